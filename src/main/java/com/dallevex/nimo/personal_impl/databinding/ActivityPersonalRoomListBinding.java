/*
 * Binds the room list screen: a title bar with back image and title text above a
 * SnapPlayRecyclerView, inside a ConstraintLayout root. inflate inflates without attaching, adds
 * the view to the parent only when asked, and always finishes in bind. bind looks up the four
 * children by id in order and casts the root. It throws a NullPointerException naming the first id
 * that is absent, so every public field of a returned binding is set.
 */
package com.dallevex.nimo.personal_impl.databinding;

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

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class ActivityPersonalRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final SnapPlayRecyclerView roomRecyclerview;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivityPersonalRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull SnapPlayRecyclerView roomRecyclerview,
      @NonNull FrameLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.roomRecyclerview = roomRecyclerview;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params from the parent while
    // returning the layout root that bind needs. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_personal_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when one fails the break leaves that id in id for the
    // message below. For example, a layout missing room_recyclerview stops there and never looks
    // up title_layout or title_text.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.room_recyclerview;
      SnapPlayRecyclerView roomRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityPersonalRoomListBinding((ConstraintLayout) rootView, backImg,
          roomRecyclerview, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
