/*
 * Binds the fragment_game_rank_fan layout: a RelativeLayout root holding a SmartTabLayout and a
 * NiMoViewPager. inflate builds the view tree and hands it to bind, which checks each child in
 * turn and throws for the first one that is absent.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.NiMoViewPager;
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout;
import com.dallevex.nimo.component.rank.R;

public final class FragmentGameRankFanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, taken by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rltGameRankRoot;

  @NonNull
  public final SmartTabLayout tabViewRankFan;

  @NonNull
  public final NiMoViewPager viewpager;

  private FragmentGameRankFanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltGameRankRoot, @NonNull SmartTabLayout tabViewRankFan,
      @NonNull NiMoViewPager viewpager) {
    this.rootView = rootView;
    this.rltGameRankRoot = rltGameRankRoot;
    this.tabViewRankFan = tabViewRankFan;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRankFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRankFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view joins the parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_game_rank_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRankFanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child is looked up.
      RelativeLayout rltGameRankRoot = (RelativeLayout) rootView;

      id = R.id.tabView_rank_fan;
      SmartTabLayout tabViewRankFan = ViewBindings.findChildViewById(rootView, id);
      if (tabViewRankFan == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Typed as NiMoViewPager, so the view with id viewpager in this layout must be of that
      // class, or the assignment from the generic lookup throws ClassCastException.
      NiMoViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentGameRankFanBinding((RelativeLayout) rootView, rltGameRankRoot,
          tabViewRankFan, viewpager);
    }
    // id still holds the last id tried, so when viewpager is missing the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
