/*
 * Binds the most detailed toolbar layout: a ConstraintLayout root with nine required children,
 * including three nested ConstraintLayout containers and several right-side image views. inflate
 * turns the layout resource into a view tree, optionally adds it to a parent, and passes it to
 * bind. bind looks the children up in a fixed sequence, and that sequence decides which ID an
 * error reports when several are absent. A successful bind yields an object whose eleven public
 * references are all non-null and never reassigned.
 */
package com.dallevex.nimo.component.commons.ui.databinding;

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

import com.dallevex.nimo.component.commons.ui.R;

public final class CommonAppToolbarWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * This and the two containers below are looked up as ConstraintLayout, so each ID must name a
   * view of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clGameMenu;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clRightNormal;

  /**
   * Holds the root view itself, set by aliasing in bind, and is therefore identical to what
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout fftCommonToolBarNormalRoot;

  @NonNull
  public final ImageView ivCommonRight;

  @NonNull
  public final ImageView ivRightGameClose;

  @NonNull
  public final ImageView ivRightGameMenu;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCommonRight;

  /**
   * Private so that instances come only from bind, which guarantees every argument has been found.
   */
  private CommonAppToolbarWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout clGameMenu,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clRightNormal,
      @NonNull ConstraintLayout fftCommonToolBarNormalRoot, @NonNull ImageView ivCommonRight,
      @NonNull ImageView ivRightGameClose, @NonNull ImageView ivRightGameMenu,
      @NonNull ImageView ivRightIcon, @NonNull TextView titleTextView,
      @NonNull TextView tvCommonRight) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clGameMenu = clGameMenu;
    this.clRight = clRight;
    this.clRightNormal = clRightNormal;
    this.fftCommonToolBarNormalRoot = fftCommonToolBarNormalRoot;
    this.ivCommonRight = ivCommonRight;
    this.ivRightGameClose = ivRightGameClose;
    this.ivRightGameMenu = ivRightGameMenu;
    this.ivRightIcon = ivRightIcon;
    this.titleTextView = titleTextView;
    this.tvCommonRight = tvCommonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView separately keeps the returned view the
    // layout's own root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.common_app_toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppToolbarWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run in declaration order of the fields, except that the root alias is taken between
    // cl_right_normal and iv_common_right.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_game_menu;
      ConstraintLayout clGameMenu = ViewBindings.findChildViewById(rootView, id);
      if (clGameMenu == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_right_normal;
      ConstraintLayout clRightNormal = ViewBindings.findChildViewById(rootView, id);
      if (clRightNormal == null) {
        break missingId;
      }

      // No lookup is needed here; the cast depends only on the layout's root type and cannot
      // trigger the missing-ID path.
      ConstraintLayout fftCommonToolBarNormalRoot = (ConstraintLayout) rootView;

      id = R.id.iv_common_right;
      ImageView ivCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRight == null) {
        break missingId;
      }

      id = R.id.iv_right_game_close;
      ImageView ivRightGameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGameClose == null) {
        break missingId;
      }

      id = R.id.iv_right_game_menu;
      ImageView ivRightGameMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGameMenu == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_common_right;
      TextView tvCommonRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRight == null) {
        break missingId;
      }

      return new CommonAppToolbarWebviewBinding((ConstraintLayout) rootView, backBtn, clGameMenu,
          clRight, clRightNormal, fftCommonToolBarNormalRoot, ivCommonRight, ivRightGameClose,
          ivRightGameMenu, ivRightIcon, titleTextView, tvCommonRight);
    }
    // Only a failed lookup leads here, and id names it; if cl_right and iv_right_icon are both
    // absent, the message names cl_right, since it is checked fourth of the ten steps and
    // iv_right_icon eighth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
