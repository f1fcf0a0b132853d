/*
 * Binds the views of the fragment_personal_dynamic_post layout to typed public fields. inflate
 * builds the view tree and hands it to bind, which looks up each required child by id in a fixed
 * order and only then calls the private constructor with all of them. If any child is absent, bind
 * throws instead of returning a partial object, so every field of a constructed instance is
 * non-null and is never reassigned. getRoot returns the ConstraintLayout root that was passed to
 * bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.mine.ui.personal.view.PostHashTagSelectLayout;
import com.dallevex.nimo.personal_impl.R;

public final class FragmentPersonalDynamicPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout atPopLayout;

  @NonNull
  public final TextView atTipsText;

  @NonNull
  public final ImageView backImg;

  /**
   * contentLayout is not a separate child: bind passes the root itself, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivBroadcaseNotice;

  @NonNull
  public final ImageView ivBroadcastNoticeRemove;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final PostHashTagSelectLayout postHashTagSelectLayout;

  @NonNull
  public final ConstraintLayout postLayout;

  @NonNull
  public final TextView postText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView tvAtImage;

  @NonNull
  public final TextView tvBroadcastNotice;

  @NonNull
  public final TextView tvTextLength;

  /**
   * The constructor only stores references; the null checks all happen in bind before it is
   * reached.
   */
  private FragmentPersonalDynamicPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout atPopLayout, @NonNull TextView atTipsText, @NonNull ImageView backImg,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout editLayout,
      @NonNull EditText etDesc, @NonNull ImageView ivBroadcaseNotice,
      @NonNull ImageView ivBroadcastNoticeRemove, @NonNull View line2,
      @NonNull FrameLayout loadingLayout, @NonNull PostHashTagSelectLayout postHashTagSelectLayout,
      @NonNull ConstraintLayout postLayout, @NonNull TextView postText,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout titleLayout,
      @NonNull TextView titleText, @NonNull ImageView tvAtImage,
      @NonNull TextView tvBroadcastNotice, @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.atPopLayout = atPopLayout;
    this.atTipsText = atTipsText;
    this.backImg = backImg;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.etDesc = etDesc;
    this.ivBroadcaseNotice = ivBroadcaseNotice;
    this.ivBroadcastNoticeRemove = ivBroadcastNoticeRemove;
    this.line2 = line2;
    this.loadingLayout = loadingLayout;
    this.postHashTagSelectLayout = postHashTagSelectLayout;
    this.postLayout = postLayout;
    this.postText = postText;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.tvAtImage = tvAtImage;
    this.tvBroadcastNotice = tvBroadcastNotice;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDynamicPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDynamicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next lines; with attachToParent true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_dynamic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDynamicPostBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the last id
    // tried, which is the one that was missing.
    int id;
    missingId: {
      id = R.id.at_pop_layout;
      // findChildViewById searches the root's descendants but not the root itself, so each id
      // looked up here must belong to a child view.
      FrameLayout atPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (atPopLayout == null) {
        break missingId;
      }

      id = R.id.at_tips_text;
      TextView atTipsText = ViewBindings.findChildViewById(rootView, id);
      if (atTipsText == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup because findChildViewById skips the root; if
      // the root is not a ConstraintLayout this throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.edit_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_broadcase_notice;
      ImageView ivBroadcaseNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcaseNotice == null) {
        break missingId;
      }

      id = R.id.iv_broadcast_notice_remove;
      ImageView ivBroadcastNoticeRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastNoticeRemove == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.post_hash_tag_select_layout;
      // The lookup matches only the id; a view with this id but of another class fails at this
      // assignment with ClassCastException, not with the missing-id message.
      PostHashTagSelectLayout postHashTagSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (postHashTagSelectLayout == null) {
        break missingId;
      }

      id = R.id.post_layout;
      ConstraintLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_at_image;
      ImageView tvAtImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAtImage == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_notice;
      TextView tvBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root is passed twice, as rootView
      // and as contentLayout.
      return new FragmentPersonalDynamicPostBinding((ConstraintLayout) rootView, atPopLayout,
          atTipsText, backImg, contentLayout, editLayout, etDesc, ivBroadcaseNotice,
          ivBroadcastNoticeRemove, line2, loadingLayout, postHashTagSelectLayout, postLayout,
          postText, recyclerview, titleLayout, titleText, tvAtImage, tvBroadcastNotice,
          tvTextLength);
    }
    // Example: if at_pop_layout and at_tips_text are found but back_img is not, id still equals
    // R.id.back_img here, and getResourceName turns it into a name of the form package:id/back_img
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at bind time instead of at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
