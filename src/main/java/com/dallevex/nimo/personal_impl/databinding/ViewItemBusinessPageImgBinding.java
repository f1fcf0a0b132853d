/*
 * Abstract data-binding type for view_item_business_page_img that exposes its one ImageView. Each
 * non-deprecated bind or inflate overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes an explicit component. That overload calls
 * ViewDataBinding's static bind or inflateInternal with this layout id and casts the result to
 * this type.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public abstract class ViewItemBusinessPageImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected ViewItemBusinessPageImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public static ViewItemBusinessPageImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBusinessPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBusinessPageImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so the helper returns this
    // layout's binding.
    return (ViewItemBusinessPageImgBinding)bind(component, view, R.layout.view_item_business_page_img);
  }

  @Deprecated
  @NonNull
  public static ViewItemBusinessPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces this layout, whatever component
    // is given.
    return (ViewItemBusinessPageImgBinding)inflateInternal(inflater, R.layout.view_item_business_page_img, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBusinessPageImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBusinessPageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return (ViewItemBusinessPageImgBinding)inflateInternal(inflater, R.layout.view_item_business_page_img, null, false, component);
  }
}
