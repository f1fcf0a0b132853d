/*
 * Ties the views of the personal_dynamic_post_other_auto_video layout to typed fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads end in bind. bind
 * resolves fifteen children by id under the root and passes them, with the root, to the private
 * constructor, which is the only way an instance is built. If a child is absent, bind stops at the
 * first one in its fixed lookup order and throws a NullPointerException naming that id. Once
 * built, the object only holds references and does no further work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal.view.PersonalDynamicAnchorLinkView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicBottomView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicLiveNoticeView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTextView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTitleView;
import com.dallevex.nimo.personal.view.widget.PersonalDynamicAutoViewContainer;
import com.dallevex.nimo.personal_view.R;

/**
 * Final, with a private constructor, so every instance comes from bind and every public field is
 * set exactly once there.
 */
public final class PersonalDynamicPostOtherAutoVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalDynamicAnchorLinkView anchorLink;

  @NonNull
  public final PersonalDynamicBottomView bottomView;

  @NonNull
  public final View line;

  @NonNull
  public final PersonalDynamicLiveNoticeView liveNoticeView;

  @NonNull
  public final TextView otherAuthorTitle;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final LinearLayout otherVideoLayout;

  @NonNull
  public final PersonalDynamicTextView textView;

  @NonNull
  public final PersonalDynamicTitleView titleView;

  /**
   * Only this binding has this field; PersonalDynamicPostOtherVideoBinding lacks it and
   * videoImgViewBur, and types its videoLayout as a FrameLayout rather than the ConstraintLayout
   * used here.
   */
  @NonNull
  public final PersonalDynamicAutoViewContainer videoContainer;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImgViewBur;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final View viewBottomMargin;

  private PersonalDynamicPostOtherAutoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicAnchorLinkView anchorLink,
      @NonNull PersonalDynamicBottomView bottomView, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView, @NonNull TextView otherAuthorTitle,
      @NonNull TextView otherTitle, @NonNull LinearLayout otherVideoLayout,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull PersonalDynamicAutoViewContainer videoContainer, @NonNull ImageView videoIcon,
      @NonNull ImageView videoImg, @NonNull ImageView videoImgViewBur,
      @NonNull ConstraintLayout videoLayout, @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.anchorLink = anchorLink;
    this.bottomView = bottomView;
    this.line = line;
    this.liveNoticeView = liveNoticeView;
    this.otherAuthorTitle = otherAuthorTitle;
    this.otherTitle = otherTitle;
    this.otherVideoLayout = otherVideoLayout;
    this.textView = textView;
    this.titleView = titleView;
    this.videoContainer = videoContainer;
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
    this.videoImgViewBur = videoImgViewBur;
    this.videoLayout = videoLayout;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicPostOtherAutoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicPostOtherAutoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here: with attaching, inflate would return the parent
    // instead of the new root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.personal_dynamic_post_other_auto_video, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicPostOtherAutoVideoBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup failed, which the exception message
    // below uses.
    int id;
    // Each lookup leaves this labelled block on its first null, skipping the rest. For example, if
    // bottom_view is missing, anchor_link was found, id equals R.id.bottom_view, and none of the
    // later lookups run. Each result is also implicitly cast to the declared field type, so a
    // child of the wrong class fails with ClassCastException.
    missingId: {
      id = R.id.anchor_link;
      PersonalDynamicAnchorLinkView anchorLink = ViewBindings.findChildViewById(rootView, id);
      if (anchorLink == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      PersonalDynamicBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_notice_view;
      PersonalDynamicLiveNoticeView liveNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeView == null) {
        break missingId;
      }

      id = R.id.other_author_title;
      TextView otherAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherAuthorTitle == null) {
        break missingId;
      }

      id = R.id.other_title;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.other_video_layout;
      LinearLayout otherVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherVideoLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      PersonalDynamicTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      PersonalDynamicTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_container;
      PersonalDynamicAutoViewContainer videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_img_view_bur;
      ImageView videoImgViewBur = ViewBindings.findChildViewById(rootView, id);
      if (videoImgViewBur == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the exception
      // below.
      return new PersonalDynamicPostOtherAutoVideoBinding((ConstraintLayout) rootView, anchorLink,
          bottomView, line, liveNoticeView, otherAuthorTitle, otherTitle, otherVideoLayout,
          textView, titleView, videoContainer, videoIcon, videoImg, videoImgViewBur, videoLayout,
          viewBottomMargin);
    }
    // Turns the failing integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
