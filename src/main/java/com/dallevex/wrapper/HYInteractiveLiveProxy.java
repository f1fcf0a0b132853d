/*
 * Runs one live session on top of an SDK publisher and a set of per-user players. It covers
 * joining and leaving rooms, publishing over UDP or RTMP, playing other users' streams, cloud
 * mixing, and switching the publish route automatically. Public calls such as joinEx,
 * startPublish, startCrossRoom and leave set shared fields (room, uid, role, stream names,
 * publisherConfig) and reach the SDK through private helpers. SDK and stream-manager callbacks
 * come back on other threads, update the same fields and fan out to every registered
 * InteractiveEventHandler; asynchronous answers are dropped once leave clears joined. Link-quality
 * samples from the publisher feed checkTransQuality, whose sliding windows can call
 * changePublishStream, which asks the stream manager for a route and applies it through
 * switchPublishStream and startPublishInternal. One Timer runs the retry, switch-result,
 * stream-name and volume tasks, each slot guarded by its own lock.
 */
package com.dallevex.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePublisherConfig;
import com.dallevex.sdk.api.IHYLivePublishListener;
import com.dallevex.sdk.live.streamManage.SMObject;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.newapi.HYPlayer.HYLivePlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.IHYLivePlayerEventHandler;
import com.dallevex.sdk.newapi.IUserLoginSession;
import com.dallevex.sdk.newapi.Rtc.HYPublisher;
import com.dallevex.sdk.newapi.Rtc.HYPublisherConfig;
import com.dallevex.sdk.newapi.Rtc.IHYRtcEventHandler;
import com.dallevex.sdk.newapi.internal.HYLivePlayerImp;
import com.dallevex.sdk.newapi.internal.HYPlayerImp;
import com.dallevex.wrapper.constant.AecType;
import com.dallevex.wrapper.constant.EMediaType;
import com.dallevex.wrapper.constant.PublishStreamError;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;
import com.dallevex.wrapper.constant.SwitchPublishStreamStatus;
import com.dallevex.wrapper.constant.SwitchSteamQualiay;
import mixer.MixLayoutInput;
import mixer.MixMediaInput;
import mixer.MixResInput;
import com.dallevex.wrapper.publish.BlockThresholdPolicy;
import com.dallevex.wrapper.publish.LiveStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * After release the shared Timer is null, so a later timer start stores its task but schedules
 * nothing, and that stored task then blocks further starts in the same slot.
 */
public class HYInteractiveLiveProxy extends StreamController {
    private long crossUid;
    private long crossRoomId;
    private boolean cloudMixDisabled = false;

    /**
     * Publish-side milestones and failures passed to onPublishLinkStatus. The VP entries come from
     * onSetVpListResult and onVideoLinkState, the Rtmp entries from onRtmpPublishStatus and
     * rtmpReconnect, and the Ready and Success entries from the local audio and video state
     * callbacks.
     */
    public enum PublishLinkStatus {
        kGetVPSuccess,
        kGetVPNoResources,
        kGetVPNoMatching,
        kVPConnected,
        kVPConnectFail,
        kVPLinkError,
        kAudioPublishReady,
        kVideoPublishReady,
        kVideoPublishSuccess,
        kAudioPublishSuccess,
        kRtmpSuccess,
        kRtmpFail,
        kRtmpReconnect
    }

    /**
     * Second argument of onPublishLinkStatus. Failure events carry kLinkError only while
     * linkConnected is false, that is, before the current publish attempt has connected; every
     * success event carries kConnecting.
     */
    public enum PublishSuccessStatus {
        kConnecting,
        kLinkError
    }

    /**
     * Player-side statuses, sent by the event handler that playPrivateStream installs on each
     * player.
     */
    public enum PlayerLinkStatus {
        kGetVPSuccess,
        kGetVPNoResources,
        kGetVPNoMatching,
        kVPConnected,
        kVPConnectFail,
        kVPLinkError,
        kVideoStreamArrived,
        kVideoRenderStart,
        kAudioStreamArrived,
        kAudioRenderStart
    }

    /**
     * Reason handed to onChangePublishStream. kLinkQualityBadBlock and kLinkQualityBadLoss come
     * from the TCP and UDP quality checks, kServerNotifySwitch from onChangeUpStreamNotify,
     * kSytaTo from moving an RTMP publish to type 5, and kLinkBroken and kLinkOpenFail from link
     * errors and reconnects.
     */
    public enum ChangePublishReason {
        kLinkOpenFail,
        kLinkBroken,
        kLinkQualityBadBlock,
        kLinkQualityBadLoss,
        kServerNotifySwitch,
        kSytaTo
    }

    /**
     * Calls to checkTransQuality since its sample window was last logged; the window is written to
     * the log when this reaches 20, then the count restarts.
     */
    private int logCounter = 0;
    /**
     * Auto-switch state. Checking collects quality samples, Switching waits on a route request to
     * the stream manager, and Stop waits until switchCooldownEnd has passed before
     * checkTransQuality turns it back into Checking.
     */
    private  SwitchPublishStreamStatus switchStatus = SwitchPublishStreamStatus.Stop;
    long roomId;
    private long uid = 0L;
    private long liveId = 0L;
    String streamName;
    String srcStreamName;
    long publishId;
    String rtmpParam;
    /**
     * Thresholds and window lengths for checkTransQuality, filled by fetchBlockThreshold and reset
     * on every resumePublish. A tcpRatio or udpRatio of 0 turns off switching for that transport,
     * because the ratio test requires a value above 0.
     */
    private BlockThresholdPolicy blockThresholds = new BlockThresholdPolicy();
    /**
     * A monotonicMillis() value. While status is Stop, sampling stays off until this moment
     * passes; it is set to now plus the server's TLL, or now plus 20000 ms after co-host or failed
     * switches.
     */
    private long switchCooldownEnd = 0L;
    /**
     * monotonicMillis() at the last startPublishInternal. UDP loss samples taken within 5000 ms
     * after it are not stored, so a starting link does not count against the route.
     */
    private long publishStartTime = 0L;
    /**
     * Built in startPublish from uid and the monotonic clock, and handed to the publisher on every
     * start.
     */
    private long appPublishId = 0L;
    /**
     * Last known publish server address as dotted text. It is the old address in
     * onChangePublishStreamWithIp and the address reported for non-recoverable stream types.
     */
    private String publishIp = "";
    /**
     * Set by switchPublishStream so that the next checkTransQuality clears both sample windows,
     * dropping samples that belong to the previous route.
     */
    private AtomicBoolean statsResetPending = new AtomicBoolean(false);
    /**
     * Raised by enableInteractiveMode(true), lowered by disabling it and by each stopPlay, never
     * below 0. While it is above 0, automatic switching backs off for 20000 ms and server notices
     * are accepted only for type 5.
     */
    private AtomicInteger sytaToCount = new AtomicInteger(0);
    /**
     * Cleared by startPublish. The first checkTransQuality after that marks automatic switching as
     * in use in the join stats, once per publish.
     */
    private boolean qualityReported = false;
    /**
     * Extra key/value pairs sent with stream-manager requests. Keys accumulate across calls, and
     * no code in this class removes them.
     */
    private Map<String, String> extraParams = new HashMap<>();
    private HYPublisher publisher = null;
    /**
     * True once this class started video publishing. pushVideoTexture drops frames while it is
     * false, and handleEncoderException restarts video only when it is true.
     */
    private boolean videoEncoding = false;


    /**
     * Output name for cloud mixing. It is set only by setPublisherConfig with a non-empty name,
     * and cloud-mix updates send nothing while it is null.
     */
    String mixStreamName = null;
    /**
     * Set inside the getPublishInfo callbacks of startPublish and cleared first thing in
     * stopPublish. Restart, switch, reconnect and encoder-recovery paths return early while it is
     * false.
     */
    private AtomicBoolean publishing = new AtomicBoolean(false);
    /**
     * Last value accepted by enableInteractiveMode while publishing. Only a change of this value
     * moves sytaToCount.
     */
    private AtomicBoolean interactiveMode = new AtomicBoolean(false);
    AtomicBoolean joined = new AtomicBoolean(false);
    /**
     * Players keyed by remote uid. Every read and write of the map in this class happens under
     * playerLock, including the volume timer's reads.
     */
    private Map<Long, HYLivePlayerImp> playerMap = null;
    /**
     * Cancel flags remembered per message type 0 to 1503. startPlayWithoutVideo replays them onto
     * each new player; the publisher receives them directly in cancelMessageCallback.
     */
    private boolean[] messageCallbackMask = new boolean[1504];
    private final Object playerLock = new Object();
    /**
     * Copy-on-write, so handlers can be added or removed from any thread, including inside a
     * callback, while SDK threads iterate over a stable snapshot.
     */
    private List<InteractiveEventHandler> handlers = new CopyOnWriteArrayList<InteractiveEventHandler>();
    private Map<Long, OnSnapshotListener> snapshotListeners = new ConcurrentHashMap<Long, OnSnapshotListener>();
    private String bgmUrl = "";

    /**
     * Main-thread handler; encoder recovery is posted here instead of running on the publisher's
     * callback thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cloud-mix inputs from the last accepted updateCloudMixParam. Whole vectors are swapped in
     * rather than edited, and volatile makes each swap visible to callback threads.
     */
    private volatile Vector<MixMediaInput> mediaInputs = new Vector<>();
    private volatile Vector<MixResInput> mixResInputs = new Vector<>();
    private volatile MixLayoutInput mixLayout = null;

    /**
     * Working config handed to the publisher on every start. Route changes edit its type, URL and
     * expected IP; stopPublish replaces it with a copy of defaultPublisherConfig, which discards
     * those edits.
     */
    private HYPublisherConfig publisherConfig = new HYPublisherConfig();

    /**
     * Snapshot taken by setPublisherConfig and updatePublishConfig, and restored by stopPublish.
     */
    private HYPublisherConfig defaultPublisherConfig = new HYPublisherConfig();

    /**
     * Frames pushed since the last frame-rate log line, and the wall-clock time of that line.
     */
    private long frameCounter = 0;
    private long frameLogTime = 0;

    /**
     * Guards joinStatRecord, which join, publish, play and switch paths update from different
     * threads.
     */
    private Object joinStatLock = new Object();
    /**
     * Guards publishStatRecord, which switch and link callbacks fill with from-URL, to-URL and
     * reason before a switch is reported.
     */
    private Object publishStatLock = new Object();
    private JoinStatReporter.Heartbeat joinStatRecord = null;
    private PublishStatReporter.ActEvent publishStatRecord = null;
    /**
     * Heartbeat task posted 20000 ms after a first join; leave cancels the pending posting and
     * runs it once more after stopping it.
     */
    private HeartBeatReportTask joinTimeoutTask = null;
    /**
     * Created lazily by whichever report path needs it first.
     */
    private ActReporter publishErrorReporter = null;

    private Object remoteUsersLock = new Object();
    /**
     * Uids announced through onUserJoined and not yet offline. It keeps join and offline events
     * from being dispatched twice for one uid.
     */
    private Vector<Long> remoteUsers = new Vector<>();

    /**
     * Set by joinEx and reset to EMedia_Normal by leave. It picks the join stream type, the error
     * fallback in startPublish, the probe-test gate and the multi-voice behaviour.
     */
    private EMediaType mediaType = EMediaType.EMedia_LowLatency;

    /**
     * One timer thread runs every delayed task of this class; it is null after release.
     */
    private Timer timer = null;
    private TimerTask volumeTimer = null;
    private Object streamNameLock = new Object();
    private TimerTask streamNameTimer = null;
    private Object changePublishLock = new Object();
    private TimerTask changePublishTimer = null;
    private Object stopSwitchLock = new Object();
    private TimerTask stopSwitchTimer = null;



    /**
     * Cleared when an audio stream arrives and set at the next voice-volume callback, so
     * kAudioRenderStart is sent once per arrival.
     */
    private boolean audioRenderStarted = false;

    /**
     * Role from join or cross-room start. Code here treats 1 as the role that runs cloud mixing
     * and may start publishing on cross-room, and leave sets 2.
     */
    private int role = 0;

    /**
     * Read from the McLinkOffReGetConf entry of publish info: any value containing 1 turns it on.
     */
    private boolean reGetConfOnLinkOff = false;
    private boolean pendingPublish = false;

    /**
     * Current publish route: stream type, stream name, parameters and the RTMP URL list. getUrl
     * gives the URL currently in use.
     */
    private LiveStats rtmpUrlState = new LiveStats();

    /**
     * Wrapper-level listener registered in init and removed in release.
     */
    private HySdkWrapper.WrapperListener networkListener = null;

    /**
     * True from a route switch until its 600000 ms result timer fires or a later switch stops the
     * timer; it decides whether a stop is reported as a failed or stopped switch.
     */
    private AtomicBoolean switchingFlag = new AtomicBoolean(false);

    /**
     * Whether the current publish attempt has connected. startPublishInternal resets it, and the
     * link callbacks use it to choose between live-failure and start-failure reports and between
     * kConnecting and kLinkError.
     */
    private AtomicBoolean linkConnected = new AtomicBoolean(false);
    /**
     * True while this class has audio publishing started; encoder recovery restarts audio only
     * when it is set.
     */
    private AtomicBoolean audioPublishReady = new AtomicBoolean(false);

    /**
     * Encoder recoveries since the last stopPublish. From the second recovery on, video is always
     * moved to software AVC.
     */
    private int encodeFallbackCount = 0;

    /**
     * Local capture volume, updated by the publisher and sent as the first entry of every volume
     * indication; its uid is never set here, so it stays 0.
     */
    private AudioVolumeInfo volumeInfo = new AudioVolumeInfo();

    /**
     * Wall-clock ms of the last cloud-mix update that was sent, used by the 100 ms throttle in
     * updateCloudMixParam.
     */
    private long lastMixUpdateTime = 0;

    /**
     * Video link errors since the last link-info notice; checkConnectRetry compares it with the
     * maxConnectRetryTimes dynamic config.
     */
    private int connectRetryCount = 0;

    /**
     * Last bitrate reported by the encoder, reapplied on every publish restart. 0 means no report
     * since startPublish or stopPublish, so the configured rate is kept.
     */
    private AtomicInteger curCodeRate = new AtomicInteger(0);

    /**
     * Set by the wrapper's network listener; while it is true, a quality threshold breach does not
     * request a switch.
     */
    private AtomicBoolean networkBad = new AtomicBoolean(false);

    /**
     * Reason-1 RTMP restarts in a row. It is reset by reason 2, by any route switch or request,
     * and by startPublish and stopPublish.
     */
    private AtomicInteger rtmpReconnectCount = new AtomicInteger(0);

    /**
     * (monotonic ms, value) samples for the TCP block check and the UDP loss check in
     * checkTransQuality; both are trimmed to their window length on each check.
     */
    private ArrayList<Pair<Long, Integer>> pubQualityWindow = new ArrayList<>();
    private ArrayList<Pair<Long, Integer>> udpQualityWindow = new ArrayList<>();

    /**
     * Parameter maps per cloud task id, filled by addCloudTaskParams and addCloudStreamTask and
     * sent by modifyCloudStreamTasks.
     */
    private Map<String, Map<String, String>> cloudTaskParams = new HashMap<>();


    /**
     * All setup is delegated to init.
     */
    public HYInteractiveLiveProxy(Context context, int maxPlayerCount) {
        init(context, maxPlayerCount);
    }

    /**
     * Registers with the base class, creates the publisher, the player map and the timer, and
     * subscribes to wrapper network events. release undoes each of these steps.
     */
    private void init(Context context, int maxPlayerCount) {
        super.registerListener();

        this.publisher = HYPublisher.create();

        this.playerMap = new HashMap<Long, HYLivePlayerImp>();

        this.timer = new Timer();

        // networkBad later blocks quality-based switching. Video link states 0 and 1 are forwarded
        // as connection-state pairs (4, 2) and (3, 0); other states are ignored.
        networkListener = new HySdkWrapper.WrapperListener() {
            @Override
            public void onNetworkStatus(boolean bad) {
                super.onNetworkStatus(bad);
                YCLog.info("HYInteractiveLiveProxy", "onNetworkStatus isBad " + bad);
                networkBad.set(bad);

            }

            @Override
            public void onVideoLinkState(int state) {
                super.onVideoLinkState(state);
                if (state == 0) {
                    for (InteractiveEventHandler handler : handlers) {
                        handler.onConnectionStateChanged(4, 2);
                    }
                } else if (state == 1) {
                    for (InteractiveEventHandler handler : handlers) {
                        handler.onConnectionStateChanged(3, 0);
                    }
                }
            }
        };

        HySdkWrapper.getInstance().addHandler(networkListener);
    }

    /**
     * Starts publishing with a fresh check cycle. For role 1 with mix inputs it then refreshes the
     * cloud mix when publishing over a UDP type, and stops cloud mixing when publishing over RTMP.
     */
    private void resumePublish() {
        YCLog.info("HYInteractiveLiveProxy", "internalStartPublish fps = " + this.publisherConfig.getVideoFPS() + ", bitrate=" + this.publisherConfig.getCurCodeRate());
        // Checking, rather than Stop, lets checkTransQuality sample right away without waiting for
        // a cooldown.
        switchStatus = SwitchPublishStreamStatus.Checking;
        blockThresholds.reset();

        // Must run before the mix update, because the RTMP/UDP choice below reads the protocol
        // type this publish uses.
        startPublishInternal();

        if (role == 1 && mediaInputs != null && mixResInputs != null) {
            if (publisherConfig.getType() != HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH) {
                updateCloudMixInternal();
            } else {
                stopCloudMix();
                YCLog.info("HYInteractiveLiveProxy", "internalUpdateCloudMixParam disable by rtmp publish");
            }
        }
    }

