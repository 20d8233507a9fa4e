/*
 * Gives typed access to the item_pdf_page layout, with a bindable PdfPageInfoEntity slot and no
 * named child views. The inflate overloads call inflateInternal with this layout id, and the bind
 * overloads use the base lookup. The overloads without a component use DataBindingUtil's default
 * component. The subclass supplies setPdfPageInfoEntity, and the getter returns whatever that
 * setter last stored.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.PdfPageInfoEntity;

public abstract class ItemPdfPageBinding extends ViewDataBinding {
  /**
   * Stays null until the setter runs.
   */
  @Bindable
  protected PdfPageInfoEntity mPdfPageInfoEntity;

  protected ItemPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPdfPageInfoEntity(@Nullable PdfPageInfoEntity pdfPageInfoEntity);

  @Nullable
  public PdfPageInfoEntity getPdfPageInfoEntity() {
    return mPdfPageInfoEntity;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so with attachToRoot false the caller
    // must attach the view.
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, R.layout.item_pdf_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, R.layout.item_pdf_page, null, false, component);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pdf_page.
    return (ItemPdfPageBinding)bind(component, view, R.layout.item_pdf_page);
  }
}
