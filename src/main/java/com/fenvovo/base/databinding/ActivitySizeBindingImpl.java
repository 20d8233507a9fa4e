/*
 * Concrete binding for activity_size that finds its views, links the included toolbar binding as a
 * child and tracks pending work in the mDirtyFlags bit mask. The public constructor has
 * mapBindings fill a three-slot array: the root LinearLayout, the toolbar binding and the
 * RecyclerView. The private constructor hands these to the parent and then calls invalidateAll.
 * invalidateAll and onChangeInclude set bits under the object lock, and hasPendingBindings reads
 * them together with the child's state. executeBindings clears the bits and forwards to the
 * toolbar binding, which is the only binding work this layout does.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v.audio.BR;

public class ActivitySizeBindingImpl extends ActivitySizeBinding  {

    /**
     * Describes which includes sit inside which slot, for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The view in slot 0 contains an include of view_toolbar, and its
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.fenvovo.base.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2.
        sViewsWithIds.put(com.fenvovo.base.R.id.rv_size, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Plain assignment drops the include bit 0x1,
                // because the whole layout will be rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; without this its bindings would stay stale after the
        // parent's refresh.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here, so anyone waiting on this binding also waits
        // for the child.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change sets bit 0x1 and reports true. Any other fieldId returns
            // false and leaves the flags as they were.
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
            // The flags are cleared before the work, so a change that arrives while the child runs
            // sets a new flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
