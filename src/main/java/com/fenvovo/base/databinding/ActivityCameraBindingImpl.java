/*
 * Binds the camera layout. The constructor maps the root and nine views by id into a ten-slot
 * array. With no variables or observables, a rebind only clears the dirty flags.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's index is where mapBindings stores that view, and the constructor casts by
        // these same indexes; for example, bindings[1] is the PreviewView.
        sViewsWithIds.put(R.id.surface_preview, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.switch_just, 3);
        sViewsWithIds.put(R.id.iv_flash, 4);
        sViewsWithIds.put(R.id.con_details, 5);
        sViewsWithIds.put(R.id.iv_details, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_album, 8);
        sViewsWithIds.put(R.id.iv_kuaimen, 9);
    }
    @NonNull private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine ids. The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ImageView) bindings[8], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[9], (PreviewView) bindings[1], (Switch) bindings[3], (TextView) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough: 0x1 stands for a full rebind.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does, and it is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
