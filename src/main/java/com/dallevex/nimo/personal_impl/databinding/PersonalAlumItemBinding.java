/*
 * Binds an item whose ConstraintLayout root holds a TextView and a RecyclerView. The one-argument
 * inflate passes no parent and no attachment to the three-argument form. That form inflates the
 * item detached, optionally adds it to the parent, and calls bind. bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalAlumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alumRecycler;

  @NonNull
  public final TextView alumText;

  private PersonalAlumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alumRecycler, @NonNull TextView alumText) {
    this.rootView = rootView;
    this.alumRecycler = alumRecycler;
    this.alumText = alumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAlumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container layout parameters to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAlumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_alum_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAlumItemBinding bind(@NonNull View rootView) {
    int id;
    // alum_recycler is looked up before alum_text, so when both are missing the message names
    // alum_recycler.
    missingId: {
      id = R.id.alum_recycler;
      RecyclerView alumRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alumRecycler == null) {
        break missingId;
      }

      id = R.id.alum_text;
      TextView alumText = ViewBindings.findChildViewById(rootView, id);
      if (alumText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout makes the root's type a precondition of bind.
      return new PersonalAlumItemBinding((ConstraintLayout) rootView, alumRecycler, alumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
