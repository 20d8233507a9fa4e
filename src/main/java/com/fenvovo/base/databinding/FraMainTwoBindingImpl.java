/*
 * Binds a page that has a search field, a refreshable swipe-menu list and two toolbar controls.
 * The constructor gathers nine views, six of them through an id map, and passes them to the
 * superclass, whose fields include tvFilter and tvSord. setOnClickListener stores a listener, sets
 * bit 0x1 and requests a rebind. executeBindings then attaches the listener to tvFilter and tvSord
 * only.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.fenvovo.base.R;
import com.viterbi.common.widget.view.StatusBarView;

import com.v.audio.BR;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    /**
     * Id-to-slot map: status_bar 3, et_search 4, v_line 5, swipe_refresh_layout 6, rv_files 7 and
     * container 8; slots 1 and 2 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_files, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    @NonNull private final LinearLayout mboundView0;
    /**
     * Bit 0x1 flags a new listener and 0x2 a full rebind; -1 leaves everything pending until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; slot 0 is the root LinearLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 8, 4, 7, 3, 6, 1, 2, 5. tvFilter is the AppCompatTextView in slot 1
        // and tvSord the AppCompatImageView in slot 2; the casts must match each view's class in
        // the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (AppCompatEditText) bindings[4], (SwipeMenuRecyclerView) bindings[7], (StatusBarView) bindings[3], (SwipeRefreshLayout) bindings[6], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (View) bindings[5]);
        // Only the two tag-located controls and the root lose their binding tags; the id-mapped
        // views keep whatever tags they have.
        this.tvFilter.setTag(null);
        this.tvSord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2, which still passes the 0x3 mask, so the listener is
        // reapplied.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.onClickListener so callers can detect a missing
        // variable.
        if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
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
        // Snapshot and reset under one lock, so a setter call made during this pass leaves its bit
        // for the next one.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        View.OnClickListener onClickListener = mOnClickListener;
        // With flags 0x1, 0x2 or 0x3 both controls get the current listener; the search field,
        // list and refresh layout are never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFilter.setOnClickListener(onClickListener);
            this.tvSord.setOnClickListener(onClickListener);
        }
    }
}
