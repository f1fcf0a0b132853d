/*
 * Binds living_room_random_gift_item, a ConstraintLayout root with three ImageViews. inflate
 * creates the root, attaches it only on request, and passes it to bind. bind fetches iv_fg,
 * iv_preview and iv_sr in that order and builds the binding only if all three are found.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

public final class LivingRoomRandomGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSr;

  private LivingRoomRandomGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFg, @NonNull ImageView ivPreview, @NonNull ImageView ivSr) {
    this.rootView = rootView;
    this.ivFg = ivFg;
    this.ivPreview = ivPreview;
    this.ivSr = ivSr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomRandomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomRandomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent set layout params without adding the
    // view, so bind is always given the layout's own root.
    View root = inflater.inflate(R.layout.living_room_random_gift_item, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomRandomGiftItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    // Each lookup sets id before it searches, so a break reaches the throw with the id that
    // failed. If iv_preview and iv_sr are both missing, the message names iv_preview.
    missingId: {
      id = R.id.iv_fg;
      ImageView ivFg = ViewBindings.findChildViewById(rootView, id);
      if (ivFg == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_sr;
      ImageView ivSr = ViewBindings.findChildViewById(rootView, id);
      if (ivSr == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException only when the children are present.
      return new LivingRoomRandomGiftItemBinding((ConstraintLayout) rootView, ivFg, ivPreview, ivSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
