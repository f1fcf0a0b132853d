/*
 * Holds typed references into an inflated medium video-card layout whose root is a
 * ConstraintLayout: the streaming animation, cover, avatar image and shape, and the title, user,
 * time, player count and label texts. Both inflate overloads produce the layout root and hand it
 * to bind, which is also the entry point for views inflated elsewhere. bind checks eleven required
 * children in a fixed order and calls the private constructor only when none is missing. When one
 * is missing, bind throws, naming the first id it could not find. After construction the fields
 * never change.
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

public final class LayoutVideoCardMediumItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiMoAnimationView animStreaming;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Declared as a plain ImageView, so any ImageView subclass found under the cover id passes the
   * lookup.
   */
  @NonNull
  public final ImageView cover;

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

  private LayoutVideoCardMediumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiMoAnimationView animStreaming, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView cover, @NonNull ImageView ivAvatar, @NonNull TextView playerCountText,
      @NonNull NiMoShapeView shapeAvatar, @NonNull TextView timeText,
      @NonNull TextView tvVideoLabel, @NonNull TextView userNameText,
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
  public static LayoutVideoCardMediumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes and which
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCardMediumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the inflater
    // returns the card's root instead of the parent.
    View root = inflater.inflate(R.layout.layout_video_card_medium_item, parent, false);
    if (attachToParent) {
      // Adding the view manually when asked keeps bind working on the card root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCardMediumItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it holding the id that was not found.
      id = R.id.anim_streaming;
      // The type is inferred from the variable, so a view of another type under this id throws
      // ClassCastException here instead of yielding null.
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
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached after all eleven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutVideoCardMediumItemBinding((ConstraintLayout) rootView, animStreaming,
          contentLayout, cover, ivAvatar, playerCountText, shapeAvatar, timeText, tvVideoLabel,
          userNameText, videoTimeText, videoTitleText);
    }
    // Example: if cover is missing while anim_streaming and content_layout are present, the break
    // leaves id as R.id.cover, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
