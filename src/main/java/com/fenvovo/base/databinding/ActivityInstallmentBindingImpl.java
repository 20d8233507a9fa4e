/*
 * Binds the installment layout and applies one click listener to four views: ivInstallmentBack,
 * clInstallmentBank, clInstallmentsNum and the calculate button. setOnClickListener stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings assigns it when bit 0x1 or the
 * full-rebind bit 0x2 is set. The other views, including both EditTexts, are only looked up and
 * never bound, and with no observed fields the dirty flags are the only state.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvovo.base.R;

import com.v.audio.BR;

public class ActivityInstallmentBindingImpl extends ActivityInstallmentBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The eight views with id entries occupy slots 5 to 12. Slots 1 to 4 are the tagged views
        // that receive the listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_tax, 5);
        sViewsWithIds.put(R.id.ed_installment_loans_sumW, 6);
        sViewsWithIds.put(R.id.ed_installment_loans_sumL, 7);
        sViewsWithIds.put(R.id.iv_bank_show, 8);
        sViewsWithIds.put(R.id.tv_stages_num, 9);
        sViewsWithIds.put(R.id.ed_installment_all_sum, 10);
        sViewsWithIds.put(R.id.ed_installment_one_sum, 11);
        sViewsWithIds.put(R.id.ed_installment_one_back, 12);
    }
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityInstallmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, four bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityInstallmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical order; for example, bindings[4] is the
        // calculate button and bindings[1] is ivInstallmentBack. Changing slot numbers in the id
        // table changes which view lands in which field.
        super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[10], (EditText) bindings[7], (EditText) bindings[6], (TextView) bindings[12], (TextView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[1], (TextView) bindings[9]);
        // Only the four bound views and the root carried binding tags, so only their tags are
        // cleared.
        this.btInstallmentCalculate.setTag(null);
        this.clInstallmentBank.setTag(null);
        this.clInstallmentsNum.setTag(null);
        this.ivInstallmentBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-rebind bit, matched by the 0x3 mask in executeBindings.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than onClickListener returns false and leaves the listener unchanged.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x1 records only the listener change.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears together under the lock, so a listener set mid-pass triggers another
        // rebind instead of being dropped.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the
        // first pass sets the listener, initially null, on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivInstallmentBack.setOnClickListener(onClickListener);
            this.clInstallmentBank.setOnClickListener(onClickListener);
            this.clInstallmentsNum.setOnClickListener(onClickListener);
            this.btInstallmentCalculate.setOnClickListener(onClickListener);
        }
    }
}
