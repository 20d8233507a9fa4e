/*
 * Typed handles to the car-loan screen's views (two EditTexts, five TextViews, three
 * ConstraintLayouts, an ImageView and a Button) plus one bindable click listener. The Impl
 * subclass wires that listener onto the clickable views whenever it is set.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarLoansBinding extends ViewDataBinding {
  @NonNull public final Button btCarCalculate;
  @NonNull public final ConstraintLayout clCar;
  @NonNull public final ConstraintLayout clCarLoansYear;
  @NonNull public final ConstraintLayout clCarRefundFun;
  @NonNull public final EditText edCarLoansRate;
  @NonNull public final EditText edCarLoansSum;
  @NonNull public final ImageView ivCarBack;
  @NonNull public final TextView tvCarLoansYear;
  @NonNull public final TextView tvCarMonthPrincipal;
  @NonNull public final TextView tvCarPaymentAmount;
  @NonNull public final TextView tvCarSumInterest;
  @NonNull public final TextView tvRefundFun;
  /**
   * Set this only through setOnClickListener. The Impl reads it during executeBindings, so writing
   * the field directly does not reach the views until some other change triggers a rebind.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityCarLoansBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCarCalculate, ConstraintLayout clCar, ConstraintLayout clCarLoansYear, ConstraintLayout clCarRefundFun, EditText edCarLoansRate, EditText edCarLoansSum, ImageView ivCarBack, TextView tvCarLoansYear, TextView tvCarMonthPrincipal, TextView tvCarPaymentAmount, TextView tvCarSumInterest, TextView tvRefundFun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCarCalculate = btCarCalculate;
    this.clCar = clCar;
    this.clCarLoansYear = clCarLoansYear;
    this.clCarRefundFun = clCarRefundFun;
    this.edCarLoansRate = edCarLoansRate;
    this.edCarLoansSum = edCarLoansSum;
    this.ivCarBack = ivCarBack;
    this.tvCarLoansYear = tvCarLoansYear;
    this.tvCarMonthPrincipal = tvCarMonthPrincipal;
    this.tvCarPaymentAmount = tvCarPaymentAmount;
    this.tvCarSumInterest = tvCarSumInterest;
    this.tvRefundFun = tvRefundFun;
  }

  /**
   * The Impl stores the listener, marks it dirty and requests a rebind; a null listener is applied
   * to the views the same way.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
