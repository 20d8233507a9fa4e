/*
 * Keeps a PdfMergeFileEntity for the merge-PDF item but pushes none of it into views. The setter
 * only stores the reference, no observable fields are registered, and executeBindings only clears
 * the dirty flags. The constructor maps the single root ConstraintLayout, tags the root and calls
 * invalidateAll. One pending pass then exists until executeBindings runs.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v.audio.BR;

public class ItemPdf2mergePdfBindingImpl extends ItemPdf2mergePdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // status bit flag storage
    private long mDirtyFlags = -1L;

    public ItemPdf2mergePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one bound view is mapped: the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPdf2mergePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, which reports no change for any id.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind marker here; it only keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.pdfMergeFileEntity == variableId) {
            setPdfMergeFileEntity((com.fenvovo.base.entitys.PdfMergeFileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdfMergeFileEntity(@Nullable com.fenvovo.base.entitys.PdfMergeFileEntity PdfMergeFileEntity) {
        // Unlike the image item's setter, this sets no flag and requests no rebind, so a new
        // entity changes nothing on screen.
        this.mPdfMergeFileEntity = PdfMergeFileEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all that is needed, because no view reads the entity.
            mDirtyFlags = 0;
        }
    }
}
