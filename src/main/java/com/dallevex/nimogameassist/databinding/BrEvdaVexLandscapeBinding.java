/*
 * View binding for the br_beauty_dialog_landscape layout, giving typed access to its LinearLayout
 * root and six child views. inflate inflates that layout and passes the root to bind. bind looks
 * up each child by id and builds the binding only when all six are found, otherwise it throws for
 * the first one missing.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.view.VerticalViewPager;
import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;
import com.dallevex.nimogameassist.view.verticaltablayout.VerticalTabLayout;

@SuppressWarnings("AnnotationUseStyle")
public final class BrEvdaVexLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NPointTextSeekBar adjustementFilterBsb;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView ivBeautyCompared;

  @NonNull
  public final ImageView ivBeautyReset;

  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final VerticalViewPager viewPager;

  private BrEvdaVexLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull NPointTextSeekBar adjustementFilterBsb, @NonNull RelativeLayout filterLayout,
      @NonNull ImageView ivBeautyCompared, @NonNull ImageView ivBeautyReset,
      @NonNull VerticalTabLayout tabLayout, @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.adjustementFilterBsb = adjustementFilterBsb;
    this.filterLayout = filterLayout;
    this.ivBeautyCompared = ivBeautyCompared;
    this.ivBeautyReset = ivBeautyReset;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrEvdaVexLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrEvdaVexLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is br_beauty_dialog_landscape, so changes for this binding go in that
    // file. As in the other bindings, attaching is done by addView below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.br_beauty_dialog_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrEvdaVexLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Lookup order matches the constructor arguments, and id is set before each lookup. For
      // example, a missing filter_layout is reported by name and the remaining lookups are
      // skipped.
      id = R.id.adjustement_filter_bsb;
      NPointTextSeekBar adjustementFilterBsb = rootView.findViewById(id);
      if (adjustementFilterBsb == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.iv_beauty_compared;
      ImageView ivBeautyCompared = rootView.findViewById(id);
      if (ivBeautyCompared == null) {
        break missingId;
      }

      id = R.id.iv_beauty_reset;
      ImageView ivBeautyReset = rootView.findViewById(id);
      if (ivBeautyReset == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The custom VerticalTabLayout and VerticalViewPager types must match what the layout
      // declares under these ids, or the cast on assignment throws ClassCastException instead of
      // the missing-view error.
      VerticalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new BrEvdaVexLandscapeBinding((LinearLayout) rootView, adjustementFilterBsb,
          filterLayout, ivBeautyCompared, ivBeautyReset, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
