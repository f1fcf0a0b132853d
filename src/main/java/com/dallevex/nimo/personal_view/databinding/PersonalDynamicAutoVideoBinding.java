/*
 * Binds the personal_dynamic_auto_video layout: a ConstraintLayout root holding thirteen required
 * children. Several are custom personal dynamic views, alongside a video area made of a container,
 * images, an icon and a title. Callers either inflate through one of the overloads or bind an
 * existing tree. bind resolves each child by id in a fixed order, and the first absent one aborts
 * with a NullPointerException naming it. After a successful bind every public field is non-null
 * and final, so the fields can be read without checks.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PersonalDynamicAutoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalDynamicAnchorLinkView anchorLink;

  @NonNull
  public final PersonalDynamicBottomView bottomView;

  /**
   * Plain View fields such as this and viewBottomMargin are checked only for presence, so any view
   * class carrying the id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PersonalDynamicLiveNoticeView liveNoticeView;

  @NonNull
  public final PersonalDynamicTextView textView;

  @NonNull
  public final PersonalDynamicTitleView titleView;

  @NonNull
  public final PersonalDynamicAutoViewContainer videoContainer;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoImgViewBur;

  /**
   * A child ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final View viewBottomMargin;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Each argument maps to the field of the same name.
   */
  private PersonalDynamicAutoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicAnchorLinkView anchorLink,
      @NonNull PersonalDynamicBottomView bottomView, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull PersonalDynamicAutoViewContainer videoContainer, @NonNull ImageView videoIcon,
      @NonNull ImageView videoImg, @NonNull ImageView videoImgViewBur,
      @NonNull ConstraintLayout videoLayout, @NonNull TextView videoTitle,
      @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.anchorLink = anchorLink;
    this.bottomView = bottomView;
    this.line = line;
    this.liveNoticeView = liveNoticeView;
    this.textView = textView;
    this.titleView = titleView;
    this.videoContainer = videoContainer;
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
    this.videoImgViewBur = videoImgViewBur;
    this.videoLayout = videoLayout;
    this.videoTitle = videoTitle;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicAutoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params at inflation. A
    // parent that adds the view later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicAutoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. The manual
    // addView then attaches it when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_dynamic_auto_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicAutoVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The block's last statement returns, so control leaves it normally only through a break. The
    // code after it therefore always runs with id naming a child that was not found.
    missingId: {
      id = R.id.anchor_link;
      // findChildViewById is generic, so the cast to the declared type happens at each assignment
      // like this one. A child with the right id but another class throws ClassCastException
      // rather than being reported as missing.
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

      // videoContainer is checked after the title view and before the image views. Reordering
      // these steps changes which id the error reports when more than one child is absent.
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

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A missing child is therefore
      // reported before a wrong root type would surface as ClassCastException.
      return new PersonalDynamicAutoVideoBinding((ConstraintLayout) rootView, anchorLink, bottomView,
          line, liveNoticeView, textView, titleView, videoContainer, videoIcon, videoImg,
          videoImgViewBur, videoLayout, videoTitle, viewBottomMargin);
    }
    // For example, with only video_title absent, every earlier lookup succeeds and the message
    // ends with the package-qualified name of video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
