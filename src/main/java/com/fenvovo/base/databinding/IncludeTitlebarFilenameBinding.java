/*
 * Describes a title bar that shows a file name, with a back image and two bindable values: the
 * name in mFileName and a click listener in mOnClickListener. A concrete subclass supplies both
 * setters and applies them in a binding pass. The static inflate builds that subclass for
 * R.layout.include_titlebar_filename through DataBindingUtil.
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

public abstract class IncludeTitlebarFilenameBinding extends ViewDataBinding {
  @NonNull public final ImageView ivLeftBack;
  /**
   * Has no public view field, so the text that shows it is reachable only by calling setFileName.
   */
  @Bindable protected String mFileName;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected IncludeTitlebarFilenameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
  }

  public abstract void setFileName(@Nullable String fileName);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * If root is null, attachToRoot is ignored and the bar is returned unattached.
   */
  @NonNull
  public static IncludeTitlebarFilenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_titlebar_filename, root, attachToRoot);
  }
}
