/*
 * Binds the pic_selector_item layout, whose root is a SquareFrameLayout, to fields for an
 * ImageView and a TextView. Both inflate overloads create the root, optionally add it to a parent,
 * and then call bind. bind looks the children up by id and, if one is not found, fails with that
 * id's resource name.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picselector.SquareFrameLayout;
import com.dallevex.nimo.component.buss_views.R;

public final class PicSelectorItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final TextView txtSelector;

  private PicSelectorItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView imvPic,
      @NonNull TextView txtSelector) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.txtSelector = txtSelector;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, not parent, so bind receives the
    // layout root. Adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.pic_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicSelectorItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.txt_selector;
      TextView txtSelector = ViewBindings.findChildViewById(rootView, id);
      if (txtSelector == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root of another type throws
      // ClassCastException here.
      return new PicSelectorItemBinding((SquareFrameLayout) rootView, imvPic, txtSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
