/*
 * Implements the fra_main_one binding. It walks the inflated view tree once, places each needed
 * view into a 68-slot array, and hands the slots to FraMainOneBinding's constructor. Its only
 * bound value is the click listener. setOnClickListener, or setVariable with BR.onClickListener,
 * stores the listener, sets a dirty bit and asks for a rebind; executeBindings later copies and
 * clears the dirty bits and applies the listener to 31 image views. The constructor calls
 * invalidateAll, so a first pass runs even before any listener is set, applying null. Each method
 * that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

import com.v.audio.BR;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    /**
     * No included sub-layouts, so mapBindings has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 32 to 67 for views found by id; slots 0 to 31 come from the
     * binding tags that mapBindings reads on views carrying bound expressions. For example,
     * R.id.cl_fra_main lands in slot 32, which the private constructor passes on as clFraMain.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must stay below the 68 passed to mapBindings and must match the index
        // the private constructor reads for that view.
        sViewsWithIds.put(R.id.cl_fra_main, 32);
        sViewsWithIds.put(R.id.statusBarView, 33);
        sViewsWithIds.put(R.id.constraintLayout3, 34);
        sViewsWithIds.put(R.id.imageView11, 35);
        sViewsWithIds.put(R.id.imageView7, 36);
        sViewsWithIds.put(R.id.imageView15, 37);
        sViewsWithIds.put(R.id.imageView, 38);
        sViewsWithIds.put(R.id.textView20, 39);
        sViewsWithIds.put(R.id.textView23, 40);
        sViewsWithIds.put(R.id.container5, 41);
        sViewsWithIds.put(R.id.constraintLayout4, 42);
        sViewsWithIds.put(R.id.textView24, 43);
        sViewsWithIds.put(R.id.textView27, 44);
        sViewsWithIds.put(R.id.textView25, 45);
        sViewsWithIds.put(R.id.textView26, 46);
        sViewsWithIds.put(R.id.textView28, 47);
        sViewsWithIds.put(R.id.constraintLayout5, 48);
        sViewsWithIds.put(R.id.imageView20, 49);
        sViewsWithIds.put(R.id.textView29, 50);
        sViewsWithIds.put(R.id.constraintLayout6, 51);
        sViewsWithIds.put(R.id.textView37, 52);
        sViewsWithIds.put(R.id.cl_default_fun, 53);
        sViewsWithIds.put(R.id.imageView21, 54);
        sViewsWithIds.put(R.id.textView30, 55);
        sViewsWithIds.put(R.id.textView, 56);
        sViewsWithIds.put(R.id.textView2, 57);
        sViewsWithIds.put(R.id.clTool, 58);
        sViewsWithIds.put(R.id.textView3, 59);
        sViewsWithIds.put(R.id.cl_fra1, 60);
        sViewsWithIds.put(R.id.textView8, 61);
        sViewsWithIds.put(R.id.cl_fra2, 62);
        sViewsWithIds.put(R.id.textView7, 63);
        sViewsWithIds.put(R.id.cl_fra3, 64);
        sViewsWithIds.put(R.id.textView4, 65);
        sViewsWithIds.put(R.id.textView5, 66);
        sViewsWithIds.put(R.id.textView6, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the layout's top ConstraintLayout in slot 0, and mboundView1 is an ImageView
     * in slot 1. Neither has a public field, but mboundView1 still receives the click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks root once and returns 68 slots, 32 filled by tag and 36 by id; a slot
     * stays null when no view maps to it. Running it here, inside the this(...) call, lets the
     * private constructor pass the views straight to super.
     */
    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must equal the slot the view received from sViewsWithIds or from its binding
     * tag. For example, bindings[53] is cl_default_fun and becomes clDefaultFun, the first view
     * parameter. The field count 0 means no observable fields are watched, which is why
     * onFieldChange has nothing to handle.
     */
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            );
        // Clearing the tags removes the binding markers that mapBindings read, leaving each view's
        // tag free. Only views found by tag, slots 0 to 31, carry such markers, so the id-mapped
        // views are skipped.
        this.ivBook.setTag(null);
        this.ivCertificate.setTag(null);
        this.ivEducated.setTag(null);
        this.ivExcPdf.setTag(null);
        this.ivFraCertificate.setTag(null);
        this.ivFraEducated.setTag(null);
        this.ivFraFileScan.setTag(null);
        this.ivFraForm.setTag(null);
        this.ivFunction1.setTag(null);
        this.ivFunction2.setTag(null);
        this.ivFunction3.setTag(null);
        this.ivFunction4.setTag(null);
        this.ivPdfExc.setTag(null);
        this.ivPdfPht.setTag(null);
        this.ivPdfPpt.setTag(null);
        this.ivPdfWod.setTag(null);
        this.ivPhtPdf.setTag(null);
        this.ivPhtTranslate.setTag(null);
        this.ivPptPdf.setTag(null);
        this.ivScanFun1.setTag(null);
        this.ivScanFun2.setTag(null);
        this.ivScanFun3.setTag(null);
        this.ivScanFun4.setTag(null);
        this.ivScanFun5.setTag(null);
        this.ivScanFun6.setTag(null);
        this.ivScanFun7.setTag(null);
        this.ivScanFun8.setTag(null);
        this.ivScanFun9.setTag(null);
        this.ivTranslate.setTag(null);
        this.ivWodPdf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first pass, so the views get the current listener
        // (null at this point) without waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. executeBindings tests 0x3, so this refreshes the
                // same views as a listener change. Assigning instead of OR-ing drops a pending
                // 0x1, which loses nothing because 0x2 alone triggers the same work.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the bindings run later, or at once if executePendingBindings is
        // called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClickListener is the same id the setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value for it that is not a View.OnClickListener
        // throws ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees 0x1
        // also sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; 0x1 is this property's own bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the onClickListener property changed, using the
        // same BR id that setVariable accepts.
        notifyPropertyChanged(BR.onClickListener);
        // The listener is read when the pass runs, so several quick setter calls end with the last
        // listener applied.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so a field change never triggers a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter call that lands after this block sets a new bit
        // and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all 31 views get the same listener even if the field changes
        // during the calls.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update: 0x1 from setOnClickListener, 0x2 from invalidateAll.
        // With dirtyFlags at 0, no view is touched. A null listener removes click handling from
        // each view, and a non-null one also makes each view clickable, as View.setOnClickListener
        // does.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBook.setOnClickListener(onClickListener);
            this.ivCertificate.setOnClickListener(onClickListener);
            this.ivEducated.setOnClickListener(onClickListener);
            this.ivExcPdf.setOnClickListener(onClickListener);
            this.ivFraCertificate.setOnClickListener(onClickListener);
            this.ivFraEducated.setOnClickListener(onClickListener);
            this.ivFraFileScan.setOnClickListener(onClickListener);
            this.ivFraForm.setOnClickListener(onClickListener);
            this.ivFunction1.setOnClickListener(onClickListener);
            this.ivFunction2.setOnClickListener(onClickListener);
            this.ivFunction3.setOnClickListener(onClickListener);
            this.ivFunction4.setOnClickListener(onClickListener);
            this.ivPdfExc.setOnClickListener(onClickListener);
            this.ivPdfPht.setOnClickListener(onClickListener);
            this.ivPdfPpt.setOnClickListener(onClickListener);
            this.ivPdfWod.setOnClickListener(onClickListener);
            this.ivPhtPdf.setOnClickListener(onClickListener);
            this.ivPhtTranslate.setOnClickListener(onClickListener);
            this.ivPptPdf.setOnClickListener(onClickListener);
            this.ivScanFun1.setOnClickListener(onClickListener);
            this.ivScanFun2.setOnClickListener(onClickListener);
            this.ivScanFun3.setOnClickListener(onClickListener);
            this.ivScanFun4.setOnClickListener(onClickListener);
            this.ivScanFun5.setOnClickListener(onClickListener);
            this.ivScanFun6.setOnClickListener(onClickListener);
            this.ivScanFun7.setOnClickListener(onClickListener);
            this.ivScanFun8.setOnClickListener(onClickListener);
            this.ivScanFun9.setOnClickListener(onClickListener);
            this.ivTranslate.setOnClickListener(onClickListener);
            this.ivWodPdf.setOnClickListener(onClickListener);
            // mboundView1 has no public field but gets the same listener, so a listener that
            // switches on the clicked view's id also receives clicks from it.
            this.mboundView1.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
