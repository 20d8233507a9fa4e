/*
 * Declares the typed binding for the item_file_simple row, which shows a file and an icon resource
 * with no action buttons. The implementing class's setters write the bindable fields, and inflate
 * resolves the layout id through DataBindingUtil.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

import java.io.File;

public abstract class ItemFileSimpleBinding extends ViewDataBinding {
  @Bindable protected File mFile;
  /**
   * This is an int resource id, so it is 0 until set.
   */
  @Bindable protected int mFileIconRes;

  protected ItemFileSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFile(@Nullable File file);

  public abstract void setFileIconRes(int fileIconRes);

  @NonNull
  public static ItemFileSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_file_simple, root, attachToRoot);
  }
}
