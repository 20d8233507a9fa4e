/*
 * Declares the binding for the editing screen: a bottom panel, a GPU image view, a touch image
 * view, a sticker layer and a nested toolbar binding. Each is fixed in a final field when the
 * subclass constructor runs.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.widget.view.ImageViewTouch;
import com.fenvovo.base.widget.view.MakeBottom2;
import com.fenvovo.base.widget.view.StickerView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class ActivityMakeBinding extends ViewDataBinding {
  @NonNull public final MakeBottom2 bottomMake;
  @NonNull public final GPUImageView gpuSurfaceView;
  /**
   * This is a nested binding for the included toolbar layout, not a view; reach the toolbar's own
   * views through its fields.
   */
  @NonNull public final ViewToolbarBinding includeToolbar;
  @NonNull public final ImageViewTouch ivMain;
  @NonNull public final StickerView stickerPanel;

  /**
   * The int goes straight to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, MakeBottom2 bottomMake, GPUImageView gpuSurfaceView, ViewToolbarBinding includeToolbar, ImageViewTouch ivMain, StickerView stickerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMake = bottomMake;
    this.gpuSurfaceView = gpuSurfaceView;
    this.includeToolbar = includeToolbar;
    this.ivMain = ivMain;
    this.stickerPanel = stickerPanel;
  }
}
