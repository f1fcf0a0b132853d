/*
 * Gives typed access to the eleven child views of the personal_dynamic_video layout, so callers
 * use fields instead of repeated id lookups. The view tree comes either from inflate, which builds
 * it and hands it to bind, or from a caller that already has the tree and calls bind directly.
 * bind looks up each id in a fixed order and creates an instance only when every lookup succeeds.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.dallevex.nimo.personal_view.databinding;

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

import com.dallevex.nimo.personal.view.PersonalDynamicAnchorLinkView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicBottomView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicLiveNoticeView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTextView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTitleView;
import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicVideoBinding implements ViewBinding {
  /**
   * Private because it is exposed only through getRoot, typed as ConstraintLayout because bind
   * casts the root to that class.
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
  public final PersonalDynamicTextView textView;

  @NonNull
  public final PersonalDynamicTitleView titleView;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final View viewBottomMargin;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after all
   * eleven lookups returned non-null, which is what lets every public field be marked NonNull.
   */
  private PersonalDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicAnchorLinkView anchorLink,
      @NonNull PersonalDynamicBottomView bottomView, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull ImageView videoIcon, @NonNull ImageView videoImg, @NonNull FrameLayout videoLayout,
      @NonNull TextView videoTitle, @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.anchorLink = anchorLink;
    this.bottomView = bottomView;
    this.line = line;
    this.liveNoticeView = liveNoticeView;
    this.textView = textView;
    this.titleView = titleView;
    this.videoIcon = videoIcon;
    this.videoImg = videoImg;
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
  public static PersonalDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the tree detached, and LayoutInflater ignores the root's
    // layout_ attributes because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by the explicit addView below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and breaks out of the labeled
    // block, the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.anchor_link;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // target type is taken from the variable, so a view of another class with this id fails with
      // ClassCastException rather than null.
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

      // The cast requires the inflated root to be a ConstraintLayout, and the arguments must stay
      // in the constructor's parameter order because several share the type View or ImageView.
      return new PersonalDynamicVideoBinding((ConstraintLayout) rootView, anchorLink, bottomView,
          line, liveNoticeView, textView, titleView, videoIcon, videoImg, videoLayout, videoTitle,
          viewBottomMargin);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so a missing video_img yields a message ending in id/video_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