    /**
     * Applies forced audio settings and the last encoder bitrate to publisherConfig, installs a
     * new event handler, and starts the publish on the stream name chosen by the session index.
     * Every restart path (resume, route switch, RTMP retry) passes through here, so these settings
     * are reapplied on each start.
     */
    private void startPublishInternal() {
        if (isForceOpusCodec()) {
            publisherConfig.setAudioRecordQualityLevel(8);
        }

        if (getForceAudioCodeRate() > 0) {
            publisherConfig.setAudioCodeRate(getForceAudioCodeRate());
        }

        // A bitrate adapted during the previous run carries over to the restart; 0 means none has
        // been reported since startPublish or stopPublish reset it.
        int code = curCodeRate.get();
        if (code != 0) {
            publisherConfig.setCurCodeRate(code);
        }

        // Cleared before each start, so failures in the new handler count as start failures until
        // the link reports it has connected.
        linkConnected.set(false);
        publisher.setConfig(publisherConfig);

        YCLog.info("HYInteractiveLiveProxy", "internalHuyaStartPublish " + publisherConfig);

        // A new handler is installed on every start. Its callbacks run on publisher threads and
        // share this object's fields with the API thread.
        this.publisher.setRtcEventHandler(new IHYRtcEventHandler() {

            private int counter = 0;

            // Audio publishing is started only when it is not already running; repeated ready
            // events, including state 3 and RTMP success, only re-send the status.
            public void onAudioPublishReady(int status) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onAudioPublishReady  status = " + status);

                if (!publisher.isAudioPublishing()) {
                    publisher.startPublishAudio();
                    audioPublishReady.set(true);
                }

                for (InteractiveEventHandler handler : handlers) {
                    handler.onPublishLinkStatus(PublishLinkStatus.kAudioPublishReady, PublishSuccessStatus.kConnecting);
                }
            }

            // The first ready starts video encoding. A ready while video is already publishing
            // over UDP is treated as the link breaking: stats record a link error and handlers get
            // a type 5 to type 5 change with kLinkBroken.
            public void onVideoPublishReady(int status) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onVideoPublishReady  status = " + status);
                if (!publisher.isVideoPublishing()) {
                    publisher.startPublishVideo();
                    videoEncoding = true;
                } else {
                    if (publisherConfig.getType() == HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH) {
                        synchronized (publishStatLock) {
                            if (publishStatRecord != null) {
                                publishStatRecord.setSwitchFromUrl("HUYA");
                                publishStatRecord.setSwitchToUrl("HUYA");
                                publishStatRecord.setSwitchInfo("LINK_ERROR");
                            }
                        }
                        notifyChangePublishStream(5, 5, ChangePublishReason.kLinkBroken, false);
                        if (publishErrorReporter == null) {
                            publishErrorReporter = new ActReporter();
                        }
                        publishErrorReporter.reportSwitchPublish();
                    }
                }

                // Each handler receives its own stats object reporting one stream and one layer.
                for (InteractiveEventHandler handler : handlers) {
                    LocalVideoStats stats = new LocalVideoStats();
                    stats.streamCount = 1;
                    stats.layerCount = 1;
                    handler.onLocalVideoStats(stats);
                }

                for (InteractiveEventHandler handler : handlers) {
                    handler.onPublishLinkStatus(PublishLinkStatus.kVideoPublishReady, PublishSuccessStatus.kConnecting);
                }
            }

            @Override
            public void onAudioCaptureError(int errorType) {
                YCLog.error("HYInteractiveLiveProxy", "onAudioCaptureError errorType:" + errorType);

                for (InteractiveEventHandler handler : handlers) {
                    handler.onAudioCaptureError(errorType);
                }
            }

            @Override
            public void onAudioCaptureRate(int rat) {
                for (InteractiveEventHandler handler : handlers) {
                    handler.onAudioCaptureRate(rat);
                }
            }

            @Override
            public void onAudioCaptureVolume(int volume) {
                // Stored for the volume timer, which sends it as the local entry every 100 ms.
                volumeInfo.volume = volume;
                for (InteractiveEventHandler handler : handlers) {
                    handler.onAudioCaptureVolume(volume);
                }
            }

            @Override
            public void onAudioUploadRate(int frameRate, int bitRate) {
                for (InteractiveEventHandler handler : handlers) {
                    handler.onAudioUploadRate(frameRate, bitRate);
                }
            }

            @Override
            public void onBGMPlayEnd(String file) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onBGMPlayEnd: " + file);
                for (InteractiveEventHandler handler : handlers) {
                    handler.onBGMPlayEnd(file);
                }
            }

