/*
 * Declares the data-binding base type for a business card option row, an icon beside a marquee
 * text name. All static inflate overloads end in ViewDataBinding.inflateInternal with the
 * business_card_item_option layout, and both bind overloads end in ViewDataBinding's bind helper.
 * The overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 * BusinessCardItemOptionBindingImpl supplies the two views through the protected constructor.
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

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.personal_impl.R;

public abstract class BusinessCardItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed to the
   * base class unchanged; the Impl passes 0.
   */
  protected BusinessCardItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, MarqueeTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static BusinessCardItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessCardItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessCardItemOptionBinding>inflateInternal(inflater, R.layout.business_card_item_option, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessCardItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessCardItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the row comes back detached, and its root gets no
    // layout params from a parent.
    return ViewDataBinding.<BusinessCardItemOptionBinding>inflateInternal(inflater, R.layout.business_card_item_option, null, false, component);
  }

  public static BusinessCardItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessCardItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessCardItemOptionBinding)bind(component, view, R.layout.business_card_item_option);
  }
}
