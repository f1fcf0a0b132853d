/*
 * Declares the data-binding class for the fragment_custom_gift_dialog layout, exposing its
 * RecyclerView and ConstraintLayout as fields. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * delegate to ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.gift.R;

public abstract class FragmentCustomGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backpackRv;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Called only by subclasses; the component, root view and local field count go straight to
   * ViewDataBinding before the two view fields are set.
   */
  protected FragmentCustomGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView backpackRv, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backpackRv = backpackRv;
    this.root = root;
  }

  @NonNull
  public static FragmentCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams; the views are resolved by the
    // data-binding library rather than by id lookups here.
    return ViewDataBinding.<FragmentCustomGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_custom_gift_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the inflated view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentCustomGiftDialogBinding>inflateInternal(inflater, R.layout.fragment_custom_gift_dialog, null, false, component);
  }

  public static FragmentCustomGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomGiftDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for this layout id; this return lacks
    // @NonNull, unlike the inflate overloads.
    return (FragmentCustomGiftDialogBinding)bind(component, view, R.layout.fragment_custom_gift_dialog);
  }
}
