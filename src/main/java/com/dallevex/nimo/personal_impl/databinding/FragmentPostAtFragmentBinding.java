/*
 * Binds the fragment_post_at_fragment layout: a ConstraintLayout root holding two LinearLayouts, a
 * TextView, a SnapPlayRecyclerView and a FrameLayout, each exposed as a final field. inflate
 * inflates without attaching, adds the root to parent itself when asked, and hands the root to
 * bind. bind resolves the five children in declaration order and throws a NullPointerException
 * naming the resource of the first child it could not find. A layout edit that drops or renames
 * one of these ids therefore fails at inflation rather than leaving a null field for later.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class FragmentPostAtFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SnapPlayRecyclerView followRecyclerView;

  @NonNull
  public final LinearLayout noSeeLayout;

  @NonNull
  public final FrameLayout statusLayout;

  private FragmentPostAtFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull SnapPlayRecyclerView followRecyclerView, @NonNull LinearLayout noSeeLayout,
      @NonNull FrameLayout statusLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.followRecyclerView = followRecyclerView;
    this.noSeeLayout = noSeeLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_post_at_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAtFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if empty_layout and empty_text exist but follow_recycler_view does not, the message
    // names follow_recycler_view and the two later ids are never checked.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.follow_recycler_view;
      SnapPlayRecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_see_layout;
      LinearLayout noSeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSeeLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentPostAtFragmentBinding((ConstraintLayout) rootView, emptyLayout, emptyText,
          followRecyclerView, noSeeLayout, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
