/*
 * Binds the real_time_rank_layout to eight required children: four image views, two frame layouts
 * and two marquee text views. inflate attaches the content to the caller's parent and binds that
 * parent, so the parent is the root. bind looks up each id in turn and keeps the last one tried in
 * id. On the first miss it throws a NullPointerException naming that view. When every child is
 * found, it passes all eight to the private constructor.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.component.rank.R;

public final class RealTimeRankLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rankTimeImg;

  @NonNull
  public final ImageView realTimePannelIcon;

  @NonNull
  public final FrameLayout realTimeRankDefaultBg;

  @NonNull
  public final ImageView realTimeRankIcon;

  /**
   * Found as a descendant by id like the others, so it is a separate view from rootView, which is
   * the parent passed to inflate or the view passed to bind.
   */
  @NonNull
  public final FrameLayout realTimeRankLayout;

  @NonNull
  public final ImageView realTimeRankLevel;

  @NonNull
  public final MarqueeTextView realTimeRankText;

  @NonNull
  public final MarqueeTextView realTimeRankTextMarquee;

  private RealTimeRankLayoutBinding(@NonNull View rootView, @NonNull ImageView rankTimeImg,
      @NonNull ImageView realTimePannelIcon, @NonNull FrameLayout realTimeRankDefaultBg,
      @NonNull ImageView realTimeRankIcon, @NonNull FrameLayout realTimeRankLayout,
      @NonNull ImageView realTimeRankLevel, @NonNull MarqueeTextView realTimeRankText,
      @NonNull MarqueeTextView realTimeRankTextMarquee) {
    this.rootView = rootView;
    this.rankTimeImg = rankTimeImg;
    this.realTimePannelIcon = realTimePannelIcon;
    this.realTimeRankDefaultBg = realTimeRankDefaultBg;
    this.realTimeRankIcon = realTimeRankIcon;
    this.realTimeRankLayout = realTimeRankLayout;
    this.realTimeRankLevel = realTimeRankLevel;
    this.realTimeRankText = realTimeRankText;
    this.realTimeRankTextMarquee = realTimeRankTextMarquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimeRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException whose message is parent, since the
    // annotation alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds one more copy of the content to parent, so after a second call bind picks up
    // whichever matching views it meets first in child order.
    inflater.inflate(R.layout.real_time_rank_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RealTimeRankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow this order; if real_time_rank_text and real_time_rank_text_marquee are both
      // absent, only real_time_rank_text is named, because its lookup comes first.
      id = R.id.rank_time_img;
      ImageView rankTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (rankTimeImg == null) {
        break missingId;
      }

      id = R.id.real_time_pannel_icon;
      ImageView realTimePannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (realTimePannelIcon == null) {
        break missingId;
      }

      id = R.id.real_time_rank_default_bg;
      FrameLayout realTimeRankDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankDefaultBg == null) {
        break missingId;
      }

      id = R.id.real_time_rank_icon;
      ImageView realTimeRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankIcon == null) {
        break missingId;
      }

      id = R.id.real_time_rank_layout;
      FrameLayout realTimeRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankLayout == null) {
        break missingId;
      }

      id = R.id.real_time_rank_level;
      ImageView realTimeRankLevel = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankLevel == null) {
        break missingId;
      }

      id = R.id.real_time_rank_text;
      MarqueeTextView realTimeRankText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankText == null) {
        break missingId;
      }

      id = R.id.real_time_rank_text_marquee;
      // Like the other lookups, a view with this id but a class other than MarqueeTextView throws
      // ClassCastException instead of the missing-view error.
      MarqueeTextView realTimeRankTextMarquee = ViewBindings.findChildViewById(rootView, id);
      if (realTimeRankTextMarquee == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView is passed uncast, so any View can
      // serve as the root.
      return new RealTimeRankLayoutBinding(rootView, rankTimeImg, realTimePannelIcon,
          realTimeRankDefaultBg, realTimeRankIcon, realTimeRankLayout, realTimeRankLevel,
          realTimeRankText, realTimeRankTextMarquee);
    }
    // The message carries the resource name, of the form package:id/entry, of the last id tried,
    // which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
