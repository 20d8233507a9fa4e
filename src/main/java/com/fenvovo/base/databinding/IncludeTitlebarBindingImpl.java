/*
 * Binds the title bar. The constructor finds the root layout, the back image and the title text by
 * binding tag, then queues a full pass. Each setter marks its own dirty bit and requests a rebind.
 * executeBindings then checks each bit separately, so a title change does not reapply the listener
 * and a listener change does not rewrite the text.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.v.audio.BR;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {
    @NonNull private final LinearLayout mboundView0;
    /**
     * Slot 2 is the title text view, kept privately because only the binding writes to it.
     */
    @NonNull private final TextView mboundView2;
    /**
     * Bit 0x1 is the title, 0x2 the listener and 0x4 a full rebind; -1 starts with all of them
     * pending.
     */
    private long mDirtyFlags = -1L;

    public IncludeTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.ivLeftBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 passes both the 0x6 and 0x5 masks, so a full rebind redoes the listener and the
        // text.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variables are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.titleStr == variableId) setTitleStr((String) variable);
        else if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        // Bit 0x1 is distinct from the listener's 0x2, which lets executeBindings skip the
        // back-image update.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) { mDirtyFlags |= 0x2L; }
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
        // Zeroing inside the lock keeps a setter's bit that arrives during this pass for the next
        // one.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        String titleStr = mTitleStr;
        View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 is the listener bit plus full rebind. Example: after only setTitleStr the flags
        // are 0x1, 0x1 & 0x6 is 0, so the back image keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivLeftBack.setOnClickListener(onClickListener);
        }
        // Mask 0x5 is the title bit plus full rebind; with flags 0x1 the result is 1, so the text
        // view receives titleStr, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleStr);
        }
    }
}
