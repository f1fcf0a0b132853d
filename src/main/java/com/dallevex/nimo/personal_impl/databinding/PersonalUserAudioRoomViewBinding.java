/*
 * Binds the personal_user_audio_room_view layout: a title text, a RecyclerView and a LinearLayout
 * named moreLayout, all under a ConstraintLayout root. Either inflate overload builds the tree and
 * hands it to bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves
 * more_layout, recyclerview and title_text in that order and throws on the first one it cannot
 * find.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalUserAudioRoomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, unlike the ImageView bound to the same more_layout id in the toolbar
   * binding. Each binding types an id by the view its own layout declares.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleText;

  private PersonalUserAudioRoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreLayout, @NonNull RecyclerView recyclerview,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.recyclerview = recyclerview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalUserAudioRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUserAudioRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by the addView call below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_user_audio_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUserAudioRoomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new PersonalUserAudioRoomViewBinding((ConstraintLayout) rootView, moreLayout,
          recyclerview, titleText);
    }
    // id holds the failed lookup. With more_layout found but recyclerview missing, the message
    // names recyclerview even if title_text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
