/*
 * Declares the data-binding type for the simple round-text layout: a frame root and a text view
 * exposed as fields. Every inflate overload funnels into the data-binding inflater with this
 * layout id, and every bind overload into the base class's bind. Each uses the library's default
 * component unless one is passed. The result is cast to this type, so a concrete subclass supplies
 * the binding logic.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_view.R;

public abstract class ViewLayoutSimpleRoundTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvText;

  /**
   * _localFieldCount is forwarded to the base class, which uses it to size its tracking of
   * observed fields.
   */
  protected ViewLayoutSimpleRoundTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewLayoutSimpleRoundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutSimpleRoundTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLayoutSimpleRoundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so unlike the view bindings here the library itself adds the
    // inflated view to root when asked.
    return (ViewLayoutSimpleRoundTextBinding)ViewDataBinding.<ViewLayoutSimpleRoundTextBinding>inflateInternal(inflater, R.layout.view_layout_simple_round_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLayoutSimpleRoundTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLayoutSimpleRoundTextBinding)ViewDataBinding.<ViewLayoutSimpleRoundTextBinding>inflateInternal(inflater, R.layout.view_layout_simple_round_text, null, false, component);
  }

  public static ViewLayoutSimpleRoundTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutSimpleRoundTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the base class's static bind, which takes the component first and identifies the
    // layout by its id.
    return (ViewLayoutSimpleRoundTextBinding)bind(component, view, R.layout.view_layout_simple_round_text);
  }
}
