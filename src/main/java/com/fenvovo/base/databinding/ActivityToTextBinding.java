/*
 * Base holder for a layout with an included toolbar binding, an ImageView and two TextViews. It
 * stores the views passed by a subclass in final fields and declares no factory methods or
 * variables.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityToTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeToolbar;
  @NonNull
  public final ImageView ivPicture;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvCopy;
  /**
   * Subclasses pass the toolbar binding and views in this order. _localFieldCount is the number of
   * observer slots they reserve.
   */
  protected ActivityToTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeToolbar, ImageView ivPicture, TextView tvContent, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.ivPicture = ivPicture;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }
}
