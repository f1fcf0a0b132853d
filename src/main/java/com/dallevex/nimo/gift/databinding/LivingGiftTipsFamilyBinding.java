/*
 * Holds an icon, a detail text and a marquee title inside a layout whose root is a
 * ConstraintLayout. The root also serves as layGiftTipFamily. Both inflate overloads inflate
 * without attaching, attach on request, and call bind. bind finds the three children by id and
 * casts the root once for both root fields, throwing on the first missing child.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

public final class LivingGiftTipsFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout layGiftTipFamily;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final MarqueeTextView tvTitle;

  private LivingGiftTipsFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layGiftTipFamily,
      @NonNull TextView tvDetail, @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layGiftTipFamily = layGiftTipFamily;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingGiftTipsFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingGiftTipsFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent for layout params only; the next step attaches when asked.
    View root = inflater.inflate(R.layout.living_gift_tips_family, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingGiftTipsFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a missing view is reported by its own id in the
      // shared error path.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is done for this field: the root view itself is used, which requires the
      // layout's root to be a ConstraintLayout.
      ConstraintLayout layGiftTipFamily = (ConstraintLayout) rootView;

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and layGiftTipFamily refer to the
      // same view.
      return new LivingGiftTipsFamilyBinding((ConstraintLayout) rootView, ivIcon,
          layGiftTipFamily, tvDetail, tvTitle);
    }
    // The error path is reached only by a break, and names the id of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
