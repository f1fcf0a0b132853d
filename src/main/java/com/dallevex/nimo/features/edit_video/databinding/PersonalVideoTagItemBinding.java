/*
 * Wraps the tag item layout, a FrameLayout holding a single text view, in typed fields. inflate
 * creates the view without attaching it, adds it to the parent when asked, and passes it to bind,
 * which requires the tag_name child and builds the instance through the private constructor.
 */
package com.dallevex.nimo.features.edit_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.features.edit_video.R;

public final class PersonalVideoTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tagName;

  private PersonalVideoTagItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalVideoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalVideoTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for addView so bind always receives the inflated root; attachToParent set
    // to true with a null parent throws.
    View root = inflater.inflate(R.layout.personal_video_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalVideoTagItemBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through with its id to the error below.
    int id;
    missingId: {
      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new PersonalVideoTagItemBinding((FrameLayout) rootView, tagName);
    }
    // With a single lookup, id here is always R.id.tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
