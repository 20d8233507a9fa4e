/*
 * Declares the typed binding for the filter popup. Seven format choice texts are exposed as
 * fields, and the implementing class sets one bindable click listener on all of them. Two inflate
 * forms resolve the popupwindow_filter layout through DataBindingUtil.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

public abstract class PopupwindowFilterBinding extends ViewDataBinding {
  /**
   * The constructor takes these views in alphabetical order of name, which is not the order the
   * implementing class finds them in the layout.
   */
  @NonNull public final TextView tvAllFormat;
  @NonNull public final TextView tvExcelFormat;
  @NonNull public final TextView tvPDFFormat;
  @NonNull public final TextView tvPPTFormat;
  @NonNull public final TextView tvTxtFormat;
  @NonNull public final TextView tvWordFormat;
  @NonNull public final TextView tvZipFormat;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected PopupwindowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllFormat, TextView tvExcelFormat, TextView tvPDFFormat, TextView tvPPTFormat, TextView tvTxtFormat, TextView tvWordFormat, TextView tvZipFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllFormat = tvAllFormat;
    this.tvExcelFormat = tvExcelFormat;
    this.tvPDFFormat = tvPDFFormat;
    this.tvPPTFormat = tvPPTFormat;
    this.tvTxtFormat = tvTxtFormat;
    this.tvWordFormat = tvWordFormat;
    this.tvZipFormat = tvZipFormat;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.popupwindow_filter, root, attachToRoot);
  }

  @NonNull
  public static PopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag leave the inflated root detached. Its layout_
    // attributes are not resolved against a parent, and the caller places the view itself.
    return inflate(inflater, null, false);
  }
}
