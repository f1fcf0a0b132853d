/*
 * Wraps a layout whose root is a ConstraintLayout holding one required ImageView, giving typed
 * access to both. Callers either inflate the layout through one of the inflate overloads, which
 * then call bind, or pass an already inflated root straight to bind. bind finds the image child by
 * id and fails with a NullPointerException naming the id if it is absent.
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

public final class PersonalInfoAlumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personalAlumImg;

  private PersonalInfoAlumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personalAlumImg) {
    this.rootView = rootView;
    this.personalAlumImg = personalAlumImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoAlumItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.personal_alum_img;
      ImageView personalAlumImg = ViewBindings.findChildViewById(rootView, id);
      if (personalAlumImg == null) {
        break missingId;
      }

      return new PersonalInfoAlumItemBinding((ConstraintLayout) rootView, personalAlumImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalInfoAlumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoAlumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is done by hand below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.personal_info_alum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
