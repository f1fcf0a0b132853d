/*
 * Runs the game-live broadcast room, from the first push through teardown. onCreate reads the
 * launch extras, registers this activity with the event bus and the Dispatcher, and builds the
 * views. It then binds the RTMP service; the push itself starts in onServiceReady, from addresses
 * taken from BeginLiveParam. Push callbacks (onStatusChanged, onProgress, onVideoSizeChanged,
 * onStopStream) drive the timer, the tool view, the interrupt dialogs and the definition-change
 * toasts. LiveSwitchState holds the camera, mic and screen-share flags and is shared with the
 * floating tool view and the camera float window. Socket packets arrive through handlerPacket and
 * bus events through the @Subscribe methods, and onDestroy undoes the registrations and stops the
 * push.
 */
package com.dallevex.nimogameassist.ui.liveroom;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.anchor.miniapp.HYLMiniAppService;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.commons.utils.StatusBarUtil;
import com.dallevex.nimo.entity.transdown.TransDownGiftsChangeRsp;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.info.RoomInfo;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.StringUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.api.IConnectStateListener;
import com.dallevex.nimogameassist.base.BaseContainerAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.bean.response.openlive.OpenRankAllGiftResponse;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimData;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimPrefs;
import com.dallevex.nimogameassist.common.monitor.reclaim.ReclaimReporter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.definition.DefinitionConst.DEFINITION_BIZ;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ScreenSizeHolder;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ChoiseDefinitionDialog;
import com.dallevex.nimogameassist.dialog.CommonWebViewDialog;
import com.dallevex.nimogameassist.dialog.CreateLotteryDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.GuessingDialog;
import com.dallevex.nimogameassist.dialog.MessageSwitchDialog;
import com.dallevex.nimogameassist.dialog.MyTaskListDialog;
import com.dallevex.nimogameassist.dialog.PickMeEndDialog;
import com.dallevex.nimogameassist.dialog.PickMeTaskFailedDialog;
import com.dallevex.nimogameassist.dialog.PickMeStartDialog;
import com.dallevex.nimogameassist.dialog.PickMeWebDialog;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.VoteDialog;
import com.dallevex.nimogameassist.dialog.VoteSituationDialog;
import com.dallevex.nimogameassist.interaction.LuckdrawInteractive;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.interaction.PickMeInteractive;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.liveroom.LiveNewUserClickEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent;
import com.dallevex.nimogameassist.live.liveroom.container.AirRaidProcessView;
import com.dallevex.nimogameassist.live.liveroom.container.ChannelModeView;
import com.dallevex.nimogameassist.live.liveroom.container.GameLiveToolsBottomContainer;
import com.dallevex.nimogameassist.live.liveroom.container.TurntableToolLiveContainer;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.manager.NickNameManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.StreamSessionManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.container.NobelMessageContainer;
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher;
import com.dallevex.nimogameassist.penalty.PenaltyManager;
import com.dallevex.nimogameassist.popupwindow.GameVideoPopupWindow;
import com.dallevex.nimogameassist.relation.FollowRelationApi;
import com.dallevex.nimogameassist.revenue.RevenueFullWebActivity;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchRsp;
import com.dallevex.nimogameassist.revenue.view.RevenueBottomFrameLayout;
import com.dallevex.nimogameassist.revenue.view.RevenueCenterFrameLayout;
import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenActionEvent;
import com.dallevex.nimogameassist.rtmp.model.LiveSettings;
import com.dallevex.nimogameassist.rtmp.model.PushUrlParam;
import com.dallevex.nimogameassist.rtmp.model.RtmpUrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.model.StreamUserInfo;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.screen.CaptureManageHelper;
import com.dallevex.nimogameassist.rtmp.streampush.PushStreamType;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.floattools.IToolView;
import com.dallevex.nimogameassist.ui.floattools.TalnoRenView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageDimonView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SendMessageHelper;
import com.dallevex.nimogameassist.ui.liveroom.statue.CheckNetworkStatue;
import com.dallevex.nimogameassist.ui.liveroom.statue.LiveRoomPupopView;
import com.dallevex.nimogameassist.ui.liveroom.textstream.TextStreamActivity;
import com.dallevex.nimogameassist.ui.openlive.LivingGiftEffectFragment;
import com.dallevex.nimogameassist.ui.openlive.base.BaseCallback;
import com.dallevex.nimogameassist.ui.openlive.container.NetworkStatusContainer;
import com.dallevex.nimogameassist.ui.openlive.view.StickerConst;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.CameraFloatWindow;
import com.dallevex.nimogameassist.utils.CornerHelper;
import com.dallevex.nimogameassist.utils.LuckDrawTipUtils;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;
import com.dallevex.nimogameassist.utils.ScreenShotManager;
import com.dallevex.nimogameassist.utils.ShareUtils;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.utils.crashhandle.CrashReporter;
import com.dallevex.nimogameassist.view.openlive.AnchorInfoView;
import com.dallevex.nimogameassist.view.openlive.OnlineVisitorView;
import com.dallevex.nimogameassist.viewmodel.GuardianUtilsKt;
import com.dallevex.nimogameassist.viewmodel.GuardianViewModel;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.viewmodel.RoomBackgroundViewModel;
import com.dallevex.nimogameassist.viewmodel.UserTitleDataViewModel;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.calnorel.wup.guardianbase.GuardianListChangeNotice;
import com.calnorel.wup.guardianbase.GuardianUserInfo;
import com.calnorel.wup.guardianservant.GetGuardianListRsp;
import com.calnorel.wup.nimo_buss.FollowStatusAndCount;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetBadgeInfoListRsp;
import com.calnorel.wup.nimo_buss.UserTitleData;
import com.calnorel.wup.nimobase.BSLotteryStartBoardcast;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.GetRoomBackgroundRsp;
import com.calnorel.wup.nimobase.GetUserTitleRsp;
import com.calnorel.wup.nimobase.LotteryEventData;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;
import com.calnorel.wup.nimobase.RoomMsgBannerNotice;
import com.calnorel.wup.nimobase.StreamPushAddr;
import com.calnorel.wup.nimobase.ThirdPartyPickMeInvite;
import com.calnorel.wup.nimobase.UserRoomBackgroundInfo;
import com.calnorel.wup.nimobase.UserRoomBackgroundInfoChangeNotify;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.pickmestruct.GetPickMeDetailInfoRsp;
import com.calnorel.wup.pickmestruct.PMTaskInfo;
import com.calnorel.wup.pickmestruct.PickMeDetailInfo;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;
import com.calnorel.wup.pickmestruct.PickMeStartBroadcast;
import com.calnorel.wup.turntableservant.GetTurntableStatusInfoRsp;
import com.calnorel.wup.turntableservant.TurntableStatusInfo;
import com.calnorel.wup.userenterroom.WelcomeNewUserRsp;

import huya.com.image.manager.ImageLoadManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.activitystack.ActivityStack;
import app.analytics.EventTracker;
import app.battle.BattleSwitchRepo;
import biz.melvirex.BizPushProxy;
import app.capture.CapturePushManager;
import com.dallevex.nimogameassist.livevideo.VideoClipTool;
import io.reactivex.functions.Consumer;
import app.database2.DatabaseManager;
import definition.DefinitionInfo;
import definition.DefinitionManager;
import delay.DelayFormatter;
import app.dispatch.Dispatcher;
import errorhandling.ErrorHandler;
import org.greenrobot.eventbus.Subscribe;
import concurrent.TaskExecutor;
import app.feedback.FeedbackReporter;
import app.music.MusicUrlHolder;
import welnorex.RequestHeaders;
import app.level.LevelManager;
import app.push2.OpenLiveApi;
import app.livestart.BeginLiveAuthChecker;
import log.core.LogManager;
import app.log2.Logger2;
import miniapp.MiniAppFeature;
import msgstatus.HandlerMessage;
import app.notice.SystemNoticeDispatcher;
import com.tbruyelle.rxpermissions2.Permission;
import app.lottery.LuckdrawApi;
import app.notify.PickmeNotifier;
import app.popout.dialog.StreamTargetsDialog;
import app.prefs.PrefHelper;
import app.prefs.PrefStore;
import app.liveroom.LiveRoomRequests;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.shareurl.ShareLinks;
import app.smooth.SmoothMonitor;
import app.monitor2.LiveStreamManager;
import app.textstream.TextStreamViewUtil;
import app.model2.LongHolder;
import toolevent.ToolVisibilityEvent;
import app.permission3.PermissionChecker2;
import dimens.ThreadUtils2;
import vote.VoteDialogController;
import vote.VoteInfo2;
import webevent.BottomWebEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播
 */
