/*
 * Connects the document list layout to its binding. The static tables tell mapBindings where the
 * included title bar and the two id-tagged views sit in the bindings array, and the constructor
 * casts those slots into the parent's fields. The dirty-flag methods then drive rebinding. There
 * are no variables here, so executeBindings only runs the included title bar's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the title bar, so the
 * two bindings behave as one unit.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvovo.base.R;

public class ActivityDocumentListBindingImpl extends ActivityDocumentListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 and 3 are the
        // views found by id. The include sits inside slot 0's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots, so bindings[2] is the swipe layout and bindings[3] is the list,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_files, 3);
    }
    @NonNull private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange guards as
        // localFieldId 0.
        super(bindingComponent, root, 1, (IncludeTitlebarBinding) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        // Registers the title bar as a child binding, so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full rebind. The title bar is invalidated too, so both refresh on the
        // next pass.
        synchronized (this) { mDirtyFlags = 0x2L; }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own changes pending, this still reports true while the included title bar
        // has work queued.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 counts. For example, localFieldId 0 with fieldId 0 sets
        // bit 1<<0 = 0x1, while any other combination is ignored and returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change arriving mid-pass sets bits for
        // the next rebind instead of being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // Runs any pending bindings of the title bar as part of this pass.
        executeBindingsOn(includeTitleBar);
    }
}
