/*
 * Holds typed references to the views of the activity_revenue_tax layout, such as edit fields, a
 * calculate button and several text and layout views, plus one bindable click listener. The static
 * inflate and bind methods create it from R.layout.activity_revenue_tax through ViewDataBinding,
 * and the framework's subclass supplies the views to the protected constructor. That subclass
 * implements setOnClickListener, while getOnClickListener reads mOnClickListener, which stays null
 * until it is assigned.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

public abstract class ActivityRevenueTaxBinding extends ViewDataBinding {
  @NonNull
  public final Button btTaxCalculate;

  @NonNull
  public final ConstraintLayout clCarLoansSum;

  @NonNull
  public final ConstraintLayout clTax;

  @NonNull
  public final ConstraintLayout clTaxCity;

  @NonNull
  public final ConstraintLayout clTaxHome;

  @NonNull
  public final ConstraintLayout clTaxLoansSum;

  @NonNull
  public final ConstraintLayout clTaxShow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edCarLoansSum;

  @NonNull
  public final EditText edTaxLoansSum;

  @NonNull
  public final EditText edTaxXian;

  @NonNull
  public final ImageView ivTaxBack;

  @NonNull
  public final ImageView ivTaxCity;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * titleTax and view are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View titleTax;

  @NonNull
  public final TextView tvTaxCity;

  @NonNull
  public final TextView tvTaxCityShow;

  @NonNull
  public final TextView tvTaxNextJin;

  @NonNull
  public final TextView tvTaxShow;

  @NonNull
  public final View view;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored in the order they are declared, so the subclass must pass them in this
   * order, including the six adjacent TextView parameters from textView12 to textView18.
   */
  protected ActivityRevenueTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTaxCalculate, ConstraintLayout clCarLoansSum, ConstraintLayout clTax,
      ConstraintLayout clTaxCity, ConstraintLayout clTaxHome, ConstraintLayout clTaxLoansSum,
      ConstraintLayout clTaxShow, ConstraintLayout constraintLayout, EditText edCarLoansSum,
      EditText edTaxLoansSum, EditText edTaxXian, ImageView ivTaxBack, ImageView ivTaxCity,
      TextView textView12, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, View titleTax, TextView tvTaxCity,
      TextView tvTaxCityShow, TextView tvTaxNextJin, TextView tvTaxShow, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTaxCalculate = btTaxCalculate;
    this.clCarLoansSum = clCarLoansSum;
    this.clTax = clTax;
    this.clTaxCity = clTaxCity;
    this.clTaxHome = clTaxHome;
    this.clTaxLoansSum = clTaxLoansSum;
    this.clTaxShow = clTaxShow;
    this.constraintLayout = constraintLayout;
    this.edCarLoansSum = edCarLoansSum;
    this.edTaxLoansSum = edTaxLoansSum;
    this.edTaxXian = edTaxXian;
    this.ivTaxBack = ivTaxBack;
    this.ivTaxCity = ivTaxCity;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.titleTax = titleTax;
    this.tvTaxCity = tvTaxCity;
    this.tvTaxCityShow = tvTaxCityShow;
    this.tvTaxNextJin = tvTaxNextJin;
    this.tvTaxShow = tvTaxShow;
    this.view = view;
  }

  /**
   * Declared abstract, so the concrete binding decides how the value is stored and applied; the
   * parameter accepts null.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the field as it is, which is null until assigned.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRevenueTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_revenue_tax into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityRevenueTaxBinding>inflateInternal(inflater, R.layout.activity_revenue_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevenueTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root view must still be added to a
    // hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityRevenueTaxBinding>inflateInternal(inflater, R.layout.activity_revenue_tax, null, false, component);
  }

  public static ActivityRevenueTaxBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_revenue_tax.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevenueTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ActivityRevenueTaxBinding)bind(component, view, R.layout.activity_revenue_tax);
  }
}
