/*
 * Gives typed access to the cancel and commit text views of the delete-file dialog layout, and
 * holds one bindable click listener. The static inflate creates the concrete binding through
 * DataBindingUtil. The subclass's setOnCLickListener stores the listener and wires it to the
 * views.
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

public abstract class DialogDeleteFileBinding extends ViewDataBinding {
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvCommit;
  @Bindable protected View.OnClickListener mOnCLickListener;

  protected DialogDeleteFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  /**
   * With a null root, attachToRoot has no effect and the returned binding's root view is left
   * unattached.
   */
  @NonNull
  public static DialogDeleteFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_file, root, attachToRoot);
  }
}
