/*
 * Binds the children of the br_portrait_open_live_tools_layout layout, whose root is a
 * ConstraintLayout, to typed fields. inflate inflates the layout, optionally adds it to a parent,
 * then calls bind. bind finds every required child by ID and throws naming the first one absent;
 * otherwise it passes them all to the private constructor. The root object is kept both as
 * rootView, which getRoot returns, and as portraitOpenLiveToolsLayout.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.ui.openlive.view.LiveRoomMenuButton;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;
import com.dallevex.nimogameassist.view.incomeOperation.CircleScrollEntranceView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

public final class BrPortraitOpenLiveToolsLayoutBinding implements ViewBinding {
  /**
   * This is the inflated root, the same object as portraitOpenLiveToolsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleScrollEntranceView activitiesEntry;

  @NonNull
  public final LiveRoomToolsButtonLayout btnBgm;

  /**
   * This field is bound to R.id.btn_live_tool_menu, an ID that does not match its own name. Search
   * the layout for btn_live_tool_menu when changing this view; a failure message for it will also
   * name that ID.
   */
  @NonNull
  public final LiveRoomMenuButton btnTalnoRenMenu;

  @NonNull
  public final LiveRoomToolsButtonLayout btnPrivateInvite;

  @NonNull
  public final LiveRoomToolsButtonLayout btnPromote;

  @NonNull
  public final LiveRoomToolsButtonLayout btnShare;

  @NonNull
  public final NiMoAnimationView ivGift;

  @NonNull
  public final ImageButton liveWeeklistBtn;

  @NonNull
  public final ImageButton liveWeekstarBtn;

  @NonNull
  public final CircleScrollEntranceView normalEntry;

  @NonNull
  public final LiveRoomToolsButtonLayout openLiveToolsInteract;

  @NonNull
  public final RelativeLayout openLiveToolsInteractLayout;

  @NonNull
  public final AppCompatTextView openLiveToolsLinkUserNum;

  @NonNull
  public final LinearLayout openLiveToolsNormalLayout;

  /**
   * This view is not found by ID: bind assigns the root itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout portraitOpenLiveToolsLayout;

  /**
   * The constructor is private, so bind is the only source of instances. It stores each view as
   * given and relies on bind's null checks.
   */
  private BrPortraitOpenLiveToolsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleScrollEntranceView activitiesEntry,
      @NonNull LiveRoomToolsButtonLayout btnBgm, @NonNull LiveRoomMenuButton btnTalnoRenMenu,
      @NonNull LiveRoomToolsButtonLayout btnPrivateInvite,
      @NonNull LiveRoomToolsButtonLayout btnPromote,
      @NonNull LiveRoomToolsButtonLayout btnShare, @NonNull NiMoAnimationView ivGift,
      @NonNull ImageButton liveWeeklistBtn, @NonNull ImageButton liveWeekstarBtn,
      @NonNull CircleScrollEntranceView normalEntry,
      @NonNull LiveRoomToolsButtonLayout openLiveToolsInteract,
      @NonNull RelativeLayout openLiveToolsInteractLayout,
      @NonNull AppCompatTextView openLiveToolsLinkUserNum,
      @NonNull LinearLayout openLiveToolsNormalLayout,
      @NonNull ConstraintLayout portraitOpenLiveToolsLayout) {
    this.rootView = rootView;
    this.activitiesEntry = activitiesEntry;
    this.btnBgm = btnBgm;
    this.btnTalnoRenMenu = btnTalnoRenMenu;
    this.btnPrivateInvite = btnPrivateInvite;
    this.btnPromote = btnPromote;
    this.btnShare = btnShare;
    this.ivGift = ivGift;
    this.liveWeeklistBtn = liveWeeklistBtn;
    this.liveWeekstarBtn = liveWeekstarBtn;
    this.normalEntry = normalEntry;
    this.openLiveToolsInteract = openLiveToolsInteract;
    this.openLiveToolsInteractLayout = openLiveToolsInteractLayout;
    this.openLiveToolsLinkUserNum = openLiveToolsLinkUserNum;
    this.openLiveToolsNormalLayout = openLiveToolsNormalLayout;
    this.portraitOpenLiveToolsLayout = portraitOpenLiveToolsLayout;
  }

  /**
   * Returns the narrower ConstraintLayout type so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static BrPortraitOpenLiveToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrPortraitOpenLiveToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When parent is non-null it
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.br_portrait_open_live_tools_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns on success. A view found under the right ID
   * but of another class fails the assignment's cast with ClassCastException.
   */
  @NonNull
  public static BrPortraitOpenLiveToolsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the missing view
    // for the code below.
    missingId: {
      id = R.id.activities_entry;
      CircleScrollEntranceView activitiesEntry = rootView.findViewById(id);
      if (activitiesEntry == null) {
        break missingId;
      }

      id = R.id.btn_bgm;
      LiveRoomToolsButtonLayout btnBgm = rootView.findViewById(id);
      if (btnBgm == null) {
        break missingId;
      }

      id = R.id.btn_live_tool_menu;
      LiveRoomMenuButton btnTalnoRenMenu = rootView.findViewById(id);
      if (btnTalnoRenMenu == null) {
        break missingId;
      }

      id = R.id.btn_private_invite;
      LiveRoomToolsButtonLayout btnPrivateInvite = rootView.findViewById(id);
      if (btnPrivateInvite == null) {
        break missingId;
      }

      id = R.id.btn_promote;
      LiveRoomToolsButtonLayout btnPromote = rootView.findViewById(id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LiveRoomToolsButtonLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      NiMoAnimationView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.live_weeklist_btn;
      ImageButton liveWeeklistBtn = rootView.findViewById(id);
      if (liveWeeklistBtn == null) {
        break missingId;
      }

      id = R.id.live_weekstar_btn;
      ImageButton liveWeekstarBtn = rootView.findViewById(id);
      if (liveWeekstarBtn == null) {
        break missingId;
      }

      id = R.id.normal_entry;
      CircleScrollEntranceView normalEntry = rootView.findViewById(id);
      if (normalEntry == null) {
        break missingId;
      }

      id = R.id.open_live_tools_interact;
      LiveRoomToolsButtonLayout openLiveToolsInteract = rootView.findViewById(id);
      if (openLiveToolsInteract == null) {
        break missingId;
      }

      id = R.id.open_live_tools_interact_layout;
      RelativeLayout openLiveToolsInteractLayout = rootView.findViewById(id);
      if (openLiveToolsInteractLayout == null) {
        break missingId;
      }

      id = R.id.open_live_tools_link_user_num;
      AppCompatTextView openLiveToolsLinkUserNum = rootView.findViewById(id);
      if (openLiveToolsLinkUserNum == null) {
        break missingId;
      }

      id = R.id.open_live_tools_normal_layout;
      LinearLayout openLiveToolsNormalLayout = rootView.findViewById(id);
      if (openLiveToolsNormalLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any binding is built.
      ConstraintLayout portraitOpenLiveToolsLayout = (ConstraintLayout) rootView;

      // Reached only when all lookups succeeded. The root is passed twice, once as rootView and
      // once as portraitOpenLiveToolsLayout.
      return new BrPortraitOpenLiveToolsLayoutBinding((ConstraintLayout) rootView,
          activitiesEntry, btnBgm, btnTalnoRenMenu, btnPrivateInvite, btnPromote, btnShare, ivGift,
          liveWeeklistBtn, liveWeekstarBtn, normalEntry, openLiveToolsInteract,
          openLiveToolsInteractLayout, openLiveToolsLinkUserNum, openLiveToolsNormalLayout,
          portraitOpenLiveToolsLayout);
    }
    // Reached only through a break. For example, if activities_entry and btn_bgm exist but
    // btn_live_tool_menu does not, id is R.id.btn_live_tool_menu, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This propagates to the caller of bind or inflate. For inflate with attachToParent true, the
    // root has already been added to parent by the time it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
