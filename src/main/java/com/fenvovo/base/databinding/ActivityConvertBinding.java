/*
 * Typed handles to the document-convert screen: the included title bar's binding and three
 * TextViews. It also declares three bindable inputs (a ConvertViewModel, an icon resource id and a
 * click listener) whose setters the Impl subclass implements.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.ui.document.ConvertViewModel;

public abstract class ActivityConvertBinding extends ViewDataBinding {
  @NonNull public final IncludeTitlebarBinding includeTitleBar;
  @NonNull public final TextView tvCanll;
  @NonNull public final TextView tvConvertState;
  @NonNull public final TextView tvConvertStatePro;
  @Bindable protected ConvertViewModel mConvertViewModel;
  /**
   * A drawable resource id that stays 0 until setFileIconRes is called.
   */
  @Bindable protected int mFileIconRes;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitleBar, TextView tvCanll, TextView tvConvertState, TextView tvConvertStatePro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvCanll = tvCanll;
    this.tvConvertState = tvConvertState;
    this.tvConvertStatePro = tvConvertStatePro;
  }

  public abstract void setConvertViewModel(@Nullable ConvertViewModel convertViewModel);

  /**
   * Takes a primitive int, so the Impl's setVariable must unbox the value it is given.
   */
  public abstract void setFileIconRes(int fileIconRes);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
