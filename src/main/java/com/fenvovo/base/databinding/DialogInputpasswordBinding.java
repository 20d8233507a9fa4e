/*
 * Exposes the input field, error text and cancel/commit buttons of the password dialog layout as
 * final view references, and holds one bindable click listener in mOnCLickListener. The
 * implementing class supplies setOnCLickListener, and the static inflate builds the binding for
 * R.layout.dialog_inputpassword through DataBindingUtil.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;

public abstract class DialogInputpasswordBinding extends ViewDataBinding {
  @NonNull public final EditText etNewName;
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvCommit;
  /**
   * No binding expression drives this view, so any text or visibility it shows has to be set
   * through this reference.
   */
  @NonNull public final TextView tvErrorMessage;
  @Bindable protected View.OnClickListener mOnCLickListener;

  protected DialogInputpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNewName, TextView tvCancel, TextView tvCommit, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewName = etNewName;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  /**
   * If root is null, attachToRoot is ignored and the binding's root view is returned unattached.
   */
  @NonNull
  public static DialogInputpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_inputpassword, root, attachToRoot);
  }
}
