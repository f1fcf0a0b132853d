/*
 * Turns the living_room_diamond_gift layout, whose root is a LinearLayout, into an object with
 * typed fields for an image, a tips text view and a go text view. inflate builds the tree and
 * passes its root to bind. bind resolves the three children by ID and throws on the first one it
 * cannot find. fltDiamondGift and the root are the same object, so getRoot() and fltDiamondGift
 * give back one view.
 */
package com.dallevex.nimo.gift.databinding;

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

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomDiamondGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fltDiamondGift;

  @NonNull
  public final ImageView imvDiamondGift;

  @NonNull
  public final MarqueeTextView txtDiamondTips;

  @NonNull
  public final TextView txtGo;

  private LivingRoomDiamondGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fltDiamondGift, @NonNull ImageView imvDiamondGift,
      @NonNull MarqueeTextView txtDiamondTips, @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.fltDiamondGift = fltDiamondGift;
    this.imvDiamondGift = imvDiamondGift;
    this.txtDiamondTips = txtDiamondTips;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomDiamondGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomDiamondGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from parent. Adding
    // the root to parent is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.living_room_diamond_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomDiamondGiftBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before an ID is checked. After that, id tracks the lookup in progress. A
    // missing txt_go, for example, means the image and tips were found and the message names
    // txt_go.
    missingId: {
      // The root view itself is the diamond gift container.
      LinearLayout fltDiamondGift = (LinearLayout) rootView;

      id = R.id.imv_diamond_gift;
      ImageView imvDiamondGift = ViewBindings.findChildViewById(rootView, id);
      if (imvDiamondGift == null) {
        break missingId;
      }

      id = R.id.txt_diamond_tips;
      MarqueeTextView txtDiamondTips = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondTips == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fltDiamondGift, so both fields
      // refer to one LinearLayout.
      return new LivingRoomDiamondGiftBinding((LinearLayout) rootView, fltDiamondGift,
          imvDiamondGift, txtDiamondTips, txtGo);
    }
    // This line is reached only by a break, so id still names the absent child and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
