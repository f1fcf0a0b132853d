/*
 * Binds the login_third_item_layout, a FrameLayout root holding a LoginImage with id
 * btn_icon_login and an included tips_layout view. bind looks up both children in that order and
 * stops at the first one that is absent. It binds the tips_layout view through
 * LoginLastLoginTipsBinding, so the nested content_layout must also be present. The inflate
 * overloads create the layout and end in bind.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;

public final class LoginThirdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginImage btnIconLogin;

  /**
   * Nested binding for the tips_layout child; its content_layout view is reached through this
   * field.
   */
  @NonNull
  public final LoginLastLoginTipsBinding tipsLayout;

  private LoginThirdItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoginImage btnIconLogin, @NonNull LoginLastLoginTipsBinding tipsLayout) {
    this.rootView = rootView;
    this.btnIconLogin = btnIconLogin;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginThirdItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_icon_login;
      LoginImage btnIconLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnIconLogin == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      View tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }
      // If tips_layout exists but has no content_layout child, the nested bind throws, and its
      // message names content_layout rather than an id of this layout.
      LoginLastLoginTipsBinding binding_tipsLayout = LoginLastLoginTipsBinding.bind(tipsLayout);

      // The root cast throws ClassCastException unless the given view is a FrameLayout.
      return new LoginThirdItemLayoutBinding((FrameLayout) rootView, btnIconLogin,
          binding_tipsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginThirdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginThirdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_third_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
