/*
 * Declares the binding for the installment screen. It holds a calculate button, three
 * ConstraintLayouts, two EditTexts, four TextViews, two image views and a bindable click listener.
 * The subclass resolves these views from the layout and implements setOnClickListener. Only some
 * of the views receive the listener; the rest are exposed only as fields.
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

public abstract class ActivityInstallmentBinding extends ViewDataBinding {
  @NonNull public final Button btInstallmentCalculate;
  @NonNull public final ConstraintLayout clInstallmentBank;
  @NonNull public final ConstraintLayout clInstallmentsNum;
  @NonNull public final ConstraintLayout clTax;
  /**
   * Declared as TextView despite the ed prefix, so callers get only TextView methods. The same
   * holds for edInstallmentOneBack and edInstallmentOneSum.
   */
  @NonNull public final TextView edInstallmentAllSum;
  @NonNull public final EditText edInstallmentLoansSumL;
  @NonNull public final EditText edInstallmentLoansSumW;
  @NonNull public final TextView edInstallmentOneBack;
  @NonNull public final TextView edInstallmentOneSum;
  @NonNull public final ImageView ivBankShow;
  @NonNull public final ImageView ivInstallmentBack;
  @NonNull public final TextView tvStagesNum;
  /**
   * Set through the subclass, which also queues the rebind that applies it.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order. The subclass maps
   * each slot to its position here.
   */
  protected ActivityInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btInstallmentCalculate, ConstraintLayout clInstallmentBank, ConstraintLayout clInstallmentsNum, ConstraintLayout clTax, TextView edInstallmentAllSum, EditText edInstallmentLoansSumL, EditText edInstallmentLoansSumW, TextView edInstallmentOneBack, TextView edInstallmentOneSum, ImageView ivBankShow, ImageView ivInstallmentBack, TextView tvStagesNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInstallmentCalculate = btInstallmentCalculate;
    this.clInstallmentBank = clInstallmentBank;
    this.clInstallmentsNum = clInstallmentsNum;
    this.clTax = clTax;
    this.edInstallmentAllSum = edInstallmentAllSum;
    this.edInstallmentLoansSumL = edInstallmentLoansSumL;
    this.edInstallmentLoansSumW = edInstallmentLoansSumW;
    this.edInstallmentOneBack = edInstallmentOneBack;
    this.edInstallmentOneSum = edInstallmentOneSum;
    this.ivBankShow = ivBankShow;
    this.ivInstallmentBack = ivInstallmentBack;
    this.tvStagesNum = tvStagesNum;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
