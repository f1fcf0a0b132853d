/*
 * Binds the personal header layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate requires that parent, adds the layout's
 * content to it, and then binds the parent itself, so getRoot returns the caller's container, not
 * a new view. bind looks up fifteen child views by ID, in field order, and returns a binding only
 * when all of them exist. The root is kept as a plain View and never cast, so any container type
 * can host the layout.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.usercard.ui.UserCardDetailTipsLayout;

import java.util.Objects;

public final class PersonalHeaderLayoutBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent the caller supplied, so it
   * is part of the caller's own hierarchy.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NiMoAnimationView animOnlineExpended;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final GuardianAvatar guardianAvatar;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final FrameLayout ivHeaderLayout;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llyNickName;

  @NonNull
  public final LinearLayout llyTagList;

  @NonNull
  public final LinearLayout onLineLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceForHead;

  @NonNull
  public final TextView tvBarOnlineLabel;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final UserCardDetailTipsLayout userCardDetailTipsLayout;

  private PersonalHeaderLayoutBinding(@NonNull View rootView,
      @NonNull NiMoAnimationView animOnlineExpended, @NonNull FrameLayout avatarLayout,
      @NonNull GuardianAvatar guardianAvatar, @NonNull AvatarView ivAvatar,
      @NonNull ImageView ivCountry, @NonNull FrameLayout ivHeaderLayout, @NonNull ImageView ivSex,
      @NonNull LinearLayout llyNickName, @NonNull LinearLayout llyTagList,
      @NonNull LinearLayout onLineLayout, @NonNull Space space, @NonNull Space spaceForHead,
      @NonNull TextView tvBarOnlineLabel, @NonNull TextView tvNickName,
      @NonNull UserCardDetailTipsLayout userCardDetailTipsLayout) {
    this.rootView = rootView;
    this.animOnlineExpended = animOnlineExpended;
    this.avatarLayout = avatarLayout;
    this.guardianAvatar = guardianAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivHeaderLayout = ivHeaderLayout;
    this.ivSex = ivSex;
    this.llyNickName = llyNickName;
    this.llyTagList = llyTagList;
    this.onLineLayout = onLineLayout;
    this.space = space;
    this.spaceForHead = spaceForHead;
    this.tvBarOnlineLabel = tvBarOnlineLabel;
    this.tvNickName = tvNickName;
    this.userCardDetailTipsLayout = userCardDetailTipsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToParent flag, so this layout cannot be
   * inflated detached through this class.
   */
  @NonNull
  public static PersonalHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so calling this twice on
    // the same parent adds a second copy of the children.
    inflater.inflate(R.layout.personal_header_layout, parent);
    // The parent, not a separate inflated root, becomes the binding root, which is why rootView is
    // typed as View.
    return bind(parent);
  }

  @NonNull
  public static PersonalHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If the views up to iv_country exist but iv_header_layout is missing, the break leaves id at
    // R.id.iv_header_layout and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.anim_online_expended;
      NiMoAnimationView animOnlineExpended = ViewBindings.findChildViewById(rootView, id);
      if (animOnlineExpended == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.guardian_avatar;
      GuardianAvatar guardianAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guardianAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_header_layout;
      FrameLayout ivHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLayout == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.lly_nick_name;
      LinearLayout llyNickName = ViewBindings.findChildViewById(rootView, id);
      if (llyNickName == null) {
        break missingId;
      }

      id = R.id.lly_tag_list;
      LinearLayout llyTagList = ViewBindings.findChildViewById(rootView, id);
      if (llyTagList == null) {
        break missingId;
      }

      id = R.id.on_line_layout;
      LinearLayout onLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLineLayout == null) {
        break missingId;
      }

      // space and space_for_head are both required; removing either from the layout makes bind
      // throw even though neither is otherwise checked.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_for_head;
      Space spaceForHead = ViewBindings.findChildViewById(rootView, id);
      if (spaceForHead == null) {
        break missingId;
      }

      id = R.id.tv_bar_online_label;
      TextView tvBarOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBarOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.user_card_detail_tips_layout;
      UserCardDetailTipsLayout userCardDetailTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCardDetailTipsLayout == null) {
        break missingId;
      }

      // rootView is passed without a cast, so no ClassCastException can arise here once all
      // fifteen lookups succeed.
      return new PersonalHeaderLayoutBinding(rootView, animOnlineExpended, avatarLayout,
          guardianAvatar, ivAvatar, ivCountry, ivHeaderLayout, ivSex, llyNickName, llyTagList,
          onLineLayout, space, spaceForHead, tvBarOnlineLabel, tvNickName, userCardDetailTipsLayout);
    }
    // id is the ID of the first missing view, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
