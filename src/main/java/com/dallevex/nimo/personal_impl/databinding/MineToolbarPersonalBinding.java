/*
 * Binds the mine_toolbar_personal resource, whose root is a FrameLayout, to a back image, a right
 * image and a title text. bind checks the three children by id. The container field is not looked
 * up: it is the root view itself, so it and getRoot() return the same object.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class MineToolbarPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * Holds the same FrameLayout instance as rootView. Changes made through either field affect one
   * view.
   */
  @NonNull
  public final FrameLayout serverDetailToolbarContainer;

  @NonNull
  public final TextView tvToolbarTitle;

  private MineToolbarPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarRight,
      @NonNull FrameLayout serverDetailToolbarContainer, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarRight = ivToolbarRight;
    this.serverDetailToolbarContainer = serverDetailToolbarContainer;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineToolbarPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToolbarPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards when asked, so bind always receives the layout's
    // root. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_toolbar_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToolbarPersonalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. id is not updated here, so this
      // step never appears in the missing-id message, and a non-FrameLayout root throws
      // ClassCastException at this point.
      FrameLayout serverDetailToolbarContainer = (FrameLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public container field.
      return new MineToolbarPersonalBinding((FrameLayout) rootView, ivToolbarBack, ivToolbarRight,
          serverDetailToolbarContainer, tvToolbarTitle);
    }
    // Names the first of iv_toolbar_back, iv_toolbar_right or tv_toolbar_title that was missing,
    // in that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
