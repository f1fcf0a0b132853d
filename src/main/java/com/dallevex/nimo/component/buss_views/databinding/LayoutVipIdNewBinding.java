/*
 * Binds the views that layout_vip_id_new adds directly into a caller's container, holding typed
 * references to six of them. inflate adds the layout's contents to the parent and then binds that
 * parent, so the parent serves as root. bind checks each ID in sequence and builds the instance
 * only when all six are present; otherwise it throws, naming the first one missing.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

/**
 * A view binding class for the included layout  R.layout.layout_vip_id_new.
 */
public final class LayoutVipIdNewBinding implements ViewBinding {
  /**
   * A plain View, since the root is the container passed to bind rather than a node of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNormalId;

  @NonNull
  public final TextView tvVipId;

  private LayoutVipIdNewBinding(@NonNull View rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull ImageView ivVip, @NonNull LinearLayout llVip,
      @NonNull TextView tvNormalId, @NonNull TextView tvVipId) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivVip = ivVip;
    this.llVip = llVip;
    this.tvNormalId = tvNormalId;
    this.tvVipId = tvVipId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a container for the contents, so no parentless overload exists; a null parent is
   * rejected up front with a NullPointerException named parent.
   */
  @NonNull
  public static LayoutVipIdNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the two-argument form does so whenever parent is non-null; the
    // binding then searches that parent.
    inflater.inflate(R.layout.layout_vip_id_new, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVipIdNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is then reported.
    int id;
    missingId: {
      // The first absent ID in this order ends the search, so if ll_vip and tv_normal_id are both
      // missing only ll_vip is reported.
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_normal_id;
      TextView tvNormalId = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalId == null) {
        break missingId;
      }

      id = R.id.tv_vip_id;
      TextView tvVipId = ViewBindings.findChildViewById(rootView, id);
      if (tvVipId == null) {
        break missingId;
      }

      return new LayoutVipIdNewBinding(rootView, ivEnd, ivStart, ivVip, llVip, tvNormalId,
          tvVipId);
    }
    // Only a break reaches here, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
