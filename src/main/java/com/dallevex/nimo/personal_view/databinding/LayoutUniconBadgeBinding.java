/*
 * Binds a badge layout that is inflated straight into a caller's ViewGroup. inflate attaches the
 * layout to parent and then binds against parent itself, so getRoot returns the caller's
 * container. bind needs three views among rootView's descendants: a badge image, a badge
 * background image and a level text. It throws with the name of the first one it can't find.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class LayoutUniconBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeBg;

  @NonNull
  public final TextView tvLevel;

  private LayoutUniconBadgeBinding(@NonNull View rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBadgeBg, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBadgeBg = ivBadgeBg;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUniconBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout is attached to it and it then becomes the binding
    // root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the badge views are already inside parent
    // when bind searches it.
    inflater.inflate(R.layout.layout_unicon_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUniconBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge_bg;
      ImageView ivBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBg == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View can serve as the root.
      return new LayoutUniconBadgeBinding(rootView, ivBadge, ivBadgeBg, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
