/*
 * Binds the audience_link_gift_panel_item layout, a RelativeLayout holding an avatar image, a
 * shape view used as the avatar's ring and a tag label, to typed fields. Either inflate overload
 * inflates the layout unattached, adds it to the parent only on request, and then passes the root
 * to bind. bind resolves every child by id in a fixed order. It either returns a fully populated
 * binding or throws, so callers never see a null field. getRoot hands back the same RelativeLayout
 * that bind received.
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

public final class AudienceLinkGiftPanelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NiMoShapeView ivAvatarRing;

  @NonNull
  public final TextView tvTag;

  private AudienceLinkGiftPanelItemBinding(@NonNull RelativeLayout rootView,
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
   * Shortcut with no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AudienceLinkGiftPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceLinkGiftPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params from
    // it. Attaching happens below instead, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.audience_link_gift_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceLinkGiftPanelItemBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block; its id goes into the error message.
    int id;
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

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new AudienceLinkGiftPanelItemBinding((RelativeLayout) rootView, ivAvatar,
          ivAvatarRing, tvTag);
    }
    // If only tv_tag is absent, id still holds R.id.tv_tag, so the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
