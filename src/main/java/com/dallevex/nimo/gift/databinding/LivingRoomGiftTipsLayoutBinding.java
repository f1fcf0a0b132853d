/*
 * Binds the gift-tips layout into a caller-supplied parent and looks up, by resource id, a fixed
 * set of containers, icons and ViewStub placeholders for the optional gift, activity and level
 * tips. inflate attaches the layout to the parent and then hands that parent to bind. bind
 * resolves each id in a set order and builds the binding only if every view is present. Otherwise
 * it throws a NullPointerException that names the first id it could not find. The stubs are
 * captured as they are at bind time, so binding has to happen before any of them is inflated.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

/**
 * Holds references only. Inflating a stub or changing a view's visibility is left to whoever holds
 * the binding.
 */
public final class LivingRoomGiftTipsLayoutBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent the caller passed in, not a view
   * declared in the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * The first five fields are plain views that stay in the hierarchy for the life of the layout.
   * They are safe to reuse at any time.
   */
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flUserList;

  @NonNull
  public final ImageView ivRecordFans;

  @NonNull
  public final ImageView ivRecordGift;

  @NonNull
  public final LinearLayout layoutRecordForStreamer;

  /**
   * From here on, each field is a ViewStub. ViewStub.inflate can succeed only once per stub,
   * because it removes the stub from its parent and puts the inflated layout in its place. After
   * that, the reference here no longer points into the visible hierarchy.
   */
  @NonNull
  public final ViewStub viewStubActivityGift;

  @NonNull
  public final ViewStub viewStubAudienceListView;

  @NonNull
  public final ViewStub viewStubAudioListView;

  @NonNull
  public final ViewStub viewStubBeanGift;

  @NonNull
  public final ViewStub viewStubBirthdayGift;

  @NonNull
  public final ViewStub viewStubCommonActivity;

  @NonNull
  public final ViewStub viewStubContributeGift;

  @NonNull
  public final ViewStub viewStubCustomizeGift;

  @NonNull
  public final ViewStub viewStubDiamondGift;

  @NonNull
  public final ViewStub viewStubDoubleMonthTaskGift;

  @NonNull
  public final ViewStub viewStubElfTreasure;

  @NonNull
  public final ViewStub viewStubFortuneGift;

  @NonNull
  public final ViewStub viewStubFortuneTab;

  @NonNull
  public final ViewStub viewStubGiftTreasure;

  @NonNull
  public final ViewStub viewStubGiftWallIcon;

  @NonNull
  public final ViewStub viewStubGuardianGift;

  @NonNull
  public final ViewStub viewStubHeartGift;

  @NonNull
  public final ViewStub viewStubInterGiftTips;

  @NonNull
  public final ViewStub viewStubLuckyCuttlefish;

  @NonNull
  public final ViewStub viewStubLuckyGift;

  @NonNull
  public final ViewStub viewStubOneDiamondIcon;

  @NonNull
  public final ViewStub viewStubRandomGift;

  @NonNull
  public final ViewStub viewStubRoyalTips;

  @NonNull
  public final ViewStub viewStubStarGiftTips;

  @NonNull
  public final ViewStub viewStubSvipGift;

  @NonNull
  public final ViewStub viewStubTipsFamily;

  @NonNull
  public final ViewStub viewStubTipsShowLove;

  @NonNull
  public final ViewStub viewStubUpgradeGift;

  @NonNull
  public final ViewStub viewStubUserLevel;

  @NonNull
  public final ViewStub viewStubWeekStar2;

  @NonNull
  public final ViewStub viewStubWorldCup;

  /**
   * Private, so bind is the only way to get an instance. It trusts bind to have checked every
   * argument for null and does no checks of its own.
   */
  private LivingRoomGiftTipsLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flUserList, @NonNull ImageView ivRecordFans,
      @NonNull ImageView ivRecordGift, @NonNull LinearLayout layoutRecordForStreamer,
      @NonNull ViewStub viewStubActivityGift, @NonNull ViewStub viewStubAudienceListView,
      @NonNull ViewStub viewStubAudioListView, @NonNull ViewStub viewStubBeanGift,
      @NonNull ViewStub viewStubBirthdayGift, @NonNull ViewStub viewStubCommonActivity,
      @NonNull ViewStub viewStubContributeGift, @NonNull ViewStub viewStubCustomizeGift,
      @NonNull ViewStub viewStubDiamondGift, @NonNull ViewStub viewStubDoubleMonthTaskGift,
      @NonNull ViewStub viewStubElfTreasure, @NonNull ViewStub viewStubFortuneGift,
      @NonNull ViewStub viewStubFortuneTab, @NonNull ViewStub viewStubGiftTreasure,
      @NonNull ViewStub viewStubGiftWallIcon, @NonNull ViewStub viewStubGuardianGift,
      @NonNull ViewStub viewStubHeartGift, @NonNull ViewStub viewStubInterGiftTips,
      @NonNull ViewStub viewStubLuckyCuttlefish, @NonNull ViewStub viewStubLuckyGift,
      @NonNull ViewStub viewStubOneDiamondIcon, @NonNull ViewStub viewStubRandomGift,
      @NonNull ViewStub viewStubRoyalTips, @NonNull ViewStub viewStubStarGiftTips,
      @NonNull ViewStub viewStubSvipGift, @NonNull ViewStub viewStubTipsFamily,
      @NonNull ViewStub viewStubTipsShowLove, @NonNull ViewStub viewStubUpgradeGift,
      @NonNull ViewStub viewStubUserLevel, @NonNull ViewStub viewStubWeekStar2,
      @NonNull ViewStub viewStubWorldCup) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flUserList = flUserList;
    this.ivRecordFans = ivRecordFans;
    this.ivRecordGift = ivRecordGift;
    this.layoutRecordForStreamer = layoutRecordForStreamer;
    this.viewStubActivityGift = viewStubActivityGift;
    this.viewStubAudienceListView = viewStubAudienceListView;
    this.viewStubAudioListView = viewStubAudioListView;
    this.viewStubBeanGift = viewStubBeanGift;
    this.viewStubBirthdayGift = viewStubBirthdayGift;
    this.viewStubCommonActivity = viewStubCommonActivity;
    this.viewStubContributeGift = viewStubContributeGift;
    this.viewStubCustomizeGift = viewStubCustomizeGift;
    this.viewStubDiamondGift = viewStubDiamondGift;
    this.viewStubDoubleMonthTaskGift = viewStubDoubleMonthTaskGift;
    this.viewStubElfTreasure = viewStubElfTreasure;
    this.viewStubFortuneGift = viewStubFortuneGift;
    this.viewStubFortuneTab = viewStubFortuneTab;
    this.viewStubGiftTreasure = viewStubGiftTreasure;
    this.viewStubGiftWallIcon = viewStubGiftWallIcon;
    this.viewStubGuardianGift = viewStubGuardianGift;
    this.viewStubHeartGift = viewStubHeartGift;
    this.viewStubInterGiftTips = viewStubInterGiftTips;
    this.viewStubLuckyCuttlefish = viewStubLuckyCuttlefish;
    this.viewStubLuckyGift = viewStubLuckyGift;
    this.viewStubOneDiamondIcon = viewStubOneDiamondIcon;
    this.viewStubRandomGift = viewStubRandomGift;
    this.viewStubRoyalTips = viewStubRoyalTips;
    this.viewStubStarGiftTips = viewStubStarGiftTips;
    this.viewStubSvipGift = viewStubSvipGift;
    this.viewStubTipsFamily = viewStubTipsFamily;
    this.viewStubTipsShowLove = viewStubTipsShowLove;
    this.viewStubUpgradeGift = viewStubUpgradeGift;
    this.viewStubUserLevel = viewStubUserLevel;
    this.viewStubWeekStar2 = viewStubWeekStar2;
    this.viewStubWorldCup = viewStubWorldCup;
  }

  /**
   * The return type is the plain View, because the root is whatever parent the caller supplied,
   * not a typed view from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent and no attach flag. This
   * layout can only be inflated straight into an existing container.
   */
  @NonNull
  public static LivingRoomGiftTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException named after the parameter.
    // Without this check, the two-argument inflate would build a detached view, and bind would
    // then search the wrong root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root adds the inflated views to that
    // root at once, so the new views become descendants of parent.
    inflater.inflate(R.layout.living_room_gift_tips_layout, parent);
    // The parent, not the view returned by inflate, becomes the root, because the lookups below
    // search under the container that now holds the layout.
    return bind(parent);
  }

  /**
   * Can also be called directly on a container that already holds this layout. It must run before
   * any stub has been inflated, or that stub's lookup fails and the whole bind throws.
   */
  @NonNull
  public static LivingRoomGiftTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // Every lookup that succeeds falls through to the next one. The first lookup that fails breaks
    // out of the block, so only the first missing view is ever reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The error path below reads it to name the missing view.
      id = R.id.fl_banner;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment. If a
      // view with this id exists but has another type, it fails with a ClassCastException rather
      // than taking the missing-view path.
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_user_list;
      FrameLayout flUserList = ViewBindings.findChildViewById(rootView, id);
      if (flUserList == null) {
        break missingId;
      }

      id = R.id.iv_record_fans;
      ImageView ivRecordFans = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordFans == null) {
        break missingId;
      }

      id = R.id.iv_record_gift;
      ImageView ivRecordGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordGift == null) {
        break missingId;
      }

      id = R.id.layout_record_for_streamer;
      LinearLayout layoutRecordForStreamer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordForStreamer == null) {
        break missingId;
      }

      // This is the first of the stub lookups. Each one only succeeds while its stub is still in
      // place. A stub inflated before bind runs is no longer found, so its id is the one reported
      // as missing.
      id = R.id.view_stub_activity_gift;
      ViewStub viewStubActivityGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubActivityGift == null) {
        break missingId;
      }

      id = R.id.view_stub_audience_list_view;
      ViewStub viewStubAudienceListView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAudienceListView == null) {
        break missingId;
      }

      id = R.id.view_stub_audio_list_view;
      ViewStub viewStubAudioListView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAudioListView == null) {
        break missingId;
      }

      id = R.id.view_stub_bean_gift;
      ViewStub viewStubBeanGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBeanGift == null) {
        break missingId;
      }

      id = R.id.view_stub_birthday_gift;
      ViewStub viewStubBirthdayGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubBirthdayGift == null) {
        break missingId;
      }

      id = R.id.view_stub_common_activity;
      ViewStub viewStubCommonActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCommonActivity == null) {
        break missingId;
      }

      id = R.id.view_stub_contribute_gift;
      ViewStub viewStubContributeGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContributeGift == null) {
        break missingId;
      }

      id = R.id.view_stub_customize_gift;
      ViewStub viewStubCustomizeGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCustomizeGift == null) {
        break missingId;
      }

      id = R.id.view_stub_diamond_gift;
      ViewStub viewStubDiamondGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDiamondGift == null) {
        break missingId;
      }

      id = R.id.view_stub_double_month_task_gift;
      ViewStub viewStubDoubleMonthTaskGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDoubleMonthTaskGift == null) {
        break missingId;
      }

      // Same pattern as the other stubs. If the elf-treasure placeholder has already been swapped
      // out, binding stops here and the stubs after it are never looked up.
      id = R.id.view_stub_elf_treasure;
      ViewStub viewStubElfTreasure = ViewBindings.findChildViewById(rootView, id);
      if (viewStubElfTreasure == null) {
        break missingId;
      }

      id = R.id.view_stub_fortune_gift;
      ViewStub viewStubFortuneGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFortuneGift == null) {
        break missingId;
      }

      id = R.id.view_stub_fortune_tab;
      ViewStub viewStubFortuneTab = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFortuneTab == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_treasure;
      ViewStub viewStubGiftTreasure = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftTreasure == null) {
        break missingId;
      }

      id = R.id.view_stub_gift_wall_icon;
      ViewStub viewStubGiftWallIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGiftWallIcon == null) {
        break missingId;
      }

      id = R.id.view_stub_guardian_gift;
      ViewStub viewStubGuardianGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubGuardianGift == null) {
        break missingId;
      }

      id = R.id.view_stub_heart_gift;
      ViewStub viewStubHeartGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHeartGift == null) {
        break missingId;
      }

      id = R.id.view_stub_inter_gift_tips;
      ViewStub viewStubInterGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (viewStubInterGiftTips == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_cuttlefish;
      ViewStub viewStubLuckyCuttlefish = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLuckyCuttlefish == null) {
        break missingId;
      }

      id = R.id.view_stub_lucky_gift;
      ViewStub viewStubLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLuckyGift == null) {
        break missingId;
      }

      id = R.id.view_stub_one_diamond_icon;
      ViewStub viewStubOneDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewStubOneDiamondIcon == null) {
        break missingId;
      }

      id = R.id.view_stub_random_gift;
      ViewStub viewStubRandomGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRandomGift == null) {
        break missingId;
      }

      id = R.id.view_stub_royal_tips;
      ViewStub viewStubRoyalTips = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRoyalTips == null) {
        break missingId;
      }

      id = R.id.view_stub_star_gift_tips;
      ViewStub viewStubStarGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStarGiftTips == null) {
        break missingId;
      }

      id = R.id.view_stub_svip_gift;
      ViewStub viewStubSvipGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSvipGift == null) {
        break missingId;
      }

      id = R.id.view_stub_tips_family;
      ViewStub viewStubTipsFamily = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTipsFamily == null) {
        break missingId;
      }

      id = R.id.view_stub_tips_show_love;
      ViewStub viewStubTipsShowLove = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTipsShowLove == null) {
        break missingId;
      }

      id = R.id.view_stub_upgrade_gift;
      ViewStub viewStubUpgradeGift = ViewBindings.findChildViewById(rootView, id);
      if (viewStubUpgradeGift == null) {
        break missingId;
      }

      // The lookups keep the order of the constructor arguments. When several views are absent,
      // whichever of them comes first in this sequence is the one named in the error.
      id = R.id.view_stub_user_level;
      ViewStub viewStubUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewStubUserLevel == null) {
        break missingId;
      }

      id = R.id.view_stub_week_star2;
      ViewStub viewStubWeekStar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWeekStar2 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means every id above resolved to a
      // non-null view of the expected type.
      id = R.id.view_stub_world_cup;
      ViewStub viewStubWorldCup = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWorldCup == null) {
        break missingId;
      }

      // All references handed over here are non-null, which is what the @NonNull annotations on
      // the fields promise to callers.
      return new LivingRoomGiftTipsLayoutBinding(rootView, flBanner, flUserList, ivRecordFans,
          ivRecordGift, layoutRecordForStreamer, viewStubActivityGift, viewStubAudienceListView,
          viewStubAudioListView, viewStubBeanGift, viewStubBirthdayGift, viewStubCommonActivity,
          viewStubContributeGift, viewStubCustomizeGift, viewStubDiamondGift,
          viewStubDoubleMonthTaskGift, viewStubElfTreasure, viewStubFortuneGift,
          viewStubFortuneTab, viewStubGiftTreasure, viewStubGiftWallIcon, viewStubGuardianGift,
          viewStubHeartGift, viewStubInterGiftTips, viewStubLuckyCuttlefish, viewStubLuckyGift,
          viewStubOneDiamondIcon, viewStubRandomGift, viewStubRoyalTips, viewStubStarGiftTips,
          viewStubSvipGift, viewStubTipsFamily, viewStubTipsShowLove, viewStubUpgradeGift,
          viewStubUserLevel, viewStubWeekStar2, viewStubWorldCup);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // fl_user_list were absent, id would still hold R.id.fl_user_list, and the message would end
    // with the package name followed by ":id/fl_user_list".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type as the null-parent check
    // in inflate. Callers cannot tell the two apart by exception type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
