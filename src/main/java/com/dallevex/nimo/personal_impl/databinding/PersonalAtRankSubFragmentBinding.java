/*
 * Binds the personal_at_rank_sub_fragment layout to typed fields: a FrameLayout root holding a
 * TextView, a LinearLayout and a SnapPlayRecyclerView. inflate loads the layout and hands its root
 * to bind, which looks up the three children in order and fails naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAtRankSubFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout fltNotRank;

  @NonNull
  public final SnapPlayRecyclerView rankListView;

  /**
   * The root FrameLayout itself, the same object as rootView and the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout rankRoot;

  private PersonalAtRankSubFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyText, @NonNull LinearLayout fltNotRank,
      @NonNull SnapPlayRecyclerView rankListView, @NonNull FrameLayout rankRoot) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.fltNotRank = fltNotRank;
    this.rankListView = rankListView;
    this.rankRoot = rankRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtRankSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtRankSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.personal_at_rank_sub_fragment, parent, false);
    // When attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtRankSubFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so the exception after the block can name the view that broke
    // out.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.flt_not_rank;
      LinearLayout fltNotRank = ViewBindings.findChildViewById(rootView, id);
      if (fltNotRank == null) {
        break missingId;
      }

      id = R.id.rank_list_view;
      SnapPlayRecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      FrameLayout rankRoot = (FrameLayout) rootView;

      return new PersonalAtRankSubFragmentBinding((FrameLayout) rootView, emptyText, fltNotRank,
          rankListView, rankRoot);
    }
    // For example, if rank_list_view is absent, the first two lookups pass, id holds
    // rank_list_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
