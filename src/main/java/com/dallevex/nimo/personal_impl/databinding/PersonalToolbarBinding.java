/*
 * Binds the personal_toolbar views. The root here is the caller's own container rather than a view
 * of its own. inflate adds the layout's contents into the given parent and then binds that parent,
 * so the lookups for the back image, head image, more image and name text search everything under
 * parent. bind can also be called on any view that already holds these children, and it throws
 * naming the first of the four ids it fails to find.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivBarHead;

  @NonNull
  public final ImageView moreLayout;

  @NonNull
  public final TextView tvBarName;

  private PersonalToolbarBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull ImageView ivBarHead, @NonNull ImageView moreLayout, @NonNull TextView tvBarName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivBarHead = ivBarHead;
    this.moreLayout = moreLayout;
    this.tvBarName = tvBarName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, because the @NonNull annotation
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent and returns parent, not the new
    // view. The result is dropped and parent is what gets bound.
    inflater.inflate(R.layout.personal_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order back_btn, iv_bar_head, more_layout, tv_bar_name. When several
      // are absent, the first in this order is the one reported.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv_bar_head;
      ImageView ivBarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBarHead == null) {
        break missingId;
      }

      id = R.id.more_layout;
      ImageView moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_name;
      TextView tvBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarName == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast can fail here. getRoot() returns the container
      // that was passed in.
      return new PersonalToolbarBinding((View) rootView, backBtn, ivBarHead, moreLayout,
          tvBarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
