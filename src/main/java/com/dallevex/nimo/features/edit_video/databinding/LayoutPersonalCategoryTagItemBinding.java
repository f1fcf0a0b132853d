/*
 * Binds a layout of a check icon and a text view under a RelativeLayout to typed fields, either by
 * inflating the layout resource or by wrapping a view that was already inflated. Both inflate
 * overloads end in bind, which resolves each child id in turn and builds the instance through the
 * private constructor, so every field of an existing binding is non-null. A missing child stops
 * binding with a NullPointerException that names the resource.
 */
package com.dallevex.nimo.features.edit_video.databinding;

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

import com.dallevex.nimo.features.edit_video.R;

public final class LayoutPersonalCategoryTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvHashtag;

  private LayoutPersonalCategoryTagItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutPersonalCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalCategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, if given, only supplies layout parameters, and
    // attaching is done separately so bind receives the root either way. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_personal_category_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalCategoryTagItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through with its id to the error below.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutPersonalCategoryTagItemBinding((RelativeLayout) rootView, ivCheck,
          tvHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
