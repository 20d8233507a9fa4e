/*
 * Binds the revenue tax screen's layout and applies one click listener to three of its views.
 * mapBindings fills 26 slots from the id table plus tagged views, and the constructor passes them
 * to the base class and clears the tags on three of them. Setting the listener, either directly or
 * through setVariable, sets bit 0x1 and requests a rebind. executeBindings then copies the
 * listener onto those three views whenever bit 0x1 or the full-refresh bit 0x2 is set.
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

public class ActivityRevenueTaxBindingImpl extends ActivityRevenueTaxBinding {
    /**
     * Slots 4 to 25 come from this table; slots 1 to 3 are absent, so mapBindings fills them from
     * binding tags in the layout, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.title_tax, 6);
        sViewsWithIds.put(R.id.cl_tax, 7);
        sViewsWithIds.put(R.id.cl_car_loans_sum, 8);
        sViewsWithIds.put(R.id.textView14, 9);
        sViewsWithIds.put(R.id.ed_car_loans_sum, 10);
        sViewsWithIds.put(R.id.cl_tax_loans_sum, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.ed_tax_loans_sum, 13);
        sViewsWithIds.put(R.id.cl_tax_home, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.ed_tax_xian, 16);
        sViewsWithIds.put(R.id.tv_tax_city, 17);
        sViewsWithIds.put(R.id.tv_tax_city_show, 18);
        sViewsWithIds.put(R.id.iv_tax_city, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.cl_tax_show, 21);
        sViewsWithIds.put(R.id.tv_tax_show, 22);
        sViewsWithIds.put(R.id.tv_tax_next_jin, 23);
        sViewsWithIds.put(R.id.textView17, 24);
        sViewsWithIds.put(R.id.textView18, 25);
    }
    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityRevenueTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the highest table index, 25, plus one; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityRevenueTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0, (Button) bindings[3], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[4], (EditText) bindings[10], (EditText) bindings[13], (EditText) bindings[16], (ImageView) bindings[1], (ImageView) bindings[19], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[25], (View) bindings[6], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[22], (View) bindings[20]);
        // These three views were located through their binding tags; clearing the tags once the
        // views are mapped leaves the tag slot free.
        this.btTaxCalculate.setTag(null);
        this.clTaxCity.setTag(null);
        this.ivTaxBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The refresh bit 0x2 falls inside the 0x3 mask in executeBindings, so the first rebind
        // applies the listener even before one is set.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.onClickListener is accepted; a value of any other type fails the cast, while
        // null passes through.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // listener.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Observers of this binding hear of the change before the rebind is scheduled.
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the rebind sets a fresh bit.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and after invalidateAll they are
        // 0x2; either gives a nonzero result against 0x3, and a null listener removes clicks from
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTaxBack.setOnClickListener(onClickListener);
            this.clTaxCity.setOnClickListener(onClickListener);
            this.btTaxCalculate.setOnClickListener(onClickListener);
        }
    }
}
