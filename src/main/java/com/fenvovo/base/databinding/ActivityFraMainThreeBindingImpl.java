/*
 * Binds this layout and fans one click listener out to its four image views. setOnClickListener
 * stores the listener, sets bit 0x1 and requests a rebind. executeBindings then assigns it to
 * every image when bit 0x1 or the full-rebind bit 0x2 is set. The container is looked up by id but
 * never bound, and there are no observed fields, so the dirty flags are the only state.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;

import com.v.audio.BR;

public class ActivityFraMainThreeBindingImpl extends ActivityFraMainThreeBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id entry. The images fill slots 1 to 4 through their binding
        // tags, and the root takes slot 0.
        sViewsWithIds.put(R.id.container, 5);
    }
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityFraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: ivThreeCdjs is slot 1, ivThreeJjjs is 2,
        // ivThreeFqhk is 3, ivThreeGsjss is 4 and the container is 5.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[2]);
        this.ivThreeCdjs.setTag(null);
        this.ivThreeFqhk.setTag(null);
        this.ivThreeGsjss.setTag(null);
        this.ivThreeJjjs.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-rebind bit, covered by the 0x3 mask in executeBindings.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false without changing any state.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x1 marks just the listener as changed.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears under the lock, so a listener set mid-pass raises a fresh bit for the
        // next rebind.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener, flags are 0x1, and 0x1 & 0x3 = 0x1, so all four
        // images receive the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivThreeCdjs.setOnClickListener(onClickListener);
            this.ivThreeJjjs.setOnClickListener(onClickListener);
            this.ivThreeFqhk.setOnClickListener(onClickListener);
            this.ivThreeGsjss.setOnClickListener(onClickListener);
        }
    }
}
