/*
 * Typed handles to the camera screen's views: a CameraX PreviewView, a Switch, a ConstraintLayout
 * panel, a TextView and five ImageViews, all filled in by the Impl subclass. No bindable variable
 * is declared, so screens use the fields directly.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout conDetails;
  @NonNull public final ImageView ivAlbum;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivDetails;
  @NonNull public final ImageView ivFlash;
  @NonNull public final ImageView ivKuaimen;
  @NonNull public final PreviewView surfacePreview;
  @NonNull public final Switch switchJust;
  @NonNull public final TextView tvName;

  /**
   * Arguments arrive in this signature's order, which differs from their index order in the Impl's
   * lookup array.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conDetails, ImageView ivAlbum, ImageView ivBack, ImageView ivDetails, ImageView ivFlash, ImageView ivKuaimen, PreviewView surfacePreview, Switch switchJust, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDetails = conDetails;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivDetails = ivDetails;
    this.ivFlash = ivFlash;
    this.ivKuaimen = ivKuaimen;
    this.surfacePreview = surfacePreview;
    this.switchJust = switchJust;
    this.tvName = tvName;
  }
}
