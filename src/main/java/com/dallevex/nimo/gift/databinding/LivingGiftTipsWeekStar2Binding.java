/*
 * Binds the living_gift_tips_week_star2 layout: a gift image, a plain background view, a detail
 * text, a marquee tips text and the root. Either inflate overload builds the layout and then calls
 * bind, which resolves each child by ID. A child that is not found stops the lookups and raises an
 * exception naming it. weekStar2GiftLayout and getRoot both return the root ConstraintLayout.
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

public final class LivingGiftTipsWeekStar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed only as View, since bind needs nothing more specific for the background.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView weekStar2Detail;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID search.
   */
  @NonNull
  public final ConstraintLayout weekStar2GiftLayout;

  @NonNull
  public final MarqueeTextView weekStar2Tips;

  private LivingGiftTipsWeekStar2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull View viewBg, @NonNull TextView weekStar2Detail,
      @NonNull ConstraintLayout weekStar2GiftLayout, @NonNull MarqueeTextView weekStar2Tips) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.viewBg = viewBg;
    this.weekStar2Detail = weekStar2Detail;
    this.weekStar2GiftLayout = weekStar2GiftLayout;
    this.weekStar2Tips = weekStar2Tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingGiftTipsWeekStar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGiftTipsWeekStar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done separately so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.living_gift_tips_week_star2, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGiftTipsWeekStar2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // The lookups run iv_gift, view_bg, week_star_2_detail, then week_star_2_tips; the first null
    // jumps past the return with id set to that view's ID. If only week_star_2_tips is absent, the
    // three earlier views are found and the exception names week_star_2_tips.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.week_star_2_detail;
      TextView weekStar2Detail = ViewBindings.findChildViewById(rootView, id);
      if (weekStar2Detail == null) {
        break missingId;
      }

      // The gift layout is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout weekStar2GiftLayout = (ConstraintLayout) rootView;

      id = R.id.week_star_2_tips;
      MarqueeTextView weekStar2Tips = ViewBindings.findChildViewById(rootView, id);
      if (weekStar2Tips == null) {
        break missingId;
      }

      return new LivingGiftTipsWeekStar2Binding((ConstraintLayout) rootView, ivGift, viewBg,
          weekStar2Detail, weekStar2GiftLayout, weekStar2Tips);
    }
    // Resolves the ID left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
