/*
 * Declares the data binding type for the double month task level view, with typed references to
 * its icon, two linear layouts and two marquee text views. Every inflate and bind overload funnels
 * into the data binding library's inflateInternal or bind with this layout's id, and the library
 * creates the concrete subclass that fills these fields. Overloads without a component argument
 * pass the default binding component from DataBindingUtil.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.rank.R;

public abstract class ViewDoubleMonthTaskLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final MarqueeTextView tvUpgradeScore;

  /**
   * The base constructor receives the binding component, the root view and the number of
   * observable local fields the binding tracks; the subclass has already looked up the five views.
   */
  protected ViewDoubleMonthTaskLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llLevel, LinearLayout llRoot,
      MarqueeTextView tvContent, MarqueeTextView tvUpgradeScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llLevel = llLevel;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvUpgradeScore = tvUpgradeScore;
  }

  @NonNull
  public static ViewDoubleMonthTaskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDoubleMonthTaskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDoubleMonthTaskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates; the generic call types the
    // result as this class.
    return ViewDataBinding.<ViewDoubleMonthTaskLevelBinding>inflateInternal(inflater, R.layout.view_double_month_task_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDoubleMonthTaskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDoubleMonthTaskLevelBinding>inflateInternal(inflater, R.layout.view_double_month_task_level, null, false, component);
  }

  public static ViewDoubleMonthTaskLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoubleMonthTaskLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the library returns the binding
    // registered for this layout id.
    return (ViewDoubleMonthTaskLevelBinding)bind(component, view, R.layout.view_double_month_task_level);
  }
}
