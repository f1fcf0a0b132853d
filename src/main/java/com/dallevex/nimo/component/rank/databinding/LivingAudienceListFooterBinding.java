/*
 * Binds living_audience_list_footer to typed references for its ConstraintLayout root, an icon
 * image and two text views. inflate creates the tree and hands the root to bind, which looks up
 * the three children in order and throws on the first absent one. Only when all are found does the
 * private constructor store them in final fields.
 */
package com.dallevex.nimo.component.rank.databinding;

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

import com.dallevex.nimo.component.rank.R;

public final class LivingAudienceListFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field repeats the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvFooterGuestLabel;

  @NonNull
  public final TextView tvFooterGuestNum;

  private LivingAudienceListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvFooterGuestLabel,
      @NonNull TextView tvFooterGuestNum) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvFooterGuestLabel = tvFooterGuestLabel;
    this.tvFooterGuestNum = tvFooterGuestNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingAudienceListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingAudienceListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params.
    // addView attaches it only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.living_audience_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingAudienceListFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_footer_guest_label;
      TextView tvFooterGuestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterGuestLabel == null) {
        break missingId;
      }

      id = R.id.tv_footer_guest_num;
      TextView tvFooterGuestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterGuestNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has succeeded. A root of
      // another type therefore passes the checks and throws ClassCastException at construction.
      return new LivingAudienceListFooterBinding((ConstraintLayout) rootView, ivUserIcon,
          tvFooterGuestLabel, tvFooterGuestNum);
    }
    // id names the first absent child in lookup order, so with only tv_footer_guest_num missing,
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
