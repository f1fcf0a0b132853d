/*
 * Holds typed references to the ConstraintLayout root of the living_room_show_love_gift_tips
 * layout and to sixteen of its child views, so callers use fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind. bind resolves every child by ID before the private
 * constructor stores them, and all fields are final after that. If any lookup fails, bind throws a
 * NullPointerException that names the first ID it could not find, so no instance is ever built
 * with a view missing.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

/**
 * Fields, constructor parameters, assignments and bind lookups all follow the same order. Adding
 * or removing a view means changing all four together.
 */
public final class LivingRoomShowLoveGiftTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView detailsEntry;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView selectIndicator1;

  @NonNull
  public final ImageView selectIndicator2;

  @NonNull
  public final ImageView selectIndicator3;

  @NonNull
  public final NiMoShapeView shapeLeft;

  @NonNull
  public final NiMoShapeView shapeRight;

  @NonNull
  public final ImageView tipsSuper;

  @NonNull
  public final MarqueeTextView tipsText1;

  @NonNull
  public final MarqueeTextView tipsText2;

  @NonNull
  public final MarqueeTextView tipsText3;

  @NonNull
  public final ImageView tipsTextEdit;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view is present.
   */
  private LivingRoomShowLoveGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView detailsEntry, @NonNull ImageView ivDiamond,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull ImageView selectIndicator1, @NonNull ImageView selectIndicator2,
      @NonNull ImageView selectIndicator3, @NonNull NiMoShapeView shapeLeft,
      @NonNull NiMoShapeView shapeRight, @NonNull ImageView tipsSuper,
      @NonNull MarqueeTextView tipsText1, @NonNull MarqueeTextView tipsText2,
      @NonNull MarqueeTextView tipsText3, @NonNull ImageView tipsTextEdit,
      @NonNull TextView tipsTitle, @NonNull TextView tvDiamond) {
    this.rootView = rootView;
    this.detailsEntry = detailsEntry;
    this.ivDiamond = ivDiamond;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.selectIndicator1 = selectIndicator1;
    this.selectIndicator2 = selectIndicator2;
    this.selectIndicator3 = selectIndicator3;
    this.shapeLeft = shapeLeft;
    this.shapeRight = shapeRight;
    this.tipsSuper = tipsSuper;
    this.tipsText1 = tipsText1;
    this.tipsText2 = tipsText2;
    this.tipsText3 = tipsText3;
    this.tipsTextEdit = tipsTextEdit;
    this.tipsTitle = tipsTitle;
    this.tvDiamond = tvDiamond;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static LivingRoomShowLoveGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomShowLoveGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.living_room_show_love_gift_tips, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView, so
    // attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomShowLoveGiftTipsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the lookup that
    // failed, for the error message below.
    int id;
    // Every failed lookup breaks out to the single throw after this block; reaching the return
    // inside means all sixteen views were found.
    missingId: {
      id = R.id.details_entry;
      // The generic lookup result is cast to the declared field type, so a view with this ID but
      // an incompatible class fails with ClassCastException rather than the missing-view error.
      MarqueeTextView detailsEntry = ViewBindings.findChildViewById(rootView, id);
      if (detailsEntry == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported when several are absent; if both
      // select_indicator1 and tv_diamond are missing, only select_indicator1 appears in the
      // message.
      id = R.id.select_indicator1;
      ImageView selectIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator1 == null) {
        break missingId;
      }

      id = R.id.select_indicator2;
      ImageView selectIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator2 == null) {
        break missingId;
      }

      id = R.id.select_indicator3;
      ImageView selectIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator3 == null) {
        break missingId;
      }

      id = R.id.shape_left;
      NiMoShapeView shapeLeft = ViewBindings.findChildViewById(rootView, id);
      if (shapeLeft == null) {
        break missingId;
      }

      id = R.id.shape_right;
      NiMoShapeView shapeRight = ViewBindings.findChildViewById(rootView, id);
      if (shapeRight == null) {
        break missingId;
      }

      id = R.id.tips_super;
      ImageView tipsSuper = ViewBindings.findChildViewById(rootView, id);
      if (tipsSuper == null) {
        break missingId;
      }

      id = R.id.tips_text1;
      MarqueeTextView tipsText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText1 == null) {
        break missingId;
      }

      id = R.id.tips_text2;
      MarqueeTextView tipsText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText2 == null) {
        break missingId;
      }

      id = R.id.tips_text3;
      MarqueeTextView tipsText3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsText3 == null) {
        break missingId;
      }

      id = R.id.tips_text_edit;
      ImageView tipsTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextEdit == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // when all children were found.
      return new LivingRoomShowLoveGiftTipsBinding((ConstraintLayout) rootView, detailsEntry,
          ivDiamond, ivLeft, ivRight, selectIndicator1, selectIndicator2, selectIndicator3,
          shapeLeft, shapeRight, tipsSuper, tipsText1, tipsText2, tipsText3, tipsTextEdit,
          tipsTitle, tvDiamond);
    }
    // getResourceName turns the numeric ID into package:type/entry form, giving a message such as
    // "Missing required view with ID: …:id/tips_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
