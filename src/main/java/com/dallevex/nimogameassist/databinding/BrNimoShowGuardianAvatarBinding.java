/*
 * Binds a guardian avatar layout whose views are inflated straight into a parent the caller
 * supplies, so the parent itself serves as the binding root. inflate requires the parent, adds the
 * layout to it and then binds the parent. bind resolves the two image views and the money text by
 * id.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;

import java.util.Objects;

public final class BrNimoShowGuardianAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBox;

  @NonNull
  public final TextView tvGuardianMoney;

  private BrNimoShowGuardianAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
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
  public static BrNimoShowGuardianAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, because the views must go into an existing group, so
    // a null parent is rejected up front with a named message.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so binding parent below finds them.
    inflater.inflate(R.layout.br_nimo_show_guardian_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static BrNimoShowGuardianAvatarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other two ids, this one is taken from a different package's R class.
      id = com.dallevex.nimo.base.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box;
      ImageView ivAvatarBox = rootView.findViewById(id);
      if (ivAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_guardian_money;
      TextView tvGuardianMoney = rootView.findViewById(id);
      if (tvGuardianMoney == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent that was passed to inflate, not
      // a view created from this layout.
      return new BrNimoShowGuardianAvatarBinding(rootView, ivAvatar, ivAvatarBox, tvGuardianMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
