/*
 * Binds the dialog_pk_result_team layout to thirty-one typed child views and its ConstraintLayout
 * root. Most fields fall into two suffix sets. One/Two/Three covers the frame, avatar, diamond and
 * nick views, and Left/Center/Right covers the user image, shape, emoji and nick views; the rest
 * are single views. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves every child by id in alphabetical order and either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.dallevex.nimo.component.buss_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.component.buss_views.R;

public final class DialogPkResultTeamBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each member of the One/Two/Three set is looked up by its own id, and nothing in this class
   * ties fl_user_one to iv_avatar_one or tv_nick_one. How they nest is decided by the layout
   * alone.
   */
  @NonNull
  public final FrameLayout flUserOne;

  @NonNull
  public final FrameLayout flUserThree;

  @NonNull
  public final FrameLayout flUserTwo;

  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final ImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivClose;

  /**
   * The Left/Center/Right emoji, user, shape and nick fields are likewise independent lookups, so
   * changing one side touches only the views bound to that side's ids.
   */
  @NonNull
  public final ImageView ivEmojiCenter;

  @NonNull
  public final ImageView ivEmojiLeft;

  @NonNull
  public final ImageView ivEmojiRight;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMvp;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUserCenter;

  @NonNull
  public final ImageView ivUserLeft;

  @NonNull
  public final ImageView ivUserRight;

  /**
   * The three shape fields require the views under their ids to be NiMoShapeView instances.
   * Otherwise the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final NiMoShapeView shapeUserCenter;

  @NonNull
  public final NiMoShapeView shapeUserLeft;

  @NonNull
  public final NiMoShapeView shapeUserRight;

  @NonNull
  public final TextView tvDiamondOne;

  @NonNull
  public final TextView tvDiamondThree;

  @NonNull
  public final TextView tvDiamondTwo;

  /**
   * tvNickCenter, tvNickLeft and tvNickRight are distinct TextViews from tvNickOne, tvNickTwo and
   * tvNickThree, because each is found under its own id.
   */
  @NonNull
  public final TextView tvNickCenter;

  @NonNull
  public final TextView tvNickLeft;

  @NonNull
  public final TextView tvNickOne;

  @NonNull
  public final TextView tvNickRight;

  @NonNull
  public final TextView tvNickThree;

  @NonNull
  public final TextView tvNickTwo;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewTopUser;

  /**
   * This constructor takes thirteen ImageView and ten TextView parameters by position. Two
   * same-typed arguments in the wrong order compile silently and bind the wrong views, so keep it
   * in step with the call at the end of bind.
   */
  private DialogPkResultTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUserOne, @NonNull FrameLayout flUserThree,
      @NonNull FrameLayout flUserTwo, @NonNull ImageView ivAvatarOne,
      @NonNull ImageView ivAvatarThree, @NonNull ImageView ivAvatarTwo, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmojiCenter, @NonNull ImageView ivEmojiLeft,
      @NonNull ImageView ivEmojiRight, @NonNull ImageView ivEmpty, @NonNull ImageView ivMvp,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivUserCenter, @NonNull ImageView ivUserLeft,
      @NonNull ImageView ivUserRight, @NonNull NiMoShapeView shapeUserCenter,
      @NonNull NiMoShapeView shapeUserLeft, @NonNull NiMoShapeView shapeUserRight,
      @NonNull TextView tvDiamondOne, @NonNull TextView tvDiamondThree,
      @NonNull TextView tvDiamondTwo, @NonNull TextView tvNickCenter,
      @NonNull TextView tvNickLeft, @NonNull TextView tvNickOne, @NonNull TextView tvNickRight,
      @NonNull TextView tvNickThree, @NonNull TextView tvNickTwo, @NonNull TextView tvSupport,
      @NonNull View viewContent, @NonNull View viewTopUser) {
    // Every field is final and assigned only here. The binding keeps these references for its
    // whole life, even if the views are later detached or replaced in the hierarchy.
    this.rootView = rootView;
    this.flUserOne = flUserOne;
    this.flUserThree = flUserThree;
    this.flUserTwo = flUserTwo;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivClose = ivClose;
    this.ivEmojiCenter = ivEmojiCenter;
    this.ivEmojiLeft = ivEmojiLeft;
    this.ivEmojiRight = ivEmojiRight;
    this.ivEmpty = ivEmpty;
    this.ivMvp = ivMvp;
    this.ivTopBg = ivTopBg;
    this.ivUserCenter = ivUserCenter;
    this.ivUserLeft = ivUserLeft;
    this.ivUserRight = ivUserRight;
    this.shapeUserCenter = shapeUserCenter;
    this.shapeUserLeft = shapeUserLeft;
    this.shapeUserRight = shapeUserRight;
    this.tvDiamondOne = tvDiamondOne;
    this.tvDiamondThree = tvDiamondThree;
    this.tvDiamondTwo = tvDiamondTwo;
    this.tvNickCenter = tvNickCenter;
    this.tvNickLeft = tvNickLeft;
    this.tvNickOne = tvNickOne;
    this.tvNickRight = tvNickRight;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvSupport = tvSupport;
    this.viewContent = viewContent;
    this.viewTopUser = viewTopUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkResultTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container; the caller must attach
    // it and supply those itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkResultTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then attached with addView, so the parent's layout params
    // still apply. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pk_result_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkResultTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break anywhere in this block skips the constructor call and lands at the throw, with id
    // left at the lookup that failed.
    missingId: {
      // Lookups follow alphabetical id order, which mirrors the field order. When several views
      // are missing, only the first in this order is reported; for example, with iv_mvp and
      // tv_support both absent, the error names iv_mvp.
      id = R.id.fl_user_one;
      FrameLayout flUserOne = ViewBindings.findChildViewById(rootView, id);
      if (flUserOne == null) {
        break missingId;
      }

      id = R.id.fl_user_three;
      FrameLayout flUserThree = ViewBindings.findChildViewById(rootView, id);
      if (flUserThree == null) {
        break missingId;
      }

      id = R.id.fl_user_two;
      FrameLayout flUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (flUserTwo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_one;
      ImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      ImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      ImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji_center;
      ImageView ivEmojiCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiCenter == null) {
        break missingId;
      }

      id = R.id.iv_emoji_left;
      ImageView ivEmojiLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiLeft == null) {
        break missingId;
      }

      id = R.id.iv_emoji_right;
      ImageView ivEmojiRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiRight == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      ImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_center;
      ImageView ivUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_user_left;
      ImageView ivUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLeft == null) {
        break missingId;
      }

      id = R.id.iv_user_right;
      ImageView ivUserRight = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRight == null) {
        break missingId;
      }

      id = R.id.shape_user_center;
      // findChildViewById is generic, so the type check for NiMoShapeView happens at this
      // assignment. A view of another class under shape_user_center throws ClassCastException
      // here, not the missing-view error.
      NiMoShapeView shapeUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (shapeUserCenter == null) {
        break missingId;
      }

      id = R.id.shape_user_left;
      NiMoShapeView shapeUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (shapeUserLeft == null) {
        break missingId;
      }

      id = R.id.shape_user_right;
      NiMoShapeView shapeUserRight = ViewBindings.findChildViewById(rootView, id);
      if (shapeUserRight == null) {
        break missingId;
      }

      id = R.id.tv_diamond_one;
      TextView tvDiamondOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondOne == null) {
        break missingId;
      }

      id = R.id.tv_diamond_three;
      TextView tvDiamondThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondThree == null) {
        break missingId;
      }

      id = R.id.tv_diamond_two;
      TextView tvDiamondTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick_center;
      TextView tvNickCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNickCenter == null) {
        break missingId;
      }

      id = R.id.tv_nick_left;
      TextView tvNickLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNickLeft == null) {
        break missingId;
      }

      id = R.id.tv_nick_one;
      TextView tvNickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tv_nick_right;
      TextView tvNickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNickRight == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      TextView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      TextView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_top_user;
      View viewTopUser = ViewBindings.findChildViewById(rootView, id);
      if (viewTopUser == null) {
        break missingId;
      }

      // This point is reached only when all thirty-one lookups succeeded. The cast then requires
      // the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new DialogPkResultTeamBinding((ConstraintLayout) rootView, flUserOne, flUserThree,
          flUserTwo, ivAvatarOne, ivAvatarThree, ivAvatarTwo, ivClose, ivEmojiCenter, ivEmojiLeft,
          ivEmojiRight, ivEmpty, ivMvp, ivTopBg, ivUserCenter, ivUserLeft, ivUserRight,
          shapeUserCenter, shapeUserLeft, shapeUserRight, tvDiamondOne, tvDiamondThree,
          tvDiamondTwo, tvNickCenter, tvNickLeft, tvNickOne, tvNickRight, tvNickThree, tvNickTwo,
          tvSupport, viewContent, viewTopUser);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/entry
    // string. For example, a missing view_top_user gives "Missing required view with ID: "
    // followed by a name ending in :id/view_top_user, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
