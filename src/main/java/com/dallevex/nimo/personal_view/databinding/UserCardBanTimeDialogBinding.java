/*
 * Binds the ban-time dialog layout, exposing its constraint-layout root and five required
 * children: tip text, close image, submit text, title text and the custom ban-grid widget. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first absent id.
 */
package com.dallevex.nimo.personal_view.databinding;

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

import com.dallevex.nimo.personal.view.widget.UserCardBanGridView;
import com.dallevex.nimo.personal_view.R;

public final class UserCardBanTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banTips;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as the custom grid widget; the generic lookup casts at assignment, so a layout element
   * of another class at this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final UserCardBanGridView userCardBanGridView;

  private UserCardBanTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banTips, @NonNull ImageView closeImage, @NonNull TextView submitText,
      @NonNull TextView titleText, @NonNull UserCardBanGridView userCardBanGridView) {
    this.rootView = rootView;
    this.banTips = banTips;
    this.closeImage = closeImage;
    this.submitText = submitText;
    this.titleText = titleText;
    this.userCardBanGridView = userCardBanGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBanTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBanTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_card_ban_time_dialog, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBanTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if both the tips and the close image were absent, only
      // ban_tips would be reported, because the first failure ends the block.
      id = R.id.ban_tips;
      TextView banTips = ViewBindings.findChildViewById(rootView, id);
      if (banTips == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_card_ban_grid_view;
      UserCardBanGridView userCardBanGridView = ViewBindings.findChildViewById(rootView, id);
      if (userCardBanGridView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new UserCardBanTimeDialogBinding((ConstraintLayout) rootView, banTips, closeImage,
          submitText, titleText, userCardBanGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
