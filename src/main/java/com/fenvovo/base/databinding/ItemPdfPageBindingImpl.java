/*
 * Keeps a PdfPageInfoEntity for the PDF page item but binds none of it to views. The setter only
 * stores the reference, onFieldChange reports no changes, and executeBindings only resets the
 * dirty flags. The constructor maps the root ConstraintLayout, tags it and calls invalidateAll.
 * hasPendingBindings stays true until the first executeBindings pass.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v.audio.BR;

public class ItemPdfPageBindingImpl extends ItemPdfPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // status bit flag storage
    private long mDirtyFlags = -1L;

    public ItemPdfPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view: the root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPdfPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, consistent with onFieldChange always returning
        // false.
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
                // 0x2 only marks a pass as pending; executeBindings clears it without updating any
                // view.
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
        if (BR.pdfPageInfoEntity == variableId) {
            setPdfPageInfoEntity((com.fenvovo.base.entitys.PdfPageInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdfPageInfoEntity(@Nullable com.fenvovo.base.entitys.PdfPageInfoEntity PdfPageInfoEntity) {
        // Sets no flag and requests no rebind, so a new entity leaves the views as they are.
        this.mPdfPageInfoEntity = PdfPageInfoEntity;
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
