/*
 * View binding for the video category tag fragment: inflate loads its layout, and bind resolves
 * each required child by id into final fields. The root appears twice, as rootView_ returned by
 * getRoot and as the public rootView field, both the same ConstraintLayout. A missing child makes
 * bind throw with that view's resource name instead of returning a partial binding.
 */
package com.dallevex.nimo.features.edit_video.databinding;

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
import com.dallevex.nimo.features.edit_video.R;

public final class FragmentPersonalVideoCategoryTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A real child found by R.id.content_layout, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SnapPlayRecyclerView recyclerView;

  /**
   * Same object as rootView_, taken from the view passed to bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View shadow;

  @NonNull
  public final FrameLayout tagWebviewLayout;

  @NonNull
  public final TextView titleText;

  private FragmentPersonalVideoCategoryTagBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull SnapPlayRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull View shadow,
      @NonNull FrameLayout tagWebviewLayout, @NonNull TextView titleText) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.shadow = shadow;
    this.tagWebviewLayout = tagWebviewLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPersonalVideoCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated views get no container layout params and stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalVideoCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_personal_video_category_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalVideoCategoryTagBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, which skips
    // the constructor call.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(view, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SnapPlayRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast of the bound view itself; it throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout rootView = (ConstraintLayout) view;

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(view, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tag_webview_layout;
      FrameLayout tagWebviewLayout = ViewBindings.findChildViewById(view, id);
      if (tagWebviewLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      // Last required child; reaching the return means all seven lookups succeeded.
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentPersonalVideoCategoryTagBinding((ConstraintLayout) view, btnConfirm,
          contentLayout, ivClose, recyclerView, rootView, shadow, tagWebviewLayout, titleText);
    }
    // Example: if iv_close is absent, id is R.id.iv_close and the message ends with its resource
    // name, such as package:id/iv_close.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
