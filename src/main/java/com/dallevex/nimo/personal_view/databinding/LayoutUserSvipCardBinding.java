/*
 * Binds an SVIP card layout that is inflated straight into a caller's ViewGroup. inflate attaches
 * the layout to parent and binds against parent, so getRoot returns the caller's container and not
 * a new view. bind needs four views among rootView's descendants: two FrameLayouts, an icon and a
 * level text. It finds them in a fixed order and throws with the resource name of the first one
 * absent.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class LayoutUserSvipCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivSvipIcon;

  @NonNull
  public final FrameLayout svipImage;

  @NonNull
  public final TextView tvSvipLevel;

  private LayoutUserSvipCardBinding(@NonNull View rootView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView ivSvipIcon, @NonNull FrameLayout svipImage,
      @NonNull TextView tvSvipLevel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivSvipIcon = ivSvipIcon;
    this.svipImage = svipImage;
    this.tvSvipLevel = tvSvipLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSvipCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent can't be null, because the views are attached to it and it is then searched as the
    // root.
    Objects.requireNonNull(parent, "parent");
    // With no attachToRoot flag, inflate attaches to parent, so bind(parent) finds the card's
    // views inside it.
    inflater.inflate(R.layout.layout_user_svip_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserSvipCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_svip_icon;
      ImageView ivSvipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipIcon == null) {
        break missingId;
      }

      id = R.id.svip_image;
      FrameLayout svipImage = ViewBindings.findChildViewById(rootView, id);
      if (svipImage == null) {
        break missingId;
      }

      id = R.id.tv_svip_level;
      TextView tvSvipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipLevel == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; rootView is kept uncast.
      return new LayoutUserSvipCardBinding(rootView, contentLayout, ivSvipIcon, svipImage,
          tvSvipLevel);
    }
    // id names the lookup that failed, for example R.id.svip_image if content_layout and
    // iv_svip_icon were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
