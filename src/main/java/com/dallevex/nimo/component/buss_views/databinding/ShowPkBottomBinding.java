/*
 * Binds the views of the show_pk_bottom layout to typed final fields, so callers can reach them
 * without repeated lookups. Either inflate adds the layout's views under a parent supplied by the
 * caller and then hands that parent to bind, or a caller passes an already inflated view straight
 * to bind. bind looks up 28 child ids in a fixed order and builds an instance only when every one
 * of them is found. The private constructor only stores those results, and the binding keeps no
 * other state afterwards.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class ShowPkBottomBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind: the parent when the binding came from inflate, otherwise
   * the caller's view. Every public field below was found beneath it.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is non-null once constructed, because bind throws before construction
   * whenever any lookup fails. Several fields have a twin ending in Qualifying, and bind requires
   * both twins to be present.
   */
  @NonNull
  public final FrameLayout fltPkWinsQualifying;

  @NonNull
  public final FrameLayout fltTips;

  @NonNull
  public final ImageView imvPkLevelBadgeLeft;

  @NonNull
  public final ImageView imvPkLevelBadgeRight;

  @NonNull
  public final ImageView ivPkWinnerStreakLineQualifying;

  @NonNull
  public final LinearLayout lltLeftWins;

  @NonNull
  public final LinearLayout lltLeftWinsQualifying;

  @NonNull
  public final LinearLayout lltRightWins;

  @NonNull
  public final LinearLayout lltRightWinsQualifying;

  @NonNull
  public final LinearLayout lltStarLeft;

  @NonNull
  public final LinearLayout lltStarRight;

  @NonNull
  public final LinearLayout lltTipsQualifying;

  @NonNull
  public final RelativeLayout rltLeftBadgeQualifying;

  /**
   * The plain and Qualifying bottom-info containers are looked up independently, so a layout that
   * drops either one makes bind fail rather than leaving a field null.
   */
  @NonNull
  public final RelativeLayout rltPkBottomInfo;

  @NonNull
  public final RelativeLayout rltPkBottomInfoQualifying;

  @NonNull
  public final RelativeLayout rltRightBadgeQualifying;

  @NonNull
  public final TextView tvPkWinnerStreakLeftTips;

  @NonNull
  public final TextView tvPkWinnerStreakLeftTipsQualifying;

  @NonNull
  public final TextView tvPkWinnerStreakRightTips;

  @NonNull
  public final TextView tvPkWinnerStreakRightTipsQualifying;

  @NonNull
  public final TextView tvPkWinsLeftRed;

  @NonNull
  public final TextView tvPkWinsLeftRedQualifying;

  @NonNull
  public final TextView tvPkWinsRightBlue;

  @NonNull
  public final TextView tvPkWinsRightBlueQualifying;

  @NonNull
  public final TextView txtBadgeNameLeft;

  @NonNull
  public final TextView txtBadgeNameRight;

  /**
   * MarqueeTextView is a project class, and findChildViewById returns it typed only by assignment.
   * A view with this id but of another class would fail with a ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final MarqueeTextView txtPunishment;

  @NonNull
  public final MarqueeTextView txtPunishmentQualifying;

  /**
   * Only bind calls this constructor, and only after all 28 lookups have succeeded. It performs no
   * checks of its own, so any change to the argument order must match the call in bind exactly.
   */
  private ShowPkBottomBinding(@NonNull View rootView, @NonNull FrameLayout fltPkWinsQualifying,
      @NonNull FrameLayout fltTips, @NonNull ImageView imvPkLevelBadgeLeft,
      @NonNull ImageView imvPkLevelBadgeRight, @NonNull ImageView ivPkWinnerStreakLineQualifying,
      @NonNull LinearLayout lltLeftWins, @NonNull LinearLayout lltLeftWinsQualifying,
      @NonNull LinearLayout lltRightWins, @NonNull LinearLayout lltRightWinsQualifying,
      @NonNull LinearLayout lltStarLeft, @NonNull LinearLayout lltStarRight,
      @NonNull LinearLayout lltTipsQualifying, @NonNull RelativeLayout rltLeftBadgeQualifying,
      @NonNull RelativeLayout rltPkBottomInfo, @NonNull RelativeLayout rltPkBottomInfoQualifying,
      @NonNull RelativeLayout rltRightBadgeQualifying, @NonNull TextView tvPkWinnerStreakLeftTips,
      @NonNull TextView tvPkWinnerStreakLeftTipsQualifying,
      @NonNull TextView tvPkWinnerStreakRightTips,
      @NonNull TextView tvPkWinnerStreakRightTipsQualifying, @NonNull TextView tvPkWinsLeftRed,
      @NonNull TextView tvPkWinsLeftRedQualifying, @NonNull TextView tvPkWinsRightBlue,
      @NonNull TextView tvPkWinsRightBlueQualifying, @NonNull TextView txtBadgeNameLeft,
      @NonNull TextView txtBadgeNameRight, @NonNull MarqueeTextView txtPunishment,
      @NonNull MarqueeTextView txtPunishmentQualifying) {
    this.rootView = rootView;
    this.fltPkWinsQualifying = fltPkWinsQualifying;
    this.fltTips = fltTips;
    this.imvPkLevelBadgeLeft = imvPkLevelBadgeLeft;
    this.imvPkLevelBadgeRight = imvPkLevelBadgeRight;
    this.ivPkWinnerStreakLineQualifying = ivPkWinnerStreakLineQualifying;
    this.lltLeftWins = lltLeftWins;
    this.lltLeftWinsQualifying = lltLeftWinsQualifying;
    this.lltRightWins = lltRightWins;
    this.lltRightWinsQualifying = lltRightWinsQualifying;
    this.lltStarLeft = lltStarLeft;
    this.lltStarRight = lltStarRight;
    this.lltTipsQualifying = lltTipsQualifying;
    this.rltLeftBadgeQualifying = rltLeftBadgeQualifying;
    this.rltPkBottomInfo = rltPkBottomInfo;
    this.rltPkBottomInfoQualifying = rltPkBottomInfoQualifying;
    this.rltRightBadgeQualifying = rltRightBadgeQualifying;
    this.tvPkWinnerStreakLeftTips = tvPkWinnerStreakLeftTips;
    this.tvPkWinnerStreakLeftTipsQualifying = tvPkWinnerStreakLeftTipsQualifying;
    this.tvPkWinnerStreakRightTips = tvPkWinnerStreakRightTips;
    this.tvPkWinnerStreakRightTipsQualifying = tvPkWinnerStreakRightTipsQualifying;
    this.tvPkWinsLeftRed = tvPkWinsLeftRed;
    this.tvPkWinsLeftRedQualifying = tvPkWinsLeftRedQualifying;
    this.tvPkWinsRightBlue = tvPkWinsRightBlue;
    this.tvPkWinsRightBlueQualifying = tvPkWinsRightBlueQualifying;
    this.txtBadgeNameLeft = txtBadgeNameLeft;
    this.txtBadgeNameRight = txtBadgeNameRight;
    this.txtPunishment = txtPunishment;
    this.txtPunishmentQualifying = txtPunishmentQualifying;
  }

  /**
   * Returns the parent, not a freshly inflated layout root, when the binding was made by inflate.
   * Code that removes or re-adds getRoot() therefore moves the whole parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the layout is always added to parent, so parent must already
   * be in place and cannot be null.
   */
  @NonNull
  public static ShowPkBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated. A null parent would
    // otherwise give no container for the views and no root for bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and the returned view is
    // ignored because bind searches parent directly.
    inflater.inflate(R.layout.show_pk_bottom, parent);
    // Binding against parent means lookups cover every child of parent, including views that were
    // there before this inflate. A duplicate id already inside parent could therefore be the one
    // that gets bound.
    return bind(parent);
  }

  /**
   * Works on any view tree that holds the required ids beneath rootView. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView rather than rootView's
   * own id.
   */
  @NonNull
  public static ShowPkBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. The normal
    // path returns from inside the block, so falling out of it always means a view was missing.
    missingId: {
      // Each id is stored before its lookup, so id always names the view being searched for. If
      // fltTips is found but imv_pk_level_badge_left is not, id still equals
      // R.id.imv_pk_level_badge_left when the block is left.
      id = R.id.flt_pk_wins_qualifying;
      FrameLayout fltPkWinsQualifying = ViewBindings.findChildViewById(rootView, id);
      // The first missing view stops the search, so the exception reports only that one id even if
      // later ones are absent too.
      if (fltPkWinsQualifying == null) {
        break missingId;
      }

      id = R.id.flt_tips;
      FrameLayout fltTips = ViewBindings.findChildViewById(rootView, id);
      if (fltTips == null) {
        break missingId;
      }

      id = R.id.imv_pk_level_badge_left;
      ImageView imvPkLevelBadgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvPkLevelBadgeLeft == null) {
        break missingId;
      }

      id = R.id.imv_pk_level_badge_right;
      ImageView imvPkLevelBadgeRight = ViewBindings.findChildViewById(rootView, id);
      if (imvPkLevelBadgeRight == null) {
        break missingId;
      }

      id = R.id.iv_pk_winner_streak_line_qualifying;
      ImageView ivPkWinnerStreakLineQualifying = ViewBindings.findChildViewById(rootView, id);
      if (ivPkWinnerStreakLineQualifying == null) {
        break missingId;
      }

      id = R.id.llt_left_wins;
      LinearLayout lltLeftWins = ViewBindings.findChildViewById(rootView, id);
      if (lltLeftWins == null) {
        break missingId;
      }

      id = R.id.llt_left_wins_qualifying;
      LinearLayout lltLeftWinsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (lltLeftWinsQualifying == null) {
        break missingId;
      }

      id = R.id.llt_right_wins;
      LinearLayout lltRightWins = ViewBindings.findChildViewById(rootView, id);
      if (lltRightWins == null) {
        break missingId;
      }

      id = R.id.llt_right_wins_qualifying;
      LinearLayout lltRightWinsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (lltRightWinsQualifying == null) {
        break missingId;
      }

      id = R.id.llt_star_left;
      LinearLayout lltStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (lltStarLeft == null) {
        break missingId;
      }

      id = R.id.llt_star_right;
      LinearLayout lltStarRight = ViewBindings.findChildViewById(rootView, id);
      if (lltStarRight == null) {
        break missingId;
      }

      id = R.id.llt_tips_qualifying;
      LinearLayout lltTipsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (lltTipsQualifying == null) {
        break missingId;
      }

      id = R.id.rlt_left_badge_qualifying;
      RelativeLayout rltLeftBadgeQualifying = ViewBindings.findChildViewById(rootView, id);
      if (rltLeftBadgeQualifying == null) {
        break missingId;
      }

      id = R.id.rlt_pk_bottom_info;
      RelativeLayout rltPkBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (rltPkBottomInfo == null) {
        break missingId;
      }

      id = R.id.rlt_pk_bottom_info_qualifying;
      RelativeLayout rltPkBottomInfoQualifying = ViewBindings.findChildViewById(rootView, id);
      if (rltPkBottomInfoQualifying == null) {
        break missingId;
      }

      id = R.id.rlt_right_badge_qualifying;
      RelativeLayout rltRightBadgeQualifying = ViewBindings.findChildViewById(rootView, id);
      if (rltRightBadgeQualifying == null) {
        break missingId;
      }

      id = R.id.tv_pk_winner_streak_left_tips;
      TextView tvPkWinnerStreakLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinnerStreakLeftTips == null) {
        break missingId;
      }

      id = R.id.tv_pk_winner_streak_left_tips_qualifying;
      TextView tvPkWinnerStreakLeftTipsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinnerStreakLeftTipsQualifying == null) {
        break missingId;
      }

      id = R.id.tv_pk_winner_streak_right_tips;
      TextView tvPkWinnerStreakRightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinnerStreakRightTips == null) {
        break missingId;
      }

      id = R.id.tv_pk_winner_streak_right_tips_qualifying;
      TextView tvPkWinnerStreakRightTipsQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinnerStreakRightTipsQualifying == null) {
        break missingId;
      }

      id = R.id.tv_pk_wins_left_red;
      TextView tvPkWinsLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinsLeftRed == null) {
        break missingId;
      }

      id = R.id.tv_pk_wins_left_red_qualifying;
      TextView tvPkWinsLeftRedQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinsLeftRedQualifying == null) {
        break missingId;
      }

      id = R.id.tv_pk_wins_right_blue;
      TextView tvPkWinsRightBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinsRightBlue == null) {
        break missingId;
      }

      id = R.id.tv_pk_wins_right_blue_qualifying;
      TextView tvPkWinsRightBlueQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinsRightBlueQualifying == null) {
        break missingId;
      }

      id = R.id.txt_badge_name_left;
      TextView txtBadgeNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeNameLeft == null) {
        break missingId;
      }

      id = R.id.txt_badge_name_right;
      TextView txtBadgeNameRight = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeNameRight == null) {
        break missingId;
      }

      id = R.id.txt_punishment;
      MarqueeTextView txtPunishment = ViewBindings.findChildViewById(rootView, id);
      if (txtPunishment == null) {
        break missingId;
      }

      id = R.id.txt_punishment_qualifying;
      MarqueeTextView txtPunishmentQualifying = ViewBindings.findChildViewById(rootView, id);
      if (txtPunishmentQualifying == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views, and no partly filled binding is
      // ever built.
      return new ShowPkBottomBinding(rootView, fltPkWinsQualifying, fltTips, imvPkLevelBadgeLeft,
          imvPkLevelBadgeRight, ivPkWinnerStreakLineQualifying, lltLeftWins, lltLeftWinsQualifying,
          lltRightWins, lltRightWinsQualifying, lltStarLeft, lltStarRight, lltTipsQualifying,
          rltLeftBadgeQualifying, rltPkBottomInfo, rltPkBottomInfoQualifying,
          rltRightBadgeQualifying, tvPkWinnerStreakLeftTips, tvPkWinnerStreakLeftTipsQualifying,
          tvPkWinnerStreakRightTips, tvPkWinnerStreakRightTipsQualifying, tvPkWinsLeftRed,
          tvPkWinsLeftRedQualifying, tvPkWinsRightBlue, tvPkWinsRightBlueQualifying,
          txtBadgeNameLeft, txtBadgeNameRight, txtPunishment, txtPunishmentQualifying);
    }
    // Turns the numeric id into its full resource name, for example package:id/txt_punishment, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks a required view, not for a null argument. Callers that catch
    // NullPointerException around bind will also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
