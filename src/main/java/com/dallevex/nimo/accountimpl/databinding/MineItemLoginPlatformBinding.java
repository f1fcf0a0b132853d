/*
 * Binds the mine_item_login_platform layout, a LinearLayout root holding a LoginImage with id
 * btn_icon_login and a TextView with id tv_text_login. bind finds btn_icon_login first and
 * tv_text_login second, so when both are missing the error names btn_icon_login. Both inflate
 * overloads build the layout and return the result of bind.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;

public final class MineItemLoginPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginImage btnIconLogin;

  @NonNull
  public final TextView tvTextLogin;

  private MineItemLoginPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LoginImage btnIconLogin, @NonNull TextView tvTextLogin) {
    this.rootView = rootView;
    this.btnIconLogin = btnIconLogin;
    this.tvTextLogin = tvTextLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLoginPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw,
    // with id naming the lookup that returned null.
    missingId: {
      id = R.id.btn_icon_login;
      LoginImage btnIconLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnIconLogin == null) {
        break missingId;
      }

      id = R.id.tv_text_login;
      TextView tvTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLogin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view is a LinearLayout; only the
      // children are checked for presence.
      return new MineItemLoginPlatformBinding((LinearLayout) rootView, btnIconLogin, tvTextLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineItemLoginPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLoginPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here; attaching is left to the
    // attachToParent branch so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.mine_item_login_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
