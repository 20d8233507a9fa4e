/*
 * Declares the view handles for the document list screen: a nested title bar binding, a
 * RecyclerView and a SwipeRefreshLayout. All three are final and are handed in by a subclass
 * constructor, which also forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
  @NonNull public final IncludeTitlebarBinding includeTitleBar;
  @NonNull public final RecyclerView rvFiles;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses resolve the three views from the inflated layout before calling this, and the
   * fields are never reassigned afterwards.
   */
  protected ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitleBar, RecyclerView rvFiles, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rvFiles = rvFiles;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
