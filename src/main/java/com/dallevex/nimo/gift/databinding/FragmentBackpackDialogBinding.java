/*
 * Declares the data-binding class for fragment_backpack_dialog, which exposes a RecyclerView and a
 * ConstraintLayout as final fields. Unlike the plain view bindings, creation goes through
 * ViewDataBinding. The inflate overloads call inflateInternal with this layout id, and bind hands
 * the view and layout id to ViewDataBinding.bind, which returns the matching binding instance. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent(),
 * while the ones that take it explicitly are deprecated.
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

public abstract class FragmentBackpackDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView backpackRv;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The superclass receives the binding component, the root view and the count of local fields it
   * tracks; the two views are stored after that.
   */
  protected FragmentBackpackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView backpackRv, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backpackRv = backpackRv;
    this.root = root;
  }

  @NonNull
  public static FragmentBackpackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackpackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.fragment_backpack_dialog with the given root and attach
    // flag and returns its binding.
    return ViewDataBinding.<FragmentBackpackDialogBinding>inflateInternal(inflater, R.layout.fragment_backpack_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBackpackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBackpackDialogBinding>inflateInternal(inflater, R.layout.fragment_backpack_dialog, null, false, component);
  }

  public static FragmentBackpackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackpackDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_backpack_dialog, because the binding is
    // looked up by this layout id.
    return (FragmentBackpackDialogBinding)bind(component, view, R.layout.fragment_backpack_dialog);
  }
}
