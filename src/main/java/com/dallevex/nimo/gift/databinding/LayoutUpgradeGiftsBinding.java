/*
 * Wraps the views of an upgrade-gifts layout: an icon, a content row, a text progress bar, a
 * marquee text, two text views and a divider. inflate has no detached form. It inflates the layout
 * straight into the caller's parent and binds against that parent, so getRoot returns the parent.
 * bind resolves the seven views in a fixed order. It builds the binding only if all seven are
 * found and otherwise throws, naming the first missing id.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.gift.R;

import java.util.Objects;

public final class LayoutUpgradeGiftsBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextRoundCornerProgressBar progressView;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewDiv;

  private LayoutUpgradeGiftsBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextRoundCornerProgressBar progressView,
      @NonNull MarqueeTextView tvContent, @NonNull TextView tvDetails, @NonNull TextView tvNum,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.progressView = progressView;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvNum = tvNum;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is attached to it and then searched from it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the new views become children of parent and
    // no separate root is returned for binding.
    inflater.inflate(R.layout.layout_upgrade_gifts, parent);
    // Binding from parent means a view with the same id already under parent could be found
    // instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutUpgradeGiftsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the shared error path below always
    // knows which view failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // findChildViewById is generic, so the result is typed as the progress bar without an
      // explicit cast; a view of another type under this id fails at this assignment.
      TextRoundCornerProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_div;
      // viewDiv is kept as a plain View, so any view type carrying view_div is accepted.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is kept as a plain View, with no
      // cast, unlike the detached bindings.
      return new LayoutUpgradeGiftsBinding(rootView, ivIcon, llContent, progressView, tvContent,
          tvDetails, tvNum, viewDiv);
    }
    // Converts the failing id to its resource name for the exception message, e.g. a missing
    // tv_num is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
