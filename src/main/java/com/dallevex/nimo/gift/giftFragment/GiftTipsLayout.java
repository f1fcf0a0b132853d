/*
 * Builds the strip of tips, banners and entry icons above the gift panel and picks which ones to
 * show for the selected gift, tab and room. Each tip sits in a ViewStub that is inflated on first
 * use and then reused. showGiftTipsInfo hides every tip, then settles tab-wide and room-wide
 * cases, then runs a first-match chain over the gift's play type and extra data. View models,
 * listeners and server responses arrive through setters and are kept in fields that the show
 * methods read later, so several setters must run before the tips that use them appear. Clicks go
 * back through ActionListener (dismiss first for those that leave the panel) or open web pages and
 * dialogs through GiftManager, and many steps report DataReportManager events.
 */
package com.dallevex.nimo.gift.giftFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.utils.WupParser;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.commons.utils.CommonExtensionsKt;
import com.dallevex.nimo.commons.views.widget.CenterAlignImageSpan;
import com.dallevex.live.common.ui.MarqueeTextView;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.GiftMultiSendHelper;
import com.dallevex.nimo.gift.GiftReporter;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.api.info.GiftUserCardInfo;
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo;
import com.dallevex.nimo.gift.api.info.RoomInfo;
import com.dallevex.nimo.gift.constant.GiftConstant;
import com.dallevex.nimo.gift.manager.GiftAbTestManager;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.gift.utils.H5InfoUtil;
import com.dallevex.nimo.gift.utils.JsUrlBuilder;
import com.dallevex.nimo.gift.view.AudioListView;
import com.dallevex.nimo.gift.view.DoubleMonthTaskTipsLayout;
import com.dallevex.nimo.gift.view.ElfTreasureProgressView;
import com.dallevex.nimo.gift.view.GiftTreasureDialog;
import com.dallevex.nimo.gift.view.GuardGiftTipsLayout;
import com.dallevex.nimo.gift.view.MultiUserListView;
import com.dallevex.nimo.gift.view.RoyalGiftTipsView;
import com.dallevex.nimo.gift.view.UpgradeGiftsLayout;
import com.dallevex.nimo.gift.view.UserLevelProgressView;
import com.dallevex.nimo.gift.viewmodel.CustomGiftViewModel;
import com.dallevex.nimo.gift.viewmodel.ElfTreasureViewModel;
import com.dallevex.nimo.gift.viewmodel.FirstChargeViewModel;
import com.dallevex.nimo.gift.viewmodel.FortunePoolViewModel;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.gift.viewmodel.RandomGiftViewModel;
import com.dallevex.nimo.gift.viewmodel.ShowLoveViewModel;
import com.dallevex.nimo.gift.viewmodel.UserLevelViewModel;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp;
import com.calnorel.wup.giftlist.ActivityGiftInfo;
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp;
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp;
import com.calnorel.wup.giftlist.WeekStarGiftInfo;
import com.calnorel.wup.giftreportbase.CPGiftRecord;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.nimo_buss.ActivityPosition;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;
import com.calnorel.wup.noble.GetNobleInfoRsp;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;
import com.calnorel.wup.userlevelservant.UserLevetExpAddReq;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Tips显示类
 */
public class GiftTipsLayout extends LinearLayout {
    private static final String TAG = "GiftTipsLayout";

    /**
     * Inflated by showPlayBoxTips; after each dispatch in showGiftTipsInfo its visibility is
     * posted as the payload of event 1045.
     */
    private View mGiftTreasureIntro;
    /**
     * 幸运礼物
     */
    private View mLuckyGift;
    /**
     * 靠钻石抽取的幸运礼物入口
     */
    private View flt_diamond_gift;
    /**
     * 靠钻石抽取的幸运礼物 信息入口
     */
    private TextView txt_diamond_info;
    /**
     * Inflated from the audio stub by whichever of setAnchorInfo or setAudioListData runs first;
     * in room type 3 showGiftTipsInfo shows only this list and stops there.
     */
    private AudioListView mAudioListView;

    /**
     * Inflated by setAudienceLinkUserList; shown in room type 2 only while the multi-send helper
     * reports multi-send mode.
     */
    private MultiUserListView mMultiUserListView;
    /**
     * 豆子弹窗
     */
    private View mRtlBeanGift;

    /**
     * 活动礼物提示
     */
    private View rtl_activity_gift;

    /**
     * 交互礼物提示
     */
    private View rtl_inter_gift;
    /**
     * 周星榜入口
     */
    private View starGiftTips;

    /**
     * Banner for the newer week star board, shown by showThisWeekStarTips for play type 9.
     */
    private View startThisWeekGiftTips;
    /**
     * 家族入口
     */
    private View vFamilyGiftTip;
    private View svipGiftTips;
    private View heartGiftTips;
    /**
     * 送礼挑战赛
     */
    private View contributeGiftTips;
    /**
     * Shared by the birthday and anniversary tabs. While it is visible, canShowTopActivityViews
     * returns false, which keeps the gift wall, one-diamond and common activity entries from being
     * shown.
     */
    private View birthDayGiftTips;
    private View fortuneTabTips;
    private DoubleMonthTaskTipsLayout doubleMonthTaskTipsLayout;

    private UpgradeGiftsLayout upgradeTip;
    private UserLevelProgressView mUserLevelProgressView;
    private ElfTreasureProgressView mElfTreasureProgressView;
    private RoyalGiftTipsView royalGiftTipsView;
    private View giftWallIcon;
    private View commonActivityIcon;
    private View firstChargeIcon;
    private FrameLayout fl_tips_banner;
    private ViewStub view_stub_fortune_tab;

    /**
     * Each ViewStub here is inflated at most once: inflate() removes the stub from its parent, so
     * the getParent() instanceof ViewGroup checks in the show methods fail on later calls and the
     * stored view is reused instead.
     */
    private ViewStub view_stub_upgrade_gift;
    private ViewStub view_stub_bean_gift;
    private ViewStub viewStubGuardianGift;
    private ViewStub viewStubDoubleMonthTaskGift;
    private ViewStub view_stub_lucky_gift;
    private ViewStub view_stub_diamond_gift;
    private ViewStub view_stub_gift_treasure;
    private ViewStub view_stub_activity_gift;
    private ViewStub view_stub_inter_gift_tips;
    private ViewStub view_stub_star_gift_tips;
    private ViewStub view_stub_week_star2;
    private ViewStub view_stub_one_diamond_icon;
    private ViewStub view_stub_gift_wall_icon;
    private ViewStub view_stub_common_activity;
    private ViewStub view_stub_tips_family;
    private ViewStub view_stub_audio_list_view;
    private ViewStub view_stub_audience_list_view;
    private ViewStub viewStubRoyalLayout;
    private ViewStub mUserLevelViewStub;
    private ViewStub mElfTreasureViewStub;
    private ViewStub view_stub_svip_gift;
    private ViewStub view_stub_heart_gift;
    private ViewStub view_stub_contribute_gift;
    private ViewStub view_stub_birthday_gift;
    private GuardGiftTipsLayout viewGuardianTipLayout;
    /**
     * These six helper tips are built in init from their own stubs, so hideAllTips and the show
     * methods can call them without null checks.
     */
    private ShowLoveGiftTips mShowLoveGiftTips;
    private ShowWorldCupTips mShowWorldCupTips;
    /**
     * Room kind from setRoomType: 1 and 2 become "game" and "show" in dataTrackIntro, 2 enables
     * the link-mic audience list, and 3 shows only the audio list.
     */
    private int mRoomType;
    /**
     * Receives tip clicks. Most handlers check it for null, but the streamer record buttons wired
     * in init call it directly, so it must be set before those buttons can be tapped.
     */
    GiftTipsLayout.ActionListener listener;
    private FortunePoolViewModel mFortuneGiftViewModel;
    private RandomGiftViewModel mRandomGiftViewModel;
    private GiftMultiSendHelper mGiftMultiSendHelper;
    private ShowCuttlefishTips mShowCuttlefishTips;
    private RandomGiftTips mRandomGiftTips;
    private CustomGiftTips mCustomGiftTips;
    private CustomGiftViewModel mCustomGiftViewModel;
    private FortuneGiftTips mFortuneGiftTips;
    /**
     * Latest value from updateSVipInfo. It is read when the SVIP detail link is tapped, not when
     * the tip is shown, so a later update changes where that tap goes.
     */
    private GetSVipInfoRsp sVipInfoRsp;
    /**
     * Latest value from updateGiftRoyalLevel; it is handed to the royal tip and the user level bar
     * whenever they are shown, and may still be null before the first update.
     */
    private GetNobleInfoRsp royalLevelRsp;
    private UserLevelViewModel mUserLevelViewModel;
    private ElfTreasureViewModel mElfTreasureViewModel;
    private FirstChargeViewModel mFirstChargeViewModel;
    /**
     * Set by updateChargeActivity; while it is null, showCommonActivity keeps the common activity
     * icon hidden.
     */
    private ActivityPosition activityInfo;
    private OnActivityEntranceClickListener mOnActivityEntranceClickListener;
    /**
     * When false, a gift that matches no earlier branch in showGiftTipsInfo gets no tip at all
     * instead of the user level bar.
     */
    boolean needShowUserLevel = true;

