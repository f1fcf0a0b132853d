/*
 * Binds gift_royal_tips_layout into a parent supplied by the caller. inflate places the layout's
 * views under that parent, and bind then treats the parent itself as the root, finding four
 * required children by id. getRoot therefore returns the caller's parent, not a view created by
 * the inflater.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

import java.util.Objects;

public final class GiftRoyalTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView openRoyalText;

  @NonNull
  public final ImageView royalImage;

  @NonNull
  public final MarqueeTextView royalTipsText;

  @NonNull
  public final TextView tvRoyalDetail;

  private GiftRoyalTipsLayoutBinding(@NonNull View rootView, @NonNull TextView openRoyalText,
      @NonNull ImageView royalImage, @NonNull MarqueeTextView royalTipsText,
      @NonNull TextView tvRoyalDetail) {
    this.rootView = rootView;
    this.openRoyalText = openRoyalText;
    this.royalImage = royalImage;
    this.royalTipsText = royalTipsText;
    this.tvRoyalDetail = tvRoyalDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, so this layout can only be placed into an existing
   * ViewGroup.
   */
  @NonNull
  public static GiftRoyalTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null, so no
    // addView call is needed.
    inflater.inflate(R.layout.gift_royal_tips_layout, parent);
    // bind receives the parent rather than the inflated view, so lookups search all of the
    // parent's children, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static GiftRoyalTipsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.open_royal_text;
      TextView openRoyalText = ViewBindings.findChildViewById(rootView, id);
      if (openRoyalText == null) {
        break missingId;
      }

      id = R.id.royal_image;
      ImageView royalImage = ViewBindings.findChildViewById(rootView, id);
      if (royalImage == null) {
        break missingId;
      }

      id = R.id.royal_tips_text;
      MarqueeTextView royalTipsText = ViewBindings.findChildViewById(rootView, id);
      if (royalTipsText == null) {
        break missingId;
      }

      id = R.id.tv_royal_detail;
      TextView tvRoyalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalDetail == null) {
        break missingId;
      }

      return new GiftRoyalTipsLayoutBinding(rootView, openRoyalText, royalImage, royalTipsText,
          tvRoyalDetail);
    }
    // Reached only through a break, so id is the first of the four ids, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
