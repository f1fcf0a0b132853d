/*
 * Binds the personal_album_banner_container resource: a ConstraintLayout root with a single
 * ImageView under image_view. inflate produces the tree and bind checks that the image view exists
 * before it returns the binding.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalAlbumBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private PersonalAlbumBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAlbumBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when attachToParent is true, so root
    // stays the layout's own root. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.personal_album_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAlbumBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only rootView's tree. A view with image_view elsewhere in the window is
      // not found here.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when the image view was found. A root of another type than ConstraintLayout
      // throws ClassCastException at this cast.
      return new PersonalAlbumBannerContainerBinding((ConstraintLayout) rootView, imageView);
    }
    // id always equals image_view here, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
