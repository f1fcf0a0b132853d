/*
 * Binds the living_room_bean_gift layout into references to a bean gift image, a detail text, a
 * marquee tips text and the root. Either inflate overload inflates the layout and passes it to
 * bind. bind searches imv_bean_gift, txt_bean_detail and txt_diamond_tips by ID in that order, and
 * throws on the first one absent. rtlBeanGift is the root ConstraintLayout itself.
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

public final class LivingRoomBeanGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBeanGift;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rtlBeanGift;

  @NonNull
  public final TextView txtBeanDetail;

  @NonNull
  public final MarqueeTextView txtDiamondTips;

  private LivingRoomBeanGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBeanGift, @NonNull ConstraintLayout rtlBeanGift,
      @NonNull TextView txtBeanDetail, @NonNull MarqueeTextView txtDiamondTips) {
    this.rootView = rootView;
    this.imvBeanGift = imvBeanGift;
    this.rtlBeanGift = rtlBeanGift;
    this.txtBeanDetail = txtBeanDetail;
    this.txtDiamondTips = txtDiamondTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomBeanGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomBeanGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.living_room_bean_gift, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomBeanGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // A failed search breaks out with id naming that view. If imv_bean_gift is found but
    // txt_bean_detail is not, the exception names txt_bean_detail and txt_diamond_tips is skipped.
    missingId: {
      id = R.id.imv_bean_gift;
      ImageView imvBeanGift = ViewBindings.findChildViewById(rootView, id);
      if (imvBeanGift == null) {
        break missingId;
      }

      // The bean gift container is the root; a root that is not a ConstraintLayout throws
      // ClassCastException before the next lookup.
      ConstraintLayout rtlBeanGift = (ConstraintLayout) rootView;

      id = R.id.txt_bean_detail;
      TextView txtBeanDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBeanDetail == null) {
        break missingId;
      }

      id = R.id.txt_diamond_tips;
      MarqueeTextView txtDiamondTips = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondTips == null) {
        break missingId;
      }

      return new LivingRoomBeanGiftBinding((ConstraintLayout) rootView, imvBeanGift, rtlBeanGift,
          txtBeanDetail, txtDiamondTips);
    }
    // Produces the failing view's resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
