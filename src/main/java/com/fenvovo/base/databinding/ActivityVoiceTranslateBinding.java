/*
 * Base holder for a layout with an included toolbar binding, a source EditText and four TextViews.
 * A subclass passes these views in constructor order and they are stored in final fields; no
 * factories or variables are declared.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVoiceTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeToolbar;
  @NonNull
  public final EditText etSource;
  @NonNull
  public final TextView tvLanguage;
  @NonNull
  public final TextView tvResult;
  @NonNull
  public final TextView tvTranslate;
  @NonNull
  public final TextView tvVoice;
  /**
   * The parameter order is toolbar, EditText, then language, result, translate and voice
   * TextViews. Subclasses must pass their slots in this order.
   */
  protected ActivityVoiceTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeToolbar, EditText etSource, TextView tvLanguage, TextView tvResult, TextView tvTranslate, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.etSource = etSource;
    this.tvLanguage = tvLanguage;
    this.tvResult = tvResult;
    this.tvTranslate = tvTranslate;
    this.tvVoice = tvVoice;
  }
}
