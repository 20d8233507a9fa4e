/*
 * Declares the binding for a screen with a FrameLayout container and four image views that share
 * one bindable click listener. The subclass supplies the views and implements setOnClickListener,
 * which stores the listener and pushes it to all four images.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFraMainThreeBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final ImageView ivThreeCdjs;
  @NonNull public final ImageView ivThreeFqhk;
  @NonNull public final ImageView ivThreeGsjss;
  @NonNull public final ImageView ivThreeJjjs;
  /**
   * Written only through the subclass's setOnClickListener, which also schedules the rebind that
   * applies it.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityFraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivThreeCdjs, ImageView ivThreeFqhk, ImageView ivThreeGsjss, ImageView ivThreeJjjs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivThreeCdjs = ivThreeCdjs;
    this.ivThreeFqhk = ivThreeFqhk;
    this.ivThreeGsjss = ivThreeGsjss;
    this.ivThreeJjjs = ivThreeJjjs;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
