/*
 * Binds a ConstraintLayout card made of custom views (a title view, a text view, a dynamic image
 * view, a live notice view and a bottom view) plus two plain Views named line and
 * viewBottomMargin. inflate creates the tree from personal_dynamic_image and calls bind. bind
 * resolves all seven children by ID, casts each to its declared class, and returns the binding
 * only if none is missing.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal.view.base.PersonalDynamicBottomView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicImageView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicLiveNoticeView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTextView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTitleView;
import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalDynamicBottomView bottomView;

  @NonNull
  public final PersonalDynamicImageView dynamicImage;

  /**
   * line and viewBottomMargin are held as plain Views, so any view type under their IDs is
   * accepted without a cast.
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
  public final View viewBottomMargin;

  private PersonalDynamicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicBottomView bottomView,
      @NonNull PersonalDynamicImageView dynamicImage, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.dynamicImage = dynamicImage;
    this.line = line;
    this.liveNoticeView = liveNoticeView;
    this.textView = textView;
    this.titleView = titleView;
    this.viewBottomMargin = viewBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card root itself rather than the parent,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.personal_dynamic_image, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // binding is returned either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: bottom_view, dynamic_image, line, live_notice_view, text_view,
    // title_view, view_bottom_margin. The first null breaks out, and later IDs are not searched.
    missingId: {
      id = R.id.bottom_view;
      // A view found under bottom_view that is not a PersonalDynamicBottomView makes this cast
      // throw ClassCastException rather than the missing-ID exception.
      PersonalDynamicBottomView bottomView =
          (PersonalDynamicBottomView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dynamic_image;
      PersonalDynamicImageView dynamicImage =
          (PersonalDynamicImageView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicImage == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed here, so only the absence of line stops the bind at this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_notice_view;
      PersonalDynamicLiveNoticeView liveNoticeView =
          (PersonalDynamicLiveNoticeView) ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      PersonalDynamicTextView textView =
          (PersonalDynamicTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_view;
      PersonalDynamicTitleView titleView =
          (PersonalDynamicTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout matches the return type of getRoot; a root of any other
      // class throws here.
      return new PersonalDynamicImageBinding((ConstraintLayout) rootView, bottomView, dynamicImage,
          line, liveNoticeView, textView, titleView, viewBottomMargin);
    }
    // For example, if text_view is absent, id still holds the text_view ID here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
