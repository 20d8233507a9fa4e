/*
 * Wires the watermark screen's inflated layout into ActivityPdfWatermarkBinding. The static tables
 * put the title bar include in slot 1, the three text fields in slots 2 to 4, the two radio groups
 * in slots 5 and 6 and the commit text in slot 7. The constructor casts these slots, adopts the
 * title bar as a child and invalidates everything. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the title bar binding.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v.audio.BR;

public class ActivityPdfWatermarkBindingImpl extends ActivityPdfWatermarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is found under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {com.fenvovo.base.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvovo.base.R.id.et_content, 2);
        sViewsWithIds.put(com.fenvovo.base.R.id.et_degress, 3);
        sViewsWithIds.put(com.fenvovo.base.R.id.et_font_size, 4);
        sViewsWithIds.put(com.fenvovo.base.R.id.rg_color, 5);
        sViewsWithIds.put(com.fenvovo.base.R.id.rg_font, 6);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_commit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the top index in the tables, 7, plus one, matching IncludedLayouts(8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPdfWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameters; the title bar comes fourth here
        // even though it is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.fenvovo.base.databinding.IncludeTitlebarBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Adopted before invalidateAll so the title bar's rebinds go through this binding.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from the field-change bit 0x1.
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
        // A pending title bar also makes this binding pending.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same lifecycle owner.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one watched; a BR._all notice sets 0x1 and returns
                // true, and any other field id returns false.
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
        // This binding's flags are cleared first, then the title bar runs its pending bindings.
        executeBindingsOn(includeTitleBar);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
