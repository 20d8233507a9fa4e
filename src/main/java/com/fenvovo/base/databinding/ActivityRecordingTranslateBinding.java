/*
 * Holds typed references to the views of the activity_recording_translate layout and creates them,
 * either by inflating that layout or by binding a view that already exists. Among them are custom
 * audio widgets, two PowerSpinner views and a status bar view. Each static entry point passes
 * R.layout.activity_recording_translate to ViewDataBinding, whose generated subclass locates the
 * views and calls the protected constructor. The fields are final and assigned once, and callers
 * read them directly; this class declares no variables or setters.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.v.audio.view.ObservableScrollView;
import com.v.audio.view.ProgressView_audio;
import com.v.audio.view.WaveSurfaceView;
import com.v.audio.view.WaveformView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityRecordingTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView_audio audioProgress;

  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyOne;

  @NonNull
  public final ImageView ivCopyTwo;

  /**
   * A RelativeLayout, unlike the ImageView fields around it, so a cast to ImageView fails at run
   * time.
   */
  @NonNull
  public final RelativeLayout ivRecord;

  @NonNull
  public final ImageView ivRecordControl;

  @NonNull
  public final ImageView ivRecordMark;

  @NonNull
  public final ImageView ivRecordOff;

  @NonNull
  public final ImageView ivRecordOn;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The AndroidX scroll container, a separate view of a different type from hlvScroll.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final PowerSpinnerView spinnerOne;

  @NonNull
  public final PowerSpinnerView spinnerTwo;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView timeCoder;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRecordSettingShow;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final WaveSurfaceView wavesfv;

  @NonNull
  public final WaveformView waveview;

  /**
   * Views are matched to fields by argument position alone. Eight ImageViews and five TextViews
   * are among them, so a swap between them compiles and silently binds the wrong views.
   */
  protected ActivityRecordingTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView_audio audioProgress, ObservableScrollView hlvScroll,
      ImageView ivBack, ImageView ivCopyOne, ImageView ivCopyTwo, RelativeLayout ivRecord,
      ImageView ivRecordControl, ImageView ivRecordMark, ImageView ivRecordOff,
      ImageView ivRecordOn, ImageView ivSwitch, LinearLayout llAll, LinearLayout llContent,
      NestedScrollView nestedScrollView, RelativeLayout rlBottom, PowerSpinnerView spinnerOne,
      PowerSpinnerView spinnerTwo, StatusBarView statusBarView, TextView textView2,
      RecyclerView timeCoder, TextView tvFrom, TextView tvRecordSettingShow, TextView tvRecordTime,
      TextView tvTo, WaveSurfaceView wavesfv, WaveformView waveview) {
    // Passes the component, root and local field count to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.hlvScroll = hlvScroll;
    this.ivBack = ivBack;
    this.ivCopyOne = ivCopyOne;
    this.ivCopyTwo = ivCopyTwo;
    this.ivRecord = ivRecord;
    this.ivRecordControl = ivRecordControl;
    this.ivRecordMark = ivRecordMark;
    this.ivRecordOff = ivRecordOff;
    this.ivRecordOn = ivRecordOn;
    this.ivSwitch = ivSwitch;
    this.llAll = llAll;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.rlBottom = rlBottom;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.statusBarView = statusBarView;
    this.textView2 = textView2;
    this.timeCoder = timeCoder;
    this.tvFrom = tvFrom;
    this.tvRecordSettingShow = tvRecordSettingShow;
    this.tvRecordTime = tvRecordTime;
    this.tvTo = tvTo;
    this.wavesfv = wavesfv;
    this.waveview = waveview;
  }

  @NonNull
  public static ActivityRecordingTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object, while the others supply the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordingTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the framework creates for it.
    return ViewDataBinding.<ActivityRecordingTranslateBinding>inflateInternal(inflater, R.layout.activity_recording_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordingTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is attached to nothing and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityRecordingTranslateBinding>inflateInternal(inflater, R.layout.activity_recording_translate, null, false, component);
  }

  public static ActivityRecordingTranslateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_recording_translate instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this layout's binding type.
    return (ActivityRecordingTranslateBinding)bind(component, view, R.layout.activity_recording_translate);
  }
}
