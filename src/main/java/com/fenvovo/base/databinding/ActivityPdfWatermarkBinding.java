/*
 * Exposes the watermark screen's three text fields (content, angle and font size), the colour and
 * font radio groups, the commit action text and the title bar binding. Each is stored once by the
 * subclass constructor.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final EditText etDegress;
  @NonNull
  public final EditText etFontSize;
  /**
   * A nested binding for the included title bar layout, not a view.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;
  @NonNull
  public final RadioGroup rgColor;
  @NonNull
  public final RadioGroup rgFont;
  @NonNull
  public final TextView tvCommit;

  /**
   * The int goes to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityPdfWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etDegress, EditText etFontSize, IncludeTitlebarBinding includeTitleBar, RadioGroup rgColor, RadioGroup rgFont, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etDegress = etDegress;
    this.etFontSize = etFontSize;
    this.includeTitleBar = includeTitleBar;
    this.rgColor = rgColor;
    this.rgFont = rgFont;
    this.tvCommit = tvCommit;
  }
}
