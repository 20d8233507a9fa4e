/*
 * Typed handles to a second camera screen's views: a Camera2View surface, a TextView and six
 * ImageViews, all filled in by the Impl subclass. No bindable variable is declared, so screens use
 * the fields directly.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.ui.mime.camera.Camera2View;

public abstract class ActivityCameraHpBinding extends ViewDataBinding {
  @NonNull public final ImageView cameraClose;
  @NonNull public final TextView cameraDelayedNum;
  @NonNull public final ImageView ivBgFuzhu;
  @NonNull public final ImageView ivCamera;
  @NonNull public final ImageView ivCameraFanzhuan;
  @NonNull public final ImageView ivCameraXiangce;
  @NonNull public final ImageView ivFlashLight;
  @NonNull public final Camera2View surfaceView;

  /**
   * Arguments arrive in this signature's order, not in the index order the Impl's lookup array
   * uses.
   */
  protected ActivityCameraHpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cameraClose, TextView cameraDelayedNum, ImageView ivBgFuzhu, ImageView ivCamera, ImageView ivCameraFanzhuan, ImageView ivCameraXiangce, ImageView ivFlashLight, Camera2View surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClose = cameraClose;
    this.cameraDelayedNum = cameraDelayedNum;
    this.ivBgFuzhu = ivBgFuzhu;
    this.ivCamera = ivCamera;
    this.ivCameraFanzhuan = ivCameraFanzhuan;
    this.ivCameraXiangce = ivCameraXiangce;
    this.ivFlashLight = ivFlashLight;
    this.surfaceView = surfaceView;
  }
}
