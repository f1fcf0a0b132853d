/*
 * Binds gift_tab_title_layout into a parent supplied by the caller. inflate attaches the layout's
 * views to that parent, and bind uses the parent as the root, looking up three required children
 * by id. The resulting holder's getRoot returns that parent.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

import java.util.Objects;

public final class GiftTabTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTitle;

  private GiftTabTitleLayoutBinding(@NonNull View rootView, @NonNull ImageView ivSort,
      @NonNull View redPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.redPoint = redPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftTabTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this overload attaches the inflated views to it directly.
    inflater.inflate(R.layout.gift_tab_title_layout, parent);
    // The parent becomes the binding's root, so the lookups in bind run over every child the
    // parent now holds.
    return bind(parent);
  }

  @NonNull
  public static GiftTabTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.red_point;
      // Kept as a plain View, so a view of any class carrying the red_point id will bind here.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GiftTabTitleLayoutBinding(rootView, ivSort, redPoint, tvTitle);
    }
    // id still holds the first failed id of the three, because each assignment precedes its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
