/*
 * Binds an album item whose root is a ConstraintLayout holding a default image, an item image, a
 * stroke image and a top image. inflate creates the item detached, adds it to the parent only when
 * asked, and then calls bind to fill the fields. bind casts the root to ConstraintLayout and looks
 * up four child ids in order, throwing on the first one missing.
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

public final class PersonalAlbumViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final ImageView personalAlumItemImg;

  /**
   * Same object as the root. bind takes it from the root view by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout personalAlumItemLayout;

  @NonNull
  public final ImageView personalAlumStrokeImg;

  @NonNull
  public final ImageView personalAlumTopImg;

  private PersonalAlbumViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultImg, @NonNull ImageView personalAlumItemImg,
      @NonNull ConstraintLayout personalAlumItemLayout, @NonNull ImageView personalAlumStrokeImg,
      @NonNull ImageView personalAlumTopImg) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.personalAlumItemImg = personalAlumItemImg;
    this.personalAlumItemLayout = personalAlumItemLayout;
    this.personalAlumStrokeImg = personalAlumStrokeImg;
    this.personalAlumTopImg = personalAlumTopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlbumViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAlbumViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters without attaching the view. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.personal_album_view_item, parent, false);
    // The one-argument inflate never combines attachToParent true with a null parent. That
    // combination would fail in addView, so callers who ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAlbumViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.default_img;
      ImageView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.personal_alum_item_img;
      ImageView personalAlumItemImg = ViewBindings.findChildViewById(rootView, id);
      if (personalAlumItemImg == null) {
        break missingId;
      }

      // The root itself is this field, so there is no id check here. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout personalAlumItemLayout = (ConstraintLayout) rootView;

      id = R.id.personal_alum_stroke_img;
      ImageView personalAlumStrokeImg = ViewBindings.findChildViewById(rootView, id);
      if (personalAlumStrokeImg == null) {
        break missingId;
      }

      id = R.id.personal_alum_top_img;
      ImageView personalAlumTopImg = ViewBindings.findChildViewById(rootView, id);
      if (personalAlumTopImg == null) {
        break missingId;
      }

      return new PersonalAlbumViewItemBinding((ConstraintLayout) rootView, defaultImg,
          personalAlumItemImg, personalAlumItemLayout, personalAlumStrokeImg, personalAlumTopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
