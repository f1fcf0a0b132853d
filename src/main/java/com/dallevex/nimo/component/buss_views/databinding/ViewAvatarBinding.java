/*
 * Binds the view_avatar layout by finding an avatar ImageView, a plain border View and a crown
 * ImageView under a root and keeping them in final fields. inflate puts the layout's views
 * straight into the given parent and binds that parent, while bind works on any view that already
 * holds the three ids and throws, naming the first one missing.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewInnerAvatar;

  /**
   * Typed as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewInnerBorder;

  @NonNull
  public final ImageView viewInnerCrown;

  private ViewAvatarBinding(@NonNull View rootView, @NonNull ImageView viewInnerAvatar,
      @NonNull View viewInnerBorder, @NonNull ImageView viewInnerCrown) {
    this.rootView = rootView;
    this.viewInnerAvatar = viewInnerAvatar;
    this.viewInnerBorder = viewInnerBorder;
    this.viewInnerCrown = viewInnerCrown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent right away; this class offers no way to inflate the layout detached.
    inflater.inflate(R.layout.view_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.view_inner_avatar;
      ImageView viewInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerAvatar == null) {
        break missingId;
      }

      id = R.id.view_inner_border;
      View viewInnerBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerBorder == null) {
        break missingId;
      }

      id = R.id.view_inner_crown;
      ImageView viewInnerCrown = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerCrown == null) {
        break missingId;
      }

      // Only reached once all three lookups returned views; the error path below runs otherwise.
      return new ViewAvatarBinding(rootView, viewInnerAvatar, viewInnerBorder, viewInnerCrown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
