/*
 * Binds the personal page layout to typed fields: an app bar with a collapsing toolbar and header,
 * a tab indicator, a ViewPager, a frame for video content, and two ViewStubs under a FrameLayout
 * root. inflate inflates without attaching, optionally adds the result to the parent, and passes
 * it to bind. bind resolves ten children by id in a fixed order, stops at the first absent one and
 * throws a NullPointerException carrying its resource name. The root is stored twice, as rootView
 * returned by getRoot and as rlRootView, so both fields refer to the same FrameLayout.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.mine.ui.personal.view.PersonalHeaderView;
import com.dallevex.nimo.mine.ui.personal.view.PersonalToolbar;
import com.dallevex.nimo.mine.ui.personal.view.PersonalUseView;
import com.dallevex.nimo.personal_impl.R;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final PersonalHeaderView headerLayout;

  @NonNull
  public final FrameLayout mp4ViewLayout;

  @NonNull
  public final FrameLayout rlRootView;

  /**
   * Holds the stub object itself. A ViewStub removes itself from its parent when inflated, so
   * after that this field no longer refers to a view in the tree; use the view returned by inflate
   * instead.
   */
  @NonNull
  public final ViewStub stubFollowNoticeTips;

  @NonNull
  public final MagicIndicator tabHome;

  @NonNull
  public final PersonalToolbar toolbar;

  @NonNull
  public final PersonalUseView useView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewStub viewStubBlockedMask;

  private ActivityPersonalBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull PersonalHeaderView headerLayout,
      @NonNull FrameLayout mp4ViewLayout, @NonNull FrameLayout rlRootView,
      @NonNull ViewStub stubFollowNoticeTips, @NonNull MagicIndicator tabHome,
      @NonNull PersonalToolbar toolbar, @NonNull PersonalUseView useView,
      @NonNull ViewPager viewPager, @NonNull ViewStub viewStubBlockedMask) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapseLayout = collapseLayout;
    this.headerLayout = headerLayout;
    this.mp4ViewLayout = mp4ViewLayout;
    this.rlRootView = rlRootView;
    this.stubFollowNoticeTips = stubFollowNoticeTips;
    this.tabHome = tabHome;
    this.toolbar = toolbar;
    this.useView = useView;
    this.viewPager = viewPager;
    this.viewStubBlockedMask = viewStubBlockedMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params but returns the layout root itself, which bind requires. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the code after the block can report it. For
    // example, if appbar_layout is found but collapse_layout is not, the loop breaks with id set
    // to collapse_layout. The message then ends with its package-qualified name from
    // getResourceName, in the form package:id/collapse_layout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      PersonalHeaderView headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mp4_view_layout;
      FrameLayout mp4ViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mp4ViewLayout == null) {
        break missingId;
      }

      // The root gets no lookup because it is the view passed in. This cast, like the one in the
      // constructor call, throws ClassCastException when the layout's root is not a FrameLayout.
      FrameLayout rlRootView = (FrameLayout) rootView;

      // bind requires a ViewStub under each of the two stub ids. Because an inflated stub leaves
      // the hierarchy, bind has to run on the tree before either stub is inflated.
      id = R.id.stub_follow_notice_tips;
      ViewStub stubFollowNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (stubFollowNoticeTips == null) {
        break missingId;
      }

      id = R.id.tab_home;
      MagicIndicator tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PersonalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.use_view;
      PersonalUseView useView = ViewBindings.findChildViewById(rootView, id);
      if (useView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub_blocked_mask;
      ViewStub viewStubBlockedMask = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBlockedMask == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((FrameLayout) rootView, appbarLayout, collapseLayout,
          headerLayout, mp4ViewLayout, rlRootView, stubFollowNoticeTips, tabHome, toolbar, useView,
          viewPager, viewStubBlockedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
