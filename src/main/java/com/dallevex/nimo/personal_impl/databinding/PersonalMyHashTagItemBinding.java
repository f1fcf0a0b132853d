/*
 * Wraps a ConstraintLayout-rooted layout with three required TextViews and one ImageView, giving
 * callers direct fields in place of repeated id lookups. bind resolves the four children in
 * declared order and builds the wrapper only if all are present. The inflate overloads create the
 * root detached, attach it to the parent on request, and pass it to bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalMyHashTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView hashTagImage;

  @NonNull
  public final TextView hashTagText;

  @NonNull
  public final TextView titleText;

  private PersonalMyHashTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView hashTagImage,
      @NonNull TextView hashTagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.hashTagImage = hashTagImage;
    this.hashTagText = hashTagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the missing id, or ClassCastException if every child is
   * found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static PersonalMyHashTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hash_tag_image;
      ImageView hashTagImage = ViewBindings.findChildViewById(rootView, id);
      if (hashTagImage == null) {
        break missingId;
      }

      id = R.id.hash_tag_text;
      TextView hashTagText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PersonalMyHashTagItemBinding((ConstraintLayout) rootView, contentText, hashTagImage,
          hashTagText, titleText);
    }
    // Example: if only title_text is absent, the first three lookups succeed and id is left as
    // R.id.title_text. The message then ends with its resource name in the form
    // package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalMyHashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMyHashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException, so a
    // parent is required in that case.
    View root = inflater.inflate(R.layout.personal_my_hash_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
