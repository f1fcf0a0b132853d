/*
 * Binds living_room_multi_user_list, whose views are inflated straight into a parent the caller
 * supplies. There is no standalone inflate: the parent is required and becomes the binding's root.
 * bind then looks up the user card image, the user list RecyclerView and the all text beneath it.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

public final class LivingRoomMultiUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivUserCard;

  @NonNull
  public final RecyclerView rcvUserList;

  @NonNull
  public final TextView tvAll;

  private LivingRoomMultiUserListBinding(@NonNull View rootView, @NonNull ImageView ivUserCard,
      @NonNull RecyclerView rcvUserList, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.ivUserCard = ivUserCard;
    this.rcvUserList = rcvUserList;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingRoomMultiUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, failing with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind has to search parent
    // itself, and the value inflate returns is not needed.
    inflater.inflate(R.layout.living_room_multi_user_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LivingRoomMultiUserListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_card;
      ImageView ivUserCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCard == null) {
        break missingId;
      }

      id = R.id.rcv_user_list;
      RecyclerView rcvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The stored root is whatever view was passed to bind, with no cast, so any View type is
      // accepted as the root.
      return new LivingRoomMultiUserListBinding(rootView, ivUserCard, rcvUserList, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
