/*
 * Binds a follow row made of an avatar, two TextViews, a sex icon, a selected and an unselected
 * image inside a FrameLayout, and a decoration view. inflate puts the row's views directly into
 * the given parent and binds that parent, so getRoot returns the caller's own view group. bind
 * resolves nine child ids in a fixed order and throws a NullPointerException naming the first one
 * missing. As a result, a binding is only created when every field has a view.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalAtFollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView noSelectImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewItemDecoration;

  private PersonalAtFollowItemLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout followLayout, @NonNull AvatarView ivAvatar,
      @NonNull ImageView noSelectImage, @NonNull ImageView selectImage,
      @NonNull FrameLayout selectLayout, @NonNull ImageView sexImg, @NonNull TextView tvId,
      @NonNull TextView tvUser, @NonNull View viewItemDecoration) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.ivAvatar = ivAvatar;
    this.noSelectImage = noSelectImage;
    this.selectImage = selectImage;
    this.selectLayout = selectLayout;
    this.sexImg = sexImg;
    this.tvId = tvId;
    this.tvUser = tvUser;
    this.viewItemDecoration = viewItemDecoration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the row's views are inflated into the parent and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the inflater's return value. bind then
    // runs on parent itself, so its lookups cover whatever parent contains, not only the new
    // views.
    inflater.inflate(R.layout.personal_at_follow_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalAtFollowItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every id is assigned just before its lookup. For a row lacking sex_img, the first five
    // lookups succeed, the break leaves id as sex_img, and the message carries that resource name.
    missingId: {
      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.no_select_image;
      ImageView noSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (noSelectImage == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_layout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view_item_decoration;
      View viewItemDecoration = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDecoration == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new PersonalAtFollowItemLayoutBinding(rootView, followLayout, ivAvatar, noSelectImage,
          selectImage, selectLayout, sexImg, tvId, tvUser, viewItemDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
