/*
 * Binds a small gift-treasure layout whose root is a ConstraintLayout holding an icon text, a
 * marquee title and a detail text. inflate builds the view, optionally adds it to a parent, and
 * passes it to bind. bind casts the root, then looks up the three children by id in a fixed order.
 * It fails with a NullPointerException naming the first child it cannot find.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomGiftTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lltGiftTreasure;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTreasureDetail;

  private LivingRoomGiftTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lltGiftTreasure, @NonNull TextView tvIcon,
      @NonNull MarqueeTextView tvTitle, @NonNull TextView tvTreasureDetail) {
    this.rootView = rootView;
    this.lltGiftTreasure = lltGiftTreasure;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
    this.tvTreasureDetail = tvTreasureDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomGiftTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. Nothing is attached until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomGiftTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_room_gift_treasure, parent, false);
    // Reaching addView with a null parent would throw, so callers asking for attachment must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view that already holds this layout. The root must be a ConstraintLayout
   * and must contain all three ids.
   */
  @NonNull
  public static LivingRoomGiftTreasureBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type fails here with a
      // ClassCastException, before the missing-id path can apply, and lltGiftTreasure ends up the
      // same object as rootView.
      ConstraintLayout lltGiftTreasure = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves the failing id behind for the error
      // message.
      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The generic return is cast to MarqueeTextView at this assignment. A tv_title view of
      // another type throws a ClassCastException instead of being reported as missing.
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treasure_detail;
      TextView tvTreasureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureDetail == null) {
        break missingId;
      }

      // Only reached when all three children were found, so every constructor argument is
      // non-null.
      return new LivingRoomGiftTreasureBinding((ConstraintLayout) rootView, lltGiftTreasure, tvIcon,
          tvTitle, tvTreasureDetail);
    }
    // Converts the failing id to its full resource name. A missing tv_detail lookup, for example,
    // would be reported by the name of R.id.tv_treasure_detail, so the maintainer can see which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
