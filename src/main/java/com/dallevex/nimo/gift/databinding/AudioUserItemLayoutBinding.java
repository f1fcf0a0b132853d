/*
 * Wraps the audio_user_item_layout views in final typed fields: an avatar image, a ring shape
 * around it and a tag text, all under a RelativeLayout root. Callers get an instance through
 * inflate, which builds the view tree and may attach it to a parent, or through bind on a view
 * that already exists. bind checks the avatar, ring and tag ids in that order and stops at the
 * first one it cannot find. Once built, the binding only hands out the views and keeps no other
 * state.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.gift.R;

public final class AudioUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NiMoShapeView ivAvatarRing;

  @NonNull
  public final TextView tvTag;

  private AudioUserItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull NiMoShapeView ivAvatarRing, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRing = ivAvatarRing;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static AudioUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by hand, so a true flag needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.audio_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioUserItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block; its id goes into the error message.
    int id;
    // When two views are absent, only the first in this order is named in the exception. For
    // example, iv_avatar is reported ahead of iv_avatar_ring.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ring;
      NiMoShapeView ivAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRing == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a view whose root type matches
      // this layout.
      return new AudioUserItemLayoutBinding((RelativeLayout) rootView, ivAvatar, ivAvatarRing,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
