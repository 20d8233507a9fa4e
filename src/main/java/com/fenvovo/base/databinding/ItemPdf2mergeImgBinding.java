/*
 * Gives typed access to the item_pdf2merge_img layout: an image view, a text view and a bindable
 * ImgMergeFileEntity slot whose setter a subclass supplies. Every inflate and bind overload ends
 * in ViewDataBinding, either in inflateInternal with this layout id or in the base bind lookup.
 * The overloads that take no component pass DataBindingUtil's default component. Callers get an
 * instance from these factories and then call setImgMergeFileEntity, which lets the subclass push
 * the entity's values into the views.
 */
package com.fenvovo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.ImgMergeFileEntity;

public abstract class ItemPdf2mergeImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImgItemPdf2mergeImg;

  @NonNull
  public final AppCompatTextView tvPageSettings;

  /**
   * Holds the entity last given to the setter and stays null until one is set; the getter returns
   * it without copying.
   */
  @Bindable
  protected ImgMergeFileEntity mImgMergeFileEntity;

  protected ItemPdf2mergeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImgItemPdf2mergeImg, AppCompatTextView tvPageSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgItemPdf2mergeImg = ivImgItemPdf2mergeImg;
    this.tvPageSettings = tvPageSettings;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setImgMergeFileEntity(@Nullable ImgMergeFileEntity imgMergeFileEntity);

  @Nullable
  public ImgMergeFileEntity getImgMergeFileEntity() {
    return mImgMergeFileEntity;
  }

  @NonNull
  public static ItemPdf2mergeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so with attachToRoot false the caller
    // must attach the returned view.
    return ViewDataBinding.<ItemPdf2mergeImgBinding>inflateInternal(inflater, R.layout.item_pdf2merge_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdf2mergeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemPdf2mergeImgBinding>inflateInternal(inflater, R.layout.item_pdf2merge_img, null, false, component);
  }

  @NonNull
  public static ItemPdf2mergeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdf2mergeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pdf2merge_img, the layout id this
    // lookup is keyed on.
    return (ItemPdf2mergeImgBinding)bind(component, view, R.layout.item_pdf2merge_img);
  }
}
