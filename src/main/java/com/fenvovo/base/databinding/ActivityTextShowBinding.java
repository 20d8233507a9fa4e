/*
 * Base binding type for a layout with no named views or variables; it only forwards construction
 * to ViewDataBinding.
 */
package com.fenvovo.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextShowBinding extends ViewDataBinding {

  protected ActivityTextShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
