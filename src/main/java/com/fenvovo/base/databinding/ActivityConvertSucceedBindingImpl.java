/*
 * Binds the conversion-success layout. Setters mark the view model or the click listener dirty,
 * and executeBindings applies just the marked parts. The model's convertFile LiveData is observed
 * in slot 1, which needs a lifecycle owner before changes arrive; setLifecycleOwner also passes
 * the owner to the title bar. The title bar binding gets the listener and a fixed title and is
 * executed from here.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.document.ConvertSucceedViewModel;

import com.v.audio.BR;

import java.io.File;

public class ActivityConvertSucceedBindingImpl extends ActivityConvertSucceedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: 0 is the root, 1 the title-bar include, 2 the file-name label, 3 tvPreview
        // and 4 tvShare; no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {R.layout.include_titlebar});
    }
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ActivityConvertSucceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ActivityConvertSucceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; executeBindings uses slot 1 for convertFile.
        super(bindingComponent, root, 2, (IncludeTitlebarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        setContainedBinding(this.includeTitleBar);
        this.tvPreview.setTag(null);
        this.tvShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 sits past the input bits 0x4 and 0x8, so it marks a full rebind.
        synchronized (this) { mDirtyFlags = 0x10L; }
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
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.convertSucceedViewModel == variableId) setConvertSucceedViewModel((ConvertSucceedViewModel) variable);
        else if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setConvertSucceedViewModel(@Nullable ConvertSucceedViewModel ConvertSucceedViewModel) {
        this.mConvertSucceedViewModel = ConvertSucceedViewModel;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.convertSucceedViewModel);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 count; a new convertFile value arrives as slot 1 and sets bit 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        ConvertSucceedViewModel convertSucceedViewModel = mConvertSucceedViewModel;
        View.OnClickListener onClickListener = mOnClickListener;
        MutableLiveData<File> convertSucceedViewModelConvertFile = null;
        // 0x16 combines the full-rebind, view-model and convertFile bits, so any of them re-reads
        // the LiveData.
        if ((dirtyFlags & 0x16L) != 0) {
            if (convertSucceedViewModel != null) {
                convertSucceedViewModelConvertFile = convertSucceedViewModel.convertFile;
            }
            // Points slot 1 at the current model's convertFile, so its later values reach
            // onFieldChange as localFieldId 1.
            updateLiveDataRegistration(1, convertSucceedViewModelConvertFile);
        }
        // 0x18 is the listener bit or a full rebind; all three clickable targets get the same
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.tvPreview.setOnClickListener(onClickListener);
            this.tvShare.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title is fixed, so it is set only on a full rebind.
            this.includeTitleBar.setTitleStr("转换成功");
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null model, LiveData or value shows no text; otherwise only the file's name is
            // shown.
            TextViewBindingAdapter.setText(this.mboundView2, convertSucceedViewModelConvertFile == null || convertSucceedViewModelConvertFile.getValue() == null ? null : convertSucceedViewModelConvertFile.getValue().getName());
        }
        // The title-bar binding executes last, after receiving its listener and title.
        executeBindingsOn(includeTitleBar);
    }
}
