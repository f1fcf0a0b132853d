/*
 * Binds a ConstraintLayout that holds three image views, a FrameLayout named imageview_layout and
 * a more text, exposing each as a typed field. inflate creates the tree from
 * personal_dynamic_five_image_small and delegates to bind. bind looks up the five children in a
 * fixed order and builds the binding only once all five are found.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicFiveImageSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final FrameLayout imageviewLayout;

  @NonNull
  public final TextView moreText;

  private PersonalDynamicFiveImageSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview1, @NonNull ImageView imageview2, @NonNull ImageView imageview3,
      @NonNull FrameLayout imageviewLayout, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.imageview2 = imageview2;
    this.imageview3 = imageview3;
    this.imageviewLayout = imageviewLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicFiveImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root is inflated without layout params
    // from any container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicFiveImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.personal_dynamic_five_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicFiveImageSmallBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and if more than one view is missing only the first one
    // checked is reported. For example, a missing imageview2 stops the block before imageview3,
    // imageview_layout and more_text are searched.
    missingId: {
      id = R.id.imageview1;
      ImageView imageview1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      ImageView imageview3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.imageview_layout;
      FrameLayout imageviewLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageviewLayout == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded, so every field of the binding is
      // non-null.
      return new PersonalDynamicFiveImageSmallBinding((ConstraintLayout) rootView, imageview1,
          imageview2, imageview3, imageviewLayout, moreText);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
