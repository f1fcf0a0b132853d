/*
 * Runs the live-room gift panel: a ViewPager of gift, package, custom-gift and backpack pages with
 * a tab indicator, a send-button view, a tips banner and a combo (repeat-send) overlay. Selection
 * lives in shared singletons such as GiftSelected, CustomGiftSelected and the PackageViewModel
 * model, and message-bus channels and EventBus events tell the fragment when items are picked,
 * sends succeed or fail, or balances change. Every send goes out through the host-supplied
 * GiftListener, and success events feed the combo counter and overlay, while a ProgressivePoller
 * repeats sends during a long press. Combo state is snapshotted into GiftThrowViewModel when the
 * panel hides or the screen mode changes, and setOptimizeData restores it later.
 */
package com.dallevex.nimo.gift;

import android.animation.ObjectAnimator;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog;
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.commons.utils.CommonExtensionsKt;
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator;
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper;
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.api.ShowHourRankEvent;
import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo;
import com.dallevex.nimo.gift.api.info.RoomInfo;
import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimo.gift.bean.GiftData;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.constant.GiftConstant;
import com.dallevex.nimo.gift.event.BackpackGiftTipsShowEvent;
import com.dallevex.nimo.gift.event.BackpackUpdateTextEvent;
import com.dallevex.nimo.gift.event.BackpackUseClickEvent;
import com.dallevex.nimo.gift.event.FortunePoolEvent;
import com.dallevex.nimo.gift.event.GiftCostFailEvent;
import com.dallevex.nimo.gift.event.GiftCostSuccessEvent;
import com.dallevex.nimo.gift.event.GiftOtherCount;
import com.dallevex.nimo.gift.event.GiftPackageUpdateEvent;
import com.dallevex.nimo.gift.event.GiftPayError;
import com.dallevex.nimo.gift.event.LivingShowLinkEvent;
import com.dallevex.nimo.gift.event.LivingVoiceFragmentEvent;
import com.dallevex.nimo.gift.event.RecipientChangeEvent;
import com.dallevex.nimo.gift.event.UserLevelExpChangeEvent;
import com.dallevex.nimo.gift.giftFragment.BackpackFragment;
import com.dallevex.nimo.gift.giftFragment.BackpackTipsLayout;
import com.dallevex.nimo.gift.giftFragment.CustomGiftActiveDialogFragment;
import com.dallevex.nimo.gift.giftFragment.CustomGiftActiveLandDialogFragment;
import com.dallevex.nimo.gift.giftFragment.CustomGiftFragment;
import com.dallevex.nimo.gift.giftFragment.GiftFragment;
import com.dallevex.nimo.gift.giftFragment.GiftTipsLayout;
import com.dallevex.nimo.gift.giftFragment.PackageFragment;
import com.dallevex.nimo.gift.giftFragment.PropsSelected;
import com.dallevex.nimo.gift.manager.CustomGiftSelected;
import com.dallevex.nimo.gift.manager.GiftAbTestManager;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.gift.model.GiftModelImpl;
import com.dallevex.nimo.gift.utils.H5InfoUtil;
import com.dallevex.nimo.gift.utils.JsUrlBuilder;
import com.dallevex.nimo.gift.utils.UrlUtil;
import com.dallevex.nimo.gift.view.GiveGiftButtonView;
import com.dallevex.nimo.gift.viewmodel.CustomGiftViewModel;
import com.dallevex.nimo.gift.viewmodel.ElfTreasureViewModel;
import com.dallevex.nimo.gift.viewmodel.FirstChargeViewModel;
import com.dallevex.nimo.gift.viewmodel.FortunePoolViewModel;
import com.dallevex.nimo.gift.viewmodel.GiftPanelRoyalViewModel;
import com.dallevex.nimo.gift.viewmodel.GiftThrowViewModel;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.gift.viewmodel.RandomGiftViewModel;
import com.dallevex.nimo.gift.viewmodel.RankViewModel;
import com.dallevex.nimo.gift.viewmodel.ShowLoveViewModel;
import com.dallevex.nimo.gift.viewmodel.UserLevelViewModel;
import com.dallevex.nimo.giftsend.GiftOptimizeView;
import com.dallevex.nimo.giftsend.GiftThrowView;
import com.dallevex.nimo.giftsend.listener.IGiftButtonActionListener;
import com.dallevex.nimo.giftsend.module.GiftOptimizeHelper;
import com.dallevex.nimo.giftsend.module.ProgressivePoller;
import com.dallevex.nimo.living_room.ui.fragment.base.LivingRoomBaseFragment;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.messagebus.NiMoObservable;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp;
import com.calnorel.wup.giftlist.ActivityGiftInfo;
import com.calnorel.wup.giftlist.CustomizeGiftInfo;
import com.calnorel.wup.giftlist.CustomizeGiftNotice;
import com.calnorel.wup.giftlist.GetCustomizeGiftHistoryRsp;
import com.calnorel.wup.giftlist.GetCustomizeGiftProgressRsp;
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp;
import com.calnorel.wup.giftlist.WeekStarGiftInfo;
import com.calnorel.wup.giftreportbase.CPGiftRecord;
import com.calnorel.wup.giftwallv2.GiftWallEntryRsp;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfoChange;
import com.calnorel.wup.nimo_buss.ActivityPosition;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.noble.GetNobleInfoRsp;
import com.calnorel.wup.noble.NobleInfo;
import com.calnorel.wup.supertreasureservant.GiftEventNotice;
import com.calnorel.wup.supertreasureservant.RoundGiftInfo;
import com.calnorel.wup.userlevelservant.UserLevelPageInfo;
import com.calnorel.wup.virtualprops.VirtualPropsInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

/**
 * Lifecycle order matters: onCreate reads the arguments, onCreateView binds views, observers and
 * the combo listener, and onViewCreated then reads the failure limit and calls initGift, which
 * needs both the views and that listener.
 */
public class GiftPanelFragment extends LivingRoomBaseFragment {

    public static final String TAG = "GiftPanelFragment";

    /**
     * Static, so one value is shared by every instance and the last onCreate that reads arguments
     * sets it. Reports label 1 as "game" and 2 or 3 as "show", and getLayout picks the landscape
     * layout only for 1.
     */
    protected static int mRoomType = 1;

    /**
     * Used as the combo failure limit when the A/B value read in onViewCreated is zero or
     * negative.
     */
    public static final int GIFT_SEND_ERROR_COUNT_DEFAULT = 30;

    /**
     * Cleared by pay-error types 1 and 2, set again by each cost-success event, and reported as
     * "enough" or "not_enough" when the combo button hides.
     */
    private boolean isMoneyEnough = true;

    private CommonNavigator mCommonNavigator;
    private RelativeLayout rltGiftPanel;
    private MagicIndicator mTab;
    private ImageView mBagsIconIv;

    private FrameLayout mPropsBackArrowLayout;
    private GiveGiftButtonView mGiveGiftButtonView;

    // 存储进入道具页前的tab位置和选中礼物，返回默认tab时恢复
    private int mCurrentTabPosition;
    /**
     * Written by onPropsClicked together with mCurrentTabPosition and read back by
     * restorePreviousSelectedGift; neither is cleared after the restore.
     */
    private GiftItem mLastSelectedGiftItem;


    /**
     * Set by the activity-position listener only when the pushed position has an id above 0. A
     * later empty push hides the banner entry but leaves this field holding the old position.
     */
    ActivityPosition activityPosition;

    /**
     * Taken from the "full_live_enter" argument. Most portrait-only UI, including the tips layout
     * and the new-user helper, is built only when this is false.
     */
    protected boolean isLand;

    /**
     * True when the last gift-wall entry response had status 1; while true, showGiftTipsInfo skips
     * the new-user tips branches.
     */
    private boolean isShowGiftWall = false;
    /**
     * True from onAnimationStart to onAnimationEnd of the panel scale animation. The view-model
     * observers skip banner refreshes while it is set, and a second animation is refused.
     */
    boolean animationRunning;

    private ViewPager mViewPager;
    private GiftTabAdapter mGiftTabAdapter;

    /**
     * Bound only in portrait inside onCreateView, so it stays null in landscape. That is why
     * almost every use is null-checked.
     */
    private GiftTipsLayout mGiftTipsLayout;

    /**
     * A single instance that saveGiftData refills and posts to GiftThrowViewModel, and
     * showComboView stamps its change time on each success.
     */
    private GiftData giftData = new GiftData();

    /**
     * Null until the first page change or bag-mode swap. It drives the banner item choice, the
     * props send path and the backpack check in showComboView.
     */
    private Fragment mCurrentFragment;
    /**
     * Created only in portrait, so the hide and show tips helpers do nothing in landscape.
     */
    private GiftNewUserHelper mGiftNewUserHelper;

    private ImageView shadow;

    private View giftLayout;
    private FrameLayout giftThrowLayout;

    /**
     * The combo overlay. initGift attaches it to the throw container and the combo listener, and
     * the stop and hide helpers close it.
     */
    private GiftOptimizeView giftOptimizeView;

    /**
     * Activity-scoped when the activity is valid, so the saved combo snapshot outlives this
     * fragment's view. It stays null if the activity is invalid when initListener runs.
     */
    private GiftThrowViewModel giftThrowViewModel;

    /**
     * Starts at 1, takes iComboScore from the newest accepted consume response, and is reset to 0
     * when the combo button hides. A value above 0 is what gets reported.
     */
    private int combo = 1;

    /**
     * Built lazily by the first long press and reused afterwards; the combo listener and
     * stopOptimizeAction stop it.
     */
    private ProgressivePoller mQueue;

    /**
     * The id of the last coin gift seen on the selection channel. A different id means the user
     * switched gifts, and the combo overlay is hidden.
     */
    private long curGiftId = 0;

    /**
     * The tab page id of the last normal or hot-tab package send, or -1 for plain package and
     * custom sends. It is persisted on success next to the gift id.
     */
    int mCostTabId;

    /**
     * Copied from each cost-success event. Only positive ids are written to preferences.
     */
    long mCostGiftId;

    /**
     * 连击失败的次数
     */
    private int giftSendErrorCount = 0;

    /**
     * Upper limit for the failure count above it. The poller stops the combo once the count
     * reaches this value while the overlay is visible. The count is reset on every combo click or
     * long press and rises only on type-4 pay errors during a visible combo.
     */
    private int giftSendErrorCountSre = 0;

    /**
     * Holds the last cost-success event. Its consume response supplies the pay type and gift id
     * for the combo report in onButtonHide.
     */
    private GiftCostSuccessEvent mLastGiftCost;


    /**
     * Set by the host through setGiftListener. Without it no send leaves this fragment, and
     * dismiss requests are dropped.
     */
    private GiftListener mGiftListener;

    /**
     * When true, combo clicks and poller ticks resend through sendPackageGiftFromHot instead of
     * sendGiftToView. It is set by hot-tab package sends and cleared on button hide or when the
     * package runs short.
     */
    private boolean isPackageCombo = false;

    /**
     * Read from the "roomId" argument. show() overwrites it with GiftManager's room when the two
     * differ, and that also triggers a new gift-wall query.
     */
    private long mRoomId;
    private TextView tipsCombo;
    /**
     * The 3-second hide timer of the combo tip, disposed in onDestroyView.
     */
    private Disposable tipsComboOB;


    /**
     * Bound only in portrait, like the gift tips layout. It shows details of the selected backpack
     * prop.
     */
    private BackpackTipsLayout backpackTipsLayout;


    /**
     * The last value from the full-screen stream. reportLongComboClick compares it with isLand to
     * decide whether to report.
     */
    private boolean isLandFromObersable;

    /**
     * Returned by the clearViewModelQuick override so the base class can ask whether view models
     * should be cleared on recreation.
     */
    private boolean clearViewModelQuick = false;

    // 蛋类礼物弹窗“不再提示”的勾选状态
    private boolean isClickBox = true;
    /**
     * Timestamp of the newest consume response whose combo score was accepted. Responses that are
     * not newer cannot lower or overwrite combo.
     */
    private long mGiftRspTimeStamp;

    /**
     * Final and created with the field, so it is never null. It picks the initial tab and gift and
     * answers which page is current.
     */
    private final GiftTabSelectHelper mGiftTabSelectHelper = new GiftTabSelectHelper();
    /**
     * Holds the multi-send flag and the target uid set through setMultiSend, and decides when
     * combo is forbidden for the selected user count.
     */
    private final GiftMultiSendHelper mGiftMultiSendHelper = new GiftMultiSendHelper();
    /**
     * Copy of the persisted panel-show counter, read in show(). A value above 3 keeps the tips
     * banner ahead of the new-user tips.
     */
    private int mShownTimes;



    /**
     * Activity-scoped. It is reloaded on package-update events and on login, and it updates
     * remaining counts after package sends.
     */
    private PackageViewModel mPackageViewModel;

    /**
     * Fragment-scoped and created only in portrait, so detail queries for its play type are
     * skipped in landscape.
     */
    private ElfTreasureViewModel giftPanelElfTreasureViewModel;


    /**
     * Activity-scoped. Its gift-wall response sets isShowGiftWall in initListener.
     */
    private RankViewModel mRankViewModel;

    /**
     * Fragment-scoped. It fetches royal and SVIP data whose results go only to the tips layout.
     */
    private GiftPanelRoyalViewModel giftPanelViewModel;

    private ShowLoveViewModel showLoveViewModel;

    private RandomGiftViewModel randomGiftViewModel;

    private CustomGiftViewModel customGiftViewModel;

    private FirstChargeViewModel firstChargeViewModel;

    /**
     * Activity-scoped, like the other view models shared with the tips layout. Its pool response
     * refreshes the banner when it matches the selected gift.
     */
    FortunePoolViewModel mFortunePoolViewModel;


    /**
     * The three argument keys set here are the ones onCreate reads back on a fresh create.
     */
    public static GiftPanelFragment newInstance(long roomId, int templateType, boolean isFullLiveEnter) {
        GiftPanelFragment giftPanelFragment = new GiftPanelFragment();
        Bundle args = new Bundle();
        args.putInt("templateType", templateType);
        args.putBoolean("full_live_enter", isFullLiveEnter);
        args.putLong("roomId", roomId);
        giftPanelFragment.setArguments(args);
        return giftPanelFragment;
    }

    /**
     * Example: landscape in room type 2 still gets the portrait layout, because only type 1 has a
     * landscape variant.
     */
    public int getLayout() {
        if (isLand && mRoomType == 1) {
            return R.layout.living_room_gift_dialog_land_layout;
        }
        return R.layout.living_room_gift_dialog_layout;
    }

    /**
     * onCreateView inflates getLayout itself, so this only reports the same id to the base class.
     */
    @Override
    protected int getContentViewLayoutID() {
        return getLayout();
    }

    /**
     * The activity check is used before touching views that may outlive the activity.
     */
    private boolean isValid() {
        return !CommonViewUtil.isInvalidActivity(getActivity());
    }

    /**
     * 是否显示在线背包tip
     *
     * @param visibility
     */
    private void backpackTipsSetVisibility(int visibility) {
        // In landscape the layout is never bound, so this does nothing there.
        if (backpackTipsLayout != null) {
            backpackTipsLayout.setVisibility(visibility);
        }
    }

    /**
     * 面板显示时调用
     *
     * @param showPackage 是否要显示背包
     */
    public void show(boolean showPackage) {
        // The helper is final, so this block always runs. With showPackage set, the package tab is
        // chosen first and bag mode opens 300 ms later; otherwise the tab is chosen from the
        // preset gift id.
        if (mGiftTabSelectHelper != null) {
            if (showPackage) {
                // onPropsClicked returns early if the bag icon view is not bound yet, so the
                // delayed call is harmless before onCreateView.
                mGiftTabSelectHelper.selectPackageTab();
                // 延迟打开背包
                postDelayed(new Runnable() {
                    @Override public void run() {
                        onPropsClicked();
                    }
                }, 300);
                // Reported only when the panel opens straight into bag mode.
                dataTrackShowWithPackage();
            } else {

                mGiftTabSelectHelper.selectByGiftId();
            }
            updateGiftTipsUI();
        }

        // The counter is read on every show but written back only while it is 3 or less in
        // portrait. Example: a stored 3 becomes 4 and is saved; later shows read 4 and stop
        // writing.
        int showTimes = SharedPreferenceManager.
                ReadIntPreferences("living_preference", "gift_panel_show_times", 0);
        mShownTimes = showTimes;
        if (mShownTimes <= 3 && !isLand) {
            SharedPreferenceManager.
                    WriteIntPreferences("living_preference", "gift_panel_show_times", ++mShownTimes);
        }

        // Detail queries start before the banner is drawn, and their view-model responses redraw
        // it through the observers set in onCreateView.
        GiftItem item = getSelectedItemForTipsBanner();
        queryGiftDetailInfoIfNeed(item);
        showGiftTipsInfo(item);

        // In multi-send mode the audience list is copied fresh on every show, because linked users
        // may have changed while the panel was hidden.
        if (mRoomType == 2) {
            if (mGiftMultiSendHelper.isMultiSendModel() && mGiftTipsLayout != null) {
                mGiftTipsLayout.setAudienceLinkUserList(getLinkingUserInfoMap());
            }
        }

        // A combo click collapses the panel to GONE through showGiftPanelByComboClick, so
        // reopening must make it visible again before the tips checks run.
        if (rltGiftPanel != null && rltGiftPanel.getVisibility() == View.GONE) {
            // 面板未展开
            rltGiftPanel.setVisibility(View.VISIBLE);
        }

        // If the current number of selected users forbids combo, a leftover combo overlay is
        // closed.
        if (mGiftMultiSendHelper.forbidCombo(GiftSelected.getInstance().getUserSelectedCount())) {
            hideOptimizeView(true);
        }

        if (mGiftTipsLayout != null) {
            mGiftTipsLayout.onPanelShowed();
        }

        // 更新礼物墙入口
        if (GiftManager.Companion.getInstance().getRoomId() != mRoomId) {
            // mRoomId is moved to the new room so the gift-wall entry is fetched once per room
            // change, not on every show.
            mRoomId = GiftManager.Companion.getInstance().getRoomId();
            if (mRankViewModel != null) {
                mRankViewModel.getGiftWallEntry(GiftManager.Companion.getInstance().getAnchorId());
            }
        }
    }

