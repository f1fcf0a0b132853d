/*
 * Gives typed access to the personal_dynamic_bottom_view layout, a LinearLayout root with nine
 * required children. They form three groups for comment, like and share, and each group has an
 * ImageView, a LinearLayout and a TextView. inflate creates the tree and passes its root to bind.
 * bind finds all nine children and either returns a fully populated holder or throws with the
 * first missing id. The references never change after construction; callers alter the views
 * themselves.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Private so only bind can create instances, after each child has been located. Arguments are
   * stored unchanged, one per field.
   */
  private PersonalDynamicBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentImg, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentText, @NonNull ImageView likeImg, @NonNull LinearLayout likeLayout,
      @NonNull TextView likeText, @NonNull ImageView shareImg, @NonNull LinearLayout shareLayout,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likeText = likeText;
    this.shareImg = shareImg;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params at inflation. A
    // container that adds the view later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts, not the
    // parent. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.personal_dynamic_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Children are searched below rootView, so an image or text nested inside its group's
      // LinearLayout is still found by id alone.
      id = R.id.comment_img;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // Order decides the error: if the whole like group were absent while the comment group
      // exists, like_img is the id reported.
      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_text;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass. A missing child is reported first; a
      // root that is not a LinearLayout then throws ClassCastException.
      return new PersonalDynamicBottomViewBinding((LinearLayout) rootView, commentImg,
          commentLayout, commentText, likeImg, likeLayout, likeText, shareImg, shareLayout,
          shareText);
    }
    // id holds the failed lookup at this point. getResourceName renders it as package:id/entry,
    // for example ending in share_text when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
