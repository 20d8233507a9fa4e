/*
 * Binds the document-convert layout. Setters record the view model, icon id and click listener as
 * dirty bits, and executeBindings applies only the parts whose bits are set. The view model's
 * documentFile is observed in slot 1, so a new file updates the name label without any setter
 * call. The title bar is a nested binding: it is invalidated, given the listener and title, and
 * executed from here.
 */
package com.fenvovo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.document.ConvertViewModel;

import com.v.audio.BR;

import java.io.File;

public class ActivityConvertBindingImpl extends ActivityConvertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the title-bar include, 2 and 3 the bound icon and name
        // views, 4 tvCanll, and 5 and 6 the two labels looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_titlebar"}, new int[] {1}, new int[] {R.layout.include_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_convert_state, 5);
        sViewsWithIds.put(R.id.tv_convert_state_pro, 6);
    }
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final ImageView mboundView2;
    @NonNull private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ActivityConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; the code below uses slot 1 for documentFile.
        super(bindingComponent, root, 2, (IncludeTitlebarBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setContainedBinding(this.includeTitleBar);
        // Views found by binding tag have that tag cleared once mapped.
        this.tvCanll.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1 to 0x10 belong to the observable slots and the inputs, so 0x20 is the
        // full-rebind bit.
        synchronized (this) { mDirtyFlags = 0x20L; }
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
        if (BR.convertViewModel == variableId) setConvertViewModel((ConvertViewModel) variable);
        else if (BR.fileIconRes == variableId) setFileIconRes((Integer) variable);
        else if (BR.onClickListener == variableId) setOnClickListener((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setConvertViewModel(@Nullable ConvertViewModel ConvertViewModel) {
        this.mConvertViewModel = ConvertViewModel;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.convertViewModel);
        super.requestRebind();
    }

    @Override
    public void setFileIconRes(int FileIconRes) {
        this.mFileIconRes = FileIconRes;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(BR.fileIconRes);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) { mDirtyFlags |= 0x10L; }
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
        // Only slots 0 and 1 count, and only for property id 0; for example, a change in
        // documentFile (slot 1) sets bit 0x2.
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
        ConvertViewModel convertViewModel = mConvertViewModel;
        int fileIconRes = mFileIconRes;
        View.OnClickListener onClickListener = mOnClickListener;
        ObservableField<File> convertViewModelDocumentFile = null;
        // 0x26 combines the full-rebind, view-model and documentFile bits, so either a new view
        // model or a changed file re-reads the field.
        if ((dirtyFlags & 0x26L) != 0) {
            if (convertViewModel != null) {
                convertViewModelDocumentFile = convertViewModel.documentFile;
            }
            // Points slot 1 at the current field, so its later changes reach onFieldChange as
            // localFieldId 1.
            updateRegistration(1, convertViewModelDocumentFile);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // On the listener bit or a full rebind, the same listener goes to both the title bar's
            // binding and tvCanll.
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.tvCanll.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title is constant, so it is set only on a full rebind.
            this.includeTitleBar.setTitleStr("文档转换");
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // For example, setFileIconRes alone leaves flags at 0x8; 0x8 & 0x28 is nonzero while
            // the other masks give zero, so only the icon updates.
            this.mboundView2.setImageResource(fileIconRes);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // A null view model, null field or empty field shows no text; otherwise the label
            // shows the file's name, not its path.
            TextViewBindingAdapter.setText(this.mboundView3, convertViewModelDocumentFile == null || convertViewModelDocumentFile.get() == null ? null : convertViewModelDocumentFile.get().getName());
        }
        // The nested title-bar binding runs last, after it has received its listener and title
        // above.
        executeBindingsOn(includeTitleBar);
    }
}
