/*
 * Holds typed references to the main screen's page pager and its four radio buttons. A subclass
 * pulls these out of the inflated layout and passes them up through the constructor.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 mainPage;
  @NonNull public final RadioButton rbGj;
  @NonNull public final RadioButton rbMy;
  @NonNull public final RadioButton rbOne;
  @NonNull public final RadioButton rbTwo;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mainPage, RadioButton rbGj, RadioButton rbMy, RadioButton rbOne, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbGj = rbGj;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
  }
}
