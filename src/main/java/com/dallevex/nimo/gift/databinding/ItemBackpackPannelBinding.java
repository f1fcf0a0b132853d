/*
 * Binds item_backpack_pannel to typed fields. inflate builds the tree with a ConstraintLayout root
 * and passes it to bind. bind finds seven required children by id and passes them, with the root,
 * to the private constructor. A missing child ends binding with a NullPointerException that names
 * the first absent id.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.gift.R;

/**
 * Each instance wraps one inflated tree, and its final fields keep referring to those same views.
 */
public final class ItemBackpackPannelBinding implements ViewBinding {
  /**
   * Holds the root cast to ConstraintLayout in bind; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final PathLottieView ivBackpackIcon;

  @NonNull
  public final ImageView ivPropsSelected;

  /**
   * Holds a TextView; bind assigns the view found under the iv_time_garage id.
   */
  @NonNull
  public final TextView ivTimeGarage;

  /**
   * A descendant of the root and a separate object from rootView, because the lookups in bind
   * search the root's children rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout propsLayout;

  @NonNull
  public final TextView tvBackpackName;

  @NonNull
  public final TextView tvBackpackValidTime;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private ItemBackpackPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderView, @NonNull PathLottieView ivBackpackIcon,
      @NonNull ImageView ivPropsSelected, @NonNull TextView ivTimeGarage,
      @NonNull ConstraintLayout propsLayout, @NonNull TextView tvBackpackName,
      @NonNull TextView tvBackpackValidTime) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.ivBackpackIcon = ivBackpackIcon;
    this.ivPropsSelected = ivPropsSelected;
    this.ivTimeGarage = ivTimeGarage;
    this.propsLayout = propsLayout;
    this.tvBackpackName = tvBackpackName;
    this.tvBackpackValidTime = tvBackpackValidTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and is attached nowhere.
   */
  @NonNull
  public static ItemBackpackPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; a non-null parent here still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_backpack_pannel, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that has already been inflated, whether it came from inflate or from
   * elsewhere, and inflates nothing itself.
   */
  @NonNull
  public static ItemBackpackPannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if border_view and iv_backpack_icon are found but iv_props_selected is not, id
    // holds iv_props_selected when the break runs, and that name goes into the message.
    missingId: {
      id = R.id.border_view;
      ImageView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.iv_backpack_icon;
      PathLottieView ivBackpackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpackIcon == null) {
        break missingId;
      }

      id = R.id.iv_props_selected;
      ImageView ivPropsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsSelected == null) {
        break missingId;
      }

      id = R.id.iv_time_garage;
      TextView ivTimeGarage = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeGarage == null) {
        break missingId;
      }

      id = R.id.props_layout;
      ConstraintLayout propsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propsLayout == null) {
        break missingId;
      }

      id = R.id.tv_backpack_name;
      TextView tvBackpackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackpackName == null) {
        break missingId;
      }

      id = R.id.tv_backpack_valid_time;
      TextView tvBackpackValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackpackValidTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; a root that is not a ConstraintLayout
      // fails at this cast.
      return new ItemBackpackPannelBinding((ConstraintLayout) rootView, borderView,
          ivBackpackIcon, ivPropsSelected, ivTimeGarage, propsLayout, tvBackpackName,
          tvBackpackValidTime);
    }
    // getResourceName turns the id into its full name; it throws Resources.NotFoundException
    // itself if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
