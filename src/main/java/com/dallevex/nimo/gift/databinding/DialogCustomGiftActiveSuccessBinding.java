/*
 * Maps the dialog_custom_gift_active_success layout, whose root is a ConstraintLayout, to fields
 * for an OK text, a background image, an icon image, an info text and a title text. Creation
 * always ends in bind, since the constructor is private and bind is its only caller. The inflate
 * overloads build the view tree, attach it to the parent only when asked, and then call bind on
 * the root. bind looks up the five views by id one at a time and throws on the first one it cannot
 * find. The binding keeps no state besides these final references.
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

import com.dallevex.nimo.gift.R;

public final class DialogCustomGiftActiveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs the view under btn_ok to be a TextView or a subclass. A different type fails when
   * the lookup result is assigned.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomGiftActiveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static DialogCustomGiftActiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGiftActiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_gift_active_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGiftActiveSuccessBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block; its id goes into the error message.
    int id;
    missingId: {
      // If a layout lacks both iv_icon and tv_title, the block exits at iv_icon and the exception
      // names only iv_icon.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all five views are non-null. The root must be a ConstraintLayout, or the
      // cast throws.
      return new DialogCustomGiftActiveSuccessBinding((ConstraintLayout) rootView, btnOk, ivBg,
          ivIcon, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
