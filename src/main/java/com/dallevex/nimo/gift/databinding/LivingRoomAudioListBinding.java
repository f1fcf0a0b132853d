/*
 * Binds the living_room_audio_list layout: a LinearLayout root holding a RecyclerView and a text
 * view. inflate builds the layout and passes it to bind; bind can also be called on a view
 * inflated elsewhere. bind finds rcv_user_list, then tv_all, and throws with the name of whichever
 * is missing first.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

public final class LivingRoomAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final TextView tvAll;

  private LivingRoomAudioListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvUserList, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.rcvUserList = rcvUserList;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingRoomAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off so the returned view is the LinearLayout root, which bind expects; a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.living_room_audio_list, parent, false);
    // When true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingRoomAudioListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // A null from either lookup breaks out with id still set to that lookup's ID; if rcv_user_list
    // is absent, tv_all is never searched.
    missingId: {
      id = R.id.rcv_user_list;
      RecyclerView rcvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LivingRoomAudioListBinding((LinearLayout) rootView, rcvUserList, tvAll);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
