/*
 * Typed handles to the bank-details layout's views, including the included toolbar's own binding.
 * The Impl subclass supplies them all from its view lookup, and no bindable variable is declared.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
  @NonNull public final ViewToolbarBinding includeToolbar;
  @NonNull public final ImageView ivTitle;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvCopy;
  @NonNull public final TextView tvShare;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 1.
   */
  protected ActivityBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeToolbar, ImageView ivTitle, TextView tvContent, TextView tvCopy, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }
}
