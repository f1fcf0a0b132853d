/*
 * Gives typed access to the views of the fragment_game_horization_rank_fan layout: a
 * RelativeLayout root with a FrameLayout, a SmartTabLayout and a ViewPager below it. Both inflate
 * overloads end in bind, which looks up each required child by id and either returns a binding
 * holding all of them or throws.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout;
import com.dallevex.nimo.component.rank.R;

public final class FragmentGameHorizationRankFanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fltRankFan;

  /**
   * Same object as the root, because bind casts rootView rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rltGameRankRoot;

  @NonNull
  public final SmartTabLayout tabViewRankFan;

  @NonNull
  public final ViewPager viewpager;

  private FragmentGameHorizationRankFanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fltRankFan, @NonNull RelativeLayout rltGameRankRoot,
      @NonNull SmartTabLayout tabViewRankFan, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fltRankFan = fltRankFan;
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
  public static FragmentGameHorizationRankFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHorizationRankFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching the
    // view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_game_horization_rank_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHorizationRankFanBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the exception names
    // that view. If flt_rank_fan is found but tabView_rank_fan is not, the message ends with the
    // resource name of tabView_rank_fan.
    missingId: {
      id = R.id.flt_rank_fan;
      FrameLayout fltRankFan = ViewBindings.findChildViewById(rootView, id);
      if (fltRankFan == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the root is not a
      // RelativeLayout.
      RelativeLayout rltGameRankRoot = (RelativeLayout) rootView;

      id = R.id.tabView_rank_fan;
      SmartTabLayout tabViewRankFan = ViewBindings.findChildViewById(rootView, id);
      if (tabViewRankFan == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentGameHorizationRankFanBinding((RelativeLayout) rootView, fltRankFan,
          rltGameRankRoot, tabViewRankFan, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
