/*
 * Typed holder for the activity_sizeexplain layout that exposes the included toolbar binding and
 * four TextViews as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_sizeexplain. Every bind overload binds an already inflated view and casts
 * the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are filled once by the constructor and never
 * reassigned.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySizeexplainBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView tvSizeMm;

  @NonNull
  public final TextView tvSizeName;

  @NonNull
  public final TextView tvSizePx;

  @NonNull
  public final TextView tvTake;

  /**
   * The parameters follow alphabetical field order (mm, name, px, take), not layout order.
   * Subclasses must pass the views in that order or the fields will point at the wrong TextViews.
   */
  protected ActivitySizeexplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, TextView tvSizeMm, TextView tvSizeName, TextView tvSizePx, TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvSizeMm = tvSizeMm;
    this.tvSizeName = tvSizeName;
    this.tvSizePx = tvSizePx;
    this.tvTake = tvTake;
  }

  @NonNull
  public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySizeexplainBinding>inflateInternal(inflater, R.layout.activity_sizeexplain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeexplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters.
    return ViewDataBinding.<ActivitySizeexplainBinding>inflateInternal(inflater, R.layout.activity_sizeexplain, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sizeexplain layout.
   */
  public static ActivitySizeexplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySizeexplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySizeexplainBinding)bind(component, view, R.layout.activity_sizeexplain);
  }
}
