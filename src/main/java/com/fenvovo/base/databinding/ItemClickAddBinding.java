/*
 * Gives typed access to the item_click_add layout, which has no variables and no named views.
 * inflate hands the layout id to DataBindingUtil, which returns the matching binding.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

public abstract class ItemClickAddBinding extends ViewDataBinding {

  protected ItemClickAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemClickAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_click_add, root, attachToRoot);
  }
}
