/*
 * Binds a ranking fragment view whose ConstraintLayout root also serves as the content layout,
 * holding a SmartTabLayout and a pager. inflate builds the view detached from the optional parent
 * and attaches it only when asked. bind then resolves the tab layout and the pager by id, in that
 * order.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoViewPager;
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAtRankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartTabLayout tabViewRankFan;

  @NonNull
  public final NiMoViewPager viewpager;

  private PersonalAtRankFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SmartTabLayout tabViewRankFan,
      @NonNull NiMoViewPager viewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabViewRankFan = tabViewRankFan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's own view. addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_at_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtRankFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any id lookup, so a root of another type throws ClassCastException
      // before the missing-view check can run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tabView_rank_fan;
      SmartTabLayout tabViewRankFan = ViewBindings.findChildViewById(rootView, id);
      if (tabViewRankFan == null) {
        break missingId;
      }

      // Reached only if tabView_rank_fan was found. If the pager is then missing, id names
      // viewpager in the thrown message.
      id = R.id.viewpager;
      NiMoViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new PersonalAtRankFragmentBinding((ConstraintLayout) rootView, contentLayout,
          tabViewRankFan, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
