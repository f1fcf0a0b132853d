/*
 * Binds the children of the br_open_room_pk_fragment layout to typed fields, so callers reach each
 * view without doing their own lookups. Callers get an instance in one of two ways: from inflate,
 * which inflates the layout and then calls bind, or from bind directly on a root that is already
 * inflated. bind looks up every required child by ID and hands them all to the private
 * constructor, so a binding that is returned holds no null view. If any ID is absent, bind throws
 * instead of returning. The root must be a RelativeLayout, and that one root object is exposed
 * both through getRoot and through openRoomPkGestureLayout.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.openlive.newPk.view.PKBarBottomInfoView;
import com.dallevex.nimogameassist.openlive.pk.PkProgressBarLayout;
import com.dallevex.nimogameassist.openlive.pk.PkRankTop3Layout;
import com.dallevex.nimogameassist.openlive.pk.PkTimeProgressView;
import com.dallevex.nimogameassist.view.MyLottieAnimationView;

/**
 * All references are final and set once at construction, so the binding never changes after bind
 * returns, though the views it points to still can.
 */
public final class BrOpenRoomPkFragmentBinding implements ViewBinding {
  /**
   * This is the inflated layout root, returned by getRoot and kept private. It is the same object
   * as openRoomPkGestureLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brLinkTimeContainer;

  @NonNull
  public final TextView brLinkTimeText;

  @NonNull
  public final ImageView ivIconPk;

  @NonNull
  public final RelativeLayout linkFanCloseLayout;

  @NonNull
  public final TextView linkFanFollow1;

  @NonNull
  public final LinearLayout linkFanFollow2;

  @NonNull
  public final RelativeLayout linkFanLayout;

  @NonNull
  public final ImageView openLinkClose;

  @NonNull
  public final MyLottieAnimationView openRoomPk10LottieAnim;

  @NonNull
  public final RelativeLayout openRoomPkBeginAnim;

  @NonNull
  public final MyLottieAnimationView openRoomPkFirstAnim;

  @NonNull
  public final FrameLayout openRoomPkFrameLayoutEmpty;

  /**
   * This view is not found by ID: bind assigns the root view itself here, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final RelativeLayout openRoomPkGestureLayout;

  @NonNull
  public final MyLottieAnimationView openRoomPkInviteWaitAnim;

  @NonNull
  public final MyLottieAnimationView openRoomPkLottieAnim;

  @NonNull
  public final PKBarBottomInfoView pkBarBottomInfoView;

  @NonNull
  public final FrameLayout pkBarTop3AndTimer;

  @NonNull
  public final ImageView pkInviteImg;

  @NonNull
  public final ImageView pkMuteBtn;

  @NonNull
  public final PkProgressBarLayout pkProgressLayout;

  @NonNull
  public final PkTimeProgressView pkTimeProgress;

  @NonNull
  public final PkRankTop3Layout pkTop3Layout;

  @NonNull
  public final ImageView userLinkBottomRidiculeImg;

  @NonNull
  public final AppCompatImageView userLinkLeftResultImg;

  @NonNull
  public final ImageView userLinkLeftRidiculeImg;

  @NonNull
  public final RelativeLayout userLinkLinkProgressLayout;

  @NonNull
  public final AppCompatImageView userLinkRightResultImg;

  @NonNull
  public final ImageView userLinkRightRidiculeImg;

  @NonNull
  public final LinearLayoutCompat userLinkTopRidiculeImgs;

  /**
   * The constructor is private, so bind is the only way to build an instance. It stores each given
   * view as is and relies on bind having checked every one for null.
   */
  private BrOpenRoomPkFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout brLinkTimeContainer, @NonNull TextView brLinkTimeText,
      @NonNull ImageView ivIconPk, @NonNull RelativeLayout linkFanCloseLayout,
      @NonNull TextView linkFanFollow1, @NonNull LinearLayout linkFanFollow2,
      @NonNull RelativeLayout linkFanLayout, @NonNull ImageView openLinkClose,
      @NonNull MyLottieAnimationView openRoomPk10LottieAnim,
      @NonNull RelativeLayout openRoomPkBeginAnim,
      @NonNull MyLottieAnimationView openRoomPkFirstAnim,
      @NonNull FrameLayout openRoomPkFrameLayoutEmpty,
      @NonNull RelativeLayout openRoomPkGestureLayout,
      @NonNull MyLottieAnimationView openRoomPkInviteWaitAnim,
      @NonNull MyLottieAnimationView openRoomPkLottieAnim,
      @NonNull PKBarBottomInfoView pkBarBottomInfoView, @NonNull FrameLayout pkBarTop3AndTimer,
      @NonNull ImageView pkInviteImg, @NonNull ImageView pkMuteBtn,
      @NonNull PkProgressBarLayout pkProgressLayout, @NonNull PkTimeProgressView pkTimeProgress,
      @NonNull PkRankTop3Layout pkTop3Layout, @NonNull ImageView userLinkBottomRidiculeImg,
      @NonNull AppCompatImageView userLinkLeftResultImg,
      @NonNull ImageView userLinkLeftRidiculeImg,
      @NonNull RelativeLayout userLinkLinkProgressLayout,
      @NonNull AppCompatImageView userLinkRightResultImg,
      @NonNull ImageView userLinkRightRidiculeImg,
      @NonNull LinearLayoutCompat userLinkTopRidiculeImgs) {
    this.rootView = rootView;
    this.brLinkTimeContainer = brLinkTimeContainer;
    this.brLinkTimeText = brLinkTimeText;
    this.ivIconPk = ivIconPk;
    this.linkFanCloseLayout = linkFanCloseLayout;
    this.linkFanFollow1 = linkFanFollow1;
    this.linkFanFollow2 = linkFanFollow2;
    this.linkFanLayout = linkFanLayout;
    this.openLinkClose = openLinkClose;
    this.openRoomPk10LottieAnim = openRoomPk10LottieAnim;
    this.openRoomPkBeginAnim = openRoomPkBeginAnim;
    this.openRoomPkFirstAnim = openRoomPkFirstAnim;
    this.openRoomPkFrameLayoutEmpty = openRoomPkFrameLayoutEmpty;
    this.openRoomPkGestureLayout = openRoomPkGestureLayout;
    this.openRoomPkInviteWaitAnim = openRoomPkInviteWaitAnim;
    this.openRoomPkLottieAnim = openRoomPkLottieAnim;
    this.pkBarBottomInfoView = pkBarBottomInfoView;
    this.pkBarTop3AndTimer = pkBarTop3AndTimer;
    this.pkInviteImg = pkInviteImg;
    this.pkMuteBtn = pkMuteBtn;
    this.pkProgressLayout = pkProgressLayout;
    this.pkTimeProgress = pkTimeProgress;
    this.pkTop3Layout = pkTop3Layout;
    this.userLinkBottomRidiculeImg = userLinkBottomRidiculeImg;
    this.userLinkLeftResultImg = userLinkLeftResultImg;
    this.userLinkLeftRidiculeImg = userLinkLeftRidiculeImg;
    this.userLinkLinkProgressLayout = userLinkLinkProgressLayout;
    this.userLinkRightResultImg = userLinkRightResultImg;
    this.userLinkRightRidiculeImg = userLinkRightRidiculeImg;
    this.userLinkTopRidiculeImgs = userLinkTopRidiculeImgs;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container. The
   * caller must add the returned root somewhere itself.
   */
  @NonNull
  public static BrOpenRoomPkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrOpenRoomPkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout root
    // rather than parent. When parent is non-null it still supplies the root's layout params, and
    // the root is added by hand below.
    View root = inflater.inflate(R.layout.br_open_room_pk_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. Each found view is
   * cast to its declared type on assignment, so a view with the right ID but the wrong class
   * throws ClassCastException, not the missing-ID error.
   */
  @NonNull
  public static BrOpenRoomPkFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When a lookup returns null and break leaves this block, id
    // still names the view that was missing, and the code after the block reads it.
    missingId: {
      id = R.id.br_link_time_container;
      LinearLayout brLinkTimeContainer = rootView.findViewById(id);
      // Every null check below follows the same pattern: leave the block with id still holding
      // this view's ID.
      if (brLinkTimeContainer == null) {
        break missingId;
      }

      id = R.id.br_link_time_text;
      TextView brLinkTimeText = rootView.findViewById(id);
      if (brLinkTimeText == null) {
        break missingId;
      }

      id = R.id.iv_icon_pk;
      ImageView ivIconPk = rootView.findViewById(id);
      if (ivIconPk == null) {
        break missingId;
      }

      id = R.id.link_fan_close_layout;
      RelativeLayout linkFanCloseLayout = rootView.findViewById(id);
      if (linkFanCloseLayout == null) {
        break missingId;
      }

      id = R.id.link_fan_follow1;
      TextView linkFanFollow1 = rootView.findViewById(id);
      if (linkFanFollow1 == null) {
        break missingId;
      }

      id = R.id.link_fan_follow2;
      LinearLayout linkFanFollow2 = rootView.findViewById(id);
      if (linkFanFollow2 == null) {
        break missingId;
      }

      id = R.id.link_fan_layout;
      RelativeLayout linkFanLayout = rootView.findViewById(id);
      if (linkFanLayout == null) {
        break missingId;
      }

      id = R.id.open_link_close;
      ImageView openLinkClose = rootView.findViewById(id);
      if (openLinkClose == null) {
        break missingId;
      }

      id = R.id.open_room_pk_10_lottie_anim;
      MyLottieAnimationView openRoomPk10LottieAnim = rootView.findViewById(id);
      if (openRoomPk10LottieAnim == null) {
        break missingId;
      }

      id = R.id.open_room_pk_begin_anim;
      RelativeLayout openRoomPkBeginAnim = rootView.findViewById(id);
      if (openRoomPkBeginAnim == null) {
        break missingId;
      }

      id = R.id.open_room_pk_first_anim;
      MyLottieAnimationView openRoomPkFirstAnim = rootView.findViewById(id);
      if (openRoomPkFirstAnim == null) {
        break missingId;
      }

      id = R.id.open_room_pk_frameLayout_empty;
      FrameLayout openRoomPkFrameLayoutEmpty = rootView.findViewById(id);
      if (openRoomPkFrameLayoutEmpty == null) {
        break missingId;
      }

      // The gesture layout is the root itself, so it needs no lookup and no null check. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout openRoomPkGestureLayout = (RelativeLayout) rootView;

      id = R.id.open_room_pk_invite_wait_anim;
      MyLottieAnimationView openRoomPkInviteWaitAnim = rootView.findViewById(id);
      if (openRoomPkInviteWaitAnim == null) {
        break missingId;
      }

      id = R.id.open_room_pk_lottie_anim;
      MyLottieAnimationView openRoomPkLottieAnim = rootView.findViewById(id);
      if (openRoomPkLottieAnim == null) {
        break missingId;
      }

      // Custom view classes such as PKBarBottomInfoView are found the same way. The layout must
      // declare that class or a subclass under this ID for the cast to succeed.
      id = R.id.pk_bar_bottom_info_view;
      PKBarBottomInfoView pkBarBottomInfoView = rootView.findViewById(id);
      if (pkBarBottomInfoView == null) {
        break missingId;
      }

      id = R.id.pk_bar_top3_and_timer;
      FrameLayout pkBarTop3AndTimer = rootView.findViewById(id);
      if (pkBarTop3AndTimer == null) {
        break missingId;
      }

      id = R.id.pk_invite_img;
      ImageView pkInviteImg = rootView.findViewById(id);
      if (pkInviteImg == null) {
        break missingId;
      }

      id = R.id.pk_mute_btn;
      ImageView pkMuteBtn = rootView.findViewById(id);
      if (pkMuteBtn == null) {
        break missingId;
      }

      id = R.id.pk_progress_layout;
      PkProgressBarLayout pkProgressLayout = rootView.findViewById(id);
      if (pkProgressLayout == null) {
        break missingId;
      }

      id = R.id.pk_time_progress;
      PkTimeProgressView pkTimeProgress = rootView.findViewById(id);
      if (pkTimeProgress == null) {
        break missingId;
      }

      id = R.id.pk_top3_layout;
      PkRankTop3Layout pkTop3Layout = rootView.findViewById(id);
      if (pkTop3Layout == null) {
        break missingId;
      }

      id = R.id.user_link_bottom_ridicule_img;
      ImageView userLinkBottomRidiculeImg = rootView.findViewById(id);
      if (userLinkBottomRidiculeImg == null) {
        break missingId;
      }

      id = R.id.user_link_left_result_img;
      AppCompatImageView userLinkLeftResultImg = rootView.findViewById(id);
      if (userLinkLeftResultImg == null) {
        break missingId;
      }

      id = R.id.user_link_left_ridicule_img;
      ImageView userLinkLeftRidiculeImg = rootView.findViewById(id);
      if (userLinkLeftRidiculeImg == null) {
        break missingId;
      }

      id = R.id.user_link_linkProgress_layout;
      RelativeLayout userLinkLinkProgressLayout = rootView.findViewById(id);
      if (userLinkLinkProgressLayout == null) {
        break missingId;
      }

      id = R.id.user_link_right_result_img;
      AppCompatImageView userLinkRightResultImg = rootView.findViewById(id);
      if (userLinkRightResultImg == null) {
        break missingId;
      }

      id = R.id.user_link_right_ridicule_img;
      ImageView userLinkRightRidiculeImg = rootView.findViewById(id);
      if (userLinkRightRidiculeImg == null) {
        break missingId;
      }

      id = R.id.user_link_top_ridicule_imgs;
      LinearLayoutCompat userLinkTopRidiculeImgs = rootView.findViewById(id);
      if (userLinkTopRidiculeImgs == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the first
      // argument, so rootView and openRoomPkGestureLayout end up as one object.
      return new BrOpenRoomPkFragmentBinding((RelativeLayout) rootView, brLinkTimeContainer,
          brLinkTimeText, ivIconPk, linkFanCloseLayout, linkFanFollow1, linkFanFollow2,
          linkFanLayout, openLinkClose, openRoomPk10LottieAnim, openRoomPkBeginAnim,
          openRoomPkFirstAnim, openRoomPkFrameLayoutEmpty, openRoomPkGestureLayout,
          openRoomPkInviteWaitAnim, openRoomPkLottieAnim, pkBarBottomInfoView, pkBarTop3AndTimer,
          pkInviteImg, pkMuteBtn, pkProgressLayout, pkTimeProgress, pkTop3Layout,
          userLinkBottomRidiculeImg, userLinkLeftResultImg, userLinkLeftRidiculeImg,
          userLinkLinkProgressLayout, userLinkRightResultImg, userLinkRightRidiculeImg,
          userLinkTopRidiculeImgs);
    }
    // Reached only by a break, with id holding the first absent view. For example, if
    // br_link_time_container and br_link_time_text exist but iv_icon_pk does not, id is
    // R.id.iv_icon_pk, and getResourceName turns it into its full package:id/iv_icon_pk name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required child reaches callers as this NullPointerException, and nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
