/*
 * Runs the anchor's voice-room live screen, from the `BeginLiveParam` it is started with until the
 * live ends. `onCreate` reads that parameter, creates the fragments, builds the `SDKHelper` in
 * `startSdk`, and then joins the mic channel through `initData`. That order matters: the helper
 * registers `infoFragment` as a listener, and the join needs the helper. A successful join either
 * swaps in `infoFragment` at once or plays a start animation that swaps it in when it ends. After
 * that, a once-a-second timer feeds the elapsed time to the fragment through `uiHandler`. EventBus
 * events, dispatcher packets, SDK callbacks and server notices all lead to the same close dialog,
 * `finishLive` or `skipFinishLive` exits, which tell the server the live has stopped.
 */
package com.dallevex.nimogameassist.voice_room.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.EventTracker;
import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.component.music_impl.manager.MusicManager;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;
import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.api.IConnectStateListener;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.beauty.view.IShowBeautyView;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.openlive.IOpenRoomListener;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.container.CoverContainer;
import com.dallevex.nimogameassist.revenue.RevenueFullWebActivity;
import com.dallevex.nimogameassist.revenue.view.RevenueBottomFrameLayout;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.FinishLiveActivity;
import com.dallevex.nimogameassist.ui.openlive.LivingGiftEffectFragment;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveGestureFragment;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;
import com.dallevex.nimogameassist.utils.ShareUtils;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.fragment.LantaRenInfoFragment;
import com.dallevex.nimogameassist.voice_room.fragment.LantaRenSeatFragment;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.LiveEndNotice;
import com.calnorel.wup.nimobase.StreamPushAddr;

import concurrent.TaskExecutor;
import definition.DefinitionManager;
import app.dispatch.Dispatcher;
import errorhandling.ErrorHandler;
import agora.dispatch.SeldaZoEventHandler;
import app.feedback.FeedbackReporter;
import app.music.MusicUrlHolder;
import gift2.GiftRecordManager;
import layout.MicInteractionConfig;
import io.reactivex.functions.Consumer;
import language.LanguageUtils;
import app.level.LevelManager;
import app.push2.OpenLiveApi;
import livelink.LiveLinkUtils;
import app.liveroom.LiveRoomRequests;
import log.core.LogManager;
import app.log2.Logger2;
import app.monitor2.LiveStreamManager;
import app.monitor2.MonitorRegistry;
import msgstatus.HandlerMessage;
import app.notice.SystemNoticeDispatcher;
import biz.melvirex.BizPushProxy;
import webevent.BottomWebEvent;
import app.chat.emotion.EmotionDialogManager;
import app.chat.emotion.LantaRenManager;
import roomsettings.RoomSettingsHolder;
import app.rx.RxUtils;
import app.shareurl.ShareLinks;
import app.smooth.SmoothMonitor;
import streamstats.StreamStatsDetail;
import lantaren.events.LantaRenEventAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the channel, stream state, SDK errors, network and connection
 * callbacks, as the open-room listener of the info fragment, and as the dispatcher handler for
 * `HandlerMessage` packets.
 */
