/*
 * Binds a level-display layout, an image and a text, that is inflated straight into a caller's
 * ViewGroup. inflate attaches the views to parent and binds against parent, so getRoot returns
 * that container. bind looks up imv_level and then tv_level, and throws with the name of the first
 * one missing.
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
public final class NimoLevelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imvLevel;

  @NonNull
  public final TextView tvLevel;

  private NimoLevelViewLayoutBinding(@NonNull View rootView, @NonNull ImageView imvLevel,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.imvLevel = imvLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimoLevelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory, because it receives the views and becomes the binding root.
    Objects.requireNonNull(parent, "parent");
    // inflate attaches to parent here, so bind(parent) can find imv_level and tv_level among its
    // descendants.
    inflater.inflate(R.layout.nimo_level_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NimoLevelViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imv_level;
      ImageView imvLevel = ViewBindings.findChildViewById(rootView, id);
      if (imvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; rootView is stored without a cast.
      return new NimoLevelViewLayoutBinding(rootView, imvLevel, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
