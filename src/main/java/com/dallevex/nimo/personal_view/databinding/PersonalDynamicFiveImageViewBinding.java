/*
 * Binds a FrameLayout holding two image views and a RecyclerView, and exposes the root a second
 * time as personalDyImageFrameLayout. bind finds one_img_view, one_img_view_bur and recyclerview
 * among the root's descendants and takes the frame layout straight from the root. If a child is
 * missing, it throws a NullPointerException naming the first missing ID.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicFiveImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView oneImgView;

  @NonNull
  public final ImageView oneImgViewBur;

  @NonNull
  public final FrameLayout personalDyImageFrameLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private PersonalDynamicFiveImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView oneImgView, @NonNull ImageView oneImgViewBur,
      @NonNull FrameLayout personalDyImageFrameLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.oneImgView = oneImgView;
    this.oneImgViewBur = oneImgViewBur;
    this.personalDyImageFrameLayout = personalDyImageFrameLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicFiveImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicFiveImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.personal_dynamic_five_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicFiveImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Only the three looked-up children can trigger the missing-ID exception. The frame layout
    // comes from a cast of the root, which throws ClassCastException if the root is another type.
    missingId: {
      id = R.id.one_img_view;
      ImageView oneImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneImgView == null) {
        break missingId;
      }

      id = R.id.one_img_view_bur;
      ImageView oneImgViewBur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneImgViewBur == null) {
        break missingId;
      }

      // The root view itself is the image frame layout.
      FrameLayout personalDyImageFrameLayout = (FrameLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // personalDyImageFrameLayout and getRoot() return the same object, so changing either one
      // changes the whole layout.
      return new PersonalDynamicFiveImageViewBinding((FrameLayout) rootView, oneImgView,
          oneImgViewBur, personalDyImageFrameLayout, recyclerview);
    }
    // For example, if both images were found but the list was not, id holds recyclerview here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
