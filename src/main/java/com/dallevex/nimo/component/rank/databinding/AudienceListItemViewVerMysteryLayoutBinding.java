/*
 * Declares the five typed view fields of audience_list_item_view_ver_mystery_layout over the
 * data-binding base class and leaves construction to
 * AudienceListItemViewVerMysteryLayoutBindingImpl. All inflate overloads finish in
 * ViewDataBinding.inflateInternal with this layout id, and all bind overloads finish in the base
 * bind. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.component.rank.R;

public abstract class AudienceListItemViewVerMysteryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRoyalBg;

  /**
   * The layout's root view, which is slot 0 of the Impl's bindings array.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already cast by the Impl, which passes 0 for _localFieldCount.
   */
  protected AudienceListItemViewVerMysteryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, ImageView ivBg, ImageView ivRoyalBg,
      RelativeLayout layRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivBg = ivBg;
    this.ivRoyalBg = ivRoyalBg;
    this.layRoot = layRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static AudienceListItemViewVerMysteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceListItemViewVerMysteryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<AudienceListItemViewVerMysteryLayoutBinding>inflateInternal(inflater, R.layout.audience_list_item_view_ver_mystery_layout, parent, attachToParent, component);
  }

  @NonNull
  public static AudienceListItemViewVerMysteryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudienceListItemViewVerMysteryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout root is returned unattached.
    return ViewDataBinding.<AudienceListItemViewVerMysteryLayoutBinding>inflateInternal(inflater, R.layout.audience_list_item_view_ver_mystery_layout, null, false, component);
  }

  public static AudienceListItemViewVerMysteryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudienceListItemViewVerMysteryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view's tag against this layout before building the binding, and
    // the cast relies on this layout resolving only to the Impl.
    return (AudienceListItemViewVerMysteryLayoutBinding)bind(component, view, R.layout.audience_list_item_view_ver_mystery_layout);
  }
}
