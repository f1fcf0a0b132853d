/*
 * Binds the layout R.layout.view_gift_count_level_layout, holding its ConstraintLayout root, a
 * GiftCountComboView and an ImageView. Both inflate overloads return bind's result, and bind looks
 * up the two child ids in order, failing with a NullPointerException that names the first id not
 * found.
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
import com.dallevex.nimo.giftsend.GiftCountComboView;

public final class ViewGiftCountLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiftCountComboView viewGiftSendCount;

  @NonNull
  public final ImageView viewGiftSendIvLevel;

  /**
   * Reached only from bind, once both children were found.
   */
  private ViewGiftCountLevelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftCountComboView viewGiftSendCount, @NonNull ImageView viewGiftSendIvLevel) {
    this.rootView = rootView;
    this.viewGiftSendCount = viewGiftSendCount;
    this.viewGiftSendIvLevel = viewGiftSendIvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCountLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCountLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only the layout params here; addView runs only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_count_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCountLevelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With two lookups there are three outcomes: a missing view_gift_send_count reports that id, a
    // missing view_gift_send_iv_level alone reports the second id, and both present builds the
    // binding.
    missingId: {
      id = R.id.view_gift_send_count;
      GiftCountComboView viewGiftSendCount = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftSendCount == null) {
        break missingId;
      }

      id = R.id.view_gift_send_iv_level;
      ImageView viewGiftSendIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftSendIvLevel == null) {
        break missingId;
      }

      return new ViewGiftCountLevelLayoutBinding((ConstraintLayout) rootView, viewGiftSendCount,
          viewGiftSendIvLevel);
    }
    // The resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
