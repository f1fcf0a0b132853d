/*
 * Runs the streamer's pre-live screen: a ViewPager holding a game-streaming page and, when the
 * live-permission list contains "2", a camera-live page with a tab strip, under a header of
 * avatar, nickname and level and above a bar of bottom items. onCreate must build the presenter
 * before parseIntent and the pager before EventBus registration. The presenter then reports back
 * through presenterListener, which chains popup, level-up message and tips, and shows the
 * growth-program dialog before the area dialog. GalneNexPrefs values such as roomInfo, roomId and
 * needFinish link this screen to other code. EventBus events drive sharing, PC connection, avatar
 * refresh and logout, and activity results reach both fragments first.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import model.ShareResultEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.zero.ZeroEx;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.component.rank_api.IMysteryApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.vipstyle.model.SVipViewModel;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.anchor.personinfo.AvatarChange;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.bean.response.OpeningStatusRsp;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.share.ShareData;
import com.dallevex.nimogameassist.bean.splash.FlashData;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.udb.event.LoginOutDate;
import com.dallevex.nimogameassist.core.udb.event.UserInfoChangedEvent;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import dimens.DensityUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimogameassist.core.util.area.AreaCodeUtil;
import com.dallevex.nimogameassist.dialog.AreaConfirmDialog;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.CommonDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.GrownProgramInfoDialog;
import com.dallevex.nimogameassist.dialog.MyTaskListDialog;
import com.dallevex.nimogameassist.dialog.OpeningStatusDialog;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TestSpeedDialog;
import com.dallevex.nimogameassist.dialog.LevelUpDialog;
import com.dallevex.nimogameassist.dialog.ActivityInfoDialog;
import com.dallevex.nimogameassist.dialog.TestResultHolder;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;
import com.dallevex.nimogameassist.dynamic.event.OnDynamicResultEvent;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.galnenex.bottom.HelpBottomView;
import com.dallevex.nimogameassist.live.galnenex.bottom.MessageBottomView;
import com.dallevex.nimogameassist.live.galnenex.bottom.RecruitBottomView;
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.UserBalanceManager;
import com.dallevex.nimogameassist.services.BanProhibition;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.galnenex.dialog.DynamicResourceDialog;
import com.dallevex.nimogameassist.ui.galnenex.popupdialog.PopupDialog;
import com.dallevex.nimogameassist.ui.galnenex.presenter.GalneNexPresenter;
import com.dallevex.nimogameassist.ui.pc.ConnectPcActivity;
import com.dallevex.nimogameassist.ui.pc.PcQRActivity;
import com.dallevex.nimogameassist.ui.pc.event.StartPCQREvent;
import com.dallevex.nimogameassist.ui.recruit.RecruitListActivity;
import com.dallevex.nimogameassist.utils.ActivityLauncher;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimReporter;
import com.dallevex.nimogameassist.view.LevelIconView;
import com.dallevex.nimogameassist.view.openlive.GalneNexTab;
import com.dallevex.nimogameassist.vipstyle.model.DecorationInfoViewModel;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import app.activitystack.ActivityStack;
import app.analytics.EventTracker;
import app.capture.CapturePushManager;
import kotlin.jvm.functions.Function0;
import app.level.LevelManager;
import app.galnenex.bottom.GalneNexBottomManager;
import app.galnenex.bottom.SettingActionListener;
import app.overlay.region.PlayerFlags;
import app.permission3.PermissionChecker2;
import app.prefs.PrefHelper;
import app.prefs.PrefStore;
import app.shareurl.ShareLinks;
import welnorex.RequestHeaders;
import biz.melvirex.BizPushProxy;
import definition2.DefinitionNotifyManager;
import language.LanguageUtils;
import app.smooth.SmoothMonitor;
import com.tbruyelle.rxpermissions2.Permission;
import app.log2.Logger2;
import userapi.NimoUserApi;
import talmevia.TalmeViaHelper;
import event.GuideFinishEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.GetAnchorGrowthNewTaskNumRsp;
import com.calnorel.wup.nimobase.PopupData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

public class GalneNexActivity extends BaseAppCompatActivity implements View.OnClickListener, ILevelUpdateApi {
    /**
     * Besides logging, TAG is the PrefHelper namespace for the per-user first-show flag of the
     * growth-program dialog. Renaming or moving the class changes where that flag is read, so the
     * dialog would appear again.
     */
    public static final String TAG = GalneNexActivity.class.getName();
    // The preference file of the live settings screens (first-time tips and the like).
    public static final String PREFS_NAME = "live_setting_prefs";
    /**
     * The game page, created on a fresh start or found again by tag after a restore; onStartLive,
     * onProhibited and several event handlers dereference it directly.
     */
    private GameLiveFragment gameLiveFragment;
    /**
     * The live page; stays null unless the live-permission list contains "2", so every read of it
     * checks for null first.
     */
    private OpenGalneNexFragment openGalneNexFragment;
    private ViewPager viewPager;
    private GalneNexTab galneNexTab;
    private ImageView backButton;
    /**
     * Time in milliseconds of the last back press that only showed the exit toast; handleBackPress
     * measures the next press against it.
     */
    private long lastBackTime = 0L;
    private boolean recruitOpen = false;
    /**
     * Backing list for the pager adapter, built game page first and live page second, then
     * reversed under RTL. Positions therefore depend on layout direction, which is why the page
     * logic tests parity instead of fixed indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts true and is set again by LiveEndEvent. onResume clears it when the presenter exists
     * and queries popup data, so the popup and level-up chain runs on the first resume and on the
     * first resume after each live ends.
     */
    private boolean needRefresh = true;
    private TestResultHolder testSpeedDialog;
    /**
     * Per-instance guard for showActivityDialog, checked together with the per-user preference
     * flag, so the activity dialog appears at most once even when several callbacks deliver a room
     * id.
     */
    private boolean activityShown = false;
    public final int gameTab = 1;
    public final int liveTab = 2;
    /**
     * 1 for the game page and 2 for the live page, starting at 1; onPageSelected keeps it in sync,
     * and showShareDialog passes it to ShareLinks.buildRoomShareContent.
     */
    private int currentPage = 1;
    /**
     * Pager position from the "default_page" extra, 0 when the extra is missing; initLiveTab
     * applies it in a posted runnable without smooth scrolling.
     */
    private int defaultPage = 0;
    /**
     * Created only after area codes load successfully, then reused. onPause sets it to null when
     * finishing and onDestroy always does. A non-null instance that is not visible makes onResume
     * show it again.
     */
    private AreaConfirmDialog areaConfirmDialog;
    /**
     * Set when the user follows the growth-program dialog to its web page. It stops the dismiss
     * listener from running the follow-up step, and the next onResume clears it and shows the area
     * dialog instead.
     */
    private boolean jumpingToGrown = false;
    /**
     * Latest new-task count from a growth request whose iCode is 0; failed or non-zero responses
     * keep the previous value, which starts at 0. It is sent to the mine screen as
     * "grown_new_task_num".
     */
    private int growthTaskNum;
    /**
     * onCreate sets its top margin to the status-bar height so the bar sits below the translucent
     * status bar, and the beauty-panel event hides it while that panel shows.
     */
    private View topBarView;

    private NiMoShapeView defaultAvatarShape;
    private ImageView avatarView;
    private ImageView avatarBoxView;
    private TextView nicknameText;
    private LevelIconView levelIconView;

    /**
     * Created in onCreate before parseIntent, which already calls handlePushData or
     * checkAppVersion on it.
     */
    private GalneNexPresenter presenter;

    /**
     * Once set, showDynamicResourceDialog returns at its first check, so the resource check runs
     * once per instance although every focus change triggers it. It is only assigned in the Nimo
     * app.
     */
    private DynamicResourceDialog dynamicResourceDialog;

    private SettingActionListener bottomViewListener;

    private void initStatusBar() {
        // Failures are only printed, so an unsupported status-bar or navigation-bar call does not
        // stop onCreate from setting the content view.
        try {
            StatusBarUtil2.setTranslucent(this);
            StatusBarUtil2.setLightMode(this, true);
            getWindow().setNavigationBarColor(DensityUtil2.getColor(this, R.color.voice_selection_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the presenter's results for the activity. onPopupData and onAnchorLevelUpMsg form
     * one chain, and onRoomInfoLoaded starts the chain of the growth-program dialog followed by
     * the area dialog.
     */
    private GalneNexPresenter.Listener presenterListener = new GalneNexPresenter.Listener() {
        @Override
        public void onStartLive(boolean setAutoShare, String liveMode) {
            gameLiveFragment.setPresenterInfo(setAutoShare, liveMode);
        }

        @Override
        public void onOpeningStatusNotified() {
            fetchOpeningStatus();
        }

        @Override
        public void onRoomInfoUpdate(EBMessage.RoomInfoUpdate roomInfoUpdate) {
            GalneNexActivity.this.onRoomInfoUpdated(roomInfoUpdate);
        }

        @Override
        public void onRoomIdUpdated(long roomId) {
            showActivityDialog(roomId);
        }

        @Override
        public void onAnchorLevelUpMsg(AnchorLevelUpMsgRsp response) {
            // End of the popup chain. When the response is null or FP.empty(response.vMsg) holds,
            // definition notifications are enabled again and the live page shows its tips a second
            // later. Otherwise LevelUpDialog is shown, and neither the tips nor the re-enable
            // happen here.
            if (response == null || FP.empty(response.vMsg)) {
                Logger2.log("getAnchorLevelUpMsg not");
                DefinitionNotifyManager.INSTANCE.setEnabled(true);
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment is checked inside the runnable because the live page may be
                        // absent, and the check happens when the delay ends, not when the runnable
                        // was posted.
                        if (openGalneNexFragment != null)
                            openGalneNexFragment.showLiveTips();
                    }
                }, 1000);
            } else {
                Logger2.log("getAnchorLevelUpMsg:" + response);
                DialogBuilder.create(GalneNexActivity.this).setDialogClass(LevelUpDialog.class, response).show();
            }
        }

        @Override
        public void onRecruitTitleReceived(RecruiteTitleRsp response) {
            // The title reaches the game page a second later, posted on avatarView only when
            // initView has already bound it; response.getData() is read when the runnable runs.
            if (avatarView != null) {
                avatarView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gameLiveFragment != null)
                            gameLiveFragment.setRecruitTitle(response.getData());
                    }
                }, 1000);

            }
        }

        @Override
        public void onProhibited(int policy) {
            gameLiveFragment.setPresenterIndex(policy);
        }

        @Override
        public void onPopupData(PopupData popup) {
            // A popup postpones the level-up query until the popup is dismissed, so the level-up
            // dialog comes after it; with no popup the query runs at once.
            if (popup != null) {
                DialogBuilder.create(GalneNexActivity.this).setDialogClass(PopupDialog.class, popup)
                        .disableAutoShow()
                        .setOnDismissListener((dialog) -> onPopupDismissed(dialog)).show();
            } else {
                presenter.queryAnchorLevelUpMsg();
            }
        }

        private void onPopupDismissed(BaseDialog dialog) {
            presenter.queryAnchorLevelUpMsg();
        }

        @Override
        public void onSequenceClosure(int policy) {
            updateUserInfo(policy);
        }

        @Override
        public void onRoomInfoLoaded() {
            // The area confirm dialog is passed as the continuation of the growth-program dialog,
            // so the two are shown one after the other instead of on top of each other.
            showGrownProgramDialog(() -> showAreaDialogIfNeeded());
            if (openGalneNexFragment != null) {
                openGalneNexFragment.refreshFuncEntrance();
            }

        }

        private void showAreaDialogIfNeeded() {
            showAreaConfirmDialog();
        }

        @Override
        public void onRedDotChanged(boolean started) {
        }

        @Override
        public void onLoginStateException(String msg) {
            // The dialog is shown on the top activity of ActivityStack, which may be another
            // screen, and only when one exists. It is not cancelable; its positive button logs out
            // with the message as the reason and, in the Nimo app, finishes this activity.
            if (ActivityStack.getInstance().top() != null) {
                CommonDialog commonDialog = new CommonDialog(ActivityStack.getInstance().top());
                commonDialog.setCancelable(false);
                commonDialog.setMessage(msg);
                commonDialog.setType(3);
                commonDialog.setListener(new CommonDialog.NormalDialogListener() {
                    @Override
                    public void onPositiveButtonClick(View view) {
                        NimoUserApi.logout(getClass().getName() + "-->onLoginStateException:" + msg);
                        if (NimoAppUtil.getInstance().isNimoApp()) {
                            GalneNexActivity.this.finish();
                        }

                    }

                    @Override
                    public void onNegativeButtonClick(View view) {

                    }

                    @Override
                    public void onDismiss(int code) {

                    }
                });
                commonDialog.show();
            }
        }
    };

    private void showShareDialog() {
        // When DrabeTiaHelper.checkForbidden returns false for the SHARE business at the current
        // live type, no share dialog is built. getCurrentLiveType gives 0 on the game page and the
        // configured game id on the live page.
        if (!DrabeTiaHelper.checkForbidden(getCurrentLiveType(), DrabeTiaHelper.ForbiddenBiz.SHARE, true)) {
            return;
        }
        try {
            PlayerFlags playerFlags = presenter.getSettings();
            // The Discord highlight flag is true only when the presenter's settings exist and are
            // both visible and active.
            boolean discordLight = playerFlags != null && playerFlags.isVisible() && playerFlags.isActive();
            //传入本地房间封面
            String localCoverPath = LiveConfigProperties.getRoomScreenShot();
            Uri localCoverUri = Uri.EMPTY;
            try {
                // Uri.EMPTY is kept when the stored screenshot path is empty or parsing throws, so
                // the share data always receives a non-null URI.
                localCoverUri = TextUtils.isEmpty(localCoverPath) ? Uri.EMPTY : Uri.parse(localCoverPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ShareData shareData = new ShareData();
            shareData.setImageFilePath("");
            shareData.setImgUri(localCoverUri);
            shareData.setShareContent(ShareLinks.buildRoomShareContent(currentPage));
            shareData.setSharePosition("room");
            shareData.setShowDis(true);
            shareData.setDiscordLight(discordLight);
            // Any exception while gathering settings or building the data is printed, and no
            // dialog is shown.
            DialogBuilder.create(this)
                    .setDialogClass(ShareChoiseDialog.class, this, shareData).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the area confirm dialog only when cached room info exists, its room id is 0, and the
     * per-user key "key_show_area_<udbId>" is not false; the key reads as true when absent.
     * Example: udb id 1234 reads "key_show_area_1234".
     */
    private void showAreaConfirmDialog() {
        RoomInfoRsp roomInfoRsp = GalneNexPrefs.roomInfo.getValue();
        if (roomInfoRsp == null) {
            NLog.info("GalneNexActivityTag", "roomInfo is null ");
            return;
        }

        long roomId = roomInfoRsp.getData().getId();
        NLog.debug("showAreaConfirmDialog-->roomId " + roomId);
        if (roomId != 0) {
            return;
        }

        boolean isShow = PrefStore.getDefault(this).getBoolean("key_show_area_" + UserMgr.getInstance().getUserUdbId(), true);
        NLog.debug("showAreaConfirmDialog-->isShow " + isShow);
        if (!isShow) {
            return;
        }
        // A dialog created earlier is shown again directly. The first time, area codes are loaded
        // and the dialog is created in the load callback; a load error is only logged, so no
        // dialog appears.
        if (areaConfirmDialog != null) {
            areaConfirmDialog.show(getSupportFragmentManager(), "AreaConfirmDialog");
        } else {
            AreaCodeUtil.loadAreaCode(new AreaCodeUtil.OnLoadListener() {
                @Override
                public void onAreaCodeLoaded(AreaCode areaCode) {
                    areaConfirmDialog = AreaConfirmDialog.newInstance();
                    areaConfirmDialog.show(getSupportFragmentManager(), "AreaConfirmDialog");
                }

                @Override
                public void onError(String message) {
                    NLog.error(message);
                }
            });
        }
    }

    /**
     * Called on every focus change but acts once per instance and only in the Nimo app. Resources
     * already downloaded are applied to the beauty settings without showing anything. Otherwise
     * the download dialog applies them on completion and finishes this activity when closed.
     */
    private void showDynamicResourceDialog() {
        if (dynamicResourceDialog != null) {
            return;
        }

        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            dynamicResourceDialog = new DynamicResourceDialog(this);
            if (dynamicResourceDialog.hasDownloaded()) {
                NLog.info("GalneNexActivityTag", "The dynamic resource had downloaded !");
                BeautySettingConfigProvider.createConfig().applyDynamicResource();
                return;
            }
            dynamicResourceDialog.setListener(new DynamicResourceDialog.Listener() {
                @Override
                public void onComplete() {
                    NLog.info("GalneNexActivityTag", "onComplete");
                    BeautySettingConfigProvider.createConfig().applyDynamicResource();
                }

                @Override
                public void onClose() {
                    NLog.info("GalneNexActivityTag", "onCloseClick");
                    finish();
                }
            });
            dynamicResourceDialog.show();
        }
    }

    /**
     * Shows OpeningStatusDialog at once, then sends the inform-status update; the response is
     * ignored and errors are only printed.
     */
    private void fetchOpeningStatus() {
        DialogBuilder.create(this).setDialogClass(OpeningStatusDialog.class).show();
        addDisposable(GalneNexRequests.updateInformStatus()
                .subscribe(new Consumer<OpeningStatusRsp>() {
                    @Override
                    public void accept(OpeningStatusRsp openingStatusRsp) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Shows the activity-info dialog for config key "2" only when all hold: a user is logged in,
     * the room id is positive, the config exists and is open, and neither the instance guard nor
     * the stored flag is set. The flag key joins activity id and udb id, e.g. 7 and 1234 give
     * "activity_type_show_7_1234". It is written synchronously before showing, so the room-id,
     * room-info and guide-close paths cannot show the dialog twice. If the activity is closed
     * nothing is recorded, so a later call can still show it.
     */
    private synchronized void showActivityDialog(long roomId) {
        ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityInfo = ActivityConfigManager.getInstance().getActivityInfo("2");
        if (NLoginApi.getUserInfo2() != null && roomId > 0 && !activityShown && activityInfo != null) {
            String key = SystemUtil.formatString("activity_type_show_%s_%s", activityInfo.getActivityId(), "" + NLoginApi.getUserUdbId());
            boolean isDialogShown = PrefStore.getDefault(this).getBoolean(key, false);
            if (!isDialogShown) {
                if (ActivityConfigManager.getInstance().isActivityOpen("2")) {
                    activityShown = true;
                    PrefStore.getDefault(this).putBooleanSync(key, true);
                    DialogBuilder.create(this).setDialogClass(ActivityInfoDialog.class, ActivityConfigManager.getInstance().getActivityInfo("2")).show();
                }
            }
        }
    }

    private void startPcQrActivity() {
        // Request code 5014 is matched in onActivityResult, which reads the scanned address from
        // the result and opens ConnectPcActivity.
        ActivityLauncher.startForResult(GalneNexActivity.this, PcQRActivity.class, 5014);
    }

    /**
     * Does nothing when no LoginServiceApi is registered with ServiceCenter.
     */
    private void updateUserInfo(int policy) {
        LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginServiceApi != null) {
            loginServiceApi.updateUserInfo(this, policy);
        }
    }

    /**
     * Same gate as showGrownProgramDialog: the Nimo app reads NIMO_GROWN_ENTRANCE, other builds
     * read GROWN_ENTRANCE, both default to 1, and only a value of 0 skips the request. Example:
     * GROWN_ENTRANCE missing in a non-Nimo build reads as 1, so the count is fetched.
     */
    private void fetchGrownNewTaskNum() {
        if (!NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("GROWN_ENTRANCE", 1) == 0) {
            return;
        }

        if (NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("NIMO_GROWN_ENTRANCE", 1) == 0) {
            return;
        }

        // Success goes through onGrownTaskNumResponse, which stores the count; errors are only
        // logged.
        addDisposable(GalneNexRequests.getAnchorGrowthNewTaskNum()
                .subscribe((response) -> onGrownTaskNumResponse(response), (err) -> onGrownTaskNumError(err)));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes 80 so the call counts as above the level > 40 threshold in handleLowMemory;
        // onTrimMemory passes the system trim level instead.
        handleLowMemory(80);
    }

    /**
     * Reaches its log line only when the lifecycle API is available, the app is in the background,
     * this is not the Nimo app, no live is running, and the level is above 40.
     */
    private void handleLowMemory(int level) {
        IActivityLifecycleApi activityLifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (activityLifecycleApi != null) {
            if (!activityLifecycleApi.isAppForeground() && !NimoAppUtil.getInstance().isNimoApp()) {
                if (!BizPushProxy.getInstance().isLiving() && level > 40) {
                    NLog.info("onLowMemory and is not living and is background, exit !!!!!!!!!!");
                }
            }
        }
    }

    /**
     * Shows the growth-program dialog at most once per user and then runs doThen. When the growth
     * entrance is disabled by config, the method returns without running doThen, so the caller's
     * follow-up step is skipped too.
     */
    private void showGrownProgramDialog(Runnable doThen) {
        if (!NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("GROWN_ENTRANCE", 1) == 0) {
            return;
        }

        if (NimoAppUtil.getInstance().isNimoApp() && SreConfigManager.getInstance().getIntConfig("NIMO_GROWN_ENTRANCE", 1) == 0) {
            return;
        }

        // The first-show flag is stored per UDB id and cleared before the dialog is shown, so each
        // user sees the dialog at most once. It also requires roomId to be 0.
        if (PrefHelper.readBoolean(TAG, "first_show_grown_program_dialog" + NLoginApi.getUserUdbId(), Boolean.TRUE)
                && GalneNexPrefs.roomId.getValue() == 0L) {
            PrefHelper.writeBoolean(TAG, "first_show_grown_program_dialog" + NLoginApi.getUserUdbId(), Boolean.FALSE);
            // The dialog's action sets jumpingToGrown and opens BaseConstant.GROWN_PAGE formatted
            // with the request language code. The dismiss listener then skips doThen, and onResume
            // shows the area dialog when the user comes back.
            DialogBuilder.create(this)
                    .setDialogClass(GrownProgramInfoDialog.class, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            jumpingToGrown = true;
                            ServiceCenter.instance().getService(CommonWebViewApi.class).startWebActivity(GalneNexActivity.this,
                                    "", StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));
                            return null;
                        }
                    })
                    .disableAutoShow()
                    .setOnDismissListener(new BaseDialog.OnDialogDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog baseDialog) {
                            if (jumpingToGrown == false) {
                                if (doThen != null) {
                                    doThen.run();
                                }
                            }
                        }
                    }).show();
        } else {
            // When the dialog was already shown for this user or a room exists, the follow-up runs
            // immediately.
            if (doThen != null) {
                doThen.run();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and focus loss; showDynamicResourceDialog returns early after
        // its first effective call.
        showDynamicResourceDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needFinish is reset before finishing, so a later instance does not finish itself on its
        // own first resume.
        if (GalneNexPrefs.needFinish.getValue()) {
            GalneNexPrefs.needFinish.setValueIfChanged(Boolean.FALSE);
            finish();
            return;
        }
        // Ban and login state are checked again on every resume, so a ban or session problem
        // raised while another screen was on top is handled on return.
        checkBanProhibition();
        if (presenter != null) {
            presenter.checkLoginState();
        }

        // The presenter check comes before clearing the flag, so a resume without a presenter
        // leaves needRefresh set for the next resume.
        if (needRefresh) {
            if (presenter != null) {
                needRefresh = false;
                presenter.queryPopupData();
            }

        }

        // onPause dismisses a visible area dialog, so an existing but hidden instance is shown
        // again here; returning from the growth page also triggers it. Example: with the dialog
        // open the user switches apps, onPause dismisses it, and onResume finds it not visible and
        // calls showAreaConfirmDialog, which checks room id and the stored flag again.
        if ((areaConfirmDialog != null && !areaConfirmDialog.isVisible()) || jumpingToGrown) {
            if (jumpingToGrown) {
                jumpingToGrown = false;
            }
            showAreaConfirmDialog();
        }

        // Refreshed on each resume, so the mine screen receives a current count.
        fetchGrownNewTaskNum();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // dismissAllowingStateLoss is used because the fragment manager may already have saved its
        // state, in which case a normal dismiss would throw.
        if (areaConfirmDialog != null && areaConfirmDialog.isVisible()) {
            areaConfirmDialog.dismissAllowingStateLoss();
        }
        // When finishing, the EventBus subscription and the presenter are released here in onPause
        // instead of in onDestroy.
        if (isFinishing()) {
            EventBusUtil.unregister(this);
            if (presenter != null) {
                presenter.onDestroy();
            }
            areaConfirmDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (presenter != null) {
            ValueHolder<Boolean> needFinish = GalneNexPrefs.needFinish;
            // onDestroy destroys the presenter only while needFinish is still set, clearing that
            // flag; the finishing path has already destroyed it in onPause.
            if (needFinish.getValue()) {
                needFinish.setValueIfChanged(Boolean.FALSE);
                presenter.onDestroy();
            }
        }
        areaConfirmDialog = null;
    }

    @Override
    public void finish() {
        // Runs on every finish, including restartActivity, so the bottom manager singleton is torn
        // down before the restarted instance calls init and adds its views again.
        GalneNexBottomManager.getInstance().onDestroy();
        super.finish();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        handleLowMemory(level);
    }

    private void checkBanProhibition() {
        if (BanProhibition.getInstance().getPendingBand() != null &&
                BanProhibition.getInstance().getPendingBand().needLogout) {
            // A pending ban that demands logout goes through the same handler as a LoginOutDate
            // event, called directly; the ban dialog check then runs in every case.
            onEventMainThread(new LoginOutDate(getClass().getName() + "-->doPunish", -1));
        }
        BanProhibition.getInstance().showBandDialog(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here. The Nimo app clears captures and then lets the
        // default handling run; other builds require a double press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NimoAppUtil.getInstance().isNimoApp()) {
                hideLiveOverlay();
                super.onKeyDown(keyCode, event);
            } else {
                handleBackPress(keyCode, event);
            }
            return true;
        }
        return false;
    }

    private void handleBackPress(int keyCode, KeyEvent event) {
        // A second press within one second runs the default back handling and then clears
        // captures; otherwise a toast is shown and the time is stored. Example: presses at 10.0 s
        // and 10.6 s differ by 600 ms, so the second one goes back. A press at 11.2 s after a
        // toast at 10.0 s differs by 1200 ms, so it only shows the toast again.
        if (System.currentTimeMillis() - lastBackTime < 1 * 1000) {
            super.onKeyDown(keyCode, event);
            hideLiveOverlay();
        } else {
            // Each toast-only press also clears the presenter's language-change flag, which
            // restartActivity sets.
            presenter.setChangingLanguage(false);
            ToastUtil2.showText(App.getResources().getString(R.string.double_click_exit), 500);
            lastBackTime = System.currentTimeMillis();
        }
    }

    public void hideLiveOverlay() {
        TalmeViaHelper.clearCaptures();
    }

    /**
     * Called after each change to the list, so under RTL the live page ends up at position 0 and
     * the game page after it.
     */
    private void reverseTabsIfRtl() {
        if (CommonUtil2.isRtlConfig(App.get())) {
            Collections.reverse(fragments);
        }
    }

    /**
     * Reads the default page, then handles exactly one of three cases: push data unless the intent
     * carries "is_restart", flash data that opens a web page, or otherwise a version check.
     */
    private void parseIntent() {
        Intent data = getIntent();
        if (data != null && data.getExtras() != null) {
            defaultPage = data.getExtras().getInt("default_page");
        }

        // "is_restart" is added by restartActivity, so the same push data is not handled again
        // when the screen restarts itself.
        if ((getIntent() != null && getIntent().getExtras() != null) && getIntent().getExtras().containsKey("push_data") &&
                !getIntent().hasExtra("is_restart")) {
            presenter.handlePushData(getIntent().getExtras());
        } else if (getIntent() != null && getIntent().hasExtra("flash_data")) {
            FlashData flashData = (FlashData) getIntent().getSerializableExtra("flash_data");
            if (flashData != null) {
                PushWebActivity.launchWithListener(this,
                        flashData.getTitle(), flashData.getUrl(), flashData.getUpdateDataKey(), flashData.isShowShared(), null);
            }
        } else {
            presenter.checkAppVersion();
        }
    }

    /**
     * Returns 0 on the game page, and on the live page the live label's game id, or 0 when that
     * label is missing. Game pages sit at even positions in LTR and at odd ones in RTL, so equal
     * RTL and odd flags mean the game page. Example: LTR position 1 is odd, the flags differ, so
     * this is the live page; RTL position 0 is even, the flags differ again, also the live page.
     */
    private long getCurrentLiveType() {
        //判断与翻转布局可以抵消
        boolean isRtl = CommonUtil2.isRtlConfig(App.get());
        boolean isOdd = viewPager.getCurrentItem() % 2 != 0;
        if (isRtl == isOdd) {
            return 0;
        }
        LiveConfigProperties.LabelData labelData = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
        return labelData != null ? labelData.getGameId() : 0;
    }

    /**
     * On a fresh start the pages are created. After a restore, the fragments of
     * FragmentPagerAdapter are already back in the FragmentManager under
     * "android:switcher:<pagerId>:<itemId>", so they are looked up instead of duplicated. A
     * fragment not found under its tag is left out of the list.
     */
    private void initFragments(Bundle savedInstanceState) {
        List<String> showLivePermission = LiveConfigProperties.getShowLivePermission();
        if (savedInstanceState == null) {
            fragments.clear();
            gameLiveFragment = new GameLiveFragment();
            fragments.add(gameLiveFragment);
            try {
                // An offscreen limit equal to the page count keeps every page attached while
                // switching.
                viewPager.setOffscreenPageLimit(fragments.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
            initOpenLiveFragment();
        } else {
            // Re obtain the fragment instance.
            fragments.clear();
            FragmentManager fm = getSupportFragmentManager();
            // The item order depends on RTL and on the live permission.
            long gameItemId = CommonUtil2.isRtlConfig(App.get()) && showLivePermission.contains("2") ? 1 : 0;
            // Example: in RTL with permission "2" the list is live then game, so the game page was
            // stored under item id 1 and the live page under 0; in LTR the ids are 0 and 1.
            Fragment f = fm.findFragmentByTag(fragmentTag(viewPager.getId(), gameItemId));
            if (f instanceof GameLiveFragment) {
                gameLiveFragment = (GameLiveFragment) f;
                fragments.add(gameLiveFragment);
            }
            if (showLivePermission.contains("2")) {
                Fragment fl = getSupportFragmentManager()
                        .findFragmentByTag(fragmentTag(viewPager.getId(), CommonUtil2.isRtlConfig(App.get()) ? 0 : 1));
                if (fl instanceof OpenGalneNexFragment) {
                    openGalneNexFragment = (OpenGalneNexFragment) fl;
                    fragments.add(openGalneNexFragment);
                    initGalneNexTab();
                }
            }
            // 决定在顺序
            reverseTabsIfRtl();
            // After a restore the pager moves to position 1, which is the live page in LTR and the
            // game page in RTL when both pages exist.
            try {
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setCurrentItem(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches the tag FragmentPagerAdapter gives its fragments when getItemId returns the
     * position, which the adapters here do not override.
     */
    private static String fragmentTag(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * Initializes the shared bottom manager with the bottom layout and adds a message item outside
     * the Nimo app, plus recruit and help items. One listener handles their clicks. Message calls
     * setItemSelected(1, false) and opens the message center when IIMApi is registered. Recruit
     * opens RecruitListActivity with request code 5002 and reports the udb id, or 0 when logged
     * out.
     */
    private void initBottomViews() {
        GalneNexBottomManager.getInstance()
                .init((ViewGroup) findViewById(com.dallevex.nimo.personal_impl.R.id.bottom_layout));
        bottomViewListener = new SettingActionListener() {
            @Override
            public void onMessageClick() {
                GalneNexBottomManager.getInstance().setItemSelected(1, false);
                IIMApi service = ServiceCenter.instance().getService(IIMApi.class);
                if (service != null) {
                    service.startMsgCenter(GalneNexActivity.this);
                }
            }

            @Override
            public void onRecruitClick() {
                ActivityLauncher.startForResult(GalneNexActivity.this, RecruitListActivity.class, 5002);
                EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "me_recruit_click", "");
            }

            @Override
            public void onHelpClick() {

            }
        };
        if (!NimoAppUtil.getInstance().isNimoApp()) {
            GalneNexBottomManager.getInstance().addView(new MessageBottomView(this));
        }
        GalneNexBottomManager.getInstance().addView(new RecruitBottomView(this));
        GalneNexBottomManager.getInstance().addView(new HelpBottomView(this));
        GalneNexBottomManager.getInstance().addListener(bottomViewListener);
    }

    /**
     * Only the Nimo app shows the back button; in other builds the back key uses the double-press
     * exit instead.
     */
    private void updateLogoVisibility() {
        if (NimoAppUtil.getInstance().isNimoApp()) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fills fragments before setting the adapter, so the adapter's first count covers every page.
     * Tabs are configured only afterwards because the tab strip binds to the pager.
     */
    private void initViewPager(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.live_setting_viewPager);
        initFragments(savedInstanceState);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        initLiveTab();

        NLog.info("GalneNexActivityTag", "mDefaultPage:" + defaultPage);
    }

    /**
     * Returns true only for an EditText when the touch lies outside its window rectangle; a touch
     * exactly on an edge counts as outside because the comparisons are strict. Example: left 100,
     * top 200, width 300 and height 50 give inside only for 100 < x < 400 and 200 < y < 250, so a
     * touch at x 400 is outside.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean isTouchOutside = false;
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //get the location of view
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                // A touch outside the EditText hides the keyboard.
                isTouchOutside = true;
            }
        }
        return isTouchOutside;
    }

    /**
     * On ACTION_DOWN, a touch outside the focused EditText clears its focus and hides the keyboard
     * before normal dispatch. Other events go to the window first and then to onTouchEvent, which
     * matches Activity.dispatchTouchEvent apart from onUserInteraction. If dispatch throws, the
     * default dispatch is tried once more, and a second failure returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flag = false;
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isTouchOutsideEditText(view, ev)) {
                    if (view != null)
                        view.clearFocus();
                    ViewUtil.hideKeyboard(this);
                }
                return super.dispatchTouchEvent(ev);
            }
            if (getWindow().superDispatchTouchEvent(ev) ||
                    onTouchEvent(ev)) {
                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            try {
                return super.dispatchTouchEvent(ev);
            } catch (Exception ex) {
                return false;
            }
        }
        return flag;
    }


    /**
     * The avatar box, avatar, nickname and level icon share one listener. Outside the Nimo app it
     * opens the mine screen through AnchorServiceApi with request code 5001, whose result 5101
     * restarts this activity; in the Nimo app it shows MyTaskListDialog. Both paths report two
     * click events.
     */
    private void initListener() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NimoAppUtil.getInstance().isNimoApp()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("recruit_open", recruitOpen);
                    bundle.putInt("grown_new_task_num", growthTaskNum);
                    // Compares GROWN_ENTRANCE with 1, default 1, so a missing config shows the
                    // growth entrance on the mine screen.
                    bundle.putBoolean("show_grown_entrance",
                            SreConfigManager.getInstance().getIntConfig("GROWN_ENTRANCE", 1) == 1);
                    bundle.putBoolean("show_yellow_cart_entrance", ActivityConfigManager.getInstance().hasFanPermission());

                    AnchorServiceApi service = ServiceCenter.instance().getService(AnchorServiceApi.class);
                    if (service != null) {
                        service.startMineActivity(GalneNexActivity.this, bundle, 5001);
                    }
                } else {
                    DialogBuilder.create(GalneNexActivity.this).setDialogClass(MyTaskListDialog.class, true).show();
                }
                EventTracker.reportRawEvent(0, "ready_avatar_click", "");
                EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "click/anchor_mylevel", "");
            }
        };
        avatarBoxView.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);
        nicknameText.setOnClickListener(clickListener);
        levelIconView.setOnClickListener(clickListener);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Game pages are at even positions in LTR and at odd ones in RTL. Example: RTL
                // with both pages gives [live, game], so selecting position 1 sets currentPage to
                // 1. Selecting the live page also refreshes its side container and PK prompt, and
                // each branch reports its own event.
                if (CommonUtil2.isRtlConfig(App.get()) ? position % 2 != 0 : position % 2 == 0) {
                    currentPage = 1;
                    ActivityLauncher.currentTab = 1;
                    if (galneNexTab != null) {
                        galneNexTab.selectFirstTab();
                    }
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "ready_change_to_game", "");
                } else {
                    currentPage = 2;
                    ActivityLauncher.currentTab = 2;
                    if (galneNexTab != null) {
                        galneNexTab.selectSecondTab();
                    }
                    if (openGalneNexFragment != null) {
                        openGalneNexFragment.refreshSideContainer();
                        openGalneNexFragment.showPkActivityPrompt();
                    }
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "ready_change_to_live", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs after initViewPager in onCreate, so presenter callbacks that arrive early must cope
     * with unbound views, as onRecruitTitleReceived does by checking avatarView.
     */
    private void initView() {
        topBarView = findViewById(R.id.top_bar);
        backButton = (ImageView) findViewById(R.id.iv_bottom_back);
        backButton.setOnClickListener(this);
        defaultAvatarShape = findViewById(R.id.nms_default_avatar_shape_view);
        avatarView = findViewById(R.id.iv_avatar);
        avatarBoxView = findViewById(R.id.iv_avatar_box_img);
        nicknameText = findViewById(R.id.tv_nickname);
        levelIconView = (LevelIconView) findViewById(R.id.level_icon_view);
    }

    private void loadDecorationInfo() {
        DecorationInfoViewModel infoViewModel = new DecorationInfoViewModel();
        infoViewModel.getDecorationInfoList();
    }

    /**
     * Adds the live page at most once: it returns when permission "2" is missing or the fragment
     * exists, so both onCreate and the UpdataShowLivePermission event can call it. The tab strip
     * is created before the page is added, and the list is reversed under RTL right after.
     */
    private void initOpenLiveFragment() {
        new StringBuilder().append("jdoe initLive showLive")
                .append(!LiveConfigProperties.getShowLivePermission().contains("2"));
        if (!LiveConfigProperties.getShowLivePermission().contains("2")) {
            return;
        }
        if (openGalneNexFragment != null) {
            return;
        }
        if (fragments != null && viewPager != null) {
            initGalneNexTab();
            openGalneNexFragment = new OpenGalneNexFragment();
            fragments.add(openGalneNexFragment);
            reverseTabsIfRtl();
            PagerAdapter adapter = null;
            // The adapter is still null when this is called from initFragments on a fresh start,
            // since initViewPager sets it later. From the permission event the adapter exists and
            // is told about the new page.
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
            // If the pager rejects the new page count, it falls back to a single game page with a
            // fresh adapter. galneNexTab is dropped so the tab strip is not configured.
            try {
                viewPager.setOffscreenPageLimit(fragments.size());
            } catch (Exception e) {
                e.printStackTrace();
                fragments.clear();
                fragments.add(gameLiveFragment);
                adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }
                };
                viewPager.setAdapter(adapter);
                viewPager.setOffscreenPageLimit(fragments.size());
                galneNexTab = null;
            }
            // Reported whenever this method got past its checks, including the fallback to the
            // single game page, with the udb id or 0 when logged out.
            EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "can_change_to_live", "");
        }

    }

    /**
     * Configures the tab strip only when the live page created it, with tabs titled game then
     * live. The default page is applied in a posted runnable, so it runs on a later main-thread
     * turn, after the current setup has finished.
     */
    private void initLiveTab() {
        if (galneNexTab != null) {
            galneNexTab.setViewPager(viewPager)
                    .setItemLayoutId(R.layout.tab_item_layout)
                    .setTitles(new String[]{
                            getResources().getString(R.string.game),
                            getResources().getString(R.string.live)
                    })
                    .refreshTabs();
        }

        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(defaultPage, false);
            }
        });

    }

    /**
     * Removes the previous strip's tabs before creating a new strip, so repeated calls do not
     * leave duplicates. The strip is 56 dp high and two thirds of the screen width wide, e.g. 720
     * px on a 1080 px wide screen.
     */
    private void initGalneNexTab() {
        if (galneNexTab != null) {
            galneNexTab.removeTabs();
        }
        galneNexTab = new GalneNexTab(this,
                (ViewGroup) findViewById(R.id.live_setting_titleBar),
                DisplayUtil.dpToPx(App.get(), 56),
                DisplayUtil.getScreenWidth(App.get()) * 2 / 3);
    }

    /**
     * Stores the real screen height divided by the screen width in GalneNexPrefs.aspectRatio;
     * setValueIfChanged only updates it when the value differs.
     */
    private void calculateResolutionRatio() {
        int screenHeight = DisplayUtil.getRealHeight(this);
        int screenWidth = DisplayUtil.getScreenWidth(this);

        float resolutionRadio = screenHeight / ZeroEx.notZero(screenWidth, 1f);
        GalneNexPrefs.aspectRatio.setValueIfChanged(resolutionRadio);
        Logger2.debug("GalneNexActivityTag", "screenHeight: " + screenHeight + " ; screenWidth: " + screenWidth
                + " ; resolutionRadio: " + resolutionRadio);
    }

    private void initTestSpeedDialog() {
        testSpeedDialog = new TestResultHolder("wspush.rtmp.live.example/live/", new TestSpeedDialog.BackCallResult() {
            @Override
            public void result(float mpusSpeed) {
            }

            @Override
            public void error(int error) {
            }
        });
    }

    /**
     * Runs on an io scheduler thread. When the last session was projecting and RtmpService is
     * still running, ConnectPcActivity is opened in restore mode. The projection flag is then
     * cleared in every case, so only the first launch after such a session restores it.
     */
    private void checkProjectionState() {
        addDisposable(Observable.just(Integer.valueOf(1)).subscribeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(final Integer integer) throws Exception {
                boolean isLastProjectionState = LiveConfigProperties.isLastProjectionState();
                boolean isServiceRunning = SystemUtil.isServiceRunning(RtmpService.class.getName());
                NLog.info("GalneNexActivityTag", "isLastProjectionState:" + LiveConfigProperties.isLastProjectionState());
                NLog.info("GalneNexActivityTag", "isServiceRunning:" + isServiceRunning);
                if (isLastProjectionState && isServiceRunning) {
                    NLog.info("GalneNexActivityTag", "projection is running,need goto ConnectPcActivity");
                    ActivityLauncher.safeStartActivity(GalneNexActivity.this, ConnectPcActivity.createConnectIntentWithRestore(GalneNexActivity.this, null, false, true));
                }
                LiveConfigProperties.setProjectionState(false);
            }
        }));
    }


    /**
     * Order matters. The presenter exists before parseIntent uses it. The pager is built before
     * EventBus registration, so a sticky UpdataShowLivePermission delivered at registration finds
     * viewPager and galneNexTab already set. initView runs before initListener, refreshUserAvatar
     * and the top-margin change, which all use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_live_setting);
        presenter = new GalneNexPresenter(this, presenterListener);
        parseIntent();
        initViewPager(savedInstanceState);
        EventBusUtil.registerIfAbsent(this);
        initView();
        calculateResolutionRatio();
        initListener();
        PrefStore prefStore = PrefStore.getDefault(this);
        if (prefStore.getBoolean("is_lock_app_open_stream", false)) {
            PrefStore.getDefault(this).getBoolean("is_lock_app_not_notice", false);
        }
        initTestSpeedDialog();
        initBottomViews();
        updateLogoVisibility();
        refreshUserAvatar();
        // Reports whether the activity was recreated from saved state, together with the user's
        // udb id.
        ReclaimReporter.reportReclaim(savedInstanceState != null, NLoginApi.getUserUdbId());
        checkProjectionState();
        LanguageUtils.saveAppLcid();
        SmoothMonitor.getInstance().registerFragmentLifecycle(this);
        //加载装扮信息
        loadDecorationInfo();
        AnchorServiceApi anchorServiceApi = ServiceCenter.instance().getService(AnchorServiceApi.class);
        //获取余额信息
        UserBalanceManager.getInstance().fetchBalance();
        ((RelativeLayout.LayoutParams) topBarView.getLayoutParams()).topMargin = StatusBarUtil2.getStatusBarHeight(this);
        DecorationInfoViewModel infoViewModel = new DecorationInfoViewModel();
        infoViewModel.getDecorationInfoList();
        SVipViewModel sVipViewModel = new SVipViewModel();
        sVipViewModel.initSVipData(true);
        IMysteryApi mysteryApi = FeatureManager.getFeature(IMysteryApi.class);
        mysteryApi.fetchMysteryInfo();

    }

    private void onGrownTaskNumResponse(GetAnchorGrowthNewTaskNumRsp rsp) throws Exception {
        Logger2.logFormat("GalneNexActivityTag", "getAnchorGrowthNewTaskNum response:%s", rsp);
        if (rsp.iCode == 0) {
            growthTaskNum = rsp.iNum;
        }
    }

    private static void onGrownTaskNumError(Throwable error) throws Exception {
        Logger2.logFormat("GalneNexActivityTag", "getAnchorGrowthNewTaskNum request error:%s", error.getMessage());
    }

    /**
     * Attached to the negative button of the QR camera dialog. It asks for camera permission,
     * opens the QR scanner only when the permission is granted, and dismisses the dialog at once
     * without waiting for the result.
     */
    private void onCameraConfirmClick(BaseDialog dialog, View view) {
        requestCameraPermission(new Runnable() {
            @Override
            public void run() {
                startPcQrActivity();
            }
        });
        dialog.dismiss();
    }


    private static void dismissDialog(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Ignored when the update or its data bean is null. Otherwise it offers the activity dialog
     * for the new room id, refills the game page's title field with the last live name and updates
     * the live page's top title.
     */
    private void onRoomInfoUpdated(EBMessage.RoomInfoUpdate roomInfoUpdate) {
        if (roomInfoUpdate != null && roomInfoUpdate.getDataBean() != null) {
            showActivityDialog(roomInfoUpdate.getDataBean().getId());

            if (gameLiveFragment != null && gameLiveFragment.getPresenter() != null && gameLiveFragment.getPresenter().getTitleEditText() != null) {
                gameLiveFragment.getPresenter().getTitleEditText().setText(LiveConfigProperties.getLastLiveName());
            }

            if (openGalneNexFragment != null) {
                openGalneNexFragment.updateTopTitle(LiveConfigProperties.getShowLastLiveName());
            }
        }
    }

    /**
     * Sticky, so a permission update posted before this activity registered is delivered at
     * registration. It is ignored under RTL and when the tab strip already exists; otherwise the
     * live page is added and the tabs configured.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdataShowLivePermission updataShowLivePermission) {
        if (CommonUtil2.isRtlConfig(App.get())) {
            return;
        }
        if (galneNexTab != null){
            return;
        }
        initOpenLiveFragment();
        initLiveTab();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SetSelectGame selectGame) {
        gameLiveFragment.setPresenterGame(selectGame);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GuideFinishEvent guideFinishEvent) {
    }

    /**
     * Hides the top bar while the beauty settings panel is shown and shows it again when the panel
     * closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBeautySettingPanelChangeEvent(EBMessage.BeautySettingPanelChangeEvent beautySettingPanelChangeEvent) {
        if (topBarView != null) {
            topBarView.setVisibility(beautySettingPanelChangeEvent.isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Makes the next onResume query popup data again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LiveEndEvent liveEndEvent) {
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShareTask(EBMessage.ShareTaskEvent shareTaskEvent) {
        showShareDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.AlertWindowPermissionRequest msg) {
        gameLiveFragment.setPresenterEnabled(true);
    }

    /**
     * requestEach emits one Permission result. Granted runs doThen. Denied while a rationale may
     * still be shown gives a toast. Denied without a rationale, as after "don't ask again", shows
     * MicPermissionDialog, titled with the camera name formatted into the microphone message.
     */
    private void requestCameraPermission(Runnable doThen) {
        addDisposable(permissionRequester.requestEach("android.permission.CAMERA").subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    doThen.run();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtil2.showLongText(App.getString(R.string.pc_open_camera_permission));
                } else {
                    String title = SystemUtil.formatString(getString(R.string.open_mic_permission_msg), getString(R.string.camera));
                    DialogBuilder.create(GalneNexActivity.this).setDialogClass(MicPermissionDialog.class, R.drawable.permission_phone, title).show();
                }
            }
        }));

    }

    /**
     * Opens the scanner directly, without the camera check that QRScanEvent does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartPCQREvent event) {
        startPcQrActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AvatarChange change) {
        // Falls back to an empty URL when no user is logged in; only the avatar image is reloaded,
        // not the box or the nickname.
        String avatar = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().avatarUrl : "";
        GlideImageUtils.loadCircleAvatar(avatar, avatarView, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResultEvent shareResultEvent) {
        ActivityLauncher.start(this, MyVideoActivity.class);
    }

    /**
     * Marks the intent with "is_restart" so parseIntent skips its push data, then finishes this
     * instance, which also tears down the bottom manager. It sets the presenter's language-change
     * flag, starts the same intent again and finally resets TalmeViaHelper state.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("is_restart", "");
        }
        finish();
        presenter.setChangingLanguage(true);
        startActivity(intent);

        TalmeViaHelper.resetVirtualState();
    }

    /**
     * After a one-second delay, offers the activity dialog for the stored room id; a non-numeric
     * id makes Long.valueOf throw, and the exception is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GuideClose guideClose) {
        if (!TextUtils.isEmpty(LiveConfigProperties.getRoomId()) && avatarView != null) {
            avatarView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showActivityDialog(Long.valueOf(LiveConfigProperties.getRoomId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Called once from onCreate. An avatar-box URL replaces the default avatar shape with the box
     * image. It then registers this activity, an ILevelUpdateApi, with LevelManager before asking
     * it to refresh the level.
     */
    private void refreshUserAvatar() {
        if (NLoginApi.getUserInfo2() != null) {
            String avatar = NLoginApi.getUserInfo2().avatarUrl;
            GlideImageUtils.loadCircleAvatar(avatar == null ? "" : avatar, avatarView, true);
            String avatarBoxUrl = NLoginApi.getUserInfo2().dynamicAvatarBoxUrl;
            if (!TextUtils.isEmpty(avatarBoxUrl)) {
                GlideImageUtils.loadPlain(avatarBoxUrl, avatarBoxView);
                avatarBoxView.setVisibility(View.VISIBLE);
                defaultAvatarShape.setVisibility(View.GONE);
            } else {
                avatarBoxView.setVisibility(View.GONE);
                defaultAvatarShape.setVisibility(View.VISIBLE);
            }
            nicknameText.setText(NLoginApi.getUserInfo2().nickName);
        }

        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();
    }

    /**
     * Ignores the call until the level view and its content layout exist. A null level, or a level
     * of 0 or below, hides the icon. Example: level 12 shows the text "12" and loads the medal
     * through GlideImageUtils.loadSafe with br_icon passed as the third argument.
     */
    @Override
    public void updateLevel(LevelData levelData) {
        if (levelIconView == null || levelIconView.getContentLayout() == null) {
            return;
        }
        if (levelData == null || levelData.level <= 0) {
            levelIconView.setVisibility(View.GONE);
        } else {
            levelIconView.setVisibility(View.VISIBLE);
            levelIconView.getLevelText().setText(levelData.level + "");
            GlideImageUtils.loadSafe(levelData.medal, levelIconView.getLevelImg(),
                    com.dallevex.nimo.imnimoimpl.R.drawable.br_icon);

        }
    }

    /**
     * Also called directly from checkBanProhibition. The logout reason comes from the event, and
     * only in the Nimo app does this screen finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOutDate loginOutDate) {
        NimoUserApi.logout(loginOutDate.mFromWhere);
        if (NimoAppUtil.getInstance().isNimoApp()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent userInfoChangedEvent) {
        String avatar = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().avatarUrl : "";
        GlideImageUtils.loadCircleAvatar(avatar, avatarView, true);
    }

    /**
     * 二维码点击回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.QRScanEvent event) {
        if (!PermissionChecker2.canOpenCamera()) {
            DialogBuilder.create(this).setDialogClass(ConfirmDialog.class)
                    .setMessage(getResources().getString(R.string.pc_open_camera_permission))
                    .setTitle(getResources().getString(R.string.pc_qr_connect)).setPositiveText(getResources().getString(R.string.my_setting))
                    .setOnNegativeClick((dialog, view) -> onCameraConfirmClick(dialog, view))
                    .setOnPositiveClick((dialog, view) -> dismissDialog(dialog, view)).show();
        } else {
            startPcQrActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnDynamicResultEvent event) {
    }

    /**
     * The back button finishes the screen; an ivGame click reports an event and opens
     * GameSelectActivity.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivGame) {
            EventTracker.reportEvent(0, "ready_game_click", "");
            ActivityLauncher.start(GalneNexActivity.this, GameSelectActivity.class);
        } else if (i == R.id.iv_bottom_back) {
            this.finish();
        }
    }

    /**
     * Every result is first passed to both fragments and then handled by request code. 5001 with
     * result 5101 from the mine screen rebinds push for the current user, stops live recording and
     * restarts the activity. 10001 stores a successful capture intent and result code and releases
     * the game page's presenter, or shows a failure toast. 5014 opens ConnectPcActivity with the
     * returned address and USB flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (openGalneNexFragment != null) {
            openGalneNexFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (gameLiveFragment != null) {
            gameLiveFragment.onActivityResult(requestCode, resultCode, data);
        }
        new StringBuilder().append("jdoe live setting requestCode : ").append(requestCode);
        switch (requestCode) {
            case 5001:
                if (resultCode == 5101) {
                    //重启Activity
                    presenter.bindPush(NLoginApi.getUserInfo2());
                    presenter.stopLiveRecord();
                    restartActivity();
                }
                break;
            case 10001:
                if (resultCode == RESULT_OK && data != null) {
                    CapturePushManager.getInstance().setCaptureIntent(data);
                    CapturePushManager.getInstance().setResultCode(resultCode);
                    if (gameLiveFragment != null) {
                        gameLiveFragment.releasePresenter();
                    }
                } else {
                    ToastUtil2.showMediumText(this.getString(R.string.permission_fail_live));
                }
                break;
            case 5014: {
                if (resultCode == RESULT_OK && data != null) {
                    String ip = data.getStringExtra("reult_url_key");
                    boolean isUsb = data.getBooleanExtra("usb_key", false);
                    // A result without the address extra is ignored.
                    if (ip != null) {
                        ActivityLauncher.safeStartActivity(this, ConnectPcActivity.createConnectIntent(this, ip, isUsb));
                    }
                }
                break;
            }
        }
    }

}
