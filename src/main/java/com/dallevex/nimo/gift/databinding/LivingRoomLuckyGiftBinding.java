/*
 * Binds living_room_lucky_gift, a ConstraintLayout root carrying a go text and a marquee tip text.
 * inflate produces the root and passes it to bind, which checks txt_go and then txt_tips and
 * throws on the first one missing. rltLuckyGift is the root view itself, so getRoot and
 * rltLuckyGift return the same object.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomLuckyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rltLuckyGift;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final MarqueeTextView txtTips;

  private LivingRoomLuckyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rltLuckyGift, @NonNull TextView txtGo,
      @NonNull MarqueeTextView txtTips) {
    this.rootView = rootView;
    this.rltLuckyGift = rltLuckyGift;
    this.txtGo = txtGo;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, is a separate step,
    // so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.living_room_lucky_gift, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomLuckyGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // The root is taken first with no lookup, so id is only assigned once txt_go is tried. Every
    // break therefore happens after id holds a child's id.
    missingId: {
      ConstraintLayout rltLuckyGift = (ConstraintLayout) rootView;

      id = R.id.txt_go;
      TextView txtGo = ViewBindings.findChildViewById(rootView, id);
      if (txtGo == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      MarqueeTextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      return new LivingRoomLuckyGiftBinding((ConstraintLayout) rootView, rltLuckyGift, txtGo,
          txtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
