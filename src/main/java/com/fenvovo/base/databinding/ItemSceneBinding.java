/*
 * Wraps the item_scene layout as a view binding: a root ConstraintLayout, a GPUImageView and a
 * TextView. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and then hands the root to bind. bind looks up each required child by id. It then either
 * builds the holder or throws a NullPointerException that names the first id it could not find.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovo.base.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final GPUImageView ivLvjinItem;

  @NonNull
  public final TextView tvNameLvjin;

  private ItemSceneBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con,
      @NonNull GPUImageView ivLvjinItem, @NonNull TextView tvNameLvjin) {
    this.rootView = rootView;
    this.con = con;
    this.ivLvjinItem = ivLvjinItem;
    this.tvNameLvjin = tvNameLvjin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes the call return the layout's own root instead of
    // the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that is missing.
    int id;
    missingId: {
      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // before the id checks.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.iv_lvjin_item;
      GPUImageView ivLvjinItem = rootView.findViewById(id);
      if (ivLvjinItem == null) {
        break missingId;
      }

      id = R.id.tv_name_lvjin;
      TextView tvNameLvjin = rootView.findViewById(id);
      if (tvNameLvjin == null) {
        break missingId;
      }

      return new ItemSceneBinding((ConstraintLayout) rootView, con, ivLvjinItem, tvNameLvjin);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
