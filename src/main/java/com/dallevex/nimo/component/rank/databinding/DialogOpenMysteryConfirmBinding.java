/*
 * Declares the data-binding holder for the mystery confirm dialog layout, exposing its root
 * ConstraintLayout, a toggle button and two text views. The static bind and inflate methods map
 * the dialog_open_mystery_confirm layout through ViewDataBinding and cast the result to this type.
 * The undeprecated overloads pass DataBindingUtil's default component and delegate to the
 * deprecated ones that take a component explicitly.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.component.rank.R;

public abstract class DialogOpenMysteryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;
  @NonNull
  public final ToggleButton tbRight;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvTips;

  /**
   * The view arguments are supplied by the subclass; the first three arguments go to
   * ViewDataBinding unchanged and the views are stored after super returns.
   */
  protected DialogOpenMysteryConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ToggleButton tbRight,
      TextView tvDesc, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tbRight = tbRight;
    this.tvDesc = tvDesc;
    this.tvTips = tvTips;
  }

  public static DialogOpenMysteryConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenMysteryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenMysteryConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id from view; the result is cast to
    // this type.
    return (DialogOpenMysteryConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_open_mystery_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogOpenMysteryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return (DialogOpenMysteryConfirmBinding)inflateInternal(inflater, R.layout.dialog_open_mystery_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenMysteryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenMysteryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the dialog's root view comes back detached.
    return (DialogOpenMysteryConfirmBinding)inflateInternal(inflater, R.layout.dialog_open_mystery_confirm, null, false, component);
  }
}
