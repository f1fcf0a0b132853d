/*
 * Binds a FrameLayout that holds an image view, a RecyclerView and a LinearLayout with two image
 * views, and exposes the root again as personalDyImageFrameLayout. bind resolves five children
 * among the root's descendants in field order and takes the frame layout by casting the root. It
 * either returns the full binding or throws a NullPointerException naming the first missing ID.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView oneImgView;

  @NonNull
  public final FrameLayout personalDyImageFrameLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView twoImg1;

  @NonNull
  public final ImageView twoImg2;

  @NonNull
  public final LinearLayout twoImgLayout;

  private PersonalDynamicImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView oneImgView, @NonNull FrameLayout personalDyImageFrameLayout,
      @NonNull RecyclerView recyclerview, @NonNull ImageView twoImg1, @NonNull ImageView twoImg2,
      @NonNull LinearLayout twoImgLayout) {
    this.rootView = rootView;
    this.oneImgView = oneImgView;
    this.personalDyImageFrameLayout = personalDyImageFrameLayout;
    this.recyclerview = recyclerview;
    this.twoImg1 = twoImg1;
    this.twoImg2 = twoImg2;
    this.twoImgLayout = twoImgLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.personal_dynamic_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicImageViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's children and their subtrees, not the root itself, so
    // the root is cast rather than looked up by ID.
    missingId: {
      id = R.id.one_img_view;
      ImageView oneImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (oneImgView == null) {
        break missingId;
      }

      // The root view itself is the image frame layout.
      FrameLayout personalDyImageFrameLayout = (FrameLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // two_img_1, two_img_2 and two_img_layout are each required by ID on their own. bind does
      // not check that the two images sit inside twoImgLayout.
      id = R.id.two_img_1;
      ImageView twoImg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoImg1 == null) {
        break missingId;
      }

      id = R.id.two_img_2;
      ImageView twoImg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoImg2 == null) {
        break missingId;
      }

      id = R.id.two_img_layout;
      LinearLayout twoImgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (twoImgLayout == null) {
        break missingId;
      }

      return new PersonalDynamicImageViewBinding((FrameLayout) rootView, oneImgView,
          personalDyImageFrameLayout, recyclerview, twoImg1, twoImg2, twoImgLayout);
    }
    // For example, if recyclerview is found but two_img_2 is not, id holds two_img_2 here and
    // two_img_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
