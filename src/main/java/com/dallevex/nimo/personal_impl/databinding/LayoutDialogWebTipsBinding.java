/*
 * Declares the data-binding base for layout_dialog_web_tips, holding a Button, the
 * ConstraintLayout clRoot and a TextView. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart hands the layout id to ViewDataBinding's inflateInternal or bind, which produce
 * the concrete binding.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public abstract class LayoutDialogWebTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfrim;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * LayoutDialogWebTipsBindingImpl passes 0 because the layout binds no expressions.
   */
  protected LayoutDialogWebTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfrim, ConstraintLayout clRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfrim = btnConfrim;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutDialogWebTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWebTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the view is inflated standalone, with no layout
    // params taken from a parent.
    return ViewDataBinding.<LayoutDialogWebTipsBinding>inflateInternal(inflater, R.layout.layout_dialog_web_tips, null, false, component);
  }

  @NonNull
  public static LayoutDialogWebTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogWebTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWebTipsBinding>inflateInternal(inflater, R.layout.layout_dialog_web_tips, parent, attachToParent, component);
  }

  public static LayoutDialogWebTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWebTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_dialog_web_tips, since
    // ViewDataBinding.bind resolves the binding class from that layout id.
    return (LayoutDialogWebTipsBinding)bind(component, view, R.layout.layout_dialog_web_tips);
  }
}
