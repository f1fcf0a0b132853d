/*
 * Turns an inflated layout_video_end_land_item tree into one object with typed references to its
 * ConstraintLayout root and eleven child views, so callers never look views up by ID. Both inflate
 * overloads end in bind. bind searches for each child in a fixed order and builds the instance
 * only when all eleven are found; otherwise it throws, naming the first ID it did not find. An
 * instance holds nothing but these final references, so it stays tied to the one tree it was built
 * from.
 */
package com.dallevex.nimo.component.buss_views.databinding;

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

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.widget.NiMoFitScaleImageView;

public final class LayoutVideoEndLandItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the view it is given to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds every public view below before the constructor runs, so none of them is null once a
   * binding exists.
   */
  @NonNull
  public final NiMoAnimationView animStreaming;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NiMoFitScaleImageView cover;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView playerCountText;

  @NonNull
  public final NiMoShapeView shapeAvatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView videoTimeText;

  @NonNull
  public final TextView videoTitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private LayoutVideoEndLandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiMoAnimationView animStreaming, @NonNull ConstraintLayout contentLayout,
      @NonNull NiMoFitScaleImageView cover, @NonNull ImageView ivAvatar,
      @NonNull TextView playerCountText, @NonNull NiMoShapeView shapeAvatar,
      @NonNull TextView timeText, @NonNull TextView tvVideoLabel, @NonNull TextView userNameText,
      @NonNull TextView videoTimeText, @NonNull TextView videoTitleText) {
    this.rootView = rootView;
    this.animStreaming = animStreaming;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.ivAvatar = ivAvatar;
    this.playerCountText = playerCountText;
    this.shapeAvatar = shapeAvatar;
    this.timeText = timeText;
    this.tvVideoLabel = tvVideoLabel;
    this.userNameText = userNameText;
    this.videoTimeText = videoTimeText;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoEndLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoEndLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params,
    // and the root is added by hand below. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_end_land_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not the parent, so getRoot returns this layout's own
    // ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoEndLandItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is then reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if cover and time_text are both absent, the
      // block is left at cover and the message names cover. A view that has the ID but is of
      // another class fails with ClassCastException at the assignment instead.
      id = R.id.anim_streaming;
      NiMoAnimationView animStreaming = ViewBindings.findChildViewById(rootView, id);
      if (animStreaming == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      NiMoFitScaleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.player_count_text;
      TextView playerCountText = ViewBindings.findChildViewById(rootView, id);
      if (playerCountText == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      NiMoShapeView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.video_time_text;
      TextView videoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeText == null) {
        break missingId;
      }

      id = R.id.video_title_text;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup, so a missing child is reported before a root of the
      // wrong class can raise ClassCastException.
      return new LayoutVideoEndLandItemBinding((ConstraintLayout) rootView, animStreaming,
          contentLayout, cover, ivAvatar, playerCountText, shapeAvatar, timeText, tvVideoLabel,
          userNameText, videoTimeText, videoTitleText);
    }
    // Reached only through a break, when id still holds the ID that failed; getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