    /**
     * Callback for the common activity icon, invoked from the click handler attached when that
     * icon is inflated in setGiftWallIconView.
     */
    public interface OnActivityEntranceClickListener {
        void onActivityEntranceClick();
    }
    /**
     * Every constructor ends in init, so the layout, cached stubs and helper tips exist before any
     * setter or show method runs.
     */
    public GiftTipsLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GiftTipsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftTipsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** 埋点数据上报 礼物奢侈品介绍 */
    private void dataTrackIntro(GiftItem entity) {
        // Reports the luxury-info shown event with the gift id. The type key is "game" for room
        // type 1, "show" for 2 and left out otherwise, so room type 3 sends only giftid.
        HashMap<String, String> map = new HashMap<>();
        map.put("giftid", String.valueOf(entity.iGiftId));
        if (mRoomType == 1) {
            map.put("type", "game");
        } else if (mRoomType == 2) {
            map.put("type", "show");
        }
        DataReportManager.getInstance().reportEvent("giftshop_luxury_info_shown",map);
    }

    /**
     * Top entries (gift wall, one-diamond, common activity) may show only while the world cup
     * tips, show-love tips and birthday/anniversary banner are all hidden; the first one found
     * showing returns false.
     */
    private boolean canShowTopActivityViews() {
        if (mShowWorldCupTips != null && mShowWorldCupTips.isShowing()) {
            return false;
        }
        if (mShowLoveGiftTips != null && mShowLoveGiftTips.isShowing()) {
            return false;
        }
        if (birthDayGiftTips != null && birthDayGiftTips.getVisibility() == VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * Resets the panel before each dispatch. Every inflated tip view is set GONE, with null checks
     * skipping stubs not yet inflated, and the helper tips are hidden. The first-charge icon is
     * left alone here; setGiftWallIconView and showOneDiamondEntry decide its visibility.
     */
    private void hideAllTips() {
        if (mGiftTreasureIntro != null) mGiftTreasureIntro.setVisibility(GONE);
        if (mLuckyGift != null) mLuckyGift.setVisibility(GONE);
        if (flt_diamond_gift != null) flt_diamond_gift.setVisibility(GONE);
        if (mAudioListView != null) mAudioListView.setVisibility(GONE);
        if (mMultiUserListView != null) mMultiUserListView.setVisibility(GONE);
        if (mRtlBeanGift != null) mRtlBeanGift.setVisibility(GONE);
        if (rtl_activity_gift != null) rtl_activity_gift.setVisibility(GONE);
        if (starGiftTips != null) starGiftTips.setVisibility(GONE);
        if (rtl_inter_gift != null) rtl_inter_gift.setVisibility(GONE);
        if (startThisWeekGiftTips != null) startThisWeekGiftTips.setVisibility(GONE);
        if (vFamilyGiftTip != null) vFamilyGiftTip.setVisibility(GONE);
        if (mUserLevelProgressView != null) {
            mUserLevelProgressView.setVisibility(GONE);
        }
        if (mElfTreasureProgressView!=null){
            mElfTreasureProgressView.setVisibility(GONE);
        }
        if (royalGiftTipsView != null) {
            royalGiftTipsView.setVisibility(GONE);
        }
        if(giftWallIcon!=null) {
            giftWallIcon.setVisibility(GONE);
        }

        if (commonActivityIcon != null) {
            commonActivityIcon.setVisibility(GONE);
        }

        if (viewGuardianTipLayout != null) {
            viewGuardianTipLayout.setVisibility(GONE);
        }
        if (upgradeTip != null) {
            upgradeTip.setVisibility(GONE);
        }
        if (svipGiftTips != null) {
            svipGiftTips.setVisibility(GONE);
        }
        if (heartGiftTips != null) {
            heartGiftTips.setVisibility(GONE);
        }
        if (contributeGiftTips != null) {
            contributeGiftTips.setVisibility(GONE);
        }
        if (birthDayGiftTips != null) {
            birthDayGiftTips.setVisibility(GONE);
        }
        if (fortuneTabTips != null) {
            fortuneTabTips.setVisibility(GONE);
        }
        if (doubleMonthTaskTipsLayout != null) {
            doubleMonthTaskTipsLayout.setVisibility(GONE);
        }
        mShowLoveGiftTips.hide();

        mShowCuttlefishTips.hide();

        mRandomGiftTips.hide();

        mShowWorldCupTips.hide();
        mCustomGiftTips.hide();
        mFortuneGiftTips.hide();
    }

    private void init(Context context) {
        // The tips layout is inflated straight into this LinearLayout, so the stubs looked up
        // below are its descendants.
        LayoutInflater.from(context).inflate(R.layout.living_room_gift_tips_layout, this);
        setOrientation(LinearLayout.VERTICAL);
        // Clipping is turned off for children and padding so tips can draw past this layout's
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);

        fl_tips_banner = findViewById(R.id.fl_banner);
        view_stub_upgrade_gift = findViewById(R.id.view_stub_upgrade_gift);
        view_stub_bean_gift = findViewById(R.id.view_stub_bean_gift);
        viewStubGuardianGift = findViewById(R.id.view_stub_guardian_gift);
        view_stub_lucky_gift = findViewById(R.id.view_stub_lucky_gift);
        view_stub_diamond_gift = findViewById(R.id.view_stub_diamond_gift);
        view_stub_gift_treasure = findViewById(R.id.view_stub_gift_treasure);
        view_stub_activity_gift = findViewById(R.id.view_stub_activity_gift);
        view_stub_inter_gift_tips = findViewById(R.id.view_stub_inter_gift_tips);
        view_stub_star_gift_tips = findViewById(R.id.view_stub_star_gift_tips);
        view_stub_week_star2 = findViewById(R.id.view_stub_week_star2);
        view_stub_one_diamond_icon = findViewById(R.id.view_stub_one_diamond_icon);
        view_stub_common_activity = findViewById(R.id.view_stub_common_activity);
        view_stub_gift_wall_icon = findViewById(R.id.view_stub_gift_wall_icon);
        view_stub_tips_family = findViewById(R.id.view_stub_tips_family);
        view_stub_audio_list_view = findViewById(R.id.view_stub_audio_list_view);
        view_stub_audience_list_view = findViewById(R.id.view_stub_audience_list_view);
        viewStubRoyalLayout = findViewById(R.id.view_stub_royal_tips);
        mUserLevelViewStub = findViewById(R.id.view_stub_user_level);
        mElfTreasureViewStub = findViewById(R.id.view_stub_elf_treasure);
        view_stub_svip_gift = findViewById(R.id.view_stub_svip_gift);
        view_stub_heart_gift = findViewById(R.id.view_stub_heart_gift);
        view_stub_contribute_gift = findViewById(R.id.view_stub_contribute_gift);
        view_stub_birthday_gift = findViewById(R.id.view_stub_birthday_gift);
        view_stub_fortune_tab = findViewById(R.id.view_stub_fortune_tab);
        viewStubDoubleMonthTaskGift = findViewById(R.id.view_stub_double_month_task_gift);
        // Unlike the stubs cached above, these six stubs are handed to helper objects, which the
        // rest of the class drives through show, hide and update calls.
        mShowLoveGiftTips = new ShowLoveGiftTips((ViewStub) findViewById(R.id.view_stub_tips_show_love));
        mShowWorldCupTips = new ShowWorldCupTips((ViewStub) findViewById(R.id.view_stub_world_cup));
        mShowCuttlefishTips = new ShowCuttlefishTips((ViewStub) findViewById(R.id.view_stub_lucky_cuttlefish));
        mRandomGiftTips = new RandomGiftTips((ViewStub) findViewById(R.id.view_stub_random_gift));
        mCustomGiftTips = new CustomGiftTips((ViewStub) findViewById(R.id.view_stub_customize_gift));
        mFortuneGiftTips = new FortuneGiftTips((ViewStub) findViewById(R.id.view_stub_fortune_gift));

        // The empty handler makes the banner frame clickable, so taps on it are consumed instead
        // of falling through to views behind it.
        fl_tips_banner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 屏蔽banner点击
            }
        });

        // 推流端设备显示录制入口
        if (NiMoAppApi.getDeviceType() == 3) {
            // Device type 3 is the streaming device according to the note above; only there the
            // record row is shown, with buttons sending RECORD_FANS and RECORD_GIFT and no
            // payload.
            findViewById(R.id.layout_record_for_streamer).setVisibility(VISIBLE);
            findViewById(R.id.iv_record_fans).setOnClickListener(v -> {
                listener.onAction(ActionType.RECORD_FANS, null);
            });
            findViewById(R.id.iv_record_gift).setOnClickListener(v -> {
                listener.onAction(ActionType.RECORD_GIFT, null);
            });
        }
    }

    /**
     * Runs from showGiftTipsInfo only when canShowTopActivityViews holds. It inflates and wires
     * the gift wall and common activity icons on the first call only, decides the one-diamond icon
     * on every call, and ends with showCommonActivity. On later calls the gift wall icon stays
     * GONE as hideAllTips left it, until showGiftWallEntry(true) is called.
     */
    private void setGiftWallIconView() {
        if (view_stub_gift_wall_icon != null) {
            if (view_stub_gift_wall_icon.getParent() instanceof ViewGroup) {
                giftWallIcon = view_stub_gift_wall_icon.inflate();
                // The tap closes the panel before asking for the gift wall, then reports the
                // entrance click; without a listener nothing happens.
                giftWallIcon.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.dismiss();
                        listener.onAction(ActionType.GIFT_WALL, null);
                        DataReportManager.getInstance().reportEvent("click/send_gift_entrance",null);
                    }
                });
            }
        }

        // 新版一分钱抽礼物仅在状态为1/2时显示本图标
        if (GiftAbTestManager.isNewFirstChargeOneDiamondLottery() && mFirstChargeViewModel.getOneDiamondLotteryStatusLiveData().getValue() != null
                && (mFirstChargeViewModel.getOneDiamondLotteryStatusLiveData().getValue().getStatus() == 1
                || mFirstChargeViewModel.getOneDiamondLotteryStatusLiveData().getValue().getStatus() == 2)) {
            // The status is read from the first-charge view model, so setFirstChargeViewModel must
            // have run whenever the A/B flag is on. Statuses 1 and 2 show the icon; any other
            // status, a null value or the flag being off hides it if it exists.
            if (view_stub_one_diamond_icon != null) {
                if (view_stub_one_diamond_icon.getParent() instanceof ViewGroup) {
                    firstChargeIcon = view_stub_one_diamond_icon.inflate();
                    firstChargeIcon.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.dismiss();
                            listener.onAction(ActionType.FIRST_CHARGE, null);
                            // 新版首充点击ab
                            DataReportManager.getInstance().reportEvent("usr/click/giftbox_newuser_lottery",null);
                        }
                    });
                    // This show event is sent only on first inflation; onPanelShowed sends it
                    // again whenever the panel opens with the icon visible.
                    DataReportManager.getInstance().reportEvent("sys/show/giftbox_newuser_lottery",null);
                }
            }
            // Visibility is set on each qualifying call because hideAllTips skips this icon and
            // showOneDiamondEntry(false) may have hidden it earlier.
            firstChargeIcon.setVisibility(VISIBLE);
        }else{
            if (null != firstChargeIcon) {
                firstChargeIcon.setVisibility(GONE);
            }
        }

        // The common activity icon is inflated once and forwards taps to
        // OnActivityEntranceClickListener; whether it is visible is left to showCommonActivity.
        if (view_stub_common_activity != null) {
            if (view_stub_common_activity.getParent() instanceof ViewGroup) {
                commonActivityIcon = view_stub_common_activity.inflate();
                commonActivityIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnActivityEntranceClickListener != null) {
                            mOnActivityEntranceClickListener.onActivityEntranceClick();
                        }
                    }
                });
            }
        }
        showCommonActivity();
    }

    /**
     * Shows the activity banner for the bytes stored under extra data key 1. Null bytes, or bytes
     * that don't parse into ActivityGiftInfo, leave it hidden. The banner image comes from
     * sAppBanner, with a bundled background used when that is empty.
     */
    private void showActivityTips(byte[] infoBytes, final String desc) {
        if (infoBytes != null) {
            final Object parsedInfo = WupParser.getJceClassObj(ActivityGiftInfo.class, infoBytes);
            if (parsedInfo instanceof ActivityGiftInfo) {
                if (view_stub_activity_gift != null) {
                    if (view_stub_activity_gift.getParent() instanceof ViewGroup) {
                        rtl_activity_gift = view_stub_activity_gift.inflate();
                        // Top corners get a 12dp radius once, at inflation time.
                        CommonExtensionsKt.setCornerAfterLollipopTopNew(rtl_activity_gift,ResourceUtils.getDimenInt(getContext(), R.dimen.dp12));
                    }
                }

                if (rtl_activity_gift != null) {
                    rtl_activity_gift.setVisibility(VISIBLE);

                    TextView txt_activity = rtl_activity_gift.findViewById(R.id.txt_activity_tips);
                    ImageView iv_bg = rtl_activity_gift.findViewById(R.id.iv_bg);
                    txt_activity.setText(desc);
                    // 查看是否有图片，使用图片背景
                    String activityPic = ((ActivityGiftInfo) parsedInfo).sAppBanner;
                    if (!TextUtils.isEmpty(activityPic)) {
                        ImageLoadManager.getInstance().with(getContext()).url(activityPic).into(iv_bg);
                    } else {
                        // 设置固定背景
                        iv_bg.setImageResource(R.drawable.activity_gift_tip_bg);
                    }

                    // The click handler is set again on each call so the tap carries this gift's
                    // parsed info rather than the previous gift's.
                    rtl_activity_gift.setOnClickListener(v -> {
                        if (listener != null)
                            listener.onAction(ActionType.ACTIVITY, (ActivityGiftInfo) parsedInfo);
                    });
                }
            }
        }
    }

    /**
     * Uses the same stub and view as showBirthdayTips, differing only in the three drawables and
     * the detail text colour. Whichever runs first inflates the shared view, and each call
     * overwrites what the other set. The detail link opens the tab's goto URL through appendUrl
     * mode 2.
     */
    private void showAnniversaryTips(GiftTab tab) {
        if (view_stub_birthday_gift != null) {
            if (view_stub_birthday_gift.getParent() instanceof ViewGroup) {
                birthDayGiftTips = view_stub_birthday_gift.inflate();
            }
        }
        if (birthDayGiftTips != null) {
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_bg)).setImageResource(R.drawable.gift_tips_anniversary);
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_icon)).setImageResource(R.drawable.bg_anniversary_gift_left);
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_bg_right)).setImageResource(R.drawable.bg_anniversary_gift_right);
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_tips)).setText(tab.sDescription);
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_detail)).setTextColor(Color.parseColor("#FF7569FF"));
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_detail)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = H5InfoUtil.appendUrl(tab.getSGotoURL(),2);
                    // getContext() is cast to FragmentActivity to reach its fragment manager, so
                    // this view has to live inside a FragmentActivity.
                    GiftManager.Companion.getInstance().showWebPage(new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_player_activity_gift_fragment"));
                }
            });
            birthDayGiftTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The detail link is wired once at inflation; it closes the panel and sends CHIPS with no
     * payload.
     */
    private void showBeanGiftTips() {
        if (view_stub_bean_gift != null) {
            if (view_stub_bean_gift.getParent() instanceof ViewGroup) {
                mRtlBeanGift = view_stub_bean_gift.inflate();
                View txt_bean_detail = mRtlBeanGift.findViewById(R.id.txt_bean_detail);
                txt_bean_detail.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.dismiss();
                        listener.onAction(ActionType.CHIPS, null);
                    }
                });
            }
        }

        if (mRtlBeanGift != null) {
            mRtlBeanGift.setVisibility(VISIBLE);
        }
    }

    /**
     * Birthday variant of showAnniversaryTips, chosen for tab type 5 in showGiftTipsInfo.
     */
    private void showBirthdayTips(GiftTab tab) {
        if (view_stub_birthday_gift != null) {
            if (view_stub_birthday_gift.getParent() instanceof ViewGroup) {
                birthDayGiftTips = view_stub_birthday_gift.inflate();
            }
        }
        if (birthDayGiftTips != null) {
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_bg)).setImageResource(R.drawable.gift_tips_birthday);
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_icon)).setImageResource(R.drawable.bg_birthday_gift_left);
            ((ImageView) birthDayGiftTips.findViewById(R.id.iv_bg_right)).setImageResource(R.drawable.bg_birthday_gift_right);
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_tips)).setText(tab.sDescription);
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_detail)).setTextColor(Color.parseColor("#FF966AFF"));
            ((TextView) birthDayGiftTips.findViewById(R.id.tv_detail)).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = H5InfoUtil.appendUrl(tab.getSGotoURL(),2);
                    GiftManager.Companion.getInstance().showWebPage(new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_player_activity_gift_fragment"));
                }
            });
            birthDayGiftTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads extra data key 1 as ActivityGiftInfo. A non-empty sActivityLink goes through appendUrl
     * with mode 1 when iOpenStyle is 1 and mode 2 otherwise, and that same test is passed as a
     * flag, so iOpenStyle 3 gives mode 2 and false. With no parsed info, the tip shows only the
     * icon and description, with an empty banner and link.
     */
    private void showBlindBoxTips(GiftItem item) {
        byte[] bytes = null;
        if (item.mExtraData != null) {
            bytes = item.mExtraData.get(1);
        }
        Object parsedInfo = null;
        if (bytes != null) {
            parsedInfo = WupParser.getJceClassObj(ActivityGiftInfo.class, bytes);
        }
        if (parsedInfo instanceof ActivityGiftInfo) {
            ActivityGiftInfo activityGiftInfo = (ActivityGiftInfo) parsedInfo;
            String activityLink = "";
            if (!TextUtils.isEmpty(activityGiftInfo.sActivityLink)) {
                activityLink = H5InfoUtil.appendUrl(activityGiftInfo.sActivityLink, activityGiftInfo.iOpenStyle == 1 ? 1 : 2);
            }
            // The callback closes the panel through the listener and returns Unit because it fills
            // a Kotlin function type.
            mShowCuttlefishTips.show(item.tGiftResource.sIcon, activityGiftInfo.sAppBanner, item.getSGiftDesc(), activityLink, activityGiftInfo.iOpenStyle == 1, () -> {
                if (listener != null) {
                    listener.dismiss();
                }
                return Unit.INSTANCE;
            });
        } else {
            mShowCuttlefishTips.show(item.tGiftResource.sIcon, "", item.getSGiftDesc(), "", false, () -> {
                if (listener != null) {
                    listener.dismiss();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the named-gift tip with the title user's avatar and nick. The nick is coloured at its
     * first occurrence in the formatted string: if that text were "Named by Ann", the span would
     * cover indexes 9 to 12. An empty nick, or one not found, leaves the text plain.
     */
    private void showContributeGiftTips(GiftItem item) {
        if (view_stub_contribute_gift != null) {
            if (view_stub_contribute_gift.getParent() instanceof ViewGroup) {
                contributeGiftTips = view_stub_contribute_gift.inflate();
            }
        }
        if (contributeGiftTips != null) {
            contributeGiftTips.setVisibility(View.VISIBLE);
            ImageView ivIcon = contributeGiftTips.findViewById(R.id.iv_icon);
            TextView tvTips = contributeGiftTips.findViewById(R.id.tv_tips);
            TextView tvDetail = contributeGiftTips.findViewById(R.id.tv_detail);
            ImageLoadManager.getInstance().with(getContext()).url(item.sTitleAvatar).asCircle().into(ivIcon);
            String formatWish = ResourceUtils.getString(R.string.gift_named, item.sTitleNick);
            SpannableStringBuilder wishString = new SpannableStringBuilder(formatWish);
            if (!TextUtils.isEmpty(item.sTitleNick)) {
                int index = formatWish.indexOf(item.sTitleNick);
                if (index >= 0) {
                    wishString.setSpan(new ForegroundColorSpan(
                                    Color.parseColor("#FFF72D5C")),
                            index, index + item.sTitleNick.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tvTips.setText(wishString);

            // This local listener shadows the ActionListener field. Taps on the icon, text or
            // detail open the title user's card through IGiftEvent, and only when lTitleUID is
            // positive and an event handler exists.
            View.OnClickListener listener = v -> {
                if (item.lTitleUID > 0) {
                    IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
                    if (null != giftEvent) {
                        giftEvent.showUserCardDialog(new GiftUserCardInfo(getContext(), item.lTitleUID, "from_gift_panel_tips"));
                    }
                }
            };
            ivIcon.setOnClickListener(listener);
            tvTips.setOnClickListener(listener);
            tvDetail.setOnClickListener(listener);
        }
    }

    private void showCustomizeGiftTips(GiftItem item) {
        // Needs setCustomGiftViewModel first. Until the view model holds progress data, nothing is
        // shown for a customized gift.
        GetCustomizeGiftProgressRsp giftProgressRsp = mCustomGiftViewModel.getCustomGiftProgress().getValue();
        if (null != giftProgressRsp) {
            mCustomGiftTips.show(item, giftProgressRsp);
        }
    }

    /**
     * Each call reinitialises the task layout with the gift's tournament level; tapping activate
     * sends DOUBLE_MONTH_TASK with no payload.
     */
    private void showDoubleMonthTaskTips(GiftItem item) {
        if (viewStubDoubleMonthTaskGift != null) {
            if (viewStubDoubleMonthTaskGift.getParent() instanceof ViewGroup) {
                doubleMonthTaskTipsLayout = (DoubleMonthTaskTipsLayout) viewStubDoubleMonthTaskGift.inflate();
                CommonExtensionsKt.setCornerAfterLollipopTopNew(doubleMonthTaskTipsLayout,ResourceUtils.getDimenInt(getContext(), R.dimen.dp12));
            }
        }
        if (null != doubleMonthTaskTipsLayout) {
            doubleMonthTaskTipsLayout.setVisibility(VISIBLE);
            doubleMonthTaskTipsLayout.initData(item.tGiftPlay.iAnchorTurnamentLevel);
            doubleMonthTaskTipsLayout.getBinding().btnActivate.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction(ActionType.DOUBLE_MONTH_TASK, null);
                }
            });
        }
    }

    /**
     * Returns without showing anything if the user is not logged in, has a non-positive udb id, or
     * the view model is missing or reports the feature closed. With round info loaded, it renders
     * progress for the selected gift count; otherwise it asks the view model to fetch the round
     * and leaves the view as it is.
     */
    private void showElfTreasureTips(GiftItem item) {
        if (!UserMgr.getInstance().isLogged() || UserMgr.getInstance().getUserUdbId() <= 0) {
            return;
        }
        if (mElfTreasureViewModel == null || !mElfTreasureViewModel.isElfTreasureOpen()) {
            return;
        }

        if (mElfTreasureViewStub != null) {
            if (mElfTreasureViewStub.getParent() instanceof ViewGroup) {
                mElfTreasureProgressView = (ElfTreasureProgressView) mElfTreasureViewStub.inflate();
                // A listener set before inflation is applied here; setElfTreasureListener covers
                // the reverse order.
                if (elfTreasureDetailListener != null) {
                    mElfTreasureProgressView.setListener(elfTreasureDetailListener);
                }
            }
        }

        if (mElfTreasureProgressView != null) {
            if (mElfTreasureViewModel.getCurrentRoundInfo().getValue() != null && item != null) {
                mElfTreasureProgressView.setData(mElfTreasureViewModel.getCurrentRoundInfo().getValue(), item, GiftSelected.getInstance().getSelectedGiftCount());
            } else {
                //获取信息
                mElfTreasureViewModel.fetchCurrentRoundInfo();
            }
        }
    }

    /**
     * The whole banner is the tap target; it sends FAMILY without dismissing the panel.
     */
    private void showFamilyTips() {
        if (null != view_stub_tips_family) {
            if (view_stub_tips_family.getParent() instanceof ViewGroup) {
                vFamilyGiftTip = view_stub_tips_family.inflate();
                vFamilyGiftTip.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onAction(ActionType.FAMILY, null);
                });
            }
        }
        if (vFamilyGiftTip != null)
            vFamilyGiftTip.setVisibility(View.VISIBLE);

    }

    /**
     * Shown for tab type 7 unless the selected gift has play type 23. The tab's sBackground
     * replaces the image only when non-empty, and "go" opens the new fortune page through
     * appendUrl mode 2.
     */
    private void showFortuneTabTips(GiftTab tab) {
        if (view_stub_fortune_tab != null) {
            if (view_stub_fortune_tab.getParent() instanceof ViewGroup) {
                fortuneTabTips = view_stub_fortune_tab.inflate();
                CommonExtensionsKt.setCornerAfterLollipopTopNew(fortuneTabTips.findViewById(R.id.iv_bg),ResourceUtils.getDimenInt(getContext(), R.dimen.dp12));
            }
        }
        if (fortuneTabTips != null) {
            fortuneTabTips.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(tab.sBackground)) {
                ImageLoadManager.getInstance().with(getContext()).url(tab.sBackground).into((ImageView) fortuneTabTips.findViewById(R.id.iv_bg));
            }
            fortuneTabTips.findViewById(R.id.txt_go).setOnClickListener(v -> {
                String url = H5InfoUtil.appendUrl(GiftConstant.NEW_FORTUNE_GIFT_URL, 2);

                GiftManager.Companion.getInstance().showWebPage(new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_gift_custom_tag"));
            });
        }
    }

    /**
     * "Go" is wired once: it closes the panel, opens the fortune page as a transparent web page
     * and reports the click. The pool amount is refreshed only when the view model's response is
     * for this gift id; otherwise the text from an earlier setDiamondPoolNum stays. The show event
     * is reported on every call.
     */
    private void showFortuneTips(GiftItem item) {
        if (null != view_stub_diamond_gift) {
            if (view_stub_diamond_gift.getParent() instanceof ViewGroup) {
                flt_diamond_gift = view_stub_diamond_gift.inflate();
                txt_diamond_info = flt_diamond_gift.findViewById(R.id.txt_diamond_tips);
                TextView txt_go = flt_diamond_gift.findViewById(R.id.txt_go);
                txt_go.setOnClickListener(v -> {
                    if (listener != null)
                        listener.dismiss();
                    String url = H5InfoUtil.appendUrl(GiftConstant.FORTUNE_GIFT_URL, 2);

                    GiftWebPageInfo webPageInfo = new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_more_function_tag");
                    webPageInfo.transparent = true;
                    GiftManager.Companion.getInstance().showWebPage(webPageInfo);

                    DataReportManager.getInstance().reportEvent("usr/click/luckgiftbanner/liveroom",null);
                });
            }
        }

        if (flt_diamond_gift != null) {
            if (null != mFortuneGiftViewModel && null != mFortuneGiftViewModel.getSuperFortunePoolRsp.getValue()) {
                GetSuperFortunePoolRsp fortunePoolRsp = mFortuneGiftViewModel.getSuperFortunePoolRsp.getValue();
                if (fortunePoolRsp.iPropsId == item.iGiftId) {
                    setDiamondPoolNum(fortunePoolRsp.tPoolInfo.lScore);
                }
            }
            flt_diamond_gift.setVisibility(View.VISIBLE);
            DataReportManager.getInstance().reportEvent("sys/show/luckgiftbanner/liveroom",null);
        }
    }

    /**
     * initData gets the guardian level, gift id and current anchor id on each call; a tap anywhere
     * on the layout sends GUARDIAN with no payload.
     */
    private void showGuardianTips(GiftItem item) {
        if (viewStubGuardianGift != null) {
            if (viewStubGuardianGift.getParent() instanceof ViewGroup) {
                viewGuardianTipLayout = (GuardGiftTipsLayout) viewStubGuardianGift.inflate();
                CommonExtensionsKt.setCornerAfterLollipopTopNew(viewGuardianTipLayout,ResourceUtils.getDimenInt(getContext(), R.dimen.dp12));
            }
        }

        if (viewGuardianTipLayout != null) {
            viewGuardianTipLayout.setVisibility(View.VISIBLE);
            viewGuardianTipLayout.initData(item.tGiftPlay.iGuardianLevel, item.iGiftId, GiftManager.Companion.getInstance().getAnchorId());
            viewGuardianTipLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAction(ActionType.GUARDIAN, null);
                }
            });
        }
    }

    /**
     * The text is the gift's description entry for the current room's lcid. When the description
     * map is null or empty, the previous text stays and no show event is reported; otherwise the
     * chosen text is reported as title_id_.
     */
    private void showHeartGiftTips(GiftItem item) {
        if (null != view_stub_heart_gift) {
            if (view_stub_heart_gift.getParent() instanceof ViewGroup) {
                heartGiftTips = view_stub_heart_gift.inflate();
                CommonExtensionsKt.setCornerAfterLollipopTopNew(heartGiftTips,ResourceUtils.getDimenInt(R.dimen.dp12));
            }
        }
        if (heartGiftTips != null) {
            heartGiftTips.setVisibility(View.VISIBLE);
            TextView tips = heartGiftTips.findViewById(R.id.tv_tips);
            tips.findViewById(R.id.tv_tips).setOnClickListener(v -> {
                LogUtil.i(TAG,"click heart gift tips");
            });
            Map<String, String> mGiftShowDescription = item.getMGiftShowDescription();
            if (mGiftShowDescription != null && !mGiftShowDescription.isEmpty()) {
                String s = mGiftShowDescription.get(GiftManager.Companion.getInstance().getRoomInfo().lcid);
                tips.setText(s);
                HashMap<String, String> report = new HashMap<>();
                report.put("title_id_", s);
                DataReportManager.getInstance().reportEvent("show/gift_panel_guide_title",report);
            }
        }
    }

    /**
     * The tip text is the lucky box template formatted with the gift name on each call. "Go" is
     * wired once and, like the fortune tip, closes the panel before opening a transparent page.
     */
    private void showLuckyBoxTips(GiftItem item) {
        if (null != view_stub_lucky_gift) {
            if (view_stub_lucky_gift.getParent() instanceof ViewGroup) {
                mLuckyGift = view_stub_lucky_gift.inflate();
                TextView txt_go = mLuckyGift.findViewById(R.id.txt_go);
                txt_go.setOnClickListener(v -> {
                    if (listener != null)
                        listener.dismiss();
                    String url = H5InfoUtil.appendUrl(GiftConstant.LUCKY_GIFT_URL, 2);

                    GiftWebPageInfo webPageInfo = new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_more_function_tag");
                    webPageInfo.transparent = true;
                    GiftManager.Companion.getInstance().showWebPage(webPageInfo);

                    DataReportManager.getInstance().reportEvent("usr/click/luckybox/view",null);
                });
            }
        }
        if (mLuckyGift != null) {
            mLuckyGift.setVisibility(View.VISIBLE);
            TextView txt_tips = mLuckyGift.findViewById(R.id.txt_tips);
            txt_tips.setText(String.format(ResourceUtils.getString(R.string.luckybox_banner_tips), item.sGiftName));
        }
    }

    /**
     * Shows the fortune tip only when the pool response is for this gift id and hides it
     * otherwise; with no view model set, nothing changes.
     */
    private void showNewFortuneGiftTips(GiftItem item) {
        if (mFortuneGiftTips != null && mFortuneGiftViewModel != null) {
            GetSuperFortunePoolRsp fortunePoolRsp = mFortuneGiftViewModel.getSuperFortunePoolRsp.getValue();
            if (fortunePoolRsp != null && fortunePoolRsp.iPropsId == item.iGiftId) {
                mFortuneGiftTips.show(item, fortunePoolRsp);
            } else {
                mFortuneGiftTips.hide();
            }
        }

    }

    /**
     * The amount is the exchange money cast to int, which truncates toward zero, so 99.9 becomes
     * "99"; the empty default is kept only if that step throws. The detail link opens a treasure
     * dialog for this gift, and dataTrackIntro runs after the view block regardless of its
     * outcome.
     */
    private void showPlayBoxTips(GiftItem item) {
        if (null != view_stub_gift_treasure) {
            if (view_stub_gift_treasure.getParent() instanceof ViewGroup) {
                mGiftTreasureIntro = view_stub_gift_treasure.inflate();
            }
        }

        if (mGiftTreasureIntro != null) {
            String exchangeNum = "";
            try {
                exchangeNum = String.valueOf((int) item.dExchangeMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String rulesTemplate = ResourceUtils.getString(R.string.egg_gift_rules4);
            String formatStr = CommonExtensionsKt.formatHelp(rulesTemplate,exchangeNum);
            TextView txt_amount_tips = mGiftTreasureIntro.findViewById(R.id.tv_title);
            txt_amount_tips.setText(formatStr);
            mGiftTreasureIntro.setVisibility(View.VISIBLE);
            mGiftTreasureIntro.findViewById(R.id.tv_treasure_detail).setOnClickListener(v -> {
                GiftTreasureDialog giftTreasureDialog = new GiftTreasureDialog();
                giftTreasureDialog.setGiftId(item.iGiftId);
                giftTreasureDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "GiftTreasureDialog");
                DataReportManager.getInstance().reportEvent("giftshop_luxury_detail_click",null);
            });
        }

        dataTrackIntro(item);
    }

    /**
     * The details action is replaced on each call so it reads this gift's extra data at tap time.
     * With an ActivityGiftInfo that has a non-empty link it sends ACTIVITY; otherwise it sends
     * INTER_GIFT with no payload. Without a listener it does nothing.
     */
    private void showPlayLoveTips(GiftItem item) {
        mShowLoveGiftTips.setDetailsJumper(() -> {
            if (listener != null) {
                listener.dismiss();
                byte[] infoByte = null;
                if (item.mExtraData != null) {
                    infoByte = item.mExtraData.get(1);
                }
                Object infoObj = null;
                if (infoByte != null) {
                    infoObj = WupParser.getJceClassObj(ActivityGiftInfo.class, infoByte);
                }
                if (infoObj instanceof ActivityGiftInfo && !TextUtils.isEmpty(((ActivityGiftInfo) infoObj).sActivityLink)) {
                    listener.onAction(ActionType.ACTIVITY, (ActivityGiftInfo) infoObj);
                } else {
                    listener.onAction(ActionType.INTER_GIFT, null);
                }
            }
            return null;
        });
        mShowLoveGiftTips.show();
    }

    private void showRandomGiftView(GiftItem item) {
        // Needs setRandomGiftViewModel first. The tip shows only when the first vProgress entry is
        // this gift; a null response, a null or empty list, or another gift id leaves it hidden.
        GetRandomEffectProgressRsp giftInfo = mRandomGiftViewModel.getRandomGiftInfo().getValue();
        if (null != giftInfo && null != giftInfo.vProgress && giftInfo.vProgress.size() > 0 && giftInfo.vProgress.get(0).iGiftID == item.iGiftId) {
            //绑定展示数据
            mRandomGiftTips.show();
            mRandomGiftTips.setRandomGiftInfo(item.iGiftId, giftInfo);

            byte[] infoByte = null;
            if (null != item.mExtraData) {
                infoByte = item.mExtraData.get(1);
            }
            Object infoObj = null;
            if (infoByte != null) {
                infoObj = WupParser.getJceClassObj(ActivityGiftInfo.class, infoByte);
            }
            if (infoObj instanceof ActivityGiftInfo && !TextUtils.isEmpty(((ActivityGiftInfo) infoObj).sActivityLink)) {
                // Copied into a final local because infoObj is reassigned above and so can't be
                // captured by the lambda.
                final Object activityObj = infoObj;
                //绑定活动规则点击跳转事件
                mRandomGiftTips.setRuleClickListener((v) -> {
                    if (listener != null) {
                        listener.onAction(ActionType.ACTIVITY, (ActivityGiftInfo) activityObj);
                    }
                });
            }
        }
    }

    /**
     * Behaves like showPlayLoveTips on tap, but closes the panel first and sends the gift itself
     * as the INTER_GIFT payload. The title is the egg rules template filled with the exchange
     * money truncated to int.
     */
    private void showReactBoxTips(GiftItem item) {
        if (null != view_stub_inter_gift_tips) {
            if (view_stub_inter_gift_tips.getParent() instanceof ViewGroup) {
                rtl_inter_gift = view_stub_inter_gift_tips.inflate();
            }
        }
        if (rtl_inter_gift != null) {
            rtl_inter_gift.setVisibility(VISIBLE);
            rtl_inter_gift.setOnClickListener(v -> {
                if (listener != null) {
                    listener.dismiss();
                    byte[] infoByte = null;
                    if (item.mExtraData != null) {
                        infoByte = item.mExtraData.get(1);
                    }

                    Object parsedInfo = null;
                    if (infoByte != null)
                        parsedInfo = WupParser.getJceClassObj(ActivityGiftInfo.class, infoByte);

                    if (parsedInfo instanceof ActivityGiftInfo && !TextUtils.isEmpty(((ActivityGiftInfo) parsedInfo).sActivityLink)) {
                        listener.onAction(ActionType.ACTIVITY, (ActivityGiftInfo) parsedInfo);
                    } else {
                        listener.onAction(ActionType.INTER_GIFT, item);
                    }
                    DataReportManager.getInstance().reportEvent("user/click/giftpanel/floatingtips",null);
                }
            });
            String exchangeNum = "";
            try {
                exchangeNum = String.valueOf((int) item.dExchangeMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String formatStr = CommonExtensionsKt.formatHelp(ResourceUtils.getString(R.string.egg_gift_rules3),exchangeNum);
            TextView txt_amount_tips = rtl_inter_gift.findViewById(R.id.tv_title);
            txt_amount_tips.setText(formatStr);
        }
    }

    /**
     * royalLevelRsp is the field passed in by showGiftTipsInfo. The listener is attached only at
     * inflation, so setRoyalTipsListener has to run before the first royal tip is shown.
     */
    private void showRoyalLevelView(GiftItem giftItem, GetNobleInfoRsp royalLevelRsp) {
        if (viewStubRoyalLayout != null) {
            if (viewStubRoyalLayout.getParent() instanceof ViewGroup) {
                royalGiftTipsView = (RoyalGiftTipsView) viewStubRoyalLayout.inflate();

                if (royalLayoutListener != null) {
                    royalGiftTipsView.setListener(royalLayoutListener);
                }
            }
        }
        if (royalGiftTipsView != null) {
            royalGiftTipsView.setVisibility(VISIBLE);
            royalGiftTipsView.updateData(giftItem, royalLevelRsp);
        }
    }

    /**
     * The jump link is read at tap time from sVipInfoRsp; with no response or an empty link, a
     * short error toast appears instead of a page.
     */
    private void showSVipTips() {
        if (null != view_stub_svip_gift) {
            if (view_stub_svip_gift.getParent() instanceof ViewGroup) {
                svipGiftTips = view_stub_svip_gift.inflate();
                CommonExtensionsKt.setCornerAfterLollipopTopNew(svipGiftTips,ResourceUtils.getDimenInt(getContext(), R.dimen.dp12));
            }
        }
        if (svipGiftTips != null) {
            svipGiftTips.setVisibility(VISIBLE);
            TextView txt_go = svipGiftTips.findViewById(R.id.tv_detail);
            txt_go.setOnClickListener(v -> {
                if (null != sVipInfoRsp && !TextUtils.isEmpty(sVipInfoRsp.sJumpLink)) {
                    String url = H5InfoUtil.appendUrl(sVipInfoRsp.sJumpLink,2);
                    GiftManager.Companion.getInstance().showWebPage(new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_player_web_svip"));
                } else {
                    ToastUtil.showShort(R.string.svipgift_errortips);
                }
            });
        }
    }

    /**
     * Shows the week star board banner with the gift icon. The detail tap builds the week star
     * page URL with anchor id, room id, language and country code from the room info, then opens
     * it transparently. With no room info nothing opens, but the click is still reported.
     */
    private void showThisWeekStarTips(String icon) {
        if (null != view_stub_week_star2) {
            if (view_stub_week_star2.getParent() instanceof ViewGroup) {
                startThisWeekGiftTips = view_stub_week_star2.inflate();
            }
        }
        if (null == startThisWeekGiftTips)
            return;
        startThisWeekGiftTips.setVisibility(VISIBLE);
        MarqueeTextView week_star_2_tips = startThisWeekGiftTips.findViewById(R.id.week_star_2_tips);
        TextView week_star_2_detail = startThisWeekGiftTips.findViewById(R.id.week_star_2_detail);
        ImageView iv_gift = startThisWeekGiftTips.findViewById(R.id.iv_gift);
        // If any child view is missing, setup stops here with the banner already visible.
        if (null == week_star_2_detail || null == week_star_2_tips || null == iv_gift)
            return;
        ImageLoadManager.getInstance().with(getContext()).url(icon).into(iv_gift);
        week_star_2_tips.setText(ResourceUtils.getString(R.string.giftstar_giftboard_tips));
        week_star_2_detail.setText(ResourceUtils.getString(R.string.luckybox_banner_check));
        week_star_2_detail.setOnClickListener(v -> {
            RoomInfo roomInfo = GiftManager.Companion.getInstance().getGiftEvent().getRoomInfo();
            String url = "";
            if(null != roomInfo){
                url = new JsUrlBuilder()
                        .initUrl(GiftConstant.WEEK_STAR)
                        .addParams("_anchorId", roomInfo.anchorId+"")
                        .addParams("_roomId", roomInfo.id+"")
                        .addParams("_anchorLang", roomInfo.lcid+"")
                        .addParams("_anchorCountryCode", roomInfo.anchorCountryCode+"")
                        .build();

                GiftWebPageInfo webPageInfo = new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_more_function_tag");
                webPageInfo.transparent = true;
                GiftManager.Companion.getInstance().showWebPage(webPageInfo);
            }

            GiftReporter.INSTANCE.clickWeekStarGiftPanel();
        });
    }

    /**
     * The gift id is attached to the activity link at tap time. Because the bytes are parsed again
     * on each tap, the id is appended to a fresh copy and never piles up across taps.
     */
    private void showUpgradeGiftTips(GiftItem item) {
        if (null != view_stub_upgrade_gift) {
            if (view_stub_upgrade_gift.getParent() instanceof ViewGroup) {
                upgradeTip = (UpgradeGiftsLayout) view_stub_upgrade_gift.inflate();
            }
        }

        if (null != upgradeTip) {
            upgradeTip.setDetailClick(v -> {
                if (null != listener) {
                    byte[] infoByte = null;
                    if (item.mExtraData != null) {
                        infoByte = item.mExtraData.get(1);
                    }

                    Object parsedInfo = null;
                    if (infoByte != null) {
                        parsedInfo = WupParser.getJceClassObj(ActivityGiftInfo.class, infoByte);
                    }

                    if (parsedInfo instanceof ActivityGiftInfo) {
                        ActivityGiftInfo activityGiftInfo = (ActivityGiftInfo) parsedInfo;
                        if (!TextUtils.isEmpty(activityGiftInfo.sActivityLink)) {
                            // Appends with & when the link already has a query: "page?a=1" becomes
                            // "page?a=1&_giftId=42", and "page" becomes "page?_giftId=42".
                            activityGiftInfo.sActivityLink = activityGiftInfo.sActivityLink.contains("?") ? activityGiftInfo.sActivityLink + "&_giftId=" + item.iGiftId :
                                    activityGiftInfo.sActivityLink + "?_giftId=" + item.iGiftId;
                        }
                    }
                    // When key 1 is missing or unparsable, parsedInfo is null and UPGRADE_GIFT is sent
                    // with a null payload.
                    listener.onAction(ActionType.UPGRADE_GIFT, (ActivityGiftInfo) parsedInfo);
                }
            });

            // initData runs on each call so the layout shows the currently selected gift.
            upgradeTip.initData(item.iGiftId);
            upgradeTip.setVisibility(VISIBLE);
        }
    }

    private void showUserLevelProgress(GiftItem item, boolean packageFragment) {
        // Same login gate as showElfTreasureTips. With level info loaded it first applies the
        // stored royal level and then renders progress; otherwise it requests the level for the
        // current udb id.
        if (!UserMgr.getInstance().isLogged() || UserMgr.getInstance().getUserUdbId() <= 0) {
            return;
        }
        if (mUserLevelViewStub != null) {
            if (mUserLevelViewStub.getParent() instanceof ViewGroup) {
                mUserLevelProgressView = (UserLevelProgressView) mUserLevelViewStub.inflate();
                if (userLevelDetailListener != null) {
                    mUserLevelProgressView.setListener(userLevelDetailListener);
                }

                // Detail and royal listeners stored before inflation are both applied here.
                if (royalLayoutListener != null){
                    mUserLevelProgressView.setRoyalListener(royalLayoutListener);
                }
            }
        }

        if (mUserLevelProgressView != null && mUserLevelViewModel != null) {
            if (mUserLevelViewModel.getCurrentLevelInfo().getValue() != null && item != null) {
                //更新等级信息
                mUserLevelProgressView.updateRoyalLevel(royalLevelRsp);
                // The package tab counts from the package view model's send count; other tabs use
                // the globally selected gift count.
                int giftCount = packageFragment ? PackageViewModel.getModel().getSendCount() :
                        GiftSelected.getInstance().getSelectedGiftCount();
                mUserLevelProgressView.setData(mUserLevelViewModel.getCurrentLevelInfo().getValue(), item, giftCount);
            } else {
                //获取信息
                mUserLevelViewModel.getCurrentUserLevel(UserMgr.getInstance().getUserUdbId());
            }
        }
    }

    /**
     * Reached only when extra data contains key 2, so mExtraData is non-null below. The banner
     * becomes visible only when those bytes parse into WeekStarGiftInfo with a non-empty name. A
     * banner tap closes the panel and sends WEEK_STAR with no payload, while an avatar tap sends
     * it with the parsed info and keeps the panel open.
     */
    private void showWeekStarTips(GiftItem item) {
        if (null != view_stub_star_gift_tips) {
            if (view_stub_star_gift_tips.getParent() instanceof ViewGroup) {
                starGiftTips = view_stub_star_gift_tips.inflate();
            }
        }

        if (starGiftTips != null) {
            starGiftTips.setOnClickListener(v -> {
                if (listener != null) {
                    listener.dismiss();
                    listener.onAction(ActionType.WEEK_STAR, null);
                }
            });

            final AvatarView avatar = starGiftTips.findViewById(R.id.avatar);
            final TextView star_head_name = starGiftTips.findViewById(R.id.star_head_name);
            final ImageView star_tips_gift = starGiftTips.findViewById(R.id.star_tips_gift);

            byte[] buffer = null;
            String icon = item.tGiftResource.sIcon;
            buffer = item.mExtraData.get(2);
            if (buffer != null) {
                final Object parsedInfo = WupParser.getJceClassObj(WeekStarGiftInfo.class, buffer);
                if (parsedInfo instanceof WeekStarGiftInfo) {
                    WeekStarGiftInfo weekStarGiftInfo = (WeekStarGiftInfo) parsedInfo;
                    if (!TextUtils.isEmpty(weekStarGiftInfo.sWeekStarName)) {
                        ImageLoadManager.getInstance().with(getContext()).url(icon).into(star_tips_gift);

                        avatar.setAvatar(weekStarGiftInfo.sWeekStarAvatar);
                        star_head_name.setText(weekStarGiftInfo.sWeekStarName);

                        starGiftTips.setVisibility(VISIBLE);
                        LogUtil.e("Xel.","showWeekStarTips2");

                        avatar.setOnClickListener(v -> {
                            if (listener != null)
                                listener.onAction(ActionType.WEEK_STAR, (WeekStarGiftInfo) parsedInfo);
                        });
                    }
                }
            }
        }
    }

    /**
     * Hides only the activity banner; other tips keep their state.
     */
    public void hideActivityTips() {
        if (rtl_activity_gift != null) {
            rtl_activity_gift.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the one-diamond show event again whenever the icon is visible at this point.
     */
    public void onPanelShowed() {
        if (firstChargeIcon != null && firstChargeIcon.getVisibility() == View.VISIBLE) {
            DataReportManager.getInstance().reportEvent("sys/show/giftbox_newuser_lottery",null);
        }
    }

    /**
     * 设置为主播信息，用于显示主播自己
     */
    public void setAnchorInfo(long lUid, String strAnchorName) {
        // Shares the audio stub with setAudioListData. If the stub is gone and nothing was
        // inflated from it, the call does nothing.
        if (null != view_stub_audio_list_view) {
            if (view_stub_audio_list_view.getParent() instanceof ViewGroup) {
                mAudioListView = (AudioListView) view_stub_audio_list_view.inflate();
            }
        }

        if (mAudioListView != null) {
            mAudioListView.setAnchorInfo(lUid, strAnchorName);
        }
    }

    /**
     * The multi-send helper reaches the list only at inflation, so setGiftMultiSendHelper must run
     * before the first call. Each call replaces the data and refreshes the list.
     */
    public void setAudienceLinkUserList(LinkedHashMap<Integer, SytaToUserInfo> mAudienceLinkUserList) {
        if (null != view_stub_audience_list_view) {
            if (view_stub_audience_list_view.getParent() instanceof ViewGroup) {
                mMultiUserListView = (MultiUserListView) view_stub_audience_list_view.inflate();
                mMultiUserListView.setGiftMultiSendHelper(mGiftMultiSendHelper);
            }
        }

        if (mMultiUserListView != null) {
            mMultiUserListView.setData(mAudienceLinkUserList);
            mMultiUserListView.refresh();
        }
    }

    /**
     * Inflates the shared audio list if needed and tells it to load its own data.
     */
    public void setAudioListData() {
        if (null != view_stub_audio_list_view) {
            if (view_stub_audio_list_view.getParent() instanceof ViewGroup) {
                mAudioListView = (AudioListView) view_stub_audio_list_view.inflate();
            }
        }

        if (mAudioListView != null) {
            mAudioListView.setAudioListData();
        }
    }

    public void setCustomGiftViewModel(CustomGiftViewModel vm) {
        mCustomGiftViewModel = vm;
    }

    /**
     * 幸运礼物钻石池情况
     */
    public void setDiamondPoolNum(long num) {
        // Builds "tip1[pool - N]" and replaces the dash with a 14dp diamond icon. After " - " is
        // appended, the range length-2 to length-1 covers only the '-': with tip1 "A" and pool "P"
        // the text is "A[P - " (length 6), so the span covers index 4. Does nothing until the
        // fortune tip has been inflated.
        if (txt_diamond_info != null) {
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_account_unit_diamond);
            drawable.setBounds(0, 0,
                    DensityUtil.dip2px(ComponentFeatureManager.getContext(), 14), DensityUtil.dip2px(ComponentFeatureManager.getContext(), 14));
            SpannableStringBuilder spb = new SpannableStringBuilder();
            spb.append(ResourceUtils.getString(R.string.luckygift_tip1));
            spb.append('[');
            spb.append(ResourceUtils.getString(R.string.luckygift_diamondpool));
            spb.append(" - ");
            spb.setSpan(new CenterAlignImageSpan(drawable), spb.length() - 2, spb.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spb.append(NumberConvertUtil.convertCoinNum_(num));
            spb.append(']');

            txt_diamond_info.setText(spb);
        }
    }

    /**
     * Kept for a progress view inflated later; the setter also pushes it to an already inflated
     * view, so either call order works.
     */
    Function0<Unit> elfTreasureDetailListener;
    public void setElfTreasureListener(Function0<Unit> listener){
        elfTreasureDetailListener = listener;
        if (mElfTreasureProgressView != null) {
            mElfTreasureProgressView.setListener(listener);
        }
    }
    public void setFirstChargeViewModel(FirstChargeViewModel viewModel){
        mFirstChargeViewModel = viewModel;
    }

    public void setFortuneGiftViewModel(FortunePoolViewModel vm) {
        mFortuneGiftViewModel = vm;
    }

    public void setGiftMultiSendHelper(GiftMultiSendHelper helper) {
        mGiftMultiSendHelper = helper;
    }

    public void setGiftPanelElfTreasureViewModel(ElfTreasureViewModel viewModel) {
        mElfTreasureViewModel = viewModel;
    }

    public void setGiftPanelUserLevelViewModel(UserLevelViewModel userLevelViewModel) {
        mUserLevelViewModel = userLevelViewModel;
    }

    /**
     *  设置礼物面板tips事件监听
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setOnActivityEntranceClickListener(OnActivityEntranceClickListener onActivityEntranceClickListener) {
        mOnActivityEntranceClickListener = onActivityEntranceClickListener;
    }

    public void setRandomGiftViewModel(RandomGiftViewModel viewModel) {
        mRandomGiftViewModel = viewModel;
    }

    public void setRoomType(int roomType) {
        mRoomType = roomType;
    }

    /**
     * The setter pushes the new listener only to the user level bar; the royal tip view receives
     * it only when inflated after this call.
     */
    Function1<? super Integer, Unit> royalLayoutListener;
    public void setRoyalTipsListener(Function1<? super Integer, Unit> listener) {
        royalLayoutListener = listener;
        if (mUserLevelProgressView != null){
            mUserLevelProgressView.setRoyalListener(listener);
        }
    }

    /**
     * 显示我爱它 自定义炮台文字
     * @param customText
     */
    public void setShowLoveCustomText(String customText){
        // The helper tip handles the text; this class only forwards it.
        mShowLoveGiftTips.updateCustomTips(customText);
    }

    /**
     * 显示我爱它 当前炮台Id
     */
    public void setShowLoveGiftId(int showLoveGiftId){
        mShowLoveGiftTips.updateSelector(showLoveGiftId);
    }

    /**
     * 显示我爱它 礼物记录信息
     */
    public void setShowLoveGiftRecord(CPGiftRecord mGiftRecord) {
        mShowLoveGiftTips.updateGiftRecordInfo(mGiftRecord);
    }

    /**
     * 我爱它 ViewModel
     */
    public void setShowLoveGiftViewModel(ShowLoveViewModel viewModel){
        mShowLoveGiftTips.setShowLoveViewModel(viewModel);
    }

    /**
     * Like the elf treasure listener: stored for later inflation and applied at once if the bar
     * already exists.
     */
    Function0<Unit> userLevelDetailListener;
    public void setUserLevelListener(Function0<Unit> listener){
        userLevelDetailListener = listener;
        if (mUserLevelProgressView != null) {
            mUserLevelProgressView.setListener(listener);
        }
    }

    /**
     * Shows the activity icon only after it is inflated, with activityInfo set and top views
     * allowed; otherwise it hides it. The title and images reload only when the shown title is
     * empty or differs from activityInfo.title, so repeated calls for the same activity don't
     * refetch images. Empty picture or icon URLs keep the previous image.
     */
    public void showCommonActivity(){
        if (commonActivityIcon == null) {
            return;
        }
        if (activityInfo != null && canShowTopActivityViews()) {
            TextView activity_title = commonActivityIcon.findViewById(R.id.tv_activity_title);
            ImageView iv_icon = commonActivityIcon.findViewById(R.id.iv_icon);
            ImageView iv_bg = commonActivityIcon.findViewById(R.id.iv_bg);
            if (TextUtils.isEmpty(activity_title.getText()) || !activity_title.getText().equals(activityInfo.title)) {
                activity_title.setText(activityInfo.title);
                if (!TextUtils.isEmpty(activityInfo.getPicture())) {
                    ImageLoadManager.getInstance().with(getContext()).url(activityInfo.getPicture()).into(iv_bg);
                }

                if (!TextUtils.isEmpty(activityInfo.getIconUrl())) {
                    ImageLoadManager.getInstance().with(getContext()).url(activityInfo.getIconUrl()).into(iv_icon);
                }
            }
            commonActivityIcon.setVisibility(VISIBLE);
        } else {
            commonActivityIcon.setVisibility(GONE);
        }
    }

    /**
     * 显示礼物提示
     */
    public void showGiftTipsInfo(GiftItem item, boolean packageFragment, GiftTab tab) {
        // Everything is hidden first so tips from the previously selected gift or tab don't stay
        // visible.
        hideAllTips();

        // Tab type 4 comes before everything else, including the audio list room: it hides the top
        // entries and hands the tab to the world cup tips.
        if (tab != null && tab.iTabType == 4) {
            showGiftWallEntry(false);
            showOneDiamondEntry(false);
            mShowWorldCupTips.show(tab);
            return;
        }

        // In room type 3 with an inflated audio list, only that list is shown; tab banners and
        // per-gift tips are skipped.
        if (null != mAudioListView && mRoomType == 3) {
            mAudioListView.setVisibility(View.VISIBLE);
            return;
        }

        // 生日 / 周年庆tab
        if (null != tab && (tab.iTabType == 5
                || tab.iTabType == 6)) {
            // Tab types 5 and 6 show the shared birthday/anniversary banner and return before the
            // per-gift chain and the top entries.
            showGiftWallEntry(false);
            showOneDiamondEntry(false);

            if (tab.iTabType == 5) {
                showBirthdayTips(tab);
            } else {
                showAnniversaryTips(tab);
            }
            return;
        }

        // A play type 23 gift on tab 7 skips the tab banner and falls through to
        // showNewFortuneGiftTips in the chain below.
        boolean isNewFortune = item != null && item.tGiftPlay != null
                && item.tGiftPlay.iPlay == 23;
        if (tab != null && tab.iTabType == 7 && !isNewFortune) {
            showGiftWallEntry(false);
            showOneDiamondEntry(false);
            showFortuneTabTips(tab);
            return;
        }

        // The audience list is shown alongside whatever per-gift tip follows, not instead of it.
        if (null != mMultiUserListView && mRoomType == 2) {
            //连麦观众列表
            if (mGiftMultiSendHelper != null && mGiftMultiSendHelper.isMultiSendModel()) {
                mMultiUserListView.setVisibility(View.VISIBLE);
            }
        }

        IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();

        // Without an event handler the heart gift id stays 0, and the heart branch requires a
        // positive id, so that branch can't match.
        int failHeartGiftId = 0;
        if (giftEvent != null) {
            failHeartGiftId = giftEvent.getHeartGiftId();
        }

        // 不为空，才允许显示提示
        if (item != null) {
            boolean isGoldBeanGame = false;
            if (giftEvent != null) {
                isGoldBeanGame = giftEvent.isGoldBeanGameEnable();
            }
            // Branches are tried in order and only the first match runs, so a gift fitting
            // several, such as play type 19 with a custom uid, gets only the earlier tip. The last
            // fallbacks are the activity banner for extra data key 1, then the user level bar when
            // needShowUserLevel is set.
            if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 19) {
                // 随机特效
                showRandomGiftView(item);
            } else if (item.lCustomizeUID > 0) {
                // 定制礼物
                showCustomizeGiftTips(item);
            } else if (item.lTitleUID > 0) {
                // 送礼挑战赛
                showContributeGiftTips(item);
            } else if (item.mExtraData != null && item.mExtraData.containsKey(2)) {
                // 周星榜礼物
                showWeekStarTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 9) {
                // 新周星榜
                showThisWeekStarTips(item.tGiftResource.sIcon);
            } else if (item.iCostBean > 0 && isGoldBeanGame) {
                // 金豆游戏
                showBeanGiftTips();
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 2){
                // 开箱子 - 精选礼物
                showPlayBoxTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 3){
                // 幸运礼物
                showLuckyBoxTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 6) {
                // 钻石池
                showFortuneTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 8) {
                // 交互礼物
                showReactBoxTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 10) {
                // 家族礼物榜
                showFamilyTips();
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 11) {
                // 精灵宝藏
                showElfTreasureTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 5) {
                // 专属等级
                showRoyalLevelView(item, royalLevelRsp);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 14) {
                // 我爱它
                showPlayLoveTips (item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 16){
                // 盲盒
                showBlindBoxTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 18) {
                //升级有礼
                showUpgradeGiftTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 17) {
                showGuardianTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 25) {
                showDoubleMonthTaskTips(item);
            } else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 20) {
                showSVipTips();
            }  else if (item.tGiftPlay != null && item.tGiftPlay.iPlay == 23) {
                showNewFortuneGiftTips(item);
            } else if (item.tGiftPlay != null && item.iGiftId == failHeartGiftId && failHeartGiftId > 0) {
                showHeartGiftTips(item);
            } else if (null != item && null != item.mExtraData && item.mExtraData.containsKey(1)) {
                // 显示活动tip
                showActivityTips(item.mExtraData.get(1), item.getSGiftDesc());
            }else if (needShowUserLevel){
                // 显示用户等级进度条
                showUserLevelProgress(item, packageFragment);
            }
            // Event 1045 carries whether the treasure intro ended up visible. It and the top
            // entries are handled only when an item was given, so a null item leaves every tip
            // hidden.
            EventBusManager.post(new EventCenter<>(1045, mGiftTreasureIntro != null && mGiftTreasureIntro.getVisibility() == View.VISIBLE));
            // Top entries are set up after the branch so a show-love tip shown above can suppress
            // them.
            if (canShowTopActivityViews()) {
                setGiftWallIconView();
            }
        }
    }

    /**
     * Hiding always goes through, but showing is refused while canShowTopActivityViews is false. A
     * shown entry reports its show event on every call, and the RTL text setup runs whenever the
     * icon exists.
     */
    public void showGiftWallEntry(boolean show) {
        if(giftWallIcon==null){
            return;
        }
        if(show && !canShowTopActivityViews()){
            return;
        }
        giftWallIcon.setVisibility(show ? VISIBLE : GONE);
        CommonUtil.setTextViewRTL(giftWallIcon.findViewById(R.id.tv_text));
        if (show) {
            DataReportManager.getInstance().reportEvent("show/send_gift_entrance",null);
        }
    }

    /**
     * Same gate as showGiftWallEntry, applied to the first-charge icon and without any reporting.
     */
    public void showOneDiamondEntry(boolean show) {
        if(firstChargeIcon==null){
            return;
        }
        if(show && !canShowTopActivityViews()){
            return;
        }
        firstChargeIcon.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Refreshes the audience list only if it has been inflated.
     */
    public void updateAudienceList() {
        if (mMultiUserListView != null) {
            mMultiUserListView.refresh();
        }
    }

    public void updateByBroadcast(UserLevetExpAddReq req){
        // Needs setGiftPanelUserLevelViewModel first, since the view model is used here without a
        // null check.
        mUserLevelViewModel.updateByBroadcast(req);
    }

    /**
     * Stores the activity and updates the icon at once; passing null hides it.
     */
    public void updateChargeActivity(ActivityPosition mActivityInfo) {
        this.activityInfo = mActivityInfo;
        showCommonActivity();
    }

    public void updateFCoin() {
        if (mShowWorldCupTips != null) {
            mShowWorldCupTips.updateFCoinText();
        }
    }

    /**
     * Stores the response for later shows and pushes it only to views that are currently visible;
     * hidden ones pick it up the next time they are shown.
     */
    public void updateGiftRoyalLevel(GetNobleInfoRsp royalLevelRsp) {
        this.royalLevelRsp = royalLevelRsp;
        if (mUserLevelProgressView != null && mUserLevelProgressView.getVisibility() == View.VISIBLE) {
            mUserLevelProgressView.updateRoyalLevel(royalLevelRsp);
        }
        if (royalGiftTipsView != null && royalGiftTipsView.getVisibility() == View.VISIBLE) {
            royalGiftTipsView.updateNobleInfo(royalLevelRsp);
        }
    }

    /**
     * Only stored; the SVIP tip reads it when its detail link is tapped.
     */
    public void updateSVipInfo(GetSVipInfoRsp sVipInfoRsp) {
        this.sVipInfoRsp = sVipInfoRsp;
    }

    /**
     * Requests fresh level data when the user is logged in and a view model is set; unlike
     * showUserLevelProgress, it does not check the udb id.
     */
    public void updateUserLevelInfo() {
        if(UserMgr.getInstance().isLogged() && mUserLevelViewModel!=null) {
            mUserLevelViewModel.getCurrentUserLevel(UserMgr.getInstance().getUserUdbId());
        }
    }

    /**
     * Redraws the audio list only if it has been inflated.
     */
    public void updateVoiceList() {
        if (mAudioListView != null) {
            mAudioListView.notifyDataSetChanged();
        }
    }

    /**
     * Click kinds sent through ActionListener.onAction. The payload is null for most of them.
     * ACTIVITY carries ActivityGiftInfo, WEEK_STAR may carry WeekStarGiftInfo, INTER_GIFT may
     * carry the GiftItem, and UPGRADE_GIFT carries the parsed info or null.
     */
    public enum ActionType {
        CHIPS,
        ACTIVITY,
        WEEK_STAR,
        INTER_GIFT,
        FAMILY,
        FIRST_CHARGE,
        GIFT_WALL,
        GUARDIAN,
        UPGRADE_GIFT,
        SVIP,
        RECORD_FANS,
        RECORD_GIFT,
        FORTUNE_GIFT,
        DOUBLE_MONTH_TASK
    }

    /**
     * Handlers that leave the panel call dismiss before onAction, and some call dismiss with no
     * onAction at all.
     */
    public interface ActionListener {
        /** 点击事件 */
        void onAction(ActionType type, JceStruct obj);

        /** 点击豆子，周星榜，幸运盒子跳走 需要隐藏礼物面板 */
        void dismiss();
    }
}
