/*
 * Declares the typed binding for the item_file row. The share, rename and delete images are
 * exposed as fields, and the file, icon resource and click listener are held in bindable fields
 * that the implementing class's setters write. inflate resolves the item_file layout through
 * DataBindingUtil.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

import java.io.File;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull public final ImageView ivDelete;
  @NonNull public final ImageView ivRename;
  @NonNull public final ImageView ivShare;
  /**
   * Only this file's name reaches the views, and a null file shows no text.
   */
  @Bindable protected File mFile;
  @Bindable protected int mFileIconRes;
  /**
   * The implementing class puts this one listener on all three image buttons.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivRename, ImageView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.ivShare = ivShare;
  }

  public abstract void setFile(@Nullable File file);

  public abstract void setFileIconRes(int fileIconRes);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_file, root, attachToRoot);
  }
}
