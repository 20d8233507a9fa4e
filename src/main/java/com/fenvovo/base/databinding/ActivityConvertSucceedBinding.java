/*
 * Typed handles to the conversion-success screen: the included title bar's binding and two
 * TextViews. It also declares a bindable ConvertSucceedViewModel and click listener whose setters
 * the Impl subclass implements.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.ui.document.ConvertSucceedViewModel;

public abstract class ActivityConvertSucceedBinding extends ViewDataBinding {
  @NonNull public final IncludeTitlebarBinding includeTitleBar;
  @NonNull public final TextView tvPreview;
  @NonNull public final TextView tvShare;
  /**
   * Read in executeBindings, which observes this model's convertFile LiveData; set it through the
   * setter, not directly.
   */
  @Bindable protected ConvertSucceedViewModel mConvertSucceedViewModel;
  @Bindable protected View.OnClickListener mOnClickListener;

  protected ActivityConvertSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitleBar, TextView tvPreview, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
  }

  /**
   * The Impl marks bit 0x4 dirty and requests a rebind.
   */
  public abstract void setConvertSucceedViewModel(@Nullable ConvertSucceedViewModel convertSucceedViewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
