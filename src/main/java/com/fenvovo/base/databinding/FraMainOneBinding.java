/*
 * Declares the typed view handles and the one click-listener variable for the fra_main_one layout,
 * and gives the static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind call hands R.layout.fra_main_one to ViewDataBinding,
 * which builds the concrete subclass and passes every view into the protected constructor. The
 * constructor stores them in public final fields, so callers reach views directly without
 * findViewById. The listener lives in mOnClickListener; the getter returns it, and the abstract
 * setter is where a subclass stores it and schedules the views to be rebound.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Abstract: FraMainOneBindingImpl supplies the setter, the dirty tracking and executeBindings,
 * while callers hold and use this type.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDefaultFun;

  @NonNull
  public final ConstraintLayout clFra1;

  @NonNull
  public final ConstraintLayout clFra2;

  @NonNull
  public final ConstraintLayout clFra3;

  @NonNull
  public final ConstraintLayout clFraMain;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final FrameLayout container5;

  /**
   * Typed as ConstraintLayout, not ImageView, so casting it to ImageView would throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imageView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivEducated;

  @NonNull
  public final ImageView ivExcPdf;

  @NonNull
  public final ImageView ivFraCertificate;

  @NonNull
  public final ImageView ivFraEducated;

  @NonNull
  public final ImageView ivFraFileScan;

  @NonNull
  public final ImageView ivFraForm;

  @NonNull
  public final ImageView ivFunction1;

  @NonNull
  public final ImageView ivFunction2;

  @NonNull
  public final ImageView ivFunction3;

  @NonNull
  public final ImageView ivFunction4;

  @NonNull
  public final ImageView ivPdfExc;

  @NonNull
  public final ImageView ivPdfPht;

  @NonNull
  public final ImageView ivPdfPpt;

  @NonNull
  public final ImageView ivPdfWod;

  @NonNull
  public final ImageView ivPhtPdf;

  @NonNull
  public final ImageView ivPhtTranslate;

  @NonNull
  public final ImageView ivPptPdf;

  @NonNull
  public final ImageView ivScanFun1;

  @NonNull
  public final ImageView ivScanFun2;

  @NonNull
  public final ImageView ivScanFun3;

  @NonNull
  public final ImageView ivScanFun4;

  @NonNull
  public final ImageView ivScanFun5;

  @NonNull
  public final ImageView ivScanFun6;

  @NonNull
  public final ImageView ivScanFun7;

  @NonNull
  public final ImageView ivScanFun8;

  @NonNull
  public final ImageView ivScanFun9;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivWodPdf;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Typed as ConstraintLayout, not TextView; only ViewGroup and ConstraintLayout methods are
   * available through it.
   */
  @NonNull
  public final ConstraintLayout textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are stored in the order the subclass passes its cast views, so two views of the
   * same type swapped in that call would compile and land in the wrong fields. _localFieldCount is
   * the number of observable fields the binding watches; FraMainOneBindingImpl passes 0.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefaultFun, ConstraintLayout clFra1, ConstraintLayout clFra2,
      ConstraintLayout clFra3, ConstraintLayout clFraMain, ConstraintLayout clTool,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      FrameLayout container5, ConstraintLayout imageView, ImageView imageView11,
      ImageView imageView15, ImageView imageView20, ImageView imageView21, ImageView imageView7,
      ImageView ivBook, ImageView ivCertificate, ImageView ivEducated, ImageView ivExcPdf,
      ImageView ivFraCertificate, ImageView ivFraEducated, ImageView ivFraFileScan,
      ImageView ivFraForm, ImageView ivFunction1, ImageView ivFunction2, ImageView ivFunction3,
      ImageView ivFunction4, ImageView ivPdfExc, ImageView ivPdfPht, ImageView ivPdfPpt,
      ImageView ivPdfWod, ImageView ivPhtPdf, ImageView ivPhtTranslate, ImageView ivPptPdf,
      ImageView ivScanFun1, ImageView ivScanFun2, ImageView ivScanFun3, ImageView ivScanFun4,
      ImageView ivScanFun5, ImageView ivScanFun6, ImageView ivScanFun7, ImageView ivScanFun8,
      ImageView ivScanFun9, ImageView ivTranslate, ImageView ivWodPdf, StatusBarView statusBarView,
      ConstraintLayout textView, TextView textView2, TextView textView20, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView3, TextView textView30,
      TextView textView37, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8) {
    // Java requires the super call before any field assignment; the root, component and field
    // count go to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefaultFun = clDefaultFun;
    this.clFra1 = clFra1;
    this.clFra2 = clFra2;
    this.clFra3 = clFra3;
    this.clFraMain = clFraMain;
    this.clTool = clTool;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.container5 = container5;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.imageView15 = imageView15;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView7 = imageView7;
    this.ivBook = ivBook;
    this.ivCertificate = ivCertificate;
    this.ivEducated = ivEducated;
    this.ivExcPdf = ivExcPdf;
    this.ivFraCertificate = ivFraCertificate;
    this.ivFraEducated = ivFraEducated;
    this.ivFraFileScan = ivFraFileScan;
    this.ivFraForm = ivFraForm;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivFunction3 = ivFunction3;
    this.ivFunction4 = ivFunction4;
    this.ivPdfExc = ivPdfExc;
    this.ivPdfPht = ivPdfPht;
    this.ivPdfPpt = ivPdfPpt;
    this.ivPdfWod = ivPdfWod;
    this.ivPhtPdf = ivPhtPdf;
    this.ivPhtTranslate = ivPhtTranslate;
    this.ivPptPdf = ivPptPdf;
    this.ivScanFun1 = ivScanFun1;
    this.ivScanFun2 = ivScanFun2;
    this.ivScanFun3 = ivScanFun3;
    this.ivScanFun4 = ivScanFun4;
    this.ivScanFun5 = ivScanFun5;
    this.ivScanFun6 = ivScanFun6;
    this.ivScanFun7 = ivScanFun7;
    this.ivScanFun8 = ivScanFun8;
    this.ivScanFun9 = ivScanFun9;
    this.ivTranslate = ivTranslate;
    this.ivWodPdf = ivWodPdf;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView37 = textView37;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind; passing null later
   * clears click handling from every view the listener was applied to.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_main_one against root, attaching only when
    // attachToRoot is true, and returns the binding for the new view tree; with attachToRoot
    // false, root still supplies layout params for the layout's top view.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at hand, for example when the caller adds the view to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the top view gets no layout params from a parent, so its
    // layout_ attributes take effect only once it is added somewhere.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    // For a view already inflated from fra_main_one, for example a fragment's root; binds with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build or look up for this view; the
    // cast relies on that layout resolving to a FraMainOneBinding.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
