package com.dallevex.nimogameassist.ui.openlive;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.mint.client.base.video.VideoConfig;
import com.dallevex.mint.client.base.video.VideoHandler;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.component.music_impl.manager.NetworkMusicManager;
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.live_api.info.RoomInfo;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;
import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.listener.ISwitchInteractionStateListener;
import com.dallevex.nimogameassist.agora.listener.OnMicPosistionChange;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.aidl.ILiveEndApi;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkModelImpl;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.audience.link.business.charm.model.impl.CharmModelImpl;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.bean.response.FollowAnchorV3Rsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.beauty.view.CameraLiveView;
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView;
import com.dallevex.nimogameassist.beauty.virtual.VirtualEventMonitor;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ScreenSizeHolder;
import com.dallevex.nimo.commons.utils.StatusBarUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.dialog.AnchorWishUpdateDialog;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.WishResultDialog;
import com.dallevex.nimogameassist.game.bean.GameResultEvent;
import com.dallevex.nimogameassist.game.widget.GameContainerView;
import com.dallevex.nimogameassist.live.giftcountsticker.OnGiftCountEventListener;
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager;
import com.dallevex.nimogameassist.live.liveroom.LiveNewUserClickEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissFollowEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendPatEvent;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper;
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr;
import com.dallevex.nimogameassist.drabetia.OnLiveTypeChangeListener;
import com.dallevex.nimogameassist.drabetia.dialog.OnPayLiveStopListener;
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.fragment.ReceiveInviteDialog;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkConfig;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkDialogManager;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.openlive.IOpenRoomListener;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.container.CoverContainer;
import com.dallevex.nimogameassist.openlive.container.LoveBubbleContainer;
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher;
import com.dallevex.nimogameassist.openlive.newPk.PKLifeManager;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.newPk.model.impl.PKModelImpl;
import com.dallevex.nimogameassist.openlive.brabeza.bean.TeamInviteBean;
import com.dallevex.nimogameassist.openlive.brabeza.dialog.AnchorLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.brabeza.dialog.TeamLinkAcceptChangeModeDialog;
import com.dallevex.nimogameassist.openlive.brabeza.dialog.TeamLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkStateManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType;
import com.dallevex.nimogameassist.relation.RelationServiceApi;
import com.dallevex.nimogameassist.revenue.RevenueFullWebActivity;
import com.dallevex.nimogameassist.revenue.view.RevenueBottomFrameLayout;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.FinishLiveActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.ui.openlive.base.BaseOpenLiveFragmentNew;
import com.dallevex.nimogameassist.ui.openlive.view.AnchorControl;
import com.dallevex.nimogameassist.ui.openlive.view.MicUserControl;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;
import com.dallevex.nimogameassist.utils.ShareUtils;
import com.dallevex.nimogameassist.utils.crashhandle.CrashReporter;
import com.dallevex.nimogameassist.utils.keyboard.KeyboardStateListener;
import com.dallevex.nimogameassist.utils.messagebus.NiMoMessageBus2;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.viewmodel.UserTitleDataViewModel;
import com.dallevex.nimogameassist.voice_room.dialog.BottomSelectDialogV2;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.WishPopupNotify;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkRsp;
import com.calnorel.wup.nimobase.ChangeLiveTypeRsp;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetUserTitleRsp;
import com.calnorel.wup.nimobase.GuildRecommendMsgToAnchor;
import com.calnorel.wup.nimobase.LiveEndNotice;
import com.calnorel.wup.nimobase.LiveInfo;
import com.calnorel.wup.nimobase.McUser;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.nimobase.PresenterLinkInfo;
import com.calnorel.wup.nimobase.StreamPushAddr;
import com.calnorel.wup.nimobase.ThirdPartyPickMeInvite;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.sendkiss.SendKissRsp;
import com.calnorel.wup.sendpat.SendPatRsp;
import com.calnorel.wup.userenterroom.WelcomeNewUserRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import log.core.LogManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.activitystack.ActivityStack;
import io.reactivex.schedulers.Schedulers;
import blur.BGBlurFilterCall;
import definition.DefinitionManager;
import app.dispatch.Dispatcher;
import app.diversion.DiversionMessageManager;
import errorhandling.ErrorHandler;
import concurrent.TaskExecutor;
import app.feedback.FeedbackReporter;
import app.music.MusicUrlHolder;
import game.GameManager;
import app.giftcount.GiftCountManager;
import gift2.GiftRecordManager;
import layout.MicInteractionConfig;
import invite.BaseInviteDialog;
import invite.AnchorLinkInviteDialog;
import keyboard.insets.KeyboardInsetsObserver;
import app.level.LevelManager;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import livelink.LiveLinkUtils;
import app.liveroom.LiveRoomRequests;
import streamstats.StreamStatsDetail;
import lockkey.LockRoomKeyStore;
import app.log2.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import agora.dispatch.SeldaZoEventHandler;
import msgstatus.HandlerMessage;
import app.notify.PickmeNotifier;
import io.reactivex.functions.Consumer;
import language.LanguageUtils;
import webevent.BottomWebEvent;
import screenshot.ShareHelperUtil;
import app.shareurl.ShareLinks;
import app.push2.OpenLiveApi;
import app.push2.ShareHelper;
import app.analytics.EventTracker;
import app.monitor2.LiveStreamManager;
import app.monitor2.MonitorRegistry;
import app.rx.RxUtils;
import roomsettings.LantaRenSettings;

/**
 * The activity registers itself with sdkHelper and its mic manager in initSdkHelper, so the
 * listener callbacks below come from that helper; several of them are left empty. Branches on
 * RoomModeManager.isPortrait choose between the portrait and landscape layouts, margins and
 * dialogs throughout.
 */
