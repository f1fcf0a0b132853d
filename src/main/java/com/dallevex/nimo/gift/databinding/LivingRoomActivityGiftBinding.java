/*
 * Binds the living_room_activity_gift layout into references to an activity gift image, a
 * background image, a detail text, a marquee tips text and the root. The inflate overloads inflate
 * the layout and pass it to bind; bind can also wrap a view inflated elsewhere. Children are
 * searched by ID in a fixed order, and the first one missing ends the search with an exception
 * carrying its name. rtlActivityGift is the root ConstraintLayout rather than a separate child.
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

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomActivityGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvActivityGift;

  @NonNull
  public final ImageView ivBg;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout rtlActivityGift;

  @NonNull
  public final TextView txtActivityDetail;

  @NonNull
  public final MarqueeTextView txtActivityTips;

  private LivingRoomActivityGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvActivityGift, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout rtlActivityGift, @NonNull TextView txtActivityDetail,
      @NonNull MarqueeTextView txtActivityTips) {
    this.rootView = rootView;
    this.imvActivityGift = imvActivityGift;
    this.ivBg = ivBg;
    this.rtlActivityGift = rtlActivityGift;
    this.txtActivityDetail = txtActivityDetail;
    this.txtActivityTips = txtActivityTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; otherwise it would return the parent, not this layout's root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.living_room_activity_gift, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomActivityGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // id always holds the ID of the most recent search, so a break leaves it pointing at the view
    // that was not found. Example: imv_activity_gift and iv_bg found, txt_activity_detail missing,
    // so that ID is reported and txt_activity_tips is not searched.
    missingId: {
      id = R.id.imv_activity_gift;
      ImageView imvActivityGift = ViewBindings.findChildViewById(rootView, id);
      if (imvActivityGift == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Uses the root as the activity gift container with no lookup; a root of another type fails
      // with ClassCastException.
      ConstraintLayout rtlActivityGift = (ConstraintLayout) rootView;

      id = R.id.txt_activity_detail;
      TextView txtActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityDetail == null) {
        break missingId;
      }

      id = R.id.txt_activity_tips;
      MarqueeTextView txtActivityTips = ViewBindings.findChildViewById(rootView, id);
      if (txtActivityTips == null) {
        break missingId;
      }

      return new LivingRoomActivityGiftBinding((ConstraintLayout) rootView, imvActivityGift, ivBg,
          rtlActivityGift, txtActivityDetail, txtActivityTips);
    }
    // Looks up the readable resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
