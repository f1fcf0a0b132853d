/*
 * Binds the fragment_show_rank_page layout, whose LinearLayout root holds an EdgeTransparentView,
 * a MagicIndicator tab strip and a ViewPager. Callers inflate through either overload or call bind
 * on an existing view; bind resolves the three children in order and fails fast on the first
 * missing one.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.commons.views.widget.EdgeTransparentView;
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.component.rank.R;

public final class FragmentShowRankPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdgeTransparentView edtView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager viewpager;

  private FragmentShowRankPageBinding(@NonNull LinearLayout rootView,
      @NonNull EdgeTransparentView edtView, @NonNull MagicIndicator tab,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.edtView = edtView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_rank_page, parent, false);
    // With attachToParent true the parent argument must be non-null, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowRankPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edt_view, tab, viewpager; the first that returns null breaks out with id set to
    // it, so a layout lacking only tab reports tab, and viewpager is never checked.
    missingId: {
      id = R.id.edt_view;
      EdgeTransparentView edtView = ViewBindings.findChildViewById(rootView, id);
      if (edtView == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // No child field aliases the root here; it is only cast and kept for getRoot.
      return new FragmentShowRankPageBinding((LinearLayout) rootView, edtView, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
