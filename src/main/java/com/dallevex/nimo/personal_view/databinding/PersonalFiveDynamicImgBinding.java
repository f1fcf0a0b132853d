/*
 * Gives typed access to the seven child views of the personal_five_dynamic_img layout. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind; callers with an existing
 * tree can call bind themselves. bind resolves the ids one after another and returns a binding
 * only if none is missing, so callers never see a partly filled instance.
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
import com.dallevex.nimo.personal.view.base.PersonalDynamicLiveNoticeView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTextView;
import com.dallevex.nimo.personal.view.base.PersonalDynamicTitleView;
import com.dallevex.nimo.personal.view.base.PersonalFiveImageView;
import com.dallevex.nimo.personal_view.R;

public final class PersonalFiveDynamicImgBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its ConstraintLayout type relies on the cast
   * performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalDynamicBottomView bottomView;

  @NonNull
  public final PersonalFiveImageView dynamicImage;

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

  /**
   * Called only from bind once every view has been found, so none of the final fields can hold
   * null.
   */
  private PersonalFiveDynamicImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicBottomView bottomView,
      @NonNull PersonalFiveImageView dynamicImage, @NonNull View line,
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
  public static PersonalFiveDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFiveDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while still returning the layout's own root, which bind needs; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.personal_five_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFiveDynamicImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any null lookup breaks out and skips the
    // constructor, leaving id set to the failing lookup.
    missingId: {
      id = R.id.bottom_view;
      PersonalDynamicBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dynamic_image;
      // If bottom_view was found but dynamic_image is absent, the break happens here with id equal
      // to R.id.dynamic_image, and the later ids are never checked.
      PersonalFiveImageView dynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImage == null) {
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

      id = R.id.view_bottom_margin;
      View viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root class fails here with
      // ClassCastException after all lookups have succeeded.
      return new PersonalFiveDynamicImgBinding((ConstraintLayout) rootView, bottomView, dynamicImage,
          line, liveNoticeView, textView, titleView, viewBottomMargin);
    }
    // Only one missing id is reported even if several are absent, because the lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
