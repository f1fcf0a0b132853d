/*
 * Binds living_audience_list_head to typed references for a ConstraintLayout root, a LinearLayout
 * and two text views. inflate builds the tree and passes the root to bind, which checks the three
 * children in order and throws on the first missing one. Otherwise bind builds the binding, whose
 * final fields hold the found views.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

public final class LivingAudienceListHeadBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the root has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltTips;

  @NonNull
  public final TextView tvPopularityNum;

  @NonNull
  public final TextView tvTotalNum;

  private LivingAudienceListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lltTips, @NonNull TextView tvPopularityNum,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.lltTips = lltTips;
    this.tvPopularityNum = tvPopularityNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingAudienceListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingAudienceListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attachment happens through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.living_audience_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingAudienceListHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.llt_tips;
      LinearLayout lltTips = ViewBindings.findChildViewById(rootView, id);
      if (lltTips == null) {
        break missingId;
      }

      id = R.id.tv_popularity_num;
      TextView tvPopularityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of the wrong type fails here
      // with ClassCastException rather than with the missing-view error.
      return new LivingAudienceListHeadBinding((ConstraintLayout) rootView, lltTips,
          tvPopularityNum, tvTotalNum);
    }
    // Example: if llt_tips is found and tv_popularity_num is not, id is R.id.tv_popularity_num.
    // tv_total_num is then never checked, and the message names tv_popularity_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
