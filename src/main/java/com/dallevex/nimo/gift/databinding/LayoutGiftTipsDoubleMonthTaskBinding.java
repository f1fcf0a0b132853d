/*
 * Declares the data-binding type for a tips layout with an activate button, an icon, a root
 * LinearLayout and a scrolling marquee text. Every static inflate and bind overload goes through
 * ViewDataBinding, which creates the concrete binding registered for this layout id. The overloads
 * without a component argument supply DataBindingUtil's default component. The view fields are set
 * once in the constructor and point into the inflated tree.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public abstract class LayoutGiftTipsDoubleMonthTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MarqueeTextView mtvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected LayoutGiftTipsDoubleMonthTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivate, ImageView ivIcon, LinearLayout llRoot,
      MarqueeTextView mtvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.mtvTips = mtvTips;
  }

  @NonNull
  public static LayoutGiftTipsDoubleMonthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftTipsDoubleMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component filled in; attachToRoot
    // follows LayoutInflater's rules for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftTipsDoubleMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the data-binding runtime
    // builds for it, typed by the generic argument.
    return ViewDataBinding.<LayoutGiftTipsDoubleMonthTaskBinding>inflateInternal(inflater, R.layout.layout_gift_tips_double_month_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGiftTipsDoubleMonthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftTipsDoubleMonthTaskBinding>inflateInternal(inflater, R.layout.layout_gift_tips_double_month_task, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static LayoutGiftTipsDoubleMonthTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftTipsDoubleMonthTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind checks the view against this layout id and returns the base
    // type, hence the cast.
    return (LayoutGiftTipsDoubleMonthTaskBinding)bind(component, view, R.layout.layout_gift_tips_double_month_task);
  }
}
