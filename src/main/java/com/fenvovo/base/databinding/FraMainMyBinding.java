/*
 * Holds typed references to seven LinearLayout rows and one Switch of a page layout, plus one
 * bindable click listener in mOnClickListener. The concrete subclass implements setOnClickListener
 * to store the listener and attach it to six of the rows. Unlike the dialog bindings, this class
 * offers no static inflate.
 */
package com.fenvovo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llGxh;
  @NonNull public final LinearLayout llMineAboutUs;
  @NonNull public final LinearLayout llMineMemory;
  @NonNull public final LinearLayout llMineMessage;
  @NonNull public final LinearLayout llMineTiaokuan;
  @NonNull public final LinearLayout llMineYinsi;
  @NonNull public final LinearLayout llVip;
  /**
   * The only Switch here; the listener is not attached to it, so changes in its state have to be
   * handled through this reference.
   */
  @NonNull public final Switch stGxh;
  /**
   * Spelled with a lowercase l, unlike the dialogs' mOnCLickListener, so it pairs with
   * BR.onClickListener.
   */
  @Bindable protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are filled from binding slots by the subclass: llGxh 7, llMineAboutUs 4,
   * llMineMemory 2, llMineMessage 3, llMineTiaokuan 5, llMineYinsi 6, llVip 1, stGxh 8.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGxh, LinearLayout llMineAboutUs, LinearLayout llMineMemory, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, LinearLayout llVip, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMemory = llMineMemory;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
