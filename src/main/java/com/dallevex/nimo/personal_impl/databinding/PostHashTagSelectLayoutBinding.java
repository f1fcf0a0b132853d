/*
 * Gives typed access to the post_hash_tag_select_layout views: a root ConstraintLayout, two
 * FrameLayouts, a RecyclerView and two plain Views. Both inflate overloads inflate the layout,
 * attach it to the parent only when asked, and pass the root to bind. bind looks up all five
 * children by id and builds the binding only when every one is present; otherwise it throws. The
 * one-argument inflate passes a null parent and false, so its result is never attached.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PostHashTagSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout moreImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private PostHashTagSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout moreImage, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout titleLayout, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHashTagSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHashTagSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the layout's
    // own top view, which bind needs in order to cast it to ConstraintLayout. With true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.post_hash_tag_select_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHashTagSelectLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one. So the id reported
    // is the first missing child; for example, if recycler_view and view2 are both absent, only
    // recycler_view is named.
    missingId: {
      id = R.id.more_image;
      FrameLayout moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // children were found.
      return new PostHashTagSelectLayoutBinding((ConstraintLayout) rootView, moreImage,
          recyclerView, titleLayout, view1, view2);
    }
    // getResourceName gives the id in package:type/name form, so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
