/*
 * Binds the sort popup. The setter stores a single click listener and sets bit 0x1, and bit 0x2
 * stands for a full refresh. executeBindings takes and clears the flags under the lock, then sets
 * that listener on the date, name and size texts.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.v.audio.BR;

public class PopupwindowSortBindingImpl extends PopupwindowSortBinding {
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PopupwindowSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: 0 is the root, 1 the date, 2 the name and 3 the size,
        // matching the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PopupwindowSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.tvSortBydate.setTag(null);
        this.tvSortByname.setTag(null);
        this.tvSortBysize.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass attaches the listener, which stays null until a
        // caller sets one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onClickListener);
        // notifyPropertyChanged first tells observers of this binding, and requestRebind then
        // schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // After only invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the listener
        // is applied even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSortBydate.setOnClickListener(onClickListener);
            this.tvSortByname.setOnClickListener(onClickListener);
            this.tvSortBysize.setOnClickListener(onClickListener);
        }
    }
}
