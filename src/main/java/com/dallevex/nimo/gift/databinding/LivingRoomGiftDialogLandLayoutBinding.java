/*
 * Binds the landscape gift dialog layout, living_room_gift_dialog_land_layout, to one typed field
 * per child view. Control runs from inflate to bind to the private constructor: inflate builds the
 * tree, bind looks up eleven children by id in a fixed order, and the constructor stores them with
 * the root. Every field is final and set only there, so a binding either holds all eleven views or
 * is never created. The first child that bind cannot find makes it throw.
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

import com.dallevex.nimo.commons.views.widget.EdgeTransparentView;
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.GiveGiftButtonView;

public final class LivingRoomGiftDialogLandLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to RelativeLayout, so
   * a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backArrowLayout;

  @NonNull
  public final ImageView bagsLayout;

  @NonNull
  public final EdgeTransparentView flTag;

  @NonNull
  public final GiveGiftButtonView giveGiftButton;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rltGiftPanel;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final MagicIndicator tvTag;

  @NonNull
  public final TextView tvTopBar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ViewPager vpGiftPage;

  private LivingRoomGiftDialogLandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backArrowLayout, @NonNull ImageView bagsLayout,
      @NonNull EdgeTransparentView flTag, @NonNull GiveGiftButtonView giveGiftButton,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout rltGiftPanel,
      @NonNull ImageView shadow, @NonNull MagicIndicator tvTag, @NonNull TextView tvTopBar,
      @NonNull View viewGradient, @NonNull ViewPager vpGiftPage) {
    this.rootView = rootView;
    this.backArrowLayout = backArrowLayout;
    this.bagsLayout = bagsLayout;
    this.flTag = flTag;
    this.giveGiftButton = giveGiftButton;
    this.rightLayout = rightLayout;
    this.rltGiftPanel = rltGiftPanel;
    this.shadow = shadow;
    this.tvTag = tvTag;
    this.tvTopBar = tvTopBar;
    this.viewGradient = viewGradient;
    this.vpGiftPage = vpGiftPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LivingRoomGiftDialogLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftDialogLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return parent
    // instead of the layout's root and bind would search the wrong tree; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.living_room_gift_dialog_land_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomGiftDialogLandLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just tried;
    // when every lookup succeeds, the return inside the block means the throw below is never
    // reached.
    missingId: {
      id = R.id.back_arrow_layout;
      FrameLayout backArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (backArrowLayout == null) {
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

      id = R.id.tv_tag;
      MagicIndicator tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_top_bar;
      TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBar == null) {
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

      return new LivingRoomGiftDialogLandLayoutBinding((RelativeLayout) rootView, backArrowLayout,
          bagsLayout, flTag, giveGiftButton, rightLayout, rltGiftPanel, shadow, tvTag, tvTopBar,
          viewGradient, vpGiftPage);
    }
    // Example: if give_gift_button is absent, the four lookups before it succeed and id is
    // R.id.give_gift_button here. The message then carries that id's full resource name, of the
    // form package:id/give_gift_button. Later ids are not checked, so only the first missing view
    // is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
