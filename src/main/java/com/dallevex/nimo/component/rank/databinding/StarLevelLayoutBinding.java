/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, and exposes its
 * avatar ImageView and star level TextView. inflate adds the layout's children to the parent and
 * then binds the parent itself, so getRoot returns that parent rather than a new view.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.rank.R;

import java.util.Objects;

public final class StarLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvStarLevel;

  private StarLevelLayoutBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvStarLevel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvStarLevel = tvStarLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views have no root of their own; a null parent
    // fails here with a message naming it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.star_level_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static StarLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a miss the break leaves id at the view that was
    // not found; for example, a missing tv_star_level puts that id's resource name in the
    // exception.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_star_level;
      TextView tvStarLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLevel == null) {
        break missingId;
      }

      return new StarLevelLayoutBinding(rootView, ivAvatar, tvStarLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
