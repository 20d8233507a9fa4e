/*
 * Binds the page that the FraMainMyBinding references describe. The constructor maps nine views,
 * with ll_gxh and st_gxh found by id and the rest by binding tag. It clears the tags and calls
 * invalidateAll. setOnClickListener stores one listener and requests a rebind. executeBindings
 * then attaches it to llVip, llMineMemory, llMineMessage, llMineAboutUs, llMineTiaokuan and
 * llMineYinsi, while llGxh and stGxh receive nothing.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;

import com.v.audio.BR;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    /**
     * Views located by id instead of binding tag: ll_gxh in slot 7 and st_gxh in slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_gxh, 7);
        sViewsWithIds.put(R.id.st_gxh, 8);
    }
    @NonNull private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is a listener change and 0x2 a full rebind; -1 keeps every bit set until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 to 6 the tagged rows, 7 and 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: llVip comes from 1, llMineMemory from
        // 2, llMineMessage from 3, llMineAboutUs from 4, llMineTiaokuan from 5 and llMineYinsi
        // from 6.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (Switch) bindings[8]);
        // Only the six tag-located rows are cleared; llGxh and stGxh were found by id.
        this.llMineAboutUs.setTag(null);
        this.llMineMemory.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2, which the 0x3 mask in executeBindings treats the same as a listener
        // change.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false; a value of another type throws ClassCastException.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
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
        // Copying and zeroing under the lock prevents a setter running concurrently from having
        // its bit wiped.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, so all six rows get the same
        // listener, and that listener tells them apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llVip.setOnClickListener(onClickListener);
            this.llMineMemory.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
        }
    }
}
