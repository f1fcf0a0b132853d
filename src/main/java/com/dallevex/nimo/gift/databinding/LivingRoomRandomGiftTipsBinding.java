/*
 * Binds living_room_random_gift_tips, a ConstraintLayout root holding three ImageViews, a
 * RecyclerView and a marquee title. inflate creates the root and passes it to bind. bind fetches
 * the five children by id in a fixed order and constructs the binding only when all are found, so
 * every public field is set once bind returns. At the first absent child, bind throws
 * NullPointerException naming that view's resource.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomRandomGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBox;

  @NonNull
  public final ImageView ivRandomGiftBg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final MarqueeTextView tvRandomGiftTitle;

  private LivingRoomRandomGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBox, @NonNull ImageView ivRandomGiftBg, @NonNull ImageView ivRule,
      @NonNull RecyclerView rcvList, @NonNull MarqueeTextView tvRandomGiftTitle) {
    this.rootView = rootView;
    this.icBox = icBox;
    this.ivRandomGiftBg = ivRandomGiftBg;
    this.ivRule = ivRule;
    this.rcvList = rcvList;
    this.tvRandomGiftTitle = tvRandomGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomRandomGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomRandomGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, with attach false. Attaching is a separate step, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.living_room_random_gift_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomRandomGiftTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The order is ic_box, iv_random_gift_bg, iv_rule, rcv_list, tv_random_gift_title. If rcv_list
    // alone is missing, three lookups succeed and the fourth breaks out with id set to rcv_list.
    missingId: {
      id = R.id.ic_box;
      ImageView icBox = ViewBindings.findChildViewById(rootView, id);
      if (icBox == null) {
        break missingId;
      }

      id = R.id.iv_random_gift_bg;
      ImageView ivRandomGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_random_gift_title;
      MarqueeTextView tvRandomGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomGiftTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LivingRoomRandomGiftTipsBinding((ConstraintLayout) rootView, icBox, ivRandomGiftBg,
          ivRule, rcvList, tvRandomGiftTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
