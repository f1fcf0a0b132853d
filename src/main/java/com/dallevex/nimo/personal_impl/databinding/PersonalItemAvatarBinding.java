/*
 * Wraps a LinearLayout-rooted layout and exposes the root itself plus four required children: two
 * ImageViews, a NiMoShapeView and a TextView. bind checks the children one at a time in a fixed
 * order, and only when all four are found does it build the wrapper. Otherwise it throws naming
 * the first missing id. The inflate overloads produce the root and route it through bind, so every
 * instance, whichever path built it, holds non-null views.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalItemAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final NiMoShapeView livingAlertRecommend;

  @NonNull
  public final TextView tvTitle;

  private PersonalItemAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemAvatar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIconRight, @NonNull NiMoShapeView livingAlertRecommend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.ivAvatar = ivAvatar;
    this.ivIconRight = ivIconRight;
    this.livingAlertRecommend = livingAlertRecommend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalItemAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are missing.
      LinearLayout itemAvatar = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      // Example: if iv_avatar and iv_icon_right were found but living_alert_recommend is absent,
      // id is left at this value when the block is exited. tv_title is never searched, and the
      // exception names living_alert_recommend.
      id = R.id.living_alert_recommend;
      NiMoShapeView livingAlertRecommend = ViewBindings.findChildViewById(rootView, id);
      if (livingAlertRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PersonalItemAvatarBinding((LinearLayout) rootView, itemAvatar, ivAvatar,
          ivIconRight, livingAlertRecommend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
