/*
 * Base holder for a layout with a calculate Button, an EditText, two TextViews and a back
 * ImageView, plus one bindable click-listener variable. A subclass passes the views to the
 * constructor and implements setOnClickListener. The listener is stored in the protected
 * mOnClickListener field for the subclass's binding pass to apply.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYearAwardBinding extends ViewDataBinding {
  @NonNull public final Button btAwardCalculate;
  @NonNull public final TextView edAward2LoansSum;
  @NonNull public final EditText edAwardLoansSum;
  @NonNull public final ImageView ivAwardBack;
  @NonNull public final TextView tvAwardNextJin;
  /**
   * Holds the listener last passed to setOnClickListener; it stays null until a listener is set.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order is button, result TextView, input EditText, back ImageView and next
   * TextView, which differs from slot order in the subclass.
   */
  protected ActivityYearAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAwardCalculate, TextView edAward2LoansSum, EditText edAwardLoansSum, ImageView ivAwardBack, TextView tvAwardNextJin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAwardCalculate = btAwardCalculate;
    this.edAward2LoansSum = edAward2LoansSum;
    this.edAwardLoansSum = edAwardLoansSum;
    this.ivAwardBack = ivAwardBack;
    this.tvAwardNextJin = tvAwardNextJin;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views receive it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
