/*
 * Gives typed access to the views of custom_gift_view_item_layout under a FrameLayout root. These
 * are a background image, a PathLottieView icon, a unit icon, a ConstraintLayout container and
 * three labels for expiry, name and price. inflate builds the tree, optionally adds it to the
 * given parent and then delegates to bind, which is also the entry point for a view inflated
 * elsewhere. bind resolves all seven ids one after another, so the binding either holds every view
 * or is never created. The public fields are final and set once in the private constructor, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.gift.R;

public final class CustomGiftViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGiftItemBg;

  @NonNull
  public final PathLottieView ivIcon;

  @NonNull
  public final ImageView ivUnitIcon;

  @NonNull
  public final ConstraintLayout llOriginal;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private CustomGiftViewItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgGiftItemBg, @NonNull PathLottieView ivIcon,
      @NonNull ImageView ivUnitIcon, @NonNull ConstraintLayout llOriginal,
      @NonNull TextView tvExpired, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgGiftItemBg = imgGiftItemBg;
    this.ivIcon = ivIcon;
    this.ivUnitIcon = ivUnitIcon;
    this.llOriginal = llOriginal;
    this.tvExpired = tvExpired;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root comes back detached and without layout params built
   * from a container.
   */
  @NonNull
  public static CustomGiftViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGiftViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added through
    // parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_gift_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGiftViewItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block; its id goes into the error message.
    int id;
    // The seven lookups run in declaration order. If, say, tv_name and tv_price are both missing,
    // the block is left at tv_name and only that id is reported.
    missingId: {
      id = R.id.img_gift_item_bg;
      ImageView imgGiftItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftItemBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      PathLottieView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_unit_icon;
      ImageView ivUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitIcon == null) {
        break missingId;
      }

      id = R.id.ll_original;
      ConstraintLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even when all
      // seven children were found.
      return new CustomGiftViewItemLayoutBinding((FrameLayout) rootView, imgGiftItemBg, ivIcon,
          ivUnitIcon, llOriginal, tvExpired, tvName, tvPrice);
    }
    // getResourceName turns the stored int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
