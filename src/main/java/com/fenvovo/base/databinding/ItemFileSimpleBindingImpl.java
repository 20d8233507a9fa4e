/*
 * Binds the item_file_simple row: the icon resource goes to the image and the file's name goes to
 * the text. Setters set bit 0x1 for the file or 0x2 for the icon and schedule a rebind, while 0x4
 * marks a full refresh. executeBindings takes and clears the bits under the lock before touching
 * only the matching views.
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

import java.io.File;

public class ItemFileSimpleBindingImpl extends ItemFileSimpleBinding {
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView1;
    @NonNull private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemFileSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views: 0 is the root row, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFileSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.file == variableId) setFile((File) variable);
        else if (BR.fileIconRes == variableId) setFileIconRes((Integer) variable);
        else return false;
        return true;
    }

    @Override
    public void setFile(@Nullable File File) {
        this.mFile = File;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Override
    public void setFileIconRes(int FileIconRes) {
        this.mFileIconRes = FileIconRes;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.fileIconRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing in one locked step lets a setter that races this pass leave its bit
        // for the next pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        File file = mFile;
        int fileIconRes = mFileIconRes;
        // 0x6 is the icon bit with the all bit. After only setFile the flags are 0x1, and 0x1 &
        // 0x6 = 0, so the image stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setImageResource(fileIconRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null file sets null text instead of throwing.
            TextViewBindingAdapter.setText(this.mboundView2, file == null ? null : file.getName());
        }
    }
}
