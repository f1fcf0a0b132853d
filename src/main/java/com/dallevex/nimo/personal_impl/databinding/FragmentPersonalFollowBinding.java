/*
 * Binds the views of the fragment_personal_follow layout to typed public fields. inflate creates
 * the tree and passes it to bind, which finds six required children by id and then calls the
 * private constructor. A missing child makes bind throw with the resource name of that id, so a
 * built instance never holds a null field. getRoot returns the root, which must be a
 * ConstraintLayout.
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

public final class FragmentPersonalFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SnapPlayRecyclerView followRecyclerView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final LinearLayout noSeeLayout;

  @NonNull
  public final FrameLayout statusLayout;

  private FragmentPersonalFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull SnapPlayRecyclerView followRecyclerView, @NonNull TextView inviteText,
      @NonNull LinearLayout noSeeLayout, @NonNull FrameLayout statusLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.followRecyclerView = followRecyclerView;
    this.inviteText = inviteText;
    this.noSeeLayout = noSeeLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personal_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that was not found, which the code
    // after the block turns into the error message.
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
      // The view must be a SnapPlayRecyclerView; one of another class with this id fails here with
      // ClassCastException.
      SnapPlayRecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.invite_text;
      TextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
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

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new FragmentPersonalFollowBinding((ConstraintLayout) rootView, emptyLayout, emptyText,
          followRecyclerView, inviteText, noSeeLayout, statusLayout);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/invite_text when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
