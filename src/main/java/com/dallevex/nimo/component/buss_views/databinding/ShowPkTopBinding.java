/*
 * Looks up 24 child views of the show_pk_top layout by id and keeps them in final fields, named as
 * mirrored left and right sets of FrameLayouts, ImageViews, crown ImageViews, more and mvp icons
 * and LinearLayouts. inflate adds the layout's views straight into a caller-supplied parent and
 * passes that parent to bind. bind checks the ids in a fixed order and either builds the binding
 * or throws, naming the first id it could not find, so no instance ever holds a null field.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

/**
 * Only bind calls the private constructor, so every instance exists only after all 24 views were
 * found; callers get one through inflate or bind.
 */
public final class ShowPkTopBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This and the fields below hold references into rootView's view tree, so changing them changes
   * what is shown on screen.
   */
  @NonNull
  public final FrameLayout fltLeftTop1;

  @NonNull
  public final FrameLayout fltLeftTop2;

  @NonNull
  public final FrameLayout fltLeftTop3;

  @NonNull
  public final FrameLayout fltRightTop1;

  @NonNull
  public final FrameLayout fltRightTop2;

  @NonNull
  public final FrameLayout fltRightTop3;

  @NonNull
  public final ImageView imvLeftTop1;

  @NonNull
  public final ImageView imvLeftTop1Crown;

  @NonNull
  public final ImageView imvLeftTop2;

  @NonNull
  public final ImageView imvLeftTop2Crown;

  @NonNull
  public final ImageView imvLeftTop3;

  @NonNull
  public final ImageView imvLeftTop3Crown;

  @NonNull
  public final ImageView imvRightTop1;

  @NonNull
  public final ImageView imvRightTop1Crown;

  @NonNull
  public final ImageView imvRightTop2;

  @NonNull
  public final ImageView imvRightTop2Crown;

  @NonNull
  public final ImageView imvRightTop3;

  @NonNull
  public final ImageView imvRightTop3Crown;

  @NonNull
  public final ImageView ivLeftMore;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final ImageView leftMvp;

  @NonNull
  public final LinearLayout lltLeftTop;

  @NonNull
  public final LinearLayout lltRightTop;

  @NonNull
  public final ImageView rightMvp;

  private ShowPkTopBinding(@NonNull View rootView, @NonNull FrameLayout fltLeftTop1,
      @NonNull FrameLayout fltLeftTop2, @NonNull FrameLayout fltLeftTop3,
      @NonNull FrameLayout fltRightTop1, @NonNull FrameLayout fltRightTop2,
      @NonNull FrameLayout fltRightTop3, @NonNull ImageView imvLeftTop1,
      @NonNull ImageView imvLeftTop1Crown, @NonNull ImageView imvLeftTop2,
      @NonNull ImageView imvLeftTop2Crown, @NonNull ImageView imvLeftTop3,
      @NonNull ImageView imvLeftTop3Crown, @NonNull ImageView imvRightTop1,
      @NonNull ImageView imvRightTop1Crown, @NonNull ImageView imvRightTop2,
      @NonNull ImageView imvRightTop2Crown, @NonNull ImageView imvRightTop3,
      @NonNull ImageView imvRightTop3Crown, @NonNull ImageView ivLeftMore,
      @NonNull ImageView ivRightMore, @NonNull ImageView leftMvp,
      @NonNull LinearLayout lltLeftTop, @NonNull LinearLayout lltRightTop,
      @NonNull ImageView rightMvp) {
    this.rootView = rootView;
    this.fltLeftTop1 = fltLeftTop1;
    this.fltLeftTop2 = fltLeftTop2;
    this.fltLeftTop3 = fltLeftTop3;
    this.fltRightTop1 = fltRightTop1;
    this.fltRightTop2 = fltRightTop2;
    this.fltRightTop3 = fltRightTop3;
    this.imvLeftTop1 = imvLeftTop1;
    this.imvLeftTop1Crown = imvLeftTop1Crown;
    this.imvLeftTop2 = imvLeftTop2;
    this.imvLeftTop2Crown = imvLeftTop2Crown;
    this.imvLeftTop3 = imvLeftTop3;
    this.imvLeftTop3Crown = imvLeftTop3Crown;
    this.imvRightTop1 = imvRightTop1;
    this.imvRightTop1Crown = imvRightTop1Crown;
    this.imvRightTop2 = imvRightTop2;
    this.imvRightTop2Crown = imvRightTop2Crown;
    this.imvRightTop3 = imvRightTop3;
    this.imvRightTop3Crown = imvRightTop3Crown;
    this.ivLeftMore = ivLeftMore;
    this.ivRightMore = ivRightMore;
    this.leftMvp = leftMvp;
    this.lltLeftTop = lltLeftTop;
    this.lltRightTop = lltRightTop;
    this.rightMvp = rightMvp;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object on every call; after inflate that is the caller's parent container.
    return rootView;
  }

  @NonNull
  public static ShowPkTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent"; without it, a null parent
    // would leave the inflated views unattached and bind would be handed null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate adds the new views to parent; its return
    // value is unused because parent is what gets bound.
    inflater.inflate(R.layout.show_pk_top, parent);
    // Binding parent means the lookups cover everything under it, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static ShowPkTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // The block's last statement returns, so control only leaves it through one of the breaks.
    missingId: {
      id = R.id.flt_left_top1;
      // findChildViewById returns null when no view under rootView has this id, which the check
      // turns into a break; a view with this id but another type instead fails with
      // ClassCastException at this assignment.
      FrameLayout fltLeftTop1 = ViewBindings.findChildViewById(rootView, id);
      if (fltLeftTop1 == null) {
        break missingId;
      }

      id = R.id.flt_left_top2;
      FrameLayout fltLeftTop2 = ViewBindings.findChildViewById(rootView, id);
      if (fltLeftTop2 == null) {
        break missingId;
      }

      id = R.id.flt_left_top3;
      FrameLayout fltLeftTop3 = ViewBindings.findChildViewById(rootView, id);
      if (fltLeftTop3 == null) {
        break missingId;
      }

      id = R.id.flt_right_top1;
      FrameLayout fltRightTop1 = ViewBindings.findChildViewById(rootView, id);
      if (fltRightTop1 == null) {
        break missingId;
      }

      id = R.id.flt_right_top2;
      FrameLayout fltRightTop2 = ViewBindings.findChildViewById(rootView, id);
      if (fltRightTop2 == null) {
        break missingId;
      }

      id = R.id.flt_right_top3;
      FrameLayout fltRightTop3 = ViewBindings.findChildViewById(rootView, id);
      if (fltRightTop3 == null) {
        break missingId;
      }

      id = R.id.imv_left_top1;
      ImageView imvLeftTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop1 == null) {
        break missingId;
      }

      id = R.id.imv_left_top1_crown;
      ImageView imvLeftTop1Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop1Crown == null) {
        break missingId;
      }

      id = R.id.imv_left_top2;
      ImageView imvLeftTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop2 == null) {
        break missingId;
      }

      id = R.id.imv_left_top2_crown;
      ImageView imvLeftTop2Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop2Crown == null) {
        break missingId;
      }

      id = R.id.imv_left_top3;
      ImageView imvLeftTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop3 == null) {
        break missingId;
      }

      id = R.id.imv_left_top3_crown;
      ImageView imvLeftTop3Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvLeftTop3Crown == null) {
        break missingId;
      }

      id = R.id.imv_right_top1;
      ImageView imvRightTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop1 == null) {
        break missingId;
      }

      id = R.id.imv_right_top1_crown;
      ImageView imvRightTop1Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop1Crown == null) {
        break missingId;
      }

      id = R.id.imv_right_top2;
      ImageView imvRightTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop2 == null) {
        break missingId;
      }

      id = R.id.imv_right_top2_crown;
      ImageView imvRightTop2Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop2Crown == null) {
        break missingId;
      }

      id = R.id.imv_right_top3;
      ImageView imvRightTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop3 == null) {
        break missingId;
      }

      id = R.id.imv_right_top3_crown;
      ImageView imvRightTop3Crown = ViewBindings.findChildViewById(rootView, id);
      if (imvRightTop3Crown == null) {
        break missingId;
      }

      id = R.id.iv_left_more;
      ImageView ivLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMore == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.left_mvp;
      ImageView leftMvp = ViewBindings.findChildViewById(rootView, id);
      if (leftMvp == null) {
        break missingId;
      }

      // The two LinearLayouts are checked after the ImageViews, so a missing LinearLayout is
      // reported only when all earlier lookups succeeded.
      id = R.id.llt_left_top;
      LinearLayout lltLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (lltLeftTop == null) {
        break missingId;
      }

      id = R.id.llt_right_top;
      LinearLayout lltRightTop = ViewBindings.findChildViewById(rootView, id);
      if (lltRightTop == null) {
        break missingId;
      }

      id = R.id.right_mvp;
      ImageView rightMvp = ViewBindings.findChildViewById(rootView, id);
      if (rightMvp == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the arguments must stay in the constructor's
      // order, since many share a type and a swap would still compile.
      return new ShowPkTopBinding(rootView, fltLeftTop1, fltLeftTop2, fltLeftTop3, fltRightTop1,
          fltRightTop2, fltRightTop3, imvLeftTop1, imvLeftTop1Crown, imvLeftTop2, imvLeftTop2Crown,
          imvLeftTop3, imvLeftTop3Crown, imvRightTop1, imvRightTop1Crown, imvRightTop2,
          imvRightTop2Crown, imvRightTop3, imvRightTop3Crown, ivLeftMore, ivRightMore, leftMvp,
          lltLeftTop, lltRightTop, rightMvp);
    }
    // Turns the numeric id into its full resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
