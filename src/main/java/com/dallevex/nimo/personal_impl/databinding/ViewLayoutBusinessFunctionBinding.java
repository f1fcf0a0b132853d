/*
 * Abstract data-binding type for view_layout_business_function that exposes an ImageView icon and
 * two TextViews, tvCount and tvTitle. The non-deprecated bind and inflate overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that take a component.
 * Those overloads call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type. The constructor stores the views that the subclass resolves.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public abstract class ViewLayoutBusinessFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views already cast, in the order icon, count, title, and passes 0 for
   * _localFieldCount.
   */
  protected ViewLayoutBusinessFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public static ViewLayoutBusinessFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutBusinessFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutBusinessFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ViewLayoutBusinessFunctionBinding)bind(component, view, R.layout.view_layout_business_function);
  }

  @Deprecated
  @NonNull
  public static ViewLayoutBusinessFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null, or the view cannot be attached.
    return (ViewLayoutBusinessFunctionBinding)inflateInternal(inflater, R.layout.view_layout_business_function, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutBusinessFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutBusinessFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the view detached, so the caller decides where to add it.
    return (ViewLayoutBusinessFunctionBinding)inflateInternal(inflater, R.layout.view_layout_business_function, null, false, component);
  }
}