public class LiveRoomActivity extends BaseContainerAppCompatActivity implements CaptureManageHelper.ICaptureManager,
        TalnoRenView.TalnoRenCallBack, View.OnClickListener, LuckdrawInteractive.LuckdrawListener,
        LuckdrawInteractive.LuckdrawSettingListenr, IDistribute, SendMessageHelper.SendMessageCallBack, ILevelUpdateApi,
        IConnectStateListener, PenaltyManager.PenaltyListener {

    /**
     * Preferences file name used both by the one-time game-video hint and by the guessing tip;
     * both read GAME_VIDEO_SHOW_KEY under this name.
     */
    private static final String FIRST_HINT_PRE_NAME = "first_hint_preName";
    /**
     * Reads as true, the default, until showGameVideoTip first runs and writes false;
     * setGuessingTipVisible will not show its tip while this is still true.
     */
    public static final String GAME_VIDEO_SHOW_KEY = "game_video_show_key";
    /**
     * Written true in the default PrefStore both when the guessing tip is shown and when it is
     * hidden.
     */
    public static final String GUESSING_TIPS = "guessing_tips";

    /**
     * One instance, created in init(), is passed to TalnoRenView and CameraFloatWindow, so
     * flipping a field here is seen by them at once; it is null before init() runs.
     */
    public LiveSwitchState switchState; //麦和摄像头状态
    private LuckdrawInteractive luckdrawInteractive;
    /**
     * Stays false until the first RESULT_OK for request 10001; only later grants restart the push
     * from onActivityResult.
     */
    private boolean captureGranted = false;
    private PickMeInteractive pickMeInteractive; //pickme

    private IToolView toolView; //多功能工具栏
    private BeginLiveParam beginLiveParam;
    private String gameName;
    private String goFrom;
    private long gameId;
    /**
     * Raised by one on each status-timer tick, formatted into timerTextView, and passed to
     * FeedbackReporter in onDestroy; e.g. after ten minutes of push it is 600.
     */
    private int secondsElapsed = 0; //开播后经过的秒数
    private BeginLiveAuthChecker authorityLoader; //权限的信息
    /**
     * Set true only in showToolView, when the first successful push status arrives.
     */
    private boolean toolViewReady = false;
    /**
     * Handle of the repeating one-second task; null means not yet scheduled, which
     * startStatusTimer checks so the timer starts only once, and onDestroy cancels it and nulls it
     * again.
     */
    private Future statusTimerFuture;

    private WindowManager windowManager;
    private CameraFloatWindow streamPusherHelper;

    //UI
    private FrameLayout toolContainer;
    private View previewView;
    private TextureView textureView;
    private CheckNetworkStatue networkStatue;
    private View statusView;
    private View liveStatusView; //状态的UI
    private TextView timerTextView;
    private ImageView networkIconView; //直播时的图标

    private View rightPanelView;

    private TextView tipText; //提示文字
    /**
     * Created with no Looper, so it binds to the thread that builds the activity; the timer task
     * posts its text here so the TextView is changed on that thread, with msg.obj holding the
     * formatted time String.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            timerTextView.setText((String) msg.obj);
            // While the guessing dialog is open, every tick also posts a LiveTimeEvent so the
            // dialog can follow the live time.
            if (interactBetDialog != null && interactBetDialog.isShowing()) {
                EventBusUtil.post(new EBMessage.LiveTimeEvent());
            }
        }
    };

    /**
     * True until the first status code 0; that first success reports go-live and runs
     * onStreamStarted, and any later code 0 is read as the end of a definition change.
     */
    private boolean firstStart = true;  //预览进开始直播
    /**
     * Tells whether the floating tool mode is current; share dialogs and forbid reports are tagged
     * "fw" when true and "room" when false, and it changes only through updateToolVisibility and
     * the edit-dialog callbacks.
     */
    private boolean fromFloatWindow = true;
    /**
     * Time of the last accepted onClick, kept for its 100 ms debounce.
     */
    private long lastClickTime = 0L;
    /**
     * Time of the last accepted user-name click, kept for a 500 ms debounce.
     */
    private long lastUserClickTime = 0L;  //点击头像间隔
    protected LiveRoomToolsViewModel toolsViewModel;
    private ViewGroup liveRootGroup;
    private TextView bottomBarView;
    private View bottomBarLayout;
    private RelativeLayout guessingTipLayout; //小贴士
    private ImageView guessingTipClose; //小贴士关闭
    private View networkDisconnectView;//网络中断
    private NetworkStatusContainer statusContainer;

    private Dialog currentDialog; //当前显示Dialog
    private GameLiveToolsBottomContainer bottomToolsContainer;

    private PickmeNotifier pickMeInviteHandler; //pickme邀请
    private boolean pickMeActive = false; //pickme
    /**
     * Cleared at the end of onCreate, so initData and startPushServices each run once for this
     * instance.
     */
    private boolean firstCreate = true;
    /**
     * toggleOrientation flips this first and then picks the orientation from the new value.
     */
    private boolean isLandscape = true;
    private boolean isCameraOpen = true;
    /**
     * When false, the next updateToolVisibility(true) only sets it back to true and leaves the
     * camera and tool view untouched; openTextStreamPage clears it before leaving for the sticker
     * editor.
     */
    private boolean lockChannel = true;
    /**
     * Replaced by the server result in initLuckdrawAuthority, which carries over the luck-draw
     * flag that onCreate set on this first instance.
     */
    private LuckdrawState luckdrawState = new LuckdrawState();
    private boolean isEditDialogShow = false; //弹窗
    /**
     * True between onPause and onResume; the edit-dialog callback uses it to switch to floating
     * mode only when the dialog closes while the room is in the background.
     */
    private boolean paused = false;
    /**
     * Blocks stacking of pick-me dialogs: it is set when one opens and cleared by each dismiss
     * listener.
     */
    private boolean isShowPickme = false;

    private CrashReporter crashHandler; //闪退

    private MessageView messageView;
    private MessageDimonView dimonMessageView;

    private RevenueCenterFrameLayout revenueCenterLayout; //对战

    private RevenueBottomFrameLayout revenueBottomLayout;//工具栏H5

    //公会守护
    private GuardianViewModel guardianViewModel;
    private GuardianAvatar guardianAvatar; //头像
    //主播信息板
    private AnchorInfoView anchorInfoView;
    private OnlineVisitorView onlineVisitorView;

    private UserTitleDataViewModel userTitleViewModel; //称号数据
    private VoteDialog.IVoteDialogListener voteDialogListener;

    private LiveRoomPupopView liveRoomPopupView;

    private VoteDialogController voteController;
    private BattleSwitchRepo battleSwitchViewModel;

    private Disposable tipHideDisposable;

    /**
     * Time of the last accepted clip request; it starts at 0, so the first request is never
     * throttled.
     */
    private long lastChannelChangeTime; // 上次切线的时间

    private LivingGiftEffectFragment giftEffectFragment; //礼物
    /**
     * Blocks a second definition pick until the next status callback; onStreamStatusChanged clears
     * it at its end for most codes.
     */
    private boolean definitionChanging = false;
    /**
     * Stays set from a definition pick until a status code 0 arrives, which then shows the
     * new-definition toast and clears it.
     */
    private boolean definitionPending = false;
    private GameVideoPopupWindow gameVideoPopup;
    private RoomBackgroundViewModel roomBackgroundViewModel;  //房间背景
    private AppCompatImageView roomBackground;
    private View pageBackgroundView;
    private GuessingDialog interactBetDialog;
    private BaseDialog pickMeDialog;

    private TextView delayTextView;

    /**
     * Set by the first code 3, so the interrupt dialog is built at most once per activity.
     */
    private boolean isInterruptShown = false;
    /**
     * Runs the delayed background-expiry task; onDestroy removes all of its callbacks.
     */
    private Handler uiHandler = new Handler();
    /**
     * Throttles the screenshot-permission relaunch to one per 1500 ms.
     */
    private long lastScreenShotTime = 0L;
    /**
     * Throttles the relaunch asked for by the GetPerssion event to one per 1500 ms.
     */
    private long lastPermissionTime = 0L;

    /**
     * 切线,3分钟内只能切一次
     * (the game video clip: VideoClipTool cuts a clip of the live at this point; showSetting is its
     * isGameVideo flag, true from the floating tools.)
     */
    private void requestChannelChange(boolean showSetting) {
        // The window is 180000 ms, three minutes; e.g. with the last clip at t=0, a call at t=179
        // s toasts and returns, one at t=181 s goes ahead, and exactly 180000 ms is still rejected
        // because of the <=.
        if (System.currentTimeMillis() - lastChannelChangeTime <= 180000L) {
            ToastUtil2.show(2131823968);
            return;
        }
        // The time is recorded before the request goes out, so a request that later fails still
        // uses up the three-minute window.
        lastChannelChangeTime = System.currentTimeMillis();
        // The game id comes from the last channel label data, not from the gameId extra of the
        // intent; the returned Disposable is handed to addDisposable.
        addDisposable(VideoClipTool.videoClipTool(GalneNexPrefs.roomId.get().longValue(), "", 1,
                LiveConfigProperties.getLastChannelLabelData().getGameId(), showSetting));
    }

    private void openRoomTextInput() {
        EventTracker.reportEvent(NLoginApi.getUdbId(), "room_textarea_click", "");
        // The callback is registered on SendMessageHelper before the dialog opens; when the dialog
        // closes it forces fromFloatWindow to false, so the following updateToolVisibility(true)
        // is not skipped by its no-change check.
        SendMessageHelper.setShowEditDialogCallBack(new SendMessageHelper.ShowEditDialogCallBack() {
            @Override
            public void onEditDialogChanged(boolean isShow) {
                LiveRoomActivity.this.isEditDialogShow = isShow;
                if (!isEditDialogShow) {
                    fromFloatWindow = false;
                }
                if (!isEditDialogShow && paused) {
                    updateToolVisibility(true);
                }
            }
        });
        // Set here as well, so the flag is already true before the helper first reports the dialog
        // state.
        isEditDialogShow = true;
        openEditInputDialog();
    }

    private void updateToolVisibility(boolean flag) {
        // Repeated calls with the same value do nothing, so onPause, onResume and
        // ToolVisibilityEvent may all call this freely.
        if (fromFloatWindow == flag) {
            return;
        }
        fromFloatWindow = flag;

        // true switches to floating mode (camera float window set invisible, tool view collapsed);
        // false returns to the room (mic hint refreshed, camera visible, tool view expanded).
        if (flag) {
            // fromFloatWindow has already changed above, so a finishing activity still records the
            // mode change without touching the views.
            if (isFinishing()) {
                return;
            }
            // Consumes one lockChannel=false: this call resets it and returns, while
            // fromFloatWindow stays true.
            if (!lockChannel) {
                lockChannel = true;
                return;
            }
            if (streamPusherHelper != null) {
                streamPusherHelper.setCameraVisible(false);
            }
            if (toolView != null) {
                toolView.setCollapsed(true);
            }
        } else {
            updateMicHint();
            if (streamPusherHelper != null) {
                streamPusherHelper.setCameraVisible(true);
            }
            if (toolView != null) {
                toolView.setCollapsed(false);
            }
        }
    }

    /**
     * 请求摄像头权限
     */
    private void requestCameraPermission() {
        // requestEach emits one Permission for the camera; a grant flips the camera flag through
        // toggleCamera, so the same path turns the camera on or off, then updates the bottom
        // button and reports the new state.
        addDisposable(permissionRequester
            .requestEach("android.permission.CAMERA")
            .subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        toggleCamera(true);
                        applyCameraUi();
                        EventTracker.reportRoomCamClick(NLoginApi.getUdbId(), "result", "result", switchState.cameraOn ? "on" : "off");
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        ToastUtil2.showLong(getString(2131822302));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            }));
    }

    private void showDefinitionDialog() {
        // Ignores the click while a previous change still waits for its status callback.
        if (definitionChanging) {
            return;
        }

        DialogBuilder.with(this)
            .setDialogClass(ChoiseDefinitionDialog.class, LiveConfigProperties.getGameDefinitionState(),
                DEFINITION_BIZ.DEFINITION_GAME, Boolean.FALSE,
                new ChoiseDefinitionDialog.ISelectBitListener() {
                @Override
                public void onBitSelected(int type, ChoiseDefinitionDialog dialog) {
                    // Checked again inside the listener, because the dialog may deliver a second
                    // pick before the stream reports back.
                    if (definitionChanging) {
                        return;
                    }
                    definitionChanging = true;  //正在切换,不能切换别的
                    definitionPending = true;
                    // The pick is saved first, so the DefinitionInfo looked up below reflects the
                    // new type; startCapture restarts capture with it, and the matching code 0 in
                    // onStreamStatusChanged later reports the change.
                    LiveConfigProperties.setGameDefinition(type);
                    EventBusUtil.post(new EBMessage.UpdateGameDefinition(type));

                    resetDefinitionState();
                    DefinitionInfo info = DefinitionManager.getInstance().getGameDefinition(LiveConfigProperties.getGameDefinitionState());
                    LiveStreamManager.getInstance().getInfoStats().setDefinition(info.getShowName());
                    CapturePushManager.getInstance().startCapture(info);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }).show();
    }

    //房间分享
    private void shareRoom() {
        // A bad screenshot address leaves the Uri as Uri.EMPTY, and the outer catch keeps a
        // failing share dialog from ending the room; the click is reported in every case.
        try {
            String roomScreenShot = LiveConfigProperties.getRoomScreenShot();
            Uri uri = Uri.EMPTY;
            try {
                uri = TextUtils.isEmpty(roomScreenShot) ? Uri.EMPTY : Uri.parse(roomScreenShot);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DialogBuilder.with(this).setDialogClass(ShareChoiseDialog.class, ShareLinks.getDefaultRoomShareContent(), roomScreenShot, uri, this, "room").show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.reportEvent(NLoginApi.getUdbId(), "room_share_click", "");
    }

    /**
     * 处理抽奖的开始事件
     */
    private void handleLotteryStart(BSLotteryStartBoardcast boardcast) {
        // Only a positive duration starts the lottery countdown; a zero or negative value is
        // ignored.
        if (luckdrawState != null && boardcast.getLDuration() > 0L) {
            luckdrawInteractive.start(boardcast.getLDuration());
        }
    }

    @SuppressLint("CheckResult")
    private void loadTurntableStatus() {
        // The subscription is not kept (hence the CheckResult suppression); both handlers are
        // static and only log or toast, and finishLiveAndExit calls this just before finish().
        OpenLiveApi.getTurntableStatusInfo(GalneNexPrefs.roomId.get().longValue())
            .subscribe(rsp -> onTurntableStatusLoaded(rsp), throwable -> onTurntableStatusError(throwable));
    }

    private void updateMicHint() {
        // Kept as a separate name for updateToolVisibility; it only refreshes the mic button and
        // tip.
        refreshMicState();
    }

    private PushUrlParam buildPushUrlParam(BeginLiveParam param) {
        PushUrlParam pushUrlParam = new PushUrlParam();
        // A null param finishes the activity but still returns an empty PushUrlParam, because
        // onServiceReady and onActivityResult pass the result straight to the push.
        if (param == null) {
            finish();
            return pushUrlParam;
        }
        pushUrlParam.setStreamName(param.getBeginLiveInfo().getSStreamName());
        pushUrlParam.setLiveId(param.getBeginLiveInfo().getLLiveId());
        ArrayList<StreamPushAddr> pushAddrs = param.getBeginLiveInfo().vPushAddr;
        // With no push addresses, the param carries only the stream name and live id, and no URL
        // list is set.
        if (FP.isEmpty(param.getBeginLiveInfo().vPushAddr)) {
            return pushUrlParam;
        }

        ArrayList<UrlAndKeyInfo> urlAndKeyInfos = new ArrayList<>();
        // Each StreamPushAddr becomes one entry, in the same order; e.g. two addresses give a list
        // of two RtmpUrlAndKeyInfo.
        for (StreamPushAddr addr : pushAddrs) {
            UrlAndKeyInfo info = getKeyInfo(addr);
            urlAndKeyInfos.add(info);
        }
        pushUrlParam.setUrlAndKeyInfoList(urlAndKeyInfos);
        return pushUrlParam;
    }

    private UrlAndKeyInfo getKeyInfo(StreamPushAddr streamPushAddr) {
        // Copies the CDN id, stream key and URL base into an RTMP-typed key info.
        UrlAndKeyInfo urlAndKeyInfo = new RtmpUrlAndKeyInfo();
        urlAndKeyInfo.setCdn(streamPushAddr.iCdn);
        urlAndKeyInfo.setStreamKey(streamPushAddr.sStreamKey);
        urlAndKeyInfo.setUrlBase(streamPushAddr.sUrlBase);
        return urlAndKeyInfo;
    }

    private void applyCameraUi() {
        // Mirrors switchState.cameraOn onto the bottom tool button; it needs bottomToolsContainer,
        // which findView creates.
        bottomToolsContainer.setCameraState(switchState.cameraOn);
    }

    private void initToolView(Context context) {
        // The tool view gets the window manager from the capture service context, the shared
        // switchState, and gameId wrapped in a LongHolder; networkStatue then holds it so network
        // indicators reach it, which needs init() to have run.
        toolView = new TalnoRenView(context, windowManager, this, switchState, new LongHolder(gameId));
        toolView.show();
        networkStatue.setToolView(toolView);
    }

    private void showBattleLink(String h5Address) {
        // Loads the battle page into the center panel, shows it, and registers the panel for
        // room-info updates; onDestroy removes that listener.
        if (revenueCenterLayout != null) {
            revenueCenterLayout.loadPage(h5Address);
            revenueCenterLayout.setVisibility(View.VISIBLE);
            LiveRoomInfoManager.getInstance().addUpdateListener(revenueCenterLayout, true);
        }
    }

    private void startHideTipTimer() {
        // Emits once after three seconds on the main thread and hides the tip; the Disposable is
        // kept in tipHideDisposable instead of addDisposable so that showTipText can cancel it.
        tipHideDisposable = Observable.timer(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                tipText.setVisibility(View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private void showEndLiveDialog() {
        // Only one end-live dialog at a time; both the end button and the back key route here.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        // The positive button reports the reason and runs finishLiveAndExit; the negative button
        // only closes the dialog and reports the cancel.
        currentDialog = DialogBuilder.with(this)
            .setTitleRes(2131822158)
            .setPositiveText(getString(R.string.game_room_end_live))
            .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                @Override public void onDialogClick(BaseDialog dialog, View v) {
                    EventTracker.reportRoomEndLiveAlertClick(NLoginApi.getUdbId(), "click", "click", "ok");
                    EventTracker.reportCategoryEvent(NLoginApi.getUdbId(), "endstream", "reason", "reason", "end_button_click");
                    dialog.dismiss();
                    finishLiveAndExit("close dialog");
                }
            })
            .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                @Override public void onDialogClick(BaseDialog dialog, View v) {
                    dialog.dismiss();
                    EventTracker.reportRoomEndLiveAlertClick(NLoginApi.getUdbId(), "click", "click", "cancel");
                }
            })
            .show();
    }

    private void loadOpenRankGifts() {
        // The response is dropped; only a failure is printed.
        addDisposable(OpenLiveApi.getOpenRankAllGift2(GalneNexPrefs.roomId.get().longValue())
                .subscribe(new Consumer<OpenRankAllGiftResponse>() {
                    @Override
                    public void accept(OpenRankAllGiftResponse openRankAllGiftResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 录屏操作提示,只提示一次
     */
    private void showGameVideoTip() {
        // The first call reads the default true, creates the popup window and writes false, so
        // later calls do nothing.
        if (PrefHelper.readBoolean(FIRST_HINT_PRE_NAME, GAME_VIDEO_SHOW_KEY, Boolean.TRUE)) {
            if (gameVideoPopup == null) {
                gameVideoPopup = new GameVideoPopupWindow(this);
            }
            PrefHelper.writeBoolean(FIRST_HINT_PRE_NAME, GAME_VIDEO_SHOW_KEY, Boolean.FALSE);
        }
    }

    private String getDefinitionLabel() {
        // Maps the LiveSettings definition to a label (0 to "720P", 1 to "480P", 2 to "360P", any
        // other value to ""); the label is used in the go-live report.
        int definitionType = LiveSettings.getInstance().getLiveDefinition();
        String label;
        switch (definitionType) {
            case 0:
                label = "720P";
                break;
            case 1:
                label = "480P";
                break;
            case 2:
                label = "360P";
                break;
            default:
                label = "";
                break;
        }

        return label;
    }

    private void setGuessingTipVisible(boolean show) {
        if (guessingTipLayout == null) {
            return;
        }
        if (show) {
            // The tip is shown only once the game-video hint has been used up (key false); on the
            // very first run the read returns true and nothing is shown.
            if (PrefHelper.readBoolean(FIRST_HINT_PRE_NAME, GAME_VIDEO_SHOW_KEY, Boolean.TRUE)) {
                return;
            }
            // Posted with a 5 ms delay; the runnable shows the tip and aligns it to the parent's
            // start edge.
            guessingTipLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    guessingTipLayout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) guessingTipLayout.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    guessingTipLayout.setLayoutParams(lp);
                }
            }, 5L);
            // Both branches store GUESSING_TIPS as true, synchronously.
            PrefStore.getDefault(this).putBooleanSync(GUESSING_TIPS, true);
        } else {
            guessingTipLayout.setVisibility(View.GONE);
            PrefStore.getDefault(this).putBooleanSync(GUESSING_TIPS, true);
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Extra keys must match those written by launch(); a missing game id defaults to 0.
        beginLiveParam = (BeginLiveParam) intent.getSerializableExtra("push_url_param_key");
        gameName = intent.getStringExtra("live_game_name_key");
        goFrom = intent.getStringExtra("live_go_from");
        gameId = intent.getLongExtra("live_game_id_key", 0L);
        // Starts the async luck-draw query; its callback uses bottomToolsContainer, which findView
        // creates later in onCreate.
        initLuckdrawAuthority();
    }

    /**
     * 当前清晰度文字,去掉末尾的P
     */
    private String getGameDefinitionText() {
        int state = LiveConfigProperties.getGameDefinitionState();
        DefinitionInfo info = DefinitionManager.getInstance().getGameDefinition(state);
        String ret;
        // Falls back to "360P" when no DefinitionInfo matches the saved state.
        if (info != null) {
            ret = info.getShowName();
        } else {
            ret = "360P";
        }
        // Strips one trailing P, e.g. "720P" becomes "720", and callers add "P" back; a null show
        // name stays null.
        return ret != null && ret.endsWith("P") ? ret.substring(0, ret.length() - 1) : ret;
    }

    /**
     * 显示相应的提示
     */
    private void showTipText(String msg, boolean isAutoHide) {
        tipText.setText(msg);
        tipText.setVisibility(View.VISIBLE);
        // Cancels a pending hide first, so a three-second timer from an earlier tip cannot hide
        // this new one.
        if (tipHideDisposable != null && !tipHideDisposable.isDisposed()) {
            tipHideDisposable.dispose();
        }
        // Without auto-hide the tip stays until another call changes it.
        if (isAutoHide) {
            startHideTipTimer();
        }
    }

    private void loadPickMeData(boolean showDialog) {
        // Called with false from initPickMe and with nothing else in this class.
        addDisposable(LuckdrawApi.getPickMeDetailInfo().subscribe(new Consumer<GetPickMeDetailInfoRsp>() {
            @Override
            public void accept(GetPickMeDetailInfoRsp rsp) throws Exception {
                new StringBuilder().append("tavro pick getPickData getPickMeDetailInfoRsp : ").append(rsp);
                if (rsp != null && rsp.getTPMDetailInfo() != null) {
                    new StringBuilder().append("tavro pick getPickData getPickMeDetailInfoRsp iErrCode : ")
                            .append(rsp.iErrCode);
                    // Only error code 0 resumes the countdown from the server's remaining seconds,
                    // and opens the pick-me dialog when showDialog is true; other codes are
                    // ignored.
                    if (rsp.iErrCode == 0) {
                        showPickByRequest(rsp.getTPMDetailInfo());
                        if (showDialog) {
                            showPickMeDialog();
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    private void loadLotteryCountdown() {
        // Uses the lottery front response already stored on luckdrawState, without a new request.
        LuckdrawState state = luckdrawState;
        if (state != null) {
            QueryLotteryEventFrontRsp rsp = state.getQueryLotteryEventFrontRsp();
            // The countdown starts only for error code 0 and a positive countdown; e.g. 0 or a
            // missing tData leaves it stopped.
            if (rsp != null && rsp.getIErrCode() == 0) {
                LotteryEventData tData = rsp.getTData();
                if (tData != null && tData.getLCountDown() > 0L) {
                    luckdrawInteractive.start(tData.getLCountDown());
                }
            }
        }
    }

    private void openEditInputDialog() {
        // The EditTextInputListener's onDismiss is empty; dialog state reaches this activity
        // through SendMessageHelper's callback instead.
        DialogBuilder.with(this).setDialogClass(EditInputDialog.class, new EditInputDialog.EditTextInputListener() {
            @Override public void onDismiss() {
            }
        }, Boolean.TRUE).show();
    }

    private void openInteractBet() {
        // Hides a visible guessing tip first, which also stores GUESSING_TIPS.
        if (guessingTipLayout != null && guessingTipLayout.getVisibility() == View.VISIBLE) {
            setGuessingTipVisible(false);
        }
        // The dialog reference is kept so that timerHandler can post LiveTimeEvent while it shows.
        interactBetDialog = (GuessingDialog) DialogBuilder.with(this).setDialogClass(GuessingDialog.class).show();
        EventTracker.reportEvent(NLoginApi.getUdbId(), "interactbet_click", "");
    }

    //显示文字或者不显示
    private void refreshPrivacyHint() {
        // The bottom hint text shows only while screen share is off.
        if (!switchState.screenShareOn) {
            bottomBarView.setText(getResources().getString(2131822393));
            bottomBarView.setVisibility(View.VISIBLE);
        } else {
            bottomBarView.setVisibility(View.GONE);
        }
    }

    private void showPickByRequest(PickMeDetailInfo info) {
        if (info != null && info.getTRestInfo() != null) {
            int leftTime = info.getTRestInfo().iLeftTimeSec;
            new StringBuilder().append("tavro pick showPickByRequest time : ").append(leftTime);
            // A remaining time of zero or less leaves the countdown stopped.
            if (leftTime > 0) {
                PickMeInteractive interactive = pickMeInteractive;
                if (interactive != null) {
                    interactive.start(leftTime);
                }
            }
        }
    }

    private void handlePickMeEnd(PickMeEndBroadcast broadcast) {
        if (pickMeInteractive != null && broadcast != null) {
            // Stops the countdown with true before the end dialog; both the interactive and the
            // broadcast must be non-null.
            pickMeInteractive.stopCountdown(true);
            showPickMeEndDialog(broadcast);
        }
    }

    private void showPickMeEndDialog(PickMeEndBroadcast broadcast) {
        // Any earlier pick-me dialog is closed and dropped, so only one is held in pickMeDialog.
        if (pickMeDialog != null) {
            if (pickMeDialog.isShowing()) {
                pickMeDialog.dismiss();
            }
            pickMeDialog = null;
        }
        // Event type 2 with the target not reached shows the failed dialog; e.g. iCurrentNum 3
        // with iAimNum 5 fails, while 5 of 5 or any other event type shows the normal end dialog.
        if (broadcast.iEventType == 2) {
            PMTaskInfo taskInfo = broadcast.tTaskInfo;
            // 任务未达标
            if (taskInfo != null && taskInfo.iCurrentNum < taskInfo.iAimNum) {
                pickMeDialog = DialogBuild.from(this).setDialogClazz(PickMeTaskFailedDialog.class, broadcast).buildAndShow();
                return;
            }
        }
        pickMeDialog = DialogBuilder.with(this).setDialogClass(PickMeEndDialog.class, broadcast).show();
    }

    @SuppressLint("StringFormatInvalid")
    private void onStreamStatusChanged(int code) {
        Log.e("LiveRoomActivity", "----------kvt-------code =" + code);
        // Status codes: 0 push success, 3 interruption, 5 network lost, 6 network back; any other
        // code is a failed start.
        switch (code) {
            case 0:
                // The first success reports go-live with the channel's game name, the definition
                // label and goFrom ("normal" when absent), then clears firstStart so it is not
                // reported again.
                if (firstStart) {
                    EventTracker.reportGoLiveSuccess(NLoginApi.getUdbId(),
                        "" + LiveConfigProperties.getLastChannelLabelData().getGameName(), getDefinitionLabel(),
                        goFrom == null ? "normal" : goFrom);
                    firstStart = false;
                    onStreamStarted();
                } else if (definitionPending) {
                    // After a definition change the saved stickers are added again (type 0, model
                    // null), as on first start.
                    updateTextStream(0, null);
                    // The toast shows the new definition; e.g. "720" becomes "720P", wrapped with
                    // an RTL mark when the layout is right-to-left.
                    ToastUtil2.show(SystemUtil.format(getString(2131823726),
                        CommonUtil2.isRtlConfig(App.get())
                            ? CommonUtil2.applyRtlMark(App.get(), getGameDefinitionText() + "P") : getGameDefinitionText() + "P"));
                    EventTracker.reportQualityChange(NLoginApi.getUdbId(), getGameDefinitionText() + "P", "room");
                    definitionPending = false;
                }
                break;
            case 3:
                // Returns before the definitionChanging reset below, as does the early return for
                // code 5.
                if (isInterruptShown) {
                    return;
                }
                isInterruptShown = true;
                EventTracker.reportCategoryEvent(NLoginApi.getUdbId(), "stream_error", "reason", "reason", "推流中断[" + code + "]");
                // Built on the application context with back and outside cancelling off, so the
                // only way out is the button that ends the live.
                DialogBuilder.with(getApplicationContext()).setDialogClass(TwoButtonMsgDialog.class)
                    .setBackCancelable(false).setOutsideCancelable(false)
                    .setMessageRes(2131822181).setTitleRes(R.string.game_room_end_live).setApplicationContext()
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                        @Override public void onDialogClick(BaseDialog dialog, View v) {
                            dialog.dismiss();
                            finishLiveAndExit("INTERRUPT_STREAM");
                        }
                    })
                    .setApplicationContext()
                    .show();
                // Reports the broken push with code 10093 and the status code.
                LiveStreamManager.getInstance().reportLiveBroken(10093, code, "推流失败");
                break;
            case 5:
                // A second "network lost" while the banner shows is ignored, so it is reported
                // once per drop.
                if (networkDisconnectView.getVisibility() == View.VISIBLE) {
                    return;
                }
                EventTracker.reportEvent(NLoginApi.getUdbId(), "room_network_disconnection", "");
                networkDisconnectView.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Code 6 only hides the banner and reports nothing.
                networkDisconnectView.setVisibility(View.GONE);
                break;
            default:
                Log.e("LiveRoomActivity", "-------------kvt------------startLiveFailed");
                EventTracker.reportCategoryEvent(NLoginApi.getUdbId(), "stream_error", "reason", "reason", "other[" + code + "]");
                showStreamFailed();
                break;
        }
        // Re-enables the definition dialog after every status except the early returns for codes 3
        // and 5.
        definitionChanging = false;
    }

    /**
     * pickme开始的广播
     */
    private void handlePickMeStart(PickMeStartBroadcast broadcast) {
        if (pickMeInteractive != null && broadcast != null) {
            // A positive iDuration starts the pick-me countdown; zero or less leaves it stopped.
            int duration = broadcast.iDuration;
            new StringBuilder().append("tavro pick showPickStartBroadcast time : ").append(duration)
                .append("      start : ").append(broadcast.lStartTimeSec).append("      end : ")
                .append(broadcast.lEndTimeSec);
            if (duration > 0) {
                pickMeInteractive.start(duration);
            }
        }
        // Automatic opening of the web dialog needs server config PICK_AUTO_CALL to be nonzero; it
        // is 0 when unset.
        if (SreConfigManager.getInstance().getIntConfig("PICK_AUTO_CALL", 0) == 0) {
            return;
        }
        if (broadcast != null) {
            int createType = broadcast.iCreateType;
            // Only create types 3 and 4 open the web dialog here.
            if (createType != 3 && createType != 4) {
                return;
            }
            // Any earlier pick-me dialog is closed first, and isShowPickme is set so
            // showPickMeDialog cannot stack another until this one is dismissed.
            if (pickMeDialog != null) {
                if (pickMeDialog.isShowing()) {
                    pickMeDialog.dismiss();
                }
                pickMeDialog = null;
            }
            isShowPickme = true;
            DialogBuilder.with(this)
                .setDialogClass(PickMeWebDialog.class)
                .setOnDismissListener(dialog -> onPickMeAutoDismiss(dialog))
                .show();
        }
    }

    private void refreshMicState() {
        // With the mic on, a tip is shown that does not auto-hide; with the mic off the tip view
        // is hidden, whatever text it holds.
        bottomToolsContainer.setMicState(switchState.micOn);
        if (switchState.micOn) {
            showTipText(getString(2131822183), false);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    private void hideBattleLink() {
        // Hides both the center battle panel and the bottom web panel; the pages stay loaded.
        if (revenueCenterLayout != null) {
            revenueCenterLayout.setVisibility(View.GONE);
        }
        if (revenueBottomLayout != null) {
            revenueBottomLayout.setVisibility(View.GONE);
        }
    }

    private void closeLiveSession() {
        // Shows the stream targets dialog, then resets the stream session and reports the close.
        DialogBuilder.with(this)
            .setDialogClass(StreamTargetsDialog.class)
            .show();
        StreamSessionManager.getInstance().reset();
        EventTracker.trackCloseSession(NLoginApi.getUdbId());
    }

    //初始化抽奖权限
    private void initLuckdrawAuthority() {
        authorityLoader = new BeginLiveAuthChecker();
        authorityLoader.queryLuckdrawState(new BaseCallback<LuckdrawState>() {
            @Override
            public void onSuccess(LuckdrawState data) {
                // Reads the luck-draw flag from the current state before it is replaced, because
                // the server result does not carry it.
                boolean isLuckDraw = luckdrawState.isLuckDraw();
                // A null result leaves the old state as is.
                if (data == null) {
                    return;
                }
                luckdrawState = data;
                luckdrawState.setLuckDraw(isLuckDraw);
                Logger2.log("LiveRoomActivity initAuthority onSuccess : guessing: " + luckdrawState.isGuessing()
                    + ", vote: " + luckdrawState.isVoteAuth() + ", pickMe: " + luckdrawState.isPickMe()
                    + ", isLuckDraw: " + isLuckDraw);
                // The new state goes to PageSchemeDispatcher for its game whitelist check, and the
                // bottom tools then refresh their authority; onDestroy disposes the loader.
                PageSchemeDispatcher dispatcher = PageSchemeDispatcher.INSTANCE;
                dispatcher.setLuckdrawState(luckdrawState);
                dispatcher.checkGameWhiteList("initAuthority", null);
                bottomToolsContainer.refreshAuthority();
            }
        });
    }

    private void showUserCard(UserNameClickEvent event, boolean isSelf) {
        UserCardApi feature = FeatureManager.getFeature(UserCardApi.class);
        // The card is shown only when the UserCardApi feature is available.
        if (feature != null) {
            TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(event.udbId, event.userId,
                    event.name, event.isRoomManager, new TAFUserInfoApi.ChoiseTimeListener() {
                @Override
                public void resultTime(long uid, long duration) {
                    EventTracker.reportMapEvent(NLoginApi.getUdbId(), "live_notalking_click", null);
                    // The ban time chosen in the card is sent in seconds together with the room
                    // id.
                    addDisposable(LiveRoomRequests.forbidUserMessage2(uid, LiveConfigProperties.getRoomId(), duration)
                            .subscribe(new Consumer<ForbidUserMessageRsp>() {
                        @Override
                        public void accept(ForbidUserMessageRsp rsp) throws Exception {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("from", !fromFloatWindow ? "room" : "fw");
                            // The report gives the duration in whole minutes below an hour, else
                            // in whole hours; e.g. 1800 s gives 30 minutes, 7200 s gives 2 hours,
                            // and 5400 s gives 1 hour after integer division.
                            long minutes = duration / 60L;
                            map.put("duration", minutes < 60L ? minutes + "分钟" : minutes / 60L + "小时");
                            EventTracker.reportMapEvent(NLoginApi.getUdbId(), "notalking_completed", map);
                            NLog.info("LiveRoomActivity", "forbidUserMessage success:" + rsp.iCode);
                            // Code 624 shows a message formatted with the user's name; otherwise a
                            // server error message wins; only when neither is given is the action
                            // taken as done, with a toast and a ForbidSpeakEvent.
                            if (rsp.iCode == 624) {
                                ToastUtil2.show(String.format(ResourceUtil.getString(LiveRoomActivity.this, 2131821734), event.name));
                            } else if (!TextUtils.isEmpty(rsp.sErrorMsg)) {
                                ToastUtil2.show(rsp.sErrorMsg);
                            } else {
                                ToastUtil2.show(2131822683);
                                EventBusUtil.post(new EBMessage.ForbidSpeakEvent(event.udbId, event.name));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            NLog.info("LiveRoomActivity", "forbidUserMessage error:" + throwable.getMessage());
                            ErrorHandler.showErrorToast(throwable);
                        }
                    }));
                }
            });
            // Card type 3 is used for the anchor's own card and 1 for others.
            UserCardLayout layout = new UserCardLayout(this, isSelf ? 3 : 1, param);
            String roomId = LiveConfigProperties.getRoomId();
            // An empty room id gives -1; a non-numeric one throws, which the caller in
            // onEventMainThread(UserNameClickEvent) catches and prints.
            long room = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId).longValue() : -1L;
            UserCardBuilder builder = new UserCardBuilder(event.udbId, room).setAnchorId(NLoginApi.getUdbId())
                    .setCallback2UserCard(layout.getCallback2UserCard()).setExtendView(layout).setIsMystery(event.isMystery);
            feature.showUserCard(getSupportFragmentManager(), builder);
        }
    }

    private void initGiftEffectFragment(Bundle bundle) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment found by its tag is reused, so a second one is not
        // stacked; a new one is added only when none is found.
        if (bundle != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("open_live_gift_effect_fragment");
            if (fragment instanceof LivingGiftEffectFragment) {
                giftEffectFragment = (LivingGiftEffectFragment) fragment;
            } else {
                giftEffectFragment = new LivingGiftEffectFragment();
                fragmentTransaction.replace(2131297305, giftEffectFragment, "open_live_gift_effect_fragment");
                // commitAllowingStateLoss lets the commit go through even after the state has been
                // saved.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else {
            giftEffectFragment = new LivingGiftEffectFragment();
            fragmentTransaction.replace(2131297305, giftEffectFragment, "open_live_gift_effect_fragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void finishLiveAndExit(String from) {
        // Order: tell the server the live stopped, stop SeldaZo, open FinishLiveActivity with the
        // room type and live id (0 when the info is missing), query the turntable, then finish.
        notifyLiveStop();
        NLog.info("LiveRoomActivity", "skipFinishLiveActivity,from:" + from);
        SeldaZo.getInstance().stopAll();
        long liveId = (beginLiveParam != null && beginLiveParam.getBeginLiveInfo() != null) ?
            beginLiveParam.getBeginLiveInfo().lLiveId : 0L;
        FinishLiveActivity.start(this, GalneNexPrefs.roomType.get().longValue(), liveId);
        loadTurntableStatus();
        finish();
    }

    //公会守护
    private void initGuardianViewModel() {
        guardianViewModel = ViewModelProviders.of(this).get(GuardianViewModel.class);
        // The observer is attached before the request, so the first result reaches the avatar.
        guardianViewModel.getGuardianList().observe(this, rsp -> onGuardianListLoaded(rsp));
        guardianAvatar.setOnClickListener(view -> onGuardianAvatarClick(view));
        guardianViewModel.reqGuardianList();
    }

    private void showStreamFailed() {
        // Hides both status views, shows a failure tip that stays, and expands the tool view.
        statusView.setVisibility(View.GONE);
        liveStatusView.setVisibility(View.GONE);
        showTipText(getString(2131822178), false);
        toolView.setCollapsed(false);
    }

    private void enterLiveRoomData() {
        // Paired with exitLiveRoom in onDestroy.
        LiveFeatureSdk.INSTANCE.enterLiveRoom();
        RoomInfoRsp roomInfo = GalneNexPrefs.roomInfo.get();
        // The cached room info, when present, is copied into LiveFeatureSdk's LiveData; both
        // businessType and templateType are taken from the same business-type preference.
        if (roomInfo != null) {
            RoomInfo info = new RoomInfo();
            RoomInfoRsp.DataBean data = roomInfo.getData();
            info.id = data.getId();
            info.anchorId = data.getAnchorId();
            info.anchorName = data.getAnchorName();
            info.anchorAvatarUrl = data.getAnchorAvatarUrl();
            info.anchorCountryCode = NLoginApi.getCountryCode();
            info.businessType = GalneNexPrefs.businessType.get().intValue();
            info.templateType = GalneNexPrefs.businessType.get().intValue();
            info.roomType = data.getRoomType();
            info.lcid = String.valueOf(data.getLcid());
            LiveFeatureSdk.getRoomInfoLiveData().setValue(info);
            LiveFeatureSdk.getRoomIdLiveData().setValue(data.getId());
        }
        // The badge list is published with postValue from a static handler; errors are printed.
        addDisposable(OpenLiveApi.getBadgeInfoList().subscribe(rsp -> onBadgeInfoLoaded(rsp), Throwable::printStackTrace));
    }

    public static void launch(Context context, BeginLiveParam param, String gameName, long gameId, String goFrom) {
        // The extra keys match those read in parseIntent.
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("push_url_param_key", param);
        intent.putExtra("live_game_name_key", gameName);
        intent.putExtra("live_go_from", goFrom);
        intent.putExtra("live_game_id_key", gameId);
        context.startActivity(intent);
    }

    private void initPickMe() {
        // The listener forwards start, stop and tick to the floating tool view and tracks
        // pickMeActive, which the luck-draw onTick checks.
        pickMeInteractive = new PickMeInteractive(new PickMeInteractive.PickMeListener() {
            @Override
            public void onStart() {
                pickMeActive = true;
                if (toolView != null && toolView instanceof TalnoRenView) {
                    ((TalnoRenView) toolView).onStart2();
                }
                if (isPickMeShowing()) {
                    LiveRoomPupopView view = liveRoomPopupView;
                    throw null;
                }
            }

            @Override
            public void onStop(boolean isTaskDetail) {
                // onStop clears pickMeActive and shows a toast only when isTaskDetail is true.
                pickMeActive = false;
                if (toolView != null && toolView instanceof TalnoRenView) {
                    ((TalnoRenView) toolView).onStop3(isTaskDetail);
                }
                if (isPickMeShowing()) {
                    LiveRoomPupopView view = liveRoomPopupView;
                    throw null;
                }
                if (isTaskDetail) {
                    ToastUtil2.show(2131821183);
                }
            }

            @Override
            public void onTick(long time) {
                if (toolView != null && toolView instanceof TalnoRenView) {
                    // A tick that arrives while the interactive reports stopped and the count is
                    // hidden starts the tool's count display again before forwarding the time.
                    if (pickMeInteractive != null && pickMeInteractive.isStopped()
                            && !((TalnoRenView) toolView).isCountVisible()) {
                        ((TalnoRenView) toolView).onStart2();
                    }
                    ((TalnoRenView) toolView).onTick(time);
                }
                if (isPickMeShowing()) {
                    LiveRoomPupopView view = liveRoomPopupView;
                    throw null;
                }
            }
        }, new PickMeInteractive.PickMeSettingListenr() {
            @Override
            public void onSettingsShow() {
                // Opening the pick-me settings turns the capture preview on; closing them turns it
                // off only while the mic is off, so a mic-driven preview survives.
                CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(true);
            }

            @Override
            public void onSettingsHide() {
                new StringBuilder().append("tavro pick endPickMeSetting : ").append(!switchState.micOn);
                if (!switchState.micOn) {
                    CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(false);
                }
            }
        });
        // Fetches any pick-me already running so its countdown resumes, without opening a dialog.
        loadPickMeData(false);
    }

    private void onStreamStarted() {
        // Runs once, on the first success: hides the status views, starts the timer, locks the
        // tool view, reports the live start and adds the saved stickers.
        statusView.setVisibility(View.GONE);
        liveStatusView.setVisibility(View.GONE);
        startStatusTimer();
        showToolView();
        ReclaimReporter.reportLiveStart(ReclaimData.TotalLiveType.NORMAL, NLoginApi.getUdbId(), true);
        LiveConfigProperties.getLastChannelLabelData();
        EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "launch_game", "", "result", "has not package name");
        updateTextStream(0, null);
    }

    private void initBattleSwitch() {
        battleSwitchViewModel = new BattleSwitchRepo();
        // The observer is attached before loadBattleSwitch so the first result is handled.
        battleSwitchViewModel.battleSwitchData.observe(this, new Observer<BattleSwitchRsp>() {
            @Override
            public void onChanged(@Nullable BattleSwitchRsp rsp) {
                if (rsp != null && rsp.getData() != null) {
                    BattleSwitchRsp.DataBean data = rsp.getData();
                    // Only state 2 shows the battle link; any other state, or a null response or
                    // data, hides both panels.
                    if (data.getState() == 2) {
                        showBattleLink(data.getLinkUrl());
                    } else {
                        hideBattleLink();
                    }
                } else {
                    hideBattleLink();
                }
            }
        });
        battleSwitchViewModel.loadBattleSwitch(1);
    }

    private void initRoomBackground() {
        roomBackgroundViewModel = ViewModelProviders.of(this).get(RoomBackgroundViewModel.class);
        roomBackgroundViewModel.getBackgroundLiveData().observe(this, new Observer<GetRoomBackgroundRsp>() {
            private void clearBackground() {
                roomBackgroundViewModel.getBackgroundLiveData().setValue(null);
            }

            @Override
            public void onChanged(GetRoomBackgroundRsp rsp) {
                UserRoomBackgroundInfo background;
                String showUrl;
                if (rsp != null && (background = rsp.tRoomBackground) != null) {
                    showUrl = background.sShowUrl;
                } else {
                    showUrl = null;
                }
                // An empty or missing URL shows the default drawable, center-cropped.
                if (TextUtils.isEmpty(showUrl)) {
                    roomBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoadManager.getInstance().with(LiveRoomActivity.this).res(2131232967)
                            .into(roomBackground);
                } else {
                    // WebP loading follows server config enable_room_bg_webp, which defaults to 1
                    // (enabled).
                    boolean enableWebp = SreConfigManager.getInstance().getIntConfig("enable_room_bg_webp", 1) == 1;
                    ImageUtil.loadRoomBackground(LiveRoomActivity.this, roomBackground, showUrl, enableWebp, null);
                    Map<String, String> extraData = rsp.tRoomBackground.mExtraData;
                    if (extraData != null && extraData.containsKey("END_TIME")) {
                        // END_TIME is read in seconds and turned into milliseconds; e.g. a value
                        // 100 s after now schedules clearBackground in about 100000 ms, which sets
                        // null and so re-enters onChanged to load the default image; a past time
                        // schedules nothing.
                        long endTime = StringUtil.toLong(extraData.get("END_TIME")) * 1000L;
                        // 背景到期后清除
                        if (endTime - System.currentTimeMillis() > 0L) {
                            uiHandler.postDelayed(() -> clearBackground(), endTime - System.currentTimeMillis());
                        }
                    }
                }
            }
        });
        // Background change notices in handlerPacket feed the same LiveData later.
        roomBackgroundViewModel.loadRoomBackground(NLoginApi.getUdbId());
    }

    private void toggleOrientation() {
        // The flag flips even when messageView is null and nothing else changes.
        isLandscape = !isLandscape;
        if (messageView == null) {
            return;
        }
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            messageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // In landscape the message list takes half the display width; e.g. 1920 px gives 960
            // px.
            messageView.getLayoutParams().width = getWindowManager().getDefaultDisplay().getWidth() / 2;
        }
    }

    /**
     * 转盘是否开启
     */
    private static void onTurntableStatusLoaded(GetTurntableStatusInfoRsp rsp) throws Exception {
        int errCode = rsp.iErrCode;
        if (errCode != 0) {
            Logger2.warn("ORVEL", "getBatchRoomTurntableStatusInfo response failed code:%s msg:%s", errCode, rsp.sErrMsg);
            return;
        }

        // The map is looked up with the saved room id; a missing entry is logged as null and shows
        // nothing.
        TurntableStatusInfo info = rsp.mTurntableStatusInfo.get(GalneNexPrefs.roomId.get());

        Logger2.info("ORVEL", "getBatchRoomTurntableStatusInfo success info:%s", info);
        // State 2 shows a toast; the result is only logged otherwise.
        if (info != null && info.iState == 2) {
            ToastUtil2.show(2131823868);
        }
    }

    private void openTextStreamPage() {
        // Cleared so that the onPause caused by opening the sticker editor only resets
        // lockChannel, instead of switching the camera and tools to floating mode.
        lockChannel = false;
        Intent intent = new Intent(this, TextStreamActivity.class);
        intent.putExtra("live_game_id_key", gameId);
        startActivity(intent);
        EventTracker.reportEvent(0L, "room_text_click", "");
    }

    @TargetApi(14)
    private void findView() {
        toolContainer = findViewById(2131298553);
        roomBackground = findViewById(2131298532);
        CornerHelper.clipCornerView(roomBackground,
                getResources().getDimensionPixelSize(com.dallevex.nimo.imnimoimpl.R.dimen.br_dp12));
        revenueCenterLayout = findViewById(2131296763); //对战
        revenueBottomLayout = findViewById(2131296551);
        if (revenueBottomLayout != null) {
            revenueBottomLayout.setGame(true);
        }

        rightPanelView = findViewById(2131300235);

        previewView = findViewById(2131298537);
        textureView = findViewById(2131298538);

        timerTextView = findViewById(2131298577);
        networkIconView = findViewById(2131298564);

        // These views all route to onClick, which picks the action by view id.
        findViewById(2131298576).setOnClickListener(this);
        findViewById(2131298575).setOnClickListener(this);
        findViewById(2131298536).setOnClickListener(this);
        findViewById(2131298561).setOnClickListener(this);
        findViewById(2131298574).setOnClickListener(this);
        findViewById(2131298542).setOnClickListener(this);
        findViewById(2131298562).setOnClickListener(this);
        findViewById(2131298556).setOnClickListener(this);
        findViewById(2131298545).setOnClickListener(this);
        findViewById(2131298849).setOnClickListener(this);
        findViewById(2131298557).setOnClickListener(this);
        findViewById(2131298543).setOnClickListener(this);

        messageView = findViewById(2131298914);
        dimonMessageView = findViewById(2131298916);

        // The two message views are bound and both set to source 1 only when both presenters exist.
        if (messageView.getMessagePresenter() != null && dimonMessageView.getMessagePresenter() != null) {
            messageView.getMessagePresenter().addDimon(dimonMessageView.getMessagePresenter());
            messageView.getMessagePresenter().setFrom(1);
            dimonMessageView.getMessagePresenter().setFrom(1);
        }

        resetDefinitionState();

        // Created here; refreshMicState, applyCameraUi, toggleScreenShare and the luck-draw
        // callback all need it.
        bottomToolsContainer = new GameLiveToolsBottomContainer(toolContainer, this);

        // initListener below sets the vote listener on this controller, so it must exist first.
        voteController = new VoteDialogController(this);

        findViewById(2131298539).setOnClickListener(this);

        guardianAvatar = findViewById(2131297467);
        liveStatusView = findViewById(2131298541);
        statusView = findViewById(2131298540);
        tipText = findViewById(2131298578);
        bottomBarView = findViewById(2131298589);
        bottomBarLayout = findViewById(2131298554);
        bottomBarLayout.setOnClickListener(this);
        networkDisconnectView = findViewById(2131298565);
        guessingTipLayout = findViewById(2131297535);
        guessingTipClose = findViewById(2131297534);
        delayTextView = findViewById(2131299532);

        // The delay text is visible only in debug mode, matching onError, which writes it only in
        // debug mode.
        if (SystemUtil.isDebugMode()) {
            delayTextView.setVisibility(View.VISIBLE);
        } else {
            delayTextView.setVisibility(View.GONE);
        }

        // The follow status is fetched for the anchor's own id; failures are printed.
        addDisposable(FollowRelationApi.getFollowStatus(NLoginApi.getUdbId())
            .subscribe(new Consumer<FollowStatusRsp>() {
            @Override
            public void accept(FollowStatusRsp followStatusRsp) throws Exception {
                if (followStatusRsp == null) {
                    return;
                }
                ArrayList<FollowStatusAndCount> followStatusAndConts = followStatusRsp.followStatusAndConts;
                if (followStatusAndConts != null && !followStatusAndConts.isEmpty()) {
                    FollowStatusAndCount followStatusAndCount = ListEx.get(followStatusRsp.followStatusAndConts, 0, null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));

        initListener();
        // Uses luckdrawInteractive, which init() has already created through initData.
        loadLotteryCountdown();
        loadOpenRankGifts();
        showGameVideoTip();
    }

    private static void onTurntableStatusError(Throwable throwable) throws Exception {
        Logger2.error("ORVEL", "getBatchRoomTurntableStatusInfo request failed  msg:%s", throwable.getMessage());
    }

    private void startStatusTimer() {
        // Starts only once and never while finishing; the task starts at once and repeats every
        // 1000 ms.
        if (statusTimerFuture == null && !isFinishing()) {
            statusTimerFuture = TaskExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The first run already counts 1; the text goes to timerHandler, which is read
                    // into a local so a handler nulled by onDestroy is skipped.
                    secondsElapsed += 1;
                    String elapsed = TimeUtils2.formatHms(secondsElapsed);
                    Handler handler = timerHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, elapsed).sendToTarget();
                    }
                }
            }, 0L, 1000L);
        }
    }

    private void onGuardianListLoaded(GetGuardianListRsp rsp) {
        if (rsp != null) {
            // With a first guardian, shows the avatar and total count and reports the exposure;
            // any other case falls through to a placeholder with count 0.
            GuardianUserInfo info = GuardianUtilsKt.firstGuardianUser(rsp);
            if (info != null) {
                guardianAvatar.updateGuardianAvatar(info.sAvatarUrl, 2131232298, rsp.iAllGuardianCount);
                HashMap<String, String> map = new HashMap<>();
                map.put("udbid", String.valueOf(NLoginApi.getUdbId()));
                map.put("scene", "live");
                EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "show/guard_entrance", map);
                return;
            }
        }
        guardianAvatar.updateGuardianAvatar(null, 2131232298, 0);
    }

    private static void onGuardianAvatarClick(View view) {
        // The rank page is posted as a BottomWebEvent with transparency "1", which
        // showBottomWebview in this class decodes and shows in the bottom panel.
        String url = NimoUrlBuilder.buildGuardRankUrl(NLoginApi.getUdbId(), false);
        BottomWebEvent event = new BottomWebEvent();
        event.setShow(true);
        event.setUrl(url);
        event.setTransparent("1");
        EventBusUtil.post(event);
        HashMap<String, String> map = new HashMap<>();
        map.put("udbid", String.valueOf(NLoginApi.getUdbId()));
        map.put("scene", "live");
        EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "click/guard_entrance", map);
    }

    private void onChannelChangeClick() {
        requestChannelChange(false);
    }

    private void init() {
        // This activity is registered as the capture manager first, so the service callbacks
        // (onServiceReady, onStatusChanged and the rest) reach it.
        CapturePushManager.getInstance().getCaptureHelper().setCaptureManager(this);
        switchState = new LiveSwitchState();
        pickMeInviteHandler = new PickmeNotifier();
        networkStatue = new CheckNetworkStatue(this);
        // Event bus and penalty registrations are undone in onDestroy.
        EventBusUtil.register(this);
        PenaltyManager.getInstance().registerListener(this);
        luckdrawInteractive = new LuckdrawInteractive(this, this);
        initPickMe();
        SendMessageHelper.init();
        SendMessageHelper.setSendMessageCallBack(this);
        LiveStreamManager.getInstance().reportStreamStart();
        crashHandler = new CrashReporter();
        crashHandler.register();
        // Each lifecycle container is attached to the same tool container view.
        addLifeCycleListener(new AirRaidProcessView(findViewById(2131298553)));
        addLifeCycleListener(new ChannelModeView(findViewById(2131298553)));
        addLifeCycleListener(new TurntableToolLiveContainer(findViewById(2131298553)));
        addLifeCycleListener(new NobelMessageContainer(findViewById(2131298553)));
    }

    private void initData() {
        // Order: read the extras and start the authority query, create the title view model, run
        // init(), observe titles, then request tools data, which needs toolsViewModel from
        // onCreate.
        parseIntent();
        userTitleViewModel = ViewModelProviders.of(this).get(UserTitleDataViewModel.class);
        init();
        observeUserTitle();
        loadToolsData();
        // Registers for each packet type that handlerPacket routes; onDestroy unregisters all of
        // them at once.
        Dispatcher.register(BSLotteryStartBoardcast.class, this);
        Dispatcher.register(HandlerMessage.class, this);
        Dispatcher.register(TransDownGiftsChangeRsp.class, this);
        Dispatcher.register(PickMeStartBroadcast.class, this);
        Dispatcher.register(PickMeEndBroadcast.class, this);
        Dispatcher.register(ThirdPartyPickMeInvite.class, this);
        Dispatcher.register(RoomMsgBannerNotice.class, this);
        Dispatcher.register(GuardianListChangeNotice.class, this);
        Dispatcher.register(UserRoomBackgroundInfoChangeNotify.class, this);
    }

    private void initListener() {
        voteDialogListener = new VoteDialog.IVoteDialogListener() {
            @Override
            public void onCancel() {
                // Cancelling marks the vote red dot as shown only when the vote state is 2.
                if (VoteDialogController.getVoteState() == 2) {
                    LuckDrawTipUtils.markVoteRedShown();
                }
            }

            @Override
            public void onVoteStarted(VoteSituationDialog dialog) {
            }

            @Override
            public void onSave(VoteInfo2 info) {
            }
        };
        voteController.setListener(voteDialogListener);
        guessingTipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGuessingTipVisible(false);
            }
        });
        findViewById(2131298616).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The turntable entry posts its page as a BottomWebEvent; the entry view is then
                // set to GONE.
                BottomWebEvent event = new BottomWebEvent();
                event.setUrl(NimoUrlBuilder.buildLuckyTurntableUrl(UserMgr.getInstance().getUserUdbId(),
                        GalneNexPrefs.roomId.get().longValue(),
                        GalneNexPrefs.lcid.get(), NLoginApi.getCountryCode(), ""));
                EventBusUtil.post(event);
            }
        });
        findViewById(2131298616).setVisibility(View.GONE);
    }

    private static void onBadgeInfoLoaded(GetBadgeInfoListRsp rsp) throws Exception {
        LiveFeatureSdk.getRoomBadgeLiveData().postValue(rsp);
    }

    private void toggleMicAndRefresh() {
        // Flips screen share, refreshes the privacy hint, then reports the new state as on or off.
        toggleScreenShare();
        refreshPrivacyHint();
        EventTracker.reportRoomPauseClick(NLoginApi.getUdbId(), "result", "result", switchState.screenShareOn ? "on" : "off");
    }

    private void onPickMeSettingDismiss(BaseDialog dialog) {
        // Each pick-me dialog's dismiss clears the flag, so showPickMeDialog may open a new one.
        isShowPickme = false;
    }

    private void onPickMeTaskDismiss(BaseDialog dialog) {
        isShowPickme = false;
    }

    private void onPickMeAutoDismiss(BaseDialog dialog) {
        isShowPickme = false;
    }

    private void loadToolsData() {
        toolsViewModel.requestRoomActivityList();
        toolsViewModel.requestEntranceConfig(100);
    }

    private void observeUserTitle() {
        userTitleViewModel.getUserTitleLiveData().observe(this, new Observer<GetUserTitleRsp>() {
            @Override
            public void onChanged(GetUserTitleRsp rsp) {
                new StringBuilder().append("getUserTitleRsp=").append(rsp);
                // Only code 0 updates the anchor info view's title.
                if (rsp != null && rsp.iCode == 0) {
                    updateUserTitle(rsp.tUserTitle);
                }
            }
        });
    }

    private void openPrizeDialogChecked() {
        // Marks the luck-draw tip as shown, then opens the lottery dialog with the shared
        // interactive and state.
        LuckDrawTipUtils.markLuckDrawShown();
        if (isLuckdrawShowing()) {
            throw null;
        }
        DialogBuilder.with(this).setDialogClass(CreateLotteryDialog.class, luckdrawInteractive, luckdrawState).show();
        EventTracker.reportEvent(NLoginApi.getUdbId(), "prizeicon_click", "");
    }

    private void notifyLiveStop() {
        // The last-live state is cleared locally before the server notice; the response is only
        // logged.
        ReclaimPrefs.setLastLiveState(false);
        addDisposable(GalneNexRequests.noticeLiveStop(""
                + String.valueOf(GalneNexPrefs.roomId.get()), "")
                .subscribe(new Consumer<TafNoReturnRsp>() {
            @Override
            public void accept(TafNoReturnRsp rsp) throws Exception {
                LogManager.log(4, "LiveRoomActivity", "---mrw---TafNoReturnRsp:");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogManager.log(4, "LiveRoomActivity", "---mrw---noticeLiveStop:" + throwable.getMessage());
            }
        }));
    }

    private void updateTextStream(int type, TextStreamModel model) {
        // Type 0 adds marks and any other type updates them; these overloads fill in no bitmap and
        // no raw position.
        updateTextStream(type, model, null);
    }

    private void showToolView() {
        if (toolView == null) {
            return;
        }
        // Collapses and locks the tool view once the push is live; nothing happens before
        // onServiceReady has created it.
        toolView.setCollapsed(true);
        toolViewReady = true;
        toolView.setLocked(true);
        toolView.setFocusable(true);
    }

    private void updateTextStream(int type, TextStreamModel model, Bitmap bitmap) {
        updateTextStream(type, model, bitmap, 0, 0, false);
    }

    /**
     * 添加(type == 0)或更新文字贴纸水印
     */
    private void updateTextStream(int type, TextStreamModel model, Bitmap bitmap, int rawX, int rawY, boolean useRawPosition) {
        try {
            // With a bitmap, the given model is used only if it is still stored for this user;
            // model must be non-null on this path.
            if (bitmap != null) {
                if (DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                        .where(TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUdbId()),
                        TextStreamModelDao.Properties.Id.eq(model.id)).list().size() > 0) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The raw position from a move event wins when useRawPosition is true; the
                    // anchor is half the bitmap size, e.g. 200x80 gives 100, 40.
                    TextMarkInfo info = new TextMarkInfo(model.getId().longValue(), "", useRawPosition ? rawX : model.getRawX(),
                            useRawPosition ? rawY : model.getRawY(), width / 2, height / 2, model.getTextColor(),
                            model.getTextSize(), bitmap);
                    if (type == 0) {
                        CapturePushManager.getInstance().getCaptureHelper().addTextMark(info);
                    } else {
                        CapturePushManager.getInstance().getCaptureHelper().updateTextMark(info);
                    }
                    Log.e("AAA", "addOrUpdateTextStream x=" + rawX + ",y=" + rawY + ",ScaleSize()=" + model.getScaleSize());
                }
                return;
            }
            List<TextStreamModel> list;
            // Without a model, every saved sticker of this user with scene type 0 and this gameId
            // is rendered; with a model, only that one, and only if still stored.
            if (model == null) {
                list = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                        .where(TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUdbId()),
                        TextStreamModelDao.Properties.SceneType.eq(0), TextStreamModelDao.Properties.GameCtegory.eq(gameId)).list();
            } else {
                list = new ArrayList<>();
                if (DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                        .where(TextStreamModelDao.Properties.UdbId.eq(NLoginApi.getUdbId()),
                        TextStreamModelDao.Properties.Id.eq(model.id)).list().size() > 0) {
                    list.add(model);
                }
            }
            for (int index = 0; index < list.size(); index++) {
                TextStreamModel item = list.get(index);
                View view = TextStreamViewUtil.createTextStreamView(this, item);
                Bitmap itemBitmap;
                // Icon stickers are laid out at their minimum size in dp times the scale; e.g. 40
                // dp at density 2 and scale 1.5 gives 120 px.
                if (item.stickerType == StickerConst.ICON_STICK) {
                    view.layout(0, 0, (int) (DisplayUtil.dpToPx(App.get(), item.getMinWidth()) * item.getScaleSize()),
                            (int) (DisplayUtil.dpToPx(App.get(), item.getMinHeight()) * item.getScaleSize()));
                    itemBitmap = TextStreamViewUtil.captureView(view);
                } else {
                    DisplayMetrics metrics = DisplayUtil.getDisplayMetrics2(App.get());
                    // Text stickers are measured at most the display size and laid out at their
                    // measured size.
                    view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    itemBitmap = TextStreamViewUtil.captureView(view);
                }
                // A sticker whose view cannot be captured is skipped; any exception ends the whole
                // pass and is printed.
                if (itemBitmap != null) {
                    int width = itemBitmap.getWidth();
                    int height = itemBitmap.getHeight();
                    TextMarkInfo info = new TextMarkInfo(item.getId().longValue(), "", item.getRawX(),
                            item.getRawY(), width / 2, height / 2, item.getTextColor(), item.getTextSize(),
                            itemBitmap);
                    if (type == 0) {
                        CapturePushManager.getInstance().getCaptureHelper().addTextMark(info);
                    } else {
                        CapturePushManager.getInstance().getCaptureHelper().updateTextMark(info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPickMeDialog() {
        // Returns while any pick-me dialog is marked as shown.
        if (isShowPickme) {
            return;
        }
        isShowPickme = true;
        EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "usr/click/pickme", "", "streamtype_", "game");
        // Without a running pick-me the start settings dialog opens; with one running, the web
        // task dialog opens.
        if (!pickMeActive) {
            DialogBuilder.with(this)
                .setDialogClass(PickMeStartDialog.class, pickMeInteractive)
                .setOnDismissListener(dialog -> onPickMeSettingDismiss(dialog))
                .show();
            EventTracker.reportEventWithKey(NLoginApi.getUdbId(), "sys/show/pickme/setting", "", "streamtype_", "game");
        } else {
            DialogBuilder.with(this)
                .setDialogClass(PickMeWebDialog.class)
                .setOnDismissListener(dialog -> onPickMeTaskDismiss(dialog))
                .show();
        }
    }

    private void startPushServices() {
        // Binds the RTMP service and sets the push URL from the room id; the push itself starts
        // later in onServiceReady.
        CapturePushManager.getInstance().getCaptureHelper().bindService2(RtmpService.class);
        CapturePushManager.getInstance().setPushUrl(LiveConfigProperties.getRoomId());

        // On connection to the game room the welcome notice is sent; a failed connect does
        // nothing.
        BizPushProxy.getInstance().subscribeGameRoom(GalneNexPrefs.roomId.get().longValue(), new IConnectStateListener() {
            @Override public void onConnectSuccess() {
                SystemNoticeDispatcher.sendWelcomeNotice();
            }

            @Override public void onConnectFail() {
            }
        });

        //监听最新的截屏
        ScreenShotManager.getInstance().startListen();
        ScreenShotManager.getInstance().setListener(new ScreenShotManager.OnScreenShotListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onNeedPermission() {
                // Relaunches this activity, reordered to front, with the needed permission in
                // request_permission, which onNewIntent acts on; repeated calls within 1500 ms are
                // dropped.
                if (System.currentTimeMillis() - lastScreenShotTime > 1500L) {
                    lastScreenShotTime = System.currentTimeMillis();
                    Intent intent = new Intent(LiveRoomActivity.this, LiveRoomActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (AppInfoUtils.needMediaImagesPermission(App.getApplication())) {
                        intent.putExtra("request_permission", "android.permission.READ_MEDIA_IMAGES");
                    } else {
                        intent.putExtra("request_permission", "android.permission.READ_EXTERNAL_STORAGE");
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onScreenShot(String path, Uri uri) {
                // The share dialog for a new screenshot opens only when drawing over other apps is
                // allowed.
                if (PermissionChecker2.canDrawOverlays(App.get())) {
                    try {
                        DialogBuilder.with(getApplicationContext()).setApplicationContext()
                            .setDialogClass(ShareChoiseDialog.class, path, uri, LiveRoomActivity.this, fromFloatWindow ? "fw" : "room")
                            .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Set true here and false in onDestroy.
        GalneNexPrefs.liveStarted.set(Boolean.TRUE);
    }

    @Override
    public void onSecondaryAction() {
        // The floating tools' clip request uses true for showSetting and shares the three-minute
        // limit.
        requestChannelChange(true);
    }

    public void onCameraToolClick() {
        requestCameraPermission();
    }

    @Override
    public void onLuckdrawShow() {
        // Turns the capture preview on while the lottery settings show.
        CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(true);
    }

    public void openRoomTextInputClick(String text) {
        // Empty text is ignored; otherwise it goes to the online visitor view.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (onlineVisitorView != null) {
            onlineVisitorView.setText(text);
        }
    }

    public void onInputClick() {
        openRoomTextInput();
    }

    @Override
    public void onLuckdrawHide() {
        // The preview is turned off again only when the mic is off.
        if (!switchState.micOn) {
            CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(false);
        }
    }

    @Override
    public void onPauseClick() {
        // Pauses the push; onResumeClick and onPenaltyEnded lift it.
        CapturePushManager.getInstance().getCaptureHelper().setBan(true);
    }

    public void onChannelChangeToolClick() {
        onChannelChangeClick();
    }

    @Override
    public void onRoomClick() {
        // The stream name follows whichever activity is on top: the sticker editor or this room.
        if (ActivityStack.getInstance().top() instanceof TextStreamActivity) {
            CapturePushManager.getInstance().getCaptureHelper().setStreamName(TextStreamActivity.class.getName());
        } else {
            CapturePushManager.getInstance().getCaptureHelper().setStreamName(LiveRoomActivity.class.getName());
        }
    }

    @Override
    public void onStatusChanged(int code) {
        // Hands the code to ThreadUtils2.post, so onStreamStatusChanged runs in that posted task
        // rather than inside the push callback.
        ThreadUtils2.post(new Runnable() {
            @Override
            public void run() {
                onStreamStatusChanged(code);
            }
        });
    }

    public void openGrowth() {
        // The growth page URL is formatted with the request language code.
        ServiceCenter.instance().getService(CommonWebViewApi.class)
                .startWebActivity(this, "", StringFormatUtil.format(BaseConstant.GROWN_PAGE, RequestHeaders.getLanguageCode()));
    }

    public void toggleCamera(boolean isActivity) {
        if (switchState == null) {
            return;
        }
        // Flips the camera flag and passes the new value along with isCameraOpen.
        switchState.cameraOn = !switchState.cameraOn;
        CapturePushManager.getInstance().getCaptureHelper().setMuteState(switchState.cameraOn, isCameraOpen);
        Log.e("LiveRoomActivity", "-------handlerOpenCamera ---isActivity=" + isActivity + "----isOpenCamera=" + switchState.cameraOn);

        if (streamPusherHelper != null) {
            // When turned on, the float window camera is shown only if isActivity is true (a
            // request from this room) and hidden from the view otherwise; when turned off, the
            // window is hidden.
            if (switchState.cameraOn) {
                streamPusherHelper.setCameraVisible(isActivity);
            } else {
                streamPusherHelper.hide();
            }
        }
    }

    public void toggleScreenShare() {
        switchState.screenShareOn = !switchState.screenShareOn;
        // The front-camera setting always gets the opposite of screen share.
        CapturePushManager.getInstance().getCaptureHelper().setFrontCamera(!switchState.screenShareOn);
        bottomToolsContainer.setScreenShareState(switchState.screenShareOn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TextStreamEndEdit(EBMessage.TextStreamEndEdit edit) {
        // After sticker editing, the preview is turned off unless the mic is on.
        if (!switchState.micOn) {
            CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(false);
        }
    }

    public void toggleMicSwitch() {
        // Mic and screen share are kept opposite: e.g. turning the mic on sets screenShareOn
        // false, and so front camera true.
        switchState.micOn = !switchState.micOn;
        CapturePushManager.getInstance().getCaptureHelper().setPreviewEnabled(switchState.micOn);
        switchState.screenShareOn = !switchState.micOn;
        CapturePushManager.getInstance().getCaptureHelper().setFrontCamera(!switchState.screenShareOn);
    }

    public void openShareDialog() {
        try {
            // Built on the application context and tagged "fw" or "room" by the current mode.
            DialogBuilder.with(getApplicationContext()).setApplicationContext()
                .setDialogClass(ShareChoiseDialog.class, ShareLinks.getDefaultRoomShareContent(), "", Uri.EMPTY, this, fromFloatWindow ? "fw" : "room")
                .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMicToggle() {
        toggleMicSwitch();
        refreshMicState();
    }

    @Override
    public void onServiceReady() {
        Log.e("LiveRoomActivity", "---------onServiceConnected-------");
        // Without a context from the capture manager no tool view or float window is created, yet
        // the push below still starts.
        Context context = CapturePushManager.getInstance().getContext();
        if (context != null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            initToolView(context);

            streamPusherHelper = new CameraFloatWindow(this, context, windowManager, switchState);
            streamPusherHelper.bindPreview(textureView, previewView);
        }
        StreamUserInfo userInfo = new StreamUserInfo();
        userInfo.setRoomId(GalneNexPrefs.roomId.get().longValue());
        userInfo.setUdbId(NLoginApi.getUdbId());

        DefinitionInfo definitionInfo = DefinitionManager.getInstance().getGameDefinition(LiveConfigProperties.getGameDefinitionState());
        // A missing DefinitionInfo makes getShowName throw, which is ignored here; the null info
        // is still passed to startPush.
        try {
            LiveStreamManager.getInstance().getInfoStats().setDefinition(definitionInfo.getShowName());
        } catch (Exception e) {
        }

        // Starts the RTMP push with the addresses from BeginLiveParam and the room and user ids.
        CapturePushManager.getInstance().startPush(buildPushUrlParam(beginLiveParam), userInfo, PushStreamType.RTMP.value(), definitionInfo);
    }

    @Override
    public void onProgress(long duration, long count, int net) {
        // Forwards the push stats to the network checker, which updates the live network icon.
        if (networkStatue != null) {
            networkStatue.updateNetworkDelay(duration, count, net, networkIconView);
        }
    }

    @Override
    public void onError(int code) {
        // Only in debug mode is the code formatted into the delay text.
        if (SystemUtil.isDebugMode()) {
            ThreadUtils2.post(new Runnable() {
                @Override
                public void run() {
                    delayTextView.setText(DelayFormatter.format(code));
                }
            });
        }
    }

    @Override
    public void onTick(long time) {
        if (toolView != null && toolView instanceof TalnoRenView) {
            // The tool's count display restarts only when the lottery is stopped, the count is
            // hidden and no pick-me is running, so the two countdowns do not overwrite each other.
            if (luckdrawInteractive != null && luckdrawInteractive.isStopped()
                    && !((TalnoRenView) toolView).isCountVisible() && !pickMeActive) {
                ((TalnoRenView) toolView).onStart2();
            }
            ((TalnoRenView) toolView).onTick(time);
        }
        if (isLuckdrawShowing()) {
            new StringBuilder().append("tavro updateCountDown time : ").append(time);
            throw null;
        }
    }

    public void onResumeClick() {
        // Lifts the push pause unless the activity is finishing.
        if (!isFinishing()) {
            CapturePushManager.getInstance().getCaptureHelper().setBan(false);
        }
    }

    /**
     * A timed penalty (PenaltyManager) pauses the push until it ends, as the pause button does.
     */
    @Override
    public void onPenaltyStarted() {
        onPauseClick();
    }

    @Override
    public void onPenaltyEnded() {
        onResumeClick();
    }

    public void openTextStreamPageClick() {
        openTextStreamPage();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, int mode) {
        // Mode 0 or a first value of 50 or more gives state 1; otherwise 5 to 49 gives 2 and below
        // 5 gives 3; e.g. 30 with mode 1 gives state 2.
        int state = mode != 0 && width < 50 ? (width >= 5 ? 2 : 3) : 1;
        if (statusContainer != null) {
            statusContainer.updateNetworkStatus(width, mode, state);
        }
    }

    @Override
    public void onShareClick() {
        openShareDialog();
    }

    public void updateUserTitle(@NonNull UserTitleData data) {
        // Nothing happens until anchorInfoView is found in onCreate.
        if (anchorInfoView != null) {
            anchorInfoView.setUserTitle(data);
        }
    }

    @Override
    public void handlerPacket(long currentStreamerId, Object object, Result result) {
        if (object instanceof BSLotteryStartBoardcast) {
            handleLotteryStart((BSLotteryStartBoardcast) object);
        } else if (object instanceof PickMeStartBroadcast) {
            handlePickMeStart((PickMeStartBroadcast) object);
        } else if (object instanceof PickMeEndBroadcast) {
            handlePickMeEnd((PickMeEndBroadcast) object);
        } else if (object instanceof HandlerMessage) {
            // Marks a HandlerMessage as handled; TransDownGiftsChangeRsp falls through with no
            // action.
            result.isHandler = true;
        } else if (!(object instanceof TransDownGiftsChangeRsp)) {
            if (object instanceof ThirdPartyPickMeInvite) {
                if (pickMeInviteHandler != null) {
                    // The pick-me invite is passed on with this activity class.
                    pickMeInviteHandler.onInvite((ThirdPartyPickMeInvite) object, LiveRoomActivity.class);
                }
            } else if (object instanceof GuardianListChangeNotice) {
                if (guardianViewModel != null) {
                    guardianViewModel.updateGuardianList((GuardianListChangeNotice) object);
                }
            } else if (object instanceof UserRoomBackgroundInfoChangeNotify) {
                UserRoomBackgroundInfoChangeNotify notify = (UserRoomBackgroundInfoChangeNotify) object;
                // A background change applies only to this anchor; it is wrapped in a response and
                // fed to the LiveData that initRoomBackground observes.
                if (notify.lAnchorUID == NLoginApi.getUdbId()) {
                    GetRoomBackgroundRsp rsp = new GetRoomBackgroundRsp();
                    rsp.tRoomBackground = notify.tRoomBackground;
                    roomBackgroundViewModel.getBackgroundLiveData().setValue(rsp);
                }
            }
        }
    }

    @Override
    public void onStopStream(int code) {
        // Code -1 is reported as a kick (10090); any other code is reported as a ban (10086) with
        // that code.
        if (code == -1) {
            EventTracker.reportCategoryEvent(NLoginApi.getUdbId(), "endstream", "reason", "reason", "other[" + code + "]");
        }
        if (code != -1) {
            LiveStreamManager.getInstance().reportLiveBroken(10086, code, "封禁");
        } else {
            LiveStreamManager.getInstance().reportLiveBroken(10090, code, "游戏开播被踢流");
        }

        LogManager.log(4, "LiveRoomActivity", "stream finish stopStream banid =" + code);
        // Finishes the live first, then stops screenshot listening.
        finishLiveAndExit("onStopStream");
        ScreenShotManager.getInstance().setListener(null);
        ScreenShotManager.getInstance().stopListen();
    }

    @Subscribe
    public void listenerEvent(ToolVisibilityEvent event) {
        // Passes the event's visibility flag to updateToolVisibility.
        updateToolVisibility(event.visible);
    }

    public void onDefinitionClick() {
        showDefinitionDialog();
    }

    @Override
    public void onStart2() {
        if (toolView != null && toolView instanceof TalnoRenView) {
            ((TalnoRenView) toolView).onStart2();
        }
        if (isLuckdrawShowing()) {
            throw null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SystemUtil.format("onActivityResult,requestCode:%d ,resultCode %d  data == null?", requestCode, resultCode, data == null);
        // Request 10001 carries the screen-capture grant; the intent and result code are stored on
        // CapturePushManager.
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK && data != null) {
                CapturePushManager.getInstance().setCaptureIntent(data);
                CapturePushManager.getInstance().setResultCode(resultCode);
                // The first grant only sets captureGranted; each later grant restarts the push
                // without callback, with type 1.
                if (captureGranted) {
                    StreamUserInfo userInfo = new StreamUserInfo();
                    userInfo.setRoomId(GalneNexPrefs.roomId.get().longValue());
                    userInfo.setUdbId(NLoginApi.getUdbId());
                    CapturePushManager.getInstance().startPushNoCallback(buildPushUrlParam(beginLiveParam), userInfo, 1);
                }
                captureGranted = true;
            } else {
                Log.e("MyActivity", "no screen capture permission");
            }
        }
        try {
            // Share callbacks are forwarded only when a callback manager exists. Code 10012 with
            // RESULT_OK reports a share (id 7). Failures here are logged and swallowed.
            if (requestCode == 10011 && ShareUtils.getCallbackManager() != null) {
                ShareUtils.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }

            if (requestCode == 10012 && resultCode == RESULT_OK) {
                ShareUtils.reportShareSuccess(7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            // A visible bottom web panel is closed first and consumes the back press.
            if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
                revenueBottomLayout.setVisibility(View.GONE);
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Debounce: e.g. taps at 1000 ms and 1050 ms run only the first, since the gap is under
        // 100 ms.
        if (currentTime - lastClickTime < 100L) {
            return;
        }
        lastClickTime = currentTime;
        int viewId = v.getId();
        // The bottom bar layout is excluded here, so its click does nothing.
        if (viewId != 2131298554) {
            if (viewId == 2131298536) {
                requestCameraPermission();
            } else if (viewId == 2131298561) {
                toggleMicAndRefresh();
            } else if (viewId == 2131298574) {
                shareRoom();
            } else if (viewId == 2131298542) {
                // The extra switch flips and sets the recording setting to its new value.
                switchState.extraSwitchOn = !switchState.extraSwitchOn;
                CapturePushManager.getInstance().getCaptureHelper().setRecordingEnabled(switchState.extraSwitchOn);
                updateExtraSwitchUi();
            } else if (viewId == 2131298539) {
                showEndLiveDialog();
                EventTracker.reportEvent(NLoginApi.getUdbId(), "room_endlive_click", "");
            } else if (viewId == 2131298562) {
                EventTracker.reportEvent(0L, "room_more_click", "");
            } else if (viewId == 2131298576) {
                toggleOrientation();
            } else if (viewId == 2131298575) {
                requestCameraPermission();
            } else if (viewId == 2131298556) {
                openPrizeDialogChecked();
            } else if (viewId == 2131298545) {
                openInteractBet();
            } else if (viewId != 2131298849 && viewId != 2131298557) {
                if (viewId == 2131298543) {
                    EventTracker.reportEvent(NLoginApi.getUdbId(), "room_textarea_click", "");
                    // Same steps as openRoomTextInput: register the edit-dialog callback, mark the
                    // dialog as shown, open it.
                    SendMessageHelper.setShowEditDialogCallBack(new SendMessageHelper.ShowEditDialogCallBack() {
                        @Override
                        public void onEditDialogChanged(boolean isShow) {
                            LiveRoomActivity.this.isEditDialogShow = isShow;
                            if (!isEditDialogShow) {
                                fromFloatWindow = false;
                            }
                            if (!isEditDialogShow && paused) {
                                updateToolVisibility(true);
                            }
                        }
                    });
                    isEditDialogShow = true;
                    openEditInputDialog();
                }
            } else {
                ToastUtil2.show(2131821155);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to the tool view and the camera float window.
        if (toolView != null) {
            toolView.onConfigurationChanged(newConfig);
        }
        if (streamPusherHelper != null) {
            streamPusherHelper.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Keep-screen-on and the lock-open flag are set before super.onCreate; failures are
            // ignored.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            PrefStore.getDefault(this).putBooleanSync("is_lock_app_open_stream", true);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        super.onCreate(savedInstanceState);

        try {
            StatusBarUtil.revertImmersionModeNone(this);
            StatusBarUtil.setColor(this, Color.BLACK, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(2131493001);

        try {
            // Business type 1 is stored before the scheme dispatcher builds its map by business
            // type.
            GalneNexPrefs.businessType.set(1);
            PageSchemeDispatcher.INSTANCE.initMapByBusinessType();
            LiveRoomInfoManager.getInstance().setAnchorLinking(false);
            LiveRoomInfoManager.getInstance().setLinkInfo(0L, 0L, null);
            toolsViewModel = ViewModelProviders.of(this).get(LiveRoomToolsViewModel.class);
            liveRootGroup = findViewById(2131299062);
            // The container sets itself up in its constructor (PresenterHostView runs initViews).
            statusContainer = new NetworkStatusContainer(liveRootGroup, null);
            //初始化互动的开关
            luckdrawState.setLuckDraw(ActivityConfigManager.getInstance().hasLuckDrawPermission());
            Logger2.debug("LiveRoomActivity",
                    "LiveRoomActivity mLuckDrawSubject : " + ActivityConfigManager.getInstance().hasLuckDrawPermission());
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageBackgroundView = findViewById(2131296555);
        // initData must come before findView: findView's loadLotteryCountdown uses
        // luckdrawInteractive, which init() creates.
        if (firstCreate) {
            initData();
        }
        findView();

        if (firstCreate) {
            // Binding and room subscription run only for the first create, after the views exist.
            startPushServices();
        }

        firstCreate = false;

        LevelManager.getInstance().setShowState(true);
        LevelManager.getInstance().addView(this);
        LevelManager.getInstance().refreshLevel();

        //主播信息板
        anchorInfoView = findViewById(2131296806);
        onlineVisitorView = findViewById(2131299286);

        initBattleSwitch();

        // A non-null savedInstanceState is reported as a restored instance, then the recover count
        // is reset.
        ReclaimReporter.reportReclaim(savedInstanceState != null, NLoginApi.getUdbId());
        ReclaimPrefs.setRecoverCount(0);

        // Gets the bundle so a restored gift-effect fragment is reused.
        initGiftEffectFragment(savedInstanceState);

        initGuardianViewModel();
        initRoomBackground();

        Logger2.debug("LiveRoomActivity", "onCreate");

        SmoothMonitor.getInstance().registerFragmentLifecycle(this);

        enterLiveRoomData();
    }

    @Override
    protected void onDestroy() {
        Logger2.debug("LiveRoomActivity", "onDestroy");
        // Clears the live-started flag that startPushServices set, and passes false as the mute
        // state.
        GalneNexPrefs.liveStarted.set(Boolean.FALSE);
        CapturePushManager.getInstance().getCaptureHelper().setMuteState(false, isCameraOpen);

        if (authorityLoader != null) {
            authorityLoader.dispose();
            authorityLoader = null;
        }

        if (pickMeInviteHandler != null) {
            pickMeInviteHandler.dismiss();
        }

        if (streamPusherHelper != null) {
            streamPusherHelper.destroy();
            streamPusherHelper = null;
        }
        if (revenueCenterLayout != null) {
            revenueCenterLayout.destroy();
        }
        if (revenueBottomLayout != null) {
            revenueBottomLayout.release();
        }
        if (luckdrawInteractive != null) {
            luckdrawInteractive.stop();
        }
        if (pickMeInteractive != null) {
            pickMeInteractive.stop();
        }

        if (toolView != null) {
            toolView.onDestroy();
            toolView = null;
        }

        // The timer task is cancelled before timerHandler is nulled, so no new tick is posted to a
        // dropped handler.
        if (statusTimerFuture != null) {
            statusTimerFuture.cancel(true);
            statusTimerFuture = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
        timerHandler.removeMessages(0);
        if (timerHandler != null) {
            timerHandler = null;
        }

        PenaltyManager.getInstance().unregisterListener();
        // The push stops after the penalty listener is unregistered, so no penalty callback pauses
        // or resumes it during teardown.
        CapturePushManager.getInstance().stopPush();

        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }
        if (voteController != null) {
            voteController.release();
        }

        if (statusContainer != null) {
            statusContainer.unload();
        }

        SendMessageHelper.reset();
        // Leaves the game room joined in startPushServices.
        BizPushProxy.getInstance().unsubscribeGameRoom(GalneNexPrefs.roomId.get().longValue());

        EventBusUtil.unregister(this);
        Dispatcher.unregister(this);

        LevelManager.getInstance().setShowState(false);
        LevelManager.getInstance().removeView(this);

        LiveRoomInfoManager.getInstance().removeUpdateListener(revenueCenterLayout);
        LiveRoomInfoManager.getInstance().reset();

        LiveStreamManager.getInstance().reportStreamEnd();

        if (crashHandler != null) {
            crashHandler.unregister();
        }
        ScreenShotManager.getInstance().stopListen();
        SeldaZo.getInstance().stopAll();

        // Reports the live time counted by the timer, e.g. 3600 after an hour.
        FeedbackReporter.reportAutoFeedback(secondsElapsed);

        if (MiniAppFeature.isEnabled()) {
            // Mini-app teardown errors are only logged; the proxy is cleared either way.
            try {
                HYLMiniAppService.getMiniApp().unInit();
            } catch (Exception e) {
                Logger2.debug("LiveRoomActivity", "unInit error:" + e.getMessage());
            }
            HYLMiniAppProxy.setMiniApp(null);
        }
        LiveFeatureSdk.INSTANCE.exitLiveRoom();
        super.onDestroy();
    }

    /**
     * 提醒录屏权限的点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GetPerssion perssion) {
        // Needs API 23 or later and 1500 ms since the last call; the relaunch carries the
        // permission for onNewIntent to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && System.currentTimeMillis() - lastPermissionTime > 1500L) {
            lastPermissionTime = System.currentTimeMillis();
            Intent intent = new Intent(App.get(), LiveRoomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (AppInfoUtils.needMediaImagesPermission(this)) {
                intent.putExtra("request_permission", "android.permission.READ_MEDIA_IMAGES");
            } else {
                intent.putExtra("request_permission", "android.permission.READ_EXTERNAL_STORAGE");
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes a visible bottom web panel; otherwise it shows the end-live dialog
            // and returns false without calling super.
            if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
                revenueBottomLayout.setVisibility(View.GONE);
                return true;
            }
            showEndLiveDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onTalnoRenActionEvent(TalnoRenActionEvent event) {
        // Only action 11 opens the dialog; its button notifies the stop, reports code 10092 and
        // finishes.
        if (event.getEventAction() == 11) {
            DialogBuilder.with(getApplicationContext()).setDialogClass(TwoButtonMsgDialog.class).setTitleRes(2131822155).setMessageRes(2131822166)
                    .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog dialog, View view) {
                    notifyLiveStop();
                    LiveStreamManager.getInstance().reportLiveBroken(10092, 0, "录屏功能被占");
                    finish();
                    dialog.dismiss();
                }
            }).setApplicationContext().show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String reqPermission = intent.getStringExtra("request_permission");
        // A camera request from a relaunch flips the camera with isActivity false, so the float
        // window camera is not shown.
        if (!TextUtils.isEmpty(reqPermission) && reqPermission.equals("android.permission.CAMERA")) {
            permissionRequester
                .requestEach("android.permission.CAMERA")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            toggleCamera(false);
                            applyCameraUi();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtil2.showLong(getString(2131822302));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        } else if (!TextUtils.isEmpty(reqPermission) && reqPermission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            // For the storage and media requests, the result is only read.
            permissionRequester.request("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        granted.booleanValue();
                    }
                });
        } else if (!TextUtils.isEmpty(reqPermission) && reqPermission.equals("android.permission.READ_MEDIA_IMAGES")) {
            permissionRequester.request("android.permission.READ_MEDIA_IMAGES")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        granted.booleanValue();
                    }
                });
        }
        //pickme邀请
        if (intent.getBooleanExtra("pickme_show", false)) {
            String inviteCode = intent.getStringExtra("inviteCode");
            DialogBuilder.with(this).setDialogClass(PickMeStartDialog.class, pickMeInteractive, new PickMeStartDialog.PickMeShareInfo(inviteCode)).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserInRoom(LiveNewUserClickEvent event) {
        // Sends a welcome for the clicked new user; the result is only logged.
        addDisposable(LiveRoomRequests.welcomeNewUser(event.getUserUdbId())
                .subscribe(new Consumer<NSResponse<WelcomeNewUserRsp>>() {
                    @Override
                    public void accept(NSResponse<WelcomeNewUserRsp> welcomeNewUserRspNSResponse) throws Exception {
                        if (welcomeNewUserRspNSResponse != null) {
                            NLog.info("LiveRoomActivity", "LiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code: " + welcomeNewUserRspNSResponse.getCode());
                        } else {
                            NLog.info("LiveRoomActivity", "LiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code null");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("LiveRoomActivity", "LiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code error");
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing switches to floating mode; resuming returns to the room.
        paused = true;
        if (statusContainer != null) {
            statusContainer.onPause();
        }
        updateToolVisibility(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        updateToolVisibility(false);
        if (statusContainer != null) {
            statusContainer.onResume();
        }
        if (toolContainer != null) {
            // Posted so the tool container has its laid-out size before it is stored as the screen
            // size.
            toolContainer.post(new Runnable() {
                @Override
                public void run() {
                    Point p = new Point(toolContainer.getWidth(), toolContainer.getHeight());
                    ScreenSizeHolder.screenSize.set(p);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (statusContainer != null) {
            statusContainer.onStart();
        }
    }

    @Override
    protected void onStop() {
        // NetworkStatusContainer has no stop step: its listeners go with the view's detach.
        super.onStop();
    }

    @Override
    public int priority(String defaultTopic) {
        // The HandlerMessage topic gets priority 1000; every other topic gets 0.
        if (defaultTopic.equals(HandlerMessage.class.getName())) {
            return 1000;
        }
        return 0;
    }

    public void openPrizeDialog() {
        // Same as openPrizeDialogChecked, but without its showing check.
        LuckDrawTipUtils.markLuckDrawShown();
        DialogBuilder.with(this).setDialogClass(CreateLotteryDialog.class, luckdrawInteractive, luckdrawState).show();
        EventTracker.reportEvent(NLoginApi.getUdbId(), "prizeicon_click", "");
    }

    public void openMessageSwitch() {
        EventTracker.reportEvent(NLoginApi.getUdbId(), "liveroom/chat/setting/click", "");
        DialogBuilder.with(this).setDialogClass(MessageSwitchDialog.class).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnlineCount(WS_RoomAttendeeChange change) {
        // The attendee count is shown through openRoomTextInputClick; a null change is only
        // logged.
        if (change != null) {
            openRoomTextInputClick("" + change.iAttendee);
        }
        LogManager.log(6, "LiveRoomActivity", "roomViewerChange =" + change);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBottomWebview(BottomWebEvent event) {
        if (revenueBottomLayout != null) {
            try {
                // The URL arrives encoded and is decoded as UTF-8, e.g. "%2Fa" becomes "/a";
                // transparency is on only for "1" after trimming, and a decode failure hides the
                // panel.
                String url = URLDecoder.decode(event.getUrl(), "utf-8");
                boolean transparent = !TextUtils.isEmpty(event.getTransparent()) && event.getTransparent().trim().equals("1");
                revenueBottomLayout.showUrl(url, transparent);
                revenueBottomLayout.setVisibility(View.VISIBLE);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                revenueBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFullWebview(MusicUrlHolder event) {
        try {
            // The decoded URL opens in a full-screen web activity.
            RevenueFullWebActivity.start(this, URLDecoder.decode(event.getUrl(), "utf-8"), "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void openMessageSettings() {
        // Runs the same screen-share toggle as the privacy switch.
        toggleMicAndRefresh();
    }

    @Override
    public void onStop3(boolean isTaskDetail) {
        if (toolView != null && toolView instanceof TalnoRenView) {
            ((TalnoRenView) toolView).onStop3(isTaskDetail);
        }
        if (isLuckdrawShowing()) {
            throw null;
        }
        // Shows a toast only when isTaskDetail is true.
        if (isTaskDetail) {
            ToastUtil2.show(2131821183);
        }
    }

    public void toggleMicAndRefreshFromStub() {
        toggleMicSwitch();
        refreshMicState();
        // Flips the mic, refreshes the tip and reports the new state as on or off.
        EventTracker.reportRoomMicClick(NLoginApi.getUdbId(), "result", "result", switchState.micOn ? "on" : "off");
    }

    public void onPickMeClickStub() {
        showPickMeDialog();
    }

    public void openMyTaskList() {
        // Opens the task list with FALSE as its argument and reports the click.
        DialogBuilder.with(this).setDialogClass(MyTaskListDialog.class, Boolean.FALSE).show();
        EventTracker.reportEvent(NLoginApi.getUdbId(), "usr/click/task_list/stream_game", "");
    }

    public void onLiveSessionClose() {
        closeLiveSession();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ScreenShotEvent event) {
        // Needs both a path and a URI before the share dialog opens.
        if (event != null && event.getPath() != null && event.getUri() != null) {
            new StringBuilder().append("tavro callback path : ").append(event.getPath()).append("      uri : ")
                    .append(event.getUri());
            DialogBuilder.with(getApplicationContext()).setApplicationContext()
                    .setDialogClass(ShareChoiseDialog.class, ShareLinks.getDefaultRoomShareContent(), event.getPath(), event.getUri(), this, "room_screen_shot")
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.TextStreamFinishEvent event) {
        // Type 1 updates the edited sticker at its stored position, using the editor's bitmap.
        updateTextStream(1, event.textStreamModel, event.bitmap);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.TextStreamMoveEvent event) {
        // Like the finish event, but at the dragged raw position.
        updateTextStream(1, event.textStreamModel, event.bitmap, event.rawX, event.rawY, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.RemoveTextStreamFinishEvent event) {
        CapturePushManager.getInstance().getCaptureHelper().removeTextMark(event.id, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LivePublicAtEvent event) {
        // The mentioned user is added to the nickname list before the input dialog opens.
        NickNameManager.getInstance().addNickName(event.atUser);
        openEditInputDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserNameClickEvent event) {
        if (System.currentTimeMillis() - lastUserClickTime < 500L) {
            return;
        }
        lastUserClickTime = System.currentTimeMillis();
        boolean isSelf;
        // The card is the anchor's own when the clicked id matches the logged-in id.
        if (event.udbId == NLoginApi.getUdbId()) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId.longValue() : 0L,
                "room_userdetails_up", "");
        // With overlay permission and the floating tools showing, the card opens in a transparent
        // activity; otherwise it is shown here, and any error is printed.
        if (PermissionChecker2.canDrawOverlays(this)) {
            if (toolView != null && toolView.isShowing()) {
                UserInfoTransparentActivity.start(this, isSelf, event, fromFloatWindow);
                return;
            }
        }
        try {
            showUserCard(event, isSelf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowGiftWallH5Dialog dialog) {
        if (revenueBottomLayout != null) {
            // The gift wall is shown in the bottom panel, not transparent.
            revenueBottomLayout.showUrl(dialog.url, false);
            revenueBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CommonH5DialogEvent event) {
        // Reuses the web dialog fragment if one exists, else creates it, then sets the URL and
        // shows it.
        CommonWebViewDialog.findOrCreate(getSupportFragmentManager()).setUrl(event.url).show(getSupportFragmentManager());
    }

    private void updateExtraSwitchUi() {
    }

    private void resetDefinitionState() {
    }

    public boolean isLuckdrawShowing() {
        return false;
    }

    public boolean isPickMeShowing() {
        return false;
    }

    @Override
    public void onViewerCountChanged(int count, boolean showViewerCountTips, int codeCount) {
    }

    @Override
    public void updateLevel(LevelData levelData) {
    }

    @Override
    public void onHalfHideChanged(boolean isHalfHide) {
    }

    @Override
    public void onConnectFail() {
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onAvatarClick() {
    }

    /**
     * Inner class holding the shared switch flags; it starts with camera off, mic off, screen
     * share on and the extra switch off.
     */
    public class LiveSwitchState {
        public boolean cameraOn = false;
        public boolean micOn = false;
        public boolean screenShareOn = true;
        public boolean extraSwitchOn = false;
    }
}
