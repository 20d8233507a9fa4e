/*
 * Binds the password dialog. The constructor resolves five views and calls invalidateAll to queue
 * the first pass. setOnCLickListener stores the listener, sets bit 0x1, notifies observers and
 * requests a rebind; executeBindings then attaches that listener to cancel and commit only. The
 * input field and error text are located through the id map but receive no bindings.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;

import com.v.audio.BR;

public class DialogInputpasswordBindingImpl extends DialogInputpasswordBinding {
    /**
     * Lets mapBindings find views by id rather than by binding tag: et_new_name lands in slot 3
     * and tv_error_message in slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_new_name, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
    }
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogInputpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, cast below as 0 root, 1 cancel, 2 commit, 3 input and 4 error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogInputpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // Only the tag-located views are cleared here; slots 3 and 4 were found by id.
        this.tvCancel.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 makes the next pass rewrite the listener even if it did not change.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // that is not a View.OnClickListener throws ClassCastException.
        if (BR.onCLickListener == variableId) setOnCLickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener) {
        this.mOnCLickListener = OnCLickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onCLickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock keeps a setter's bit for the following pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onCLickListener = mOnCLickListener;
        // Both bits pass mask 0x3, so a full rebind (0x2) and a listener change (0x1) each
        // reassign the two buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(onCLickListener);
            this.tvCommit.setOnClickListener(onCLickListener);
        }
    }
}
