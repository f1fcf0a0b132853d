/*
 * Binds living_room_gift_dialog_layout, the gift dialog with its tip views, to fifteen typed child
 * fields plus the RelativeLayout root. inflate creates the tree and hands its root to bind, which
 * finds each child by id in the fixed order written below and calls the private constructor only
 * when all fifteen are present. Unlike the landscape binding in this package, this layout also
 * requires backpack_gift_tips, pt_tips, tips_view, tv_tips and view_3, and has no tv_top_bar. A
 * single missing child makes bind throw, so no partly filled binding ever exists.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.commons.views.widget.EdgeTransparentView;
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.giftFragment.BackpackTipsLayout;
import com.dallevex.nimo.gift.giftFragment.GiftTipsLayout;
import com.dallevex.nimo.gift.view.GiveGiftButtonView;

public final class LivingRoomGiftDialogLayoutBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backArrowLayout;

  /**
   * Required like every other field, so bind fails if the layout lacks backpack_gift_tips.
   */
  @NonNull
  public final BackpackTipsLayout backpackGiftTips;

  @NonNull
  public final ImageView bagsLayout;

  @NonNull
  public final EdgeTransparentView flTag;

  @NonNull
  public final GiveGiftButtonView giveGiftButton;

  @NonNull
  public final LottieAnimationView ptTips;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rltGiftPanel;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final GiftTipsLayout tipsView;

  @NonNull
  public final MagicIndicator tvTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ViewPager vpGiftPage;

  /**
   * Reached only from bind, after all fifteen lookups have returned views.
   */
  private LivingRoomGiftDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backArrowLayout, @NonNull BackpackTipsLayout backpackGiftTips,
      @NonNull ImageView bagsLayout, @NonNull EdgeTransparentView flTag,
      @NonNull GiveGiftButtonView giveGiftButton, @NonNull LottieAnimationView ptTips,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rltGiftPanel,
      @NonNull ImageView shadow, @NonNull GiftTipsLayout tipsView, @NonNull MagicIndicator tvTag,
      @NonNull TextView tvTips, @NonNull View view3, @NonNull View viewGradient,
      @NonNull ViewPager vpGiftPage) {
    this.rootView = rootView;
    this.backArrowLayout = backArrowLayout;
    this.backpackGiftTips = backpackGiftTips;
    this.bagsLayout = bagsLayout;
    this.flTag = flTag;
    this.giveGiftButton = giveGiftButton;
    this.ptTips = ptTips;
    this.rightLayout = rightLayout;
    this.rltGiftPanel = rltGiftPanel;
    this.shadow = shadow;
    this.tipsView = tipsView;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
    this.view3 = view3;
    this.viewGradient = viewGradient;
    this.vpGiftPage = vpGiftPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static LivingRoomGiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's root rather than parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.living_room_gift_dialog_layout, parent, false);
    // When this is true, parent must be non-null, or addView dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and all
   * fifteen ids sit among its descendants.
   */
  @NonNull
  public static LivingRoomGiftDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Leaving the block early keeps id at the lookup that failed; completing it returns the
    // binding, so the throw is skipped.
    missingId: {
      id = R.id.back_arrow_layout;
      FrameLayout backArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (backArrowLayout == null) {
        break missingId;
      }

      id = R.id.backpack_gift_tips;
      BackpackTipsLayout backpackGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (backpackGiftTips == null) {
        break missingId;
      }

      id = R.id.bags_layout;
      ImageView bagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      EdgeTransparentView flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.give_gift_button;
      GiveGiftButtonView giveGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (giveGiftButton == null) {
        break missingId;
      }

      // The found view is cast to LottieAnimationView on assignment, so a pt_tips of another class
      // throws ClassCastException here rather than the NullPointerException used for absent views.
      id = R.id.pt_tips;
      LottieAnimationView ptTips = ViewBindings.findChildViewById(rootView, id);
      if (ptTips == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rlt_gift_panel;
      RelativeLayout rltGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (rltGiftPanel == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tips_view;
      GiftTipsLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      MagicIndicator tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // view_3 is typed as plain View, so a view of any class with that id passes; only its
      // presence is checked, as with view_gradient.
      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.vp_gift_page;
      ViewPager vpGiftPage = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftPage == null) {
        break missingId;
      }

      // The root cast still fails with ClassCastException if the root is not a RelativeLayout,
      // even though every child was found.
      return new LivingRoomGiftDialogLayoutBinding((RelativeLayout) rootView, backArrowLayout,
          backpackGiftTips, bagsLayout, flTag, giveGiftButton, ptTips, rightLayout, rltGiftPanel,
          shadow, tipsView, tvTag, tvTips, view3, viewGradient, vpGiftPage);
    }
    // Example: with pt_tips absent, the five earlier lookups pass and the message names pt_tips;
    // any views missing after it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
