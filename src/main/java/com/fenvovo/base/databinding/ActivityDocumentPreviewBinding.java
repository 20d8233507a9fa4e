/*
 * Declares the document preview screen's binding. It holds final handles for the included filename
 * title bar, an image view, a scroll view with a text view, a page list, and a layout holding a
 * name label, plus a separate open-with label and a bindable click listener. A subclass supplies
 * the views and implements setOnClickListener. The static inflate and bind methods create or
 * attach instances for the activity_document_preview layout through the default
 * DataBindingComponent.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;

public abstract class ActivityDocumentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarFilenameBinding includeTitleBar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final ScrollView svText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenWith;

  @NonNull
  public final TextView tvText;

  /**
   * Stored here so getOnClickListener can read it; only the subclass setter writes it, and that
   * setter also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDocumentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarFilenameBinding includeTitleBar, ImageView ivImage, LinearLayout llOther, RecyclerView rvPages, ScrollView svText, TextView tvName, TextView tvOpenWith, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivImage = ivImage;
    this.llOther = llOther;
    this.rvPages = rvPages;
    this.svText = svText;
    this.tvName = tvName;
    this.tvOpenWith = tvOpenWith;
    this.tvText = tvText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding subclass that matches it.
    return ViewDataBinding.<ActivityDocumentPreviewBinding>inflateInternal(inflater, R.layout.activity_document_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of activity_document_preview for the
    // cast to succeed.
    return (ActivityDocumentPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_document_preview);
  }
}
