/*
 * Typed holder for the activity_size layout that exposes the included toolbar binding and the size
 * RecyclerView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_size. Every bind overload binds an already inflated view and casts the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library creates the concrete instance, and the
 * constructor fills the fields once; they are never reassigned.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySizeBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView rvSize;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is the number of observer
   * slots the subclass reserves.
   */
  protected ActivitySizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView rvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvSize = rvSize;
  }

  @NonNull
  public static ActivitySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root view is
    // not added to it.
    return ViewDataBinding.<ActivitySizeBinding>inflateInternal(inflater, R.layout.activity_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActivitySizeBinding>inflateInternal(inflater, R.layout.activity_size, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_size layout.
   */
  public static ActivitySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySizeBinding)bind(component, view, R.layout.activity_size);
  }
}
