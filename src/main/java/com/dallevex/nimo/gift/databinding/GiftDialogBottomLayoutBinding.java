/*
 * Binds gift_dialog_bottom_layout into a parent supplied by the caller instead of into a root of
 * its own. inflate adds the layout's content to that parent, and bind then treats the parent as
 * the root and searches it for fifteen required views. Lookups run in a fixed order, and the first
 * one not found ends binding with a NullPointerException naming its id. Because the root is the
 * caller's container, getRoot hands back that container and not a view owned by this layout.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

import java.util.Objects;

/**
 * A view binding for the view <code>gift_dialog_bottom_layout.xml</code>.
 */
public final class GiftDialogBottomLayoutBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was passed to bind, so it is typed as
   * plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * The remaining fields are the children resolved by bind, in the same order as the lookups.
   */
  @NonNull
  public final ImageView ivChargeActivity;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout lnChips;

  @NonNull
  public final LinearLayout lnCoin;

  @NonNull
  public final LinearLayout lnDiamond;

  /**
   * Found by id like the other views; bind does not attach any adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvSendCount;

  @NonNull
  public final TextView tvActiveCustom;

  @NonNull
  public final TextView tvChips;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGivePackage;

  @NonNull
  public final TextView tvGiveProps;

  @NonNull
  public final TextView tvRDiamond;

  /**
   * Typed as plain View, so bind accepts any view class with the id view_diamond_div.
   */
  @NonNull
  public final View viewDiamondDiv;

  /**
   * Every argument comes from a successful lookup, so no field is ever left null.
   */
  private GiftDialogBottomLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivChargeActivity, @NonNull ImageView ivExchange,
      @NonNull LinearLayout lnChips, @NonNull LinearLayout lnCoin, @NonNull LinearLayout lnDiamond,
      @NonNull RecyclerView rcvSendCount, @NonNull TextView tvActiveCustom,
      @NonNull TextView tvChips, @NonNull TextView tvCoin, @NonNull TextView tvDiamond,
      @NonNull TextView tvGive, @NonNull TextView tvGivePackage, @NonNull TextView tvGiveProps,
      @NonNull TextView tvRDiamond, @NonNull View viewDiamondDiv) {
    this.rootView = rootView;
    this.ivChargeActivity = ivChargeActivity;
    this.ivExchange = ivExchange;
    this.lnChips = lnChips;
    this.lnCoin = lnCoin;
    this.lnDiamond = lnDiamond;
    this.rcvSendCount = rcvSendCount;
    this.tvActiveCustom = tvActiveCustom;
    this.tvChips = tvChips;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvGive = tvGive;
    this.tvGivePackage = tvGivePackage;
    this.tvGiveProps = tvGiveProps;
    this.tvRDiamond = tvRDiamond;
    this.viewDiamondDiv = viewDiamondDiv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout must be placed into a real parent; no
   * detached inflate is offered.
   */
  @NonNull
  public static GiftDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because it becomes the root; a null parent throws
    // NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated content to parent at once and returns
    // parent.
    inflater.inflate(R.layout.gift_dialog_bottom_layout, parent);
    // bind is given the parent, so every lookup below searches the parent's children.
    return bind(parent);
  }

  @NonNull
  public static GiftDialogBottomLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing id is reported.
    int id;
    // A break from any of the fifteen checks lands on the error path with id set to the lookup
    // that failed.
    missingId: {
      // findChildViewById is generic, so a view whose id matches but whose type differs throws
      // ClassCastException at the assignment instead of reaching the missing-id path.
      id = R.id.iv_charge_activity;
      ImageView ivChargeActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeActivity == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ln_chips;
      LinearLayout lnChips = ViewBindings.findChildViewById(rootView, id);
      if (lnChips == null) {
        break missingId;
      }

      id = R.id.ln_coin;
      LinearLayout lnCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnCoin == null) {
        break missingId;
      }

      id = R.id.ln_diamond;
      LinearLayout lnDiamond = ViewBindings.findChildViewById(rootView, id);
      if (lnDiamond == null) {
        break missingId;
      }

      // Found in the same way as the views around it; a null here stops binding before the text
      // views are looked up.
      id = R.id.rcv_send_count;
      RecyclerView rcvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (rcvSendCount == null) {
        break missingId;
      }

      id = R.id.tv_active_custom;
      TextView tvActiveCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCustom == null) {
        break missingId;
      }

      id = R.id.tv_chips;
      TextView tvChips = ViewBindings.findChildViewById(rootView, id);
      if (tvChips == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_package;
      TextView tvGivePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvGivePackage == null) {
        break missingId;
      }

      id = R.id.tv_give_props;
      TextView tvGiveProps = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveProps == null) {
        break missingId;
      }

      id = R.id.tv_r_diamond;
      TextView tvRDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRDiamond == null) {
        break missingId;
      }

      id = R.id.view_diamond_div;
      // This is the last lookup, so reaching the constructor means all fifteen were found.
      View viewDiamondDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamondDiv == null) {
        break missingId;
      }

      // The parent handed in is stored uncast as the root, alongside the fifteen children in field
      // order.
      return new GiftDialogBottomLayoutBinding(rootView, ivChargeActivity, ivExchange, lnChips,
          lnCoin, lnDiamond, rcvSendCount, tvActiveCustom, tvChips, tvCoin, tvDiamond, tvGive,
          tvGivePackage, tvGiveProps, tvRDiamond, viewDiamondDiv);
    }
    // For example, if tv_coin is absent, id holds R.id.tv_coin here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
