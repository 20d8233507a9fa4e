/*
 * Binds the document preview layout and wires one click listener to two places: the included title
 * bar and the open-with label. setOnClickListener stores the listener, sets dirty bit 0x2 and
 * schedules a rebind. executeBindings then copies the listener onto both views when bit 0x2 or the
 * full-rebind bit 0x4 is set, and finishes by running the title bar's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also extend to the title bar, so both bindings move
 * together.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.v.audio.BR;

public class ActivityDocumentPreviewBindingImpl extends ActivityDocumentPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included title bar, 2 is the open-with label (which
        // has no id entry), and 3 to 8 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_titlebar_filename"}, new int[] {1}, new int[] {com.fenvovo.base.R.layout.include_titlebar_filename});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvovo.base.R.id.rv_pages, 3);
        sViewsWithIds.put(com.fenvovo.base.R.id.iv_image, 4);
        sViewsWithIds.put(com.fenvovo.base.R.id.sv_text, 5);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_text, 6);
        sViewsWithIds.put(com.fenvovo.base.R.id.ll_other, 7);
        sViewsWithIds.put(com.fenvovo.base.R.id.tv_name, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocumentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's constructor order, so bindings[2] becomes tvOpenWith
        // and bindings[6] becomes tvText. Changing the slot numbers in the id table would assign
        // views to the wrong fields.
        super(bindingComponent, root, 1
            , (com.fenvovo.base.databinding.IncludeTitlebarFilenameBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Lets the title bar binding's rebind requests run through this binding.
        setContainedBinding(this.includeTitleBar);
        // The open-with label is the only non-include view that executeBindings writes to, so its
        // locating tag is dropped like the root's.
        this.tvOpenWith.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x6 mask in executeBindings covers both 0x2 and
                // 0x4, so this bit alone reapplies the listener.
                mDirtyFlags = 0x4L;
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
        // Also reports pending work while the title bar has unapplied changes.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener variable is accepted. Any other id returns false, so the caller
        // knows the variable was not set.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks just the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the listener property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 reacts only to a whole-object change (BR._all), recording bit 0x1.
                // Any other field or slot returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a listener set during the pass raises a bit for
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after only setOnClickListener, flags are 0x2, and 0x2 & 0x6 is nonzero, so both
        // views get the listener. A null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.tvOpenWith.setOnClickListener(onClickListener);
        }
        // Flushes the title bar's pending bindings after its listener is set, so it applies the
        // new value in this same pass.
        executeBindingsOn(includeTitleBar);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
