/*
 * Wires the split screen's inflated layout into ActivityPdf2SplitBinding. mapBindings fills five
 * slots: the root in slot 0, the included title bar in slot 1, and the three text views in slots 2
 * to 4. The constructor casts these slots, adopts the title bar as a contained child and
 * invalidates everything. Afterwards every refresh, pending check, lifecycle owner change and
 * rebind is also passed on to the title bar binding.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v.audio.BR;

public class ActivityPdf2SplitBindingImpl extends ActivityPdf2SplitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root, slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {com.fenvovo.base.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_file_name, 2);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_page_count, 3);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_split, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdf2SplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the highest index in the tables, 4, plus one, matching the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPdf2SplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenvovo.base.databinding.IncludeTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Adopting the title bar before invalidateAll routes its later rebinds through this
        // binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x2, which keeps it apart from the field-change bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending state is folded into this answer.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar's observers tied to the same owner as this binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field (count 1); only a BR._all change on it sets
                // 0x1, and other ids fall through to false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset under the lock, then the title bar's pending bindings run.
        executeBindingsOn(includeTitleBar);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
