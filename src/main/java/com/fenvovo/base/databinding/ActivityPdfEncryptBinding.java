/*
 * Exposes the encrypt screen's two password fields, its title bar binding, the encrypt action text
 * and the file name text. Each is assigned once by the subclass constructor.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfEncryptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPasswordAgain;
  /**
   * A nested binding for the included title bar layout; use its fields to reach the bar's views.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;
  @NonNull
  public final TextView tvEncrypt;
  @NonNull
  public final TextView tvFileName;

  protected ActivityPdfEncryptBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, EditText etPasswordAgain, IncludeTitlebarBinding includeTitleBar, TextView tvEncrypt, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.includeTitleBar = includeTitleBar;
    this.tvEncrypt = tvEncrypt;
    this.tvFileName = tvFileName;
  }
}
