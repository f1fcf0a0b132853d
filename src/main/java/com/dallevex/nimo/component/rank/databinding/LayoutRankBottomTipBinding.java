/*
 * Binds layout_rank_bottom_tip to typed references for its ShadowFrameLayout root, two image views
 * and two text views. inflate builds the tree and passes the root to bind. bind finds each child
 * in order, uses the root itself as layBottomTip, and throws on the first missing child; otherwise
 * the private constructor stores each view in a final field.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout;
import com.dallevex.nimo.component.rank.R;

public final class LayoutRankBottomTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as layBottomTip.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivRoyal;

  @NonNull
  public final ShadowFrameLayout layBottomTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSelfJoin;

  private LayoutRankBottomTipBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivRoyal,
      @NonNull ShadowFrameLayout layBottomTip, @NonNull TextView tvContent,
      @NonNull TextView tvSelfJoin) {
    this.rootView = rootView;
    this.ivDiscount = ivDiscount;
    this.ivRoyal = ivRoyal;
    this.layBottomTip = layBottomTip;
    this.tvContent = tvContent;
    this.tvSelfJoin = tvSelfJoin;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with false to stop the inflater from attaching the
    // view. addView attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_bottom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankBottomTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_royal;
      ImageView ivRoyal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyal == null) {
        break missingId;
      }

      // Taken by cast after iv_discount and iv_royal are found, so a missing image is reported
      // first. Otherwise, a root that is not a ShadowFrameLayout throws ClassCastException here.
      ShadowFrameLayout layBottomTip = (ShadowFrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_self_join;
      TextView tvSelfJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfJoin == null) {
        break missingId;
      }

      return new LayoutRankBottomTipBinding((ShadowFrameLayout) rootView, ivDiscount, ivRoyal,
          layBottomTip, tvContent, tvSelfJoin);
    }
    // Example: with tv_content present and tv_self_join missing, id is R.id.tv_self_join, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
