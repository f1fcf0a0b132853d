/*
 * Binds the personal_dynamic_content layout, a ConstraintLayout root with six required children:
 * bottom, live notice, text and title views plus two plain View children. inflate creates the view
 * tree detached and then calls bind. bind looks children up in a fixed order and either builds the
 * holder or throws a NullPointerException that names the first id it could not find. Its field set
 * matches the auto video binding minus the anchor link and video parts, and the shared ids are
 * checked in the same relative order.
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
import com.dallevex.nimo.personal_view.R;

public final class PersonalDynamicContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonalDynamicBottomView bottomView;

  /**
   * Typed only as View, so any view class with this id passes bind. The same holds for
   * viewBottomMargin.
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

  /**
   * Private so instances come only from bind, which guarantees each argument was found. The root
   * is passed already cast to ConstraintLayout.
   */
  private PersonalDynamicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonalDynamicBottomView bottomView, @NonNull View line,
      @NonNull PersonalDynamicLiveNoticeView liveNoticeView,
      @NonNull PersonalDynamicTextView textView, @NonNull PersonalDynamicTitleView titleView,
      @NonNull View viewBottomMargin) {
    this.rootView = rootView;
    this.bottomView = bottomView;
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
  public static PersonalDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params when inflated. A
    // container adding it later supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind requires.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.personal_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDynamicContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Because the block ends in a return, leaving it means a break happened, and id then names the
    // missing child.
    missingId: {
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

      // findChildViewById is generic, so the cast to PersonalDynamicLiveNoticeView happens on
      // assignment. A view of another class with this id throws ClassCastException instead of the
      // missing-view error.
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

      // The root cast comes after every lookup, so missing children are reported before a wrong
      // root type is detected.
      return new PersonalDynamicContentBinding((ConstraintLayout) rootView, bottomView, line,
          liveNoticeView, textView, titleView, viewBottomMargin);
    }
    // For example, if only title_view is missing, the first four lookups succeed and the message
    // ends with the package-qualified name of title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
