/*
 * Binds the personal_user_audio_room_item layout, giving typed access to its two image views,
 * host_image and room_image, under a ConstraintLayout root. The inflate overloads create the view
 * tree and delegate to bind. bind finds both children, checking host_image first, and wraps them
 * with the root. A missing child raises an exception naming its id.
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

public final class PersonalUserAudioRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hostImage;

  @NonNull
  public final ImageView roomImage;

  private PersonalUserAudioRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hostImage, @NonNull ImageView roomImage) {
    this.rootView = rootView;
    this.hostImage = hostImage;
    this.roomImage = roomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUserAudioRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached and gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUserAudioRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_user_audio_room_item, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, after an inflate that was told not to attach. A true
      // flag therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUserAudioRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.host_image;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.room_image;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      // Reached only when both images were found. The root cast then fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new PersonalUserAudioRoomItemBinding((ConstraintLayout) rootView, hostImage,
          roomImage);
    }
    // Both lookups store their id before searching. When both images are absent, the message names
    // host_image, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
