/*
 * Binds this layout. The constructor maps the root and eight views by id into a nine-slot array.
 * With no variables or observables, a rebind only clears the dirty flags.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.camera.Camera2View;

public class ActivityCameraHpBindingImpl extends ActivityCameraHpBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the constructor's casts; for example, index 1 is the Camera2View and
        // index 4 is cameraClose.
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.iv_bg_fuzhu, 2);
        sViewsWithIds.put(R.id.camera_delayed_num, 3);
        sViewsWithIds.put(R.id.camera_close, 4);
        sViewsWithIds.put(R.id.iv_flash_light, 5);
        sViewsWithIds.put(R.id.iv_camera_xiangce, 6);
        sViewsWithIds.put(R.id.iv_camera, 7);
        sViewsWithIds.put(R.id.iv_camera_fanzhuan, 8);
    }
    @NonNull private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCameraHpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityCameraHpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5], (Camera2View) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit, 0x1, stands for a full rebind.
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
        // Clearing the flags is the whole rebind; it lets hasPendingBindings report false
        // afterwards.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
