/*
 * Binds the magic layout and applies one click listener to all twelve image views.
 * setOnClickListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * copies it to every image when bit 0x1 or the full-rebind bit 0x2 is set. No ids are looked up
 * and no fields are observed, so every view is found through its binding tag and the dirty flags
 * are the only state.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.v.audio.BR;

public class ActivityMagicBindingImpl extends ActivityMagicBinding {
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMagicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots and no include or id tables: slot 0 is the root and slots 1 to 12 are the
        // tagged images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private ActivityMagicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and field order differ: ivMagicBack is slot 1, ivMagicCard25 to ivMagicCard76 are 2
        // to 4, ivCardClass1 to ivCardClass6 are 5 to 10, and the two cat images are 11 and 12.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        this.ivCardClass1.setTag(null);
        this.ivCardClass2.setTag(null);
        this.ivCardClass3.setTag(null);
        this.ivCardClass4.setTag(null);
        this.ivCardClass5.setTag(null);
        this.ivCardClass6.setTag(null);
        this.ivCatLeft.setTag(null);
        this.ivCatRight.setTag(null);
        this.ivMagicBack.setTag(null);
        this.ivMagicCard25.setTag(null);
        this.ivMagicCard35.setTag(null);
        this.ivMagicCard76.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and queues the first pass, which attaches the current listener,
        // initially null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-rebind bit, matched by the 0x3 mask in executeBindings.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only onClickListener is accepted; other ids return false with no state change.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x1 marks only the listener as changed.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock lets a listener set mid-pass raise a fresh bit for
        // the next rebind.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener, flags are 0x1, and 0x1 & 0x3 = 0x1, so all twelve
        // images get the same listener, null included. One listener therefore handles clicks from
        // all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMagicBack.setOnClickListener(onClickListener);
            this.ivMagicCard25.setOnClickListener(onClickListener);
            this.ivMagicCard35.setOnClickListener(onClickListener);
            this.ivMagicCard76.setOnClickListener(onClickListener);
            this.ivCardClass1.setOnClickListener(onClickListener);
            this.ivCardClass2.setOnClickListener(onClickListener);
            this.ivCardClass3.setOnClickListener(onClickListener);
            this.ivCardClass4.setOnClickListener(onClickListener);
            this.ivCardClass5.setOnClickListener(onClickListener);
            this.ivCardClass6.setOnClickListener(onClickListener);
            this.ivCatLeft.setOnClickListener(onClickListener);
            this.ivCatRight.setOnClickListener(onClickListener);
        }
    }
}
