/*
 * Wraps a ConstraintLayout-rooted layout and exposes seven required children: a nested
 * ConstraintLayout, three ImageViews, two TextViews and a LinearLayout. bind is the single place
 * views are resolved; the inflate overloads only create the root and forward it. bind walks the
 * ids in a fixed order and stores each found view in a local. On the first miss it leaves the
 * labelled block carrying that id, so the exception names one view and the rest are not searched.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalRoomItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns the same instance bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView hostImage;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView roomImage;

  @NonNull
  public final TextView roomMember;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayout roomNameLayout;

  private PersonalRoomItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull ImageView hostImage,
      @NonNull ImageView moreImg, @NonNull ImageView roomImage, @NonNull TextView roomMember,
      @NonNull TextView roomName, @NonNull LinearLayout roomNameLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.hostImage = hostImage;
    this.moreImg = moreImg;
    this.roomImage = roomImage;
    this.roomMember = roomMember;
    this.roomName = roomName;
    this.roomNameLayout = roomNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRoomItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if room_image and room_name are both missing, the block exits at room_image with
      // id set to it. room_name is never checked, and only room_image is reported.
      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.host_image;
      ImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.room_image;
      ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.room_member;
      TextView roomMember = ViewBindings.findChildViewById(rootView, id);
      if (roomMember == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_name_layout;
      LinearLayout roomNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNameLayout == null) {
        break missingId;
      }

      // Each found child is passed positionally, so the constructor's parameter order must stay in
      // step with these arguments. Several share a type, and a swap would still compile.
      return new PersonalRoomItemLayoutBinding((ConstraintLayout) rootView, headLayout, hostImage,
          moreImg, roomImage, roomMember, roomName, roomNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PersonalRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only through addView below, and bind runs on it afterwards. A
    // bind failure then throws with the root already in the parent.
    View root = inflater.inflate(R.layout.personal_room_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
