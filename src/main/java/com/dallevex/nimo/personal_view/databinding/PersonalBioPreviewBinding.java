/*
 * Wraps a personal_bio_preview layout so callers reach its children through typed final fields
 * instead of repeated lookups. Both inflate overloads lead to bind. bind resolves each required
 * child once and turns the info_layout child into a nested PersonalUserInfoLayoutBinding, then
 * either builds the holder or throws with the first absent id.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalBioPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder built from the info_layout child, so that child's own views are reached through
   * it and not through this root.
   */
  @NonNull
  public final PersonalUserInfoLayoutBinding infoLayout;

  @NonNull
  public final ImageView preview1;

  @NonNull
  public final ImageView preview2;

  private PersonalBioPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalUserInfoLayoutBinding infoLayout, @NonNull ImageView preview1,
      @NonNull ImageView preview2) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.preview1 = preview1;
    this.preview2 = preview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs,
    // while parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.personal_bio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBioPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.info_layout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The nested binding is built before the preview lookups run, so it exists even on a path
      // that later breaks out.
      PersonalUserInfoLayoutBinding binding_infoLayout = PersonalUserInfoLayoutBinding.bind(infoLayout);

      id = R.id.preview_1;
      ImageView preview1 = ViewBindings.findChildViewById(rootView, id);
      if (preview1 == null) {
        break missingId;
      }

      id = R.id.preview_2;
      ImageView preview2 = ViewBindings.findChildViewById(rootView, id);
      if (preview2 == null) {
        break missingId;
      }

      return new PersonalBioPreviewBinding((LinearLayout) rootView, binding_infoLayout, preview1,
          preview2);
    }
    // id still holds the lookup that failed. For example, with only preview_2 absent, the message
    // names preview_2 in its package-qualified resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
