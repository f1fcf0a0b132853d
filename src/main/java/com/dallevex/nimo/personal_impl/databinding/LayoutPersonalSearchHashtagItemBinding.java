/*
 * Binds layout_personal_search_hashtag_item, a RelativeLayout root with a check ImageView and a
 * hashtag TextView. The inflate overloads funnel into bind. bind resolves iv_check and then
 * tv_hashtag, and builds the binding only when both exist; otherwise it throws with the resource
 * name of the one that was missing.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class LayoutPersonalSearchHashtagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvHashtag;

  private LayoutPersonalSearchHashtagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvHashtag) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvHashtag = tvHashtag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalSearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalSearchHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; it joins parent only through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_personal_search_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalSearchHashtagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_check is absent, the block is left at once and tv_hashtag is never looked up, so the
      // error names the first absent id.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_hashtag;
      TextView tvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPersonalSearchHashtagItemBinding((RelativeLayout) rootView, ivCheck,
          tvHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
