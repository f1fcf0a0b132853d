/*
 * View binding for the br_dialog_pk_result_team layout, holding typed references to the
 * ConstraintLayout root and 31 child views so callers need no findViewById calls of their own.
 * Callers either use inflate, which inflates the layout and hands the root to bind, or call bind
 * directly on a view already inflated from that layout. bind looks up every child by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws for the first one
 * missing. All fields are final and set once in the private constructor, so a binding never
 * changes after it is created.
 */
package com.dallevex.nimogameassist.databinding;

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

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimogameassist.R;

@SuppressWarnings("AnnotationUseStyle")
public final class BrDialogPkResultTeamBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields can be marked non-null because bind only constructs the binding after every
   * lookup has succeeded.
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
   * Private, so bind is the only way to build a binding, and every argument has therefore been
   * found in the tree. The constructor only stores the references.
   */
  private BrDialogPkResultTeamBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView tvNickLeft, @NonNull TextView tvNickOne,
      @NonNull TextView tvNickRight, @NonNull TextView tvNickThree,
      @NonNull TextView tvNickTwo, @NonNull TextView tvSupport, @NonNull View viewContent,
      @NonNull View viewTopUser) {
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

  /**
   * Inflates without a parent, so no layout params from a parent are applied to the root and the
   * root is left detached.
   */
  @NonNull
  public static BrDialogPkResultTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDialogPkResultTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent is used
    // only to build the root's layout params, and attaching is done just below with addView.
    View root = inflater.inflate(R.layout.br_dialog_pk_result_team, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the required views may sit at any
   * depth in the tree.
   */
  @NonNull
  public static BrDialogPkResultTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and each one sets id first so that after a
      // break id still holds the lookup that failed. For example, if fl_user_one and fl_user_three
      // exist but fl_user_two does not, the error names fl_user_two and no later id is tried.
      id = R.id.fl_user_one;
      FrameLayout flUserOne = rootView.findViewById(id);
      if (flUserOne == null) {
        break missingId;
      }

      id = R.id.fl_user_three;
      FrameLayout flUserThree = rootView.findViewById(id);
      if (flUserThree == null) {
        break missingId;
      }

      id = R.id.fl_user_two;
      FrameLayout flUserTwo = rootView.findViewById(id);
      if (flUserTwo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_one;
      ImageView ivAvatarOne = rootView.findViewById(id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      ImageView ivAvatarThree = rootView.findViewById(id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      ImageView ivAvatarTwo = rootView.findViewById(id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      // This id comes from the com.dallevex.nimo.im module's R class, not this module's. Renaming or
      // removing iv_close there breaks this lookup, and it cannot be fixed in this module's
      // layout.
      id = com.dallevex.nimo.im.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emoji_center;
      ImageView ivEmojiCenter = rootView.findViewById(id);
      if (ivEmojiCenter == null) {
        break missingId;
      }

      id = R.id.iv_emoji_left;
      ImageView ivEmojiLeft = rootView.findViewById(id);
      if (ivEmojiLeft == null) {
        break missingId;
      }

      id = R.id.iv_emoji_right;
      ImageView ivEmojiRight = rootView.findViewById(id);
      if (ivEmojiRight == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_mvp;
      ImageView ivMvp = rootView.findViewById(id);
      if (ivMvp == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_user_center;
      ImageView ivUserCenter = rootView.findViewById(id);
      if (ivUserCenter == null) {
        break missingId;
      }

      id = R.id.iv_user_left;
      ImageView ivUserLeft = rootView.findViewById(id);
      if (ivUserLeft == null) {
        break missingId;
      }

      id = R.id.iv_user_right;
      ImageView ivUserRight = rootView.findViewById(id);
      if (ivUserRight == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view of another type under this
      // id fails with ClassCastException rather than the missing-view error.
      id = R.id.shape_user_center;
      NiMoShapeView shapeUserCenter = rootView.findViewById(id);
      if (shapeUserCenter == null) {
        break missingId;
      }

      id = R.id.shape_user_left;
      NiMoShapeView shapeUserLeft = rootView.findViewById(id);
      if (shapeUserLeft == null) {
        break missingId;
      }

      id = R.id.shape_user_right;
      NiMoShapeView shapeUserRight = rootView.findViewById(id);
      if (shapeUserRight == null) {
        break missingId;
      }

      id = R.id.tv_diamond_one;
      TextView tvDiamondOne = rootView.findViewById(id);
      if (tvDiamondOne == null) {
        break missingId;
      }

      id = R.id.tv_diamond_three;
      TextView tvDiamondThree = rootView.findViewById(id);
      if (tvDiamondThree == null) {
        break missingId;
      }

      id = R.id.tv_diamond_two;
      TextView tvDiamondTwo = rootView.findViewById(id);
      if (tvDiamondTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick_center;
      TextView tvNickCenter = rootView.findViewById(id);
      if (tvNickCenter == null) {
        break missingId;
      }

      id = R.id.tv_nick_left;
      TextView tvNickLeft = rootView.findViewById(id);
      if (tvNickLeft == null) {
        break missingId;
      }

      id = R.id.tv_nick_one;
      TextView tvNickOne = rootView.findViewById(id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tv_nick_right;
      TextView tvNickRight = rootView.findViewById(id);
      if (tvNickRight == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      TextView tvNickThree = rootView.findViewById(id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      TextView tvNickTwo = rootView.findViewById(id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      // viewContent and viewTopUser are plain Views, so a view of any type with these ids
      // satisfies the lookup.
      id = R.id.view_content;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_top_user;
      View viewTopUser = rootView.findViewById(id);
      if (viewTopUser == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of any
      // other type, even when all 31 children are present.
      return new BrDialogPkResultTeamBinding((ConstraintLayout) rootView, flUserOne, flUserThree,
          flUserTwo, ivAvatarOne, ivAvatarThree, ivAvatarTwo, ivClose, ivEmojiCenter, ivEmojiLeft,
          ivEmojiRight, ivEmpty, ivMvp, ivTopBg, ivUserCenter, ivUserLeft, ivUserRight,
          shapeUserCenter, shapeUserLeft, shapeUserRight, tvDiamondOne, tvDiamondThree,
          tvDiamondTwo, tvNickCenter, tvNickLeft, tvNickOne, tvNickRight, tvNickThree, tvNickTwo,
          tvSupport, viewContent, viewTopUser);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. A layout missing a required
    // view fails on its first bind rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
