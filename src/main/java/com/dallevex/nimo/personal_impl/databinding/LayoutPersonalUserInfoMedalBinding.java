/*
 * Holds typed references to the root LinearLayout and twenty-four child views of the
 * layout_personal_user_info_medal resource. There are two ways to get an instance: inflate builds
 * the view tree from the resource and passes it to bind, or a caller calls bind on a tree that
 * already exists. bind looks up every required child by id before it calls the private
 * constructor. So an instance exists only when all of them were found, and each field then keeps
 * that view for the binding's lifetime.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class LayoutPersonalUserInfoMedalBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts whatever view it was given to LinearLayout,
   * so a tree with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGarage;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clMedal;

  @NonNull
  public final ImageView imgGarage1;

  @NonNull
  public final ImageView imgGarage2;

  @NonNull
  public final ImageView imgGarage3;

  @NonNull
  public final ImageView imgGarageGuide;

  @NonNull
  public final ImageView imgGift1;

  @NonNull
  public final ImageView imgGift2;

  @NonNull
  public final ImageView imgGift3;

  @NonNull
  public final ImageView imgGiftGuide;

  @NonNull
  public final ImageView imgMedal1;

  @NonNull
  public final ImageView imgMedal2;

  @NonNull
  public final ImageView imgMedal3;

  @NonNull
  public final ImageView imgMedalGuide;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvGarage;

  @NonNull
  public final TextView tvGarageLightCount;

  @NonNull
  public final TextView tvGarageTotalCount;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftLightCount;

  @NonNull
  public final TextView tvGiftTotalCount;

  @NonNull
  public final TextView tvMedal;

  /**
   * Typed as ImageView, unlike the other tv-prefixed fields, which are TextView. Code that treats
   * it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvMedalIcon;

  /**
   * Private, so instances come only from bind, which passes it only non-null views. The
   * constructor stores the references as given and checks nothing itself.
   */
  private LayoutPersonalUserInfoMedalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGarage, @NonNull ConstraintLayout clGift,
      @NonNull ConstraintLayout clMedal, @NonNull ImageView imgGarage1,
      @NonNull ImageView imgGarage2, @NonNull ImageView imgGarage3,
      @NonNull ImageView imgGarageGuide, @NonNull ImageView imgGift1, @NonNull ImageView imgGift2,
      @NonNull ImageView imgGift3, @NonNull ImageView imgGiftGuide, @NonNull ImageView imgMedal1,
      @NonNull ImageView imgMedal2, @NonNull ImageView imgMedal3, @NonNull ImageView imgMedalGuide,
      @NonNull TextView tipsText, @NonNull TextView tvGarage, @NonNull TextView tvGarageLightCount,
      @NonNull TextView tvGarageTotalCount, @NonNull TextView tvGift,
      @NonNull TextView tvGiftLightCount, @NonNull TextView tvGiftTotalCount,
      @NonNull TextView tvMedal, @NonNull ImageView tvMedalIcon) {
    this.rootView = rootView;
    this.clGarage = clGarage;
    this.clGift = clGift;
    this.clMedal = clMedal;
    this.imgGarage1 = imgGarage1;
    this.imgGarage2 = imgGarage2;
    this.imgGarage3 = imgGarage3;
    this.imgGarageGuide = imgGarageGuide;
    this.imgGift1 = imgGift1;
    this.imgGift2 = imgGift2;
    this.imgGift3 = imgGift3;
    this.imgGiftGuide = imgGiftGuide;
    this.imgMedal1 = imgMedal1;
    this.imgMedal2 = imgMedal2;
    this.imgMedal3 = imgMedal3;
    this.imgMedalGuide = imgMedalGuide;
    this.tipsText = tipsText;
    this.tvGarage = tvGarage;
    this.tvGarageLightCount = tvGarageLightCount;
    this.tvGarageTotalCount = tvGarageTotalCount;
    this.tvGift = tvGift;
    this.tvGiftLightCount = tvGiftLightCount;
    this.tvGiftTotalCount = tvGiftTotalCount;
    this.tvMedal = tvMedal;
    this.tvMedalIcon = tvMedalIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. LayoutInflater ignores the root's XML layout
   * params when the parent is null, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutPersonalUserInfoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root gets layout params that suit it, and always
   * with attachToRoot false. When attachToParent is true it adds the view itself. This keeps root
   * as the layout's own root: LayoutInflater returns the parent instead when it attaches. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutPersonalUserInfoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personal_user_info_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added. If it throws for a missing id, the new tree stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only if all are found.
   * The first missing view ends the search, and no later ids are checked. For example, if tv_gift
   * is absent, the three container and twelve image lookups succeed, tipsText and the garage texts
   * succeed, and the exception names tv_gift.
   */
  @NonNull
  public static LayoutPersonalUserInfoMedalBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each break skips the return at the end of the block and falls through to the error path
    // below, without a nested chain of ifs.
    missingId: {
      id = R.id.cl_garage;
      ConstraintLayout clGarage = ViewBindings.findChildViewById(rootView, id);
      if (clGarage == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.cl_medal;
      ConstraintLayout clMedal = ViewBindings.findChildViewById(rootView, id);
      if (clMedal == null) {
        break missingId;
      }

      id = R.id.img_garage_1;
      ImageView imgGarage1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGarage1 == null) {
        break missingId;
      }

      id = R.id.img_garage_2;
      ImageView imgGarage2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGarage2 == null) {
        break missingId;
      }

      id = R.id.img_garage_3;
      ImageView imgGarage3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGarage3 == null) {
        break missingId;
      }

      id = R.id.img_garage_guide;
      ImageView imgGarageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGarageGuide == null) {
        break missingId;
      }

      id = R.id.img_gift_1;
      ImageView imgGift1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift1 == null) {
        break missingId;
      }

      id = R.id.img_gift_2;
      ImageView imgGift2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift2 == null) {
        break missingId;
      }

      id = R.id.img_gift_3;
      ImageView imgGift3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift3 == null) {
        break missingId;
      }

      id = R.id.img_gift_guide;
      ImageView imgGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftGuide == null) {
        break missingId;
      }

      id = R.id.img_medal_1;
      ImageView imgMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal1 == null) {
        break missingId;
      }

      id = R.id.img_medal_2;
      ImageView imgMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal2 == null) {
        break missingId;
      }

      id = R.id.img_medal_3;
      ImageView imgMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal3 == null) {
        break missingId;
      }

      id = R.id.img_medal_guide;
      ImageView imgMedalGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgMedalGuide == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_garage;
      TextView tvGarage = ViewBindings.findChildViewById(rootView, id);
      if (tvGarage == null) {
        break missingId;
      }

      id = R.id.tv_garage_light_count;
      TextView tvGarageLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageLightCount == null) {
        break missingId;
      }

      id = R.id.tv_garage_total_count;
      TextView tvGarageTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_light_count;
      TextView tvGiftLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLightCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_total_count;
      TextView tvGiftTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      // Requested as ImageView. If the layout puts another view type under this id, the assignment
      // fails with ClassCastException rather than the missing-id error.
      id = R.id.tv_medal_icon;
      ImageView tvMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalIcon == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, even after every child was found.
      return new LayoutPersonalUserInfoMedalBinding((LinearLayout) rootView, clGarage, clGift,
          clMedal, imgGarage1, imgGarage2, imgGarage3, imgGarageGuide, imgGift1, imgGift2, imgGift3,
          imgGiftGuide, imgMedal1, imgMedal2, imgMedal3, imgMedalGuide, tipsText, tvGarage,
          tvGarageLightCount, tvGarageTotalCount, tvGift, tvGiftLightCount, tvGiftTotalCount,
          tvMedal, tvMedalIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. The local variable reuses the label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it, and it reaches the caller unhandled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
