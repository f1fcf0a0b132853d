/*
 * Binding for the fragment_page_honor layout; its only reference is the root ConstraintLayout. The
 * static factories either inflate the layout or bind an already inflated root. Each one ends in
 * ViewDataBinding's bind or inflateInternal with this layout's id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public abstract class FragmentPageHonorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * clRoot is the root view, and the subclass passes it in; _localFieldCount is the number of
   * observable fields to track.
   */
  protected FragmentPageHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  /**
   * The view must be the root of an inflated fragment_page_honor layout.
   */
  public static FragmentPageHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for this layout id and casts the result.
    return (FragmentPageHonorBinding)bind(component, view, R.layout.fragment_page_honor);
  }

  @Deprecated
  @NonNull
  public static FragmentPageHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPageHonorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_honor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is neither attached nor
    // given a parent's layout params.
    return (FragmentPageHonorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_honor, null, false, component);
  }
}
