/*
 * Declares the data binding type for the gift_effect_double_month_task_upgrade layout, with five
 * public view fields and static inflate and bind factories. Every factory hands the layout id to
 * ViewDataBinding, which inflates or maps the layout and returns the concrete subclass registered
 * for it. The overloads without a component pass DataBindingUtil's default component. The class is
 * abstract, so instances come only from those factories.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.buss_views.R;

public abstract class GiftEffectDoubleMonthTaskUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final MarqueeTextView mtvMsg;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View viewBg;

  /**
   * Stores views that the subclass has already located. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed local fields.
   */
  protected GiftEffectDoubleMonthTaskUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avAvatar, ConstraintLayout clTips, MarqueeTextView mtvMsg,
      TextView tvLevel, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar = avAvatar;
    this.clTips = clTips;
    this.mtvMsg = mtvMsg;
    this.tvLevel = tvLevel;
    this.viewBg = viewBg;
  }

  @NonNull
  public static GiftEffectDoubleMonthTaskUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftEffectDoubleMonthTaskUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it when attachToRoot is
    // true, and returns the binding created for it through component.
    return ViewDataBinding.<GiftEffectDoubleMonthTaskUpgradeBinding>inflateInternal(inflater, R.layout.gift_effect_double_month_task_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static GiftEffectDoubleMonthTaskUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftEffectDoubleMonthTaskUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attaching, so the root's XML layout
    // params have no container to resolve against.
    return ViewDataBinding.<GiftEffectDoubleMonthTaskUpgradeBinding>inflateInternal(inflater, R.layout.gift_effect_double_month_task_upgrade, null, false, component);
  }

  public static GiftEffectDoubleMonthTaskUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftEffectDoubleMonthTaskUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind call uses the layout id to pick the binding class for this
    // view, and the result is cast to this type. The view is expected to be the root of this
    // layout.
    return (GiftEffectDoubleMonthTaskUpgradeBinding)bind(component, view, R.layout.gift_effect_double_month_task_upgrade);
  }
}
