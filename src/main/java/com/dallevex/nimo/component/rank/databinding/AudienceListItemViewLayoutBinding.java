/*
 * Holds typed references to the six child views of audience_list_item_view_layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which then hands off to bind, or pass an
 * existing root to bind directly. bind looks up each child by id and builds the binding only when
 * all six are found; otherwise it throws, naming the first id that is missing.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.component.rank.R;

public final class AudienceListItemViewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the cast in bind requires the inflated root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView ivAudienceAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivRoyal;

  @NonNull
  public final FansBadgeView lltFbv;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final NiMoUserLevelView userLevelView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view is non-null.
   */
  private AudienceListItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView ivAudienceAvatar, @NonNull ImageView ivGender,
      @NonNull ImageView ivRoyal, @NonNull FansBadgeView lltFbv,
      @NonNull TextView tvAudienceName, @NonNull NiMoUserLevelView userLevelView) {
    this.rootView = rootView;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivGender = ivGender;
    this.ivRoyal = ivRoyal;
    this.lltFbv = lltFbv;
    this.tvAudienceName = tvAudienceName;
    this.userLevelView = userLevelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done afterwards by addView, so bind still
    // receives the layout root rather than the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.audience_list_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceListItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.iv_audience_avatar;
      AvatarView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_royal;
      ImageView ivRoyal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal == null) {
        break missingId;
      }

      id = R.id.llt_fbv;
      FansBadgeView lltFbv = ViewBindings.findChildViewById(rootView, id);
      if (lltFbv == null) {
        break missingId;
      }

      id = R.id.tv_audience_name;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      NiMoUserLevelView userLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AudienceListItemViewLayoutBinding((LinearLayout) rootView, ivAudienceAvatar,
          ivGender, ivRoyal, lltFbv, tvAudienceName, userLevelView);
    }
    // Converts the numeric id into its resource name, such as one ending in id/iv_royal, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
