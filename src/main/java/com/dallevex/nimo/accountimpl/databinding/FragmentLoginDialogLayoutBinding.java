/*
 * Inflates or wraps the view tree of the fragment_login_dialog_layout resource and holds typed,
 * final references to its child views, so callers reach them without repeated id lookups. Control
 * runs from either inflate overload into bind, which resolves each required child by id, binds one
 * nested sub-layout through its own binding class, and only then calls the private constructor.
 * Instances share no mutable state; once bind returns, every field is set and stays fixed for the
 * life of the object.
 */
package com.dallevex.nimo.accountimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;
import com.dallevex.nimo.common.widget.shape.NiMoShapeView;

/**
 * A binding exists only through bind, directly or via inflate, because the constructor is private;
 * holding one therefore means every listed child was found under the root when it was created.
 */
public final class FragmentLoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView btnQuickLogin;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout flButtonContainer;

  @NonNull
  public final TextView gdprTips;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ImageView ivNoticeNewUser;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout lnLivingRoomNotice;

  @NonNull
  public final LinearLayout lnTipsNewUser;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LoginImage login1Icon;

  @NonNull
  public final FrameLayout login1Layout;

  @NonNull
  public final TextView login1Text;

  @NonNull
  public final LoginImage login2Icon;

  @NonNull
  public final FrameLayout login2Layout;

  @NonNull
  public final TextView login2Text;

  @NonNull
  public final TextView loginTipsText;

  @NonNull
  public final ImageView logoClose;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout otherLoginLayout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final FrameLayout phoneLoginLayout;

  @NonNull
  public final NiMoShapeView shapeAvatar;

  @NonNull
  public final LoginLastLoginTipsBinding tipsLayoutPhone;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTipsNewUser;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Copies each resolved view into its field with no checks of its own; the non-null guarantee
   * comes from bind, its only caller.
   */
  private FragmentLoginDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView btnQuickLogin,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout flButtonContainer,
      @NonNull TextView gdprTips, @NonNull ImageView ivAvatar, @NonNull ImageView ivNoticeIcon,
      @NonNull ImageView ivNoticeNewUser, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout lnLivingRoomNotice, @NonNull LinearLayout lnTipsNewUser,
      @NonNull FrameLayout loadingLayout, @NonNull LoginImage login1Icon,
      @NonNull FrameLayout login1Layout, @NonNull TextView login1Text,
      @NonNull LoginImage login2Icon, @NonNull FrameLayout login2Layout,
      @NonNull TextView login2Text, @NonNull TextView loginTipsText, @NonNull ImageView logoClose,
      @NonNull ImageView logoImage, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout otherLoginLayout, @NonNull RecyclerView otherRecyclerView,
      @NonNull FrameLayout phoneLoginLayout, @NonNull NiMoShapeView shapeAvatar,
      @NonNull LoginLastLoginTipsBinding tipsLayoutPhone, @NonNull TextView tvNotice,
      @NonNull TextView tvTipsNewUser, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.btnQuickLogin = btnQuickLogin;
    this.contentLayout = contentLayout;
    this.flButtonContainer = flButtonContainer;
    this.gdprTips = gdprTips;
    this.ivAvatar = ivAvatar;
    this.ivNoticeIcon = ivNoticeIcon;
    this.ivNoticeNewUser = ivNoticeNewUser;
    this.ivUserAvatar = ivUserAvatar;
    this.lnLivingRoomNotice = lnLivingRoomNotice;
    this.lnTipsNewUser = lnTipsNewUser;
    this.loadingLayout = loadingLayout;
    this.login1Icon = login1Icon;
    this.login1Layout = login1Layout;
    this.login1Text = login1Text;
    this.login2Icon = login2Icon;
    this.login2Layout = login2Layout;
    this.login2Text = login2Text;
    this.loginTipsText = loginTipsText;
    this.logoClose = logoClose;
    this.logoImage = logoImage;
    this.moreLayout = moreLayout;
    this.otherLoginLayout = otherLoginLayout;
    this.otherRecyclerView = otherRecyclerView;
    this.phoneLoginLayout = phoneLoginLayout;
    this.shapeAvatar = shapeAvatar;
    this.tipsLayoutPhone = tipsLayoutPhone;
    this.tvNotice = tvNotice;
    this.tvTipsNewUser = tvTipsNewUser;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, so the inflater
    // returns the layout's own root; passing true would make it return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_login_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the layout parameters built from the parent while
      // still handing the layout root, not the parent, to bind.
      parent.addView(root);
    }
    // Any child missing from the inflated layout makes bind throw, so inflation errors surface
    // here rather than later as a null field.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup leave with id still holding the resource that was
    // missing; reaching the end of the block is only possible when all lookups succeeded, since
    // that path returns.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.btn_quick_login;
      TextView btnQuickLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickLogin == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root view; casting here fixes the
      // root's type before the remaining children are resolved.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fl_button_container;
      FrameLayout flButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (flButtonContainer == null) {
        break missingId;
      }

      id = R.id.gdpr_tips;
      TextView gdprTips = ViewBindings.findChildViewById(rootView, id);
      if (gdprTips == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.iv_notice_new_user;
      ImageView ivNoticeNewUser = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeNewUser == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ln_living_room_notice;
      LinearLayout lnLivingRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (lnLivingRoomNotice == null) {
        break missingId;
      }

      id = R.id.ln_tips_new_user;
      LinearLayout lnTipsNewUser = ViewBindings.findChildViewById(rootView, id);
      if (lnTipsNewUser == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.login_1_icon;
      LoginImage login1Icon = ViewBindings.findChildViewById(rootView, id);
      if (login1Icon == null) {
        break missingId;
      }

      id = R.id.login_1_layout;
      FrameLayout login1Layout = ViewBindings.findChildViewById(rootView, id);
      if (login1Layout == null) {
        break missingId;
      }

      id = R.id.login_1_text;
      TextView login1Text = ViewBindings.findChildViewById(rootView, id);
      if (login1Text == null) {
        break missingId;
      }

      id = R.id.login_2_icon;
      LoginImage login2Icon = ViewBindings.findChildViewById(rootView, id);
      if (login2Icon == null) {
        break missingId;
      }

      id = R.id.login_2_layout;
      FrameLayout login2Layout = ViewBindings.findChildViewById(rootView, id);
      if (login2Layout == null) {
        break missingId;
      }

      id = R.id.login_2_text;
      TextView login2Text = ViewBindings.findChildViewById(rootView, id);
      if (login2Text == null) {
        break missingId;
      }

      id = R.id.login_tips_text;
      TextView loginTipsText = ViewBindings.findChildViewById(rootView, id);
      if (loginTipsText == null) {
        break missingId;
      }

      id = R.id.logo_close;
      ImageView logoClose = ViewBindings.findChildViewById(rootView, id);
      if (logoClose == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.other_login_layout;
      LinearLayout otherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLayout == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone_login_layout;
      FrameLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.shape_avatar;
      NiMoShapeView shapeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shapeAvatar == null) {
        break missingId;
      }

      // Typed as a plain View because only its presence is checked here; the typed access to its
      // children comes from the nested binding made next.
      id = R.id.tips_layout_phone;
      View tipsLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayoutPhone == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on this subtree, so a child missing
      // inside the included layout fails there, not through this method's missingId path.
      LoginLastLoginTipsBinding binding_tipsLayoutPhone = LoginLastLoginTipsBinding.bind(tipsLayoutPhone);

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tips_new_user;
      TextView tvTipsNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNewUser == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all arguments satisfy the
      // constructor's non-null annotations.
      return new FragmentLoginDialogLayoutBinding((ConstraintLayout) rootView, bgImage,
          btnQuickLogin, contentLayout, flButtonContainer, gdprTips, ivAvatar, ivNoticeIcon,
          ivNoticeNewUser, ivUserAvatar, lnLivingRoomNotice, lnTipsNewUser, loadingLayout,
          login1Icon, login1Layout, login1Text, login2Icon, login2Layout, login2Text, loginTipsText,
          logoClose, logoImage, moreLayout, otherLoginLayout, otherRecyclerView, phoneLoginLayout,
          shapeAvatar, binding_tipsLayoutPhone, tvNotice, tvTipsNewUser, tvUserNickname);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in Android's
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here stops a binding with null fields from ever being handed out; the message
    // carries the first missing id only, since the search stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
