/*
 * Binds the views of the personal_dynamic_post_other_video layout to typed fields. inflate creates
 * the layout and hands its root to bind. bind looks up thirteen children by id in a fixed order
 * and builds the instance through the private constructor. The child set matches
 * PersonalDynamicPostOtherAutoVideoBinding except that videoContainer and videoImgViewBur are
 * absent and videoLayout is a FrameLayout. A missing child makes bind throw a NullPointerException
 * naming the first id not found.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dallevex.nimo.personal_view.R;

/**
 * Instances are created only by bind, since the constructor is private, and the fields never
 * change afterwards.
 */
public final class PersonalDynamicPostOtherVideoBinding implements ViewBinding {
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

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  /**
   * Declared as a FrameLayout, so the video_layout view in this layout must be a FrameLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final View viewBottomMargin;

  /**
   * Stores the already-checked references; no lookup or validation happens here.
   */
  private PersonalDynamicPostOtherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicAnchorLinkView anchorLink,
      @NonNull PersonalDynamicBottomView bottomView, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView, @NonNull TextView otherAuthorTitle,
      @NonNull TextView otherTitle, @NonNull LinearLayout otherVideoLayout,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull ImageView videoIcon, @NonNull ImageView videoImg,
      @NonNull FrameLayout videoLayout, @NonNull View viewBottomMargin) {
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
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
    this.videoLayout = videoLayout;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicPostOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicPostOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the new root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.personal_dynamic_post_other_video, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicPostOtherVideoBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so it names the failing child after a break.
    int id;
    // The first null lookup breaks out of this block and skips the remaining ones. For example, a
    // missing video_icon leaves id at R.id.video_icon, and video_img, video_layout and
    // view_bottom_margin are never looked up.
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

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // Runs only when all thirteen children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new PersonalDynamicPostOtherVideoBinding((ConstraintLayout) rootView, anchorLink,
          bottomView, line, liveNoticeView, otherAuthorTitle, otherTitle, otherVideoLayout,
          textView, titleView, videoIcon, videoImg, videoLayout, viewBottomMargin);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
