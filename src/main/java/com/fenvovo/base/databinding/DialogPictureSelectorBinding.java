/*
 * Gives typed references to the cancel, pdf and picture text views of the picture-selector dialog,
 * plus one bindable click listener. The concrete subclass stores the listener through
 * setOnCLickListener and applies it to all three views. inflate builds that subclass for
 * R.layout.dialog_picture_selector via DataBindingUtil.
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

public abstract class DialogPictureSelectorBinding extends ViewDataBinding {
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvPdf;
  @NonNull public final TextView tvPicture;
  @Bindable protected View.OnClickListener mOnCLickListener;

  /**
   * The subclass fills these parameters from binding slots in reverse order: cancel from 3, pdf
   * from 2 and picture from 1.
   */
  protected DialogPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvPdf, TextView tvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPdf = tvPdf;
    this.tvPicture = tvPicture;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  /**
   * When root is null, attachToRoot does not apply and the root view comes back unattached.
   */
  @NonNull
  public static DialogPictureSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_picture_selector, root, attachToRoot);
  }
}