@SuppressLint("LiveAvoidJavaCollection")
public class OpenLiveRoomActivity extends BaseAppCompatActivity implements IDistribute, OnMicPosistionChange, ISwitchInteractionStateListener, IChannelListener, IRemoteVideoChanageListener, IStreamStateListener, IOpenRoomListener, IAgoraErrorListener, INetworkListener {
    /**
     * Shown with the pause tip text on a ShowPauseEvent with isPause true and hidden again when it
     * is false.
     */
    private TextView pauseTipView;
    /**
     * Created in initData and handed out through getGesture; its listeners are cleared in
     * releaseResources.
     */
    private OpenLiveGesture gesture;
    /**
     * Created in initData with liveParam; handleInvitePresenter uses it to move into another
     * anchor's channel, and releaseResources unregisters its listeners without a null check, so
     * initData must have run first.
     */
    private AnchorControl inviteHelper;
    private ViewGroup giftAnimContainer;
    /**
     * Time of the last relaunch made to request a storage or media permission; relaunches closer
     * than 1500 ms to it are dropped.
     */
    private long lastPermissionRequestTime;
    /**
     * The bottom web panel; while it is visible, the back key and back button only hide it instead
     * of ending the live.
     */
    private RevenueBottomFrameLayout revenueBottomLayout;
    private LiveRoomToolsViewModel toolsViewModel;
    private UserTitleDataViewModel userTitleViewModel;
    /**
     * Holds the live type and private key of a locked room; isLiveTypeThree decides whether
     * closing the room or changing its type must first go through the pay-live stop check.
     */
    private DrabeTiaLiveModule drabeTiaModule;
    /**
     * Assigned only in initMultiLink, which runs from onBeautyViewChanged, so observeMultiLink and
     * the SytaToInvite handler depend on that callback having come first.
     */
    private MultiLinkViewModel multiLinkViewModel;
    /** Opens the multi-link and PK panels that the "show" events below ask for. */
    private MultiLinkDialogManager multiLinkDialogManager;
    /**
     * Registered only in portrait, and releaseResources removes it only in portrait for the same
     * reason.
     */
    private OnGiftCountEventListener giftCountListener;
    private PickmeNotifier pickMeInviteManager;
    /**
     * Nulled by closeLiveRoom, so game animation events that arrive while the room is closing
     * return early.
     */
    private GameContainerView gameContainer;
    /**
     * Kept so that wish results arriving while the dialog is open are queued into it rather than
     * opening a second dialog.
     */
    private WishResultDialog wishResultDialog;
    private CrashReporter crashHandler;
    private Intent intent;
    /**
     * Either the portrait or the landscape live fragment, chosen by showLiveFragment, or the
     * instance restored under the "open_live_fragment" tag.
     */
    private BaseOpenLiveFragmentNew liveFragment;
    /**
     * Found again under "open_live_camera_fragment" after a restore; it supplies the beauty
     * control and the camera container used for screenshots and game animations.
     */
    private OpenRoomFragment cameraFragment;
    private OpenRoomPKNewFragment pkFragment;
    private OpenRoomLinkDecorationFragment linkDecorationFragment;
    private OpenLiveGestureFragment gestureFragment;
    private LivingGiftEffectFragment giftEffectFragment;
    /**
     * Created in initSdkHelper during onCreate; most callbacks and releaseResources dereference it
     * without a check.
     */
    private SDKHelper sdkHelper;
    /**
     * Null until initBeautyControl takes it from the camera fragment, so onJoinChannelSuccess
     * checks it before use.
     */
    private IBeautyControl beautyControl;
    /**
     * The end-live and stop-push confirmation dialogs share this slot, so while one is showing the
     * other is not opened.
     */
    private BaseDialog currentDialog;
    /**
     * Shared by the interrupt dialog and the start timeout dialog; while either is showing,
     * further requests for them are ignored.
     */
    private BaseDialog timeoutDialog;
    /**
     * Handle of the one-second duration task; null means the timer is not running, which
     * startDurationTimer checks to avoid starting a second one.
     */
    private Future timerFuture;
    private View rootView;
    private FrameLayout playerContainer;
    /**
     * Read from the launching intent by parseIntent; it can stay null when the extra is missing or
     * of the wrong type, which is why later code checks it.
     */
    private BeginLiveParam liveParam;
    private MicUserControl livePlayerHelper;
    private LoveBubbleContainer liveContainer;
    /**
     * Two-minute timer started in onPause and disposed in onResume; if it fires, the live is
     * closed.
     */
    private Disposable leaveRoomTimer;
    private RoomHeartbeat heartbeat;
    private ImageButton closeButton;
    private ImageView pkEntryButton;
    /**
     * Incremented once per second by the duration timer and posted to toolsViewModel;
     * releaseResources passes the final count to FeedbackReporter.
     */
    private int liveDurationSeconds = 0;
    /**
     * Lets onResume skip the "returned to foreground" report (event 2) on the first resume after
     * creation.
     */
    private boolean firstResume = true;
    /**
     * Time of the last user-card request, used to drop taps that come within 500 ms of it.
     */
    private long lBanReqTime = 0L;
    /**
     * True when onCreate had a saved state; restoreFragments then starts the duration timer itself
     * and onLiveStateChanged does not start it again.
     */
    private boolean restoredFromState = false;
    /**
     * Cleared on the first channel join that has a beauty control, so the leaf effect is set up
     * only once.
     */
    private boolean firstJoin = true;
    /**
     * Filled by buildAgoraUserInfo from the begin-live stream name and sent with noticeLiveStop;
     * it stays empty if liveParam was null.
     */
    private String streamId = "";
    /**
     * Camera to open, taken from the "camera_state" extra when present and otherwise 1, then
     * passed to switchCamera in initBeautyControl.
     */
    private int cameraState = 1;
    /**
     * One-shot flags: the join-channel and first stream-publish reports are each sent at most once
     * per activity.
     */
    private boolean joinReported = false;
    private boolean publishReported = false;
    /**
     * Set by noticeLiveStop; showLiveInterruptDialog returns early once it is true, so no
     * interrupt dialog appears while the room is closing.
     */
    private boolean leavingLive = false;
    /**
     * Last mode applied by onInteractionModeChanged; it starts as AUDIENCE, so a first AUDIENCE
     * notification changes nothing.
     */
    private ShowInteraction.InteractionMode interactionMode = ShowInteraction.InteractionMode.AUDIENCE;
    /**
     * Set only by the second item of the portrait bottom dialog. closeLiveRoom then releases
     * resources through finishLiveAndExit, and onDestroy resets the flag instead of releasing a
     * second time.
     */
    private boolean endLiveConfirmed = false;
    /**
     * Reports the virtual mode to the server as 1 when on and 0 when off; the response and any
     * error are ignored.
     */
    private VirtualEventMonitor.TalmeViaListener talmeViaListener = (boolean isVirtualMode) -> addDisposable(OpenLiveApi.updateZenteLixIdol(isVirtualMode ? 1 : 0).subscribe(rsp -> {}, throwable -> {}));
    /**
     * True while a pay-live stop check started by a close request is pending, so a second close
     * request does not start another; each of the four callbacks clears it.
     */
    private boolean payLiveStopping = false;
    /**
     * Registered in observeMultiLink and removed in releaseResources. Only the PK and NONE link
     * states change the interaction mode; other states and mode or member changes leave it as it
     * is.
     */
    private TeamLinkStateManager.ILinkStateChangeListener teamLinkListener = new TeamLinkStateManager.ILinkStateChangeListener() {
        @Override
        public void onLinkModeChanged(@NonNull TeamLinkMode mode) {
        }

        @Override
        public void onLinkStateChanged(@NonNull TeamLinkState state) {
            if (state == TeamLinkState.PK) {
                onInteractionModeChanged(ShowInteraction.InteractionMode.ANCHOR);
            } else if (state == TeamLinkState.NONE) {
                onInteractionModeChanged(ShowInteraction.InteractionMode.AUDIENCE);
            }
        }

        @Override
        public void onMemberTypeChanged(@NonNull TeamMemberType type) {
        }
    };
    /**
     * This listener is attached only while in ANCHOR mode (see onInteractionModeChanged). It reports only the
     * anchor mic's own uid, and only when the quality crosses the threshold of 5. goodQuality
     * starts false. For example, the readings 3, 4, 5, 5, 2 produce two reports: at the first 5
     * and at the 2.
     */
    private INetworkListener networkListener = new INetworkListener() {
        // Kept per listener instance, so it survives the listener being removed and added again
        // across mode changes.
        private boolean goodQuality = false;

        @Override
        public void onNetworkQuality(int uid, int networkQuality, int remoteNetworkQuality) {
            // Readings are acted on only while the helper itself is in ANCHOR mode, not just while
            // the listener is attached.
            if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
                // Only the quality of the uid sitting on the anchor mic sequence is considered;
                // readings for other users are ignored.
                if (uid == sdkHelper.getMicUidBySequence(MicConts.MIC_SEQUENCE.ANCHOR_MIC)) {
                    boolean goodQuality = networkQuality >= 5;
                    if (this.goodQuality != goodQuality) {
                        this.goodQuality = goodQuality;
                        // The report carries the room id, this user's udb id and the raw quality
                        // value; both the response and any error are dropped.
                        addDisposable(OpenLiveApi.reportPresenterLinkNetworkQua(GalneNexPrefs.roomId.get(), NLoginApi.getUdbId(), networkQuality).subscribe(new Consumer<TafNoReturnRsp>() {
                            @Override
                            public void accept(TafNoReturnRsp rsp) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        }));
                    }
                }
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onPublishStatus(int protocol) {
        }
    };

    /**
     * Protected so a subclass can switch off pick-me invites; initData passes the result to
     * PickmeNotifier.setEnabled.
     */
    protected boolean isPickMeEnabled() {
        return true;
    }

    /**
     * code and errorMsg go into the broken-live report and msg is the string resource shown as the
     * message. Only the negative button has a handler, and it reports the break and then closes
     * the room through closeLiveRoom.
     */
    private void showLiveInterruptDialog(final int code, final String errorMsg, int msg) {
        // After noticeLiveStop has run, further interruptions during shutdown are not shown.
        if (leavingLive) {
            return;
        }
        // Concurrent interruptions, for example a heartbeat timeout and a server end notice,
        // produce one dialog.
        if (timeoutDialog != null && timeoutDialog.isShowing()) {
            return;
        }
        timeoutDialog = DialogBuilder.create(this)
                .setDialogClass(TwoButtonMsgDialog.class)
                .setTitleRes(R.string.tip_ok)
                .setMessageRes(msg)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        // The break is reported before closeLiveRoom, because closeLiveRoom
                        // finishes the activity.
                        LiveStreamManager.getInstance().reportLiveBroken(code, 0, errorMsg);
                        closeLiveRoom("showLiveInterruptDialog");
                    }
                })
                .show();
    }

    /**
     * Shows the pause tip with the given text; the tip stays visible until a ShowPauseEvent with
     * isPause false hides it.
     */
    private void showPauseTip(String tip, boolean bottom) {
        pauseTipView.setText(tip);
        pauseTipView.setVisibility(View.VISIBLE);
    }

    //打开运营活动面板
    private void showOperationActivities(int id) {
        new StringBuilder().append("initEvent showOperationActivitiesPanel() called with: id = [").append(id).append("]");
        // Skips showing the panel once the activity no longer exists, when no fragment transaction
        // should be started.
        if (!CommonViewUtil.isActivityExist(this)) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LivingOperationActivityFragment.class.getSimpleName());
        if (fragment == null) {
            LivingOperationActivityFragment operationActivityPanelFragment = new LivingOperationActivityFragment();
            Bundle bundle = new Bundle();
            // The panel reads the activity id from the "id" argument.
            bundle.putInt("id", id);
            operationActivityPanelFragment.setArguments(bundle);
            operationActivityPanelFragment.show(getSupportFragmentManager(), LivingOperationActivityFragment.class.getSimpleName());
        }
    }

    /**
     * Reached from the pay-live check's onClose callback; confirming ends the live through
     * closeLiveRoom, cancelling only dismisses.
     */
    private void showStopPushDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        currentDialog = DialogBuilder.create(this)
                .setSubtitle(ResourceUtil.getString(this, R.string.m99_plf_live_end_title))
                .setMessage(ResourceUtil.getString(this, R.string.m99_plf_live_end_detail))
                .setPositiveText(ResourceUtil.getString(this, R.string.game_room_end_live))
                .setTitle(ResourceUtil.getString(this, R.string.cancel))
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        closeLiveRoom("close dialog");
                        onCloseConfirmed();
                    }
                })
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Posted by the close button. A type-three live first goes through the pay-live stop check:
     * onCancel shows the normal end dialog, onClose shows the stop-push dialog, and onConfirm or
     * onError only clear payLiveStopping. sticky = true also lets a sticky post made before
     * registration reach this handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.OpenLiveRoomClose message) {
        // While a check is pending, repeated close taps in a type-three live fall through to
        // nothing.
        if (drabeTiaModule.isLiveTypeThree() && !payLiveStopping) {
            payLiveStopping = true;
            DrabeTiaMgr.Companion.getInstance()
                    .checkStopPayLive(this, new OnPayLiveStopListener() {
                        @Override
                        public void onCancel() {
                            showEndLiveDialog();
                            payLiveStopping = false;
                        }

                        @Override
                        public void onClose() {
                            showStopPushDialog();
                            payLiveStopping = false;
                        }

                        @Override
                        public void onConfirm() {
                            payLiveStopping = false;
                        }

                        @Override
                        public void onError() {
                            payLiveStopping = false;
                        }
                    }, true);
        } else {
            showEndLiveDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.OpenRoomClosePk message) {
    }

    /**
     * Item 0 gets the continue text and item 1 the end text; the item count of 2 set in
     * showBottomSelectDialog means no other position is bound.
     */
    private void bindSelectDialogItem(BottomSelectDialogV2 selectDialog, View itemView, int position) {
        TextView tvTitle = (TextView) itemView.findViewById(com.dallevex.nimo.base.R.id.tv_title);
        switch (position) {
            case 0:
                tvTitle.setText(R.string.m99_pl_liveroom_dialog_stream_continue);
                break;
            case 1:
                tvTitle.setText(R.string.m99_pl_liveroom_dialog_stream_end);
                break;

            default:
                break;
        }

        itemView.setOnClickListener((View v) -> {
                    onSelectDialogItemClick(position, selectDialog, v);
                }
        );
    }

    /**
     * Both items close the room; only item 1 sets endLiveConfirmed first, which sends
     * closeLiveRoom down the finishLiveAndExit path instead of opening FinishLiveActivity.
     */
    private void onSelectDialogItemClick(int position, BottomSelectDialogV2 selectDialog, View v) {
        switch (position) {
            case 0:
                closeLiveRoom("close dialog");
                onCloseConfirmed();
                break;
            case 1:
                endLiveConfirmed = true;
                closeLiveRoom("close dialog");
                onCloseConfirmed();
                break;

            default:
                break;
        }
        selectDialog.dismiss();
    }

    /**
     * The bottom dialog is cancelable and has no title; unlike the centre dialog it is not kept in
     * currentDialog, so nothing stops two of them being shown.
     */
    private void showBottomSelectDialog() {
        BottomSelectDialogV2 selectDialog = BottomSelectDialogV2.newInstance();
        selectDialog.setItemLayoutId(R.layout.dialog_select_item);
        selectDialog.setCancelable(true);
        selectDialog.setHideTitle(true);
        selectDialog.setItemCount(2);
        selectDialog.setItemBindListener((View itemView, int position) -> {
            bindSelectDialogItem(selectDialog, itemView, position);
        });
        selectDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * The bottom two-item dialog is used only for portrait rooms in this app; other cases get a
     * centre confirm dialog, which is not opened again while currentDialog is showing.
     */
    private void showEndLiveDialog() {
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp() && RoomModeManager.getInstance().isPortrait()) {
            //竖屏
            showBottomSelectDialog();
        } else {
            if (currentDialog == null || !currentDialog.isShowing()) {
                currentDialog = DialogBuilder.create(this)
                        .setMessageRes(R.string.m99_pl_live_end_title)
                        .setPositiveText(ResourceUtil.getString(this, R.string.game_room_end_live))
                        .setTitle(ResourceUtil.getString(this, R.string.cancel))
                        .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                                closeLiveRoom("close dialog");
                                onCloseConfirmed();
                            }
                        })
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Any failure while styling the status and navigation bars is only printed, so the room opens
     * with default bars.
     */
    private void setTransparentStatusBar() {
        try {
            StatusBarUtil.setTransparentForWindow(this, true);
            StatusBarUtil.setDarkMode(this, true);
            getWindow().setNavigationBarColor(ResourceUtil.getColor(this, R.color.black));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseConfirmed() {
    }

    /**
     * This acts only when the fragment was added under its tag. The link views are refreshed even
     * when it was already visible.
     */
    private void showLinkDecorateFragment() {
        // The transaction is only committed when the fragment must be shown; otherwise it is left
        // uncommitted.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment linkFragment = getSupportFragmentManager().findFragmentByTag("open_live_link_decorate_fragment");
        if (linkFragment != null) {
            if (linkFragment.isHidden()) {
                // Shows the field, which restoreFragments set to the same instance that sits under
                // this tag.
                transaction.show(linkDecorationFragment).commitAllowingStateLoss();
            }
            linkDecorationFragment.updateLinkPresenter();
        }
    }

    /**
     * The decoration is cleared even when the fragment was already hidden.
     */
    private void hideLinkDecorateFragment() {
        Fragment linkFragment = getSupportFragmentManager().findFragmentByTag("open_live_link_decorate_fragment");
        if (linkFragment != null) {
            if (!linkFragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(linkDecorationFragment).commitAllowingStateLoss();
                Logger2.debug("OpenLiveRoomActivity", "hideLinkDecorateFragment");
            }
            // clearDecoration runs even when the fragment was already hidden.
            linkDecorationFragment.clearDecoration();
        }
    }

    /**
     * Leaf effects start only when businessType is 2, roomType is not 208, and the task name
     * contains "leaf_". They are sized from the current video config.
     */
    private void initLeafEffect() {
        // The stored values are boxed, so intValue and longValue unwrap them; onCreate has just
        // set businessType to 2.
        if (2 == GalneNexPrefs.businessType.get().intValue() && 208L != GalneNexPrefs.roomType.get().longValue()) {
            // The current beauty filter name decides the task; a null or empty name skips the
            // effect.
            String effectTaskName = beautyControl.getCurrentFilterName();
            if (!TextUtils.isEmpty(effectTaskName) && effectTaskName.contains("leaf_")) {
                VideoConfig videoConfig = beautyControl.getBeautyEngine().getVideoConfig();
                int width = videoConfig.encodeWidth;
                int height = videoConfig.encodeHeight;
                boolean hardDecode = videoConfig.mHardDecode;

                // The processor must be initialised with the encoder size and decode mode before
                // switchOrStartLeafTask starts the named task.
                LeafProcessorManager.getInstance().initialize(width, height, hardDecode, beautyControl.getBeautyEngine());
                LeafProcessorManager.getInstance().switchOrStartLeafTask(effectTaskName);
            }
        }
    }

    /**
     * The three models must be registered before startAll and before initMultiLink looks up
     * IAudienceLinkModel; releaseResources ends them with endAll.
     */
    private void registerOpenLiveModels() {
        LiveRoomModelMgr.getInstance().register(PKModelImpl.class);
        LiveRoomModelMgr.getInstance().register(AudienceLinkModelImpl.class);
        LiveRoomModelMgr.getInstance().register(CharmModelImpl.class);
        LiveRoomModelMgr.getInstance().startAll();
    }

    /**
     * Each seat list change decides the mode unless the link method is MULTI: one or more seats
     * means ANCHOR and zero means AUDIENCE. For example, a list going from 1 seat to 0 switches
     * the room back to AUDIENCE.
     */
    private void observeMultiLink() {
        multiLinkViewModel.getSeatsLiveData().observe(this, new Observer<List<SeatInfo>>() {
            @Override
            public void onChanged(List<SeatInfo> list) {
                if (multiLinkViewModel.getLinkMethod() != LinkMethod.MULTI) {
                    NLog.info("OpenLiveRoomActivity", "multi link user list changed:" + multiLinkViewModel.getSeatCount());
                    onInteractionModeChanged(multiLinkViewModel.getSeatCount() > 0 ? ShowInteraction.InteractionMode.ANCHOR : ShowInteraction.InteractionMode.AUDIENCE);
                }
            }
        });

        // 观察随机连麦状态
        TeamLinkManager.INSTANCE.getStateManager().addListener(teamLinkListener);
    }

    /**
     * When tInfoA is this user, this anchor was the inviter and moves into the channel described
     * by tInfoB, and a missing tInfoB only logs a warning. Otherwise the other anchor's push info
     * is fetched first.
     */
    private void handleInvitePresenter(final PresenterLinkInfo invitePresentRsp) {
        // 邀请主播上麦
        if (invitePresentRsp.tInfoA != null && invitePresentRsp.tInfoA.lPresenterId == NLoginApi.getUdbId()) {
            PresenterInfo presenterInfo = invitePresentRsp.tInfoB;
            if (presenterInfo == null) {
                LogManager.log(5, "OpenLiveRoomActivity", "invitePresenterRsp == null || invitePresenterRsp.tInfoB == null");
                return;
            }
            inviteHelper.switchMyAnchorChannel(presenterInfo, buildAgoraUserInfo());
        } else {
            PresenterInfo presenterInfo = invitePresentRsp.tInfoA;
            addDisposable(OpenLiveApi.getPresenterLinkPushInfo(GalneNexPrefs.roomId.get(), presenterInfo.lPresenterId)
                    .subscribe(new Consumer<GetPresenterLinkPushInfoRsp>() {
                        @Override
                        public void accept(GetPresenterLinkPushInfoRsp linkPushInfoRsp) throws Exception {
                            // Nonzero iRet, success and a network error all end in joining this
                            // anchor's own mic channel; only the code path differs.
                            if (linkPushInfoRsp.iRet != 0) {
                                joinAgoraChannel(buildAgoraUserInfo());
                                return;
                            }
                            joinAgoraChannel(buildAgoraUserInfo());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            joinAgoraChannel(buildAgoraUserInfo());
                        }
                    }));
        }
    }

    /**
     * Called from the monitor callback, so the dialog is built on the main thread. Confirming
     * reports code 10097, notices the stop and finishes the activity directly, without opening
     * FinishLiveActivity. Unlike showLiveInterruptDialog it does not check leavingLive.
     */
    private void showLiveTimeoutDialog() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (timeoutDialog != null && timeoutDialog.isShowing()) {
                    return;
                }
                timeoutDialog = DialogBuilder.create(OpenLiveRoomActivity.this)
                        .setDialogClass(TwoButtonMsgDialog.class)
                        .setTitleRes(R.string.m99_plf_live_help2)
                        .setMessageRes(R.string.m99_plf_live_reason10097_desc)
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                LiveStreamManager.getInstance().reportLiveBroken(10097, 0, "开播超时");
                                noticeLiveStop();
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The observer is bound to this activity's lifecycle; a null id is ignored and any other id
     * opens the operation panel for that id.
     */
    private void initOperationMessageBus() {
        NiMoMessageBus2.getInstance().getObservable("msg_click_operation_activity", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        new StringBuilder().append("initEvent onChanged() called with: id = [").append(integer).append("]");
                        if (integer != null) {
                            showOperationActivities(integer);
                        }
                    }
                });
    }

    /**
     * The manager must be registered before the listener is added; every change is forwarded to
     * the EventBus as a GiftCountStickerUpdate.
     */
    private void initGiftCountListener() {
        GiftCountManager.getInstance().register();
        giftCountListener = new OnGiftCountEventListener() {
            @Override
            public void onGiftCountChanged(List<GiftCountInfo> giftCountList) {
                EventBusUtil.post(new EBMessage.GiftCountStickerUpdate(giftCountList));
            }
        };
        GiftCountManager.getInstance().addListener(giftCountListener);
    }

    /**
     * Only creates the fragment instance; replaceLiveFragments adds it to the tx_live_fragment
     * container.
     */
    private void showLiveFragment() {
        if (RoomModeManager.getInstance().isPortrait()) {
            liveFragment = new OpenLiveFragmentPortrait();
        } else {
            liveFragment = new OpenLiveFragmentLandscape();
        }
    }

    /**
     * A wrong extra type is swallowed and leaves liveParam null. A null liveParam throws in debug
     * builds; otherwise finish() only schedules the close, so the remaining onCreate steps still
     * run.
     */
    private void parseIntent() {
        intent = getIntent();
        if (intent == null) {
            return;
        }

        try {
            // The key starts with a space and must match the one used in startOpenLiveRoom
            // character for character.
            liveParam = (BeginLiveParam) intent.getSerializableExtra(" open_live_param_key");
        } catch (Exception e) {

        }
        if (liveParam == null) {
            if (SystemUtil.isDebugMode()) {
                throw new NullPointerException("mOpenLiveParam is null");
            }
            finish();
        }
        if (intent.hasExtra("camera_state")) {
            cameraState = intent.getIntExtra("camera_state", 1);
        }
    }

    /**
     * restoreFragments runs here, after the containers exist, and picks up or creates the
     * fragments. The close button's layout params are cast to RelativeLayout params, so both
     * layouts must place it in a RelativeLayout.
     */
    private void initViews(Bundle savedInstanceState) {
        rootView = findViewById(R.id.open_live_room_layout);
        revenueBottomLayout = findViewById(R.id.bottom_webview_container_layout);
        playerContainer = (FrameLayout) findViewById(R.id.tx_live_fragment);
        closeButton = (ImageButton) findViewById(R.id.live_back_btn);
        pkEntryButton = (ImageView) findViewById(R.id.live_pk_btn);
        pkEntryButton.setVisibility(View.GONE);//默认隐藏PK入口
        liveContainer = new LoveBubbleContainer(rootView);
        giftAnimContainer = (ViewGroup) findViewById(R.id.live_room_layout_gift_anim);
        pauseTipView = (TextView) findViewById(R.id.pause_tip);
        gameContainer = findViewById(R.id.game_container);
        restoreFragments(savedInstanceState);

        if (closeButton.getLayoutParams() != null) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            if (RoomModeManager.getInstance().isPortrait()) {
                // Portrait: status bar height plus 10 dp from the top and 16 dp from the trailing
                // edge; landscape uses the status bar height and 10 dp. The trailing edge is right
                // in LTR and left in RTL.
                relativeLayoutParams.topMargin = SystemUtil.getStatusBarHeight(this) + DisplayUtil.dpToPx(App.get()
                        , 10.0f);
                if (!CommonUtil2.isRtlConfig(App.get())) {
                    relativeLayoutParams.rightMargin = DisplayUtil.dpToPx(App.get(), 16.0f);
                } else {
                    relativeLayoutParams.leftMargin = DisplayUtil.dpToPx(App.get(), 16.0f);
                }

            } else {
                relativeLayoutParams.topMargin = SystemUtil.getStatusBarHeight(this);
                if (!CommonUtil2.isRtlConfig(App.get())) {
                    relativeLayoutParams.rightMargin = DisplayUtil.dpToPx(App.get(), 10.0f);
                } else {
                    relativeLayoutParams.leftMargin = DisplayUtil.dpToPx(App.get(), 10.0f);
                }

            }
            closeButton.setLayoutParams(relativeLayoutParams);
        }
    }

    private void adjustCameraLayout() {
        // Landscape rooms keep the camera frame as the layout defines it.
        if (!RoomModeManager.getInstance().isPortrait()) return;
        // the camera view gets margins and rounded corners unless it is 16:9
        if (GalneNexPrefs.aspectRatio.get().floatValue() != 1.7777778F) {
            // The cast assumes the portrait camera frame sits in a ConstraintLayout; it gets the
            // status bar height on top, a 56 dp dimension at the bottom and an 8 dp rounded
            // outline that clips its content.
            FrameLayout flCamera = (FrameLayout) findViewById(R.id.open_live_room_layout_camera);
            ViewGroup.MarginLayoutParams cameraLayoutParams = (ConstraintLayout.LayoutParams) flCamera.getLayoutParams();
            cameraLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(flCamera.getContext());
            cameraLayoutParams.bottomMargin = ResourceUtil.getDimensionPixelSize(flCamera.getContext(), com.dallevex.nimo.imnimoimpl.R.dimen.br_dp56);
            flCamera.setLayoutParams(cameraLayoutParams);
            flCamera.setClipToOutline(true);
            flCamera.setBackgroundResource(R.drawable.round_cup_shape_8);
        }
    }

    /**
     * Joins without a completion callback.
     */
    private void joinAgoraChannel(MicInfo agoraUserInfo) {
        joinAgoraChannelWithCallback(agoraUserInfo, null);
    }

    private void joinAgoraChannelWithCallback(MicInfo info, SDKHelper.Callback callback) {
        sdkHelper.joinMicChannel(info, callback);
    }

    /**
     * The dialog decides whether the type changes. On success the begin-live info is updated
     * first, so the MicInfo built next carries the new stream name, live id and push address
     * before the stream is switched.
     */
    private void changeLiveType(EBMessage.LockLiveTypeChangeRequestEvent message, DrabeTiaHelper.LiveChangeConfirmDialogType type) {
        DrabeTiaMgr.Companion.getInstance().showChangeLiveTypeDialog(this, message.liveType, message.entranceFee, type,
                new OnLiveTypeChangeListener() {
                    @Override
                    public void onLiveTypeChanged(@NonNull ChangeLiveTypeRsp changeLiveTypeRsp) {
                        if (liveParam != null) {
                            liveParam.getBeginLiveInfo().sStreamName = changeLiveTypeRsp.sStreamName;
                            liveParam.getBeginLiveInfo().lLiveId = changeLiveTypeRsp.lLiveId;
                            liveParam.getBeginLiveInfo().vPushAddr = changeLiveTypeRsp.vPushAddr;
                        }
                        MicInfo micInfo = buildAgoraUserInfo();
                        sdkHelper.changeLiveStream(changeLiveTypeRsp.sStreamName, micInfo);

                        applyLiveType(changeLiveTypeRsp.iLiveType, changeLiveTypeRsp.sPrivateKey);
                    }

                    // The old key is read and removed before updateLiveType replaces it, then the
                    // new key is stored; reversing the order would remove the new key instead.
                    private void applyLiveType(int type, String privateKey) {
                        if (drabeTiaModule != null) {
                            LockRoomKeyStore keyStore = LockRoomKeyStore.INSTANCE;
                            keyStore.removeKey(drabeTiaModule.getPrivateKey());
                            keyStore.putKey(privateKey, null);
                            drabeTiaModule.updateLiveType(type, privateKey);
                        }
                    }
                });
    }

    /**
     * Called before super.onCreate. Only a landscape room whose requested orientation is not
     * already landscape gets a new request, and the return value tells whether one was made.
     */
    private boolean ensureLandscape() {
        final boolean needPortrait = RoomModeManager.getInstance().isPortrait();
        if (!needPortrait && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return true;
        }
        return false;
    }

    /**
     * Runs on an executor thread at a fixed 1000 ms rate starting at once, so the count is
     * published with postValue. For example, after 65 ticks the tools view model holds 65.
     */
    private void startDurationTimer() {
        if (timerFuture == null && !isFinishing()) {
            timerFuture = TaskExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    liveDurationSeconds++;
                    toolsViewModel.getIntLiveData().postValue(liveDurationSeconds);
                }
            }, 0L, 1000L);
        }
    }

    /**
     * The camera and live fragments are added here rather than in restoreFragments; their tags are
     * the ones restoreFragments looks up after a restore.
     */
    private void replaceLiveFragments() {
        //展示画面显示的Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.open_live_room_layout_camera, cameraFragment, "open_live_camera_fragment");
        ft.commitAllowingStateLoss();

        FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
        ft2.replace(R.id.tx_live_fragment, liveFragment, "open_live_fragment");
        ft2.commitAllowingStateLoss();
    }

    /**
     * Runs once per activity: from onDestroy, or from finishLiveAndExit when endLiveConfirmed is
     * set. notifyLeaveRoom reads the helper's interaction mode, so it runs before
     * AgoraManager.release and the other teardown.
     */
    private void releaseResources() {
        VirtualEventMonitor.getInstance().reset();

        LockRoomKeyStore.INSTANCE.removeKey(drabeTiaModule.getPrivateKey());
        notifyLeaveRoom();

        EventBusUtil.unregisterIfPresent(this);
        MusicManager.getInstance().destroy();
        NetworkMusicManager.getInstance().destroy();
        SoundEffectManager.getInstance().destroy();
        inviteHelper.unregisterListeners();
        if (pickMeInviteManager != null) {
            pickMeInviteManager.dismiss();
        }
        if (multiLinkViewModel != null) {
            multiLinkViewModel.release();
        }
        TeamLinkManager.INSTANCE.getStateManager().removeListener(teamLinkListener);
        TeamLinkManager.INSTANCE.destroy();
        AgoraManager.getInstance().release();
        Dispatcher.unregister(this);
        if (gesture != null) {
            gesture.clearListeners();
        }
        if (liveContainer != null) {
            liveContainer.onViewDetached();
        }
        sdkHelper.removeListener(this);
        livePlayerHelper.unregisterHandlers();
        cancelLeaveRoomTimer();
        if (heartbeat != null) {
            heartbeat.stopHeartbeat();
        }
        if (timerFuture != null) {
            timerFuture.cancel(true);
            timerFuture = null;
        }
        LevelManager.getInstance().setShowState(false);
        if (revenueBottomLayout != null) {
            revenueBottomLayout.release();
        }
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
            timeoutDialog = null;
        }
        LiveStreamManager.getInstance().reportStreamEnd();
        if (crashHandler != null) {
            crashHandler.unregister();
        }
        FeedbackReporter.reportAutoFeedback(liveDurationSeconds);
        SeldaZo.getInstance().stopAll();

        // Gift count listening was set up only in portrait, so it is torn down only there.
        if (RoomModeManager.getInstance().isPortrait()) {
            GiftCountManager.getInstance().removeListener(giftCountListener);
            GiftCountManager.getInstance().release();
        }
        GiftRecordManager.getInstance().reset();
        DiversionMessageManager.getInstance().clear();
        GameManager.getInstance().release();
        LiveRoomModelMgr.getInstance().endAll();
        LeafProcessorManager.getInstance().onStop2(true);
        LinkSessionManager.INSTANCE.destroy();
        PKLifeManager.INSTANCE.release();
    }

    /**
     * Started in onPause and cancelled in onResume. If the room stays in the background for 120
     * seconds, code 10087 is reported and the room is closed through closeLiveRoom.
     */
    private void startLeaveRoomTimer() {
        if (leaveRoomTimer == null || leaveRoomTimer.isDisposed()) {
            leaveRoomTimer = Observable.timer(120L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LiveStreamManager.getInstance().reportLiveBroken(10087, 0, "后台返回前台超时");
                            closeLiveRoom("startLeaveRoomTimer");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    /**
     * The field is cleared even when already disposed, so the next onPause starts a fresh timer.
     */
    private void cancelLeaveRoomTimer() {
        if (leaveRoomTimer != null && !leaveRoomTimer.isDisposed()) {
            leaveRoomTimer.dispose();
        }
        leaveRoomTimer = null;
    }

    /**
     * Every close path goes through here. noticeLiveStop sets leavingLive first, so interrupt
     * dialogs raised afterwards are dropped. With endLiveConfirmed, GalneNexPrefs.endLiveConfirmed is stored as TRUE and
     * the app exits through finishLiveAndExit. Otherwise GalneNexPrefs.endLiveConfirmed is FALSE, FinishLiveActivity opens
     * with the category id and live id (live id 0 when there is no begin info), and resources are
     * released later in onDestroy.
     */
    private void closeLiveRoom(String from) {
        NLog.info("OpenLiveRoomActivity", "skipFinishLiveActivity,from:" + from);
        // With the container gone, game animation events arriving during the close return early.
        gameContainer = null;
        noticeLiveStop();
        // 0 is passed to FinishLiveActivity when there is no begin-live info.
        long liveId = 0L;
        if (liveParam != null && liveParam.getBeginLiveInfo() != null) {
            liveId = liveParam.getBeginLiveInfo().lLiveId;
        }
        if (endLiveConfirmed) {
            GalneNexPrefs.endLiveConfirmed.set(Boolean.TRUE);
            finishLiveAndExit();
        } else {
            GalneNexPrefs.endLiveConfirmed.set(Boolean.FALSE);
            FinishLiveActivity.start(this, GalneNexPrefs.roomType.get().longValue(), liveId);
            finish();
        }
    }

    /**
     * Hands over to the audio room through ILiveEndApi when that API is available, passing the
     * room type as a decimal string and the device id; a failure is only logged. Resources are
     * then released here, because onDestroy skips the release while endLiveConfirmed is set, and
     * every activity in the stack is finished.
     */
    private void finishLiveAndExit() {
        String url = BaseConstant.LIVE_END_URL;
        String liveId = Long.toString(GalneNexPrefs.roomType.get().longValue());
        String deviceId = AppInfoUtils.getDeviceId();
        ILiveEndApi api = BaseApi.getApi(ILiveEndApi.class);
        if (api != null) {
            try {
                api.jumpAudioRoom(url, liveId, deviceId, "1");
            } catch (Exception e) {
                Logger2.log("live-end jumpAudioRoom() called ILiveEndApi e:" + e);
            }
        }
        releaseResources();
        ActivityStack.getInstance().finishAll();
    }

    /**
     * Always reports that this user left the room; in ANCHOR mode it also cancels the presenter
     * link. Results and errors are only logged or printed.
     */
    private void notifyLeaveRoom() {
        addDisposable(OpenLiveApi.reportUserLeaved(GalneNexPrefs.roomId.get().longValue(), NLoginApi.getUdbId())
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
        if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            addDisposable(OpenLiveApi.cancelPresenterLink(GalneNexPrefs.roomId.get().longValue())
                    .subscribe(new Consumer<CancelPresenterLinkRsp>() {
                        @Override
                        public void accept(CancelPresenterLinkRsp cancelPresenterLinkRsp) throws Exception {
                            Logger2.error(cancelPresenterLinkRsp.toString());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger2.error(throwable.toString());
                        }
                    }));
        }
    }

    /**
     * initRoomMc starts the mic-info request that leads to joining the channel, so inviteHelper
     * must exist before it because handleInvitePresenter may use it.
     */
    private void initData() {
        pickMeInviteManager = new PickmeNotifier();
        pickMeInviteManager.setEnabled(isPickMeEnabled());

        gesture = new OpenLiveGesture();

        heartbeat = new RoomHeartbeat();
        // The heartbeat callback may arrive off the main thread, so the interrupt dialog for code
        // 10091 is posted to the main thread.
        heartbeat.setTimeOutCallback(new RoomHeartbeat.SendHeartbeatTimeOutCallback() {
            @Override
            public void onTimeOut() {
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showLiveInterruptDialog(10091, "RoomHeartbeat time out", R.string.m99_plf_live_reason10091_desc);
                    }
                });
            }
        });

        inviteHelper = new AnchorControl(this, liveParam);
        // A static flag, so it affects every BaseInviteDialog created afterwards, not only those
        // from this activity.
        BaseInviteDialog.reminderEnabled = true;
        initRoomMc();
        LiveStreamManager.getInstance().reportStreamStart();
        //检测崩溃上报
        crashHandler = new CrashReporter();
        crashHandler.register();
    }

    /**
     * The order of these steps matters. The orientation request and keep-screen-on flag come
     * before super.onCreate. The window feature is requested before setContentView. parseIntent
     * runs before drabeTiaModule.init because init reads liveParam. initViews runs before
     * setListener because setListener uses the buttons. initSdkHelper runs before the fragments
     * are added and before initData, because the camera fragment callback and initRoomMc both use
     * sdkHelper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ensureLandscape();
        keepScreenOn();
        super.onCreate(savedInstanceState);
        // Registered before initMultiLink asks the model manager for IAudienceLinkModel.
        registerOpenLiveModels();
        // Landscape rooms drop the title bar and go full screen; the feature request must come
        // before setContentView and its failure is only logged.
        if (!RoomModeManager.getInstance().isPortrait()) {
            Window window = getWindow();
            try {
                supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                String stackTraceString = Log.getStackTraceString(e);
                Logger2.error(stackTraceString);
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setTransparentStatusBar();
        // The layout must contain every container and view id that initViews and restoreFragments
        // look up.
        setContentView(RoomModeManager.getInstance().isPortrait() ?
                R.layout.activity_open_live_room :
                R.layout.activity_open_live_room_landscape);
        try {
            // Other steps read businessType as 2 later: initLeafEffect's gate and the
            // business/template type in loadRoomInfo.
            GalneNexPrefs.businessType.set(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 清理跳转缓存，防止下次使用
        PageSchemeDispatcher.INSTANCE.initMapByBusinessType();

        parseIntent();
        toolsViewModel = ViewModelProviders.of(this).get(LiveRoomToolsViewModel.class);
        userTitleViewModel = ViewModelProviders.of(this).get(UserTitleDataViewModel.class);
        drabeTiaModule = ViewModelProviders.of(this).get(DrabeTiaLiveModule.class);
        // The show-time game id and liveParam go into the module before any live type check reads
        // it.
        long showTimeId = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        drabeTiaModule.setBeginLiveParam(showTimeId, liveParam);
        GalneNexPrefs.showRoomOpen.set(Boolean.TRUE);
        // The manager gets the activity only through a WeakReference.
        multiLinkDialogManager = new MultiLinkDialogManager(new WeakReference<>(this));
        // Registered after drabeTiaModule and multiLinkDialogManager exist, since the event
        // handlers use both.
        EventBusUtil.registerIfAbsent(this);

        initViews(savedInstanceState);
        adjustCameraLayout();
        // Server packets of these six types are routed to handlerPacket; PKStart and PKOver match
        // none of its branches.
        Dispatcher.register(HandlerMessage.class, this);
        Dispatcher.register(LiveEndNotice.class, this);
        Dispatcher.register(ThirdPartyPickMeInvite.class, this);
        Dispatcher.register(GuildRecommendMsgToAnchor.class, this);
        Dispatcher.register(PKStart.class, this);
        Dispatcher.register(PKOver.class, this);
        setListener();

        // Must precede replaceLiveFragments and initData, because the fragment callbacks and
        // initRoomMc use sdkHelper.
        initSdkHelper();
        replaceLiveFragments();

        initData();
        LevelManager.getInstance().setShowState(true);
        reportStreamClarity();
        if (RoomModeManager.getInstance().isPortrait()) {
            initGiftCountListener();
        }

        // Gift records start only when the begin-live info is known, keyed by its live id and room
        // id.
        if (liveParam != null && liveParam.getBeginLiveInfo() != null) {
            GiftRecordManager.getInstance().start(liveParam.getBeginLiveInfo().lLiveId, liveParam.getBeginLiveInfo().lRoomId);
        }

        GameManager.getInstance().init();
        initOperationMessageBus();
        ShareHelperUtil.getInstance().attach(this);
        VirtualEventMonitor.getInstance().enableVirtual(talmeViaListener);
        userTitleViewModel.loadUserTitleData(UserMgr.getInstance().getUserUdbId());
        //秀场PK
        PKLifeManager.INSTANCE.attach(this);
        loadRoomInfo();
        MusicManager.getInstance().init();
    }

    /**
     * The room info is published only from a cached room response. Business and template type both
     * come from businessType, which onCreate set to 2. Badges use postValue from the subscription
     * callback.
     */
    private void loadRoomInfo() {
        // The cached room response stands in for a fresh request; without it no room info or room
        // id is published.
        LiveFeatureSdk.INSTANCE.enterLiveRoom();
        RoomInfoRsp roomInfoRsp = GalneNexPrefs.roomInfo.get();
        if (roomInfoRsp != null) {
            RoomInfo roomInfo = new RoomInfo();
            RoomInfoRsp.DataBean dataBean = roomInfoRsp.getData();
            roomInfo.id = dataBean.getId();
            roomInfo.anchorId = dataBean.getAnchorId();
            roomInfo.anchorName = dataBean.getAnchorName();
            roomInfo.anchorAvatarUrl = dataBean.getAnchorAvatarUrl();
            roomInfo.anchorCountryCode = NLoginApi.getCountryCode();
            roomInfo.businessType = GalneNexPrefs.businessType.get().intValue();
            roomInfo.templateType = GalneNexPrefs.businessType.get().intValue();
            roomInfo.roomType = dataBean.getRoomType();
            roomInfo.lcid = String.valueOf(dataBean.getLcid());
            // setValue needs the main thread, which holds here because loadRoomInfo runs from
            // onCreate.
            LiveFeatureSdk.getRoomInfoLiveData().setValue(roomInfo);
            LiveFeatureSdk.getRoomIdLiveData().setValue(dataBean.getId());
        }
        // 当前直播间徽章列表
        addDisposable(OpenLiveApi.getBadgeInfoList()
                .subscribe(it -> LiveFeatureSdk.getRoomBadgeLiveData().postValue(it), Throwable::printStackTrace));
    }

    /**
     * Initialised with this user's udb id before start; releaseResources destroys the session
     * manager.
     */
    private void initLiveStats() {
        LinkSessionManager linkSessionManager = LinkSessionManager.INSTANCE;
        linkSessionManager.init(NLoginApi.getUdbId());
        linkSessionManager.start();
    }

    /**
     * Values fall back to an empty stream name, a live id of 0 and an empty push address when
     * liveParam is null. The push address is the first entry's sUrlBase followed directly by its
     * sStreamKey, with no separator added.
     */
    private void initSdkHelper() {
        String strStreamName = "";
        long roomId = 0L;
        String sRtmpAddr = "";
        if (liveParam != null) {
            strStreamName = liveParam.getBeginLiveInfo().sStreamName;
            roomId = liveParam.getBeginLiveInfo().lLiveId;
            if (!FP.isEmpty(liveParam.getBeginLiveInfo().vPushAddr)) {
                StreamPushAddr addr = liveParam.getBeginLiveInfo().vPushAddr.get(0);
                if (addr != null) {
                    sRtmpAddr = addr.sUrlBase + addr.sStreamKey;
                }
            }
        }
        boolean isPortrait = RoomModeManager.getInstance().isPortrait();
        try {
            // A failure to look up the definition name is only printed, leaving the stats without
            // a definition.
            LiveStreamManager.getInstance().getInfoStats().setDefinition(DefinitionManager.getInstance().getDefinition(LiveConfigProperties.getShowDefinition(), isPortrait).getShowName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AgoraManager agoraManager = AgoraManager.getInstance();
        // Voice rooms start in VOICE mode and every other room in AUDIENCE; the live id is passed
        // as the room id.
        MicInteractionConfig interactionConfig = new MicInteractionConfig(this, LiveConfigProperties.getShowDefinition(), strStreamName,
                isPortrait, RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VOICE_ROOM ?
                        ShowInteraction.InteractionMode.VOICE : ShowInteraction.InteractionMode.AUDIENCE
                , 7, sRtmpAddr, roomId);
        sdkHelper = agoraManager.createHelper(interactionConfig, buildPushConfig());

        livePlayerHelper = new MicUserControl(sdkHelper);
        // The activity receives channel and stream callbacks, and the mic manager reports mic
        // position changes to onMicPositionChanged.
        sdkHelper.addListener(this);
        initMonitorHandler(sdkHelper);
        sdkHelper.getMicManager().addListener(this);
        // buildAgoraUserInfo also sets streamId as a side effect, so streamId is filled once this
        // line has run.
        sdkHelper.setPublishConfig(buildAgoraUserInfo());
        toolsViewModel.setSdkHelper(sdkHelper);
        NetworkMusicManager.getInstance().init();
    }

    /**
     * Does nothing without a camera fragment. Frames go both to the media monitor and to a counter
     * that reports an average frame rate.
     */
    private void initBeautyControl() {
        if (cameraFragment == null) {
            return;
        }
        beautyControl = cameraFragment.getBeautyControl();
        beautyControl.setBlurFilter(new BGBlurFilterCall());
        beautyControl.addFrameListener(sdkHelper.getMediaMonitor());
        beautyControl.addFrameListener(new IBeautyControl.FrameListener() {
            int count = 0;
            long last = 0L;

            @Override
            public void onFrame(int width, int height, int rotation, long timestamp) {
                // The window starts at the first frame and closes once more than 10 s have passed;
                // the count is divided by 10 with integer division, so 301 frames in 10.2 s report
                // 30.
                count++;
                if (last == 0L) {
                    last = System.currentTimeMillis();
                }
                // report the average frame rate every 10 seconds
                if (System.currentTimeMillis() - last > 10000L) {
                    LiveStreamManager.getInstance().getInfoStats().setFrameRate(count / 10);
                    Logger2.info("Collector", "count = " + count);
                    count = 0;
                    last = System.currentTimeMillis();
                }
            }
        });
        // The tools view model gets the control before the mirror and camera are applied.
        toolsViewModel.setBeautyControl(beautyControl);
        beautyControl.getVideoEffect().updateMirror(LantaRenSettings.getMirrorType());
        beautyControl.switchCamera(cameraState);
    }

    private void setListener() {
        // Title updates reach the live fragment only when the response code is 0 and the fragment
        // exists.
        userTitleViewModel.getUserTitleLiveData().observe(this, new Observer<GetUserTitleRsp>() {
            @Override
            public void onChanged(GetUserTitleRsp getUserTitleRsp) {
                new StringBuilder().append("getUserTitleRsp=").append(getUserTitleRsp);
                if (getUserTitleRsp != null && getUserTitleRsp.iCode == 0
                        && liveFragment != null) {
                    liveFragment.onUserTitleUpdate(getUserTitleRsp.tUserTitle);
                }
            }
        });

        // The flag turns true in onJoinChannelSuccess, which drives the gift refresh and the
        // duration timer in onLiveStateChanged.
        toolsViewModel.getFlagLiveData().observe(this, this::onLiveStateChanged);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the close event rather than closing directly routes the tap through the
                // pay-live check in the OpenLiveRoomClose handler.
                EventBusUtil.post(new EBMessage.OpenLiveRoomClose());
            }
        });
        pkEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PKLifeManager.INSTANCE.showPkEntry(OpenLiveRoomActivity.this);
            }
        });
        // The keyboard height is passed to the bottom web panel so it can place its content above
        // the keyboard.
        new KeyboardInsetsObserver().attachToWindow(getWindow(), new KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean visible, int height) {
                revenueBottomLayout.setKeyBoardHeight(height);
            }
        });
        ShareHelper.INSTANCE.showUserCard();
    }

    /**
     * The config needs the camera view's size, so it is built on the first global layout and the
     * listener removes itself at once to run only once. Width falls back to the measured width
     * while the laid-out width is still 0.
     */
    private void initMultiLink(IShowBeautyView beautyView) {
        multiLinkViewModel = ViewModelProviders.of(this).get(MultiLinkViewModel.class);
        if (beautyView instanceof CameraLiveView) {
            final CameraLiveView cameraView = (CameraLiveView) beautyView;
            cameraView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cameraView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    MultiLinkConfig config = new MultiLinkConfig
                            .Builder()
                            .setActivity(OpenLiveRoomActivity.this)
                            .setBeautyParams(cameraView.getMediaClient())
                            .setSeatCount(cameraView.getWidth() == 0 ? cameraView.getMeasuredWidth() : cameraView.getWidth())
                            .setLinkLimit(cameraView.getMeasuredHeight())
                            .build();

                    multiLinkViewModel.init(config);
                    IAudienceLinkModel linkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
                    linkModel.init(config);
                    linkModel.addAudienceLinkListener(new AudienceLinkListenerAdapter() {
                        // Only landscape rooms react: mode 1 posts 0.35 and any other mode 0.15 as
                        // the first value of the UpdateTorlaRex event.
                        @Override
                        public void onLinkModeChanged(int mode) {
                            if (!DisplayUtil.isLandscape(App.get())) {
                                return;
                            }
                            if (mode != 1) {
                                EventBusUtil.post(new EBMessage.UpdateTorlaRex("onLinkModeChanged",
                                        0.15f, 0.75f, 0));
                            } else {
                                EventBusUtil.post(new EBMessage.UpdateTorlaRex("onLinkModeChanged",
                                        0.35f, 0.75f, 0));
                            }
                        }
                    });
                    // 团队连麦管理器初始化
                    TeamLinkManager.INSTANCE.initialize(config);
                }
            });
        }
        // Only error codes with a non-empty message are shown as a toast.
        multiLinkViewModel.getCodeLiveData().observe(this, new Observer<MultiLinkCode>() {
            @Override
            public void onChanged(MultiLinkCode multiLinkCode) {
                if (multiLinkCode.isError && !TextUtils.isEmpty(multiLinkCode.msg)) {
                    ToastUtil2.showToast(multiLinkCode.msg);
                }
            }
        });
    }

    private void initRoomMc() {
        StringBuilder builder = new StringBuilder().append("jdoe open live initdata roomId : ");
        builder.append(GalneNexPrefs.roomId.get());
        // Records the join step before the mic info request that leads to the join.
        LiveStreamManager.getInstance().onCommand("join_channel");
        addDisposable(OpenLiveApi.getRoomMcInfo(GalneNexPrefs.roomId.get().longValue())
                .subscribe(new Consumer<GetRoomMcInfoRsp>() {
                    @Override
                    public void accept(GetRoomMcInfoRsp getRoomMcInfoRsp) throws Exception {
                        // The linking user list is posted for every non-null response, whatever
                        // its show state.
                        if (getRoomMcInfoRsp != null) {
                            EventBusUtil.post(new EBMessage.LinkingUserListChangeEvent(getRoomMcInfoRsp.vUserList));
                        }
                        if (getRoomMcInfoRsp != null && getRoomMcInfoRsp.iShowState == 1) {
                            ArrayList<McUser> vUserList = getRoomMcInfoRsp.vUserList;
                            if (vUserList != null) {
                                for (McUser mcUser : vUserList) {
                                    // Entries whose index is 0 or below are not put into the mic
                                    // manager.
                                    if (mcUser.iIndex > 0) {
                                        sdkHelper.getMicManager().updateMicItem(mcUser.iIndex, new MicItem<>(mcUser.lUid, mcUser.lUid, mcUser.sStreamKey, mcUser, mcUser.iType));
                                    }
                                }
                            }
                        }
                        // Show state 2 with link info hands the join to handleInvitePresenter and
                        // returns; every other case, including a failed request, joins this
                        // anchor's own channel.
                        if (getRoomMcInfoRsp != null && getRoomMcInfoRsp.iShowState == 2) {
                            PresenterLinkInfo invitePresentRsp = getRoomMcInfoRsp.tInfo;
                            if (invitePresentRsp != null) {
                                handleInvitePresenter(invitePresentRsp);
                                return;
                            }
                        }

                        joinAgoraChannel(buildAgoraUserInfo());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new StringBuilder().append("jdoe open live getRoomMc info throwable : ").append(throwable);
                        joinAgoraChannel(buildAgoraUserInfo());
                    }
                }));
    }

    // 获取 recover 的 Fragment
    private void restoreFragments(Bundle thisBundle) {
        // After a restore each fragment is reused by its tag or, if missing, recreated and added.
        // The live and camera fragments are only assigned here and are added later by
        // replaceLiveFragments.
        if (thisBundle != null) {
            restoredFromState = true;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("open_live_fragment");
            if (fragment instanceof BaseOpenLiveFragmentNew) {
                liveFragment = (BaseOpenLiveFragmentNew) fragment;
            } else {
                showLiveFragment();
            }

            Fragment cameraFragment = getSupportFragmentManager().findFragmentByTag("open_live_camera_fragment");
            if (cameraFragment instanceof OpenRoomFragment) {
                this.cameraFragment = (OpenRoomFragment) cameraFragment;
            } else {
                this.cameraFragment = new OpenRoomFragment();
            }

            Fragment pkFragment = getSupportFragmentManager().findFragmentByTag("open_live_pk_fragment");
            if (pkFragment instanceof OpenRoomPKNewFragment) {
                this.pkFragment = (OpenRoomPKNewFragment) pkFragment;
            } else {
                this.pkFragment = new OpenRoomPKNewFragment();
                FragmentTransaction ft11 = getSupportFragmentManager().beginTransaction();
                ft11.replace(R.id.fl_live_pk_container, this.pkFragment, "open_live_pk_fragment");
                ft11.commitAllowingStateLoss();
            }

            Fragment linkDecorateFragment = getSupportFragmentManager().findFragmentByTag("open_live_link_decorate_fragment");
            if (linkDecorateFragment instanceof OpenRoomLinkDecorationFragment) {
                this.linkDecorationFragment = (OpenRoomLinkDecorationFragment) linkDecorateFragment;
            } else {
                this.linkDecorationFragment = new OpenRoomLinkDecorationFragment();
                FragmentTransaction ft13 = getSupportFragmentManager().beginTransaction();
                ft13.replace(R.id.link_decorate_container, this.linkDecorationFragment, "open_live_link_decorate_fragment");
                ft13.commitAllowingStateLoss();
            }

            Fragment gestureFragment = getSupportFragmentManager().findFragmentByTag("open_live_gesture_fragment");
            if (gestureFragment instanceof OpenLiveGestureFragment) {
                this.gestureFragment = (OpenLiveGestureFragment) gestureFragment;
            } else {
                this.gestureFragment = new OpenLiveGestureFragment();
                FragmentTransaction ft13 = getSupportFragmentManager().beginTransaction();
                ft13.replace(R.id.gesture_container, this.gestureFragment, "open_live_gesture_fragment");
                ft13.commitAllowingStateLoss();
            }

            Fragment giftEffectFragment = getSupportFragmentManager().findFragmentByTag("open_live_gift_effect_fragment");
            if (giftEffectFragment instanceof LivingGiftEffectFragment) {
                this.giftEffectFragment = (LivingGiftEffectFragment) giftEffectFragment;
            } else {
                this.giftEffectFragment = new LivingGiftEffectFragment();
                FragmentTransaction ft12 = getSupportFragmentManager().beginTransaction();
                ft12.replace(R.id.open_live_gift_effect_container, this.giftEffectFragment, "open_live_gift_effect_fragment");
                ft12.commitAllowingStateLoss();
            }

            // A restored room restarts the duration timer at once; liveDurationSeconds starts
            // again from 0 because it is not saved.
            startDurationTimer();
        } else {
            // Fresh start: every fragment is new, and the duration timer waits for the live flag
            // in onLiveStateChanged.
            restoredFromState = false;
            showLiveFragment();

            cameraFragment = new OpenRoomFragment();

            pkFragment = new OpenRoomPKNewFragment();
            FragmentTransaction ft01 = getSupportFragmentManager().beginTransaction();
            ft01.replace(R.id.fl_live_pk_container, pkFragment, "open_live_pk_fragment");
            ft01.commitAllowingStateLoss();

            linkDecorationFragment = new OpenRoomLinkDecorationFragment();
            FragmentTransaction ft03 = getSupportFragmentManager().beginTransaction();
            ft03.replace(R.id.link_decorate_container, linkDecorationFragment, "open_live_link_decorate_fragment");
            ft03.commitAllowingStateLoss();
            gestureFragment = new OpenLiveGestureFragment();
            FragmentTransaction ft013 = getSupportFragmentManager().beginTransaction();
            ft013.replace(R.id.gesture_container, gestureFragment, "open_live_gesture_fragment");
            ft013.commitAllowingStateLoss();

            giftEffectFragment = new LivingGiftEffectFragment();
            FragmentTransaction ft02 = getSupportFragmentManager().beginTransaction();
            ft02.replace(R.id.open_live_gift_effect_container, giftEffectFragment, "open_live_gift_effect_fragment");
            ft02.commitAllowingStateLoss();
        }
    }

    /**
     * Keeps the display awake for the whole live; a failure only records the stack trace.
     */
    private void keepScreenOn() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Sets leavingLive before anything else so later interrupt dialogs are dropped, marks the
     * anchor link tracker with the end-live result, and tells the server which room and stream
     * stopped. The server response is not used.
     */
    private void noticeLiveStop() {
        leavingLive = true;
        SeldaZo.getInstance().setResultCode(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_END_LIVE);
        addDisposable(GalneNexRequests.noticeLiveStop("" + String.valueOf(GalneNexPrefs.roomId.get()), streamId)
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new StringBuilder().append("---mkl---noticeLiveStop:").append(throwable.getMessage());
                    }
                }));
        LogManager.log(6, "OpenLiveRoomActivity", "stream finish Normal end");
    }

    /**
     * The open bottom web panel is closed first; only when it is hidden does back fall through to
     * the default handling.
     */
    @Override
    public void onBackPressed() {
        if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
            revenueBottomLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with the bottom web panel open only hides the panel. Otherwise the end-live dialog
        // is shown and super.onKeyDown is not called for the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
                revenueBottomLayout.setVisibility(View.GONE);
                return true;
            }
            showEndLiveDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // GalneNexPrefs.showRoomOpen goes back to FALSE, mirroring the TRUE set in onCreate.
        super.onDestroy();
        GalneNexPrefs.showRoomOpen.set(Boolean.FALSE);
        // When finishLiveAndExit already released resources, the flag is only reset; otherwise the
        // release happens here.
        if (endLiveConfirmed) {
            endLiveConfirmed = false;
        } else {
            releaseResources();
        }
        ShareHelper.INSTANCE.dismissUserCard();
        LiveFeatureSdk.INSTANCE.exitLiveRoom();
    }

    /**
     * Event 1 is sent on pause and event 2 on every resume after the first, each with the room id
     * and this user's udb id; failures are only printed.
     */
    private void reportUserEvent(int eventType) {
        Logger2.log(6, "OpenLiveRoomActivity", "reportUserEvent type= " + eventType);
        addDisposable(OpenLiveApi.reportUserEvent(GalneNexPrefs.roomId.get().longValue(), NLoginApi.getUdbId(), eventType)
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Skipped in debug builds. The stat fields carry other values than their names: step goes in
     * cdnHost, the region in errorMessage, the result code in height, the SDK state in errorCode
     * and the first push address's CDN in detailLevel.
     */
    private void reportLiveEvent(String step, long startTime, int resultCode) {
        if (SystemUtil.isDebugMode()) {
            return;
        }
        StreamStatsDetail stat = new StreamStatsDetail();
        stat.setCdnHost(step);
        stat.setBizType(2);
        stat.setErrorMessage(LocaleUtil.RegionHelper.getRegion());
        // Both callers pass System.currentTimeMillis() as startTime, so this is the few
        // milliseconds between the call and this line.
        stat.setDuration((int) (System.currentTimeMillis() - startTime));
        stat.setHeight(resultCode);
        // Only a result code of 0 sets frameRate and retryCount to 1.
        if (resultCode == 0) {
            stat.setFrameRate(1);
            stat.setRetryCount(1);
        }
        SDKHelper helper = sdkHelper;
        if (helper != null) {
            stat.setErrorCode(helper.getHysdkState());
        }
        BeginLiveParam param = liveParam;
        if (param != null && !FP.isEmpty(param.getBeginLiveInfo().vPushAddr)) {
            stat.setDetailLevel(liveParam.getBeginLiveInfo().vPushAddr.get(0).iCdn);
        }
        MonitorRegistry.getInstance().report(stat);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing starts the two-minute background timer.
        startLeaveRoomTimer();
        if (liveContainer != null) {
            liveContainer.pause();
        }
        // No pause report is sent when the activity is finishing.
        if (!isFinishing()) {
            reportUserEvent(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cancelLeaveRoomTimer();
        if (liveContainer != null) {
            liveContainer.resume();
        }
        if (!firstResume) {
            reportUserEvent(2);
        }
        firstResume = false;
        if (playerContainer != null) {
            // Posted so the container has been laid out and reports its real width and height to
            // ScreenSizeHolder.
            playerContainer.post(new Runnable() {

                @Override
                public void run() {
                    Point point = new Point(playerContainer.getWidth(), playerContainer.getHeight());
                    ScreenSizeHolder.screenSize.set(point);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        Logger2.trace("OpenLiveRoomActivity onStop 1");
        super.onStop();
        // The bubble container is unloaded on every stop, after having been paused in onPause.
        if (liveContainer != null) {
            liveContainer.unload();
        }
        Logger2.trace("OpenLiveRoomActivity onStop 2");
    }

    /**
     * The app language is re-applied for every result. Request 10011 goes to the share handler, and
     * 10012 with RESULT_OK reports a share result. Exceptions are only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.info("OpenLiveRoomActivity", "requestCode=" + requestCode + ",resultCode=" + resultCode);
        try {
            LanguageUtils.setLanguage(LanguageUtils.getSettingLanguage(), false);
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

    public OpenLiveGesture getGesture() {
        return gesture;
    }

    /**
     * In portrait, a live flag refreshes gift counts unless the room is in ANCHOR mode. The
     * duration timer starts here only for a fresh start, since a restored room started it in
     * restoreFragments.
     */
    private void onLiveStateChanged(Boolean live) {
        if (live && RoomModeManager.getInstance().isPortrait()) {
            SDKHelper helper = sdkHelper;
            if (helper != null && helper.getInteractionMode() != ShowInteraction.InteractionMode.ANCHOR) {
                GiftCountManager.getInstance().refresh();
            }
        }

        if (live && !restoredFromState) {
            startDurationTimer();
        }
    }

    /**
     * Landscape rooms open OpenLiveRoomActivityLandscape instead of this class; both extras use
     * the keys parseIntent reads.
     */
    public static void startOpenLiveRoom(Context context, BeginLiveParam liveParam, int cameraState) {
        Class activityClass;
        if (RoomModeManager.getInstance().isPortrait()) {
            activityClass = OpenLiveRoomActivity.class;
        } else {
            activityClass = OpenLiveRoomActivityLandscape.class;
        }
        Intent openLiveRoomEnter = new Intent(context, activityClass);
        openLiveRoomEnter.putExtra(" open_live_param_key", liveParam);
        openLiveRoomEnter.putExtra("camera_state", cameraState);
        context.startActivity(openLiveRoomEnter);
    }

    /**
     * Returns an empty MicInfo when liveParam is null. The fields carry other values than their
     * names: the session id and start time hold the udb id, the uid holds the room id, and the
     * avatar URL holds the push address.
     */
    private MicInfo buildAgoraUserInfo() {
        MicInfo info = new MicInfo();
        if (liveParam != null) {
            info.setSessionId(NLoginApi.getUdbId());
            info.setUid(GalneNexPrefs.roomId.get().longValue());
            info.setStartTime(NLoginApi.getUdbId());
            info.setNickname(null);
            if (!FP.isEmpty(liveParam.getBeginLiveInfo().vPushAddr)) {
                StreamPushAddr addr = liveParam.getBeginLiveInfo().vPushAddr.get(0);
                if (addr != null) {
                    info.setAvatarUrl(addr.sUrlBase + addr.sStreamKey);
                }
            }
            // Sets streamId as a side effect, which noticeLiveStop later sends.
            streamId = liveParam.getBeginLiveInfo().sStreamName;
            VideoLayoutTranscoding transcoding = VideoLayoutPresets.Builder.createForLayoutType(LiveConfigProperties.getShowDefinition(),
                    RoomModeManager.getInstance().isPortrait()).getTranscoding();
            MicInfo.VideoResolution resolution = new MicInfo.VideoResolution();
            resolution.width = transcoding.getWidth();
            resolution.height = transcoding.getHeight();
            // The bitrate goes in maxHeight and the frame rate in padding of the resolution.
            resolution.maxHeight = transcoding.getVideoBitrate();
            resolution.padding = transcoding.getVideoFramerate();
            info.setResolution(resolution);
        }
        return info;
    }

    /**
     * Field names differ from their content: jitter holds the room id, label the login token
     * (empty when there is no user info), uploadBytes the udb id, downloadBytes the user id, and
     * enabled whether the room is portrait.
     */
    private ChannelStats buildPushConfig() {
        ChannelStats config = new ChannelStats();
        config.setJitter(GalneNexPrefs.roomId.get().longValue());
        config.setLabel(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().token : "");
        config.setUploadBytes(NLoginApi.getUdbId());
        config.setDownloadBytes(NLoginApi.getUserId());
        config.setEnabled(RoomModeManager.getInstance().isPortrait());
        return config;
    }

    /**
     * The order matters: the beauty control must exist before link stats and multi-link setup, and
     * initMultiLink creates multiLinkViewModel, which observeMultiLink then observes.
     */
    @Override
    public void onBeautyViewChanged(IShowBeautyView beautyView) {
        initBeautyControl();
        initLiveStats();
        initMultiLink(beautyView);
        //连麦相关
        observeMultiLink();
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        // Setting the flag triggers onLiveStateChanged through the tools view model.
        toolsViewModel.setFlag(true);
        IBeautyControl control = beautyControl;
        if (control != null) {
            control.setChannelJoined(true);
            // The frame rate is tuned to the helper's maximum number of mic seats.
            beautyControl.getVideoEffect().adjustFrameRate(sdkHelper.getMaxMicSeats());
            LogManager.print(6, "OpenLiveRoomActivity", "onJoinChannelSuccess set fps=" + sdkHelper.getMaxMicSeats());
        }
        // Stream SDK type 2 is the hysdk path and 1 any other.
        LiveStreamManager.getInstance().setStreamSdkType(sdkHelper.isUsingHysdk() ? 2 : 1);
        if (!joinReported) {
            reportLiveEvent("join_channel", System.currentTimeMillis(), 0);
            joinReported = true;
        }
        // Definition 2 is labelled 480P and any other value 720P; a room name equal to the
        // auto-created one counts as no title.
        EventTracker.reportLiveGoLiveSuccess(NLoginApi.getUdbId(), LiveConfigProperties.getShowDefinition() == 2 ? "480P" : "720P",
                CoverContainer.hasCoverImage ? "has_cover" : "no_cover",
                LiveConfigProperties.getShowLastLiveName().equals(LiveConfigProperties.autoCreateRoomName())
                        ? "no_title" : "has_title");
        // The up-mic report is retried up to three more times before the error is logged.
        addDisposable(OpenLiveApi.reportUserUpMc(GalneNexPrefs.roomId.get().longValue(), NLoginApi.getUdbId()).retry(3L)
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                        Logger2.debug("OpenLiveRoomActivity", "reportUserUpMc success!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info("OpenLiveRoomActivity", "reportUserUpMc failed! errer=" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                }));
        // The heartbeat starts on every successful join, not only the first.
        heartbeat.startHeartbeat();
        // firstJoin stays true when the beauty control is missing, so a later join can still start
        // the leaf effect.
        if (!firstJoin || beautyControl == null) {
            return;
        }
        firstJoin = false;
        initLeafEffect();
    }

    @Override
    public void handlerPacket(long packetType, Object packet, Result result) {
        // HandlerMessage packets are only marked as handled.
        if (packet instanceof HandlerMessage) {
            result.isHandler = true;
        } else if (packet instanceof LiveEndNotice) {
            LiveEndNotice notice = (LiveEndNotice) packet;
            NLog.info("OpenLiveRoomActivity", "receive LiveEndNotice,type:" + notice.iType);
            // A notice of type 0 skips the live id check; any other type is ignored when it names
            // a different live.
            if (notice.iType != 0) {
                LiveInfo tLiveInfo = notice.tLiveInfo;
                // ignore notices that belong to another live
                if (tLiveInfo != null && tLiveInfo.lLiveId != liveParam.getBeginLiveInfo().lLiveId) {
                    Logger2.info("OpenLiveRoomActivity", "notice liveId:" + notice.tLiveInfo.lLiveId);
                    Logger2.info("OpenLiveRoomActivity", "mOpenLiveParam liveId:" + liveParam.getBeginLiveInfo().lLiveId);
                    return;
                }
            }
            int iType = notice.iType;
            // Type 3 shows the interrupt dialog with code 10095. Type 4 only reports the ban and
            // shows nothing. Any other type shows the dialog with 10094, or 10086 when the last
            // end code was already 10086.
            if (iType == 3) {
                NLog.info("OpenLiveRoomActivity", "重开强制下播");
                showLiveInterruptDialog(10095, "重开强制下播", 2131822181);
            } else {
                int banCode = 10086;
                if (iType == 4) {
                    NLog.info("OpenLiveRoomActivity", "禁播");
                    LiveStreamManager.getInstance().reportLiveBroken(10086, 0, "封禁");
                } else {
                    NLog.info("OpenLiveRoomActivity", "后台通知关播");
                    showLiveInterruptDialog(LiveStreamManager.getInstance().getLastEndCode() != 10086 ? 10094 : banCode, "后台通知关播", R.string.m99_plf_live_reason10091_desc);
                }
            }
        } else if (packet instanceof ThirdPartyPickMeInvite) {
            // Invites are passed on with this activity's class only when the notifier exists.
            PickmeNotifier notifier = pickMeInviteManager;
            if (notifier != null) {
                notifier.onInvite((ThirdPartyPickMeInvite) packet, getClass());
            }
        } else if (packet instanceof GuildRecommendMsgToAnchor) {
            DiversionMessageManager.getInstance().addGuildMessage((GuildRecommendMsgToAnchor) packet);
        }
    }

    /**
     * Does nothing when the mode is unchanged. ANCHOR attaches the network listener and shows the
     * link UI, AUDIENCE detaches it and hides the link UI; any other mode only updates the stored
     * and posted mode.
     */
    @Override
    public void onInteractionModeChanged(ShowInteraction.InteractionMode mode) {
        NLog.info("OpenLiveRoomActivity", "switchMode currentMode:" + interactionMode + " ; mode:" + mode);
        if (mode == interactionMode) {
            return;
        }
        if (mode == ShowInteraction.InteractionMode.ANCHOR) {
            sdkHelper.addListener(networkListener);
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    NLog.info("OpenLiveRoomActivity", "switchMode runOnUiThread:" + String.valueOf(cameraFragment));
                    // The PK entry button appears only when the multi-link manager says it should.
                    if (MultiLinkManager.getInstance().isPkEntryVisible()) {
                        pkEntryButton.setVisibility(View.VISIBLE);
                    }
                    showLinkDecorateFragment();
                    try {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("from", "button");
                        EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_enter", map);
                        // The inviting-enter event is sent only when this anchor is the inviter.
                        if (sdkHelper.getInteractionState() == ShowInteraction.InteractionState.INVITER) {
                            EventTracker.reportEvent(NLoginApi.getUdbId(), "starshow_live_streamerlive_inviting_enter", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (mode == ShowInteraction.InteractionMode.AUDIENCE) {
            sdkHelper.removeListener(networkListener);
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Back in AUDIENCE, the PK button is hidden, the link decoration is hidden and
                    // cleared, the link info is reset and a layout update is posted with a 500
                    // delay value.
                    pkEntryButton.setVisibility(View.GONE);
                    hideLinkDecorateFragment();
                    LiveRoomInfoManager.getInstance().setLinkInfo(0L, 0L, null);
                    EventBusUtil.post(new EBMessage.UpdateTorlaRex("switchMode AUDIENCE",
                            0.35F, 0.0F, 500));
                }
            });
        }
        try {
            if (mode == ShowInteraction.InteractionMode.ANCHOR) {
                // The linking state is set at once, while the UI changes above run later on the
                // main thread.
                LiveRoomInfoManager.getInstance().setAnchorLinking(true);
            } else if (mode == ShowInteraction.InteractionMode.AUDIENCE) {
                LiveRoomInfoManager.getInstance().setAnchorLinking(false);
                LiveRoomInfoManager.getInstance().setLinkInfo(0L, 0L, null);
            }
            new StringBuilder().append("jdoe openLiveRoomActivty mode ANCHOR : ").append(mode == ShowInteraction.InteractionMode.ANCHOR);
            new StringBuilder().append("jdoe openLiveRoomActivty mode AUDIENCE : ").append(mode == ShowInteraction.InteractionMode.AUDIENCE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // postValue lets this run on any thread; the field is updated last, so the early-return
        // check always compares against the mode last applied.
        toolsViewModel.getInteractionModeLiveData().postValue(mode);
        interactionMode = mode;
    }

    @Override
    public void onMicPositionChanged(MicConts.MIC_SHOW_STATE showState, MicConts.MIC_SEQUENCE state, MicItem info) {
    }

    @Override
    public void onUserOffline(long uid, int reason) {
    }

    @Override
    public void onPublishStatus(int protocol) {
        NLog.info("OpenLiveRoomActivity", LiveLinkUtils.getProtocolName(protocol));
    }

    /**
     * Only the first callback sends the start reports. The push type is 2 for hysdk, 1 for any
     * other SDK and 0 when there is no helper.
     */
    @Override
    public void onStreamPublished(String streamId, int state) {
        //首次开播上报
        if (!publishReported) {
            reportLiveEvent("stream_push", System.currentTimeMillis(), state);
            LiveStreamManager.getInstance().onCommand("get_push_stream_info");
            SDKHelper helper = sdkHelper;
            int pushType = helper != null ? helper.isUsingHysdk() ? 2 : 1 : 0;
            LiveStreamManager.getInstance().reportEvent(state, 0, "", pushType);
            publishReported = true;
        }

        // A state above 0 is tracked as a publish error together with the stream id.
        if (state > 0) {//推流结果事件
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(state));
                map.put("text", streamId);
                EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "live_room_stream_published_error", map);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onError(int errorCode) {
        // Only error codes listed in SDKHelper.presetIds are reported, and the loop stops after
        // the first match; any other code is ignored.
        for (int code : SDKHelper.presetIds) {
            if (errorCode != code) {
                continue;
            }
            SDKHelper helper = sdkHelper;
            int pushType = helper != null ? helper.isUsingHysdk() ? 2 : 1 : 0;
            LiveStreamManager.getInstance().reportEvent(errorCode, 0, "", pushType);
            try {
                reportLiveEvent("join_channel", System.currentTimeMillis(), errorCode);
            } catch (Exception e) {
            }
            break;
        }
    }

    /**
     * A null helper gets no monitor. The monitor's onSuccess callback is what shows the start
     * timeout dialog; onFailure does nothing.
     */
    private void initMonitorHandler(SDKHelper playerHelper) {
        if (playerHelper == null) return;
        BaseHYMonitorEventHandler handler = new SeldaZoEventHandler(true);
        handler.setCallback(new BaseHYMonitorEventHandler.HYMonitorCallback() {
            @Override
            public void onSuccess() {
                showLiveTimeoutDialog();
            }

            @Override
            public void onFailure() {

            }
        });
        playerHelper.setMonitorHandler(handler);
    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onStreamUnpublished(String streamId, int state) {
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
    }

    @Override
    public void onMicShowStateChanged(MicConts.MIC_SHOW_STATE showState, MicItem item) {
    }

    @Override
    public void onRemoteVideoStopped(long uid) {
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onNetworkQuality(int uid, int networkQuality, int remoteNetworkQuality) {
    }

    @Override
    public void onRemoteVideoStarted(long uid) {
    }

    @Override
    public int priority(String key) {
        return 1000;
    }

    /**
     * Has no threadMode, so the EventBus default delivers it on the posting thread. Code 0 shows
     * the success toast and tracks the kiss; otherwise the server message is shown, or a fallback
     * string when it is empty.
     */
    @Subscribe
    public void onLiveSendKissEvent(LiveSendKissEvent event) {
        if (event != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("target_uid", String.valueOf(event.getToUserUdbUserId()));
            addDisposable(LiveRoomRequests.sendKiss(event.getToUserUdbUserId())
                    .subscribe(new Consumer<NSResponse<SendKissRsp>>() {
                        @Override
                        public void accept(NSResponse<SendKissRsp> sendKissRspNSResponse) throws Exception {
                            if (sendKissRspNSResponse != null) {
                                if (sendKissRspNSResponse.getCode() == 0) {
                                    ToastUtil2.showToast(App.get().getString(2131821986));
                                    EventTracker.reportMapEvent(NLoginApi.getUdbId(), "click/blowkiss", params);
                                } else if (sendKissRspNSResponse.getData() != null) {
                                    String msg = sendKissRspNSResponse.getData().sMessage;
                                    ToastUtil2.showToast(msg.isEmpty() ? App.get().getString(2131823193) : msg);
                                }
                                Logger2.trace("LiveRoomActivity onLiveSendKissEvent sendKiss: " + sendKissRspNSResponse.getCode());
                            } else {
                                Logger2.trace("LiveRoomActivity onLiveSendKissEvent sendKissRsp: null");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            Logger2.trace("LiveRoomActivity onLiveSendKissEvent sendKissRsp: error");
                        }
                    }));
        }
    }

    /**
     * The popup is tracked before the follow request; a non-null response counts as a follow
     * success whatever its code.
     */
    @Subscribe
    public void onLiveSendKissFollowEvent(LiveSendKissFollowEvent event) {
        if (event != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("target_uid", String.valueOf(event.getToUserUdbUserId()));
            EventTracker.reportMapEvent(NLoginApi.getUdbId(), "show/kiss_respond_popup", map);
            addDisposable(RelationServiceApi.followAnchorV3(NLoginApi.getUdbId(), event.getToUserUdbUserId())
                    .subscribe(new Consumer<FollowAnchorV3Rsp>() {
                        @Override
                        public void accept(FollowAnchorV3Rsp followAnchorV3Rsp) throws Exception {
                            if (followAnchorV3Rsp != null) {
                                Logger2.trace("LiveRoomActivity onLiveSendKissFollowEvent followAnchorV3Rsp: " + followAnchorV3Rsp.getCode());
                                HashMap<String, String> params = new HashMap<>();
                                params.put("from", "kiss_respond_popup");
                                params.put("content", "live");
                                params.put("category_id", "" + String.valueOf(GalneNexPrefs.roomType.get()));
                                params.put("id", "" + UserMgr.getInstance().getUserId());
                                params.put("source", "kiss_respond_popup");
                                EventTracker.reportMapEvent(NLoginApi.getUdbId(), "live_follow_success", params);
                            } else {
                                Logger2.trace("LiveRoomActivity onLiveSendKissFollowEvent followAnchorV3Rsp: null");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            NLog.info("OpenLiveRoomActivity", "follow error:" + throwable.getMessage());
                            Logger2.trace("LiveRoomActivity onLiveSendKissFollowEvent followAnchorV3Rsp: error");
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    /**
     * The welcome request's result is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserInRoom(LiveNewUserClickEvent event) {
        NLog.info("OpenLiveRoomActivity", "OpenLiveRoomActivity onNewUserInRoom in");
        addDisposable(LiveRoomRequests.welcomeNewUser(event.getUserUdbId())
                .subscribe(
                        new Consumer<NSResponse<WelcomeNewUserRsp>>() {
                            @Override
                            public void accept(NSResponse<WelcomeNewUserRsp> welcomeNewUserRspNSResponse) throws Exception {
                                if (welcomeNewUserRspNSResponse != null) {
                                    NLog.info("OpenLiveRoomActivity", "OpenLiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code: " + welcomeNewUserRspNSResponse.getCode());
                                } else {
                                    NLog.info("OpenLiveRoomActivity", "OpenLiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code null");
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                NLog.info("LiveRoomActivity", "LiveRoomActivity onNewUserInRoom welcomeNewUserRspNSResponse code error");
                                throwable.printStackTrace();
                            }
                        }
                ));
    }

    @Subscribe
    public void showBanUserInfoDialog(LiveRoomEventBusEvent.UserNameClickEvent event) {
        // Taps within 500 ms of the previous one are ignored; a second tap 300 ms after the first
        // opens nothing.
        if (System.currentTimeMillis() - lBanReqTime < 500L) {
            return;
        }
        lBanReqTime = System.currentTimeMillis();
        // Role 1 means the card is for this user, which uses user card layout type 3; other users
        // get type 2.
        int role = event.udbId == NLoginApi.getUdbId() ? 1 : 0;
        EventTracker.reportEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId.longValue() : 0L, "room_userdetails_up", "");
        UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
        if (userCardApi != null) {
            TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(event.udbId, event.userId, event.name, event.isRoomManager, event.from, false, new TAFUserInfoApi.ChoiseTimeListener() {
                @Override
                public void resultTime(long forbidUid, long time) {
                    EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "live_notalking_click", null);
                    addDisposable(LiveRoomRequests.forbidUserMessage2(forbidUid, LiveConfigProperties.getRoomId(), time)
                            .subscribe(new Consumer<ForbidUserMessageRsp>() {
                                @Override
                                public void accept(ForbidUserMessageRsp forbidUserMessageRsp) throws Exception {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("from", "room");
                                    // Durations under an hour are tracked in minutes, longer ones
                                    // in whole hours: 5400 s is 90 minutes and is tracked as 1.
                                    long minutes = time / 60L;
                                    map.put("duration", minutes < 60L ? "" + minutes : "" + minutes / 60L);
                                    EventTracker.reportLegacyEvent(NLoginApi.getUserInfo().udbUserId, "notalking_completed", map);
                                    NLog.info("OpenLiveRoomActivity", "forbidUserMessage success:" + forbidUserMessageRsp.iCode);
                                    // Code 624 shows the limit message with the user's name;
                                    // otherwise a server error message wins, and only when there
                                    // is none is success shown and a ForbidSpeakEvent posted.
                                    if (forbidUserMessageRsp.iCode == 624) {
                                        ToastUtil2.showToast(String.format(ResourceUtil.getString(OpenLiveRoomActivity.this, R.string.beyond_max_forbid_manager), event.name));
                                    } else if (!TextUtils.isEmpty(forbidUserMessageRsp.sErrorMsg)) {
                                        ToastUtil2.showToast(forbidUserMessageRsp.sErrorMsg);
                                    } else {
                                        ToastUtil2.showToastRes(R.string.forbid_user_success);
                                        EventBusUtil.post(new EBMessage.ForbidSpeakEvent(event.udbId, event.name));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    NLog.info("OpenLiveRoomActivity", "forbidUserMessage error:" + throwable.getMessage());
                                    ErrorHandler.showErrorToast(throwable);
                                }
                            }));
                }
            });

            UserCardLayout userCardLayout = new UserCardLayout(this, role != 0 ? 3 : 2, param);
            String roomId = LiveConfigProperties.getRoomId();
            // An empty room id becomes -1 for the card.
            long roomIdLong = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId).longValue() : -1L;
            UserCardBuilder builder = new UserCardBuilder(event.udbId, roomIdLong)
                    .setAnchorId(NLoginApi.getUdbId())
                    .setLand(!RoomModeManager.getInstance().isPortrait())
                    .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                    .setExtendView(userCardLayout)
                    .setIsMystery(event.isMystery);
            userCardApi.showUserCard(getSupportFragmentManager(), builder);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBottomWebview(BottomWebEvent event) {
        Logger2.info("revenue", "SHOW bottom visibel");
        if (revenueBottomLayout != null) {
            if (event.isShow()) {
                try {
                    // The URL arrives encoded and is decoded as UTF-8; scrolling is allowed only
                    // when the flag, trimmed, is "1".
                    String html = URLDecoder.decode(event.getUrl(), "utf-8");
                    boolean canScroll = !TextUtils.isEmpty(event.getScrollFlag()) && event.getScrollFlag().trim().equals("1");
                    revenueBottomLayout.showUrl(html, canScroll);
                    revenueBottomLayout.setVisibility(View.VISIBLE);
                    Logger2.info("revenue", "SHOW bottom visibel real");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    revenueBottomLayout.setVisibility(View.GONE);
                }
            } else {
                revenueBottomLayout.setVisibility(View.GONE);
            }
        }
        // The PK rank and PK web dialogs are closed on every event, whether the panel is shown or
        // hidden.
        EventBusUtil.post(new EBMessage.ClosePKRankDialog());
        EventBusUtil.post(new EBMessage.ClosePKWebViewDialog());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFullWebview(MusicUrlHolder event) {
        try {
            // The URL is decoded as UTF-8 before opening the full-screen page; a decode failure
            // opens nothing.
            String html = URLDecoder.decode(event.getUrl(), "utf-8");
            RevenueFullWebActivity.start(this, html, "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The screenshot tool: the camera's picture as the room streams it is saved as a png and offered
     * for sharing as the room's screenshot (ScreenShotEvent). Nothing happens while the camera has
     * given no picture yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowScreenShot event) {
        // Only a CameraLiveView as the first child of the camera container can take the shot.
        View camera = cameraFragment != null && cameraFragment.getCameraContainer() != null
                ? cameraFragment.getCameraContainer().getChildAt(0) : null;
        if (camera instanceof CameraLiveView) {
            ((CameraLiveView) camera).takeShot(0, 0, new VideoHandler.TakeShotCallback() {
                @Override
                public boolean onShot(Bitmap bitmap) {
                    if (bitmap == null) {
                        return false;
                    }
                    // The file goes to a nimo_game folder in the app's external files directory,
                    // named by the current time in milliseconds; the callback returns false on
                    // every path.
                    File file = new File(getExternalFilesDir(null), "nimo_game/" + System.currentTimeMillis() + "_screen.png");
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                    EventBusUtil.post(new EBMessage.ScreenShotEvent(file.getPath(), Uri.fromFile(file)));
                    return false;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ScreenShotEvent event) {
        // The share dialog opens only when both the path and the URI are present.
        if (event != null && event.getPath() != null && event.getUri() != null) {
            new StringBuilder().append("jdoe callback path : ").append(event.getPath()).append("      uri : ")
                    .append(event.getUri());
            DialogBuilder.create(this)
                    .setDialogClass(ShareChoiseDialog.class, ShareLinks.getDefaultRoomShareContent(), event.getPath(), event.getUri(), this, "room_screen_shot")
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GetPerssion event) {
        // Runtime permissions exist only from Android M, so older versions do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        if (event.getFrom() == 1) {
            //申请权限
            String perssion = event.getPermission();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && perssion != null) {
                addDisposable(permissionRequester.request(perssion).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            MusicManager.getInstance().loadPlayListMusic();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
            }

        } else {
            //权限申请页面
            long now = System.currentTimeMillis();
            // Otherwise this activity is brought to the front with the permission to ask for, at
            // most once per 1500 ms; onNewIntent performs the request.
            if (now - lastPermissionRequestTime > 1500L) {
                lastPermissionRequestTime = now;
                Intent intent = new Intent(this, OpenLiveRoomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                if (AppInfoUtils.useMediaImagesPermission(this)) {
                    intent.putExtra("request_permission", Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    intent.putExtra("request_permission", Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                startActivity(intent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowTimeBan event) {
        int banId = event.getiBanId();
        // Ban id -1 is also tracked as an end-stream reason "other[-1]".
        if (banId == -1) {
            EventTracker.reportCategoryEvent(NLoginApi.getUdbId(), "endstream", "reason", "reason", "other[" + banId + "]");
        }
        LogManager.log(6, "OpenLiveRoomActivity", "stream finish stopStream banid =" + banId);
        // The ban is reported with code 10086 and the ban id, then the live is stopped and the
        // activity finishes without opening FinishLiveActivity.
        LiveStreamManager.getInstance().reportLiveBroken(10086, banId, "封禁");
        noticeLiveStop();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.OpenLiveFavorLove message) {
        if (liveContainer != null) {
            // Each event sends one love bubble.
            liveContainer.sendLove(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPauseEvent event) {
        if (event != null && pauseTipView != null) {
            if (event.isPause()) {
                showPauseTip(getString(R.string.live_pause_tip), false);
            } else {
                pauseTipView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToInvite event) {
        LinkState linkState = MultiLinkManager.getInstance().getLinkState();
        NLog.info("OpenLiveRoomActivity", "onEventMainThread SytaToInvite,linkState:" + linkState);
        // In MULTI link method the seat invite dialog opens. Otherwise a PK invitation with rank
        // status 1 opens the rank PK dialog, and anything else is converted into a presenter
        // invite for the anchor link dialog.
        if (multiLinkViewModel.getLinkMethod() == LinkMethod.MULTI) {
            ReceiveInviteDialog.newInstance(event.mSeatIndex, event.mInviterInfo).show(getSupportFragmentManager(), null);
        } else {
            //参数转换
            boolean isPkLink = false;
            if (linkState == LinkState.RANDOM_LINK_PK_INVITING || linkState == LinkState.DIRECTIONAL_LINK_PK_INVITING) {
                if (event.mInviterInfo.pkRankInfo.iStatus == 1) {
                    RankPKLinkAcceptInviteDialog.newInstance(event.mInviterInfo).showInActivity(this);
                    isPkLink = true;
                }
            }
            if (!isPkLink) {
                MultiLinkUserInfo userInfo = event.mInviterInfo;
                // Only the inviter's id, room id, name, gender, avatar and country are copied into
                // tInfoA.
                NoticePresenterBeInvite invitePresentRsp = new NoticePresenterBeInvite();
                invitePresentRsp.tInfoA = new PresenterInfo();
                invitePresentRsp.tInfoA.lPresenterId = userInfo.userInfo.getUid();
                invitePresentRsp.tInfoA.lRoomId = userInfo.userInfo.getRoomID();
                invitePresentRsp.tInfoA.sName = userInfo.userInfo.getNickName();
                invitePresentRsp.tInfoA.iSex = userInfo.userInfo.getGender();
                invitePresentRsp.tInfoA.sImageUrl = userInfo.userInfo.getAvatar();
                invitePresentRsp.tInfoA.sCountry = userInfo.userInfo.getCountryCode();
                DialogBuilder.create(this)
                        .setDialogClass(AnchorLinkInviteDialog.class, invitePresentRsp)
                        .show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.TeamSytaToInvite event) {
        TeamInviteBean inviteBean = event.teamInviteBean;
        if (inviteBean != null) {
            // A mode-only change opens the change-mode dialog, "only_link" and "random_only_link"
            // open the point-to-point dialog, and every other content opens the random team link
            // dialog.
            if (inviteBean.getOnlyChangeMode()) {
                // 个人PK转随机 || 随机转个人PK 邀请
                TeamLinkAcceptChangeModeDialog.createWithMode(event.mInviterInfo, event.teamInviteBean.getLinkMode()).showInActivity(this);
            } else if ("only_link".equals(event.teamInviteBean.getLinkContent()) ||
                    "random_only_link".equals(event.teamInviteBean.getLinkContent())) {
                // 点对点连麦 || 随机 点对点连麦邀请
                AnchorLinkAcceptInviteDialog.newInstance(event.mInviterInfo, event.teamInviteBean).showInActivity(this);
            } else {
                // 随机连麦邀请
                TeamLinkAcceptInviteDialog.create(event.mInviterInfo, event.teamInviteBean).showInActivity(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowGameAnimationEvent gameAnimationEvent) {
        // Nulled by closeLiveRoom, so animations stop once the room is closing.
        if (gameContainer == null) {
            return;
        }

        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        // The helper comes from AgoraManager, not the field. Without interaction, only this
        // anchor's own animation is shown, as mode 1 at the game container centre.
        if (!sdkHelper.isInteractionStarted() && gameAnimationEvent.info.showUid == NLoginApi.getUdbId()) {
            GameResultEvent gameResultEvent = new GameResultEvent();
            gameResultEvent.liveMode = 1;
            gameResultEvent.showGameAnimInfo = gameAnimationEvent.info;
            gameResultEvent.centerPoint = ViewUtil.getViewCenter(gameContainer);
            gameContainer.showGameResult(gameResultEvent);
        } else {
            // In ANCHOR mode with a camera fragment, mode 2 is used; in any other case nothing is
            // shown.
            if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
                Logger2.verbose("GameManager-->", "ShowInteraction.InteractionMode.ANCHOR");
                if (cameraFragment != null) {
                    ViewGroup centerView;
                    Point centerPoint;
                    GameResultEvent gameResultEvent = new GameResultEvent();
                    gameResultEvent.liveMode = 2;
                    //如果自己的动画，放置在另外一边
                    if (gameAnimationEvent.info.showUid == NLoginApi.getUdbId()) {
                        centerView = cameraFragment.getCameraContainer();
                        centerPoint = ViewUtil.getViewCenter(centerView);
                        // This anchor's own animation goes to the left half: a camera container
                        // centred at x 540 places it at 270.
                        centerPoint.x /= 2;
                    } else {
                        centerView = giftAnimContainer;
                        centerPoint = ViewUtil.getViewCenter(centerView);
                        // The other anchor's animation is centred on the gift container
                        // horizontally and at half the screen height.
                        centerPoint.y = ViewUtil.getScreenHeight(App.get()) / 2;
                    }
                    gameResultEvent.centerPoint = centerPoint;
                    if (centerView != null) {
                        gameResultEvent.showGameAnimInfo = gameAnimationEvent.info;
                        gameContainer.showGameResult(gameResultEvent);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.StartFingerGuessGame game) {
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        // Without interaction the game starts locally. In ANCHOR mode it is requested against the
        // linked anchor's room, and only when one is known; in AUDIENCE it starts locally, and
        // other modes do nothing.
        if (!sdkHelper.isInteractionStarted()) {
            GameManager.getInstance().startFingerGuessingGame();
            return;
        }

        if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            if (MultiLinkManager.getInstance().getDoubleLinkerInfo() != null) {
                GameManager.getInstance().requestFingerGuessingGame(MultiLinkManager.getInstance().getDoubleLinkerInfo().userInfo.getRoomID());
            }
        } else if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.AUDIENCE) {
            GameManager.getInstance().startFingerGuessingGame();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.StartDiceGame game) {
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        // Dispatched the same way as the finger-guessing game, for dice.
        if (!sdkHelper.isInteractionStarted()) {
            GameManager.getInstance().startDiceGame();
            return;
        }

        if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            if (MultiLinkManager.getInstance().getDoubleLinkerInfo() != null) {
                GameManager.getInstance().requestDiceGame(MultiLinkManager.getInstance().getDoubleLinkerInfo().userInfo.getRoomID());
            }
        } else if (sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.AUDIENCE) {
            GameManager.getInstance().startDiceGame();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.WishResultEvent event) {
        ItemTallyInfoNotify info = event.info;
        if (info == null) return;
        // An open dialog queues the new result; otherwise a new one opens on the activity at the
        // top of the stack, which may not be this one.
        if (wishResultDialog != null && wishResultDialog.isShowing()) {
            wishResultDialog.enqueueNotify(info);
        } else {
            wishResultDialog = (WishResultDialog) DialogBuilder.create(ActivityStack.getInstance().top())
                    .setDialogClass(WishResultDialog.class, info)
                    .show();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowBgmDialog event) {
        // Sticky, so a request posted with postSticky before this activity registered is still
        // delivered.
        MusicManager.getInstance().showBGMDialog(OpenLiveRoomActivity.this);
    }

    /**
     * The multi-link and PK panels: the link dialogs, the PK button, the link guide and the team cards
     * post these events and the dialog manager opens the panel each one names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPKDialog event) {
        multiLinkDialogManager.showLinkDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowAction event) {
        multiLinkDialogManager.showActionFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowInviteToAction event) {
        multiLinkDialogManager.showActionFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowSearchToAction event) {
        multiLinkDialogManager.showActionFragment();
    }

    /**
     * Back from the multi-link search to the invite page that opened it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowSearchToInvite event) {
        multiLinkDialogManager.showInviteFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowAnchorLinkUserListDialog event) {
        multiLinkDialogManager.showUserListDialog(event.randomMatch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowAnchorLinkUserListV2Dialog event) {
        multiLinkDialogManager.showUserListV2Dialog(event.randomMatch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowRandomLinkMatch event) {
        // A missing duration is passed as 0.
        multiLinkDialogManager.showRandomMatch(event.duration != null ? event.duration : 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowRandomLinkMatchV2 event) {
        multiLinkDialogManager.showRandomMatchV2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowInviteSetting event) {
        multiLinkDialogManager.showInviteSetting(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPKRule event) {
        multiLinkDialogManager.showPkRuleDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPKSetting event) {
        multiLinkDialogManager.showPkSetting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPKScoreSetting event) {
        multiLinkDialogManager.showPkSettingScore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowRecord event) {
        multiLinkDialogManager.showRecordFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowSearch event) {
        multiLinkDialogManager.showSearchFragment(event.srcName, event.linkMethod);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPKConsequentWins event) {
        multiLinkDialogManager.showConsequentWinsDialog(event.consecutiveWins);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowTeamLinkSearch event) {
        multiLinkDialogManager.showTeamSearch(event.mode, event.srcName);
    }

    /**
     * A team member's tap on the team card (the leader's opens the invite list).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowTeamLinkState event) {
        multiLinkDialogManager.showTeamMemberState();
    }

    /**
     * A seat id asks for the invite page of that seat; otherwise the team invite dialog (showSearch)
     * or the solo PK invite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowInviteList event) {
        // Seat 0 counts as a seat; when none of the three conditions holds nothing opens.
        if (event.seatId >= 0) {
            multiLinkDialogManager.showInviteDialog(event.seatId);
        } else if (event.showSearch) {
            multiLinkDialogManager.showTeamInvite();
        } else if (event.showInvite) {
            multiLinkDialogManager.showInviteUserPk();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LockLiveTypeChangeRequestEvent message) {
        // A type-three live asks first: cancelling keeps the common change dialog, closing forces
        // the paid change, and confirm or error leave the type as it is.
        if (drabeTiaModule.isLiveTypeThree()) {
            DrabeTiaMgr.Companion.getInstance()
                    .checkStopPayLive(OpenLiveRoomActivity.this, new OnPayLiveStopListener() {
                        @Override
                        public void onCancel() {
                            changeLiveType(message, DrabeTiaHelper.LiveChangeConfirmDialogType.COMMON_CHANGE);
                        }

                        @Override
                        public void onClose() {
                            changeLiveType(message, DrabeTiaHelper.LiveChangeConfirmDialogType.FORCE_CHANGE_PAY);
                        }

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onError() {

                        }
                    }, false);
        } else {
            changeLiveType(message, DrabeTiaHelper.LiveChangeConfirmDialogType.COMMON_CHANGE);
        }
    }

    @Subscribe
    public void onLiveSendPatEvent(LiveSendPatEvent event) {
        // A null event sends no request.
        if (event == null) {
            return;
        }
        addDisposable(LiveRoomRequests.sendPat(event.getToUserUdbUserId())
                .subscribe(
                        new Consumer<NSResponse<SendPatRsp>>() {
                            @Override
                            public void accept(NSResponse<SendPatRsp> sendPatRspNSResponse) throws Exception {
                                if (sendPatRspNSResponse == null || sendPatRspNSResponse.getData() == null) {
                                    return;
                                }
                                // Success tracks the pat with the recommend reason, or an empty
                                // one; a failure shows the server message only when it is not
                                // empty.
                                if (sendPatRspNSResponse.getData().iCode == 0) {
                                    // 成功
                                    if (event != null) {
                                        Map<String, String> params = new HashMap<>();
                                        params.put("user_uid", String.valueOf(event.getToUserUdbUserId()));
                                        if (!TextUtils.isEmpty(event.getRecommendReason())) {
                                            params.put("recommend_reason", event.getRecommendReason());
                                        } else {
                                            params.put("recommend_reason", "");
                                        }

                                        DataReportManager.getInstance().reportEvent("click/liveroom_pat_tips", params);
                                    }
                                } else {
                                    String msg = sendPatRspNSResponse.getData().sMessage;
                                    if (!msg.isEmpty()) {
                                        ToastUtil2.showToast(msg);
                                    }
                                }
                                Logger2.trace("LiveRoomActivity onLiveSendPatEvent sendPat: " + sendPatRspNSResponse.getCode());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger2.trace("LiveRoomActivity onLiveSendPatEvent sendPat: error");
                            }
                        }));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        Logger2.info("OpenLiveRoomActivity", "onNewIntent");
        // Set by the relaunch in the GetPerssion handler; the result of the permission request is
        // not used.
        String request_permission = intent.getStringExtra("request_permission");
        if (!TextUtils.isEmpty(request_permission)) {
            if (request_permission.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                addDisposable(permissionRequester.request(Manifest.permission.READ_MEDIA_IMAGES)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                aBoolean.booleanValue();
                            }
                        }));
            } else if (request_permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                addDisposable(permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                aBoolean.booleanValue();
                            }
                        }));
            }
        }

        // A pick-me extra opens the pick-me invite with the given invite code.
        if (intent.getBooleanExtra("pickme_show", false)) {
            ShareHelper.INSTANCE.showPickMeInvite(intent.getStringExtra("inviteCode"));
        }
    }

    private void reportStreamClarity() {
        HashMap<String, String> param = new HashMap<>();
        // Definition 3 is tracked as clarity 1 and any other as 0.
        int level = (LiveConfigProperties.getShowDefinition() == 3) ? 1 : 0;
        param.put("type", "" + level);
        EventTracker.reportLegacyEvent(NLoginApi.getUdbId(), "streamer/show/clarity/golive", param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishPopupNotify(WishPopupNotify wishPopupNotify) {
        // Only popups addressed to the current user act: action 0 opens the wish update dialog,
        // action 1 posts the recommend event, and any other action does nothing.
        if (wishPopupNotify != null && wishPopupNotify.lUid == UserMgr.getInstance().getUserUdbId()) {
            if (wishPopupNotify.iPopupAction == 0) {
                DialogBuilder.create(OpenLiveRoomActivity.this)
                        .setDialogClass(AnchorWishUpdateDialog.class)
                        .show();
            } else if (wishPopupNotify.iPopupAction == 1) {
                EventBusUtil.post(new EBMessage.ShowWishRecommendDialog());
            }
        }
    }
}