            @Override
            public void onCloudStreamTaskRes(String taskId, int status, int errorCode, Map<String, String> stringStringMap) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onCloudStreamTaskRes: " + taskId);
                for (InteractiveEventHandler handler : handlers) {
                    handler.onCloudStreamTaskRes(taskId, status, errorCode, stringStringMap);
                }
            }

            // Handlers hear of the error first; recovery is then posted to the main thread by
            // handleEncoderException.
            @Override
            public void onEncodeVideoError(int errorCode, String description) {
                YCLog.error("HYInteractiveLiveProxy", "onEncodeVideoError errorCode:" + errorCode + " description:" + description);

                for (InteractiveEventHandler handler : handlers) {
                    handler.onEncodeVideoError(errorCode, description);
                }

                handleEncoderException(errorCode, description);
            }

            @Override
            public void onEncoderVideoStastic(long pts, long startTime, long endTime) {
                for (InteractiveEventHandler handler : handlers) {
                    handler.onEncoderVideoStastic(pts, startTime, endTime);
                }
            }

            // State 3 is handled like an audio-ready event and state 4 as published; every other
            // state is only logged.
            @Override
            public void onLocalAudioStateChanged(int state, int reasoncode) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onAudioPublishStatus status = " + state);
                if (state == 3) {
                    onAudioPublishReady(state);
                } else if (state == 4) {
                    for (InteractiveEventHandler handler : handlers) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kAudioPublishSuccess, PublishSuccessStatus.kConnecting);
                    }
                }
            }

            // State 3 is handled like a video-ready event. State 4 also reports onStreamPublished
            // with the configured URL and error 0, before kVideoPublishSuccess.
            @Override
            public void onLocalVideoStateChanged(int state, int error_code) {

                YCLog.info("HYInteractiveLiveProxy", "hysdk onVideoPublishStatus status = " + state);
                if (state == 3) {
                    onVideoPublishReady(state);
                } else if (state == 4) {
                    for (InteractiveEventHandler handler : handlers) {
                        LocalVideoStats stats = new LocalVideoStats();
                        stats.streamCount = 1;
                        stats.layerCount = 1;
                        handler.onLocalVideoStats(stats);
                        handler.onStreamPublished(publisherConfig.getUrl(), 0);
                        handler.onPublishLinkStatus(PublishLinkStatus.kVideoPublishSuccess, PublishSuccessStatus.kConnecting);
                    }
                }
            }

            @Override
            public void onReportPublishNetwork(boolean isTcp, int bad_rate, int unittime) {
                // Every sample passes into the sliding windows; the switch decision happens there.
                checkTransQuality(isTcp, bad_rate, unittime);
            }

            // Reason 1 retries the same URL with seq raised by one, up to three times: with the
            // count at 0, 1 and 2 it restarts and counts up to 3, and the fourth reason-1 notice
            // calls rtmpReconnect. Reason 2 resets the count and restarts, and any other reason
            // goes straight to rtmpReconnect.
            @Override
            public void onRtmpNeedReconnection(int reason) {

                YCLog.info("HYInteractiveLiveProxy", "hysdk onRtmpNeedReconnection reason:" + reason);

                if (reason == 1) {
                    if (rtmpReconnectCount.get() >= 3) {
                        for (InteractiveEventHandler handler : handlers) {
                            handler.onRtmpPublishStatus(RtmpPublishStatus.kNeedRecoonet);
                        }

                        YCLog.info("HYInteractiveLiveProxy", "reason 1  " + rtmpReconnectCount.get() + " times realconnect");
                        rtmpReconnect();
                    } else {
                        rtmpReconnectCount.set(rtmpReconnectCount.get() + 1);
                        restartRtmpPublish();
                    }
                } else if (reason == 2) {
                    rtmpReconnectCount.set(0);
                    restartRtmpPublish();
                } else {
                    for (InteractiveEventHandler handler : handlers) {
                        handler.onRtmpPublishStatus(RtmpPublishStatus.kNeedRecoonet);
                    }
                    rtmpReconnect();
                }
            }

            @Override
            public void onRtmpPublishStatus(int status) {
                YCLog.info("HYInteractiveLiveProxy", "onRtmpPublishStatus status = " + status);

                // Any non-zero status first starts a reconnect, then is reported: as a live
                // failure if the link had connected, otherwise as a start failure with update set
                // to true.
                if (status != 0) {
                    rtmpReconnect();
                    if (linkConnected.get()) {
                        reportLivePublishFailure(toPublishStreamError(status));
                    } else {
                        reportPublishFailure(true, toPublishStreamError(status));
                    }
                } else {
                    // Status 0 starts video and audio through the same paths as the ready
                    // callbacks, then marks the link connected.
                    onVideoPublishReady(0);
                    onAudioPublishReady(0);
                    linkConnected.set(true);
                }

                // Maps the SDK status ordinal to the wrapper enum; a status with no match sends
                // nothing more to handlers.
                RtmpPublishStatus rtmpPublishStatus = null;

                if (status == IHYRtcEventHandler.PublishStatus.kConnectSuccess.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kConnectSuccess;
                } else if (status == IHYRtcEventHandler.PublishStatus.kBadUrl.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kBadUrl;
                } else if (status == IHYRtcEventHandler.PublishStatus.kConnectError.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kConnectError;
                } else if (status == IHYRtcEventHandler.PublishStatus.kInvalidStream.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kInvalidStream;
                } else if (status == IHYRtcEventHandler.PublishStatus.kWaitTimeout.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kWaitTimeout;
                } else if (status == IHYRtcEventHandler.PublishStatus.kSendError.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kSendError;
                } else if (status == IHYRtcEventHandler.PublishStatus.kNetStateGood.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kNetStateGood;
                } else if (status == IHYRtcEventHandler.PublishStatus.kNetStateBad.ordinal()) {
                    rtmpPublishStatus = RtmpPublishStatus.kNetStateBad;
                }

                if (rtmpPublishStatus != null) {
                    for (InteractiveEventHandler handler : handlers) {
                        handler.onRtmpPublishStatus(rtmpPublishStatus);

                        // Only kConnectSuccess and the five failure statuses add a link status;
                        // kNetStateGood and kNetStateBad reach handlers only as an
                        // RtmpPublishStatus.
                        if (rtmpPublishStatus == RtmpPublishStatus.kConnectSuccess) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpSuccess, PublishSuccessStatus.kConnecting);
                        } else if (status == IHYRtcEventHandler.PublishStatus.kBadUrl.ordinal()) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                        } else if (status == IHYRtcEventHandler.PublishStatus.kConnectError.ordinal()) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                        } else if (status == IHYRtcEventHandler.PublishStatus.kInvalidStream.ordinal()) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                        } else if (status == IHYRtcEventHandler.PublishStatus.kWaitTimeout.ordinal()) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                        } else if (status == IHYRtcEventHandler.PublishStatus.kSendError.ordinal()) {
                            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                        }
                    }
                }
            }

            // Statuses 7, 8 and 9 become kGetVPSuccess, kGetVPNoResources and kGetVPNoMatching; 8
            // and 9 are also reported as publish failures, as live failures once the link had
            // connected.
            @Override
            public void onSetVpListResult(int status, String detail) {
                YCLog.info("HYInteractiveLiveProxy", "hysdk onSetVpListResult status = " + status);

                for (InteractiveEventHandler handler : handlers) {
                    if (status == 7) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kGetVPSuccess, PublishSuccessStatus.kConnecting);
                    } else if (status == 8) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kGetVPNoResources, PublishSuccessStatus.kConnecting);
                    } else if (status == 9) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kGetVPNoMatching, PublishSuccessStatus.kConnecting);
                    }
                }

                if (status == 8) {
                    if (linkConnected.get()) {
                        reportLivePublishFailure(PublishStreamError.PublishVPNoResources.ordinal());
                    } else {
                        reportPublishFailure(false, PublishStreamError.PublishVPNoResources.ordinal());
                    }
                } else if (status == 9) {
                    if (linkConnected.get()) {
                        reportLivePublishFailure(PublishStreamError.PublishVPNoMatching.ordinal());
                    } else {
                        reportPublishFailure(false, PublishStreamError.PublishVPNoMatching.ordinal());
                    }
                }
            }

            @Override
            public void onUploadFlow(int kb, int cmd) {

                // Integer math: kb * 8 / 1000, so 125000 gives 1000 and any value below 125 gives
                // 0; the receive rate is always sent as 0.
                int kbit = kb * 8 / 1000;
                for (InteractiveEventHandler handler : handlers) {
                    handler.onRtcStats(kbit, 0, cmd);
                }
            }

            @Override
            public void onVideoBitrateChange(int bitrate) {
                // Kept so that the next startPublishInternal restarts at the adapted bitrate.
                curCodeRate.set(bitrate);
            }

            @Override
            public void onVideoLinkError() {
                // Each link error counts toward the dynamic retry limit; the next link-info notice
                // resets the count to 0.
                connectRetryCount++;
                checkConnectRetry();
            }

            @Override
            public void onVideoLinkInfoNotify(int ip, int port) {

                // The int holds the first octet in its lowest byte, so 0x04030201 formats as
                // 1.2.3.4. A fixed locale keeps the digits in plain ASCII whatever the device
                // locale is.
                String ipStr = String.format(Locale.CHINA, "%d.%d.%d.%d", (ip & 0xff), ((ip >> 8) & 0xff), ((ip >> 16) & 0xff), ((ip >> 24) & 0xff));
                for (InteractiveEventHandler handler : handlers) {
                    // Handlers get the previous and new address before publishIp is replaced.
                    handler.onChangePublishStreamWithIp(publishIp, ipStr);
                }

                publishIp = ipStr;
                connectRetryCount = 0;
            }

            @Override
            public void onVideoLinkState(int state) {

                // State 1 marks the link connected. States 2 and 16 are sent as connect failure
                // and link error and reported, as live failures once connected; other states are
                // only logged.
                YCLog.info("HYInteractiveLiveProxy", "hysdk onVideoLinkState state = " + state);

                for (InteractiveEventHandler handler : handlers) {
                    if (state == 1) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kVPConnected, PublishSuccessStatus.kConnecting);
                    } else if (state == 2) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kVPConnectFail, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                    } else if (state == 16) {
                        handler.onPublishLinkStatus(PublishLinkStatus.kVPLinkError, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
                    }
                }

                if (state == 2) {
                    if (linkConnected.get()) {
                        reportLivePublishFailure(PublishStreamError.PublishVPConnectFail.ordinal());
                    } else {
                        reportPublishFailure(false, PublishStreamError.PublishVPConnectFail.ordinal());
                    }
                } else if (state == 16) {
                    if (linkConnected.get()) {
                        reportLivePublishFailure(PublishStreamError.PublishVPLinkError.ordinal());
                    } else {
                        reportPublishFailure(false, PublishStreamError.PublishVPLinkError.ordinal());
                    }
                } else if (state == 1) {
                    linkConnected.set(true);
                }

            }

            @Override
            public void onVideoUplinkLossRateAndRtt(int lr, int rtt) {
                for (InteractiveEventHandler handler : handlers) {
                    handler.onVideoUplinkLossRateAndRtt(lr, rtt);
                }
            }

            @Override
            public void onVideoUploadRate(int kbps, int cmd) {
                for (InteractiveEventHandler handler : handlers) {
                    handler.onVideoUploadRate(kbps, cmd);
                }
            }
        });

        // Recoverable session types publish on streamName, all others on srcStreamName; both pass
        // publishId and rtmpParam.
        if (isRecoverableCode(getSessionIndex())) {
            YCLog.info("HYInteractiveLiveProxy", "internalStartPublish rtmp streamname " + streamName);
            publisher.startPublish(streamName, publishId, rtmpParam, "");
        } else {
            YCLog.info("HYInteractiveLiveProxy", "internalStartPublish udp streamname " + srcStreamName);
            publisher.startPublish(srcStreamName, publishId, rtmpParam, "");
        }

        publisher.setAppPublishId(appPublishId);

        // Thresholds are fetched on every start except for multi-voice types, which
        // changePublishStream also leaves out of automatic switching.
        if (!isMultiVoiceType(mediaType)) {
            fetchBlockThreshold();
        }

        // Start time for the 5000 ms UDP grace period in checkTransQuality.
        publishStartTime = monotonicMillis();

        YCLog.info("HYInteractiveLiveProxy", "internalStartPublish use hysdk,mPublisherConfig width:%d,height:%d",
                publisherConfig.getVideoWidth(), publisherConfig.getVideoHight());
    }

    /**
     * Joins the peer room through the stream manager without replacing roomId, and reports a join
     * success for it. If already publishing it only reapplies forced audio settings to the running
     * publisher; otherwise role 1 starts publishing through resumePublish.
     */
    private void startCrossRoomInternal(int role, long roomId, long uid) {

        YCLog.info("HYInteractiveLiveProxy", "huyaStartCrossRoom role:" + role + " crossRoomId:" + roomId + " isPublishing:" + publishing.get());

        joinChannelInternal(roomId, uid, true);

        if (publishing.get()) {
            if (isForceOpusCodec()) {
                publisherConfig.setAudioRecordQualityLevel(8);
            }

            if (getForceAudioCodeRate() > 0) {
                publisherConfig.setAudioCodeRate(getForceAudioCodeRate());
            }

            publisher.setConfig(publisherConfig);

            YCLog.info("HYInteractiveLiveProxy", "huyaStartCrossRoom update publisher config,mPublisherConfig width:%d,height:%d",
                    publisherConfig.getVideoWidth(), publisherConfig.getVideoHight());

        } else if (role == 1 && isPublisherReady()) {
            resumePublish();
        }
    }

    /**
     * Restarts publishing on streamType using the route already stored in rtmpUrlState and
     * rtmpParam: type 5 publishes over UDP, any other type over RTMP from the URL list. Returns
     * false when not publishing, or when an RTMP type has no URL. A successful call also restarts
     * the 600000 ms switch-result timer.
     */
    private boolean switchPublishStream(int streamType) {
        if (!publishing.get()) {
            return false;
        }
        // A new route starts with a fresh budget of reason-1 retries.
        rtmpReconnectCount.set(0);
        YCLog.info("HYInteractiveLiveProxy", "switchPublishStream streamType = " + streamType);
        if (streamType != 5 && rtmpUrlState.urlList.isEmpty()) {
            YCLog.error("HYInteractiveLiveProxy", "switchPublishStream error: RTMP publish without url");
            return false;
        }

        // Cancels a pending route-request retry so that it cannot fire and restart the publish a
        // second time.
        setChangePublishTimer(false, null);
        publisher.stopPublish();

        // Samples from the old route must not count against the new one; checkTransQuality clears
        // the windows on its next call.
        statsResetPending.set(true);

        if (streamType != 5) {
            rtmpUrlState.setStreamName(streamName);
            rtmpUrlState.setStreamType(streamType);
            rtmpUrlState.setParam(rtmpParam);
            rtmpUrlState.updateUrl();

            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH);
            publisherConfig.setUrl(rtmpUrlState.getUrl());

            String newUrl = rtmpUrlState.getUrl();
            String newIp = "";

            Pattern Etype = Pattern.compile("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)");
            Matcher m = Etype.matcher(newUrl);
            if (m.find()) {
                newIp = newUrl.substring(m.start(), m.end());
            }

            for (InteractiveEventHandler handler : handlers) {
                handler.onChangePublishStreamWithIp(publishIp, newIp);
            }
        } else {
            rtmpUrlState.setStreamName(streamName);
            rtmpUrlState.setStreamType(streamType);
            rtmpUrlState.updateUrl();

            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH);
        }

        // The session index drives later choices: the stream name in startPublishInternal, whether
        // RTMP restarts are allowed, and the encoder-fallback gate.
        setSessionIndex(streamType);

        synchronized (joinStatLock) {
            if ((joinStatRecord != null)) {
                joinStatRecord.setStreamType(streamType);
            }
        }

        startPublishInternal();

        if (role == 1 && mediaInputs != null && mixResInputs != null) {

            if ((publisherConfig.getType() == HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH) == false) {
                updateCloudMixInternal();
            } else {
                publisher.stopPublishCloudMix();
            }
        }

        // Stopping a pending result timer runs this completion, so a switch that is still flagged
        // from before is reported as failed when a new switch starts.
        setStopSwitchTimer(false,new OnCompletion() {
            @Override
            public void onComplete() {
                if (switchingFlag.get()) {
                    reportSwitchResult(SwitchSteamQualiay.SwichStreamFailed.ordinal());
                    switchingFlag.set(false);
                    YCLog.info("HYInteractiveLiveProxy", "stopSwitchStreamTimer  SwichStreamFailed");
                }
            }
        } );

        switchingFlag.set(true);

        // If no later switch or route answer stops it within 600000 ms, this switch is reported as
        // a success.
        setStopSwitchTimer(true,new OnCompletion() {
            @Override
            public void onComplete() {
                switchingFlag.set(false);
                reportSwitchResult(SwitchSteamQualiay.SwichStreamSuccess.ordinal());
                YCLog.info("HYInteractiveLiveProxy", "SwitchSteamQualiay SwichStreamSuccess");
            }
        });

        return true;
    }

    /**
     * Stops and releases the player for anchorUid, detaching it from anchorLayout first when a
     * layout is given. The stream lookup for that room and uid is cancelled even when no player
     * exists, so a pending lookup cannot start playback afterwards.
     */
    private void stopPlayInternal(long anchorRoomId, long anchorUid, HYMVideoLayout anchorLayout) {

        synchronized (playerLock) {

            HYLivePlayerImp player = playerMap.get(anchorUid);
            if (player != null) {
                player.stop();
                if (anchorLayout != null) {
                    player.removeVideoView(anchorLayout);
                }
                player.release();
                playerMap.remove(anchorUid);
                YCLog.info("HYInteractiveLiveProxy", "huyaStopPlay roomId:" + anchorRoomId + " uid:" + anchorUid + " layout:" + anchorLayout + " player:" + player);
            }

            if (getStreamManager2() != null) {
                getStreamManager2().cancelFindStreamInfo(String.valueOf(anchorRoomId), anchorUid);
            }
        }
    }

    /**
     * One-shot 3000 ms task in a single slot. A start does nothing while a task is pending or
     * completion is null. A stop cancels the pending task and runs the completion given to the
     * stop, not the one given at start. The task checks the slot again under the lock, so for one
     * task either the stop or the firing runs a completion, never both.
     */
    final void setStreamNameTimer(boolean bStart, final OnCompletion completion) {
        synchronized (streamNameLock) {

            if (bStart) {
                if (streamNameTimer == null && completion != null) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            synchronized (streamNameLock) {
                                if (streamNameTimer != null) {
                                    streamNameTimer.cancel();
                                    streamNameTimer = null;
                                    completion.onComplete();
                                }
                            }
                        }
                    };

                    streamNameTimer = task;
                    if (timer != null) {
                        timer.schedule(task, 1000 * 3);
                    }
                }
            } else {
                if (streamNameTimer != null) {
                    YCLog.info("HYInteractiveLiveProxy", "stopStreamNameTimer");
                    streamNameTimer.cancel();
                    streamNameTimer = null;
                    if (completion != null) {
                        completion.onComplete();
                    }
                }
            }
        }
    }

    /**
     * Builds the SDK cloud-mix request from mediaInputs, mixResInputs and mixLayout, and sends it
     * for roomId with srcStreamName as the source. It sends nothing when there is no layout, no
     * mix name or parameter, or when publishing over RTMP.
     */
    private void applyCloudMixParam() {
        if (mixLayout == null) {
            YCLog.warn("HYInteractiveLiveProxy", "huyaUpdateCloudMixParam return for mMixLayoutInput is null");
            return;
        }

        if (mixStreamName == null || rtmpParam == null) {
            YCLog.warn("HYInteractiveLiveProxy", "huyaUpdateCloudMixParam return,mMixStreamName is null?:%b,mParam is null?:%b",
                    mixStreamName == null, rtmpParam == null);
            return;
        }

        if (publisherConfig.getType() == HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH) {
            YCLog.info("HYInteractiveLiveProxy", "rtmp publish no need updateCloudMixParam,return");
            return;
        }

        Vector<HYConstant.cloudMixMediaInputInfo> mediaInputInfos = new Vector<>();
        for (MixMediaInput mediaInput : mediaInputs) {
            // Converts x, y, width and height into edges: x 0, y 360, width 640, height 360 give
            // left 0, top 360, right 640, bottom 720.
            HYConstant.CloudMixPosInfo posInfo = new HYConstant.CloudMixPosInfo();
            posInfo.left = mediaInput.x;
            posInfo.top = mediaInput.y;
            posInfo.right = mediaInput.width + mediaInput.x;
            posInfo.bottom = mediaInput.height + mediaInput.y;

            HYConstant.cloudMixMediaInputInfo inputInfo = new HYConstant.cloudMixMediaInputInfo();
            inputInfo.anchorUid = mediaInput.userId;
            inputInfo.tPutPos = posInfo;
            inputInfo.zOrder = mediaInput.zOrder;
            inputInfo.model = 0;
            inputInfo.scaleModel = HYConstant.cloudMixMediaInputInfo.scaleType.aspectFill;
            inputInfo.isCrop = false;
            // The local user mixes its own source stream; other users are looked up by uid in the
            // stream manager, and an empty result is logged but still sent.
            if (inputInfo.anchorUid == uid) {
                inputInfo.streamName = srcStreamName;
            } else {
                inputInfo.streamName = getStreamManager2().getStreamName(inputInfo.anchorUid);
            }

            if (TextUtils.isEmpty(inputInfo.streamName)) {
                YCLog.warn("HYInteractiveLiveProxy", "huyaUpdateCloudMixParam, mediaInputInfo streamName empty, mediaInput.uid == mUid?:%b",
                        mediaInput.userId == uid);
            }
            mediaInputInfos.add(inputInfo);
        }

        HYConstant.CloudMixOutputInfo outputInfo = new HYConstant.CloudMixOutputInfo();
        outputInfo.width = mixLayout.width;
        outputInfo.height = mixLayout.height;
        outputInfo.bitrate = mixLayout.videoBitrate;
        outputInfo.frameRate = mixLayout.videoFramerate;
        outputInfo.videoCodeType = mixLayout.videoCodecType;
        outputInfo.audioCodeType = mixLayout.audioCodecType;
        outputInfo.audioSampleRate = mixLayout.audioSampleRate;
        outputInfo.audioChannels = mixLayout.audioChannels;
        outputInfo.audioChannelLayout = mixLayout.audioChannelLayout;
        // Quality level 8 is the value startPublishInternal sets when Opus is forced.
        outputInfo.forceMixOutput = publisherConfig.getAudioRecordQualityLevel() == 8;
        if (isMultiVoiceType(mediaType)) {
            outputInfo.outUseModel = 1;
        } else {
            outputInfo.outUseModel = 0;
        }

        Vector<HYConstant.cloudMixResourceInputInfo> resourceInfos = new Vector<>();
        // Each resource covers the whole publish frame, from (0, 0) to the configured video width
        // and height, as an image at z-order 0; a null URL is sent as an empty string.
        for (MixResInput resInput : mixResInputs) {
            HYConstant.cloudMixResourceInputInfo resourceInfo = new HYConstant.cloudMixResourceInputInfo();
            HYConstant.CloudMixPosInfo tPutPos = resourceInfo.tPutPos;
            tPutPos.left = 0;
            tPutPos.top = 0;
            tPutPos.right = publisherConfig.getVideoWidth();
            resourceInfo.tPutPos.bottom = publisherConfig.getVideoHight();
            resourceInfo.resourceType = HYConstant.ResourceType.image.getValue();
            resourceInfo.isCrop = false;
            resourceInfo.zOrder = 0;
            String content = resInput.url;
            if (content == null) {
                content = "";
            }
            resourceInfo.content = content;
            resourceInfo.sName = "";
            resourceInfos.add(resourceInfo);
        }

        // With mixStreamName s1 and rtmpParam a=1 the mix URL is s1?a=1; the CDN info carries the
        // same two values separately.
        String mixUrl = mixStreamName + "?" + rtmpParam;
        HYConstant.CloudMixCdnInfo cdnInfo = new HYConstant.CloudMixCdnInfo(rtmpParam, mixStreamName);
        publisher.updatePublishCloudMix(String.valueOf(roomId), srcStreamName, mixUrl, HYConstant.CloudMixType.smooth, mediaInputInfos, resourceInfos, cdnInfo,
                outputInfo);
        YCLog.info("HYInteractiveLiveProxy", "hysdk updateCloudMixParam roomId:" + roomId + " mediaInput:" + mediaInputs + " resInput:" + mixResInputs + " Name:" + mixStreamName
                + " param:" + rtmpParam + " outputInfo:" + outputInfo);
    }

    /**
     * Same single-slot rules as setStreamNameTimer, with a 600000 ms delay. The completion passed
     * to a stop is the one that runs, which is how success, failure and stopped outcomes are
     * chosen by the caller.
     */
    private void setStopSwitchTimer(boolean bStart, final OnCompletion completion) {
        synchronized (stopSwitchLock) {
            if (bStart) {
                if (stopSwitchTimer == null && completion != null) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            synchronized (stopSwitchLock) {
                                if (stopSwitchTimer != null) {
                                    stopSwitchTimer.cancel();
                                    stopSwitchTimer = null;
                                    completion.onComplete();
                                }
                            }
                        }
                    };

                    stopSwitchTimer = task;
                    if (timer != null) {
                        timer.schedule(task, 600000L);
                    }
                }
            } else {
                if (stopSwitchTimer != null) {
                    stopSwitchTimer.cancel();
                    stopSwitchTimer = null;
                    if (completion != null) {
                        completion.onComplete();
                    }
                }
            }
        }
    }

    /**
     * Adds one to the number after the first &seq=: a=1&seq=41&b=2 becomes a=1&seq=42&b=2. Without
     * &seq= the input comes back unchanged, and a number too long for a long also stays unchanged,
     * since parsing it throws.
     */
    private String incrementRtmpParamSeq(String rtmpParam) {
        Matcher matcher = Pattern.compile("&seq=[0-9]+").matcher(rtmpParam);
        String seq;
        if (matcher.find()) {
            seq = rtmpParam.substring(matcher.start() + new String("&seq=").length(), matcher.end());
        } else {
            seq = "";
        }
        YCLog.info("HYInteractiveLiveProxy", "incrementRtmpParamSeq rtmpParam = " + rtmpParam + " find seq =" + seq);

        if (!seq.isEmpty()) {
            String newSeq;
            try {
                newSeq = String.valueOf(Long.parseLong(seq) + 1L);
            } catch (NumberFormatException e) {
                newSeq = seq;
            }
            rtmpParam = rtmpParam.replace("&seq=" + seq, "&seq=" + newSeq);
            YCLog.info("HYInteractiveLiveProxy", "incrementRtmpParamSeq find seq = " + seq + " new seq =" + newSeq + " result rtmpParam:" + rtmpParam);
        } else {
            YCLog.info("HYInteractiveLiveProxy", "incrementRtmpParamSeq use origin seq = " + seq);
        }
        return rtmpParam;
    }

    /**
     * Every cloud-mix send goes through here, so setCloudMixDisabled(true) blocks all of them.
     */
    private void updateCloudMixInternal() {
        if (cloudMixDisabled) {
            return ;
        }
        YCLog.info("HYInteractiveLiveProxy", "internalUpdateCloudMixParam roomId:" + roomId + " mediaInput:" + mediaInputs + " resInput:" + mixResInputs + " Name:" + mixStreamName + " param:" + rtmpParam);
        applyCloudMixParam();
    }

    /**
     * With an active cross room it stops the peer's player, leaves the peer room, and reports a
     * leave followed by a join success for the own room. completion runs before crossRoomId and
     * crossUid are zeroed, so it can still read the peer's ids. Without a cross room, completion
     * runs at once.
     */
    private void stopCrossRoomInternal(OnCompletion completion) {
        YCLog.info("HYInteractiveLiveProxy", "internalStopCrossRoom:" + crossRoomId + " crossUid:" + crossUid);

        if (crossRoomId != 0 && crossUid != 0) {
            stopPlay(crossRoomId, crossUid, null);
            leaveChannelInternal(crossRoomId);

            notifyLeaveChannel();
            notifyJoinChannelSuccess(String.valueOf(roomId), uid);
            if (completion != null) {
                completion.onComplete();
            }
            crossRoomId = 0;
            crossUid = 0;
        } else {
            if (completion != null) {
                completion.onComplete();
            }
        }
    }

    /**
     * Compares with isSameAs element by element in order, so the same inputs in a different order
     * count as a change.
     */
    private boolean isSameMediaInputs(Vector<MixMediaInput> mixMediaInputs) {
        if (mediaInputs == mixMediaInputs) {
            return true;
        }

        if (mediaInputs == null || mixMediaInputs == null) {
            return false;
        }

        if (mediaInputs.size() != mixMediaInputs.size()) {
            return false;
        }

        for (int i = 0; i < mediaInputs.size(); i++) {
            MixMediaInput mediaInput = mediaInputs.get(i);
            MixMediaInput mixMediaInput = mixMediaInputs.get(i);

            if (mediaInput.isSameAs(mixMediaInput) == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * Statuses without a mapping, success included, become PublishStreamSuccess's ordinal.
     */
    private int toPublishStreamError(int status) {
        if (status == IHYLivePublishListener.PublishStatus.kBadUrl.ordinal()) {
            return PublishStreamError.PublishBadUrl.ordinal();
        } else if (status == IHYLivePublishListener.PublishStatus.kConnectError.ordinal()) {
            return PublishStreamError.PublishConnectError.ordinal();
        } else if (status == IHYLivePublishListener.PublishStatus.kInvalidStream.ordinal()) {
            return PublishStreamError.PublishInvalidStream.ordinal();
        } else if (status == IHYLivePublishListener.PublishStatus.kWaitTimeout.ordinal()) {
            return PublishStreamError.PublishTimeout.ordinal();
        } else {
            return PublishStreamError.PublishStreamSuccess.ordinal();
        }
    }

    /**
     * Posted to the main thread. While publishing and outside session types 20 and 21, it restarts
     * video, and audio when ready. The first recovery for error code 3 keeps the encoder type; any
     * other first error, and every later one, switches to software AVC. Example: two code-3 errors
     * restart the same encoder the first time and move to software the second time.
     */
    private void handleEncoderException(final int errorCode, String description) {
        YCLog.info("HYInteractiveLiveProxy", "onEncoderException description = " + description);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!publishing.get()) {
                    YCLog.info("HYInteractiveLiveProxy", "mIsPublishing is false , do not need to change soft encode");
                    return;
                }

                if (!isNotSwSdkType()) {
                    YCLog.info("HYInteractiveLiveProxy", "sdk type is sw, do not need to change soft encode");
                    return;
                }

                if (videoEncoding) {
                    YCLog.info("HYInteractiveLiveProxy", "mVideoEncodingStartedHysdk is true , stopPublishVideo");
                    videoEncoding = false;
                    publisher.stopPublishVideo();
                    // encodeFallbackCount is still 0 only on the first recovery since stopPublish.
                    if (encodeFallbackCount != 0 || errorCode != 3) {
                        publisherConfig.setEncodeType(HYConstant.VIDEO_ENCODE_TYPE.ENCODE_AVC_SOFTWARE);
                        publisher.setConfig(publisherConfig);
                    }
                    publisher.startPublishVideo();
                    videoEncoding = true;
                } else {
                    YCLog.info("HYInteractiveLiveProxy", "mVideoEncodingStartedHysdk is false ,do nothing");
                }

                if (audioPublishReady.get()) {
                    YCLog.info("HYInteractiveLiveProxy", "mHYAudioPublishReady is true , stopPublishAudio");
                    audioPublishReady.set(false);
                    publisher.stopPublishAudio();
                    publisher.startPublishAudio();
                    audioPublishReady.set(true);
                } else {
                    YCLog.info("HYInteractiveLiveProxy", "mHYAudioPublishReady is false , do nothing");
                }

                // Counts every run that passed both checks, even when neither stream was
                // restarted.
                encodeFallbackCount++;
            }
        });
    }

    /**
     * On every call it refreshes the join and publish stats, clears the remote user list and
     * stores room, uid and role. Only the first call since leave goes further: it reads dynamic
     * config, joins with type 15 for non-low-latency or 5 otherwise, posts the 20000 ms heartbeat
     * and runs completion. A repeated join returns without running completion.
     */
    private void joinRoomInternal(long anchorRoomId, long anchorUid, int role, OnCompletion completion)
    {
        synchronized (joinStatLock) {
            if (joinStatRecord == null) {
                joinStatRecord = new JoinStatReporter.Heartbeat();
            }

            joinStatRecord.setRoomId(String.valueOf(anchorRoomId));
            joinStatRecord.setUid(anchorUid);
            joinStatRecord.setRoleType(role);
            joinStatRecord.setLiveType(mediaType.getValue());
            JoinStatReporter.getInstance().setActEvent(joinStatRecord);
        }

        synchronized (publishStatLock) {
            if (publishStatRecord == null) {
                publishStatRecord = new PublishStatReporter.ActEvent();
            }

            publishStatRecord.setRoomId(String.valueOf(anchorRoomId));
            publishStatRecord.setUid(anchorUid);
            publishStatRecord.setLiveType(mediaType.getValue());
            PublishStatReporter.getInstance().setActEvent(publishStatRecord);
        }

        synchronized (remoteUsersLock) {
            if (remoteUsers != null) {
                remoteUsers.clear();
            }
        }

        roomId = anchorRoomId;
        uid = anchorUid;
        this.role = role;

        // getAndSet lets exactly one of two overlapping joins proceed.
        if (joined.getAndSet(true)) {
            YCLog.info("HYInteractiveLiveProxy", "join roomId:" + roomId + " JoinRoom is true");
            return;
        }

        readDynamicConfig();

        if (isForceAppRtmpUrl()) {
            setPendingPublish(true);
        } else {
            setPendingPublish(false);
        }

        int streamType;
        if (mediaType == EMediaType.EMedia_NotLowLatency) {
            streamType = 15;
        } else {
            streamType = 5;
        }
        YCLog.warn("HYInteractiveLiveProxy", "join with streamName, not need getPublsihInfo, use streamType:%d", streamType);
        joinWithStreamType(anchorRoomId, anchorUid, streamType);

        if (joinTimeoutTask == null) {
            joinTimeoutTask = new HeartBeatReportTask(System.currentTimeMillis());
        }

        joinTimeoutTask.resume();
        // Removes an earlier posting before posting the task again with the 20000 ms delay.
        TaskExecutor.getInstance().removeTask(joinTimeoutTask);
        int axLjoinTimeOut = 20*1000;
        TaskExecutor.getInstance().postDelayed(joinTimeoutTask, axLjoinTimeOut);

        if (completion != null) {
            completion.onComplete();
        }
    }

    /**
     * crossRoom true keeps roomId pointing at the own room while the peer room is joined.
     */
    private void joinChannelInternal(long anchorRoomId, long anchorUid, boolean crossRoom) {
        if (!crossRoom) {
            roomId = anchorRoomId;
        }

        YCLog.info("HYInteractiveLiveProxy", "joinChannelHysdk roomId:" + anchorRoomId + ", isPkRoom:" + crossRoom + " mgr:" + getStreamManager2());

        if (getStreamManager2() != null) {
            getStreamManager2().joinRoom(String.valueOf(anchorRoomId));
        }

        notifyJoinChannelSuccess(String.valueOf(anchorRoomId), anchorUid);
    }

    private void leaveChannelInternal(long roomId) {
        YCLog.info("HYInteractiveLiveProxy", "leaveChannelHysdk roomId:" + roomId);

        if (getStreamManager2() != null) {
            getStreamManager2().leaveRoom(String.valueOf(roomId));
        }
    }

    /**
     * Reports a failure before the link connected, with the current stream type and address;
     * update is true from RTMP status callbacks and false from link callbacks.
     */
    private void reportPublishFailure(boolean update ,int code) {
        if (publishErrorReporter == null) {
            publishErrorReporter = new ActReporter();
        }

        String addr = getPublishAddress();
        publishErrorReporter.reportPublishFailed(update, rtmpUrlState.getStreamType(), code, addr);
    }

    /**
     * Reports a failure after the link had connected, as a stream disconnect.
     */
    private void reportLivePublishFailure(int code) {
        if (publishErrorReporter == null) {
            publishErrorReporter = new ActReporter();
        }

        String addr = getPublishAddress();
        publishErrorReporter.reportStreamDisconnected(rtmpUrlState.getStreamType(), code, addr);
    }

    /**
     * status is a SwitchSteamQualiay ordinal.
     */
    private void reportSwitchResult(int status) {
        if (publishErrorReporter == null) {
            publishErrorReporter = new ActReporter();
        }

        String addr = getPublishAddress();
        publishErrorReporter.reportSwitchStreamQuality(status, rtmpUrlState.getStreamType(), addr);
    }

    private void notifyChangePublishStream(int oldType, int newType, ChangePublishReason reason, boolean isError) {
        YCLog.info("HYInteractiveLiveProxy", "hysdk callBackOnChangePublishStream handlers:" + handlers);
        for (InteractiveEventHandler handler : handlers) {
            handler.onChangePublishStream(oldType, newType, reason, isError);
        }
    }

    /**
     * For recoverable session types it stops publishing and restarts on the same URL with seq
     * raised by one in both the URL and rtmpParam, then returns true: &seq=3 restarts as &seq=4.
     * Other types return false and are left alone.
     */
    private boolean restartRtmpPublish() {
        if (!publishing.get()) {
            return false;
        }

        if (isRecoverableCode(getSessionIndex())) {
            publisher.stopPublish();

            rtmpUrlState.setUrl(incrementRtmpParamSeq(rtmpUrlState.getUrl()));
            publisherConfig.setUrl(rtmpUrlState.getUrl());

            String newParam = incrementRtmpParamSeq(rtmpParam);
            rtmpParam = newParam;
            rtmpUrlState.setParam(rtmpParam);

            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH);

            startPublishInternal();
            return true;
        }

        return false;
    }

    private void rtmpReconnect() {
        if (!publishing.get()) {
            return;
        }

        YCLog.info("HYInteractiveLiveProxy", "rtmpReconnect urtList size = " + rtmpUrlState.urlList.size());
        // With no URL list, a new route is requested with reason 0, which records the switch as a
        // link error.
        if (rtmpUrlState.urlList.size() == 0) {
            changePublishStream(true, "", 0);
        } else {
            synchronized (publishStatLock) {
                if (publishStatRecord != null) {
                    publishStatRecord.setSwitchFromUrl("HUYA");
                    publishStatRecord.setSwitchToUrl("HUYA");
                    publishStatRecord.setSwitchInfo("LINK_ERROR");
                }
            }

            // Switching to the stored type keeps the route but runs the full restart, including a
            // new switch-result timer.
            switchPublishStream(rtmpUrlState.getStreamType());
            int oldStreamType = rtmpUrlState.getStreamType();
            int newStreamType = rtmpUrlState.getStreamType();
            notifyChangePublishStream(oldStreamType, newStreamType, linkConnected.get() ? ChangePublishReason.kLinkBroken : ChangePublishReason.kLinkOpenFail, false);

            if (publishErrorReporter == null) {
                publishErrorReporter = new ActReporter();
            }

            publishErrorReporter.reportSwitchPublish();
        }

        // Handlers get kRtmpReconnect in both branches.
        for (InteractiveEventHandler handler : handlers) {
            handler.onPublishLinkStatus(PublishLinkStatus.kRtmpReconnect, linkConnected.get() ? PublishSuccessStatus.kConnecting : PublishSuccessStatus.kLinkError);
        }
    }

    /**
     * Asks the stream manager for a new publish route while publishing, outside multi-voice types,
     * when dynamic config useAutoSwitchPublish contains 1. Reason 1 comes from quality checks with
     * blockInfo as the sample list, and reason 0 from link errors. A 5000 ms timer re-sends the
     * same request while status stays Switching; switchPublishStream cancels it on success and
     * onUpStreamRedirect cancels it directly.
     */
    private void changePublishStream(final boolean isTcp, final String blockInfo, final int reason) {

        YCLog.info("HYInteractiveLiveProxy", "changePublishStream isRtmp:" + isTcp + " blockInfo:" + blockInfo + " reason:" + reason + " enableCnt:" + sytaToCount.get());

        YCLog.info("HYInteractiveLiveProxy", "changePublishStream mRtmpParam:" + rtmpParam);

        if (!publishing.get()) {
            return;
        }

        if (isMultiVoiceType(mediaType)) {
            return;
        }

        // Any route request starts a fresh budget of reason-1 retries.
        rtmpReconnectCount.set(0);

        IUserLoginSession session = HySdkWrapper.getInstance().getDefaultLoginSession2();
        String config = "";
        if (session != null) {
            config = session.getDynamicConfig("useAutoSwitchPublish");
        }

        // A null config, or one without 1, leaves status unchanged, so checkTransQuality keeps
        // checking.
        if (config != null && config.contains("1")) {
            // While co-hosting (sytaToCount > 0), no switch is requested. Checking is paused by a
            // 20000 ms cooldown instead.
            if (sytaToCount.get() > 0) {
                switchStatus = SwitchPublishStreamStatus.Stop;
                switchCooldownEnd = monotonicMillis() + 20*1000;
                return;
            }

            // While Switching, checkTransQuality drops samples and onChangeUpStreamNotify refuses
            // server switches.
            switchStatus = SwitchPublishStreamStatus.Switching;
            setChangePublishTimer(true, new OnCompletion() {
                @Override
                public void onComplete() {
                    if (switchStatus == SwitchPublishStreamStatus.Switching) {
                        changePublishStream(isTcp, blockInfo, reason);
                    }
                }
            });

            // Taken before the request so the change notice can name the old type.
            final int oldStreamType = rtmpUrlState.streamType;
            String ip = "";
            Map<String, String> params = new HashMap<>();
            int tcpCalcTime = 0;

            final String oldUrl;

            // For TCP, the old address is the first IPv4 address in the current RTMP URL, or NULL;
            // for UDP it comes from the publisher, or NULL while unconnected.
            if (isTcp) {
                oldUrl = publisherConfig.getUrl();

                tcpCalcTime = blockThresholds.tcpCalcTime;
                params.put("RTMP_BLOCK", blockInfo);

                // 获取ip
                Pattern Etype = Pattern.compile("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)");
                Matcher m = Etype.matcher(oldUrl);
                if (m.find()) {
                    ip = oldUrl.substring(m.start(), m.end());
                } else {
                    ip = "NULL";
                }
            } else {
                oldUrl = "HUYA";

                tcpCalcTime = blockThresholds.udpCalcTime;
                params.put("UDP_LOSS_RATE", blockInfo);

                int ipInt = publisher.getPublishIp();
                // Formats the highest byte first: 0x0A010203 gives 10.1.2.3.
                String oldIp = ((ipInt >> 24)&0xff) + "." + ((ipInt >> 16)&0xff) + "." + ((ipInt >> 8)&0xff) + "." + ((ipInt)&0xff);
                if (publisher.isConnected()) {
                    ip = oldIp;
                } else {
                    ip = "NULL";
                }
            }

            // These keys stay in extraParams, so later requests that send extraParams carry them
            // too.
            extraParams.put("outPutStreamName", streamName);
            extraParams.put("inPutStreamName", srcStreamName);
            extraParams.put("confAdditionalParam", rtmpParam);
            extraParams.put("USE_KEEP", "1");
            final String domain = ip;

            final int tcpCalcTime1 = tcpCalcTime;
            // An answer can arrive after the timer has re-sent the request, so each callback first
            // checks that status is still Switching.
            getStreamManager2().getChangeUpStream(domain, "NULL", reason, params, tcpCalcTime1, rtmpUrlState.getStreamType(), streamName,
                    extraParams, new HYStreamManager.IChangeMediaUpStreamCallBack() {

                        @Override
                        public void onUpStreamChanged(int streamType, String publishStreamName, Vector<String> urlList, int TLL, Map<String, String> outParams) {

                            // Stopping the result timer here reports any earlier switch as stopped
                            // instead of failed.
                            setStopSwitchTimer(false,new OnCompletion() {
                                @Override
                                public void onComplete() {
                                    if (switchingFlag.get()) {
                                        reportSwitchResult(SwitchSteamQualiay.SwitchStreamStoped.ordinal());
                                        switchingFlag.set(false);
                                        YCLog.info("HYInteractiveLiveProxy", "stopSwitchStreamTimer  SwitchStreamStoped");
                                    }
                                }
                            } );

                            YCLog.info("HYInteractiveLiveProxy", "changePublishStream onStop urlList size:" + urlList.size());
                            if (switchStatus != SwitchPublishStreamStatus.Switching) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: status error switchStatus:" + String.valueOf(switchStatus));
                                return;
                            }

                            if (sytaToCount.get() > 0) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream linkMicing PlayCnt:" + sytaToCount.get());
                                switchStatus = SwitchPublishStreamStatus.Stop;
                                switchCooldownEnd = monotonicMillis() + 20 * 1000;
                                return;
                            }

                            // Types 20, 21 and -1 are rejected with status left at Switching, so
                            // the pending 5000 ms timer asks again.
                            boolean isValid = isValidStreamType(streamType);
                            if (!isValid) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: switch to SW UDP streamType:" + streamType);
                                return;
                            }

                            // Type 5 drops the RTMP URLs and pins the UDP server to the first
                            // returned address, or to 0 when none came back; ipToInt puts the
                            // first octet in the low byte.
                            if (streamType == 5) {
                                rtmpUrlState.clear();

                                if (!urlList.isEmpty()) {
                                    publisherConfig.setExpectIp(ipToInt(urlList.firstElement()));
                                } else {
                                    publisherConfig.setExpectIp(0);
                                }
                            } else {
                                rtmpUrlState.setUrlList(urlList);
                                rtmpUrlState.setPublishUrl(publishStreamName);
                                if (rtmpUrlState.urlList.isEmpty()) {
                                    YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: getChangeUpStream RSP urlList is Empty");
                                    return;
                                }
                            }

                            // A returned sAdditionalParam replaces rtmpParam before the switch
                            // reads it.
                            if (outParams.containsKey("sAdditionalParam")) {
                                rtmpParam = outParams.get("sAdditionalParam");
                            }

                            boolean result = switchPublishStream(streamType);
                            if (result) {
                                switchStatus = SwitchPublishStreamStatus.Stop;
                                switchCooldownEnd = monotonicMillis() + TLL;

                                YCLog.info("HYInteractiveLiveProxy", "changePublishStream onStop: streamType:" + streamType + " rtmpUrl:" + rtmpUrlState.rtmpUrl + " TLL:" + TLL);

                                synchronized (publishStatLock) {
                                    if (publishStatRecord != null) {
                                        publishStatRecord.setSwitchFromUrl(oldUrl);
                                        // URLs shorter than 2 characters are recorded as a fixed
                                        // placeholder name.
                                        String dstUrl = rtmpUrlState.getUrl().length() < 2 ? "HUYA" : rtmpUrlState.getUrl();
                                        publishStatRecord.setSwitchToUrl(dstUrl);

                                        if (reason == 0) {
                                            publishStatRecord.setSwitchInfo("LINK_ERROR");
                                        } else {
                                            publishStatRecord.setSwitchInfo((isTcp ? "RTMP_BLOCK" : "UDP_LOSS_RATE") + blockInfo);
                                        }
                                    }
                                }

                                if (publishErrorReporter == null) {
                                    publishErrorReporter = new ActReporter();
                                }
                                publishErrorReporter.reportSwitchPublish();
                                // Reason 1 is reported as a quality switch for its transport;
                                // other reasons as kLinkBroken while publishing and kLinkOpenFail
                                // otherwise, with isError true.
                                if (reason == 1) {
                                    notifyChangePublishStream(oldStreamType, streamType, isTcp ? ChangePublishReason.kLinkQualityBadBlock : ChangePublishReason.kLinkQualityBadLoss, false);
                                } else {
                                    if (publishing.get()) {
                                        notifyChangePublishStream(oldStreamType, streamType, ChangePublishReason.kLinkBroken, true);
                                    } else {
                                        notifyChangePublishStream(oldStreamType, streamType, ChangePublishReason.kLinkOpenFail, true);
                                    }
                                }
                            } else {
                                switchStatus = SwitchPublishStreamStatus.Stop;
                                switchCooldownEnd = monotonicMillis() + TLL;
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: switchPublishStream return false:");
                            }
                        }

                        @Override
                        public void onUpStreamUpdated(int streamType, String publishStreamName, Vector<String> urlList, int TLL, Map<String, String> outParams) {

                            YCLog.info("HYInteractiveLiveProxy", "changePublishStream onContinue urlList size:" + urlList.size());

                            if (switchStatus != SwitchPublishStreamStatus.Switching) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: status error switchStatus:" + String.valueOf(switchStatus));
                                return;
                            }

                            if (sytaToCount.get() > 0) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream linkMicing PlayCnt:" + sytaToCount.get());
                                switchStatus = SwitchPublishStreamStatus.Stop;
                                switchCooldownEnd = monotonicMillis() + 20 * 1000;
                                return;
                            }

                            boolean isValid = isValidStreamType(streamType);
                            if (!isValid) {
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: switch to SW UDP streamType:" + streamType);
                                return;
                            }

                            if (streamType == 5) {
                                rtmpUrlState.clear();

                                if (!urlList.isEmpty()) {
                                    publisherConfig.setExpectIp(ipToInt(urlList.firstElement()));
                                } else {
                                    publisherConfig.setExpectIp(0);
                                }
                            } else {
                                rtmpUrlState.setUrlList(urlList);
                                rtmpUrlState.setPublishUrl(publishStreamName);
                                if (rtmpUrlState.urlList.isEmpty()) {
                                    YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: getChangeUpStream RSP urlList is Empty");
                                    return;
                                }
                            }

                            if (outParams.containsKey("sAdditionalParam")) {
                                rtmpParam = outParams.get("sAdditionalParam");
                            }

                            boolean result = switchPublishStream(streamType);

                            if (result) {
                                switchStatus = SwitchPublishStreamStatus.Checking;

                                YCLog.info("HYInteractiveLiveProxy", "changePublishStream onContinue: streamType:" + streamType + " rtmpUrl:" + rtmpUrlState.rtmpUrl);

                                synchronized (publishStatLock) {
                                    if (publishStatRecord != null) {
                                        publishStatRecord.setSwitchFromUrl(oldUrl);

                                        String newUrl = rtmpUrlState.getUrl().length() < 2 ? "HUYA" : rtmpUrlState.getUrl();
                                        publishStatRecord.setSwitchToUrl(newUrl);

                                        if (reason == 0) {
                                            publishStatRecord.setSwitchInfo("LINK_ERROR");
                                        } else {
                                            publishStatRecord.setSwitchInfo((isTcp ? "RTMP_BLOCK" : "UDP_LOSS_RATE") + blockInfo);
                                        }
                                    }
                                }

                                if (publishErrorReporter == null) {
                                    publishErrorReporter = new ActReporter();
                                }
                                publishErrorReporter.reportSwitchPublish();

                                if (reason == 1) {
                                    notifyChangePublishStream(oldStreamType, streamType, isTcp ? ChangePublishReason.kLinkQualityBadBlock : ChangePublishReason.kLinkQualityBadLoss, false);
                                } else {
                                    if (publishing.get()) {
                                        notifyChangePublishStream(oldStreamType, streamType, ChangePublishReason.kLinkBroken, false);
                                    } else {
                                        notifyChangePublishStream(oldStreamType, streamType, ChangePublishReason.kLinkOpenFail, false);
                                    }
                                }
                            } else {
                                switchStatus = SwitchPublishStreamStatus.Stop;
                                switchCooldownEnd = monotonicMillis() + 20 * 1000;
                                YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: switchPublishStream return false:");
                            }
                        }

                        @Override
                        public void onUpStreamRedirect(int TLL) {
                            YCLog.info("HYInteractiveLiveProxy", "changePublishStream onKeep TLL:" + TLL);
                            switchStatus = SwitchPublishStreamStatus.Stop;
                            switchCooldownEnd = monotonicMillis() + TLL;
                            setChangePublishTimer(false, null);
                        }

                        @Override
                        public void onError(int errCode) {
                            YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: getChangeUpStream error code:" + errCode);
                        }

                        @Override
                        public void onFail() {
                            YCLog.error("HYInteractiveLiveProxy", "changePublishStream error: getChangeUpStream fail");
                        }
                    });
        }
    }

    /**
     * Moves an active RTMP publish to type 5 and reports kSytaTo; UDP publishing and the idle
     * state are left as they are.
     */
    private void switchToSytaToStream() {

        if (!publishing.get()) {
            return;
        }

        if (publisherConfig.getType() != HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH) {
            return;
        }

        synchronized (publishStatLock) {
            if (publishStatRecord != null) {
                publishStatRecord.setSwitchFromUrl(rtmpUrlState.getUrl());
                publishStatRecord.setSwitchToUrl("HUYA");
                publishStatRecord.setSwitchInfo("SytaTo");
            }
        }

        int oldStreamType = rtmpUrlState.getStreamType();
        int newStreamType = 5;
        switchPublishStream(newStreamType);
        notifyChangePublishStream(oldStreamType, newStreamType, ChangePublishReason.kSytaTo, false);

        if (publishErrorReporter == null) {
            publishErrorReporter = new ActReporter();
        }

        publishErrorReporter.reportSwitchPublish();
    }

    /**
     * Creates an audio-mode player for anchorUid, putting it in place of any map entry for that
     * uid, replays the remembered message masks and asks the stream manager for the uid's stream;
     * playback starts later in playPrivateStream. The target ids and the joined roomId and uid
     * must all be non-zero.
     */
    private void startPlayWithoutVideo(long anchorRoomId, long anchorUid) {
        YCLog.info("HYInteractiveLiveProxy", "doStartPlayWithoutVideo,anchorRoomId:%d,anchorUid:%d", anchorRoomId, anchorUid);

        if (anchorRoomId == 0 || anchorUid == 0) {
            YCLog.info("HYInteractiveLiveProxy", "doStartPlayWithoutVideo invalid roomId:" + anchorRoomId + " uid:" + anchorUid);
            return;
        }

        if (roomId == 0 || uid == 0) {
            YCLog.info("HYInteractiveLiveProxy", "doStartPlayWithoutVideo error: must call join first roomId" + anchorRoomId + " uid:" + anchorUid);
            return;
        }

        HYPlayerInitParam param = new HYPlayerInitParam();
        param.enableAudioMode = true;
        HYLivePlayerImp player = new HYLivePlayerImp(param);

        synchronized (playerLock) {
            playerMap.remove(anchorUid);
            playerMap.put(anchorUid, player);

            // Replays every remembered cancel flag so the new player matches calls made before it
            // existed.
            for (int i = 0; i < messageCallbackMask.length; i++) {
                player.cancelMessageCallback(i, messageCallbackMask[i]);
            }

            YCLog.info("HYInteractiveLiveProxy", "huyaStartPlay roomId:" + anchorRoomId + " uid:" + anchorUid + " mgr:" + getStreamManager2());

            if (getStreamManager2() != null) {
                // The answer can come after stopPlay removed the player; playPrivateStream then
                // finds no entry and only releases players on that stream name.
                getStreamManager2().findStreamInfo(String.valueOf(anchorRoomId), anchorUid, 1, 4, -1, true, new HYStreamManager.IGetStreamInfoCallBack() {
                    @Override
                    public void onPlayConfigFound(HYStreamManager.PlayConfig info) {
                        YCLog.info("HYInteractiveLiveProxy", "huyaStartPlay startPlayPrivateStream config:" + info);
                        playPrivateStream(info.uid, info.lineId, info.streamName);
                    }
                });
            }
        }

        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.addPeerUid(anchorUid);
                joinStatRecord.setPeerRoomId(String.valueOf(anchorRoomId));
                joinStatRecord.setStreamType(5);
            }
        }
    }

    /**
     * Releases any player already on playStreamName, then configures the uid's player for a
     * private H.264 stream on lineId and starts it: pure-audio link type for multi-voice types,
     * reserved otherwise.
     */
    private void playPrivateStream(final long anchorUid, int lineId, String playStreamName) {
        releasePlayersByStreamName(playStreamName);

        HYLiveStreamConfig streamConfig = new HYLiveStreamConfig();
        HYPlayerConfig playerConfig = new HYPlayerConfig();
        playerConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
        streamConfig.setAnchorUid(anchorUid);
        streamConfig.setCoderate(0);
        streamConfig.setLineId(lineId);
        streamConfig.setStreamType(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE);
        streamConfig.setLoginModel(1);

        synchronized (playerLock) {
            // The entry can be gone if playback was stopped while the stream lookup was pending,
            // and nothing is started then.
            HYLivePlayerImp player = playerMap.get(anchorUid);
            if (player != null) {
                player.setStreamConfig(streamConfig);
                player.setPlayerConfig(playerConfig);
                player.setMosaicVideoCallback(new HYLivePlayer.MosaicVideoCallback() {
                    @Override
                    public void onNeedMosaicImage(int type) {
                        for (InteractiveEventHandler handler : handlers) {
                            handler.onNeedMosaicImage(type);
                        }
                    }
                });
                player.setPlayerEventHandler(new IHYLivePlayerEventHandler() {
                    @Override
                    public void onPlayEvent(HYPlayer hyPlayer, HYConstant.LivePlayerPlayEventType type) {
                        YCLog.info("HYInteractiveLiveProxy", "onPlayEvent, eventType=" + type);
                        YCLog.info("HYInteractiveLiveProxy", "hysdk onPlayEvent handlers:" + String.valueOf(handlers));

                        for (InteractiveEventHandler handler : handlers) {
                            HYConstant.LivePlayerPlayEventType renderStart = HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START;
                            // Video render start is sent both as onUserFirstVideoFrame and as
                            // kVideoRenderStart.
                            if (type == renderStart) {
                                handler.onUserFirstVideoFrame(anchorUid);
                            }

                            if (type == HYConstant.LivePlayerPlayEventType.STREAM_LINK_CONNECTED) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kVPConnected);
                            } else if (type == HYConstant.LivePlayerPlayEventType.STREAM_LINK_SERVER_REJECT) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kVPConnectFail);
                            } else if (type == HYConstant.LivePlayerPlayEventType.STREAM_LINK_DISCONNECTED) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kVPLinkError);
                            } else if (type == HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_ARRIVE) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kVideoStreamArrived);
                            } else if (type == renderStart) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kVideoRenderStart);
                            } else if (type == HYConstant.LivePlayerPlayEventType.AUDIO_STREAM_ARRIVE) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kAudioStreamArrived);
                                audioRenderStarted = false;
                            }
                        }
                    }

                    @Override
                    public void onRecvStructuredMsg(String msg) {
                        for (InteractiveEventHandler handler : handlers) {
                            handler.onRecvStructuredMsg(msg);
                        }
                    }

                    @Override
                    public void onSetVpListResult(int status, String name) {
                        YCLog.info("HYInteractiveLiveProxy", "hysdk onSetVpListResult status = " + status + " streamName = " + name);

                        for (InteractiveEventHandler handler : handlers) {
                            // Player statuses 4, 5 and 6 map to the three VP results that the
                            // publisher reports as 7, 8 and 9.
                            if (status == 4) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kGetVPSuccess);
                            } else if (status == 5) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kGetVPNoResources);
                            } else if (status == 6) {
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kGetVPNoMatching);
                            }
                        }
                    }

                    @Override
                    public void onVoiceRenderVolume(long speakerUid, int volume) {
                        // The first volume callback after an audio stream arrives also reports
                        // kAudioRenderStart.
                        for (InteractiveEventHandler handler : handlers) {
                            if (!audioRenderStarted) {
                                audioRenderStarted = true;
                                handler.onPlayerLinkStatus(PlayerLinkStatus.kAudioRenderStart);
                            }
                            handler.onVoiceRenderVolume(volume);
                        }
                    }
                });

                if (isMultiVoiceType(mediaType)) {
                    player.start(playStreamName, HYConstant.LINK_MIC_TYPE.LINK_MIC_PURE_AUDIO, "");
                } else {
                    player.start(playStreamName, HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "");
                }
            }
        }
    }

    /**
     * Releases every player and empties the map; it does not stop them or cancel stream lookups
     * first.
     */
    private void stopAllPlayers() {
        YCLog.info("HYInteractiveLiveProxy", "stopAllPlayer");
        synchronized (playerLock) {
            for (Map.Entry<Long, HYLivePlayerImp> entry : playerMap.entrySet()) {
                entry.getValue().release();
            }
            playerMap.clear();
        }
    }

    /**
     * Fetches switch thresholds asynchronously. On error it retries only while both calc times are
     * still unset (0 or less); retryCount counts up and fetching stops once it is above 3, so from
     * 0 a run of errors makes five requests in all. A success resets retryCount to 0.
     */
    private void fetchBlockThreshold() {
        getStreamManager2().getBlockThresholdInfo(new HYStreamManager.IGetBlockThresholdInfoCallBack() {
            @Override
            public void onBlockThresholdInfo(SMObject.BlockThresholdInfo info) {
                blockThresholds.tcpCalcTime = info.tcpCalcTime;
                blockThresholds.tcpRatio = info.tcpRatio;
                blockThresholds.blockThreshold = info.blockThreshold;
                blockThresholds.udpCalcTime = info.udpCalcTime;
                blockThresholds.udpRatio = info.udpRatio;
                blockThresholds.lossThreshold = info.lossThreshold;
                blockThresholds.retryCount = 0;
                YCLog.info("HYInteractiveLiveProxy", "getBlockThresholdInfo policy:" + info.toString());
            }

            @Override
            public void onError(int resCode) {
                YCLog.error("HYInteractiveLiveProxy", "getBlockThresholdInfo error: resCode:" + resCode);
                if (blockThresholds.tcpCalcTime <= 0 && blockThresholds.udpCalcTime <= 0) {
                    if (blockThresholds.retryCount > 3) {
                        return;
                    }
                    blockThresholds.retryCount++;
                    fetchBlockThreshold();
                }
            }
        });
    }

    /**
     * Recoverable stream types are reported by their RTMP URL, other types by the last known
     * server address.
     */
    private String getPublishAddress() {
        if (isRecoverableCode(rtmpUrlState.getStreamType())) {
            return rtmpUrlState.getUrl();
        }
        return publishIp;
    }

    private static int ipToInt(String ip) {
        String[] parts = ip.split(Pattern.quote("."));
        long value = 0L;
        for (int i = 0; i < parts.length; i++) {
            value = value >> 8 | Long.parseLong(parts[i]) << 24;
        }
        int result = (int) value;
        YCLog.info("HYInteractiveLiveProxy", "IpStr2NL " + ip + " -> (int)" + result + " (long)" + value);
        return result;
    }

    /**
     * Makes sure streamName and srcStreamName exist before publishing. When not joined it returns
     * without running completion. A name already set runs completion at once. Otherwise it asks
     * the stream manager and runs completion on success or error, so the caller goes on even
     * without a name.
     */
    final void getStreamNameByServer(String selfRoomId, int publishRole, String peerRoomId, long peerUid, final OnCompletion completion) {
        if (!joined.get()) {
            YCLog.info("HYInteractiveLiveProxy", "getStreamNameByServer roomId:" + roomId + " JoinRoom is false");
            return;
        }

        if (!TextUtils.isEmpty(streamName)) {
            YCLog.info("HYInteractiveLiveProxy", "getStreamNameByServer has streamName:" + streamName);
            if (completion != null) {
                completion.onComplete();
            }
            return;
        }

        extraParams.put("liveid", String.valueOf(liveId));
        getStreamManager2().getPublishInfo(selfRoomId, "", "", 0, 0, 0, publishRole, peerRoomId, peerUid, mediaType.getValue(), extraParams,
                new HYStreamManager.IGetPublishInfoCallBack() {
                    @Override
                    public void onPublishInfo(String publishStreamName, long newPublishId, String param, int streamType, String rtmpUrl,
                            Map<String, String> miscInfo, Map<String, String> abtestConfig, String abtestOexp) {
                        streamName = publishStreamName;
                        if (miscInfo.containsKey("mc_src_streamname")) {
                            srcStreamName = miscInfo.get("mc_src_streamname");
                        } else {
                            // Without a server-given source name, the source is the publish name
                            // plus -src: live1 gives live1-src.
                            srcStreamName = publishStreamName + "-src";
                        }

                        if (completion != null) {
                            completion.onComplete();
                        }
                    }

                    @Override
                    public void onError(int resCode) {
                        YCLog.warn("HYInteractiveLiveProxy", "getStreamNameByServer onError rescode:" + resCode);
                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                });
    }

    /**
     * Uids are collected first and removed after the loop, because removing from a HashMap while
     * iterating its entry set throws ConcurrentModificationException.
     */
    private void releasePlayersByStreamName(String playStreamName) {
        synchronized (playerLock) {
            List<Long> releasedUids = new ArrayList<>();
            for (Map.Entry<Long, HYLivePlayerImp> entry : playerMap.entrySet()) {
                HYPlayerImp player = entry.getValue();
                if (playStreamName.equals(player.getStreamName())) {
                    releasedUids.add(entry.getKey());
                    player.release();
                }
            }

            for (Long releasedUid : releasedUids) {
                playerMap.remove(releasedUid);
            }
        }
    }

    /**
     * Nanosecond clock converted to ms; wall-clock changes do not move it, so cooldowns and
     * windows only compare values taken from here.
     */
    public static long monotonicMillis() {
        return System.nanoTime() / 1000000L;
    }

    private void notifyJoinChannelSuccess(String joinedRoomId, long joinedUid) {
        YCLog.info("HYInteractiveLiveProxy", "joinChannelHysdk onJoinChannelSuccess uid:" + joinedUid + " roomId:" + joinedRoomId + " handlers:" + handlers);
        for (InteractiveEventHandler handler : handlers) {
            handler.onJoinChannelSuccess(joinedRoomId, joinedUid);
        }
    }

    /**
     * Single-slot 5000 ms retry timer with the same start and stop rules as setStreamNameTimer.
     */
    private void setChangePublishTimer(boolean bStart, final OnCompletion completion) {
        synchronized (changePublishLock) {
            if (bStart) {
                if (changePublishTimer == null && completion != null) {
                    YCLog.info("HYInteractiveLiveProxy", "startChangePublishStreamTimer");
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            synchronized (changePublishLock) {
                                if (changePublishTimer != null) {
                                    changePublishTimer.cancel();
                                    changePublishTimer = null;
                                    completion.onComplete();
                                }
                            }
                        }
                    };

                    changePublishTimer = task;
                    if (timer != null) {
                        timer.schedule(task, 5000L);
                    }
                }
            } else if (changePublishTimer != null) {
                YCLog.info("HYInteractiveLiveProxy", "stopChangePublishStreamTimer");
                changePublishTimer.cancel();
                changePublishTimer = null;
                if (completion != null) {
                    completion.onComplete();
                }
            }
        }
    }

    private void notifyLeaveChannel() {
        YCLog.info("HYInteractiveLiveProxy", "huyaOnLeaveChannel");
        for (InteractiveEventHandler handler : handlers) {
            handler.onLeaveChannel();
        }
    }

    /**
     * Synchronized on this object. A start schedules a repeating task 100 ms from now and then
     * every 100 ms; a stop cancels it. Each tick sends the local volume first and one entry per
     * player with its speaker volume, plus the sum: local 20 and players at 10 and 5 give three
     * entries and 35. The entries are logged every 100 ticks, about every 10 seconds.
     */
    private synchronized void setVolumeTimer(boolean bStart) {
        if (bStart) {
            if (volumeTimer == null) {
                YCLog.info("HYInteractiveLiveProxy", "startCallbackVolumeTimer");
                TimerTask task = new TimerTask() {
                    private int tickCount = 0;

                    @Override
                    public void run() {
                        tickCount++;
                        StringBuilder builder = new StringBuilder();
                        Vector<AudioVolumeInfo> volumes = new Vector<>();
                        volumes.addElement(volumeInfo);
                        int totalVolume = volumeInfo.volume;
                        builder.append(" [");
                        builder.append(volumeInfo.uid);
                        builder.append(":");
                        builder.append(volumeInfo.volume);
                        builder.append("] ");

                        // Holding playerLock keeps a player from being released while its volume
                        // is read.
                        synchronized (playerLock) {
                            for (Map.Entry<Long, HYLivePlayerImp> entry : playerMap.entrySet()) {
                                if (entry.getValue() == null) {
                                    continue;
                                }
                                AudioVolumeInfo info = new AudioVolumeInfo();
                                info.uid = entry.getKey();
                                info.volume = entry.getValue().getSpeakerVolume();
                                volumes.addElement(info);
                                totalVolume += info.volume;
                                builder.append(" [");
                                builder.append(info.uid);
                                builder.append(":");
                                builder.append(info.volume);
                                builder.append("] ");
                            }
                        }

                        AudioVolumeInfo[] speakers = new AudioVolumeInfo[volumes.size()];
                        volumes.copyInto(speakers);

                        if (tickCount == 100) {
                            tickCount = 0;
                            YCLog.info("HYInteractiveLiveProxy", "onVolumeIndication " + builder.toString());
                        }

                        for (InteractiveEventHandler handler : handlers) {
                            handler.onVolumeIndication(speakers, totalVolume);
                        }
                    }
                };

                volumeTimer = task;
                if (timer != null) {
                    timer.schedule(task, 100L, 100L);
                }
            }
        } else if (volumeTimer != null) {
            YCLog.info("HYInteractiveLiveProxy", "huyaStopPlay stopGetAudioVolumeTimer");
            volumeTimer.cancel();
            volumeTimer = null;
        }
    }

    /**
     * Stores new mix inputs and sends them, unless cloud mixing is disabled or the same inputs
     * arrive within 100 ms of the last send. Empty inputs or a null layout are ignored, and null
     * resInputs keeps the previous resources. Example: the same inputs at 1000 and 1050 ms: the
     * second call is stored but not sent; at 1120 they are sent, since the last send was at 1000.
     */
    public void updateCloudMixParam(Vector<MixMediaInput> mixMediaInputs, Vector<MixResInput> resInputs, MixLayoutInput layoutInput) {
        if (cloudMixDisabled) {
            return;
        }

        YCLog.info("HYInteractiveLiveProxy", "Api##updateCloudMixParam roomId:" + roomId + " Name:" + mixStreamName + " param:" + rtmpParam + " mediaInput:" + mixMediaInputs
                + " resInput:" + resInputs + " mixLayoutInput:" + layoutInput);

        if (mixMediaInputs == null || mixMediaInputs.isEmpty() || layoutInput == null) {
            YCLog.info("HYInteractiveLiveProxy", "updateCloudMixParam return,mixMediaInputVec or mixLayoutInput is null or empty!");
            return;
        }

        // Compared before mediaInputs is replaced, against the inputs of the previous call.
        boolean same = isSameMediaInputs(mixMediaInputs);
        mediaInputs = mixMediaInputs;
        mixLayout = layoutInput;
        if (resInputs != null) {
            mixResInputs = resInputs;
        }

        long now = System.currentTimeMillis();
        if (same && now - lastMixUpdateTime < 100L) {
            YCLog.info("HYInteractiveLiveProxy", "updateCloudMixParam update too frequently");
            return;
        }

        lastMixUpdateTime = now;
        updateCloudMixInternal();
    }

    /**
     * Copies every setting from config but keeps the current type and URL, so an active route is
     * not overwritten, then snapshots the result as the default that stopPublish restores. The
     * publisher sees the change only at its next start.
     */
    public void updatePublishConfig(HYLivePublisherConfig config) {
        YCLog.info("HYInteractiveLiveProxy", "Api##updatePublishConfig config:" + config);
        HYConstant.PUBLISH_PROTOCOL type = publisherConfig.getType();
        String url = publisherConfig.getUrl();
        publisherConfig.setType(config.getType());
        publisherConfig.setUrl(config.getUrl());
        publisherConfig.setVideoSource(config.getVideoSource());
        publisherConfig.setAudioSource(config.getAudioSource());
        publisherConfig.setVideoWidth(config.getVideoWidth());
        publisherConfig.setVideoHight(config.getVideoHight());
        publisherConfig.setVideoFPS(config.getVideoFPS());
        publisherConfig.setMaxVideoFPS(config.getMaxVideoFPS());
        publisherConfig.setMinVideoFPS(config.getMinVideoFPS());
        publisherConfig.setAutoClarity(config.getAutoClarity());
        publisherConfig.setVideoEncodeGop(config.getVideoEncodeGop());
        publisherConfig.setFrontCamera(config.isFrontCamera());
        publisherConfig.setAudioSample(config.getAudioSample());
        publisherConfig.setAudioChannels(config.getAudioChannels());
        publisherConfig.setEnablePureAudioPublish(config.isEnablePureAudioPublish());
        publisherConfig.setConnectRetryCount(config.getConnectRetryCount());
        publisherConfig.setConnectRetryInterval(config.getConnectRetryInterval());
        publisherConfig.setEncodeType(config.getEncodeType());
        publisherConfig.setPresetType(config.getPresetType());
        publisherConfig.setMinCodeRate(config.getMinCodeRate());
        publisherConfig.setMaxCodeRate(config.getMaxCodeRate());
        publisherConfig.setCurCodeRate(config.getCurCodeRate());
        publisherConfig.setAudioCodeRate(config.getAudioCodeRate());
        publisherConfig.setAudioRecordQualityLevel(config.getAudioRecordQualityLevel());
        publisherConfig.setVideoRecordQualityLevel(config.getVideoRecordQualityLevel());
        publisherConfig.setAudioMode(config.getAudioMode());
        publisherConfig.setEncodedCallback(config.isEncodedCallback());
        publisherConfig.setUploadControl(config.isUploadControl());
        publisherConfig.useWeakNet(config.isUseWeakNet());
        publisherConfig.enableFrameSeqContinuity(config.isFrameSeqContinuity());
        publisherConfig.enableMultiLink(config.useMultiLink());
        publisherConfig.setStartPublishIs265(config.getStartPublishIs265());
        publisherConfig.setClientType(config.getClientType());
        publisherConfig.setForwardCDN(config.isForwardCDN());
        publisherConfig.setTextureExtEnable(config.isTextureExt());
        publisherConfig.setmNodeType(config.getmNodeType());
        publisherConfig.setReportNodeType(config.getReportNodeType());
        publisherConfig.setmContronNetAppId(config.getmContronNetAppId());
        publisherConfig.setExpectIp(config.getExpectIp());
        publisherConfig.setType(type);
        publisherConfig.setUrl(url);
        defaultPublisherConfig = publisherConfig.copy();
    }

    /**
     * True once init has created the publisher.
     */
    public boolean isPublisherReady() {
        return publisher != null;
    }

    /**
     * False for session index 20 or 21, true for every other index.
     */
    public boolean isNotSwSdkType() {
        int sessionIndex = getSessionIndex();
        return sessionIndex != 20 && sessionIndex != 21;
    }

    public boolean isHySdkType() {
        return isNotSwSdkType();
    }

    /**
     * The stream type of the current publish url, -1 before one is set.
     */
    public int getStreamType() {
        return rtmpUrlState.getStreamType();
    }

    /**
     * mediaType is set before the join, so the join's stream type and stats use it.
     */
    public void joinEx(long anchorRoomId, long anchorUid, int role, OnCompletion completion, EMediaType mediaType) {
        YCLog.info("HYInteractiveLiveProxy", "Api##joinEx roomId:%d,uid:%d,role:%d,liveTyoe:%d", anchorRoomId,
                anchorUid, role, mediaType.getValue());
        this.mediaType = mediaType;
        joinRoomInternal(anchorRoomId, anchorUid, role, completion);
    }

    /**
     * joined goes false first, so pending publish and stream-name answers are dropped. The
     * completion given to stopCrossRoomInternal runs in both of its branches, stopping publish and
     * leaving the own room when roomId is set. Players, role, media type and remote users are
     * reset after that.
     */
    public void leave() {
        YCLog.info("HYInteractiveLiveProxy", "Api##leave roomId:" + roomId + " role:" + role);
        joined.set(false);
        setVolumeTimer(false);
        setStreamNameTimer(false, null);
        stopCrossRoomInternal(new OnCompletion() {
            @Override
            public void onComplete() {
                if (roomId > 0L) {
                    stopPublish();
                    leaveChannelInternal(roomId);
                    notifyLeaveChannel();
                    roomId = 0L;
                }
            }
        });
        stopAllPlayers();
        role = 2;
        mediaType = EMediaType.EMedia_Normal;

        synchronized (remoteUsersLock) {
            remoteUsers.removeAllElements();
        }

        // The pending heartbeat posting is removed, the task is stopped and posted once more, and
        // clearing the join record is posted after it.
        if (joinTimeoutTask != null) {
            TaskExecutor.getInstance().removeTask(joinTimeoutTask);
            joinTimeoutTask.stop();
            TaskExecutor.getInstance().post(joinTimeoutTask);
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    synchronized (joinStatLock) {
                        joinStatRecord = null;
                        JoinStatReporter.getInstance().setActEvent(null);
                    }
                }
            });
        }
    }

    public void muteLocalAudio(boolean mute) {
        YCLog.info("HYInteractiveLiveProxy", "Api##muteLocalAudio:" + mute);
        if (publisher != null) {
            publisher.setMicMute(mute);
        }
    }

    public void pauseBGM(String file) {
        YCLog.info("HYInteractiveLiveProxy", "Api##pauseBGM");
        if (publisher != null) {
            publisher.pauseBGM(file);
        }
    }

    /**
     * Stops the previous track, if one was started, before playing url; playBGMWithoutStop skips
     * that step.
     */
    public boolean playBGM(String url) {
        YCLog.info("HYInteractiveLiveProxy", "Api##playBGM,url:" + url);
        if (publisher != null) {
            if (bgmUrl.length() != 0) {
                publisher.stopBGM(bgmUrl);
            }
            bgmUrl = url;
            return publisher.playBGM(url);
        }
        return false;
    }

    public boolean playBGMWithoutStop(String url) {
        YCLog.info("HYInteractiveLiveProxy", "Api##playBGM,url:" + url);
        if (publisher != null) {
            bgmUrl = url;
            return publisher.playBGM(url);
        }
        return false;
    }

    /**
     * Logs the frame count at most every 8000 ms and then resets it, so each logged number is the
     * frames since the previous log. Frames are dropped until video encoding starts and are
     * stamped with System.nanoTime rather than the timestamp argument. The method always returns
     * true.
     */
    public boolean pushVideoTexture(int textureId, int width, int height, int textureType, long timestamp, float[] matrix, byte[] extraData) {
        frameCounter += 1;
        long now = System.currentTimeMillis();
        if (frameLogTime == 0 || now - frameLogTime > 8000L) {
            YCLog.info("HYInteractiveLiveProxy", "pushVideoTexture frameIn:" + frameCounter + " width:" + width + " height:" + height);
            frameCounter = 0;
            frameLogTime = now;
        }

        if (videoEncoding) {
            // The path follows the encoder type the publisher currently holds, which encoder
            // recovery can change to software AVC.
            if (publisher.getConfig().getEncodeType() == HYConstant.VIDEO_ENCODE_TYPE.ENCODE_AVC_SOFTWARE) {
                publisher.pushTextureToSoftEncode(textureId, width, height, textureType, System.nanoTime(), matrix, extraData);
            } else {
                publisher.pushVideoTextureEx(textureId, width, height, textureType, System.nanoTime(), matrix, extraData);
            }
        }
        return true;
    }

    public void quitGroup() {
        YCLog.info("HYInteractiveLiveProxy", "quitGroup");
        if (publisher != null) {
            publisher.quitGroup();
        }
    }

    /**
     * Cancels and drops the timer, unhooks the network listener, clears all handlers and releases
     * the publisher; the base-class listener is unregistered last.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (networkListener != null) {
            HySdkWrapper.getInstance().removeHandler(networkListener);
            networkListener = null;
        }

        handlers.clear();

        if (publisher != null) {
            publisher.release();
        }

        super.unregisterListener();
    }

    public void removeHandler(InteractiveEventHandler handler) {
        YCLog.info("HYInteractiveLiveProxy", "Api##removeHandler handler=" + handler);
        handlers.remove(handler);
    }

    /**
     * Merges params into the task's existing map, or stores a new copy, so later calls add to or
     * overwrite earlier keys.
     */
    public void addCloudTaskParams(String taskId, Map<String, String> params) {
        Map<String, String> taskParams = cloudTaskParams.get(taskId);
        if (taskParams != null) {
            taskParams.putAll(params);
        } else {
            Map<String, String> newParams = new HashMap<>();
            newParams.putAll(params);
            cloudTaskParams.put(taskId, newParams);
        }
    }

    /**
     * Builds a JSON task with node_type 107, the input stream in input_stream_list, the output
     * stream, need_task_status true and a create_time, and stores its text under taskId and
     * paramKey. Transfer parameters are added to the output when the route has any. A JSON error
     * only prints a stack trace and nothing is stored.
     */
    public void addCloudStreamTask(String taskId, String paramKey, String inputStreamName, String outputStreamName) {
        try {
            JSONObject task = new JSONObject();
            task.put("node_type", 107);

            JSONArray inputList = new JSONArray();
            JSONObject input = new JSONObject();
            input.put("stream_name", inputStreamName);
            inputList.put(input);
            task.put("input_stream_list", inputList);

            JSONObject output = new JSONObject();
            output.put("stream_name", outputStreamName);
            if (rtmpUrlState != null && !TextUtils.isEmpty(rtmpUrlState.transferParams)) {
                output.put("rtmp_transfer_params", rtmpUrlState.transferParams);
            }
            task.put("output_stream", output);
            task.put("need_task_status", true);
            // create_time is wall-clock time in whole seconds.
            task.put("create_time", System.currentTimeMillis() / 1000L);

            Map<String, String> taskParams = cloudTaskParams.get(taskId);
            if (taskParams != null) {
                taskParams.put(paramKey, task.toString());
            } else {
                Map<String, String> newParams = new HashMap<>();
                newParams.put(paramKey, task.toString());
                cloudTaskParams.put(taskId, newParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addHandler(InteractiveEventHandler handler) {
        YCLog.info("HYInteractiveLiveProxy", "Api##addHandler handler=" + handler);
        handlers.add(handler);
    }

    public void resumeBGM(String file) {
        YCLog.info("HYInteractiveLiveProxy", "Api##resumeBGM");
        if (publisher != null) {
            publisher.resumeBGM(file);
        }
    }

    /**
     * Types outside 0 to 1503 still reach the publisher but are not remembered for players created
     * later.
     */
    public void cancelMessageCallback(int type, boolean cancel) {
        if (type >= 0 && type < messageCallbackMask.length) {
            messageCallbackMask[type] = cancel;
        }
        if (publisher != null) {
            publisher.cancelMessageCallback(type, cancel);
        }
    }

    /**
     * AEC choice applied through a static publisher call: both maps to 2, built-in to 1, software
     * to 0.
     */
    public void setAecType(AecType type) {
        switch (type) {
            case AecTypeBoth:
                HYPublisher.setAecType(2);
                break;
            case AecTypeBuildIn:
                HYPublisher.setAecType(1);
                break;
            case AecTypeSoftware:
                HYPublisher.setAecType(0);
                break;
            default:
                break;
        }
    }

    public void setBGMVolume(int volume) {
        YCLog.info("HYInteractiveLiveProxy", "Api##setBGMVolume, volume:" + volume);
        if (publisher != null) {
            publisher.setBGMVolume(volume);
        }
    }

    /**
     * Runs only while cloud mixing is disabled, sending each stored task id with its parameter
     * map.
     */
    public void modifyCloudStreamTasks() {
        if (!cloudMixDisabled) {
            return;
        }

        for (Map.Entry<String, Map<String, String>> entry : cloudTaskParams.entrySet()) {
            publisher.cloudStreamTaskModify(new HYConstant.CloudStreamTaskModifyReq(entry.getKey(), entry.getValue()));
        }
    }

    public void enableDenoise(boolean enable) {
        HYPublisher.enableDenoise(enable);
    }

    /**
     * Server-initiated route change. It is ignored while an automatic switch is pending, while
     * sytaToCount is above 0 unless the target is type 5, and when the current or target type is
     * invalid. Type 5 drops the RTMP URLs; other types need a non-empty list. On success, stats
     * and handlers get kServerNotifySwitch.
     */
    @Override
    protected void onChangeUpStreamNotify(int streamType, String publishUrl, Vector<String> urlList) {
        if (switchStatus == SwitchPublishStreamStatus.Switching) {
            YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: autoSwitchPublish is switching");
            return;
        }

        if (sytaToCount.get() > 0 && streamType != 5) {
            YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: sytaTo:" + sytaToCount.get() + " switch to rtmp:" + streamType);
            return;
        }

        int oldStreamType = rtmpUrlState.getStreamType();
        if (!isValidStreamType(oldStreamType)) {
            YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: streamType error:" + streamType);
            return;
        }

        if (!isValidStreamType(streamType)) {
            YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: streamType error:" + streamType);
            return;
        }

        if (streamType == 5) {
            rtmpUrlState.clear();
        } else {
            rtmpUrlState.setUrlList(urlList);
            rtmpUrlState.setPublishUrl(publishUrl);
            if (rtmpUrlState.urlList.isEmpty()) {
                YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: urlList is Empty");
                return;
            }
        }

        String oldUrl = rtmpUrlState.getUrl();
        if (switchPublishStream(streamType)) {
            YCLog.info("HYInteractiveLiveProxy", "onChangeUpStreamNotify: streamType:" + streamType + " rtmpUrl:" + rtmpUrlState.rtmpUrl);

            synchronized (publishStatLock) {
                if (publishStatRecord != null) {
                    // URLs shorter than 2 characters are recorded as a fixed placeholder name.
                    publishStatRecord.setSwitchFromUrl(oldUrl.length() < 2 ? "HUYA" : oldUrl);
                    publishStatRecord.setSwitchToUrl(rtmpUrlState.getUrl().length() < 2 ? "HUYA" : rtmpUrlState.getUrl());
                    publishStatRecord.setSwitchInfo("MediaChangeUpStreamNotice");
                }
            }

            if (publishErrorReporter == null) {
                publishErrorReporter = new ActReporter();
            }
            publishErrorReporter.reportSwitchPublish();
            notifyChangePublishStream(oldStreamType, rtmpUrlState.getStreamType(), ChangePublishReason.kServerNotifySwitch, false);
        } else {
            YCLog.error("HYInteractiveLiveProxy", "onChangeUpStreamNotify error: switchPublishStream return false:");
        }
    }

    public void setPendingPublish(boolean pendingPublish) {
        this.pendingPublish = pendingPublish;
    }

    /**
     * Only errors for the current roomId reach handlers; the ids are compared as decimal text.
     */
    @Override
    protected void onStreamErrorNotify(String errorRoomId, int errorCode) {
        if (!TextUtils.equals(errorRoomId, String.valueOf(roomId))) {
            YCLog.error("HYInteractiveLiveProxy", "hy onStreamErrorNotify roomId error! roomId:%s, mRoomId:%s", errorRoomId,
                    roomId);
            return;
        }

        YCLog.info("HYInteractiveLiveProxy", "hysdk onStreamErrorNotify roomId:" + roomId + " errorCode:" + errorCode);
        for (InteractiveEventHandler handler : handlers) {
            handler.onStreamError(roomId, errorCode);
        }
    }

    public void setLiveId(long liveId) {
        YCLog.info("HYInteractiveLiveProxy", "Api##setLiveId liveId:" + liveId);
        this.liveId = liveId;
    }

    /**
     * Unlike updatePublishConfig, this copies type and URL too. A non-empty name also sets the mix
     * name and a source name ending in -src; an empty name still replaces streamName but leaves
     * those two as they were.
     */
    public void setPublisherConfig(String name, HYLivePublisherConfig config) {
        YCLog.info("HYInteractiveLiveProxy", "Api##setPublisherConfig streamName:" + name + " config:" + config);
        streamName = name;
        if (!TextUtils.isEmpty(name)) {
            mixStreamName = streamName;
            srcStreamName = streamName + "-src";
        }
        publisherConfig.setType(config.getType());
        publisherConfig.setUrl(config.getUrl());
        publisherConfig.setVideoSource(config.getVideoSource());
        publisherConfig.setAudioSource(config.getAudioSource());
        publisherConfig.setVideoWidth(config.getVideoWidth());
        publisherConfig.setVideoHight(config.getVideoHight());
        publisherConfig.setVideoFPS(config.getVideoFPS());
        publisherConfig.setMaxVideoFPS(config.getMaxVideoFPS());
        publisherConfig.setMinVideoFPS(config.getMinVideoFPS());
        publisherConfig.setAutoClarity(config.getAutoClarity());
        publisherConfig.setVideoEncodeGop(config.getVideoEncodeGop());
        publisherConfig.setFrontCamera(config.isFrontCamera());
        publisherConfig.setAudioSample(config.getAudioSample());
        publisherConfig.setAudioChannels(config.getAudioChannels());
        publisherConfig.setEnablePureAudioPublish(config.isEnablePureAudioPublish());
        publisherConfig.setConnectRetryCount(config.getConnectRetryCount());
        publisherConfig.setConnectRetryInterval(config.getConnectRetryInterval());
        publisherConfig.setEncodeType(config.getEncodeType());
        publisherConfig.setPresetType(config.getPresetType());
        publisherConfig.setMinCodeRate(config.getMinCodeRate());
        publisherConfig.setMaxCodeRate(config.getMaxCodeRate());
        publisherConfig.setCurCodeRate(config.getCurCodeRate());
        publisherConfig.setAudioCodeRate(config.getAudioCodeRate());
        publisherConfig.setAudioRecordQualityLevel(config.getAudioRecordQualityLevel());
        publisherConfig.setVideoRecordQualityLevel(config.getVideoRecordQualityLevel());
        publisherConfig.setAudioMode(config.getAudioMode());
        publisherConfig.setEncodedCallback(config.isEncodedCallback());
        publisherConfig.setUploadControl(config.isUploadControl());
        publisherConfig.useWeakNet(config.isUseWeakNet());
        publisherConfig.enableFrameSeqContinuity(config.isFrameSeqContinuity());
        publisherConfig.enableMultiLink(config.useMultiLink());
        publisherConfig.setStartPublishIs265(config.getStartPublishIs265());
        publisherConfig.setClientType(config.getClientType());
        publisherConfig.setForwardCDN(config.isForwardCDN());
        publisherConfig.setTextureExtEnable(config.isTextureExt());
        publisherConfig.setmNodeType(config.getmNodeType());
        publisherConfig.setReportNodeType(config.getReportNodeType());
        publisherConfig.setmContronNetAppId(config.getmContronNetAppId());
        publisherConfig.setExpectIp(config.getExpectIp());
        defaultPublisherConfig = publisherConfig.copy();
    }

    /**
     * For role 1 the mix is sent again on each join, so every input's stream name is looked up
     * again. A uid already in remoteUsers is not announced twice; a new one gets onUserJoined and
     * remote video state 1, and in multi-voice types audio playback starts for uids other than the
     * local one and 0.
     */
    @Override
    protected void onUserJoined(long uid) {

        YCLog.info("HYInteractiveLiveProxy", "hy onUserJoined uid:" + uid);

        if (role == 1 && mediaInputs != null && !mediaInputs.isEmpty() && mixStreamName != null && rtmpParam != null) {
            updateCloudMixInternal();
        }

        if (remoteUsers.contains(Long.valueOf(uid))) {
            return;
        }

        synchronized (remoteUsersLock) {
            remoteUsers.add(Long.valueOf(uid));
        }

        YCLog.info("HYInteractiveLiveProxy", "hy onUserJoined uid:%s, dispatcher event", uid);

        for (InteractiveEventHandler handler : handlers) {
            handler.onUserJoined(uid);
            handler.onRemoteVideoStateChanged(uid, 1);
        }

        if (isMultiVoiceType(mediaType) && uid != this.uid && uid != 0) {
            startPlayWithoutVideo(roomId, uid);
        }
    }

    /**
     * Works only in low-latency mode. It gives the publisher a blank config and a handler that
     * reports the upload test result, then starts the test. expectedKbps is multiplied by 125 for
     * the publisher and the reported bitrate is divided by 125: 800 becomes 100000 and back to
     * 800. result gets 0 when started, and -1 for the wrong mode or a missing publisher.
     */
    public void startLastmileProbeTest(long probeRoomId, int probeRole, int expectedKbps, int testDuration, OnCallResult result) {
        YCLog.info("HYInteractiveLiveProxy", "Api##startLastmileProbeTest roomId:" + probeRoomId + " role:" + probeRole);
        int ret = -1;
        if (mediaType != EMediaType.EMedia_LowLatency) {
            YCLog.info("HYInteractiveLiveProxy", "startLastmileProbeTest only support in lowLatency mode!!");
            if (result != null) {
                result.onResult(-1);
            }
            return;
        }

        readDynamicConfig();

        if (publisher != null) {
            publisher.setConfig(new HYPublisherConfig());
            publisher.setRtcEventHandler(new IHYRtcEventHandler() {
                @Override
                public void onUploadTestReport(int testResult, int bitrate) {
                    // testMidQuality maps to QUALITY_POOR; testError and any unmatched result stay
                    // QUALITY_UNKNOWN.
                    lastmileQuality quality = lastmileQuality.QUALITY_UNKNOWN;
                    if (testResult == HYConstant.uploadTestResult.testHighQuality.value) {
                        quality = lastmileQuality.QUALITY_EXCELLENT;
                    } else if (testResult == HYConstant.uploadTestResult.testMidQuality.value) {
                        quality = lastmileQuality.QUALITY_POOR;
                    } else if (testResult == HYConstant.uploadTestResult.testFail.value) {
                        quality = lastmileQuality.QUALITY_VBAD;
                    } else if (testResult == HYConstant.uploadTestResult.testError.value) {
                        quality = lastmileQuality.QUALITY_UNKNOWN;
                    }

                    for (InteractiveEventHandler handler : handlers) {
                        handler.onLastmileQuality(quality.value, bitrate / 125);
                    }
                }
            });
            publisher.startUploadTest(300, expectedKbps * 125, testDuration, "");
            ret = 0;
        }

        YCLog.info("HYInteractiveLiveProxy", "hysdk startLastmileProbeTest ret:" + ret);
        if (result != null) {
            result.onResult(ret);
        }
    }

    @Override
    protected void onUserOffline(long uid) {

        YCLog.info("HYInteractiveLiveProxy", "hy onUserOffline  uid:" + uid);

        // Only uids announced by onUserJoined are removed and reported offline.
        if (!remoteUsers.contains(Long.valueOf(uid))) {
            return;
        }

        synchronized (remoteUsersLock) {
            remoteUsers.remove(Long.valueOf(uid));
        }

        YCLog.info("HYInteractiveLiveProxy", "hy onUserOffline uid:%s, dispatcher event", uid);

        // Handlers get onUserOffline and remote video state 2; in multi-voice types the uid's
        // player is also stopped.
        for (InteractiveEventHandler handler : handlers) {
            handler.onUserOffline(uid);
            handler.onRemoteVideoStateChanged(uid, 2);
        }

        if (isMultiVoiceType(mediaType)) {
            stopPlayInternal(roomId, uid, null);
        }
    }


    /**
     * Starts or stops audio publishing directly, without touching audioPublishReady.
     */
    public  void enableAudio(boolean enabled) {
        YCLog.info("HYInteractiveLiveProxy", "Api##enableAudio enable:" + enabled);
        if (enabled) {
            if (publisherConfig != null) {
                publisher.startPublishAudio();
            }
        } else {
            publisher.stopPublishAudio();
        }
    }

    public void enableInteractiveMode(boolean enabled) {
        // This acts only while publishing, and only on a change of state. Enabling adds one to
        // sytaToCount, and an RTMP publish is moved to UDP type 5. Disabling subtracts one, never
        // going below 0.
        if (!publishing.get() || enabled==interactiveMode.get()) {
            return;
        }

        interactiveMode.set(enabled);

        if (enabled) {
            YCLog.info("HYInteractiveLiveProxy", "enableInteractiveMode enableSwitch RTMP cnt:" + sytaToCount.incrementAndGet());

            // Mirrors switchToSytaToStream: an RTMP publish moves to UDP type 5 and handlers get
            // kSytaTo.
            if (publisherConfig.getType() == HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH) {
                synchronized (publishStatLock) {
                    if (publishStatRecord != null) {
                        publishStatRecord.setSwitchFromUrl(rtmpUrlState.getUrl());
                        publishStatRecord.setSwitchToUrl("HUYA");
                        publishStatRecord.setSwitchInfo("SytaTo");
                    }
                }

                int oldStreamType = rtmpUrlState.getStreamType();
                int newStreamType = 5;
                switchPublishStream(newStreamType);
                notifyChangePublishStream(oldStreamType, newStreamType, ChangePublishReason.kSytaTo, false);

                if (publishErrorReporter == null) {
                    publishErrorReporter = new ActReporter();
                }

                publishErrorReporter.reportSwitchPublish();

            }
        } else {
            if (sytaToCount.get() > 0) {
                YCLog.info("HYInteractiveLiveProxy", "enableInteractiveMode enableSwitch RTMP cnt:" + sytaToCount.decrementAndGet());
            }
        }
    }

    /**
     * Two-stage asynchronous start: getStreamNameByServer makes sure a name exists, then
     * getPublishInfo picks the route. publishing is set inside the callback and checked again
     * there, so two overlapping starts publish once. Without a stream manager it returns without
     * running completion. The volume timer, stats flag and appPublishId are set right away, before
     * either answer.
     */
    public void startPublish(HYConstant.PUBLISH_SOURCE source, final OnCompletion completion) {
        // The audio source is stored even when already publishing.
        publisherConfig.setAudioSource(source);
        YCLog.info("HYInteractiveLiveProxy", "Api##startPublish Name:" + streamName + " config:" + publisherConfig);

        if (publishing.get()) {
            if (completion != null) {
                completion.onComplete();
            }
            YCLog.warn("HYInteractiveLiveProxy", "mIsPublishing is true,return!!!");
            return;
        }

        if (getStreamManager2() == null) {
            YCLog.info("HYInteractiveLiveProxy", "startPublish roomId:" + roomId + " getStreamManager() == null");
            return;
        }

        final String peerRoomId = crossRoomId > 0L ? String.valueOf(crossRoomId) : "";
        final String urlParam = publisherConfig.getUrl().contains("?") ? "&" + publisherConfig.getUrl().substring(publisherConfig.getUrl().indexOf("?") + 1) : "";
        rtmpReconnectCount.set(0);
        curCodeRate.set(0);

        getStreamNameByServer(String.valueOf(roomId), role, peerRoomId, crossUid, new OnCompletion() {
            @Override
            public void onComplete() {
                extraParams.put("SrcStreamName", srcStreamName);
                extraParams.put("liveid", String.valueOf(liveId));
                getStreamManager2().getPublishInfo(String.valueOf(roomId), streamName, urlParam,
                        publisherConfig.getCurCodeRate(), publisherConfig.getVideoWidth(),
                        publisherConfig.getVideoHight(), role, peerRoomId,
                        crossUid, mediaType.getValue(),
                        extraParams, new HYStreamManager.IGetPublishInfoCallBack() {
                    @Override
                    public void onPublishInfo(String publishStreamName, long newPublishId, String param, int streamType, String rtmpUrl,
                            Map<String, String> miscInfo, Map<String, String> abtestConfig, String abtestOexp) {
                        // A leave during the request cancels the start, and completion is not run.
                        if (!joined.get()) {
                            YCLog.info("HYInteractiveLiveProxy", "startPublish roomId:" + roomId + " JoinRoom is false");
                            return;
                        }

                        // Invalid types fall back to UDP type 5.
                        if (!isValidStreamType(streamType)) {
                            YCLog.info("HYInteractiveLiveProxy", "startPublish getPublishInfo success but streamType = " + streamType);
                            streamType = 5;
                        }

                        // Non-5 types publish without the -src suffix: live1-src becomes live1.
                        if (streamType != 5 && publishStreamName.endsWith("-src")) {
                            publishStreamName = publishStreamName.substring(0, publishStreamName.length() - 4);
                        }

                        YCLog.info("HYInteractiveLiveProxy", "startPublish getPublishInfo success streamType = " + streamType + ", streamName=" + publishStreamName
                                + " ,isPublishing:" + String.valueOf(publishing) + " ,url=" + rtmpUrl
                                + " ,param=" + param + " ,miscInfo=" + miscInfo + " ,abtestConfig=" + abtestConfig + " ,abtestOexp="
                                + abtestOexp);

                        // A second start that got here first has already published; this one only
                        // runs its completion.
                        if (publishing.get()) {
                            if (completion != null) {
                                completion.onComplete();
                            }
                            YCLog.warn("HYInteractiveLiveProxy", "mIsPublishing is true,return!!!");
                            return;
                        }

                        publishing.set(true);

                        IUserLoginSession session = HySdkWrapper.getInstance().getDefaultLoginSession2();
                        if (session != null) {
                            session.updatePvAbTestConfig(abtestConfig);
                        }

                        rtmpUrlState.setStreamType(streamType);
                        rtmpUrlState.setStreamName(publishStreamName);
                        rtmpUrlState.setParam(param);

                        // Recoverable types publish over RTMP on the returned URL, and the address
                        // found in it becomes publishIp.
                        if (isRecoverableCode(streamType)) {
                            rtmpUrlState.setPublishUrl(rtmpUrl);
                            rtmpUrlState.updateUrl();
                            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH);
                            publisherConfig.setUrl(rtmpUrlState.getUrl());

                            String newUrl = rtmpUrlState.getUrl();
                            Matcher m = Pattern.compile("((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)")
                                    .matcher(newUrl);
                            String newIp;
                            if (m.find()) {
                                newIp = newUrl.substring(m.start(), m.end());
                            } else {
                                newIp = "";
                            }

                            for (InteractiveEventHandler handler : handlers) {
                                handler.onChangePublishStreamWithIp(publishIp, newIp);
                            }

                            publishIp = newIp;
                            YCLog.info("HYInteractiveLiveProxy", "rtmp publish config url:" + publisherConfig.getUrl());
                        } else if (isCodeFive(streamType)) {
                            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH);
                            YCLog.info("HYInteractiveLiveProxy", "udp publish use streamType:" + streamType);
                        }

                        streamName = publishStreamName;
                        if (miscInfo.containsKey("mc_src_streamname")) {
                            srcStreamName = miscInfo.get("mc_src_streamname");
                        } else {
                            srcStreamName = publishStreamName + "-src";
                        }

                        if (miscInfo.containsKey("McLinkOffReGetConf")) {
                            reGetConfOnLinkOff = miscInfo.get("McLinkOffReGetConf").contains("1");
                        }

                        setSessionIndex(streamType);
                        synchronized (joinStatLock) {
                            if (joinStatRecord != null) {
                                joinStatRecord.setStreamType(streamType);
                            }
                        }

                        // Stored before resumePublish, which reads them in startPublishInternal.
                        publishId = newPublishId;
                        rtmpParam = param;
                        resumePublish();

                        for (InteractiveEventHandler handler : handlers) {
                            handler.onPublishMediaType(streamType);
                        }

                        if (completion != null) {
                            completion.onComplete();
                        }
                    }

                    @Override
                    public void onError(int resCode) {
                        if (!joined.get()) {
                            YCLog.info("HYInteractiveLiveProxy", "startPublish roomId:" + roomId + " JoinRoom is false");
                            return;
                        }

                        // Signal not connected in non-low-latency mode: handlers are told to
                        // reconnect, nothing is published and completion is not run.
                        if (resCode == HYStreamManager.defaultErrorCode && mediaType == EMediaType.EMedia_NotLowLatency) {
                            YCLog.info("HYInteractiveLiveProxy", "startPublish on error,SignalClientNotConnected!");
                            for (InteractiveEventHandler handler : handlers) {
                                handler.onRtmpPublishStatus(RtmpPublishStatus.kNeedRecoonet);
                            }

                            if (linkConnected.get()) {
                                reportLivePublishFailure(PublishStreamError.PublishSignalNotConnected.ordinal());
                            } else {
                                reportPublishFailure(false, PublishStreamError.PublishSignalNotConnected.ordinal());
                            }
                            return;
                        }

                        if (publishing.get()) {
                            if (completion != null) {
                                completion.onComplete();
                            }
                            YCLog.warn("HYInteractiveLiveProxy", "mIsPublishing is true,return!!!");
                            return;
                        }

                        // Other errors still publish, with a fixed type: 15 over RTMP on the app's
                        // own URL with stream type -1 in non-low-latency mode, or UDP type 5
                        // otherwise.
                        publishing.set(true);

                        if (publishErrorReporter == null) {
                            publishErrorReporter = new ActReporter();
                        }
                        publishErrorReporter.reportPublishConfigFail();

                        int streamType = 5;
                        if (mediaType == EMediaType.EMedia_NotLowLatency) {
                            streamType = 15;
                            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.RTMP_PUBLISH);
                            rtmpUrlState.setStreamType(-1);
                            rtmpUrlState.setUrl(publisherConfig.getUrl());
                            YCLog.info("HYInteractiveLiveProxy", "rtmp publish config url:" + publisherConfig.getUrl());
                        } else {
                            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH);
                            YCLog.info("HYInteractiveLiveProxy", "udp publish use streamType:" + 5);
                        }

                        YCLog.warn("HYInteractiveLiveProxy", "startPublish getPublishInfo onError, use streamType:%d, rescode=%d",
                                streamType, resCode);

                        setSessionIndex(streamType);
                        synchronized (joinStatLock) {
                            if (joinStatRecord != null) {
                                joinStatRecord.setStreamType(streamType);
                            }
                        }

                        resumePublish();

                        if (completion != null) {
                            completion.onComplete();
                        }
                    }
                });
            }
        });

        // These run as soon as the request is sent, not after it answers.
        setVolumeTimer(true);
        qualityReported = false;

        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.setUseAutoSwitchPublish(0);
            }
        }

        // The uid goes into the upper 32 bits and the monotonic ms are ORed in below: uid 7 gives
        // 7 << 32 = 30064771072, plus the ms.
        appPublishId = uid << 32 | monotonicMillis();
    }

    public void setCloudMixDisabled(boolean disabled) {
        cloudMixDisabled = disabled;
    }

    public void startPublishFromMic(OnCompletion completion) {
        startPublish(HYConstant.PUBLISH_SOURCE.AUDIO_SOURCE_MIC, completion);
    }

    /**
     * Rejected when crossRoomId equals the current one or either id is 0. Both answers from
     * getPublishInfo start the cross-room publish: success with the returned names, id and
     * parameter, error with type 5. A leave during the request drops the answer without running
     * completion.
     */
    public void startCrossRoom(long crossRoomId, long crossUid, final int role, final OnCompletion completion)
    {
        if (this.crossRoomId == crossRoomId || crossRoomId == 0 || crossUid == 0) {
            YCLog.info("HYInteractiveLiveProxy", "startCrossRoom error crossRoomId:" + crossRoomId);
            return ;
        }

        this.crossUid = crossUid;
        this.crossRoomId = crossRoomId;
        this.role = role;

        final String peerRoomId = String.valueOf(crossRoomId);

        final String selfRoomId = String.valueOf(this.roomId);

        YCLog.info("HYInteractiveLiveProxy", "Api##startCrossRoom, selfRoomId=" + selfRoomId + ", targetRoomId = " + crossRoomId + " crossUid = " + crossUid);

        if (getStreamManager2() == null) {
            YCLog.info("HYInteractiveLiveProxy", "startCrossRoom, selfRoomId=" + selfRoomId + ", targetRoomId = " + crossRoomId + " getStreamManager() == null");
            return;
        }

        String urlParam = "";
        if (publisherConfig.getUrl().contains("?")) {
            urlParam = "&" + publisherConfig.getUrl().substring(publisherConfig.getUrl().indexOf("?")+1);
        }

        extraParams.put("liveid", String.valueOf(liveId));
        getStreamManager2().getPublishInfo(selfRoomId, streamName,urlParam, publisherConfig.getCurCodeRate(), publisherConfig.getVideoWidth(), publisherConfig.getVideoHight() , this.role, peerRoomId, this.crossUid, mediaType.getValue(), extraParams, new HYStreamManager.IGetPublishInfoCallBack() {

            @Override
            public void onPublishInfo(String publishStreamName, long publishId, String rtmpParam, int streamType, String rtmpUrl, Map<String, String>  misc_info, Map<String, String> abtest_config, String abtest_oexp) {
                if (!joined.get()) {
                    YCLog.info("HYInteractiveLiveProxy", "startCrossRoom roomId:" + roomId + " JoinRoom is false");
                    return;
                }

                if (!isValidStreamType(streamType)) {
                    YCLog.info("HYInteractiveLiveProxy", "startPublish getPublishInfo success but streamType = " + streamType);
                    streamType = 5;
                }

                YCLog.info("HYInteractiveLiveProxy", "startCrossRoom getPublishInfo success streamType:" + streamType + " streamName=" + publishStreamName + " isPublishing:" + String.valueOf(publishing));

                streamName = publishStreamName;

                if  (misc_info.containsKey("mc_src_streamname")) {
                    srcStreamName = misc_info.get("mc_src_streamname");
                } else {
                    srcStreamName = publishStreamName+"-src";
                }

                // The callback parameters shadow the fields of the same names, so the outer
                // instance is named explicitly.
                HYInteractiveLiveProxy.this.publishId = publishId;
                HYInteractiveLiveProxy.this.rtmpParam = rtmpParam;

                startCrossRoomPublish(streamType, role);

                if (completion != null) {
                    completion.onComplete();
                }
            }

            @Override
            public void onError(int rescode) {
                if (!joined.get()) {
                    YCLog.info("HYInteractiveLiveProxy", "startCrossRoom roomId:" + roomId + " JoinRoom is false");
                    return;
                }

                YCLog.warn("HYInteractiveLiveProxy", "startCrossRoom getPublishInfo onError use huya rescode:" + rescode);
                startCrossRoomPublish(5, role);

                if (completion != null) {
                    completion.onComplete();
                }
            }
        });
    }

    /**
     * Starts or stops video publishing directly, without touching videoEncoding, which still
     * decides whether pushVideoTexture forwards frames.
     */
    public void enableVideo(boolean enabled) {
        YCLog.info("HYInteractiveLiveProxy", "Api##enableVideo enable:" + enabled);

        if (enabled) {
            if (publisherConfig != null) {
                publisher.startPublishVideo();
            }
        } else {
            publisher.stopPublishVideo();
        }
    }

    /**
     * Reads maxConnectRetryTimes from dynamic config; a missing or non-numeric value leaves -1 and
     * turns the check off. With a limit of 3, the fourth link error since the last link notice
     * requests a new route with reason 0.
     */
    public void checkConnectRetry() {
        IUserLoginSession session = HySdkWrapper.getInstance().getDefaultLoginSession2();
        String retrydata = "";
        if (session != null) {
            retrydata = session.getDynamicConfig("maxConnectRetryTimes");
        }

        int times = -1;
        if (retrydata != null) {
            try {
                times = Integer.parseInt(retrydata);
            } catch (NumberFormatException e) {

            }
        }

        YCLog.info("HYInteractiveLiveProxy", "CheckConnectRetryTimes getDynamicConfig retryTimes: " + times);

        if ((times > 0) && (connectRetryCount > times)) {
            changePublishStream(false, "", 0);
        }
    }

    public void stopBGM(String file) {
        YCLog.info("HYInteractiveLiveProxy", "Api##stopBGM");

        if (publisher != null) {
            publisher.stopBGM(file);
        }
    }

    /**
     * Feeds one sample into the TCP or UDP window and decides whether to switch. Samples are taken
     * only in Checking, or once a Stop cooldown has passed; during Switching or a cooldown the
     * call returns at once. Entries older than the calc time are dropped, and with more than 5
     * left the percent above threshold is compared with the ratio: 4 of 10 over a tcpRatio of 30
     * gives 40 and requests a switch with reason 1.
     */
    public void checkTransQuality(boolean isTcp, int value, int sampleCount) {
        long now = monotonicMillis();
        logCounter++;

        StringBuffer buffer = new StringBuffer();
        // Clears both windows once after a route switch so old samples cannot trigger another
        // switch.
        if (statsResetPending.getAndSet(false)) {
            pubQualityWindow.clear();
            udpQualityWindow.clear();
        }

        // The first sample of a publish marks automatic switching as in use in the join stats.
        if (!qualityReported) {
            qualityReported = true;
            synchronized (joinStatLock) {
                if (joinStatRecord != null) {
                    joinStatRecord.setUseAutoSwitchPublish(1);
                }
            }
        }

        if (switchStatus == SwitchPublishStreamStatus.Checking) {

        } else if (switchStatus == SwitchPublishStreamStatus.Stop && now > (switchCooldownEnd)) {
            switchStatus = SwitchPublishStreamStatus.Checking;
        } else {
            return ;
        }

        if (switchStatus != SwitchPublishStreamStatus.Switching) {
            // Negative values are not stored, and UDP samples within 5000 ms of the publish start
            // are skipped.
            if (value >= 0 && isTcp) {
                pubQualityWindow.add(new Pair<Long, Integer>(now, value));
            }

            if (sampleCount >= 0 && !isTcp && now > (publishStartTime + 5*1000)) {
                udpQualityWindow.add(new Pair<Long, Integer>(now, sampleCount));
            }
        }

        int cnt = 0;
        int blockCnt = 0;

        if (isTcp) {
            int i = 0;
            while (i < pubQualityWindow.size()) {
                Pair<Long, Integer> item = pubQualityWindow.get(i);

                long createdAt = item.first.longValue();
                int tcpValue = item.second.intValue();

                // Removing at i without advancing keeps the next element at the same index.
                if (now > createdAt + blockThresholds.tcpCalcTime) {
                    pubQualityWindow.remove(i);
                    continue;
                }

                if (tcpValue > blockThresholds.blockThreshold) {
                    blockCnt++;
                }

                if (i == 0) {
                    buffer.append(tcpValue);
                } else {
                    buffer.append(",");
                    buffer.append(tcpValue);
                }

                i++;
                cnt++;
            }

            if (logCounter >= 20) {
                logCounter = 0;
                YCLog.info("HYInteractiveLiveProxy", "CheckTransQuality rtmp str:" + buffer + " badCnt:" + blockCnt + " now:" + now);
            }

            if (cnt > 5 && blockThresholds.tcpRatio > 0) {
                // Integer percent: 4 * 100 / 10 = 40, while 1 bad of 6 gives 16.
                int ration = blockCnt * 100 / cnt;
                if (ration > blockThresholds.tcpRatio) {
                    // Samples stay in the window, so the switch is requested again by a later call
                    // once the network is no longer reported bad.
                    if (networkBad.get()) {
                        YCLog.info("HYInteractiveLiveProxy", "CheckTransQuality but user netWork is Bad, no used to switch");
                        return;
                    }

                    // blockInfo is the kept values joined with commas, for example 120,80,300.
                    changePublishStream(true, buffer.toString(), 1);
                }
            }
        } else {
            int i = 0;
            while (i < udpQualityWindow.size()) {
                Pair<Long, Integer> item = udpQualityWindow.get(i);

                long createdAt = item.first.longValue();
                int tcpValue = item.second.intValue();

                if (now > createdAt + blockThresholds.udpCalcTime) {
                    udpQualityWindow.remove(i);
                    continue;
                }

                if (tcpValue > blockThresholds.lossThreshold) {
                    blockCnt++;
                }

                if (i == 0) {
                    buffer.append(tcpValue);
                } else {
                    buffer.append(",");
                    buffer.append(tcpValue);
                }

                i++;
                cnt++;
            }

            if (logCounter >= 20) {
                logCounter = 0;
                YCLog.info("HYInteractiveLiveProxy", "CheckTransQuality udp str:" + buffer + " badCnt:" + blockCnt + " now:" + now);
            }

            if (cnt > 5 && blockThresholds.udpRatio > 0) {
                int ration = blockCnt * 100 / cnt;
                if (ration > blockThresholds.udpRatio) {
                    if (networkBad.get()) {
                        YCLog.info("HYInteractiveLiveProxy", "CheckTransQuality but user netWork is Bad, no used to switch");
                        return;
                    }

                    changePublishStream(false, buffer.toString(), 1);
                }
            }
        }
    }

    /**
     * Called from stopPublish, from resumePublish for RTMP, and by the app.
     */
    public void stopCloudMix() {
        YCLog.info("HYInteractiveLiveProxy", "Api##stopCloudMix");

        publisher.stopPublishCloudMix();
    }

    public String getSrcStreamName() {
        return srcStreamName;
    }

    /**
     * onUserOffline in the completion runs before crossUid is zeroed, so handlers hear the peer
     * leave.
     */
    public void stopCrossRoom() {
        YCLog.info("HYInteractiveLiveProxy", "Api##stopCrossRoom:" + crossRoomId + " crossUid:" + crossUid);

        stopCrossRoomInternal(new OnCompletion() {
            @Override
            public void onComplete() {
                onUserOffline(crossUid);

                YCLog.info("HYInteractiveLiveProxy", "stopCrossRoom completion roomId:" + crossRoomId + " crossUid:" + crossUid);
            }
        });

        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.setPeerRoomId("");
                joinStatRecord.removePeerUid(crossUid);
                joinStatRecord.setRoleType(role);
            }
        }
    }

    public void setFeedbackToMicMode(HYConstant.HYAudioSourceType mode) {
        YCLog.info("HYInteractiveLiveProxy", "Api##SetFeedBackToMicMode, mode:" + mode);


        if (publisher != null) {

            publisher.SetFeedBackToMicMode(mode);

        }
    }

    /**
     * Returns the live route object, not a copy.
     */
    public LiveStats getRtmpUrlState() {
        return rtmpUrlState;
    }

    /**
     * Moves an RTMP publish to type 5 first, so the peer room is joined while publishing over UDP,
     * then joins the peer room and publishes or updates the config.
     */
    private void startCrossRoomPublish(int streamType, int role) {
        switchToSytaToStream();
        startCrossRoomInternal(role, crossRoomId, crossUid);

        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.setPeerRoomId(String.valueOf(crossRoomId));
                joinStatRecord.addPeerUid(crossUid);
                joinStatRecord.setRoleType(this.role);
            }
        }
    }

    /**
     * The session index and stats are set before the channel join reports success to handlers.
     */
    private void joinWithStreamType(long roomId , long uid, int streamType) {
        setSessionIndex(streamType);
        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.setStreamType(streamType);
            }
        }

        joinChannelInternal(roomId, uid,false);
    }

    public void stopPlay(long roomId, long uid, HYMVideoLayout layout)
    {
        YCLog.info("HYInteractiveLiveProxy","Api##stopPlay,anchorRoomId:%d,anchorUid:%d",roomId,uid);

        stopPlayInternal(roomId, uid, layout);
        // Every stop lowers sytaToCount by one, never below 0, even for a uid that had no player.
        if (sytaToCount.get() > 0) {
            YCLog.info("HYInteractiveLiveProxy", "stopPlay enableSwitch RTMP cnt:" + sytaToCount.decrementAndGet());
        }

        synchronized (joinStatLock) {
            if (joinStatRecord != null) {
                joinStatRecord.removePeerUid(uid);
                joinStatRecord.setPeerRoomId("");
            }
        }
    }

    /**
     * publishing goes false first, so restart and switch paths see it at once. It restores the
     * default config and clears encoder, audio and rate state before stopping audio, video and the
     * publish, then removes the stream for the current session index.
     */
    public void stopPublish() {
        publishing.set(false);
        stopCloudMix();

        setChangePublishTimer(false, null);
        publisherConfig = defaultPublisherConfig.copy();
        encodeFallbackCount = 0;

        YCLog.info("HYInteractiveLiveProxy", "Api##stopPublish hysdk");
        videoEncoding = false;
        audioPublishReady.set(false);
        rtmpReconnectCount.set(0);
        curCodeRate.set(0);

        publisher.stopPublishAudio();
        publisher.stopPublishVideo();
        publisher.stopPublish();

        if (getStreamManager2() != null) {
            getStreamManager2().removePublishStream(getSessionIndex());
        }
    }

    /**
     * -1, 20 and 21 are invalid; every other int, including 0 and other negatives, is accepted.
     */
    public boolean isValidStreamType(int streamType) {

        if (streamType == 20 || streamType == 21 || streamType == -1) {
            return false;
        }

        return true;
    }

    protected void onStreamAdded(String name) {}

    protected void onStreamRemoved(String name) {}

    /**
     * Sent on video ready and on video state 4; this class always fills both counts with 1.
     */
    public static class LocalVideoStats {
        public int streamCount;
        public int layerCount;
    }

    /**
     * Package-private constructor, so only this package creates entries.
     */
    public static class AudioVolumeInfo {
        public long uid = 0L;
        public int volume = 0;

        AudioVolumeInfo() {}
    }

    /**
     * Every callback has an empty default, so subclasses override only the events they use.
     */
    public abstract static class InteractiveEventHandler {
        public void onAudioCaptureError(int errorType) {}

        public void onCaptureFrame() {}

        public void onEncodeInputFrame() {}

        public void onAudioCaptureRate(int rate) {}

        public void onAudioCaptureVolume(int volume) {}

        public void onAudioUploadRate(int rate, int cmd) {}

        public void onBGMPlayEnd(String file) {}

        public void onChangePublishStream(int oldType, int newType, ChangePublishReason reason, boolean isError) {}

        public void onChangePublishStreamWithIp(String oldIp, String newIp) {}

        public void onClientRoleChange(int oldRole, int newRole) {}

        public void onCloudStreamTaskRes(String taskId, int status, int errorCode, Map<String, String> extra) {}

        public void onConnectionInterrupted() {}

        public void onConnectionLost() {}

        public void onConnectionStateChanged(int state, int reason) {}

        public void onEncodeVideoError(int errorCode, String description) {}

        public void onEncoderVideoStastic(long pts, long startTime, long endTime) {}

        public void onEncoderVideoStastic(List<Long> pts, List<Long> startTimes, List<Long> endTimes) {}

        public void onError(int errorCode) {}

        public void onJoinChannelSuccess(String roomId, long uid) {}

        public void onLastmileQuality(int quality, int bitrate) {}

        public void onLeaveChannel() {}

        public void onLocalVideoStats(LocalVideoStats stats) {}

        public void onNeedMosaicImage(int type) {}

        public void onNetworkQuality(long uid, int txQuality, int rxQuality) {}

        public void onPlayerLinkStatus(PlayerLinkStatus status) {}

        public void onPublishLinkStatus(PublishLinkStatus status, PublishSuccessStatus successStatus) {}

        public void onPublishMediaType(int streamType) {}

        public void onRecvStructuredMsg(String msg) {}

        public void onRejoinChannelSuccess() {}

        public void onRemoteAudioTransportStats(long uid, int delay, int lost, int rxKBitRate) {}

        public void onRemoteVideoStateChanged(long uid, int state) {}

        public void onRemoteVideoTransportStats(long uid, int delay, int lost, int rxKBitRate) {}

        public void onRtcStats(int txKBitRate, int rxKBitRate, int cmd) {}

        public void onRtmpPublishStatus(RtmpPublishStatus status) {}

        public void onSdkType(SdkType type) {}

        public void onStreamError(long roomId, int errorCode) {}

        public void onStreamPublished(String url, int errorCode) {}

        public void onStreamUnpublished(String url) {}

        public void onTranscodingUpdated() {}

        public void onUserFirstVideoFrame(long uid) {}

        public void onUserJoined(long uid) {}

        public void onUserMuteVideo(long uid, boolean muted) {}

        public void onUserOffline(long uid) {}

        public void onVideoUplinkLossRateAndRtt(int lossRate, int rtt) {}

        public void onVideoUploadRate(int kbps, int cmd) {}

        public void onVoiceRenderVolume(int volume) {}

        public void onVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

        public void onWarning(int warningCode) {}
    }

    public interface OnSnapshotListener {}

    public interface RequestStreamNameCallBack {}

    /**
     * Link quality reported by onLastmileQuality as value.
     */
    public enum lastmileQuality {
        QUALITY_UNKNOWN(0),
        QUALITY_EXCELLENT(1),
        QUALITY_POOR(3),
        QUALITY_VBAD(5);

        public final int value;

        lastmileQuality(int value) {
            this.value = value;
        }

        /**
         * Looks up by value 0, 1, 3 or 5; any other int, such as 2, gives null. It overloads, and
         * does not replace, the enum's valueOf(String).
         */
        public static lastmileQuality valueOf(int value) {
            return value != 0 ? value != 1 ? value != 3 ? value != 5 ? null : QUALITY_VBAD : QUALITY_POOR : QUALITY_EXCELLENT
                    : QUALITY_UNKNOWN;
        }
    }

    public interface OnCallResult {
        void onResult(int result);
    }

    /**
     * Completion callback for asynchronous calls; several paths return early without running it.
     */
    public interface OnCompletion {
        void onComplete();
    }
}
