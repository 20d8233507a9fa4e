/*
 * Declares the binding for the magic screen. It holds twelve image views (six ivCardClass views,
 * two ivCat views, a back image and three ivMagicCard views), all sharing one bindable click
 * listener. The subclass resolves every image from the layout and implements setOnClickListener,
 * which stores the listener and pushes it to all twelve.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMagicBinding extends ViewDataBinding {
  @NonNull public final ImageView ivCardClass1;
  @NonNull public final ImageView ivCardClass2;
  @NonNull public final ImageView ivCardClass3;
  @NonNull public final ImageView ivCardClass4;
  @NonNull public final ImageView ivCardClass5;
  @NonNull public final ImageView ivCardClass6;
  @NonNull public final ImageView ivCatLeft;
  @NonNull public final ImageView ivCatRight;
  @NonNull public final ImageView ivMagicBack;
  @NonNull public final ImageView ivMagicCard25;
  @NonNull public final ImageView ivMagicCard35;
  @NonNull public final ImageView ivMagicCard76;
  /**
   * Only the subclass setter writes this field, and it then queues the rebind that applies it.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow alphabetical field order; the subclass maps layout slots onto them.
   */
  protected ActivityMagicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCardClass1, ImageView ivCardClass2, ImageView ivCardClass3, ImageView ivCardClass4, ImageView ivCardClass5, ImageView ivCardClass6, ImageView ivCatLeft, ImageView ivCatRight, ImageView ivMagicBack, ImageView ivMagicCard25, ImageView ivMagicCard35, ImageView ivMagicCard76) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardClass1 = ivCardClass1;
    this.ivCardClass2 = ivCardClass2;
    this.ivCardClass3 = ivCardClass3;
    this.ivCardClass4 = ivCardClass4;
    this.ivCardClass5 = ivCardClass5;
    this.ivCardClass6 = ivCardClass6;
    this.ivCatLeft = ivCatLeft;
    this.ivCatRight = ivCatRight;
    this.ivMagicBack = ivMagicBack;
    this.ivMagicCard25 = ivMagicCard25;
    this.ivMagicCard35 = ivMagicCard35;
    this.ivMagicCard76 = ivMagicCard76;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
