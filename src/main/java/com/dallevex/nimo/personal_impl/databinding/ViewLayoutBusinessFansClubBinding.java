/*
 * Abstract data-binding type for view_layout_business_fans_club that exposes a FansBadgeView and
 * two TextViews, tvCount and tvTitle. The non-deprecated bind and inflate overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that take an explicit
 * one. Those overloads hand this layout id to ViewDataBinding's bind or inflateInternal and cast
 * the result. The constructor only stores the three views that the subclass resolves.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.personal_impl.R;

public abstract class ViewLayoutBusinessFansClubBinding extends ViewDataBinding {
  @NonNull
  public final FansBadgeView fansBadgeView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters arrive already cast by the subclass, in the order badge, count, title.
   */
  protected ViewLayoutBusinessFansClubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FansBadgeView fansBadgeView, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansBadgeView = fansBadgeView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public static ViewLayoutBusinessFansClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutBusinessFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutBusinessFansClubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast of the helper's result fails.
    return (ViewLayoutBusinessFansClubBinding)bind(component, view, R.layout.view_layout_business_fans_club);
  }

  @Deprecated
  @NonNull
  public static ViewLayoutBusinessFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root given here must not be null for the view to be added.
    return (ViewLayoutBusinessFansClubBinding)inflateInternal(inflater, R.layout.view_layout_business_fans_club, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLayoutBusinessFansClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutBusinessFansClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached.
    return (ViewLayoutBusinessFansClubBinding)inflateInternal(inflater, R.layout.view_layout_business_fans_club, null, false, component);
  }
}
