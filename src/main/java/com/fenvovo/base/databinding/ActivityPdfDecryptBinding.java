/*
 * Exposes the decrypt screen's password field, its title bar binding, the decrypt action text and
 * the file name text. These are stored once by the subclass constructor and never reassigned.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfDecryptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;
  /**
   * A nested binding for the included title bar layout rather than a view.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;
  @NonNull
  public final TextView tvDecrypt;
  @NonNull
  public final TextView tvFileName;

  protected ActivityPdfDecryptBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, IncludeTitlebarBinding includeTitleBar, TextView tvDecrypt, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.includeTitleBar = includeTitleBar;
    this.tvDecrypt = tvDecrypt;
    this.tvFileName = tvFileName;
  }
}
