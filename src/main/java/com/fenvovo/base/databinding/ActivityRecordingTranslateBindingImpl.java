/*
 * Builds the concrete activity_recording_translate binding, which has no variables, includes or
 * expressions. Its constructor runs mapBindings once over the inflated tree to fill a 27-slot
 * array: slot 0 is the root, and slots 1 to 26 are the views registered in sViewsWithIds. It then
 * casts each slot to its field type for the parent constructor. The only binding state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordingTranslateBindingImpl extends ActivityRecordingTranslateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and matches views by id
        // alone.
        sIncludes = null;
        // Each id gets a fixed slot that the constructor reads back, and the index here and the
        // cast there must name the same view; for example, iv_record at slot 23 is cast to
        // RelativeLayout for the ivRecord field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvovo.base.R.id.statusBarView, 1);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_back, 2);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_switch, 3);
        sViewsWithIds.put(com.fenvovo.base.R.id.spinner_one, 4);
        sViewsWithIds.put(com.fenvovo.base.R.id.spinner_two, 5);
        sViewsWithIds.put(com.fenvovo.base.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_from, 7);
        sViewsWithIds.put(com.fenvovo.base.R.id.textView2, 8);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_to, 9);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_copy_one, 10);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_copy_two, 11);
        sViewsWithIds.put(com.fenvovo.base.R.id.ll_all, 12);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_record_time, 13);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_record_setting_show, 14);
        sViewsWithIds.put(com.fenvovo.base.R.id.time_coder, 15);
        sViewsWithIds.put(com.fenvovo.base.R.id.wavesfv, 16);
        sViewsWithIds.put(com.fenvovo.base.R.id.waveview, 17);
        sViewsWithIds.put(com.fenvovo.base.R.id.hlv_scroll, 18);
        sViewsWithIds.put(com.fenvovo.base.R.id.ll_content, 19);
        sViewsWithIds.put(com.fenvovo.base.R.id.audio_progress, 20);
        sViewsWithIds.put(com.fenvovo.base.R.id.rl_bottom, 21);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_record_mark, 22);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_record, 23);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_record_off, 24);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_record_on, 25);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_record_control, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecordingTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable slots are tracked.
        super(bindingComponent, root, 0
            , (com.v.audio.view.ProgressView_audio) bindings[20]
            , (com.v.audio.view.ObservableScrollView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[4]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[5]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.v.audio.view.WaveSurfaceView) bindings[16]
            , (com.v.audio.view.WaveformView) bindings[17]
            );
        // The root ConstraintLayout sits in slot 0; its tag is cleared, and setRootTag associates
        // this binding with the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; there are no per-field bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the field initializer's all-ones value, or after invalidateAll, until the
            // next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an empty switch and no observed fields, every call returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags, so clearing them is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
