/*
 * Pushes an ImgMergeFileEntity into the merge-image item. The file path loads the thumbnail, and
 * pageSizeType becomes the text of tvPageSettings through DocumentPageSizeUtils. showSvgManage
 * switches the overlay image between VISIBLE and GONE, and checked sets that image's selected
 * state. A new entity, or a change in one of its three observable fields, ORs a bit into
 * mDirtyFlags and leads to a rebind. executeBindings then takes the flags and clears them under
 * the lock, and recomputes only the views whose bits are set. invalidateAll sets only the
 * full-rebind bit, and every update mask includes that bit, so the first pass touches every view.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.ui.adapter.DatabindingAdapter;

import com.v.audio.BR;

public class ItemPdf2mergeImgBindingImpl extends ItemPdf2mergeImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    // status bit flag storage
    private long mDirtyFlags = -1L;

    public ItemPdf2mergeImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 4 bound views: index 0 is the ConstraintLayout root, 1 the thumbnail,
        // 2 the page-size text and 3 the overlay image. No included layouts or id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPdf2mergeImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields watched, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivImgItemPdf2mergeImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPageSettings.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets a value even before an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone selects every update block and so
                // covers any partial bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change is waiting; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.imgMergeFileEntity == variableId) {
            setImgMergeFileEntity((com.fenvovo.base.entitys.ImgMergeFileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgMergeFileEntity(@Nullable com.fenvovo.base.entitys.ImgMergeFileEntity ImgMergeFileEntity) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mImgMergeFileEntity = ImgMergeFileEntity;
        synchronized(this) {
            // 0x8 is part of all four entity-driven masks (0x19, 0x1a, 0x18, 0x1c), so a new
            // entity refreshes the path, size text, visibility and selection. It does not refresh
            // the drawable, which is set under 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imgMergeFileEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // pageSizeType, 1 is showSvgManage and 2 is checked. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImgMergeFileEntityPageSizeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeImgMergeFileEntityShowSvgManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeImgMergeFileEntityChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgMergeFileEntityPageSizeType(androidx.databinding.ObservableField<java.lang.Integer> ImgMergeFileEntityPageSizeType, int fieldId) {
        // Only BR._all marks the field dirty. Any other id returns false, and no rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgMergeFileEntityShowSvgManage(androidx.databinding.ObservableField<java.lang.Boolean> ImgMergeFileEntityShowSvgManage, int fieldId) {
        // Same rule as for pageSizeType, but it sets bit 0x2, which only the 0x1a update mask
        // tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgMergeFileEntityChecked(androidx.databinding.ObservableField<java.lang.Boolean> ImgMergeFileEntityChecked, int fieldId) {
        // Bit 0x4 feeds only the selected-state block under mask 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the pass
            // sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgMergeFileEntityPageSizeTypePageSizeDescription = null;
        java.lang.String imgMergeFileEntityFilePath = null;
        int imgMergeFileEntityShowSvgManageViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> imgMergeFileEntityPageSizeType = null;
        // The entity is read once, so every block in this pass works on the same instance.
        com.fenvovo.base.entitys.ImgMergeFileEntity imgMergeFileEntity = mImgMergeFileEntity;
        androidx.databinding.ObservableField<java.lang.Boolean> imgMergeFileEntityShowSvgManage = null;
        boolean imgMergeFileEntityCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> imgMergeFileEntityChecked = null;
        int imgMergeFileEntityPageSizeTypeGet = 0;
        java.lang.Boolean imgMergeFileEntityShowSvgManageGet = null;
        boolean imgMergeFileEntityShowSvgManageGetBoolean0 = false;
        java.lang.Integer imgMergeFileEntityPageSizeTypeGetBoxed = null;
        java.lang.Boolean imgMergeFileEntityCheckedGetBoxed = null;

        // 0x1f covers all five input bits; the 0x20 and 0x40 bits set further down exist only in
        // this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is pageSizeType (0x1) plus new entity (0x8) plus full rebind (0x10). For
            // example, if only pageSizeType changed the flags are 0x1, so only this block and the
            // text update below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (imgMergeFileEntity != null) {
                        // read imgMergeFileEntity.pageSizeType
                        imgMergeFileEntityPageSizeType = imgMergeFileEntity.pageSizeType;
                    }
                    // Registering slot 0 moves the listener to the current field, or drops it when
                    // the field is null, so later set calls on pageSizeType reach onFieldChange.
                    updateRegistration(0, imgMergeFileEntityPageSizeType);


                    // A null entity or field leaves the boxed value null, which safeUnbox turns
                    // into 0, so the description is then looked up for type 0.
                    if (imgMergeFileEntityPageSizeType != null) {
                        // read imgMergeFileEntity.pageSizeType.get()
                        imgMergeFileEntityPageSizeTypeGetBoxed = imgMergeFileEntityPageSizeType.get();
                    }


                    // read safeUnbox(imgMergeFileEntity.pageSizeType.get())
                    imgMergeFileEntityPageSizeTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(imgMergeFileEntityPageSizeTypeGetBoxed);


                    // read DocumentPageSizeUtils.getPageSizeDescription(safeUnbox(imgMergeFileEntity.pageSizeType.get()))
                    imgMergeFileEntityPageSizeTypePageSizeDescription = com.fenvovo.base.utils.DocumentPageSizeUtils.getPageSizeDescription(imgMergeFileEntityPageSizeTypeGet);
            }
            // 0x1a is showSvgManage (0x2), entity (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (imgMergeFileEntity != null) {
                        // read imgMergeFileEntity.showSvgManage
                        imgMergeFileEntityShowSvgManage = imgMergeFileEntity.showSvgManage;
                    }
                    updateRegistration(1, imgMergeFileEntityShowSvgManage);


                    // A null entity or field unboxes to false, which hides the overlay image with
                    // GONE.
                    if (imgMergeFileEntityShowSvgManage != null) {
                        // read imgMergeFileEntity.showSvgManage.get()
                        imgMergeFileEntityShowSvgManageGet = imgMergeFileEntityShowSvgManage.get();
                    }


                    // read safeUnbox(imgMergeFileEntity.showSvgManage.get())
                    imgMergeFileEntityShowSvgManageGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(imgMergeFileEntityShowSvgManageGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(imgMergeFileEntityShowSvgManageGetBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read safeUnbox(imgMergeFileEntity.showSvgManage.get()) ? View.VISIBLE : View.GONE
                    imgMergeFileEntityShowSvgManageViewVISIBLEViewGONE = ((imgMergeFileEntityShowSvgManageGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // filePath is read through a plain getter, not an observable, so it is refreshed only
            // for a new entity (0x8) or a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (imgMergeFileEntity != null) {
                        // read imgMergeFileEntity.filePath
                        imgMergeFileEntityFilePath = imgMergeFileEntity.getFilePath();
                    }
            }
            // 0x1c is checked (0x4) plus entity plus full rebind; a null checked field unboxes to
            // false and clears the selected state.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (imgMergeFileEntity != null) {
                        // read imgMergeFileEntity.checked
                        imgMergeFileEntityChecked = imgMergeFileEntity.checked;
                    }
                    updateRegistration(2, imgMergeFileEntityChecked);


                    if (imgMergeFileEntityChecked != null) {
                        // read imgMergeFileEntity.checked.get()
                        imgMergeFileEntityCheckedGetBoxed = imgMergeFileEntityChecked.get();
                    }


                    // read safeUnbox(imgMergeFileEntity.checked.get())
                    imgMergeFileEntityCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(imgMergeFileEntityCheckedGetBoxed);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The path is passed even when it is null, so the adapter gets the missing-entity case
            // as well.
            DatabindingAdapter.ImgLoadBindingAdapter.imgLoadFilePath(this.ivImgItemPdf2mergeImg, imgMergeFileEntityFilePath, 2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            mboundView3.setVisibility(imgMergeFileEntityShowSvgManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility and selection of mboundView3 hang on separate bits, so toggling checked
            // does not recompute visibility.
            mboundView3.setSelected(imgMergeFileEntityCheckedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageSettings, imgMergeFileEntityPageSizeTypePageSizeDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under 0x10, on the first bind or after invalidateAll, because its
            // arguments are constants that no entity change can alter.
            DatabindingAdapter.DrawableBindingAdapter.drawableRight(this.tvPageSettings, 18, 18);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imgMergeFileEntity.pageSizeType
        flag 1 (0x2L): imgMergeFileEntity.showSvgManage
        flag 2 (0x4L): imgMergeFileEntity.checked
        flag 3 (0x8L): imgMergeFileEntity
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.GONE
        flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
