/*
 * Gives typed access to the item_pdf2merge_pdf layout, with a bindable PdfMergeFileEntity slot and
 * no named child views. Every inflate and bind overload ends in ViewDataBinding, either in
 * inflateInternal with this layout id or in the base bind lookup. The overloads that take no
 * component pass DataBindingUtil's default component. The subclass supplies setPdfMergeFileEntity,
 * and the getter returns whatever that setter last stored.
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
import com.fenvovo.base.entitys.PdfMergeFileEntity;

public abstract class ItemPdf2mergePdfBinding extends ViewDataBinding {
  /**
   * Stays null until the setter runs.
   */
  @Bindable
  protected PdfMergeFileEntity mPdfMergeFileEntity;

  protected ItemPdf2mergePdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPdfMergeFileEntity(@Nullable PdfMergeFileEntity pdfMergeFileEntity);

  @Nullable
  public PdfMergeFileEntity getPdfMergeFileEntity() {
    return mPdfMergeFileEntity;
  }

  @NonNull
  public static ItemPdf2mergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false the caller must
    // attach the view.
    return ViewDataBinding.<ItemPdf2mergePdfBinding>inflateInternal(inflater, R.layout.item_pdf2merge_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdf2mergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemPdf2mergePdfBinding>inflateInternal(inflater, R.layout.item_pdf2merge_pdf, null, false, component);
  }

  @NonNull
  public static ItemPdf2mergePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pdf2merge_pdf.
    return (ItemPdf2mergePdfBinding)bind(component, view, R.layout.item_pdf2merge_pdf);
  }
}