    /**
     * Example: a landscape game room reports resource "mobile_fullscreen" and type "game"; room
     * types other than 1, 2 or 3 report no type.
     */
    private void dataTrackShowWithPackage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("resource", isLand ? "mobile_fullscreen" : "mobile_halfscreen");
        if (mRoomType == 1) {
            map.put("type", "game");
        } else if (mRoomType == 2
                || mRoomType == 3) {
            map.put("type", "show");
        }
        DataReportManager.getInstance().reportEvent("giftshop_shown", map);
    }

    /**
     * Returns an empty map unless the gift has play type 14 and a positive love id is selected.
     * Example: id 2 gives {LoveContentId: "2"}; id 3 with text "hi" adds LoveContent "hi", and an
     * empty string if the text is null.
     */
    private Map<String, String> getGiftConsumeExtParam(GiftItem giftItem) {
        Map<String, String> extParam = new HashMap<>();
        if (giftItem != null && giftItem.tGiftPlay != null && giftItem.tGiftPlay.iPlay == 14) {
            if (showLoveViewModel != null) {
                Integer loveId = (Integer) showLoveViewModel.getSelectedShowLoveId().getValue();
                if (loveId != null && loveId > 0) {
                    extParam.put("LoveContentId", "" + String.valueOf(loveId));
                    // 自定义表白内容
                    if (loveId == 3) {
                        String loveText = (String) showLoveViewModel.getCustomShowLoveText().getValue();
                        extParam.put("LoveContent", loveText != null ? loveText : "");
                    }
                }
            }
        }
        return extParam;
    }

    /**
     * Builds a fresh ordered copy of the host's linking users with null entries dropped. It
     * returns an empty map when there is no host event or map.
     */
    private LinkedHashMap<Integer, SytaToUserInfo> getLinkingUserInfoMap() {
        IGiftEvent iGiftEvent = GiftManager.Companion.getInstance().getGiftEvent();
        LinkedHashMap<Integer, SytaToUserInfo> mLinkingUserInfoMap = new LinkedHashMap<>();
        if (iGiftEvent != null && iGiftEvent.getLinkingUserInfoMap() != null) {
            for (Map.Entry<Integer, SytaToUserInfo> entry : iGiftEvent.getLinkingUserInfoMap().entrySet()) {
                if (entry.getValue() != null) {
                    mLinkingUserInfoMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return mLinkingUserInfoMap;
    }

    /**
     * The gift for the banner follows the current page: the custom selection on the custom page,
     * the package selection on the package page. If either is unset, or any other page is showing,
     * it falls back to GiftSelected's gift, which may be null.
     */
    private GiftItem getSelectedItemForTipsBanner() {
        if (mCurrentFragment instanceof CustomGiftFragment) {
            CustomizeGiftInfo customizeGiftInfo = CustomGiftSelected.Companion.getInstance().getSelectItem();
            if (customizeGiftInfo != null) {
                return GiftManager.Companion.getInstance().getGiftById(customizeGiftInfo.iGiftID);
            }
        } else if (mCurrentFragment instanceof PackageFragment) {
            PackageBean.DataBean.PackageGiftInfosViewsBean packageItem = PackageViewModel.getModel().getSelectItem();
            if (packageItem != null) {
                return GiftManager.Companion.getInstance().getGiftById(packageItem.getGiftId());
            }
        }
        return GiftSelected.getInstance().getSelectedGift().getValue();
    }

    /**
     * True only when the custom history response holds at least one record; showBagData uses it to
     * decide whether a custom tab appears in bag mode.
     */
    private boolean hasCustomTab() {
        return customGiftViewModel != null && customGiftViewModel.getCustomGiftList().getValue() != null
                && ((GetCustomizeGiftHistoryRsp) customGiftViewModel.getCustomGiftList().getValue()).vHistorys != null
                && ((GetCustomizeGiftHistoryRsp) customGiftViewModel.getCustomGiftList().getValue()).vHistorys.size() > 0;
    }

    /**
     * Called before each manual combo tap and each long press so that failures from earlier combos
     * don't count.
     */
    private void resetGiftSendErrorCount() {
        giftSendErrorCount = 0;
    }

    /**
     * tab中点击了道具，自动返回到默认页的话调用
     */
    private void restorePreviousSelectedGift() {
        // Nothing is restored if no gift was selected when bag mode opened. Example: a saved
        // position of 3 with only 2 tabs reselects the gift but leaves the page where reset put
        // it.
        if (mLastSelectedGiftItem != null) {
            GiftSelected.getInstance().setSelectedGift(mLastSelectedGiftItem, mRoomType, GiftSelected.getInstance().getChannelType());
            // 恢复上一次所在的tab
            if (mCurrentTabPosition < mGiftTabAdapter.getCount()) {
                mViewPager.setCurrentItem(mCurrentTabPosition);
                // 查找在礼物列表中是否有当前显示的礼物
                mGiftTabAdapter.findTabByGiftID(mLastSelectedGiftItem.getIGiftId());
            }
        }

    }

    /**
     * Exits without saving if any needed view, view model or selected gift is missing. The
     * snapshot records the gift, the overlay's elapsed angle, the combo, room, time, visibility,
     * room kind, orientation, count, user and package-combo flag.
     */
    private void saveGiftData() {
        // Because of this guard, an older snapshot stays in the view model whenever no gift is
        // selected.
        if (giftData == null || giftThrowViewModel == null || giftOptimizeView == null || GiftSelected.getInstance().getSelectedGift() == null || GiftSelected.getInstance().getSelectedGift().getValue() == null) {
            return;
        }
        // The gift id and change time are what setOptimizeData checks and ages when it restores
        // the combo.
        giftData.setGiftId(GiftSelected.getInstance().getSelectedGift().getValue().iGiftId);
        if (giftOptimizeView.getmProgressView() != null) {
            giftData.setPastAngle((long) giftOptimizeView.getmProgressView().getNowPastAngle());
        }
        giftData.setNowCombo(combo);
        giftData.setRoomId(GiftManager.Companion.getInstance().getRoomId());
        // The change time lets setOptimizeData work out how far the overlay advanced while it was
        // away.
        giftData.setChangeTime(System.currentTimeMillis());
        giftData.setShowing(giftOptimizeView.isVisible());
        giftData.setGame(mRoomType == 1);
        giftData.setLand(isLand);
        giftData.setCount(GiftSelected.getInstance().getSelectedGiftCount());
        giftData.setUserUdbId(UserMgr.getInstance().getUserUdbId());
        giftData.setPackageCombo(isPackageCombo);
        // postValue hands the value to the main thread later, so a getValue right after this call
        // may still return the old snapshot.
        if (giftThrowViewModel.getGiftDataMutableLiveData() != null) {
            giftThrowViewModel.getGiftDataMutableLiveData().postValue(giftData);
        }
    }

    /**
     * Arguments are read only on a fresh create, when there is no saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mRoomType = bundle.getInt("templateType");
                isLand = bundle.getBoolean("full_live_enter");
                mRoomId = bundle.getLong("roomId");
            }
        }
    }


    /**
     * 能否在重新创建Fragment重新构造时清除相应的ViewModel
     */
    @Override
    protected boolean clearViewModelQuick() {
        // Backs the base-class hook with the flag from setClearViewModelQuick.
        return clearViewModelQuick;
    }

    /**
     * Builds the panel: binds views, sets up the adapter and indicator, and registers bus,
     * view-model and click observers. The portrait-only tips setup comes last, and the package
     * list fetch runs in both orientations.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout depends on isLand and the room type, so onCreate must have read the arguments
        // before this runs.
        View view = inflater.inflate(getLayout(), container, false);
        mTab = view.findViewById(R.id.tv_tag);
        mBagsIconIv = view.findViewById(R.id.bags_layout);
        mPropsBackArrowLayout = view.findViewById(R.id.back_arrow_layout);
        rltGiftPanel = view.findViewById(R.id.rlt_gift_panel);
        // 加载礼物列表
        mViewPager = view.findViewById(R.id.vp_gift_page);

        mGiveGiftButtonView = view.findViewById(R.id.give_gift_button);

        shadow = view.findViewById(R.id.shadow);

        giftLayout = view.findViewById(R.id.gift_layout);

        giftOptimizeView = view.findViewById(R.id.view_gift_optimize);


        tipsCombo = view.findViewById(R.id.tips_combo);

        // The bag icon enters bag mode and the back arrow returns to the default gift tabs. Only
        // one of the two is shown at a time.
        mBagsIconIv.setOnClickListener(v -> onPropsClicked());
        mPropsBackArrowLayout.setOnClickListener(v -> onPropsArrowBackClicked());

        // Keeps up to 5 pages on each side alive, so switching tabs does not rebuild the page
        // fragments.
        mViewPager.setOffscreenPageLimit(5);
        // The adapter starts in the default gift mode; isDefaultPanel gates the bus updates below
        // and the reset path.
        mGiftTabAdapter = new GiftTabAdapter(getContext(), getCompatFragmentManager(), mRoomType, isLand, mRoomId);

        // Tapping the dimmed area asks the host to dismiss the panel.
        shadow.setOnClickListener(v -> {
            if (mGiftListener != null) {
                mGiftListener.dismiss();
            }
        });


        // Fetched now and again in show() only when the room changes; the response is observed in
        // initListener.
        mRankViewModel = ViewModelProviders.of(getActivity()).get(RankViewModel.class);
        mRankViewModel.getGiftWallEntry(GiftManager.Companion.getInstance().getAnchorId());

        // Royal and SVIP data are requested at once, but only the portrait tips layout uses the
        // results.
        giftPanelViewModel = ViewModelProviders.of(this).get(GiftPanelRoyalViewModel.class);
        giftPanelViewModel.getUserRoyalByNs();
        giftPanelViewModel.getUserSVipByNs();

        // The indicator is bound to the pager before its navigator is attached.
        mViewPager.setAdapter(mGiftTabAdapter);
        ViewPagerHelper.bind(mTab, mViewPager);

        GiftNavigatorAdapter giftNavigatorAdapter = new GiftNavigatorAdapter(mGiftTabAdapter, mViewPager);
        // Page codes used in this file: 1 gift, 2 package, 3 backpack, 4 custom.
        mGiveGiftButtonView.setCurrentPage(1);
        mCommonNavigator = new CommonNavigator(getActivity());
        // Disables skim-over and relayout reselection so tab changes come only from the pager.
        mCommonNavigator.setSkimOver(false);
        mCommonNavigator.setReselectWhenLayout(false);
        mCommonNavigator.setAdapter(giftNavigatorAdapter);
        mTab.setNavigator(mCommonNavigator);

        // Results are dropped until the tips layout exists, and it is never bound in landscape.
        giftPanelViewModel.getRoyalNobleInfoRsp().observe(this, new Observer<GetNobleInfoRsp>() {
            @Override

            public void onChanged(GetNobleInfoRsp nobleInfoRsp) {
                if (nobleInfoRsp == null || mGiftTipsLayout == null) {
                    return;
                }
                LogUtil.i(TAG, "GiftPanelFragment : getNobleInfoRsp");
                mGiftTipsLayout.updateGiftRoyalLevel(nobleInfoRsp);

            }
        });

        // Same gating as the royal observer: no tips layout, no update.
        giftPanelViewModel.getSVipInfoRsp().observe(this, getSVipInfoRsp -> {
            if (getSVipInfoRsp == null || mGiftTipsLayout == null) {
                return;
            }
            LogUtil.i(TAG, "GiftPanelFragment : getSVipInfoRsp");
            mGiftTipsLayout.updateSVipInfo(getSVipInfoRsp);
        });


        // 加载礼物
        NiMoMessageBus.get().with("gift_panel_list", GiftCategory.class)
                .observe(this, giftCategory -> {
                    // A new category list replaces the pages only in default mode, so bag mode is
                    // not overwritten. It then jumps to the first page and re-runs the tab
                    // selection helper.
                    if (giftCategory != null
                            && mGiftTabAdapter.isDefaultPanel()
                            // 处于背包状态时不刷新礼物列表
                    ) {
                        mGiftTabAdapter.setGiftPageData(giftCategory);
                        mCommonNavigator.notifyDataSetChanged();
                        if (mGiftTabAdapter.getCount() > 0) {
                            // When the new list has no pages, the current item is left alone.
                            mViewPager.setCurrentItem(0);
                        }

                        // The helper is initialised again because the pages behind it were
                        // replaced.
                        mGiftTabSelectHelper.init();
                        mGiveGiftButtonView.setCurrentPage(1);
                    }
                });

        // 更新现有礼物
        NiMoMessageBus.get().with("gift_panel_update_gift", GiftCategory.class)
                .observe(this, giftCategory -> {
                    // Carries an old and new gift for an upgrade. The selection moves to the new
                    // gift only if something is selected, but the adapter is updated either way.
                    if (giftCategory != null) {
                        GiftItem oldModel = giftCategory.upgradeGiftInfo.getOldGiftItem();
                        GiftItem newModel = giftCategory.upgradeGiftInfo.getNewGiftItem();
                        GiftItem selectedGiftItem = GiftSelected.getInstance().getSelectedGift().getValue();
                        // The upgrade fields are read before this check, so an upgrade message is
                        // expected whenever the category is not null.
                        if (selectedGiftItem != null) {
                            // 选中礼物切换为升级后的新礼物
                            curGiftId = newModel.iGiftId;
                            // curGiftId follows the new id, so when the upgraded gift comes
                            // through the selection channel it is not treated as a switch that
                            // hides the combo. The send counts move from the old gift to the new
                            // one.
                            GiftSelected.getInstance().setSelectedGiftForUpgradeGift(newModel, mRoomType, GiftSelected.getInstance().getChannelType());
                            GiftSelected.getInstance().updateGiftSendCount(oldModel, newModel);
                            if (mGiveGiftButtonView != null) {
                                mGiveGiftButtonView.refreshUI();
                            }
                            // If the new gift has no resource or icon, the combo overlay gets an
                            // empty url.
                            String resurseUrl = "";
                            if (newModel.getTGiftResource() != null && newModel.getTGiftResource().sIcon != null)
                                resurseUrl = newModel.getTGiftResource().sIcon;
                            // Points the running combo overlay at the upgraded gift, so it does
                            // not keep showing the old one.
                            giftOptimizeView.updateGift(newModel.iGiftId, resurseUrl);
                            LogUtil.i("UpGrade_Gift", "update selected gift[%s] to new gift id[%s]", selectedGiftItem.iGiftId,
                                    newModel.iGiftId);
                        }
                        // Page data is updated even when no gift was selected.
                        mGiftTabAdapter.updateGiftPageData(giftCategory);
                    }
                });

        // The helper needs the adapter and pager before it can choose a tab by gift id.
        mGiftTabSelectHelper.attach(mGiftTabAdapter, mViewPager);
        mGiftTabSelectHelper.selectByGiftId();

        // 延迟显示查看包裹的图标
        postDelayed(() -> {
            // The bag icon appears 250 ms after view creation, and only if the view is still
            // bound.
            if (mBagsIconIv != null) {
                mBagsIconIv.setVisibility(View.VISIBLE);
            }
        }, 250);

        //是否横屏
        mGiveGiftButtonView.setOrientation(isLand);
        // 直播间类型
        mGiveGiftButtonView.setTemplateType(mRoomType);
        //兑换钻石Tips
        mGiveGiftButtonView.checkExchangeDiamondGuide();
        /*
        点击赠送礼物
         */

        mGiveGiftButtonView.setOnPackageGiveClickListener(new GiveGiftButtonView.OnPackageGiveClickListener() {
            // Handles the package-side send button. Type 0 sends the package tab selection with no
            // extras, type 1 sends the hot-tab gift from the package and turns on package combo,
            // and type 2 sends the custom selection from the package.
            @Override
            public void onPackageGiveClick(int giftCombineType) {
                // The panel top is pushed to the host even when no listener is set.
                setGiftPanelTop(shadow.getBottom());
                if (mGiftListener == null) {
                    LogUtil.e(TAG, "onPackageGiveClick has not mGiftListener");
                    return;
                }
                // Example: type 0 with no package item selected sends nothing but leaves
                // mCostTabId as it was.
                if (giftCombineType == 0) {
                    //送礼
                    if (getPackageSelectItem() != null) {
                        mGiftListener.onPackageGiveClick(getPackageSelectItem(), GiftSelected.getInstance().getUserSelectedIds(), null);
                        // Package-tab and custom sends store -1 because they don't come from a
                        // gift tab page.
                        mCostTabId = -1;
                    }
                } else if (giftCombineType == 1) {
                    // The send goes out before isPackageCombo is set, so this first send uses the
                    // package path directly and later combo taps follow it.
                    sendPackageGiftFromHot();
                    isPackageCombo = true;
                    if (mViewPager != null) {
                        int selectTab = mViewPager.getCurrentItem();
                        if (selectTab >= 0) {
                            // The hot-tab page id is recorded so that onGiftCostSuccess can
                            // persist which tab the gift came from.
                            mCostTabId = mGiftTabAdapter.getTabPageId(selectTab);
                        }
                    }
                } else if (giftCombineType == 2) {
                    // Sends the custom selection through the package path, with its own per-gift
                    // count.
                    sendPackageGiftFromCustom();
                    mCostTabId = -1;
                }
            }

            // Props are sent by the backpack page itself; this only posts the click event when
            // that page is current.
            @Override
            public void onPropsGiveClick() {
                // On any other page the props button does nothing.
                if (mCurrentFragment instanceof BackpackFragment) {
                    // 背包礼物送礼
                    EventBusManager.post(new BackpackUseClickEvent());
                }
            }

            // Dismisses first, then opens the activation dialog that fits the orientation. Device
            // type 3 gets no dialog at all.
            @Override
            public void onCustomActiveClick() {
                if (mGiftListener != null) {
                    mGiftListener.dismiss();
                }
                // Device type 3 returns after the dismiss, so the panel still closes.
                if (NiMoAppApi.getDeviceType() == 3) {
                    return;
                }
                if (isLand) {
                    new CustomGiftActiveLandDialogFragment().show(getActivity().getSupportFragmentManager(), "CustomGiftActiveLandDialogFragment");
                } else {
                    new CustomGiftActiveDialogFragment().show(getActivity().getSupportFragmentManager(), "CustomGiftActiveDialogFragment");
                }

            }
        });

        // Closes the panel before asking the host for the recharge panel.
        mGiveGiftButtonView.setOnDiamondEntranceClickListener(() -> {
            if (mGiftListener != null) {
                mGiftListener.dismiss();
            }
            IGiftEvent iGiftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            if (iGiftEvent != null) {
                iGiftEvent.showRechargePanel();
            }
        });

        // 礼包礼物选中
        NiMoMessageBus.get().with("messagebus_package_gift_select", PackageBean.DataBean.PackageGiftInfosViewsBean.class).observe(this, new Observer<PackageBean.DataBean.PackageGiftInfosViewsBean>() {
            // Package item picks are acted on only in bag mode. A pick selects the matching gift
            // and refreshes its details; a null pick means deselection and hides both the activity
            // tips and the gift tips.
            @Override
            public void onChanged(@Nullable PackageBean.DataBean.PackageGiftInfosViewsBean model) {
                // In default mode the package channel is ignored, so stale bag selections cannot
                // change the gift selection.
                if (!mGiftTabAdapter.isDefaultPanel()) {
                    mGiveGiftButtonView.refreshUI();
                    if (model != null) {
                        GiftItem selectedGiftItem = GiftManager.Companion.getInstance().getGiftById(model.getGiftId());
                        GiftSelected.getInstance().setSelectedGift(selectedGiftItem, mRoomType, GiftSelected.getInstance().getChannelType());
                        // 更新礼物信息
                        queryGiftDetailInfoIfNeed(selectedGiftItem);
                        showGiftTipsInfo(selectedGiftItem);
                    }
                    // A null model comes from deselection and hides the tips banner.
                    if (model == null) {
                        // 取消选中时隐藏活动tips
                        if (mGiftTipsLayout != null) {
                            mGiftTipsLayout.hideActivityTips();
                        }
                        giftTipsSetVisibility(View.GONE);
                    }
                }
            }
        });


        // 选中礼物时更新tips
        NiMoMessageBus.get().with("living_room_select_coin_gift", GiftItem.class).observe(this, giftItem -> {
            // A coin gift pick with a new id closes any running combo before curGiftId is updated.
            // The same id keeps the combo and only refreshes details and the button.
            if (giftItem != null) {
                // Comparing with curGiftId keeps the combo alive when the same gift is re-picked
                // or arrives again after an upgrade.
                if (giftItem.getIGiftId() != curGiftId) {
                    //当选中新的礼物的时候
                    if (giftOptimizeView != null && giftOptimizeView.isVisible()) {
                        hideOptimizeView(true);
                    }
                    curGiftId = giftItem.getIGiftId();
                }
                // 更新礼物信息
                queryGiftDetailInfoIfNeed(giftItem);
                showGiftTipsInfo(giftItem);
                if (mGiveGiftButtonView != null) {
                    mGiveGiftButtonView.refreshUI();
                }
            }
        });


        NiMoMessageBus.get().with("messagebus_package_props_select", VirtualPropsInfo.class).observe(this, propsInfo -> {
            // A null prop skips the backpack tips update, but the button still refreshes.
            if (propsInfo != null) {
                showBackpackTipsInfo(propsInfo);
            }
            if (mGiveGiftButtonView != null) {
                mGiveGiftButtonView.refreshUI();
            }
        });


        // Custom gift picks look up the regular gift by id for details and tips. A null pick only
        // refreshes the button.
        NiMoMessageBus.get().with("messagebus_custom_gift_select", CustomizeGiftInfo.class)
                .observe(this, new Observer<CustomizeGiftInfo>() {
                    @Override
                    public void onChanged(@Nullable CustomizeGiftInfo model) {
                        // The lookup may return null, and the detail query and tips both accept
                        // null.
                        if (model != null) {
                            GiftItem selectedGiftItem = GiftManager.Companion.getInstance().getGiftById(model.iGiftID);
                            queryGiftDetailInfoIfNeed(selectedGiftItem);
                            showGiftTipsInfo(selectedGiftItem);
                        }
                        if (mGiveGiftButtonView != null) {
                            mGiveGiftButtonView.refreshUI();
                        }
                    }
                });


        // Redraws the tab labels so the badges drop once gifts are marked as seen.
        NiMoMessageBus.get().with("living_room_gift_mark_old", Boolean.class).observe(this, isHasOld -> {
            if (isHasOld) {

                LogUtil.d(TAG, "LIVING_ROOM_GIFT_MARK_OLD");
                giftNavigatorAdapter.notifyDataSetChanged();
            }
        });// 更新礼物角标


        // These are activity-scoped so the page fragments and the tips layout share the same
        // instances.
        mPackageViewModel = ViewModelProviders.of(getActivity()).get(PackageViewModel.class);
        showLoveViewModel = ViewModelProviders.of(getActivity()).get(ShowLoveViewModel.class);
        randomGiftViewModel = ViewModelProviders.of(getActivity()).get(RandomGiftViewModel.class);
        customGiftViewModel = ViewModelProviders.of(getActivity()).get(CustomGiftViewModel.class);
        firstChargeViewModel = ViewModelProviders.of(getActivity()).get(FirstChargeViewModel.class);
        mFortunePoolViewModel = ViewModelProviders.of(getActivity()).get(FortunePoolViewModel.class);


        // Custom gift history is loaded up front; hasCustomTab reads it when bag mode opens.
        customGiftViewModel.getCustomGiftHistory(GiftManager.Companion.getInstance().getRoomInfo().anchorId);//自定义礼物


        // The lottery status feeds the first-charge entry on the tips banner.
        firstChargeViewModel.getOneDiamondLotteryStatus();


        // After a count is chosen, the banner is redrawn for the current gift because its text may
        // depend on the count.
        NiMoMessageBus.get().with("gift_count_select", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showGiftTipsInfo(GiftSelected.getInstance().getSelectedGift().getValue());
            }
        });//选择过数量之后

        // On each page change the current fragment, tips and button page code are updated and the
        // tab click is reported.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports "package" for the package page and "hot" for every other page, the
                // backpack included.
                HashMap<String, String> map = new HashMap<>();
                // The adapter is told which page is visible before mCurrentFragment is read.
                mGiftTabAdapter.setFragmentVisibility(position);
                Fragment currentFragment = mGiftTabAdapter.getItem(position);
                mCurrentFragment = currentFragment;
                // Opening the package page clears the new-package flag and closes any combo, since
                // combo does not run from package items.
                if (currentFragment instanceof PackageFragment) {
                    // onHiddenChanged reads this flag to mark the package page as having new
                    // items.
                    SharedPreferenceManager.WriteBooleanPreferences("living_preference", "new_package_gift", false);
                    map.put("tab", "package");
                    hideOptimizeView(true);
                } else {
                    map.put("tab", "hot");
                }

                // The backpack page swaps the gift tips for the backpack tips and uses page code
                // 3.
                if (currentFragment instanceof BackpackFragment) {
                    if (mGiftTipsLayout != null) {
                        mGiftTipsLayout.setVisibility(View.GONE);
                    }
                    backpackTipsSetVisibility(View.VISIBLE);

                    // 在线礼包
                    mGiveGiftButtonView.setCurrentPage(3);

                } else {
                    // Every other page hides the backpack tips and shows the gift tips for that
                    // page's banner item.
                    backpackTipsSetVisibility(View.GONE);

                    giftTipsSetVisibility(View.VISIBLE);

                    // getSelectedItemForTipsBanner reads mCurrentFragment, which was set just
                    // above.
                    showGiftTipsInfo(getSelectedItemForTipsBanner());
                    if (currentFragment instanceof PackageFragment) {
                        //礼包
                        mGiveGiftButtonView.setCurrentPage(2);
                    } else if (currentFragment instanceof GiftFragment) {
                        //礼物
                        mGiveGiftButtonView.setCurrentPage(1);
                    } else if (currentFragment instanceof CustomGiftFragment) {
                        //自定义
                        mGiveGiftButtonView.setCurrentPage(4);
                    }
                }
                // One report per page change, with the tab map built above.
                DataReportManager.getInstance().reportEvent("giftshop_tab_click", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // initListener uses mRankViewModel and mGiveGiftButtonView, so it must run after they are
        // bound above. It also creates the combo listener that initGift later passes to the
        // overlay.
        initListener();
        initBalanceListener();

        // Everything in this block is portrait only: banner observers, the tips layout and its
        // callbacks, and the new-user helper.
        if (!isLand) {
            //UserLevelViewModel
            UserLevelViewModel userLevelViewModel = ViewModelProviders.of(this).get(UserLevelViewModel.class);
            // Level changes redraw the banner only while the panel is visible and not animating,
            // and never while the backpack page is current.
            userLevelViewModel.getCurrentLevelInfo().observe(this, new Observer<UserLevelPageInfo>() {
                @Override
                public void onChanged(UserLevelPageInfo userLevelPageInfo) {
                    // This visibility and animation guard is repeated in the other banner
                    // observers so a collapsed panel is not redrawn.
                    if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE || animationRunning)
                        return;
                    // An out-of-range page index counts as "not backpack", so the banner is still
                    // refreshed.
                    if (mGiftTabAdapter == null || mViewPager == null
                            || mGiftTabAdapter.getCount() <= mViewPager.getCurrentItem()
                            || !(mGiftTabAdapter.getItem(mViewPager.getCurrentItem()) instanceof BackpackFragment)
                    ) {
                        // 不处于背包视图时更新tips
                        showGiftTipsInfo(getSelectedItemForTipsBanner());
                    } else {
                        LogUtil.i(TAG, "cur tab is backpack, ignore!");
                    }
                }
            });

            //ElfTreasureViewModel
            giftPanelElfTreasureViewModel = ViewModelProviders.of(this).get(ElfTreasureViewModel.class);
            // New round info redraws the banner only when the selected gift has play type 11, the
            // type for which queryGiftDetailInfoIfNeed fetches round info.
            giftPanelElfTreasureViewModel.getCurrentRoundInfo().observe(this, new Observer<RoundGiftInfo>() {
                @Override
                public void onChanged(RoundGiftInfo roundGiftInfo) {
                    if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE || animationRunning)
                        return;
                    GiftItem item = getSelectedItemForTipsBanner();
                    if (item != null && item.tGiftPlay != null) {
                        if (item.tGiftPlay.iPlay == 11) {
                            showGiftTipsInfo(item);
                        }
                    }
                }
            });

            //RandomGiftViewModel
            randomGiftViewModel.getRandomGiftInfo().observe(this, new Observer<GetRandomEffectProgressRsp>() {
                // Random-effect progress is used only when the selected gift has play type 19, the
                // type that fetches it.
                @Override
                public void onChanged(GetRandomEffectProgressRsp rsp) {
                    if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE || animationRunning)
                        return;
                    GiftItem item = getSelectedItemForTipsBanner();
                    if (item != null && item.tGiftPlay != null) {
                        if (item.tGiftPlay.iPlay == 19) {
                            showGiftTipsInfo(item);
                        }
                    }
                }
            });

            //customGiftViewModel
            customGiftViewModel.getCustomGiftProgress().observe(this, new Observer<GetCustomizeGiftProgressRsp>() {
                // Custom progress applies only to gifts with a positive lCustomizeUID, the same
                // test used to fetch it.
                @Override
                public void onChanged(GetCustomizeGiftProgressRsp rsp) {
                    if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE || animationRunning)
                        return;
                    GiftItem item = getSelectedItemForTipsBanner();
                    // A plain gift with lCustomizeUID 0 ignores the progress update.
                    if (item != null && item.lCustomizeUID > 0) {
                        showGiftTipsInfo(item);
                    }
                }
            });

            // A pool response is ignored unless its code is 0, it carries pool info and its props
            // id matches the selected gift. There is no visibility check here, but
            // showGiftTipsInfo returns on a hidden panel anyway.
            mFortunePoolViewModel.getSuperFortunePoolRsp.observe(this, new Observer<GetSuperFortunePoolRsp>() {
                @Override
                public void onChanged(GetSuperFortunePoolRsp getSuperFortunePoolRsp) {
                    // Failed or empty responses leave the banner as it is.
                    if (getSuperFortunePoolRsp == null || getSuperFortunePoolRsp.tPoolInfo == null || getSuperFortunePoolRsp.iCode != 0) {
                        return;
                    }

                    GiftItem item = getSelectedItemForTipsBanner();
                    // Example: a pool response for gift 101 while gift 202 is selected is dropped.
                    if (item == null || item.iGiftId != getSuperFortunePoolRsp.iPropsId) {
                        return;
                    }

                    showGiftTipsInfo(item);
                }
            });

            // These tip views are passed to the new-user helper created further down.
            TextView tvTips = view.findViewById(R.id.tv_tips);
            // The animated tip view is used only by the new-user helper.
            LottieAnimationView animationView = view.findViewById(R.id.pt_tips);
            //背包tip
            backpackTipsLayout = view.findViewById(R.id.backpack_gift_tips);
            // 礼物tips
            mGiftTipsLayout = view.findViewById(R.id.tips_view);
            //初始化内部viewModel
            mGiftTipsLayout.setGiftPanelUserLevelViewModel(userLevelViewModel);

            // The tips layout gets the same view-model instances that this fragment observes and
            // queries.
            mGiftTipsLayout.setGiftPanelElfTreasureViewModel(giftPanelElfTreasureViewModel);

            mGiftTipsLayout.setShowLoveGiftViewModel(showLoveViewModel);

            mGiftTipsLayout.setFirstChargeViewModel(firstChargeViewModel);

            mGiftTipsLayout.setRandomGiftViewModel(randomGiftViewModel);

            mGiftTipsLayout.setCustomGiftViewModel(customGiftViewModel);

            mGiftTipsLayout.setFortuneGiftViewModel(mFortunePoolViewModel);

            // Applies an activity position that arrived through the GiftManager listener before
            // the tips layout was bound.
            if (activityPosition != null) {
                mGiftTipsLayout.updateChargeActivity(activityPosition);
            }


            // The current custom text is applied once, then every later non-empty change is
            // applied too.
            if (!TextUtils.isEmpty(showLoveViewModel.getCustomShowLoveText().getValue())) {
                mGiftTipsLayout.setShowLoveCustomText(showLoveViewModel.getCustomShowLoveText().getValue());
            }

            // Empty texts are skipped, so clearing the text leaves the last value on the layout.
            showLoveViewModel.getCustomShowLoveText().observe(this, s -> {
                if (!TextUtils.isEmpty(s)) {
                    mGiftTipsLayout.setShowLoveCustomText(s);
                }
            });


            // The record always reaches the layout, but the banner is redrawn only for play type
            // 14 on a visible, settled panel.
            showLoveViewModel.getCpGiftRecordData().observe(this, new Observer<CPGiftRecord>() {
                @Override
                public void onChanged(CPGiftRecord cpGiftRecord) {
                    // Runs before the visibility guard, so the layout keeps the latest record even
                    // while collapsed.
                    mGiftTipsLayout.setShowLoveGiftRecord(cpGiftRecord);
                    if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE || animationRunning)
                        return;

                    GiftItem item = getSelectedItemForTipsBanner();
                    if (item != null && item.tGiftPlay != null) {
                        if (item.tGiftPlay.iPlay == 14) {
                            showGiftTipsInfo(item);
                        }
                    }
                }
            });


            // A love id chooses a preset count from the gift's vSelectNum list. Example: with [1,
            // 10, 99], id 0 selects 1, ids 1 and 2 select 10, and id 3 selects 99. Ids outside 0
            // to 3, or a list too short, change nothing.
            showLoveViewModel.getSelectedShowLoveId().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    mGiftTipsLayout.setShowLoveGiftId(integer);

                    GiftItem giftItem = getSelectedItemForTipsBanner();
                    // Only play type 14 gifts have this love-id-to-count link.
                    if (null == giftItem || null == giftItem.tGiftPlay || giftItem.tGiftPlay.iPlay != 14) {
                        return;
                    }
                    // The list size bounds which index can be read below.
                    int numsMaxCount = 0;
                    if (giftItem.getVSelectNum() != null) {
                        numsMaxCount = giftItem.getVSelectNum().size();
                    }
                    // Each branch also refreshes the send button so the new count shows.
                    if (integer == 0 && numsMaxCount > 0) {
                        GiftSelected.getInstance().setSelectedGiftCount(giftItem.iGiftId, (Integer) giftItem.getVSelectNum().get(0));
                        mGiveGiftButtonView.refreshUI();
                    } else if ((integer == 1 || integer == 2) && numsMaxCount > 1) {
                        GiftSelected.getInstance().setSelectedGiftCount(giftItem.iGiftId, (Integer) giftItem.getVSelectNum().get(1));
                        mGiveGiftButtonView.refreshUI();
                    } else if (integer == 3 && numsMaxCount > 2) {
                        GiftSelected.getInstance().setSelectedGiftCount(giftItem.iGiftId, (Integer) giftItem.getVSelectNum().get(2));
                        mGiveGiftButtonView.refreshUI();
                    }
                }
            });
            // The tips layout needs the room type and the multi-send helper to choose which
            // audience or mic list to show.
            mGiftTipsLayout.setRoomType(mRoomType);
            mGiftTipsLayout.setGiftMultiSendHelper(mGiftMultiSendHelper);

            // tips布局点击事件回调
            mGiftTipsLayout.setListener(new GiftTipsLayout.ActionListener() {
                // Tips actions go through here. Most open a web page through GiftManager, some
                // dismiss the panel first, and some require login.
                @Override
                public void dismiss() {
                    if (mGiftListener != null) {
                        mGiftListener.dismiss();
                    }
                }

                @Override
                public void onAction(GiftTipsLayout.ActionType actionType, JceStruct extra) {
                    // Bean gifts open a full page when logged in; otherwise login starts with
                    // from=golden_bean.
                    if (actionType == GiftTipsLayout.ActionType.CHIPS) {
                        if (UserMgr.getInstance().isLogged()) {
                            GiftWebPageInfo giftWebPageInfo = new GiftWebPageInfo(getContext(), GiftConstant.BEAN_GIFT_URL, "");
                            GiftManager.Companion.getInstance().showWebPage(giftWebPageInfo);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "golden_bean");
                            GiftManager.Companion.getInstance().launchLogin(GiftPanelFragment.this, -1, bundle);
                        }

                    } else if (actionType == GiftTipsLayout.ActionType.FAMILY) {
                        // The family page opens half screen. appendUrl is given 1 for full-screen
                        // and 2 for half-screen pages, matching the iOpenStyle branches below.
                        if (mGiftListener != null) {
                            mGiftListener.dismiss();
                        }
                        String url = H5InfoUtil.appendUrl(GiftConstant.FAMILY_GIFT, 2);
                        GiftWebPageInfo info = new GiftWebPageInfo(getCompatFragmentManager(), url, "bottom_of_player_family_gift_fragment");
                        GiftManager.Companion.getInstance().showWebPage(info);

                    } else if (actionType == GiftTipsLayout.ActionType.ACTIVITY) {
                        // extra is cast without a type check, so ACTIVITY actions must carry an
                        // ActivityGiftInfo.
                        ActivityGiftInfo activityGiftInfo = (ActivityGiftInfo) extra;
                        // An empty link does nothing and does not dismiss the panel.
                        if (!TextUtils.isEmpty(activityGiftInfo.sActivityLink)) {
                            if (mGiftListener != null) {
                                mGiftListener.dismiss();
                            }
                            // Style 1 needs login because it opens a full page; style 2 opens half
                            // screen without a login check. Any other style only dismisses the
                            // panel.
                            if (activityGiftInfo.iOpenStyle == 1) {//全屏
                                String link = H5InfoUtil.appendUrl(activityGiftInfo.sActivityLink, 1);
                                if (UserMgr.getInstance().isLogged()) {
                                    GiftWebPageInfo giftWebPageInfo = new GiftWebPageInfo(getContext(), link, "");
                                    GiftManager.Companion.getInstance().showWebPage(giftWebPageInfo);

                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "other");
                                    GiftManager.Companion.getInstance().launchLogin(GiftPanelFragment.this, -1, bundle);
                                }
                            } else if (activityGiftInfo.iOpenStyle == 2) {//半屏
                                String link = H5InfoUtil.appendUrl(activityGiftInfo.sActivityLink, 2);
                                GiftWebPageInfo info = new GiftWebPageInfo(getCompatFragmentManager(), link, "bottom_of_player_activity_gift_fragment");
                                GiftManager.Companion.getInstance().showWebPage(info);
                            }
                        }
                    } else if (actionType == GiftTipsLayout.ActionType.WEEK_STAR) {
                        // With a week-star record, the host jumps to that star's room, reports the
                        // jump and dismisses. Without one, the week-star page opens with the
                        // current room's anchor, room, language and country.
                        if (extra != null) {
                            WeekStarGiftInfo info = (WeekStarGiftInfo) extra;
                            IGiftEvent iGiftEvent = GiftManager.Companion.getInstance().getGiftEvent();
                            if (iGiftEvent != null) {
                                iGiftEvent.gotoLivingRoom(requireContext(), info.lWeekStarNimoId, info.lWeekStarUid, "weekStar");
                            }
                            GiftReporter.INSTANCE.clickWeekStarAvatarJump();

                            if (mGiftListener != null) {
                                mGiftListener.dismiss();
                            }
                        } else {
                            // The host event is dereferenced here without a null check, unlike the
                            // branch above.
                            GiftManager mInstance = GiftManager.Companion.getInstance();
                            RoomInfo mRoomInfo = mInstance.getGiftEvent().getRoomInfo();
                            if (mRoomInfo != null) {
                                String url = new JsUrlBuilder()
                                        .initUrl(GiftConstant.WEEK_STAR)
                                        .addParams("_anchorId", mRoomInfo.anchorId + "")
                                        .addParams("_roomId", mRoomInfo.id + "")
                                        .addParams("_anchorLang", mRoomInfo.lcid + "")
                                        .addParams("_anchorCountryCode", mRoomInfo.anchorCountryCode + "")
                                        .build();
                                GiftWebPageInfo learnMoreWebPageInfo = new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), url, "bottom_of_more_function_tag");
                                learnMoreWebPageInfo.transparent = true;
                                mInstance.showWebPage(learnMoreWebPageInfo);
                            }
                            GiftReporter.INSTANCE.clickWeekStarGiftPanel();
                        }
                    } else if (actionType == GiftTipsLayout.ActionType.INTER_GIFT) {
                        // The diamond count is the exchange value truncated to an int. Example:
                        // 9.9 becomes "9"; a non-gift extra leaves it empty.
                        String diamondCount = "";
                        try {
                            if (extra instanceof GiftItem) {
                                GiftItem giftItem = (GiftItem) extra;
                                diamondCount = String.valueOf((int) giftItem.dExchangeMoney);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The three bracket placeholders in the rule url are replaced with room
                        // id, anchor uid and the diamond count.
                        String url = UrlUtil.urlWithCommonParams(GiftConstant.INTERACTIVE_GIFT_RULE_URL)
                                .replace("[RoomId]", String.valueOf(GiftManager.Companion.getInstance().getRoomId()))
                                .replace("[AnchorUid]", String.valueOf(GiftManager.Companion.getInstance().getAnchorId()))
                                .replace("[exchangeGem]", diamondCount);
                        GiftWebPageInfo giftWebPageInfo = new GiftWebPageInfo(getCompatFragmentManager(), url);
                        GiftManager.Companion.getInstance().showWebPage(giftWebPageInfo);

                    } else if (actionType == GiftTipsLayout.ActionType.FIRST_CHARGE) {
                        // The lottery page opens half screen, with the common parameters added
                        // first.
                        String url =
                                H5InfoUtil.appendUrl(
                                        UrlUtil.urlWithCommonParams(GiftConstant.FIRST_CHARGE_ONE_DIAMOND_LOTTERY_URL),
                                        2);
                        GiftManager.Companion.getInstance().showWebPage(
                                new GiftWebPageInfo(getCompatFragmentManager(), url, "bottom_of_more_function_tag"));
                    } else if (actionType == GiftTipsLayout.ActionType.GUARDIAN) {
                        // Shares the guardian page helper used for cost-fail code 537.
                        showGuardianWebPage();
                    } else if (actionType == GiftTipsLayout.ActionType.GIFT_WALL) {
                        // The gift-wall page opens for the current anchor, tagged as coming from
                        // gift sending.
                        String url = new JsUrlBuilder()
                                .initUrl(GiftConstant.GIFT_WALL_URL)
                                .addParams("_anchorId", String.valueOf(GiftManager.Companion.getInstance().getAnchorId()))
                                .addParams("from_", "live_sendgift")
                                .build();
                        GiftManager.Companion.getInstance().showWebPage(
                                new GiftWebPageInfo(getCompatFragmentManager(), url, "bottom_of_gift_wall_tag")
                        );
                    } else if (actionType == GiftTipsLayout.ActionType.UPGRADE_GIFT) {
                        // Like ACTIVITY but always half screen, and an empty link does nothing.
                        ActivityGiftInfo activityGiftInfo = (ActivityGiftInfo) extra;
                        if (!TextUtils.isEmpty(activityGiftInfo.sActivityLink)) {
                            if (mGiftListener != null) {
                                mGiftListener.dismiss();
                            }
                            String url = H5InfoUtil.appendUrl(activityGiftInfo.sActivityLink, 2);
                            GiftManager.Companion.getInstance().showWebPage(
                                    new GiftWebPageInfo(getCompatFragmentManager(), url, "bottom_of_player_activity_gift_fragment"));
                        }
                    } else if (actionType == GiftTipsLayout.ActionType.RECORD_FANS || actionType == GiftTipsLayout.ActionType.RECORD_GIFT) {
                        // The host gets the record type first and is then asked to dismiss;
                        // nothing happens without a listener.
                        if (mGiftListener != null) {
                            mGiftListener.onRecordClick(actionType);
                            mGiftListener.dismiss();
                        }
                    } else if (actionType == GiftTipsLayout.ActionType.DOUBLE_MONTH_TASK) {
                        // Posts a show-hour-rank event with false instead of opening a page.
                        EventBusManager.post(new ShowHourRankEvent(false));
                    }
                }
            });

            // 跳转到等级详情页
            mGiftTipsLayout.setUserLevelListener(() ->
            {
                // Dismisses before the login check, so a logged-out tap still closes the panel.
                if (mGiftListener != null) {
                    mGiftListener.dismiss();
                }
                if (isAdded() && UserMgr.getInstance().isLogged()) {
                    String levelUrl = UrlUtil.urlWithCommonParams(GiftConstant.USER_LEVEL_DETAIL_URL)
                            .replace("[NiMoId]", String.valueOf(UserMgr.getInstance().getUserId()));
                    GiftWebPageInfo webPageInfo = new GiftWebPageInfo(getContext(), levelUrl, "");
                    GiftManager.Companion.getInstance().showWebPage(webPageInfo);
                }
                // Kotlin callbacks expect Unit back.
                return Unit.INSTANCE;
            });

            // 跳转到精灵宝藏主页
            mGiftTipsLayout.setElfTreasureListener(() ->
            {
                // Same pattern as the level link: dismiss, then open the half-screen page only
                // when added and logged in.
                if (mGiftListener != null) {
                    mGiftListener.dismiss();
                }
                if (isAdded() && UserMgr.getInstance().isLogged()) {
                    String url = H5InfoUtil.appendUrl(GiftConstant.ELF_TREASURE_URL, 2);
                    GiftWebPageInfo giftWebPageInfo = new GiftWebPageInfo(getCompatFragmentManager(), url, "bottom_of_more_function_tag");
                    GiftManager.Companion.getInstance().showWebPage(giftWebPageInfo);
                }
                return Unit.INSTANCE;
            });
            // Opens the royal page in a corner dialog. _tab is added only for a positive tab and
            // _source is always 1.
            mGiftTipsLayout.setRoyalTipsListener(integer -> {
                String ROYAL_URL = GiftConstant.ROYAL_URL;
                JsUrlBuilder jsUrlBuilder = new JsUrlBuilder().initUrl(ROYAL_URL);
                // Example: tab 2 adds _tab=2; a null or 0 tab leaves the page on its default tab.
                if (integer != null && integer > 0) {
                    jsUrlBuilder.addParams("_tab", String.valueOf(integer));
                }
                // Set on every royal link, whatever the tab.
                jsUrlBuilder.addParams("_source", "1");
                String royalUrl = H5InfoUtil.appendUrl(jsUrlBuilder.build(), 2);
                GiftWebPageInfo webPageInfo = new GiftWebPageInfo(getCompatFragmentManager(), royalUrl, "CornerWebDialog");
                webPageInfo.cornerType = true;
                GiftManager.Companion.getInstance().showWebPage(webPageInfo);
                return null;
            });
            // The entrance click is always reported. Navigation needs a stored position with a
            // positive id.
            mGiftTipsLayout.setOnActivityEntranceClickListener(() -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "giftpanel");
                DataReportManager.getInstance().reportEvent("user/click/rechargelucky/entrance", map);
                // activityPosition holds only positive-id positions, but may be null before the
                // first push.
                if (activityPosition != null && activityPosition.getId() > 0) {
                    navToActivityPage(activityPosition);
                }
            });

            // RTL布局下替换tips背景
            if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
                // In right-to-left layouts the tip bubble uses the mirrored nine-patch background.
                NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) getResources().getDrawable(R.drawable.bg_gift_panel_rtl_9);
                tvTips.setBackground(ninePatchDrawable);
            }

            // The helper shares the tip views and shadow, and is used only through the hide and
            // show tips wrappers.
            mGiftNewUserHelper = new GiftNewUserHelper(isLand, tvTips, animationView, shadow, mRoomType);
            // Room type 3 banners show the anchor, taken from GiftManager's room info.
            if (mRoomType == 3 && mGiftTipsLayout != null) {
                // 设置主播信息
                RoomInfo roomInfo = GiftManager.Companion.getInstance().getRoomInfo();
                mGiftTipsLayout.setAnchorInfo(roomInfo.anchorId, roomInfo.anchorAvatarUrl);
            }
            // Multi-send rooms of type 2 get the linked audience list at creation, and show()
            // refreshes it again.
            if (mRoomType == 2 && mGiftMultiSendHelper.isMultiSendModel() && mGiftTipsLayout != null) {
                mGiftTipsLayout.setAudienceLinkUserList(getLinkingUserInfoMap());
            }
            // Fetches details and draws the banner for whatever is already selected.
            GiftItem item = getSelectedItemForTipsBanner();
            queryGiftDetailInfoIfNeed(item);
            showGiftTipsInfo(item);

        }
        // The package list loads in both orientations, since the package pages exist in landscape
        // too.
        ViewModelProviders.of(getActivity()).get(PackageViewModel.class).getPersonalPackageList();
        return view;
    }

    /**
     * Jump 1 with redirect 1 opens a full page; jump 1 with redirect 2 or 3 lets the host route
     * the url as a Uri; jump 0 opens half screen. Any other pair does nothing.
     */
    private void navToActivityPage(ActivityPosition activityPosition) {
        if (!isValid()) {
            return;
        }

        // An empty redirect url stops here for every jump mode.
        if (TextUtils.isEmpty(activityPosition.getRedirectUrl())) {
            return;
        }

        // Example: jump 1, redirect 4 matches no branch and nothing opens.
        if (activityPosition.getJump() == 1) {
            // Full-screen pages use the position title as their title.
            if (activityPosition.getRedirect() == 1) {
                // 全屏
                String link = H5InfoUtil.appendUrl(activityPosition.getRedirectUrl(), 1);
                GiftWebPageInfo info = new GiftWebPageInfo(getContext(), link, activityPosition.getTitle());
                GiftManager.Companion.getInstance().showWebPage(info);
            } else if (activityPosition.getRedirect() == 2 || activityPosition.getRedirect() == 3) {
                // app内
                // 直接给外层抛事件
                IGiftEvent iGiftEvent = GiftManager.Companion.getInstance().getGiftEvent();
                if (iGiftEvent != null) {
                    // The host decides where the Uri leads.
                    iGiftEvent.gotoPageDispatcher(requireContext(), Uri.parse(activityPosition.getRedirectUrl()));
                }
            }
        } else if (activityPosition.getJump() == 0) {
            // 半屏
            String link = H5InfoUtil.appendUrl(activityPosition.getRedirectUrl(), 2);
            // Half-screen activity pages use their own fragment tag.
            GiftWebPageInfo info = new GiftWebPageInfo(getCompatFragmentManager(), link, "bottom_of_player_activity_fragment");
            GiftManager.Companion.getInstance().showWebPage(info);
        }

    }

    /**
     * Opens the guardian purchase page full screen and transparent. It is reached from the
     * GUARDIAN tip action and from cost-fail code 537.
     */
    private void showGuardianWebPage() {
        String guardUrl = UrlUtil.urlWithCommonParams(GiftConstant.LIVING_GUARD_BUY_URL);
        // Both parameters are joined with "&", so the url coming back from urlWithCommonParams is
        // expected to already hold a query string.
        guardUrl += "&_pageType=" + "app-live-room";
        guardUrl += "&_guardedUid=" + GiftManager.Companion.getInstance().getAnchorId();
        GiftWebPageInfo webPageInfo = new GiftWebPageInfo(getCompatFragmentManager(), guardUrl, "full_screen_web_view_fragment");
        // Full screen and transparent are set before the page is shown.
        webPageInfo.fullScreen = true;
        webPageInfo.transparent = true;
        GiftManager.Companion.getInstance().showWebPage(webPageInfo);
    }

    /**
     * Follows the base full-screen stream on the main thread and adds the subscription to the base
     * disposables. A value equal to isLand restores a visible combo; a different value saves the
     * combo snapshot first.
     */
    private void initFullScreen() {
        // addDisposable hands the subscription to the base class, which owns its end.
        addDisposable(mFullScreen.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isFullScreen) throws Exception {
                LogUtil.d(TAG, "huehn initFullScreen isFullScreen : " + isFullScreen + "      isLand : " + isLand);
                if (isFullScreen == null) {
                    return;
                }
                // Stored before the comparison so the combo report sees the latest mode.
                isLandFromObersable = isFullScreen;
                // A match means the screen is back in this fragment's own orientation.
                if (isFullScreen == isLand) {
                    if (giftOptimizeView != null && giftOptimizeView.isVisible()) {
                        setOptimizeData();
                    }
                } else {
                    // A mismatch means the other orientation's panel takes over, so the current
                    // combo is saved for it to restore.
                    saveGiftData();
                }
            }
        }));
    }

    /**
     * 初始化GiftLayout
     */
    private void initGift() {
        // In portrait game rooms the container is looked up only once and marked as the end view.
        // Every other case looks it up each time.
        if (mRoomType == 1) {
            if (!isLand) {
                // Looking it up once keeps the end tag from being set again.
                if (giftThrowLayout == null) {
                    giftThrowLayout = giftLayout.findViewById(R.id.view_throw_gift_container);
                    // The instanceof test also covers a missing view; only a throw view takes the
                    // tag.
                    if (giftThrowLayout != null && giftThrowLayout instanceof GiftThrowView) {
                        ((GiftThrowView) giftThrowLayout).setEndTag(true);
                    }
                }
            } else {
                giftThrowLayout = giftLayout.findViewById(R.id.view_throw_gift_container);
            }
        } else {
            giftThrowLayout = giftLayout.findViewById(R.id.view_throw_gift_container);
        }
        // Without a throw container the overlay gets no listener, but a restore is still attempted
        // below.
        if (giftThrowLayout != null) {
            giftOptimizeView.initView(giftThrowLayout, isLand);
            giftOptimizeView.setIGiftButtonActionListener(iGiftButtonActionListener);
        }

        // Restores a combo saved by the other orientation's panel, if one applies.
        setOptimizeData();
    }

    /**
     * Each detail query depends on the gift's play type or custom uid, and the checks are
     * separate, so one gift can start several queries. A null gift or a missing view model skips
     * the query.
     */
    private void queryGiftDetailInfoIfNeed(GiftItem gift) {
        if (gift == null) {
            return;
        }
        // Type 14 asks for the couple-gift record for this anchor.
        if (gift.tGiftPlay != null && gift.tGiftPlay.iPlay == 14) {
            if (showLoveViewModel != null) {
                showLoveViewModel.getCPGiftRecord(gift.iGiftId, GiftManager.Companion.getInstance().getAnchorId());
            }
        }

        if (gift.tGiftPlay != null && gift.tGiftPlay.iPlay == 19) {
            if (randomGiftViewModel != null) {
                randomGiftViewModel.fetchRandomGiftInfo(gift.iGiftId);
            }

        }

        if (gift.tGiftPlay != null && gift.tGiftPlay.iPlay == 11) {
            if (giftPanelElfTreasureViewModel != null) {
                giftPanelElfTreasureViewModel.fetchCurrentRoundInfo();
            }

        }

        // Any gift with a positive custom uid asks for custom progress, whatever its play type.
        if (gift.lCustomizeUID > 0) {
            if (customGiftViewModel != null) {
                customGiftViewModel.getCustomGiftProgress(gift.iGiftId);
            }
        }

        // Play types 6 and 23 both load the pool for this room and gift; fortunePoolUpdate re-runs
        // this for the same types.
        if (gift.tGiftPlay != null && (gift.tGiftPlay.iPlay == 6 || gift.tGiftPlay.iPlay == 23)) {
            if (mFortunePoolViewModel != null) {
                mFortunePoolViewModel.getFortunePool(mRoomId, gift.iGiftId);
            }
        }
    }

    /**
     * Sets up the throw view model, the gift-wall and full-screen observers, the send button, the
     * combo listener and, for room types 2 and 3, the mic and audience refreshes.
     */
    private void initListener() {
        // The activity scope is preferred. If getActivity is null the second branch is reached,
        // but isValid is then checked on the same null activity.
        if (getActivity() != null && isValid()) {
            giftThrowViewModel = ViewModelProviders.of(getActivity()).get(GiftThrowViewModel.class);
        } else if (isValid()) {
            giftThrowViewModel = ViewModelProviders.of(this).get(GiftThrowViewModel.class);
        }
        // A response with data sets the flag from status == 1; null responses leave it as it was.
        mRankViewModel.giftWallEntryRsp.observe(this, new Observer<GiftWallEntryRsp>() {
            @Override
            public void onChanged(GiftWallEntryRsp response) {
                if (null != response && response.data != null) {
                    isShowGiftWall = response.data.status == 1;
                }
            }
        });
        // Started here so that the screen-mode changes reach saveGiftData and setOptimizeData.
        initFullScreen();

        //送出礼物的按钮
        mGiveGiftButtonView.setOnGiveClickListener(new GiveGiftButtonView.OnGiveClickListener() {
            // The send needs a listener, but the cost tab id is recorded even without one.
            @Override
            public void onGiveClick() {
                if (mGiftListener != null) {
                    sendGiftToView();
                }
                if (mViewPager != null) {
                    int selectTab = mViewPager.getCurrentItem();
                    if (selectTab >= 0) {
                        // The tab page id is recorded after the send call, and onGiftCostSuccess
                        // persists it when the success event arrives.
                        mCostTabId = mGiftTabAdapter.getTabPageId(selectTab);
                    }
                }
            }

            // Custom sends use channel type 13 and leave mCostTabId unchanged.
            @Override
            public void onCustomGiveClick() {
                if (mGiftListener != null) {
                    sendGiftToViewFromCustomFragment();
                }
            }

            @Override
            public void onFinish() {
            }
        });


        //连击按钮的操作的监听
        iGiftButtonActionListener = new IGiftButtonActionListener() {
            // Callbacks from the combo overlay button: press and release, single taps, long press,
            // and show or hide.
            @Override
            public void onTouch(boolean isDown) {
                // Releasing the button stops the poller and clears the combo flag on the bus.
                // Pressing it down does nothing here.
                if (!isDown) {

                    try {
                        if (mQueue != null) {
                            mQueue.stop();
                        }
                        // The try also covers the bus write, so a failure in either step is only
                        // logged.
                        NiMoMessageBus.get().with("messagebus_gift_combo", Boolean.class).setValue(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onButtonShowAnimStart() {

            }

            @Override
            public void onButtonShow() {
                LogUtil.d(TAG, "live giftLayout onButtonShow");
                if (mGiveGiftButtonView != null) {
                    mGiveGiftButtonView.refreshUI();
                }
            }


            // A long press resets the failure count, starts the poller, sets the combo flag,
            // collapses the panel and hides the new-user tips.
            @Override
            public void onLongClick() {
                LogUtil.d(TAG, "live giftLayout onLongClick");
                // Starts a fresh failure budget for this long press.
                resetGiftSendErrorCount();
                LogUtil.d(TAG, "huehn send onLongClick giftErrorCount : " + giftSendErrorCount);
                // The poller's ticks make the repeat sends and advance the animation.
                startProgressiveQueue();
                NiMoMessageBus.get().with("messagebus_gift_combo", Boolean.class).setValue(true);
                // Every caller in this file passes false, so this only collapses the panel.
                showGiftPanelByComboClick(false);
                hideUserTips();

            }

            // A single tap needs a selected gift with a resource and a non-empty icon. It then
            // sets the combo flag, collapses the panel, shows the one-time combo tip, resets
            // failures, animates once and sends once.
            @Override
            public void onClick() {
                // Any missing piece returns without sending.
                if (GiftSelected.getInstance().getSelectedGift() != null && GiftSelected.getInstance().getSelectedGift().getValue() != null) {
                    if (GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource() != null) {
                        if (GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource() == null || !TextUtils.isEmpty(GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource().sIcon)) {
                            NiMoMessageBus.get().with("messagebus_gift_combo", Boolean.class).setValue(true);
                            showGiftPanelByComboClick(false);

                            // The first-time combo tip shows once per install: the flag is cleared
                            // before the animation starts.
                            if (SharedPreferenceManager.ReadBooleanPreferences("living_preference", "combp_gift_new_user_tips", true)) {
                                if (tipsCombo != null) {
                                    SharedPreferenceManager.WriteBooleanPreferences("living_preference", "combp_gift_new_user_tips", false);

                                    startComboTipsAnimation();
                                }
                            }
                            // Each tap resets the failures, so only failures in a sustained long
                            // press add up to the limit.
                            resetGiftSendErrorCount();
                            LogUtil.d(TAG, "huehn send onClick giftErrorCount : " + giftSendErrorCount);
                            // The animation starts before the send, so it does not wait for the
                            // server.
                            giftOptimizeView.startOptimizeAnimation(GiftSelected.getInstance().getSelectedGift().getValue().getIGiftId(), GiftSelected.getInstance().getSelectedGiftCount());
                            if (mGiftListener != null) {
                                // Package combos resend the hot-tab gift from the package; all
                                // others resend the normal selection.
                                if (isPackageCombo) {
                                    sendPackageGiftFromHot();
                                } else {
                                    sendGiftToView();
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onButtonHideAnimStart() {
                LogUtil.d(TAG, "live giftLayout onButtonHideAnimStart + ");
            }

            // Reports once per combo, only when a consume response exists and combo is above 0.
            // Then combo and the package flag are reset.
            @Override
            public void onButtonHide() {
                // Example: a combo of 12 with pay type 1003 reports result "1" and number "12".
                if (mLastGiftCost != null && mLastGiftCost.giftConsumeRsp != null) {
                    if (combo > 0) {
                        reportLongComboClick(isMoneyEnough, mLastGiftCost.giftConsumeRsp.iPayType, mLastGiftCost.giftId, combo);
                    }
                }
                // Setting combo to 0 rather than 1 means a hide with no new success reports
                // nothing.
                combo = 0;
                isPackageCombo = false;
                if (mGiveGiftButtonView != null) {
                    mGiveGiftButtonView.refreshUI();
                }
            }
        };


        // 语音聊天室刷新麦位信息
        if (mRoomType == 2
                || mRoomType == 3) {
            // Both observers act only on a true success flag and need the tips layout.
            NiMoMessageBus.get().with("messagebus_living_audio_getinfo_finished", Boolean.class).observe(GiftPanelFragment.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean success) {
                    if (success != null && success) {
                        if (mGiftTipsLayout != null) {
                            mGiftTipsLayout.setAudioListData();
                        }
                    }
                }
            });
            // 观众连麦刷新
            NiMoMessageBus.get().with("messagebus_living_audience_link_getinfo_finished", Boolean.class).observe(GiftPanelFragment.this, new Observer<Boolean>() {
                // Refreshes the linked audience from a fresh copy of the host's map.
                @Override
                public void onChanged(Boolean success) {
                    if (success != null && success) {
                        if (mGiftTipsLayout != null) {
                            mGiftTipsLayout.setAudienceLinkUserList(getLinkingUserInfoMap());
                        }
                    }
                }
            });
        }
    }

    /**
     * These three wrappers do nothing in landscape, where the helper is null.
     */
    private void hideUserTips() {
        if (mGiftNewUserHelper != null) {
            mGiftNewUserHelper.hideUserTips();
        }
    }

    private void showNewUserTips() {
        if (mGiftNewUserHelper != null) {
            mGiftNewUserHelper.showNewUserTips();
        }
    }

    private void showUserStaticTips() {
        if (mGiftNewUserHelper != null) {
            mGiftNewUserHelper.showUserStaticTips();
        }
    }

    /**
     * 设置礼物tips的可见性，显示时隐藏背包tips
     *
     * @param visibility
     */
    private void giftTipsSetVisibility(int visibility) {
        // In rooms other than type 1, the panel's top corners are 0 while the tips are visible and
        // 12dp otherwise. Showing the gift tips always hides the backpack tips.
        if (mGiftTipsLayout != null) {
            // Game rooms (type 1) keep their corners unchanged.
            if (mRoomType != 1) {
                if (visibility == View.VISIBLE) {
                    CommonExtensionsKt.setCornerAfterLollipopTopNew(rltGiftPanel, 0);
                } else {
                    CommonExtensionsKt.setCornerAfterLollipopTopNew(rltGiftPanel, ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp12));
                }
            }
            mGiftTipsLayout.setVisibility(visibility);
            // The backpack tips layout is not null-checked here; it is bound together with the
            // gift tips layout in portrait.
            if (visibility == View.VISIBLE) {
                backpackTipsLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sends the GiftSelected gift with its sub id, count, chosen users and channel type. The panel
     * top is pushed to the host first.
     */
    private void sendGiftToView() {
        // The panel top is pushed before the send whether or not a gift is selected.
        setGiftPanelTop(shadow.getBottom());
        GiftItem giftItem = GiftSelected.getInstance().getSelectedGift().getValue();
        if (mGiftListener != null && giftItem != null) {
            int channelType = GiftSelected.getInstance().getChannelType();
            String subId = GiftSelected.getInstance().getSubId(giftItem.iGiftId);
            finalSendGiftToView(giftItem, subId, GiftSelected.getInstance().getSelectedGiftCount(), GiftSelected.getInstance().getUserSelectedIds(), channelType);
        }
    }

    /**
     * Custom sends take their count from CustomGiftSelected but the sub id and users from
     * GiftSelected, and always use channel type 13.
     */
    private void sendGiftToViewFromCustomFragment() {
        setGiftPanelTop(shadow.getBottom());
        CustomizeGiftInfo customizeGiftInfo = CustomGiftSelected.Companion.getInstance().getSelectItem();
        if (customizeGiftInfo != null) {
            GiftItem giftItem = GiftManager.Companion.getInstance().getGiftById(customizeGiftInfo.iGiftID);
            if (mGiftListener != null && giftItem != null) {
                String subId = GiftSelected.getInstance().getSubId(giftItem.iGiftId);
                // The gift must also exist in GiftManager's list, or nothing is sent.
                finalSendGiftToView(giftItem, subId, CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(giftItem.iGiftId), GiftSelected.getInstance().getUserSelectedIds(), 13);
            }
        }
    }

    /**
     * Play types 2 and 8 first show a rules dialog, unless that gift's dialog was turned off; all
     * other gifts send at once. Either way the send goes through onGiveClick with the love-content
     * extras.
     */
    private void finalSendGiftToView(GiftItem selectedGiftItem, String subId, int selectedGiftCount, HashSet<Long> userSelectedIds, int channelType) {
        // Gifts with no play info send directly.
        if (selectedGiftItem.tGiftPlay != null) {
            if (selectedGiftItem.tGiftPlay.iPlay == 2
                    || selectedGiftItem.tGiftPlay.iPlay == 8) {
                LogUtil.i(TAG, "GiftPanelFragment : sendGiftToView showEggGiftDialog");
                // The preference key is the gift id plus a fixed suffix, so the choice is kept per
                // gift. Example: gift 1234 uses "1234_living_room_gift_egg_dialog", and when
                // nothing is stored the dialog is shown.
                Boolean neverShowEggDialog = SharedPreferenceManager.ReadBooleanPreferences("living_preference"
                        , selectedGiftItem.getIGiftId() + "_living_room_gift_egg_dialog", true);

                // A stored false means the user confirmed with the box ticked earlier, so the gift
                // sends without asking.
                if (!neverShowEggDialog) {
                    LogUtil.i(TAG, "GiftPanelFragment : sendGiftToView showEggGiftDialog never show, id: " + selectedGiftItem.getIGiftId());
                    mGiftListener.onGiveClick(selectedGiftItem, subId, selectedGiftCount, channelType, userSelectedIds, getGiftConsumeExtParam(selectedGiftItem));
                } else {
                    // Cancelling sends nothing. Confirming sends, and also turns the dialog off
                    // for this gift when isClickBox is set.
                    showSendGiftDialog(selectedGiftItem, new BaseCommonDialog.DialogButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick(BaseCommonDialog dialog, View view) {
                            LogUtil.i(TAG, "GiftPanelFragment : sendGiftToView showEggGiftDialog dismiss 1");
                            dialog.dismissDialog();
                        }

                        @Override
                        public void onPositiveButtonClick(BaseCommonDialog dialog, View view) {
                            LogUtil.i(TAG, "GiftPanelFragment : sendGiftToView showEggGiftDialog send gift 2, isClickBox: " + isClickBox);
                            // 下一次不提示
                            if (isClickBox) {
                                // Written only on confirm, so ticking the box and then cancelling
                                // keeps the dialog.
                                SharedPreferenceManager.WriteBooleanPreferences("living_preference"
                                        , selectedGiftItem.getIGiftId() + "_living_room_gift_egg_dialog", false);
                                isClickBox = false;
                            }
                            dialog.dismissDialog();
                            mGiftListener.onGiveClick(selectedGiftItem, subId, selectedGiftCount, channelType, userSelectedIds, getGiftConsumeExtParam(selectedGiftItem));
                        }
                    }, new BaseCommonDialog.DialogCheckBoxListener() {
                        @Override
                        public void onCheckBoxStateChange(boolean checked) {
                            // Keeps isClickBox in step with the dialog's checkbox.
                            isClickBox = checked;
                        }
                    });
                }
            } else {
                // Play types other than 2 and 8 skip the dialog.
                mGiftListener.onGiveClick(selectedGiftItem, subId, selectedGiftCount, channelType, userSelectedIds, getGiftConsumeExtParam(selectedGiftItem));
            }
        } else {
            mGiftListener.onGiveClick(selectedGiftItem, subId, selectedGiftCount, channelType, userSelectedIds, getGiftConsumeExtParam(selectedGiftItem));
        }
    }

    /**
     * 验证规则弹框
     *
     * @param item
     */
    private void showSendGiftDialog(GiftItem item, BaseCommonDialog.DialogButtonClickListener sureGiftListener, BaseCommonDialog.DialogCheckBoxListener stateChange) {
        // A null gift shows no dialog, and so nothing is sent.
        if (item == null) {
            return;
        }
        // Stays empty if the conversion throws, and the rules text is then formatted with an empty
        // count.
        String diamondCount = "";
        try {
            // The exchange value is truncated; 9.9 shows as "9".
            diamondCount = String.valueOf((int)item.dExchangeMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String rulesText = getContext().getResources().getString(R.string.egg_gift_rules_tips2);
        rulesText = CommonExtensionsKt.formatHelp(rulesText, diamondCount);
        // The box starts checked and outside taps don't close the dialog, so the user has to
        // answer.
        CommonTextDialog commonDialog = new CommonTextDialog(requireActivity());
        commonDialog.setMessage(rulesText)
                .setPositiveButtonText(getContext().getResources().getString(R.string.egg_gift_rules_tips3))
                .setNegativeButtonText(getContext().getResources().getString(R.string.egg_gift_rules_tips4))
                .setCheckboxVisibility(true)
                .setCheckBoxText(getContext().getResources().getString(R.string.egg_gift_rules_tips5))
                .setCheckBoxStateListener(stateChange)
                .setCheckBoxStatus(true)
                .setDialogButtonClickListener(sureGiftListener)
                .setOutsideCancelable(false)
                .show();
    }


    /**
     * 通过selectedGift传输送礼
     */

    private void sendPackageGiftFromHot() {
        // The package send count is set before the lookup so the listener sees the selected count.
        // The found item may be null and is passed on as it is.
        GiftItem packageGift = GiftSelected.getInstance().getSelectedGift().getValue();
        if (packageGift == null) {
            return;
        }
        // The count goes into the shared package model, not into the bean that is sent.
        PackageViewModel.getModel().setSendCount(GiftSelected.getInstance().getSelectedGiftCount());
        // Finds the package entry with the same id as the hot-tab gift.
        PackageBean.DataBean.PackageGiftInfosViewsBean model = PackageViewModel.getModel().findPkgItemById(packageGift.getIGiftId());
        mGiftListener.onPackageGiveClick(model, GiftSelected.getInstance().getUserSelectedIds(), getGiftConsumeExtParam(packageGift));
    }

    /**
     * Custom sends from the package use the custom count, the package entry with the custom gift
     * id, and extras built from the regular gift with that id.
     */
    private void sendPackageGiftFromCustom() {
        CustomizeGiftInfo customizeGiftInfo = CustomGiftSelected.Companion.getInstance().getSelectItem();
        if (customizeGiftInfo != null) {
            // A missing custom selection skips the send entirely.
            PackageViewModel.getModel().setSendCount(CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(customizeGiftInfo.iGiftID));
            PackageBean.DataBean.PackageGiftInfosViewsBean model = PackageViewModel.getModel().findPkgItemById(customizeGiftInfo.iGiftID);
            mGiftListener.onPackageGiveClick(model, GiftSelected.getInstance().getUserSelectedIds(), getGiftConsumeExtParam(GiftManager.Companion.getInstance().getGiftById(customizeGiftInfo.iGiftID)));
        }
    }

    /**
     * Returns the last value on the package selection channel, but only while the package page
     * fragment is added; otherwise null.
     */
    public PackageBean.DataBean.PackageGiftInfosViewsBean getPackageSelectItem() {
        // The package-page check keeps an old bus value from being used while that page isn't
        // attached.
        if (mGiftTabAdapter != null && mGiftTabAdapter.getPackageFragment() != null && mGiftTabAdapter.getPackageFragment().isAdded()) {
            NiMoObservable<PackageBean.DataBean.PackageGiftInfosViewsBean>
                    valueString = NiMoMessageBus.get().with("messagebus_package_gift_select", PackageBean.DataBean.PackageGiftInfosViewsBean.class);
            return valueString.getValue();
        }
        return null;
    }

    /**
     * The fragment holds the listener until it is replaced; null turns sends and dismiss requests
     * off.
     */
    public void setGiftListener(GiftListener giftListener) {
        mGiftListener = giftListener;
    }

    /**
     * 设置默认显示拉起礼物面板tab
     *
     * @param tabType {@link GiftConstant}
     */
    public void setTabType(int tabType) {
        // Values of 0 or less are ignored.
        if (tabType > 0 && mGiftTabSelectHelper != null) {
            mGiftTabSelectHelper.setGiftTabType(tabType);
        }
    }

    /**
     * 设置拉起礼物面板时默认选中的礼物
     *
     * @param giftId    礼物id
     */
    public void setGiftId(int giftId) {
        // Ids of 0 or less keep the current preset.
        if (giftId > 0 && mGiftTabSelectHelper != null) {
            mGiftTabSelectHelper.setGiftId(giftId);
        }
    }

    /**
     * 回到默认tab并刷新礼包列表
     */
    public void refreshPackage() {
        // Returns to the default tabs first, so the package page checked below is the default
        // mode's page.
        resetDefaultGiftTab();
        // Needs more than one tab and the helper reporting the package page; only an added package
        // fragment reloads.
        if (mGiftTabAdapter != null
                && mGiftTabAdapter.getCount() > 1
                && mGiftTabSelectHelper.currentIsPackagePage()) {
            PackageFragment fragment = mGiftTabAdapter.getPackageFragment();
            if (fragment != null && fragment.isAdded()) {
                fragment.refreshListData();
            }
        }
    }

    /**
     * 开启/关闭多人礼物模式
     *
     * @param enabled
     * @param uid     赠送礼物时的目标用户uid
     */
    public void setMultiSend(boolean enabled, long uid) {
        // Target uid 0 is what onDismiss passes when it turns multi-send off.
        mGiftMultiSendHelper.setMultiSendModel(enabled);
        mGiftMultiSendHelper.setSpecialUserUid(uid);
    }

    /**
     * Resets per-opening state: voice target, selected users in type 2 rooms, animation ids,
     * multi-send and the combo flag. It also reports the dismissal for the current anchor and room
     * type.
     */
    public void onDismiss() {
        hideUserTips();
        RoomInfo roomInfo = GiftManager.Companion.getInstance().getRoomInfo();
        new GiftModelImpl().reportTafGiftPanelDismiss(roomInfo.anchorId, roomInfo.roomType);
        GiftSelected.getInstance().setSendVoiceId(-1L);
        // Only type 2 rooms clear the chosen users.
        if (mRoomType == 2) {
            GiftSelected.getInstance().clearUserSelected(0L);
        }
        // Resetting both animation ids means the next opening does not treat its first item as
        // already animated.
        GiftSelected.getInstance().setLastGiftAnimateId(0);
        PackageViewModel.getModel().setLastPackageAnimateId(0);
        // Multi-send is switched off on every dismiss and has to be turned on again for the next
        // opening.
        setMultiSend(false, 0L);
        NiMoMessageBus.get().with("messagebus_gift_combo", Boolean.class).setValue(false);
    }


    /**
     * Implemented by the host. This fragment calls it for normal, custom and package sends, tips
     * record links and dismissal.
     */
    public interface GiftListener {
        void onGiveClick(GiftItem selectedGiftItem, String subId, int sendCount,
                         int channelType, HashSet<Long> selectedUserIds, Map<String, String> giftExtrasParam);

        /**
         * The package model may be null when no matching package entry exists; uidList is the
         * current user selection.
         */
        void onPackageGiveClick(PackageBean.DataBean.PackageGiftInfosViewsBean model, HashSet<Long> uidList, Map<String, String> giftExtrasParam);

        void onRecordClick(GiftTipsLayout.ActionType actionType);

        void dismiss();
    }

    /**
     * Switches the adapter to bag data, rebuilds the navigator and moves to the first bag page.
     * The tab position and gift are saved first so that resetDefaultGiftTab can restore them.
     */
    public void onPropsClicked() {
        if (mBagsIconIv == null) {
            return;
        }
        // The icon and arrow swap so that only one way out of the mode shows.
        mBagsIconIv.setVisibility(View.GONE);
        mPropsBackArrowLayout.setVisibility(View.VISIBLE);

        // 存储之前的tab位置和选中礼物
        mCurrentTabPosition = mViewPager.getCurrentItem();
        mLastSelectedGiftItem = GiftSelected.getInstance().getSelectedGift().getValue();

        // The custom tab is included only when custom history exists.
        mGiftTabAdapter.showBagData(hasCustomTab());
        // A new navigator adapter is needed because the set of tabs changed.
        mCommonNavigator.setAdapter(new GiftNavigatorAdapter(mGiftTabAdapter, mViewPager));
        // The navigator is told about page 0 directly, since the pager may already be on item 0.
        mCommonNavigator.onPageSelected(0);
        mViewPager.setCurrentItem(0);
        // ViewPager does not call onPageSelected when the item stays the same, so the first bag
        // page is recorded here directly.
        if (mGiftTabAdapter.getCount() > 0) {
            mCurrentFragment = mGiftTabAdapter.getItem(0);
        }

        // Combo doesn't run in bag mode, so any running combo is closed.
        hideOptimizeView(true);

        mGiveGiftButtonView.setCurrentPage(2);

    }

    /**
     * The back arrow does the same as resetDefaultGiftTab.
     */
    public void onPropsArrowBackClicked() {
        resetDefaultGiftTab();
    }

    /**
     * Goes back from bag mode to the default tabs. When the adapter is already in default mode
     * only the icon and arrow change.
     */
    public void resetDefaultGiftTab() {
        if (mBagsIconIv == null) {
            return;
        }
        mBagsIconIv.setVisibility(View.VISIBLE);
        mPropsBackArrowLayout.setVisibility(View.GONE);

        // A null adapter still gets the icon and arrow reset.
        if (mGiftTabAdapter != null) {
            // 切换到显示普通礼物页面
            if (!mGiftTabAdapter.isDefaultPanel()) {
                // Reloads this room's cached categories into the adapter before the navigator is
                // rebuilt.
                mGiftTabAdapter.setGiftPageData(GiftManager.Companion.getInstance().getGiftCategory(mRoomId));
                mCommonNavigator.setAdapter(new GiftNavigatorAdapter(mGiftTabAdapter, mViewPager));
                mCommonNavigator.onPageSelected(0);
                mViewPager.setCurrentItem(0);
                if (mGiftTabAdapter.getCount() > 0) {
                    mCurrentFragment = mGiftTabAdapter.getItem(0);
                }
                // Restores after the adapter and page are reset, so the saved position is checked
                // against the default tab count.
                restorePreviousSelectedGift();
                mGiveGiftButtonView.setCurrentPage(1);
            }
        }


    }



    /**
     * Reloads the personal package list while the activity still exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftPackageUpdate(GiftPackageUpdateEvent event) {
        if (!CommonViewUtil.isActivityExist(getActivity())) {
            return;
        }
        // mPackageViewModel is set in onCreateView, so events that arrive earlier do nothing.
        if (mPackageViewModel != null) {
            mPackageViewModel.getPersonalPackageList();
        }
    }


    /**
     * Setting this before a recreation controls what the base class does with the view models.
     */
    public void setClearViewModelQuick(boolean clearViewModelQuick) {
        this.clearViewModelQuick = clearViewModelQuick;
    }

    /**
     * Stores the event for the combo report and marks money as enough before the shared handling
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftCostSuccess(GiftCostSuccessEvent event) {
        LogUtil.i(TAG, "GiftCostSuccessEvent");
        mLastGiftCost = event;
        isMoneyEnough = true;
        onGiftCostSuccess(event);

    }

    /**
     * Closes a visible combo when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftOtherCount(GiftOtherCount event) {
        LogUtil.d(TAG, "huehn gift other count");
        if (isValid()) {
            if (giftOptimizeView != null && giftOptimizeView.isVisible()) {
                stopOptimizeAction();
            }
        }
    }


    /**
     * Pay-error types 1 and 2 mark money as short. Type 4 during a visible combo adds to the
     * failure count, and every other type stops the combo. The package list reloads in all cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftPayError(GiftPayError event) {
        LogUtil.d(TAG, "pay error");
        // Types 1 and 2 also stop the combo through the branch below.
        if (event != null && (event.getType() == 1 || event.getType() == 2)) {
            isMoneyEnough = false;
        }
        if (event != null) {
            // Example: a type-4 error with the overlay hidden changes nothing except the package
            // reload.
            if (event.getType() != 4) {
                stopOptimizeAction();
            } else {
                if (giftOptimizeView != null && giftOptimizeView.isVisible()) {
                    // 连击中记录失败次数，达到上限后结束连击
                    giftSendErrorCount++;
                    LogUtil.d(TAG, "huehn send giftPayError giftSendErrorCount : " + giftSendErrorCount);
                }
            }
        }

        // A null event still reloads the package list.
        if (mGiftTabAdapter != null && mGiftTabAdapter.getPackageFragment() != null) {
            mGiftTabAdapter.getPackageFragment().refreshListData();
        }
    }

    /**
     * Reloads package counts after a failed cost; code 537 also opens the guardian purchase page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void giftCostFail(GiftCostFailEvent event) {
        if (mGiftTabAdapter != null && mGiftTabAdapter.getPackageFragment() != null) {
            mGiftTabAdapter.getPackageFragment().refreshListData();
        }

        // Other codes only reload.
        if (event != null && event.code == 537) {
            showGuardianWebPage();
        }
    }

    /**
     * Applies pushed level changes to the tips layout directly, with no new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void royalWealthInfoUpdate(UserLevelExpChangeEvent event) {
        if (mGiftTipsLayout != null && event.getRsp() != null) {
            mGiftTipsLayout.updateByBroadcast(event.getRsp());
        }
    }

    /**
     * Applies a pushed custom-gift notice from source 1 to the current progress response, and only
     * when both are for the same gift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customGiftInfoUpdate(CustomizeGiftNotice notice) {
        // Notices from other sources or without gift info are ignored.
        if (null != notice.tGiftInfo && notice.iFromSource == 1) {//直播间
            if (customGiftViewModel != null) {
                // If no progress has loaded yet, there is nothing to merge.
                GetCustomizeGiftProgressRsp progressRsp = customGiftViewModel.getCustomGiftProgress().getValue();
                if (null != progressRsp && null != progressRsp.tGiftInfo && progressRsp.tGiftInfo.iGiftID == notice.tGiftInfo.iGiftID) {//同一个礼物
                    // The cached response object is changed in place with the notice's gift,
                    // period, end time, remaining seconds and target.
                    progressRsp.tGiftInfo = notice.tGiftInfo;
                    progressRsp.iNowPeriod = notice.iNowPeriod;
                    progressRsp.lEndTimestamp = notice.lEndTimestamp;
                    progressRsp.lRemainSec = notice.lRemainSec;
                    progressRsp.iTargetPeriod = notice.iTargetPeriod;
                    // Setting the same instance again still notifies observers, so the banner
                    // observer runs.
                    customGiftViewModel.getCustomGiftProgress().setValue(progressRsp);
                }
            }
        }
    }

    /**
     * A pool push re-queries the selected gift only for play types 6 and 23, the same types that
     * load pools.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fortunePoolUpdate(FortunePoolEvent event) {
        GiftItem item = GiftSelected.getInstance().getSelectedGift().getValue();
        if (item == null) {
            return;
        }

        // Other types, and no selection, ignore the push.
        if (item.tGiftPlay != null && (item.tGiftPlay.iPlay == 6 || item.tGiftPlay.iPlay == 23)) {
            queryGiftDetailInfoIfNeed(item);
        }
    }


    /**
     * The backpack tips ask for square top corners when shown and 12dp corners when hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBackpackTipsEvent(BackpackGiftTipsShowEvent event) {
        if (event.getShow()) {
            CommonExtensionsKt.setCornerAfterLollipopTopNew(rltGiftPanel, 0);
        } else {
            CommonExtensionsKt.setCornerAfterLollipopTopNew(rltGiftPanel, ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp12));
        }
    }


    /**
     * Reports one finished combo. The report is skipped outside type 2 rooms when the full-screen
     * mode differs from this panel's orientation.
     */
    private void reportLongComboClick(boolean isMoneyEnough, int payType, int giftId, int combo) {
        // 非秀场房间且横竖屏状态不一致时不上报
        if ((mRoomType == 2 || isLandFromObersable == isLand) == false)
            return;
        // Any exception while building the report is caught, so reporting never breaks the hide
        // callback.
        try {
            if (giftData == null) return;

            HashMap<String, String> map = new HashMap<>();
            map.put("enough", isMoneyEnough ? "enough" : "not_enough");
            map.put("place", isLandFromObersable ? "mobile_fullscreen" : "mobile_halfscreen");
            // Pay type 1002 reports result "2" and every other pay type reports "1".
            if (payType == 1002) {
                map.put("result", "2");
            } else if (payType == 1003) {
                map.put("result", "1");
            } else {
                map.put("result", "1");
            }
            if (mRoomType == 1) {
                map.put("type", "game");
            } else if (mRoomType == 2) {
                map.put("type", "show");
            }

            // Locale.US keeps the numbers in ASCII digits in every locale.
            map.put("gift", String.format(Locale.US, "%d", giftId));
            map.put("number", String.format(Locale.US, "%d", combo));
            DataReportManager.getInstance().reportEvent(
                    "giftshop_combo_click",
                    map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the new-user tip counter, persists the last sent gift and tab, refreshes details for
     * the current gift, and then handles the combo by channel type.
     */
    protected void onGiftCostSuccess(GiftCostSuccessEvent event) {
        // A counter value of 2 or more ends the new-user tips in showGiftTipsInfo.
        int times = SharedPreferenceManager.ReadIntPreferences("living_preference", "send_gift_new_user_tips", 0);
        // 新用户tips显示次数未达到2时，送出钻石礼物后不再显示
        if (times < 2 && !isLand && event.giftChannelType == 0
                && event.isDiamond()) {
            // A first diamond send on channel 0 in portrait jumps the counter to 2 and redraws the
            // banner.
            hideUserTips();
            // Example: a stored 1 becomes 2, so the static tip no longer shows.
            SharedPreferenceManager.WriteIntPreferences("living_preference",
                    "send_gift_new_user_tips", 2);
            showGiftTipsInfo(getSelectedItemForTipsBanner());
        }

        // 礼物选中的tab记录在sp中
        mCostGiftId = event.giftId;
        // Gift id 0 or below writes neither the gift nor the tab.
        if (mCostGiftId > 0) {
            SharedPreferenceManager.WriteLongPreferences("living_preference", "messagebus_gift_select", mCostGiftId);
            SharedPreferenceManager.WriteIntPreferences("living_preference", "messagebus_gift_from_tabid_send", mCostTabId);
        }

        // Details refresh only when the sent gift is still the selected one.
        GiftItem giftItem = GiftSelected.getInstance().getSelectedGift().getValue();
        if (giftItem != null && giftItem.iGiftId == mCostGiftId) {
            // 送出的是当前选中的礼物时刷新礼物详情
            queryGiftDetailInfoIfNeed(giftItem);
        }
        // Channel 0 needs a valid activity. Channels 3 and 6 show the combo without that check,
        // and channel 1 adds package bookkeeping; any other channel gets no combo.
        if (isValid() && event.giftChannelType == 0) {
            showComboView(event);
        } else if (event.giftChannelType == 3 || event.giftChannelType == 6) {
            // These channels ignore the return value.
            showComboView(event);
        } else if (event.giftChannelType == 1) {
            // For channel 1 the package combo ends when the entry is missing, empty, or holds
            // fewer than the selected count.
            if (mGiftTabAdapter != null) {
                // A true result means the icon was missing, and the package checks are skipped.
                if (showComboView(event)) {
                    return;
                }

                // The lookup reads the package model that showComboView may just have updated from
                // the response's remaining count.
                PackageBean.DataBean.PackageGiftInfosViewsBean model =
                        PackageViewModel.getModel().findPkgItemById(event.giftId);
                // Example: 3 left with 5 selected ends the package combo; 5 left with 5 selected
                // keeps it.
                if (model == null) {
                    isPackageCombo = false;
                } else if (model.getAmount() == 0) {
                    isPackageCombo = false;
                } else if (model.getAmount() < GiftSelected.getInstance().getSelectedGiftCount() && isPackageCombo) {
                    isPackageCombo = false;
                }
            }
        }
    }

    /**
     * Refreshes the diamond count and stamps the snapshot time. For the selected gift it takes the
     * newest combo score and, when allowed, shows the combo overlay. For package sends it updates
     * the remaining count. Returns true only when the selected gift has no icon.
     */
    private boolean showComboView(GiftCostSuccessEvent event) {
        // 显示连击
        if (mGiveGiftButtonView != null) {
            // The balance display updates on every success, whether or not a combo follows.
            mGiveGiftButtonView.updateDiamondUI();
            LogUtil.i(TAG, "onGiftCostSuccess combo : " + (event.giftConsumeRsp != null ? String.valueOf(event.giftConsumeRsp.iComboScore) : "null") + "      isHidden() : " + isHidden() + "event.giftId=" + event.giftId);
            // The stamped time keeps the saved snapshot's age current.
            if (giftData != null) {
                giftData.setChangeTime(System.currentTimeMillis());
            }
            // A success for a gift other than the selected one only logs and skips the combo.
            if (GiftSelected.getInstance().getSelectedGift() != null
                    && GiftSelected.getInstance().getSelectedGift().getValue() != null
                    && event.giftId == GiftSelected.getInstance().getSelectedGift().getValue().iGiftId
                    && event.giftConsumeRsp != null) {//判断是否是同一礼物
                // Only a newer response can set combo. Example: timestamps 100 then 90 keep the
                // score from 100.
                if ((mGiftRspTimeStamp == 0 || mGiftRspTimeStamp < event.timestamp)) {
                    //如果礼物的返回的时间大于上一次记录的时间的话则更新combo
                    mGiftRspTimeStamp = event.timestamp;
                    // The server score replaces the local count; it is not added to it.
                    combo = event.giftConsumeRsp.iComboScore;
                }

                // A hidden fragment records the score but shows no overlay.
                if (giftOptimizeView != null && !isHidden()) {//用于判断礼物面板是否展示

                    // Without a resource icon the overlay cannot show the gift, so the caller gets
                    // true.
                    if (GiftSelected.getInstance().getSelectedGift() == null
                            || GiftSelected.getInstance().getSelectedGift().getValue() == null
                            || GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource() == null
                            || TextUtils.isEmpty(GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource().sIcon)) {
                        LogUtil.w(TAG, "getTGiftResource or icon is null.");
                        return true;
                    }
                    // 如果展示的是背包礼物，不必显示连击
                    if (mGiftTabSelectHelper.currentIsGiftPage()
                            && !(mCurrentFragment instanceof BackpackFragment)) {
                        // Type 3 rooms never combo, and multi-send can forbid it based on how many
                        // users are selected.
                        if (mRoomType != 3
                                && !mGiftMultiSendHelper.forbidCombo(GiftSelected.getInstance().getUserSelectedCount())) {//语音直播间不显示连击
                            if (event.giftId == GiftSelected.getInstance().getSelectedGift().getValue().iGiftId) {
                                // The overlay gets the gift id, the combo score, the item count
                                // from the response and true.
                                giftOptimizeView.show(GiftSelected.getInstance().getSelectedGift().getValue().iGiftId, combo, event.giftConsumeRsp.iItemCount, true);
                                // The panel collapses whenever the overlay shows.
                                showGiftPanelByComboClick(false);
                            } else {
                                LogUtil.i(TAG, "giftId different " + event.giftId + "  " + GiftSelected.getInstance().getSelectedGift().getValue().iGiftId);
                            }
                        }
                    }
                    LogUtil.d(TAG, "live giftLayout startProgressiveQueue 2 combo : " + combo);
                }
            } else {
                LogUtil.e(TAG, "giftId different");
                if (GiftSelected.getInstance().getSelectedGift() != null) {
                    LogUtil.i(TAG, "select giftId=" + String.valueOf(GiftSelected.getInstance().getSelectedGift().getValue()));
                }
            }
        }
        // Package sends copy the remaining count from the response into the package model cache.
        if (mGiftTabAdapter != null && event.giftChannelType == 1) {
            // 更新列表的数量
            if (mPackageViewModel != null && event.giftConsumeRsp != null) {
                // Example: a response with 4 left stores 4 for this gift, and onGiftCostSuccess
                // reads it next.
                mPackageViewModel.loadFromCache(event.giftId, event.giftConsumeRsp.iBPGiftRemainCount);
            }
        }
        // false tells channel-1 callers to go on with the package count checks.
        return false;
    }

    /**
     * Shakes the combo tip sideways by 15dp and hides it after 3 seconds. In right-to-left layouts
     * it moves the other way and uses the mirrored background.
     */
    private void startComboTipsAnimation() {
        int disanceX = DensityUtil.dip2px(getContext(), 15);
        // The offset is negated so the shake points the other way in right-to-left layouts.
        if (CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext())) {
            disanceX = -disanceX;
            tipsCombo.setBackgroundResource(R.drawable.tips_combo_arb);

        }

        // Moves from 0 to the offset and back to 0 in each cycle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipsCombo, "translationX", 0, disanceX, 0);
        animator.setDuration(200);
        // Three repeats give four 200 ms cycles.
        animator.setRepeatCount(3);
        animator.start();
        // The timer is held in tipsComboOB so onDestroyView can dispose it. The hide also checks
        // isAdded.
        tipsComboOB = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        if (isAdded() && tipsCombo != null) {
                            tipsCombo.setVisibility(View.GONE);
                        }
                    }
                });

        // The tip becomes visible as the shake starts.
        tipsCombo.setVisibility(View.VISIBLE);
    }

    // 背包选中id更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedPropsEvent(BackpackUpdateTextEvent event) {
        // Only the button is refreshed; the backpack tips are updated by the props channel.
        mGiveGiftButtonView.refreshUI();
    }

    // 背包选中显示tips
    private void showBackpackTipsInfo(VirtualPropsInfo virtualPropsInfo) {
        // No-op in landscape, where the backpack tips are not bound.
        if (backpackTipsLayout != null) {
            backpackTipsLayout.updateSelectTips(virtualPropsInfo);
        }
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reads the failure limit and sets up the combo overlay once the views and the combo listener
     * from onCreateView exist.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The A/B value is read on every view creation, so a new value applies after recreation.
        giftSendErrorCountSre = GiftAbTestManager.getIntValue("gift_send_error_count", GIFT_SEND_ERROR_COUNT_DEFAULT);
        LogUtil.d(TAG, "huehn send giftSendErrorCountSre : " + giftSendErrorCountSre);
        // Example: a configured 0 or -5 falls back to 30.
        if (giftSendErrorCountSre <= 0) {
            giftSendErrorCountSre = GIFT_SEND_ERROR_COUNT_DEFAULT;
        }

        // initGift needs iGiftButtonActionListener, which initListener created during
        // onCreateView.
        initGift();
        LogUtil.d(TAG, "huehn live onViewCreated");

    }

    /**
     * The diamond balance is refreshed whenever the fragment resumes with a valid activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isValid()) {
            updateDiamondUI();
        }
    }


    /**
     * Registered as GiftManager's login listener. In portrait it refreshes the level info, and it
     * reloads the package list while the activity exists.
     */
    public void onLoginInEvent() {
        // 等级信息
        if (!CommonViewUtil.isInvalidActivity(getActivity()) && !isLand) {
            // Landscape skips the level refresh because there is no tips layout.
            if (mGiftTipsLayout != null) {
                mGiftTipsLayout.updateUserLevelInfo();
            }
        }
        // 更新背包
        if (CommonViewUtil.isActivityExist(getActivity())) {
            // The view model is fetched again so this works even if onCreateView's field is not
            // set.
            mPackageViewModel = ViewModelProviders.of(getActivity()).get(PackageViewModel.class);
            mPackageViewModel.getPersonalPackageList();
        }
    }

    /**
     * A new recipient ends the combo, so the next combo starts for the new target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecipientChange(RecipientChangeEvent event) {
        hideOptimizeView(true);
    }

    /**
     * Scales the panel in or out over 400 ms around its bottom-right corner (bottom-left in
     * right-to-left layouts). It refuses to run while another animation runs or when the panel is
     * already in the target state.
     */
    private void showGiftPanelByComboClick(boolean isShow) {
        if (rltGiftPanel == null) {
            return;
        }
        // Example: a collapse request while the panel is already GONE returns at once.
        if (animationRunning || (isShow && rltGiftPanel.getVisibility() == View.VISIBLE)
                || (!isShow && rltGiftPanel.getVisibility() == View.GONE)) {
            return;
        }

        // Showing runs from 0 to 1 and hiding from 1 to 0 on both axes.
        float scale = isShow ? 0f : 1f;
        float endScale = isShow ? 1f : 0f;
        // A pivot x of 1 relative to the view is the right edge and 0 is the left edge; y is
        // always the bottom.
        ScaleAnimation animation =
                new ScaleAnimation(scale, endScale, scale, endScale, Animation.RELATIVE_TO_SELF,
                        CommonUtil.isLayoutRTL(ComponentFeatureManager.getContext()) ? 0 : 1,
                        Animation.RELATIVE_TO_SELF, 1);
        // animationRunning stays true for these 400 ms.
        animation.setDuration(400);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The panel must be visible before a show animation can be seen.
                if (rltGiftPanel != null && rltGiftPanel.getVisibility() == View.GONE && isShow) {
                    rltGiftPanel.setVisibility(View.VISIBLE);
                }
                // Other listeners learn from this bus flag whether the panel is opening or
                // collapsing.
                if (isShow) {
                    NiMoMessageBus.get().with("messagebus_gift_panel", Boolean.class).setValue(true);
                } else {
                    NiMoMessageBus.get().with("messagebus_gift_panel", Boolean.class).setValue(false);
                }
                // Set at start so the observers stop redrawing tips while the panel moves.
                animationRunning = true;

                // Tips are hidden before a collapse so they do not hang outside the shrinking
                // panel.
                if (mGiftTipsLayout != null && !isShow) {// 动画隐藏前先隐藏tips
                    giftTipsSetVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A hide ends with the panel GONE, which show() later checks to reopen it.
                if (rltGiftPanel != null && rltGiftPanel.getVisibility() == View.VISIBLE && !isShow) {
                    rltGiftPanel.setVisibility(View.GONE);
                }

                // A show redraws the banner; a hide keeps the tips invisible.
                if (isShow) {
                    showGiftTipsInfo(getSelectedItemForTipsBanner());
                } else {
                    giftTipsSetVisibility(View.INVISIBLE);
                }


                // Cleared last, after the tips work, so the tips calls above still see the
                // animation as running.
                animationRunning = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // startAnimation runs on the panel view; onHiddenChanged clears it when the fragment is
        // hidden.
        rltGiftPanel.startAnimation(animation);
    }

    /**
     * Network changes don't act on this fragment; the combo poller checks the network itself on
     * each tick.
     */
    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onNetworkConnected(final int currentNetWorkType) {
    }


    /**
     * Registers three GiftManager listeners that hold this fragment; onDestroyView removes them.
     */
    private void initBalanceListener() {
        // F-coin changes go to the tips layout and all other balance types to the send button.
        GiftManager.Companion.getInstance().setBalanceUpdateListener((type, balance) -> {
            if (type == BalanceType.FCoin) {
                updateFCoinUI();
            } else {
                updateDiamondUI();
            }
        });
        // Only a position with an id above 0 is stored and shown; anything else clears the banner
        // entry but keeps the stored field.
        GiftManager.Companion.getInstance().setActivityPositionUpdateListener(activityPosition -> {
            // The value arrives untyped, so it is checked before the cast.
            if (activityPosition instanceof ActivityPosition) {
                ActivityPosition position = (ActivityPosition) activityPosition;
                if (position.getId() > 0) {
                    this.activityPosition = position;
                    updateGiftActivityUI(this.activityPosition);
                    return;
                }
            }
            // Reached for non-positions and for positions with an id of 0 or less.
            updateGiftActivityUI(null);
        });

        // Login success runs onLoginInEvent.
        GiftManager.Companion.getInstance().setLoginSuccessListener(this::onLoginInEvent);
    }

    private void updateFCoinUI() {
        if (mGiftTipsLayout != null) {
            mGiftTipsLayout.updateFCoin();
        }
    }

    private void updateDiamondUI() {
        if (mGiveGiftButtonView != null) {
            mGiveGiftButtonView.updateDiamondUI();
        }
    }

    private void updateGiftTipsUI() {
        if (mGiftTipsLayout != null) {
            mGiftTipsLayout.updateVoiceList();
            mGiftTipsLayout.updateAudienceList();
        }
    }

    private void updateGiftActivityUI(ActivityPosition position) {
        if (mGiftTipsLayout != null) {
            mGiftTipsLayout.updateChargeActivity(position);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Handles three event codes: 9001 goes to the first page, 3010 pushes new round info into the
     * elf view model, and 9100 re-fetches royal info. Other codes are ignored.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        if (eventCenter == null) {
            return;
        }
        // The code decides which data type the event carries, and each case casts the data to that
        // type.
        switch (eventCenter.getEventCode()) {

            // Logged as a daily gift icon click; the pager moves to its first page.
            case 9001:
                LogUtil.d("dq-box", "DAILY_GIFT_ICON_CLICK");
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(0);
                }
                break;
            // Setting the round info fires the elf observer, which redraws the banner for play
            // type 11 gifts.
            case 3010:
                GiftEventNotice notice = (GiftEventNotice) eventCenter.getData();
                // Notices without round info, and landscape (no view model), are ignored.
                if (notice != null && notice.tRoundInfo != null) {
                    if (giftPanelElfTreasureViewModel != null) {
                        giftPanelElfTreasureViewModel.getCurrentRoundInfo().setValue(notice.tRoundInfo);

                    }
                }
                break;
            // The noble data only triggers a new fetch; the observer in onCreateView passes the
            // result to the tips layout.
            case 9100:
                NobleInfo nobleInfo = (NobleInfo) eventCenter.getData();
                LogUtil.i(TAG, "GiftPanelFragment : onEventComing NobleInfo");
                if (nobleInfo != null) {
                    // 重新拉取贵族信息刷新ui
                    if (giftPanelViewModel != null) {
                        giftPanelViewModel.getUserRoyalByNs();
                    }
                }

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkNotice(LivingVoiceFragmentEvent event) {
        // Event 2100 refreshes the mic list only in type 3 rooms.
        if (event.getEventCode() == 2100) {
            //说明mic有更新
            if (mRoomType == 3) {
                if (mGiftTipsLayout != null) {
                    mGiftTipsLayout.setAudioListData();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudienceLinkNotice(LivingShowLinkEvent event) {
        // Event 2207 refreshes the linked audience when the change is for this room, has link type
        // 5, and the room is type 2.
        if (event.getEventCode() == 2207) {
            //说明有观众连麦更新
            SytaToUserInfoChange rsp = (SytaToUserInfoChange) event.getData();
            // The event data is cast and read without a null check.
            if (rsp.lRoomID == mRoomId && rsp.iSytaToType == 5
                    && mRoomType == 2) {
                if (mGiftTipsLayout != null) {
                    mGiftTipsLayout.setAudienceLinkUserList(getLinkingUserInfoMap());
                }
            }
        }
    }

    /**
     * Clears the shared props selection, removes the GiftManager listeners that hold this
     * fragment, and disposes the combo-tip timer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Props selection is a singleton, so it would otherwise carry over to the next panel.
        PropsSelected.Companion.getInstance().clear();
        // The balance, activity-position and login listeners all point at this instance, so they
        // are removed with its view.
        GiftManager.Companion.getInstance().setBalanceUpdateListener(null);
        GiftManager.Companion.getInstance().setActivityPositionUpdateListener(null);
        GiftManager.Companion.getInstance().setLoginSuccessListener(null);
        // A tip timer still pending would otherwise fire after the view is gone.
        if (tipsComboOB != null) {
            tipsComboOB.dispose();
        }
    }

    /**
     * Showing refreshes the backpack orientation, restores combo, flags new package items and
     * reloads an empty adapter. Hiding saves combo and stops the panel animation. Both cases
     * update the exchange guide and pass the change to the current page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // More than one tab is required before asking for the backpack fragment.
        if (hidden == false) {
            // The backpack page is told the current orientation each time the panel shows.
            if (mGiftTabAdapter != null && mGiftTabAdapter.getCount() > 1) {
                BackpackFragment backpackFragment = mGiftTabAdapter.getBackpackFragment();
                if (backpackFragment != null) {
                    backpackFragment.setLand(isLand);
                }
            }
        }

        LogUtil.d(TAG, "onHiddenChanged hidden : " + hidden);
        //隐藏时保存连击数据
        if (hidden) {
            // The combo is saved first so that the other orientation's panel can pick it up.
            saveGiftData();

            if (rltGiftPanel != null) {
                // Clearing the animation prevents a scale animation from running on a hidden
                // panel.
                rltGiftPanel.clearAnimation();
            }
        }
        // The diamond exchange guide hides with the panel and is checked again when it shows.
        if (mGiveGiftButtonView != null) {
            if (hidden) {
                //关闭兑换钻石Tips
                mGiveGiftButtonView.hideExchangeDiamondGuide();
            } else {
                //兑换钻石Tips
                mGiveGiftButtonView.checkExchangeDiamondGuide();
            }
        }

        // setOptimizeData restores a combo only for a game-room orientation switch. Otherwise it
        // hides the overlay or leaves it unchanged.
        if (!hidden) {//显示的时候,恢复连击状态
            setOptimizeData();

            //有新的礼包礼物时通知礼包页
            if (SharedPreferenceManager.ReadBooleanPreferences("living_preference", "new_package_gift", false)) {
                // The flag is cleared only when the package page is already current; otherwise it
                // waits for onPageSelected to clear it.
                if (mGiftTabAdapter != null && mGiftTabAdapter.getCount() > 1) {
                    PackageFragment packageFragment = mGiftTabAdapter.getPackageFragment();
                    if (packageFragment != null && packageFragment.isAdded()) {
                        packageFragment.setHasNew(true);
                        packageFragment.onResumeFragment();
                    }
                    // While the user is on another tab, the flag stays set for the next showing.
                    if (mGiftTabSelectHelper.currentIsPackagePage()) {
                        SharedPreferenceManager.WriteBooleanPreferences("living_preference", "new_package_gift", false);
                    }
                }
            }

            // An empty adapter uses this room's cached categories, or asks GiftManager to load
            // them if it is still on this room.
            if ((mGiftTabAdapter != null && mGiftTabAdapter.getCount() == 0) && mCommonNavigator != null) {
                // A null category means nothing is cached for this room yet.
                GiftCategory giftCategory = GiftManager.Companion.getInstance().getGiftCategory(mRoomId);
                if (giftCategory != null) {
                    mGiftTabAdapter.setGiftPageData(giftCategory);
                    mGiveGiftButtonView.setCurrentPage(1);
                    mCommonNavigator.notifyDataSetChanged();
                } else {
                    //没有数据，进行请求的获取
                   if( GiftManager.Companion.getInstance().getRoomId() == mRoomId){
                       // The request is skipped when GiftManager has moved to another room, so
                       // another room's list is not loaded here.
                       GiftManager.Companion.getInstance().requestGiftData();
                   }
                }
            }
        }

        //告知当前子页面
        if (mViewPager != null && mGiftTabAdapter != null) {
            // Range-checked so that an empty or shrunk adapter does not throw.
            int index = mViewPager.getCurrentItem();
            // Example: index 2 with 2 pages is skipped.
            if (index > -1
                    && index < mGiftTabAdapter.getCount()) {
                // Page fragments inside the pager do not get this callback on their own, so it is
                // passed on.
                mGiftTabAdapter.getItem(index).onHiddenChanged(hidden);
            }
        }
    }

    /**
     * No first-visible work; setup happens in onCreateView and show().
     */
    @Override
    protected void onFirstUserVisible() {
    }

    /**
     * No presenter; data comes from view models and the buses.
     */
    @Override
    public AbsBasePresenter createPresenter() {
        return null;
    }

    /**
     * The base class gets no loading target view here.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Views and events are set up in onCreateView rather than in this hook.
     */
    @Override
    protected void initViewsAndEvents() {
    }

    /**
     * 开始礼物连击动画
     */
    private void startProgressiveQueue() {
        // The poller is built once and reused. Each start runs its stages again from the
        // beginning.
        if (mQueue == null) {
            // Each tick checks the network, then the failure limit, then sends once and advances
            // the animation if the gift has an icon.
            mQueue = new ProgressivePoller() {
                @Override
                protected void onPoll(int progress, int count) {
                    // 连击前先检测网络
                    LogUtil.d(TAG, "huehn network : " + NetworkUtils.isNetworkAvailable());

                    // Losing the network stops the combo at once.
                    if (NetworkUtils.isNetworkAvailable()) {
                        LogUtil.d(TAG, "huehn send onPoll giftSendErrorCount : " + giftSendErrorCount + "      giftSendErrorCountSre : " + giftSendErrorCountSre);
                        //连击失败次数达到上限时结束连击
                        if (giftSendErrorCount >= giftSendErrorCountSre
                                && giftOptimizeView != null
                                && giftOptimizeView.isVisible()) {
                            // Reaching the limit only stops the combo while the overlay is
                            // visible; otherwise sends keep going.
                            stopOptimizeAction();
                        } else {
                            if (mGiftListener != null) {
                                // The send uses the same path choice as a single combo tap.
                                if (isPackageCombo) {
                                    sendPackageGiftFromHot();
                                } else {
                                    sendGiftToView();
                                }
                            }
                            // Without a resource icon the send still happens, but the animation is
                            // skipped.
                            if (GiftSelected.getInstance().getSelectedGift() == null
                                    || GiftSelected.getInstance().getSelectedGift().getValue() == null
                                    || GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource() == null
                                    || TextUtils.isEmpty(GiftSelected.getInstance().getSelectedGift().getValue().getTGiftResource().sIcon)) {
                                return;
                            }
                            // The animation starts after the send request, using the current
                            // selected count.
                            giftOptimizeView.startOptimizeAnimation(GiftSelected.getInstance().getSelectedGift().getValue().getIGiftId(), GiftSelected.getInstance().getSelectedGiftCount());
                            LogUtil.d(TAG, "live giftLayout startProgressiveQueue 1");
                        }
                    } else {
                        //网络异常时结束连击
                        stopOptimizeAction();
                    }
                }
            };
            // The stages use the helper's speed constants with counts 3, 5 and 8.
            mQueue.addProgressItem(new ProgressivePoller.ProgressParam(GiftOptimizeHelper.ONES_SPEED1, 3));
            mQueue.addProgressItem(new ProgressivePoller.ProgressParam(GiftOptimizeHelper.ONES_SPEED2, 5));
            mQueue.addProgressItem(new ProgressivePoller.ProgressParam(GiftOptimizeHelper.ONES_SPEED3, 8));
            // The last stage uses highestSpeedTime() and has Integer.MAX_VALUE as its count, so it
            // runs until the poller is stopped.
            mQueue.addProgressItem(new ProgressivePoller.ProgressParam(GiftOptimizeHelper.highestSpeedTime(), Integer.MAX_VALUE));
        }
        // Runs again on the same instance for each long press.
        mQueue.start();
    }


    /**
     * Does nothing while the panel is not visible. With a tips layout it draws the banner and
     * gift-wall entry and hides the new-user tips; early users may then get those tips back
     * instead, based on the send counter, show count, room type and multi-send.
     */
    private void showGiftTipsInfo(GiftItem giftItem) {
        // Collapsed or hidden panels are skipped; the animation end and show() call this again.
        if (rltGiftPanel == null || rltGiftPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        // This counter goes to 2 after the first diamond send in onGiftCostSuccess.
        int times = SharedPreferenceManager.
                ReadIntPreferences("living_preference", "send_gift_new_user_tips", 0);
        // The layout is null in landscape, so only the else branch below runs there, and the
        // helper is null there too.
        if (mGiftTipsLayout != null) {
            mGiftTipsLayout.showGiftTipsInfo(giftItem, mGiftTabSelectHelper.currentIsPackagePage(), mGiftTabSelectHelper.currentTab());
            mGiftTipsLayout.showGiftWallEntry(isShowGiftWall);
            // While animating, visibility is left to the animation callbacks.
            if (!animationRunning) {
                giftTipsSetVisibility(View.VISIBLE);
            }


            // The banner replaces the new-user tips.
            hideUserTips();
        }
        // Example: counter 0, shown 2 times, room type 1, no multi-send: none of these hold, so
        // the else branch runs.
        if (mGiftTipsLayout != null && (times > 1 || mRoomType == 3
                || mShownTimes > 3
                || (mRoomType == 2 && mGiftMultiSendHelper.isMultiSendModel()))) {

            // Type 3 and multi-send rooms draw the banner a second time and hide the new-user tips
            // again.
            if (mRoomType == 3 || mGiftMultiSendHelper.isMultiSendModel()) {
                if (!animationRunning) {
                    giftTipsSetVisibility(View.VISIBLE);
                }
                mGiftTipsLayout.showGiftTipsInfo(giftItem, mGiftTabSelectHelper.currentIsPackagePage(), mGiftTabSelectHelper.currentTab());
                hideUserTips();
            }

        } else {
            // Example: counter 1 with no gift wall hides the banner and shows the static tip;
            // counter 0 shows the new-user tip.
            if (times == 1 && !isShowGiftWall) {
                giftTipsSetVisibility(View.GONE);
                showUserStaticTips();
            } else if (times == 0 && !isShowGiftWall) {
                // With the gift wall showing, neither tip replaces the banner.
                showNewUserTips();
                giftTipsSetVisibility(View.GONE);
            }
        }

    }

    /**
     * 隐藏连击界面
     *
     * @param isRemoteShow
     */
    private void hideOptimizeView(boolean isRemoteShow) {
        // isRemoteShow true calls hide() and false calls hide(false); every caller in this file
        // passes true.
        LogUtil.d(TAG, "hideOptimizeView 1");
        try {
            if (isValid()) {
                if (giftOptimizeView != null) {
                    LogUtil.d(TAG, "hideOptimizeView 2");
                    // Nothing happens while the activity is invalid, and exceptions are only
                    // logged.
                    if (isRemoteShow) {
                        giftOptimizeView.hide();
                    } else {
                        giftOptimizeView.hide(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置礼物面板的位置
     *
     * @param top
     */
    private void setGiftPanelTop(int top) {
        // The host places the panel top; without a host event nothing happens.
        IGiftEvent iGiftEvent = GiftManager.Companion.getInstance().getGiftEvent();
        if (iGiftEvent != null) {
            iGiftEvent.setGiftPanelTop(top);
        }
    }


    private void setOptimizeData() {
        // Nothing to restore until initListener has created the throw view model.
        if (giftThrowViewModel == null || giftThrowViewModel.getGiftDataMutableLiveData() == null) {
            return;
        }
        // getValue may return the snapshot posted by the other orientation's panel.
        GiftData giftData1 = giftThrowViewModel.getGiftDataMutableLiveData().getValue();
        // No snapshot, no selected gift or an invalid activity hides the overlay.
        if (isValid() && giftData1 != null && GiftSelected.getInstance().getSelectedGift() != null && GiftSelected.getInstance().getSelectedGift().getValue() != null) {
            // A restore needs a snapshot that canShow accepts for this room and gift, taken in a
            // game room in the other orientation. Any other snapshot only logs.
            if (giftData1.canShow(GiftManager.Companion.getInstance().getRoomId(), GiftSelected.getInstance().getSelectedGift().getValue().iGiftId)
                    && giftData1.isGame() && giftData1.isLand() != isLand) {
                //游戏直播间横竖屏切换时恢复连击状态

                long diffTime = (System.currentTimeMillis() - giftData1.getChangeTime()) / 1000;
                //按每秒18度推算已下落的角度
                int diffAngle = (int) ((1 + diffTime) * 18 + giftData1.getPastAngle());
                // The angle adds 18 for each elapsed second plus one, on top of the saved angle.
                // Example: 90 saved and 5 s later gives 6 × 18 + 90 = 198.
                LogUtil.d(TAG, "onHiddenChanged giftData 1 is time : " + diffAngle + "      diffTime : " + diffTime + "      past : " + giftData1.getPastAngle() + "      island : " + isLand);
                // Example: 40 saved and 17 s later gives 18 × 18 + 40 = 364, which is at least
                // 345, so the overlay hides.
                if (diffAngle >= 345) {
                    //到了一定角度不再显示 ，直接隐藏
                    LogUtil.d(TAG, "onHiddenChanged giftData 1 is land : " + isLand);
                    hideOptimizeView(true);
                    return;
                }
                //只有切换前正在显示才恢复
                if (giftData1.isShowing() && giftOptimizeView != null) {
                    LogUtil.d(TAG, "onHiddenChanged giftData 2 is land : " + isLand);
                    // The package flag comes back with the combo so repeat sends use the same
                    // path.
                    isPackageCombo = giftData1.isPackageCombo();
                    // The overlay is rebuilt from the saved gift, combo and count; the last flag
                    // is true only for a combo above 0.
                    giftOptimizeView.showForNewStates(false, giftData1.getGiftId(), giftData1.getNowCombo(), giftData1.getCount(), giftData1.getNowCombo() > 0 ? true : false);
                    // A zero angle means no progress to catch up, so the timer is left alone.
                    if (diffAngle > 0) {//当角度等于0的时候不需要进行刷新
                        if (giftOptimizeView.getmProgressView() != null) {
                            LogUtil.d(TAG, "onHiddenChanged giftData 3 is land : " + isLand);
                            giftOptimizeView.getmProgressView().startTime(diffAngle);
                        }
                    }
                    if (mGiveGiftButtonView != null) {
                        mGiveGiftButtonView.refreshUI();
                    }
                } else {
                    // A snapshot taken while the overlay was hidden hides it here too.
                    hideOptimizeView(true);
                }

            } else {
                LogUtil.d(TAG, "onHiddenChanged giftData 4 is land : " + isLand);
            }
        } else {
            // Also hides when nothing is selected or the activity is gone.
            hideOptimizeView(true);
        }
    }


    /**
     * 停止整个礼物连击动画
     */
    private void stopOptimizeAction() {
        // Hides the overlay only with a valid activity, but always stops the poller.
        LogUtil.d(TAG, "stopOptimizeAction");
        if (isValid()) {
            if (giftOptimizeView != null) {
                giftOptimizeView.hide();
            }
        }
        // Stopping the poller ends the repeat sends even if the view could not be touched.
        if (mQueue != null) {
            mQueue.stop();
        }
    }

    /**
     * Created in initListener and passed to the overlay in initGift, which runs later in
     * onViewCreated.
     */
    private IGiftButtonActionListener iGiftButtonActionListener;
}
