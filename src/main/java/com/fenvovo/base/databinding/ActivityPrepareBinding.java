/*
 * Holds typed references to the views of the activity_prepare layout, and creates them either by
 * inflating that layout or by wrapping a view that is already inflated. Each static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_prepare. The framework then builds a concrete subclass, which calls the
 * protected constructor with the views it located. The public fields are final and set once, in
 * that constructor, so callers read them directly after creation.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityPrepareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyVipContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerMulti;

  @NonNull
  public final ConstraintLayout containerPaiban;

  @NonNull
  public final ConstraintLayout containerSimple;

  /**
   * A binding for the included toolbar layout rather than a View; the toolbar's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final ViewToolbarBinding include6;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivPaiban;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvNoPaiban;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass the views in
   * exactly this order, because four of them share the type ConstraintLayout.
   */
  protected ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyVipContainer, ConstraintLayout constraintLayout2,
      ConstraintLayout containerBottom, ConstraintLayout containerMulti,
      ConstraintLayout containerPaiban, ConstraintLayout containerSimple, ViewToolbarBinding include6,
      ImageView ivMain, ImageView ivPaiban, RecyclerView rvAll, LinearLayout saveContainer,
      TabLayout tab, TextView tvNoPaiban) {
    // The local field count sizes the base class's set of observed slots for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyVipContainer = buyVipContainer;
    this.constraintLayout2 = constraintLayout2;
    this.containerBottom = containerBottom;
    this.containerMulti = containerMulti;
    this.containerPaiban = containerPaiban;
    this.containerSimple = containerSimple;
    this.include6 = include6;
    this.ivMain = ivMain;
    this.ivPaiban = ivPaiban;
    this.rvAll = rvAll;
    this.saveContainer = saveContainer;
    this.tab = tab;
    this.tvNoPaiban = tvNoPaiban;
  }

  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params apply to the
    // root.
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, R.layout.activity_prepare, null, false, component);
  }

  public static ActivityPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityPrepareBinding)bind(component, view, R.layout.activity_prepare);
  }
}
