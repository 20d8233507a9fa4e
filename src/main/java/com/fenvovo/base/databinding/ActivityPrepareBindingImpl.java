/*
 * Builds the concrete activity_prepare binding. The constructor runs mapBindings once over the
 * inflated tree to fill a 14-slot array: slot 0 is the root, slot 1 the toolbar binding, and slots
 * 2 to 13 the views with ids. It then casts each slot for the parent constructor. mDirtyFlags,
 * guarded by synchronizing on this, records pending work; invalidateAll and toolbar change
 * callbacks set its bits, and executeBindings clears them and forwards the work to the toolbar
 * binding.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v.audio.BR;

public class ActivityPrepareBindingImpl extends ActivityPrepareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count given to mapBindings; the include registered on slot 0,
        // the root, places the view_toolbar binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.fenvovo.base.R.layout.view_toolbar});
        // Each id maps to the array slot that the constructor later casts, so an index here and in
        // the constructor must agree or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvovo.base.R.id.constraintLayout2, 2);
        sViewsWithIds.put(com.fenvovo.base.R.id.container_simple, 3);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_main, 4);
        sViewsWithIds.put(com.fenvovo.base.R.id.container_paiban, 5);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_paiban, 6);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_no_paiban, 7);
        sViewsWithIds.put(com.fenvovo.base.R.id.container_multi, 8);
        sViewsWithIds.put(com.fenvovo.base.R.id.rv_all, 9);
        sViewsWithIds.put(com.fenvovo.base.R.id.container_bottom, 10);
        sViewsWithIds.put(com.fenvovo.base.R.id.tab, 11);
        sViewsWithIds.put(com.fenvovo.base.R.id.save_container, 12);
        sViewsWithIds.put(com.fenvovo.base.R.id.buy_vip_container, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the one observed field, local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all flag, distinct from bit 0 for toolbar changes;
                // the toolbar is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude6((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude6(com.viterbi.common.databinding.ViewToolbarBinding Include6, int fieldId) {
        switch (fieldId) {
            // Only a change to all toolbar properties (BR._all) sets bit 0 and returns true; any
            // other field id returns false and requests no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are only reset; the toolbar still runs its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include6
    flag mapping end*/
}
