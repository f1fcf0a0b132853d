/*
 * Declares the data-binding holder for the lottery interactive layout, exposing its animation view
 * and countdown text. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. The short overloads fill in DataBindingUtil's default
 * component. The constructor is protected, so the views reach this type only through a subclass's
 * super call.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.buss_views.R;

public abstract class LayoutLottreryInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final NiMoAnimationView animLotteryInteractive;

  @NonNull
  public final TextView tvCountDown;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected LayoutLottreryInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiMoAnimationView animLotteryInteractive, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLotteryInteractive = animLotteryInteractive;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static LayoutLottreryInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout with the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLottreryInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLottreryInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLottreryInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_lottrery_interactive into root, honoring attachToRoot, and
    // creates the binding instance for that layout id.
    return ViewDataBinding.<LayoutLottreryInteractiveBinding>inflateInternal(inflater, R.layout.layout_lottrery_interactive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLottreryInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the result has no parent
    // layout params.
    return ViewDataBinding.<LayoutLottreryInteractiveBinding>inflateInternal(inflater, R.layout.layout_lottrery_interactive, null, false, component);
  }

  @Deprecated
  public static LayoutLottreryInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class builds for this layout id to this type.
    return (LayoutLottreryInteractiveBinding)bind(component, view, R.layout.layout_lottrery_interactive);
  }
}
