/*
 * Binds the living_gift_tips_fortune_tab layout into a holder with two images, two texts and the
 * root. inflate creates the layout and passes it to bind, or callers call bind on an existing
 * view. bind checks iv_bg, iv_icon, txt_go and txt_tips in that order and throws on the first one
 * absent. rltLuckyGift is not a child but the root ConstraintLayout itself.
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

public final class LivingGiftTipsFortuneTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rltLuckyGift;

  @NonNull
  public final TextView txtGo;

  @NonNull
  public final MarqueeTextView txtTips;

  private LivingGiftTipsFortuneTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rltLuckyGift, @NonNull TextView txtGo,
      @NonNull MarqueeTextView txtTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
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
  public static LivingGiftTipsFortuneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGiftTipsFortuneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that inflate returns the layout root rather than the parent. The
    // parent, if any, still provides layout params.
    View root = inflater.inflate(R.layout.living_gift_tips_fortune_tab, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGiftTipsFortuneTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup returned null; id then names that view. With
    // iv_bg present but iv_icon absent, the message names iv_icon and txt_go is never searched.
    missingId: {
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

      // Casts the root rather than looking it up, so no ID is recorded for it; a
      // non-ConstraintLayout root fails here with ClassCastException.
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

      return new LivingGiftTipsFortuneTabBinding((ConstraintLayout) rootView, ivBg, ivIcon,
          rltLuckyGift, txtGo, txtTips);
    }
    // The failing ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