public class LantaRenActivity extends BaseAppCompatActivity implements IDistribute, IChannelListener, IStreamStateListener,
        IOpenRoomListener, IAgoraErrorListener, INetworkListener, IConnectStateListener {

    /**
     * Created or recovered in `restoreFragments` and registered as an SDK listener in `startSdk`,
     * so it must exist before `startSdk` runs. It is attached to the `live_sub_fragment_view`
     * container only after the start animation ends, or at once in anchor mode.
     */
    private LantaRenInfoFragment infoFragment;
    private LantaRenSeatFragment seatFragment;
    private OpenLiveGestureFragment gestureFragment;
    private LivingGiftEffectFragment giftEffectFragment;
    private LinearLayout loadingLayout, startLayout;
    private LottieAnimationView startAnimView, loadingAnimView;
    private TextView pauseText, durationText;
    private TextView titleText, subtitleText;
    private ImageButton closeButton;
    private View backgroundView;
    private RevenueBottomFrameLayout revenueBottomLayout;

    /**
     * Counted up by the timer task once per tick, and passed to the feedback report when the
     * activity is destroyed.
     */
    private int elapsedSeconds = 0;
    /**
     * Makes `onResume` skip the user-event report on the first resume, so only a return from the
     * background is reported.
     */
    private boolean firstResume = true;
    /**
     * Time of the last user-card request, used to drop repeated name clicks that arrive within 500
     * ms.
     */
    private long lastBanDialogTime = 0;
    /**
     * True when the activity was re-created from saved state; the start animation is then not
     * replayed, because the timer and fragments are already restored.
     */
    private boolean restoredFromState = false;
    /**
     * Lets only the first successful channel join drive the start-screen transition; later rejoins
     * skip it.
     */
    private boolean firstConnect = true;
    /**
     * Time of the last self-relaunch for a storage-permission request, used to throttle such
     * relaunches to one per 1500 ms.
     */
    private long lastPermissionRequestTime;
    private OpenLiveGesture gesture;
    /**
     * Handle of the repeating elapsed-time task; non-null means the timer is running, which keeps
     * `startElapsedTimer` from scheduling a second task.
     */
    private Future timerFuture;
    private LiveRoomToolsViewModel toolsViewModel;
    /**
     * Set in `buildJoinParam` to the URL built from the first push address, or left as the
     * `MicInfo` default when there is none.
     */
    private String pushUrl = "";

    /**
     * `closeDialog` is re-created after it is dismissed, while `endLiveDialog` is never cleared,
     * so only the first end-of-live notice of this activity shows a dialog.
     */
    private BaseDialog closeDialog, endLiveDialog;
    private Intent intent;

    private BeginLiveParam openLiveParam;
    private SDKHelper sdkHelper;

    private static final String[] inviteTypes = new String[]{"top_ava_invite", "top_list_invite", "rank_invite", "no_list_invite", "public_invite", "mic_waitting_accept"};
    /**
     * Keep the join and the first publish from being reported more than once per activity, even
     * when the SDK calls back again after a reconnect.
     */
    private boolean joinReported = false;
    private boolean pushReported = false;

    /**
     * Builds a fresh info fragment and hooks this activity up as its open-room listener; used on a
     * first start and when no saved instance is found under its tag.
     */
    private void initInfoFragment() {
        infoFragment = new LantaRenInfoFragment();
        infoFragment.setOpenRoomListener(this);
        // The public messages go into the fragment's pk_container when its view is created.
        infoFragment.initMessageView(this);
    }


    /**
     * Starts this screen with the begin-live parameter as a serializable extra; `parseIntentParam`
     * reads it back with the same key string, spaces included, so the two must match exactly.
     */
    public static void launch(Context context, BeginLiveParam param) {
        Intent intent = new Intent(context, LantaRenActivity.class);
        intent.putExtra(" open_live_param_key", param);
        context.startActivity(intent);
    }

    /**
     * Marks the start of the stream and of the live in preferences, then joins the channel; it
     * needs `sdkHelper`, so it runs after `startSdk`.
     */
    private void initData() {
        LiveStreamManager.getInstance().reportStreamStart();
        gesture = new OpenLiveGesture();
        GalneNexPrefs.liveStarted.set(Boolean.TRUE);
        startJoinChannel();
    }

    /**
     * Schedules a task with no initial delay and a 1000 ms period that increments `elapsedSeconds`
     * and posts the formatted time to `uiHandler`. It is called from the animation end, the
     * anchor-mode join and the restore path; the null check on `timerFuture` keeps a single timer,
     * and nothing is started once the activity is finishing.
     */
    private void startElapsedTimer() {
        if (timerFuture == null && !isFinishing()) {
            timerFuture = TaskExecutor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    elapsedSeconds++;
                    String formatted = TimeUtils2.formatHms(elapsedSeconds);
                    // Reads the field into a local first, because `onDestroy` sets `uiHandler` to
                    // null while this task may still be running on another thread.
                    Handler handler = uiHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, formatted).sendToTarget();
                    }
                }
            }, 0L, 1000L);
        }
    }

    /**
     * Wires the start animation and the close button; it must run after `initViews` has looked up
     * these views.
     */
    private void setListener() {
        startAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The loading spinner gives way as soon as the start animation begins, so the two
                // are never shown together.
                if (loadingAnimView != null) {
                    loadingAnimView.cancelAnimation();
                    loadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the start animation finishes, hides the start layout, puts `infoFragment`
                // into the sub-fragment container under the tag `restoreFragments` looks up, hands
                // it the SDK helper, and starts the timer.
                if (getSupportFragmentManager() != null) {
                    startLayout.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.live_sub_fragment_view, infoFragment, "open_live_fragment");
                    infoFragment.setSdkHelper(sdkHelper);
                    // Commits allowing state loss, because the animation may end after the
                    // activity has saved its state.
                    transaction.commitAllowingStateLoss();
                    startElapsedTimer();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button does not end the live itself. It posts an event that
                // `onEventMainThread(OpenLiveRoomClose)` receives, so that path and the back key
                // share one confirmation dialog.
                EventBusUtil.post(new EBMessage.OpenLiveRoomClose());
            }
        });
    }

    /**
     * Builds the `MicInfo` used both as the publish config in `startSdk` and as the join parameter
     * in `startJoinChannel`. With no `openLiveParam`, an empty `MicInfo` is returned.
     */
    private com.dallevex.nimogameassist.agora.model.MicInfo buildJoinParam() {
        MicInfo micInfo = new MicInfo();
        if (openLiveParam != null) {
            micInfo.setSessionId(NLoginApi.getUserUdbId());
            micInfo.setUid(GalneNexPrefs.roomId.get());
            micInfo.setStartTime(NLoginApi.getUserUdbId());
            micInfo.setNickname(null);
            // Only the first push address is used; its base URL and stream key are concatenated.
            // For example, a base ending in a slash plus a key gives the full push URL, which is
            // stored both in the avatar field and in `pushUrl`.
            if (!FP.isEmpty(openLiveParam.getBeginLiveInfo().vPushAddr)) {
                StreamPushAddr vPushAddr = openLiveParam.getBeginLiveInfo().vPushAddr.get(0);
                if (vPushAddr != null) {
                    micInfo.setAvatarUrl(vPushAddr.sUrlBase + vPushAddr.sStreamKey);
                }
            }
            pushUrl = micInfo.getAvatarUrl();
            // The transcoding values come from the layout preset for the current show definition
            // and orientation, and are copied into the resolution fields exactly as assigned
            // below.
            VideoLayoutTranscoding transcoding = VideoLayoutPresets.Builder.createForLayoutType(LiveConfigProperties.getShowDefinition(), RoomModeManager.getInstance().isPortrait()).getTranscoding();
            MicInfo.VideoResolution videoResolution = new MicInfo.VideoResolution();
            videoResolution.padding = transcoding.getVideoFramerate();
            videoResolution.maxHeight = transcoding.getVideoBitrate();
            videoResolution.width = transcoding.getHeight();
            videoResolution.height = transcoding.getWidth();
            micInfo.setResolution(videoResolution);
        }
        return micInfo;
    }

    /**
     * Collects the room id, the login token, the udb id, the user id and the orientation flag that
     * `AgoraManager` receives when the helper is created.
     */
    private ChannelStats buildInteractionParam() {
        ChannelStats channelStats = new ChannelStats();
        channelStats.setJitter(GalneNexPrefs.roomId.get());
        // Falls back to an empty token when no user info is loaded.
        channelStats.setLabel(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().token : "");
        channelStats.setUploadBytes(NLoginApi.getUserUdbId());
        channelStats.setDownloadBytes(NLoginApi.getUserId());
        channelStats.setEnabled(RoomModeManager.getInstance().isPortrait());
        return channelStats;
    }

    /**
     * Reads the begin-live parameter. A failed cast or a missing extra leaves `openLiveParam`
     * null, and a missing intent returns early with it null.
     */
    private void parseIntentParam() {
        this.intent = getIntent();
        if (intent == null) {
            return;
        }
        try {
            openLiveParam = (BeginLiveParam) this.intent.getSerializableExtra(" open_live_param_key");
        } catch (Exception ignored) {
        }
        // On the QA channel a missing parameter crashes at once. Otherwise `finish()` only
        // schedules the close and `onCreate` keeps running, which is why later steps check
        // `openLiveParam` for null.
        if (openLiveParam == null) {
            if (SystemUtil.isQaChannel()) {
                throw new NullPointerException("mOpenLiveParam is null");
            }
            finish();
        }
    }

    /**
     * Records the join command with the stream monitor before asking the helper to join with a
     * freshly built `MicInfo`.
     */
    private void startJoinChannel() {
        LiveStreamManager.getInstance().onCommand("join_channel");
        joinWithParam(buildJoinParam());
    }

    /**
     * Overload that joins without a completion callback.
     */
    private void joinWithParam(MicInfo micInfo) {
        joinWithParam(micInfo, null);
    }

    /**
     * Needs `sdkHelper` to be created by `startSdk` first; otherwise this call throws.
     */
    private void joinWithParam(MicInfo micInfo, SDKHelper.Callback callback) {
        sdkHelper.joinMicChannel(micInfo, callback);
    }

    /**
     * Chooses between re-creation and a first start. On re-creation the fragment manager has
     * already restored the tagged fragments, so each is looked up by tag and reused, and only the
     * missing ones are created. On a first start, all four are created, and the gesture and
     * gift-effect fragments are added right away. In both cases the seat fragment is added later
     * by `showSeatFragment`, and the info fragment by the animation or join path.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoredFromState = true;
            // A restored info fragment keeps its state but loses its listener reference, so the
            // listener is set again here.
            Fragment infoFrag = getSupportFragmentManager().findFragmentByTag("open_live_fragment");
            if (infoFrag instanceof LantaRenInfoFragment) {
                this.infoFragment = (LantaRenInfoFragment) infoFrag;
                infoFragment.setOpenRoomListener(this);
            } else {
                initInfoFragment();
            }
            Fragment seatFrag = getSupportFragmentManager().findFragmentByTag("voice_room_seat_fragment");
            if (seatFrag != null && seatFrag instanceof LantaRenSeatFragment) {
                this.seatFragment = (LantaRenSeatFragment) seatFrag;
            } else {
                this.seatFragment = new LantaRenSeatFragment();
            }
            // The gesture and gift-effect fragments are added in this method because no other path
            // adds them.
            Fragment gestureFrag = getSupportFragmentManager().findFragmentByTag("open_live_gesture_fragment");
            if (gestureFrag != null && gestureFrag instanceof OpenLiveGestureFragment) {
                this.gestureFragment = (OpenLiveGestureFragment) gestureFrag;
            } else {
                this.gestureFragment = new OpenLiveGestureFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.live_gesture_fragment_view, gestureFragment, "open_live_gesture_fragment");
                transaction.commitAllowingStateLoss();
            }

            Fragment giftFrag = getSupportFragmentManager().findFragmentByTag("open_live_gift_effect_fragment");
            if (giftFrag != null && giftFrag instanceof LivingGiftEffectFragment) {
                this.giftEffectFragment = (LivingGiftEffectFragment) giftFrag;
            } else {
                this.giftEffectFragment = new LivingGiftEffectFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_live_gift_effect, giftEffectFragment, "open_live_gift_effect_fragment");
                transaction.commitAllowingStateLoss();
            }
            // A restored screen skips the start animation, so the loading view is hidden and the
            // timer is resumed directly.
            if (loadingAnimView != null) {
                loadingAnimView.cancelAnimation();
                loadingLayout.setVisibility(View.GONE);
            }

            // `elapsedSeconds` is not saved, so after a re-creation the count restarts from zero.
            startElapsedTimer();
        } else {
            // `restoredFromState` false lets `onJoinChannelSuccess` play the start animation for a
            // fresh start.
            restoredFromState = false;
            initInfoFragment();
            this.seatFragment = new LantaRenSeatFragment();
            this.gestureFragment = new OpenLiveGestureFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.live_gesture_fragment_view, gestureFragment, "open_live_gesture_fragment");
            transaction.commitAllowingStateLoss();
            FragmentTransaction giftTransaction = getSupportFragmentManager().beginTransaction();
            this.giftEffectFragment = new LivingGiftEffectFragment();
            giftTransaction.replace(R.id.fl_live_gift_effect, giftEffectFragment, "open_live_gift_effect_fragment");
            giftTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * Creates the voice-mode SDK helper for this room and registers the listeners. Stream name,
     * live id and push URL come from the begin-live info, and stay empty or zero without
     * `openLiveParam`.
     */
    private void startSdk() {
        String stream = "";
        String share = "";
        long streamer = 0;
        if (openLiveParam != null) {
            stream = openLiveParam.getBeginLiveInfo().sStreamName;
            streamer = openLiveParam.getBeginLiveInfo().lLiveId;
            if (!FP.isEmpty(openLiveParam.getBeginLiveInfo().vPushAddr)) {
                StreamPushAddr vPushAddr = openLiveParam.getBeginLiveInfo().vPushAddr.get(0);
                if (vPushAddr != null) {
                    share = vPushAddr.sUrlBase + vPushAddr.sStreamKey;
                }
            }
        }
        boolean isPortrait = RoomModeManager.getInstance().isPortrait();

        final String region = LocaleUtil.RegionHelper.getRegion();
        final String language = AppInfoUtils.getLanguage();
        // Recording the definition name for monitoring is best effort; a failed lookup is printed
        // and does not stop the SDK setup.
        try {
            LiveStreamManager.getInstance().getInfoStats().setDefinition(DefinitionManager.getInstance().getDefinition(LiveConfigProperties.getShowDefinition(), isPortrait).getShowName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses voice interaction mode; the value 8 and the push URL are passed through as given.
        MicInteractionConfig micInteractionConfig = new MicInteractionConfig(this, LiveConfigProperties.getShowDefinition(), stream,
                isPortrait, ShowInteraction.InteractionMode.VOICE, 8, share, streamer);

        // Both this activity and `infoFragment` listen to the helper, and the fragment also
        // listens to its mic manager, so `infoFragment` must already exist here.
        sdkHelper = AgoraManager.getInstance().createHelper(micInteractionConfig, buildInteractionParam());
        sdkHelper.addListener(this);
        sdkHelper.addListener(infoFragment);
        sdkHelper.setMonitorHandler(new SeldaZoEventHandler(false));
        sdkHelper.getMicManager().addListener(infoFragment);
        // The same `MicInfo` shape is built again in `startJoinChannel`; both calls rebuild it
        // from current preferences.
        sdkHelper.setPublishConfig(buildJoinParam());
        LantaRenManager.getInstance().start();

    }

    /**
     * Returns 1000 for every command.
     */
    @Override
    public int priority(String cmd) {
        return 1000;
    }

    /**
     * Marks each `HandlerMessage` packet as handled without doing anything else with it; other
     * packet types are left unmarked for other handlers.
     */
    @Override
    public void handlerPacket(long streamId, Object packet, Result outputResult) {
        if (packet instanceof HandlerMessage) {
            outputResult.isHandler = true;
        }
    }


    /**
     * Looks up the views, restores or creates the fragments, and places the close button. It must
     * run before `setListener`, `startSdk` and `showSeatFragment`, which use what it sets up.
     */
    private void initViews(Bundle saveBundle) {
        backgroundView = findViewById(R.id.live_open_live_activity_background);
        revenueBottomLayout = (RevenueBottomFrameLayout) findViewById(R.id.revenue_bottom_layout);
        startAnimView = findViewById(R.id.start_loading_view);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingAnimView = findViewById(R.id.loading_view);
        startLayout = findViewById(R.id.start_loading_layout);
        titleText = findViewById(R.id.text_view_title);
        subtitleText = findViewById(R.id.text_view_subtitle);
        closeButton = findViewById(R.id.button_close);
        pauseText = findViewById(R.id.text_view_pause);
        durationText = findViewById(R.id.text_view_duration);

        // Fragment setup depends on whether `saveBundle` is null, that is, whether this is a
        // re-creation.
        restoreFragments(saveBundle);

        // The duration text is visible only on the QA channel, where onPublishStatus also writes
        // the protocol name into it.
        if (SystemUtil.isQaChannel()) {
            durationText.setVisibility(View.VISIBLE);
        } else {
            durationText.setVisibility(View.GONE);
        }

        // The cast assumes the close button sits in a `RelativeLayout`. In portrait, its top
        // margin clears the status bar plus 5 dp; in landscape it is a fixed 18 dp.
        if (closeButton.getLayoutParams() != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            if (RoomModeManager.getInstance().isPortrait()) {
                lp.topMargin = SystemUtil.getStatusBarHeight(this) + DisplayUtil.dpToPx(App.get(), 5.0f);
            } else {
                lp.topMargin = DisplayUtil.dpToPx(App.get(), 18.0f);
            }
            // The 10 dp side margin goes on the right for left-to-right layouts and on the left
            // for right-to-left ones, so the button keeps to the trailing edge.
            if (!CommonUtil2.isRtlConfig(App.get())) {
                lp.rightMargin = DisplayUtil.dpToPx(App.get(), 10.0f);
            } else {
                lp.leftMargin = DisplayUtil.dpToPx(App.get(), 10.0f);
            }
            closeButton.setLayoutParams(lp);
        }
    }

    /**
     * Required by the channel listener interface; this screen does nothing on connection-state
     * changes.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    /**
     * Runs on every successful join. It flags the tools view model, records which SDK is in use (2
     * for hysdk, 1 otherwise) and reports the go-live event. The start-screen transition itself
     * happens only on the first join.
     */
    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        toolsViewModel.setFlag(true);
        LiveStreamManager.getInstance().setStreamSdkType(sdkHelper.isUsingHysdk() ? 2 : 1);
        // The join is reported to stream monitoring once, with the current time as the start, so
        // the measured duration is near zero.
        if (!joinReported) {
            reportStreamEvent("join_channel", System.currentTimeMillis(), 0);
            joinReported = true;
        }
        // Labels the event with the definition (2 gives "480P", any other value gives "720P"), the
        // cover flag, and whether the title differs from the auto-created room name.
        EventTracker.reportLiveGoLiveSuccess(NLoginApi.getUserUdbId(),
                LiveConfigProperties.getShowDefinition() == 2 ? "480P" : "720P",
                CoverContainer.hasCoverImage ? "has_cover" : "no_cover",
                LiveConfigProperties.getShowLastLiveName().equals(LiveConfigProperties.autoCreateRoomName()) ? "no_title" : "has_title");

        // Later joins, after reconnects, return here so the fragment swap and the animation do not
        // repeat.
        if (!firstConnect) {
            return;
        }
        firstConnect = false;
        // Anchor mode skips the start animation and performs the same swap as the animation-end
        // listener, posted to the main thread because this callback comes from the SDK.
        if (sdkHelper != null && sdkHelper.getInteractionMode() == ShowInteraction.InteractionMode.ANCHOR) {
            RxUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getSupportFragmentManager() != null) {
                                                if (loadingAnimView != null) {
                                                    loadingAnimView.cancelAnimation();
                                                    loadingLayout.setVisibility(View.GONE);
                                                }
                                                startLayout.setVisibility(View.GONE);
                                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                                transaction.replace(R.id.live_sub_fragment_view, infoFragment, "open_live_fragment");
                                                infoFragment.setSdkHelper(sdkHelper);
                                                transaction.commitAllowingStateLoss();
                                                startElapsedTimer();
                                            }
                                        }
                                    }
            );
        } else {
            // Other modes show the start layout and play the animation once. Its end listener then
            // adds `infoFragment` and starts the timer; restored screens skip this because
            // `restoreFragments` already did it.
            if (!restoredFromState) {
                RxUtils.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                startLayout.setVisibility(View.VISIBLE);
                                                startAnimView.setRepeatCount(0);
                                                startAnimView.playAnimation();
                                            }
                                        }
                );
            }
        }
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onUserOffline(long uid, int reason) {
    }

    public OpenLiveGesture getGesture() {
        return this.gesture;
    }

    /**
     * `RxUtils.runOnMainThread` posts the text change so the view is touched on the main thread;
     * outside the QA channel the protocol is ignored.
     */
    @Override
    public void onPublishStatus(final int protocol) {
        if (SystemUtil.isQaChannel()) {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    durationText.setText(LiveLinkUtils.getProtocolName(protocol));
                }
            });
        }
    }

    /**
     * The first publish callback reports the push result and asks the monitor for push-stream
     * info. The stream type is 2 for hysdk, 1 for the other SDK and 0 when no helper exists. Any
     * positive error is also tracked on every call, with the URL.
     */
    @Override
    public void onStreamPublished(String url, int error) {
        if (!pushReported) {
            reportStreamEvent("stream_push", System.currentTimeMillis(), error);
            LiveStreamManager.getInstance().onCommand("get_push_stream_info");
            int streamType = sdkHelper != null ? sdkHelper.isUsingHysdk() ? 2 : 1 : 0;
            LiveStreamManager.getInstance().reportEvent(error, 0, "", streamType);
            pushReported = true;
        }
        // Error zero means success and only positive codes are tracked; reporting failures are
        // swallowed so a callback never throws.
        if (error > 0) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(error));
                map.put("text", url);
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "live_room_stream_published_error", map);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
    }

    /**
     * Re-applies the saved language first, then routes request 10011 to the share callback manager
     * and counts a successful 10012 result as share type 7. Any exception is printed and
     * swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            LanguageUtils.setLanguage(LanguageUtils.getSettingLanguage(), false);
            if (requestCode == 10011 && ShareUtils.getCallbackManager() != null) {
                ShareUtils.getCallbackManager().onActivityResult(requestCode, resultCode, data);
            }
            if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
                ShareUtils.reportShareSuccess(7);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A visible bottom web panel is closed first; only when it is hidden does back go to the
     * default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
            revenueBottomLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Keeps the screen awake for the whole live; called before `super.onCreate`, and a failure to
     * add the flag is ignored.
     */
    private void keepScreenOn() {
        try {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The order of steps matters. The intent must be parsed before the views, the views and
     * fragments must exist before the SDK helper registers them, and the helper must exist before
     * `initData` joins the channel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        keepScreenOn();
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setContentView(R.layout.activity_voice_room);

        try {
            // Business type 2 is stored in preferences before anything else reads it; a failure is
            // printed and setup continues.
            GalneNexPrefs.businessType.set(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must be set before a join callback can reach `onJoinChannelSuccess`, which writes to
        // this view model.
        toolsViewModel = ViewModelProviders.of(this).get(LiveRoomToolsViewModel.class);
        parseIntentParam();
        EventBusUtil.registerIfAbsent(this);
        // Passing the saved state decides between restoring and creating the fragments.
        initViews(savedInstanceState);
        Dispatcher.register(HandlerMessage.class, this);
        setListener();
        startSdk();
        // Uses `seatFragment` from `restoreFragments`, so it runs after `initViews`.
        showSeatFragment();
        // Subscribes to the room's push channel, and sends the welcome notice each time the
        // connection succeeds.
        BizPushProxy.getInstance().subscribeGameRoom(GalneNexPrefs.roomId.get(), new IConnectStateListener() {
            @Override
            public void onConnectSuccess() {
                SystemNoticeDispatcher.sendWelcomeNotice();
            }

            @Override
            public void onConnectFail() {

            }
        });
        // Joins the channel using the `sdkHelper` created in `startSdk`.
        initData();
        LevelManager.getInstance().setShowState(true);
        providerClarityPublish();

        registerLiveCallbacks();
        // Gift recording starts only when the begin-live info is present, keyed by its live id and
        // room id.
        if (openLiveParam != null && openLiveParam.getBeginLiveInfo() != null) {
            GiftRecordManager.getInstance().start(openLiveParam.getBeginLiveInfo().lLiveId, openLiveParam.getBeginLiveInfo().lRoomId);
        }
        EmotionDialogManager.getInstance().attach(this);
        SmoothMonitor.getInstance().registerFragmentLifecycle(this);
    }

    /**
     * Hands the live manager an adapter for its server events. A failed begin or a heartbeat
     * exception shows the message and ends the live at once, while an end notice asks the user
     * through the end-live dialog.
     */
    private void registerLiveCallbacks() {
        LantaRenManager.getInstance().sendMessage(new LantaRenEventAdapter() {

            @Override
            public void onBeginLantaRenFailed(ServerError e) {
                ToastUtil2.showShortText(e.toString());
                finishLive("onBeginLantaRenFailed,error:" + e.toString());
            }

            @Override
            public void onHeartbeatException(String msg) {
                ToastUtil2.showShortText(msg);
                finishLive("onHeartbeatException,error:" + msg);
            }

            @Override
            public void onLiveEnd(LiveEndNotice notice) {
                // The check below skips notices only when all three hold: the type is non-zero,
                // live info is attached, and its live id differs from this session's; a type-0
                // notice always goes through.
                Logger2.info("LantaRenActivity", "onLiveEnd,type:" + notice.iType);
                // Ignore end notices that belong to another live session
                if (notice.iType != 0 && notice.tLiveInfo != null && notice.tLiveInfo.lLiveId != openLiveParam.getBeginLiveInfo().lLiveId) {
                    Logger2.debug("LantaRenActivity", "notice liveId:" + notice.tLiveInfo.lLiveId);
                    Logger2.debug("LantaRenActivity", "mOpenLiveParam liveId:" + openLiveParam.getBeginLiveInfo().lLiveId);
                    return;
                }

                // Type 3 shows the forced-restart message, and any other type the background-close
                // message. Both report code 10094 when the user confirms.
                if (notice.iType == 3) {
                    showEndLiveDialog(10094, "重开强制下播", R.string.live_dialog_end_msg_restart_force);
                } else {
                    showEndLiveDialog(10094, "后台通知关播", R.string.live_change_room_msg_forbidden_living);
                }
            }
        });
    }

    /**
     * Tells the server the live in the stored room has stopped. Only the result is logged, and a
     * failure does not block the exit.
     */
    private void noticeLiveStop() {
        this.addDisposable(GalneNexRequests.noticeLiveStop(String.valueOf(GalneNexPrefs.roomId.get()), "").subscribe(
                new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                        Logger2.info("LantaRenActivity", "noticeLiveStop,success:" + tafNoReturnRsp.code);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info("LantaRenActivity", "noticeLiveStop,error:" + throwable.getMessage());
                    }
                }
        ));
    }

    /**
     * Releases the managers, the SDK, the subscriptions and the room push subscription started in
     * `onCreate`, stops the timer and handler, and reports the stream end along with the total
     * elapsed seconds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("LantaRenActivity", "onDestroy");

        EmotionDialogManager.getInstance().release();
        // start() in startSdk begins the meeting once per run; ending it here lets the next voice
        // room begin a new one.
        LantaRenManager.getInstance().release();
        SeldaZo.getInstance().stopAll();
        EventBusUtil.unregisterIfPresent(this);
        AgoraManager.getInstance().release();
        Dispatcher.unregister(this);
        RoomSettingsHolder.getInstance().resetSettings();
        MusicManager.getInstance().destroy();
        if (gesture != null) {
            gesture.clearListeners();
        }
        BizPushProxy.getInstance().unsubscribeGameRoom(GalneNexPrefs.roomId.get());
        // Pending time updates are removed and the handler nulled, so a timer tick still in flight
        // finds no handler and posts nothing.
        uiHandler.removeMessages(0);
        if (uiHandler != null) {
            uiHandler = null;
        }
        // Cancels with interruption and clears the handle, so no further ticks increment
        // `elapsedSeconds` after the feedback report below.
        if (timerFuture != null) {
            timerFuture.cancel(true);
            timerFuture = null;
        }
        LevelManager.getInstance().setShowState(false);
        if (revenueBottomLayout != null) {
            revenueBottomLayout.release();
        }
        if (closeDialog != null) {
            closeDialog.dismiss();
        }
        closeDialog = null;
        LiveStreamManager.getInstance().reportStreamEnd();
        FeedbackReporter.reportAutoFeedback(elapsedSeconds);
        if (backgroundView != null) {
            backgroundView.setBackground(null);
        }
        GiftRecordManager.getInstance().reset();
    }

    /**
     * Only error codes found in `SDKHelper.presetIds` are reported, both as a stream event and as
     * a failed join. The loop breaks after the first match, and any other code is ignored.
     */
    @Override
    public void onError(int what) {
        for (int preset : SDKHelper.presetIds) {
            if (what == preset) {
                int streamType = sdkHelper != null ? (sdkHelper.isUsingHysdk() ? 2 : 1) : 0;
                LiveStreamManager.getInstance().reportEvent(what, 0, "", streamType);
                try {
                    reportStreamEvent("join_channel", System.currentTimeMillis(), what);
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    /**
     * Sticky, so a close request posted while this screen was not yet registered is still
     * delivered on registration and shows the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.OpenLiveRoomClose msg) {
        showCloseDialog();
    }

    /**
     * Back closes a visible bottom web panel first. Otherwise it shows the close dialog instead of
     * leaving, and the live ends only through the dialog's negative button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (revenueBottomLayout != null && revenueBottomLayout.getVisibility() == View.VISIBLE) {
                revenueBottomLayout.setVisibility(View.GONE);
                return true;
            } 
            showCloseDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reached when `onEventMainThread(GetPerssion)` relaunches this activity to the front with
     * `request_permission`; the storage permission is requested here, and the grant result is not
     * used.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String requestPermission = intent.getStringExtra("request_permission");
        if (!TextUtils.isEmpty(requestPermission) && requestPermission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
            permissionRequester.request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                }
            });
        }
    }

    /**
     * Reports status 1 to the server when the screen goes to the background, except when it is
     * finishing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isFinishing()) {
            reportUserEvent(1);
        }
    }

    /**
     * Reports status 2 on each resume after the first, pairing with the status 1 sent from
     * `onPause`.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume) {
            reportUserEvent(2);
        }
        firstResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens the user card for a clicked name. Clicks within 500 ms of the last one are dropped,
     * and a click on the anchor's own udb id opens card type 3 instead of 5. The card's time
     * listener sends the mute request for the chosen duration.
     */
    @Subscribe
    public void showBanUserInfoDialog(LiveRoomEventBusEvent.UserNameClickEvent nameClickEvent) {
        if (System.currentTimeMillis() - lastBanDialogTime < 500) {
            return;
        }
        lastBanDialogTime = System.currentTimeMillis();
        boolean isSelf = false;
        if (nameClickEvent.udbId == NLoginApi.getUserUdbId()) {
            isSelf = true;
        }
        EventTracker.reportNotifyEvent((NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0L), "room_userdetails_up", "");
        try {
            UserCardApi api = FeatureManager.getFeature(UserCardApi.class);
            if (api != null) {
                // The on-seat flag comes from the live manager, so the card can reflect whether
                // the clicked user holds a seat.
                TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(nameClickEvent.udbId, nameClickEvent.userId, nameClickEvent.name, nameClickEvent.isRoomManager, nameClickEvent.from, LantaRenManager.getInstance().isUserOnSeat(nameClickEvent.udbId), new TAFUserInfoApi.ChoiseTimeListener() {
                    @Override
                    public void resultTime(long type, final long time) {

                        addDisposable(LiveRoomRequests.forbidUserMessage2(type, LiveConfigProperties.getRoomId(), time).subscribe(new Consumer<ForbidUserMessageRsp>() {
                            @Override
                            public void accept(ForbidUserMessageRsp forbidUserMessageRsp) throws Exception {
                                HashMap<String, String> popupMap = new HashMap<>();
                                popupMap.put("from", "room");
                                // `time` is divided by 60 into minutes, and durations of 60
                                // minutes or more are reported in whole hours. For example, 1800
                                // gives 30 minutes and 7200 gives 120 minutes, reported as 2
                                // hours.
                                long min = time / 60;
                                if (min < 60) {
                                    popupMap.put("duration", min + "分钟");
                                } else {
                                    popupMap.put("duration", min / 60 + "小时");
                                }
                                EventTracker.reportLegacyEvent(NLoginApi.getUserInfo2().udbUserId, "notalking_completed", popupMap);
                                NLog.info("LantaRenActivity", "forbidUserMessage success:" + forbidUserMessageRsp.iCode);
                                // Code 624 shows the repeat-mute tip with the user's name. Any
                                // other response counts as success and posts a `ForbidSpeakEvent`
                                // so other views can react.
                                if (forbidUserMessageRsp.iCode == 624) {
                                    ToastUtil2.showShortText(String.format(ResourceUtil.getString(LantaRenActivity.this, R.string.forbid_re_tips), nameClickEvent.name));
                                } else {
                                    ToastUtil2.showShortResource(R.string.fobid_seccess);
                                    EventBusUtil.post(new EBMessage.ForbidSpeakEvent(nameClickEvent.udbId, nameClickEvent.name));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                NLog.info("LantaRenActivity", "forbidUserMessage error:" + throwable.getMessage());
                                ErrorHandler.showErrorToast(throwable);
                            }
                        }));
                    }
                });
                UserCardLayout layout = new UserCardLayout(this, isSelf ? 3 : 5, param);
                String roomId = LiveConfigProperties.getRoomId();
                // An empty room id becomes -1. A non-numeric one throws from `Long.valueOf` and is
                // caught below, so no card is shown.
                long parseRoomId = !TextUtils.isEmpty(roomId) ? Long.valueOf(roomId) : -1;
                UserCardBuilder builder = new UserCardBuilder(nameClickEvent.udbId, parseRoomId).setAnchorId(NLoginApi.getUserUdbId()).setCallback2UserCard(layout.getCallback2UserCard()).setExtendView(layout);
                api.showUserCard(getSupportFragmentManager(), builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows or hides the bottom web panel; the URL arrives encoded and is decoded as UTF-8 before
     * loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showBottomWebview(BottomWebEvent webEvent) {
        Logger2.debug("revenue", "SHOW bottom visibel");
        if (revenueBottomLayout != null) {
            if (webEvent.isShow()) {
                try {
                    String data = URLDecoder.decode(webEvent.getUrl(), "utf-8");
                    // The game flag counts only when it is exactly "1" after trimming; null, empty
                    // or any other value is treated as not a game.
                    boolean isGame = !TextUtils.isEmpty(webEvent.getGameFlag()) && webEvent.getGameFlag().trim().equals("1");
                    revenueBottomLayout.showUrl(data, isGame);
                    revenueBottomLayout.setVisibility(View.VISIBLE);
                    Logger2.debug("revenue", "SHOW bottom visibel real");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    revenueBottomLayout.setVisibility(View.GONE);
                }
            } else {
                revenueBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the URL decoded as UTF-8 in the full-screen web activity with an empty second
     * argument; a decoding failure is printed and nothing opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFullWebview(final MusicUrlHolder urlHolder) {
        try {
            RevenueFullWebActivity.start(this, URLDecoder.decode(urlHolder.getUrl(), "utf-8"), "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The share dialog opens only when the event carries both a path and a URI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ScreenShotEvent event) {
        if (event != null && event.getPath() != null && event.getUri() != null) {
            DialogBuilder.create(this).setDialogClass(ShareChoiseDialog.class, ShareLinks.getDefaultRoomShareContent(), event.getPath(), event.getUri(), this, "room_screen_shot").show();
        }
    }

    /**
     * Only runs on Android 6.0 (API 23) and above, where permissions are requested at runtime.
     * With `from` 1, the given permission is requested and the music playlist is loaded if it is
     * granted. Any other source relaunches this activity so `onNewIntent` asks for storage access.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GetPerssion persssion) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (persssion.getFrom() == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && persssion.getPermission() != null) {
                    addDisposable(permissionRequester.request(persssion.getPermission()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                MusicManager.getInstance().loadPlayListMusic();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
                    return;
                }
                return;
            }
            // Relaunches are throttled to one per 1500 ms, so a burst of events leads to a single
            // permission request.
            if (System.currentTimeMillis() - lastPermissionRequestTime > 1500) {
                lastPermissionRequestTime = System.currentTimeMillis();
                Intent intent = new Intent(this, LantaRenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("request_permission", "android.permission.READ_EXTERNAL_STORAGE");
                startActivity(intent);
            }
        }
    }

    /**
     * A ban ends the live without the finish screen. It reports push code 10086 with the ban id,
     * notifies the server, then closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowTimeBan event) {
        final int banid = event.getiBanId();
        // An id of -1 is tracked as an "other" end reason, for example as "other[-1]".
        if (banid == -1) {
            EventTracker.reportKeyValueEvent(NLoginApi.getUserUdbId(), "endstream", "reason", "reason", "other[" + banid + "]");
        }
        LogManager.infoTagAt(6, "LantaRenActivity", "stream finish stopStream banid =" + banid);
        LiveStreamManager.getInstance().reportPush(10086, banid, "");
        skipFinishLive("EBMessage.ShowTimeBan");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ShowPauseEvent e) {
        if (e != null && pauseText != null) {
            if (e.isPause()) {
                showPauseText(getString(R.string.main_live_pause), false);
            } else {
                pauseText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forwards to the info fragment's `openRoomPkFragment` with fixed arguments; the event is
     * ignored while `infoFragment` is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.UpdateTorlaRex msg) {
        if (infoFragment != null) {
            infoFragment.openRoomPkFragment("onEventMainThread", 0.2f, 0.75f, 0);
        }
    }

    /**
     * Full exit: notifies the server and the link tracker, then opens the finish screen with the
     * room type and the live id (0 when no begin-live info) before closing.
     */
    private void finishLive(String from) {
        skipFinishLive(from);
        long liveId = 0;
        if (openLiveParam != null && openLiveParam.getBeginLiveInfo() != null) {
            liveId = openLiveParam.getBeginLiveInfo().lLiveId;
        }

        FinishLiveActivity.startSkipFinish(this, GalneNexPrefs.roomType.get(), liveId);
        finish();
    }

    /**
     * The shared part of every exit: the stop notice, the end-live result for the link tracker,
     * and a log line naming the caller. It does not close the activity.
     */
    private void skipFinishLive(String from) {
        noticeLiveStop();
        SeldaZo.getInstance().setResultCode(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_END_LIVE);
        Logger2.info("LantaRenActivity", "skipFinishLiveActivity,from:" + from);
    }

    /**
     * Shows the pause notice; `needContainHeight` does not change the layout here.
     */
    private void showPauseText(String text, boolean needContainHeight) {
        pauseText.setText(text);
        pauseText.setVisibility(View.VISIBLE);
    }

    /**
     * Created with the no-argument constructor, so it runs on the main thread's looper. Each
     * message carries the formatted elapsed time in `obj`, which is passed to the info fragment's
     * top text.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (infoFragment != null) {
                infoFragment.setTopText((String) msg.obj);
            }
        }
    };

    /**
     * Adds the seat fragment under the tag that `restoreFragments` looks up, allowing state loss
     * like the other transactions here.
     */
    private void showSeatFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.live_seat_fragment_view, seatFragment, "voice_room_seat_fragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * A translucent bar with dark icons; a failure is printed and the screen keeps the default
     * bar.
     */
    private void setupStatusBar() {
        try {
            StatusBarUtil2.setTranslucent(this);
            StatusBarUtil2.setLightStatusBar(this, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows at most one close dialog at a time. The negative button ends the live through
     * `finishLive`, and the positive button only dismisses, keeping the live running.
     */
    private void showCloseDialog() {
        if (closeDialog != null && closeDialog.isShowing()) {
            return;
        }
        closeDialog = DialogBuilder.create(this).setMessageRes(R.string.open_live_quit_show).setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
                finishLive("close dialog");
            }
        }).setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog baseDialog, View view) {
                baseDialog.dismiss();
            }
        }).show();
    }

    /**
     * Built once per activity with auto-show disabled, then shown explicitly. Confirming reports
     * the error code and event name before the full exit.
     */
    private void showEndLiveDialog(final int errorCode, final String eventName, @StringRes int errorMsg) {
        if (endLiveDialog != null) {
            return;
        }
        endLiveDialog = DialogBuilder.create(this).setDialogClass(TwoButtonMsgDialog.class).disableAutoShow()
                .setSubtitleRes(R.string.show_dialog_tips_title).setMessageRes(errorMsg).setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog baseDialog, View view) {
                        baseDialog.dismiss();
                        LiveStreamManager.getInstance().reportPush(errorCode, 0, eventName);
                        finishLive("onLiveEnd");
                    }
                }).build();
        endLiveDialog.show();
    }


    /**
     * Sends a stream-stage record to monitoring, tagged with the stage name, business type 2, the
     * region, the error code and the hysdk state; QA builds send nothing.
     */
    private void reportStreamEvent(String type, long time, int error) {
        if (SystemUtil.isQaChannel()) {
            return;
        }
        StreamStatsDetail statsDetail = new StreamStatsDetail();
        statsDetail.setCdnHost(type);
        statsDetail.setBizType(2);
        statsDetail.setErrorMessage(LocaleUtil.RegionHelper.getRegion());
        // The duration runs from the caller's timestamp to now; callers pass the current time, so
        // it is the few milliseconds between the call and this line.
        statsDetail.setDuration((int) (System.currentTimeMillis() - time));
        statsDetail.setHeight(error);
        // A zero error marks the stage as succeeded by setting both counters to 1.
        if (error == 0) {
            statsDetail.setRetryCount(1);
            statsDetail.setFrameRate(1);
        }
        if (sdkHelper != null) {
            statsDetail.setErrorCode(sdkHelper.getHysdkState());
        }
        // The CDN value comes from the first push address, as in `buildJoinParam`.
        if (openLiveParam != null && !FP.isEmpty(openLiveParam.getBeginLiveInfo().vPushAddr)) {
            statsDetail.setDetailLevel(openLiveParam.getBeginLiveInfo().vPushAddr.get(0).iCdn);
        }
        MonitorRegistry.getInstance().report(statsDetail);
    }

    /**
     * Tracks the chosen definition as "1" for definition 3 and "0" for any other value.
     */
    private void providerClarityPublish() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", LiveConfigProperties.getShowDefinition() == 3 ? "1" : "0");
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "streamer/show/clarity/golive", map);
    }

    /**
     * Sends the foreground state to the server for this room and user. The response is ignored and
     * failures are only printed.
     */
    private void reportUserEvent(final int status) {
        Logger2.log(6, "LantaRenActivity", "reportUserEvent type= " + status);
        addDisposable(OpenLiveApi.reportUserEvent(GalneNexPrefs.roomId.get(), NLoginApi.getUserUdbId(), status).subscribe(new Consumer<TafNoReturnRsp>() {
            @Override
            public void accept(TafNoReturnRsp base) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Required by the listener interfaces; this screen does not use network quality, unpublish,
     * connection or beauty-view callbacks.
     */
    @Override
    public void onNetworkQuality(int uplinkQuality, int downlinkQuality, int delay) {
    }

    @Override
    public void onStreamUnpublished(String url, int error) {
    }

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFail() {
    }

    @Override
    public void onBeautyViewChanged(IShowBeautyView beautyView) {
    }
}
