/*
 * Exposes the merge screen's title bar binding, the list of items to merge and the merge action
 * text. Each one is assigned once by the subclass constructor.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPdf2MergeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitleBar;
  @NonNull
  public final RecyclerView rvMerge;
  @NonNull
  public final TextView tvMerge;

  protected ActivityPdf2MergeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitleBar, RecyclerView rvMerge, TextView tvMerge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvMerge = rvMerge;
    this.tvMerge = tvMerge;
  }
}
