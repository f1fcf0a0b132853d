/*
 * Binds the views of the nimo_show_guardian_avatar layout to typed fields. inflate adds the
 * layout's views straight into the caller's parent and passes that parent to bind, which looks up
 * two ImageViews and a TextView under it. The parent becomes the root that getRoot returns.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.component.buss_views.R;

import java.util.Objects;

public final class NimoShowGuardianAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBox;

  @NonNull
  public final TextView tvGuardianMoney;

  private NimoShowGuardianAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarBox, @NonNull TextView tvGuardianMoney) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBox = ivAvatarBox;
    this.tvGuardianMoney = tvGuardianMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimoShowGuardianAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming parent, since the views need a container to
    // join.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind searches parent rather than a
    // new root.
    inflater.inflate(R.layout.nimo_show_guardian_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static NimoShowGuardianAvatarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the missing view. For example, if
    // iv_avatar_box is absent, the message names iv_avatar_box and no binding is built.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box;
      ImageView ivAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_guardian_money;
      TextView tvGuardianMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianMoney == null) {
        break missingId;
      }

      return new NimoShowGuardianAvatarBinding(rootView, ivAvatar, ivAvatarBox, tvGuardianMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
