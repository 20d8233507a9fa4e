/*
 * Declares the typed binding for the sort popup. The date, name and size choice texts are exposed
 * as fields, and the implementing class applies one bindable click listener to all three. Both
 * inflate forms resolve the popupwindow_sort layout through DataBindingUtil.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

public abstract class PopupwindowSortBinding extends ViewDataBinding {
  @NonNull public final TextView tvSortBydate;
  @NonNull public final TextView tvSortByname;
  @NonNull public final TextView tvSortBysize;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected PopupwindowSortBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSortBydate, TextView tvSortByname, TextView tvSortBysize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSortBydate = tvSortBydate;
    this.tvSortByname = tvSortByname;
    this.tvSortBysize = tvSortBysize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static PopupwindowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.popupwindow_sort, root, attachToRoot);
  }

  @NonNull
  public static PopupwindowSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its layout_ attributes are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }
}
