/*
 * Exposes the split screen's title bar binding and the text views for the file name, the page
 * count and the split action. Each is set once in the constructor.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdf2SplitBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;
  @NonNull
  public final TextView tvFileName;
  @NonNull
  public final TextView tvPageCount;
  @NonNull
  public final TextView tvSplit;

  protected ActivityPdf2SplitBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitleBar, TextView tvFileName, TextView tvPageCount, TextView tvSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvFileName = tvFileName;
    this.tvPageCount = tvPageCount;
    this.tvSplit = tvSplit;
  }
}
