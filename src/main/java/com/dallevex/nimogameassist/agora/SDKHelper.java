/*
 * Wraps an HYInteractiveLiveProxy to publish a live stream with mic interaction, and receives its
 * channel, stream, network, mic-binding and cloud-stream-task callbacks. startAgora has to run
 * first: it stores the config, creates the proxy, fills the shared publisher config (encoder,
 * sources, bitrates, URL, stream name) and starts the ShowInteraction. The other methods then
 * delegate to the proxy or the ShowInteraction. Proxy events reach this helper and any extra
 * listeners through the AgoraEventDispatcher. release tears everything down in a fixed order and
 * marks the helper destroyed.
 */
package com.dallevex.nimogameassist.agora;

import android.content.Context;
import android.view.View;

import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.interaction.BaseAgoraShowInteraction;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.IListener;
import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.manager.AgoraEventDispatcher;
import com.dallevex.nimogameassist.agora.manager.MicManager;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.beauty.ICloudStreamTaskListener;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePublisherConfig;
import com.dallevex.sdk.newapi.HYSDK;
import com.dallevex.sdk.newapi.IUserLoginSession;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.AecType;

import agora.dispatch.InteractiveLiveCallbackAdapter;

import keepalive.KeepAliveManager;

import java.util.HashMap;
import java.util.Map;

import layout.MicInteractionConfig;

import log.core.LogManager;

import media2.BeautyFrameListener;
import media2.StatsReporter;

import app.monitor2.LiveStreamManager;

import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

import app.log2.Logger2;

public class SDKHelper implements IChannelListener, IStreamStateListener,
        INetworkListener, MicBindStateListener, ICloudStreamTaskListener {

    private static final String TAG = "AgoraHelper";

    /**
     * Built around this helper and added to the proxy as a handler in startAgora; release removes
     * it from the proxy.
     */
    private AgoraEventDispatcher eventDispatcher = new AgoraEventDispatcher(this);
    private ShowInteraction interaction;
    private MicInteractionConfig liveConfig;
    /**
     * Null until startAgora creates it. Some methods return early when it is null, while
     * getAgoraState, isUsingHysdk, onJoinChannelSuccess, release and changeLiveStream call it
     * directly.
     */
    public HYInteractiveLiveProxy proxy;
    /**
     * One instance for the whole session: startAgora, joinMicChannel and changeLiveStream each
     * change its URL and pass this same object back to the proxy.
     */
    private HYLivePublisherConfig publisherConfig;
    public static final int[] presetIds = new int[]{201, 6, 202, 5, 1, 3, 8, 2, 7, 102, 4};
    private boolean destroyed = false;

    /**
     * Set by setPublishConfig. rejoinCurrentChannel rejoins with it, and onTaskResult reads its
     * session id.
     */
    private MicInfo publishConfig;
    private BaseHYMonitorEventHandler monitorHandler;
    private BeautyFrameListener mediaMonitor;
    private StatsReporter reportTracker;

    private KeepAliveManager heartbeatTimer;
    /**
     * Becomes true only at the end of a successful startAgora; setMonitorHandler ignores calls
     * until then.
     */
    private boolean initialized = false;
    private Map<Long, Long> userSequenceMap = new HashMap<>();
    private Context context;

    /**
     * Returns 1 when the proxy reports the HY SDK type, and 0 otherwise, including before a proxy
     * exists.
     */
    public int getHysdkState(){
        int state = 0 ;
        if ( null != proxy){
            if (proxy.isHySdkType()){
                state = 1;
            }else{
                state = 0;
            }
        }
        return state;
    }

    /**
     * Empty string until startAgora supplies a config.
     */
    public String getStreamName(){
        String streamName = "";
        if ( null != liveConfig){
            streamName = liveConfig.name;
        }
        return streamName;
    }

    public HYInteractiveLiveProxy getProxy(){
        return  proxy;
    }

    private Map<Long, View> userViews = new HashMap<Long, View>();

    /**
     * Only builds helper objects; the proxy and the media monitor are not created until
     * startAgora.
     */
    public SDKHelper(ChannelStats channel) {
        interaction = new ShowInteraction(this, channel);
        publisherConfig = new HYLivePublisherConfig();
        reportTracker = new StatsReporter();
        heartbeatTimer = new KeepAliveManager();
    }

    /**
     * Makes this helper one of the dispatcher's listeners; startAgora calls it before creating the
     * proxy.
     */
    private void registerEventHandler() {
        eventDispatcher.bindListener(this);
    }

    private void rejoinMicChannel(MicInfo micInfo, boolean isJoinMeRoom) {
        LogManager.infoTagAt(5, TAG, "reJoinMicChannel");
        LogManager.infoTagAt(5, TAG, micInfo);
        interaction.joinCrossRoom(micInfo, isJoinMeRoom);
    }

    /**
     * Only the first handler given after a successful start is kept, and it is not stored when the
     * call comes too early. Later calls are ignored until release clears the field. The handler is
     * also wired into the media monitor created by startAgora.
     */
    public void setMonitorHandler(BaseHYMonitorEventHandler handler) {
        if (!initialized || proxy == null) {
            return;
        }
        if (monitorHandler == null) {
            monitorHandler = handler;
            proxy.addHandler(monitorHandler);
            monitorHandler.setProxy(proxy);
            if (mediaMonitor != null) {
                mediaMonitor.setMonitorHandler(monitorHandler);
            }
        }
    }

    @Override
    public void onLeaveChannel() {
        LogManager.infoTagAt(5, TAG, "onLeaveChannel");
    }

    public int getAgoraState() {
        return proxy.getStreamType();
    }

    public BeautyFrameListener getMediaMonitor() {
        return mediaMonitor;
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        LogManager.infoTagAt(5, TAG, "onUserOffline uid=" + uid + ",reason=" + reason);
    }

    /**
     * If an exception is thrown after the proxy was created, invalid parameters are reported, the
     * null check below still passes, and start continues with a partly configured publisher.
     */
    public void startAgora(MicInteractionConfig config) {
        this.liveConfig = config;
        context = liveConfig.context;
        registerEventHandler();
        LogManager.infoTagAt(5, TAG, "---------------------------------------agora init-------------------------------"+Thread.currentThread().getName()+","+Thread.currentThread().getId());
        try {
            proxy = new HYInteractiveLiveProxy(context, 2);
            proxy.addHandler(eventDispatcher);
            proxy.enableDenoise(true);
            proxy.setAecType(AecType.AecTypeSoftware);

            publisherConfig.setEncodeType(HYConstant.VIDEO_ENCODE_TYPE.ENCODE_AVC_HARDWARE);
            publisherConfig.setAudioSource(HYConstant.PUBLISH_SOURCE.AUDIO_SOURCE_MIC);
            publisherConfig.setType(HYConstant.PUBLISH_PROTOCOL.UDP_PUBLISH);
            publisherConfig.setVideoSource(HYConstant.PUBLISH_SOURCE.VIDEO_SOURCE_YUV);
            publisherConfig.setAudioRecordQualityLevel(config.columns);
            publisherConfig.setAudioCodeRate(48000);
            publisherConfig.setUploadControl(true);

            // Voice-only mode uses a much lower bitrate window (200 to 300) than other modes (500
            // to 2000).
            if (config.mode == ShowInteraction.InteractionMode.VOICE) {
                publisherConfig.setMaxCodeRate(300);
                publisherConfig.setMinCodeRate(200);
            } else {
                publisherConfig.setMaxCodeRate(2000);
                publisherConfig.setMinCodeRate(500);
            }

            publisherConfig.setUrl(liveConfig.text);
            LogManager.infoTagAt(5, TAG, "streamName = " + config.name);
            // Registers the filled publisher config under the stream name before setLiveId and
            // updatePublishConfig push the rest.
            proxy.setPublisherConfig(config.name, publisherConfig);

            proxy.setLiveId(config.timestamp);
            proxy.updatePublishConfig(publisherConfig);

            proxy.cancelMessageCallback(212, true);
        } catch (Exception e) {
            e.printStackTrace();
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.ERR_PARAM_INVALID);
        }

        // The proxy stays null only when its constructor threw, so this reports a media init
        // failure and leaves the helper uninitialized.
        if (proxy == null) {
            initialized = false;
            LogManager.infoTagAt(5, TAG, "agora init failed!");
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.ERR_MEDIA_INIT_FAIL);
            return;
        } else {
            LogManager.infoTagAt(5, TAG, "agora init success!");
        }

        LogManager.infoTagAt(5, TAG, "definition definitionType =" + config.position);
        proxy.enableVideo(true);
        proxy.enableAudio(true);

        // Created only here, so getMediaMonitor returns null before a successful start.
        mediaMonitor = new BeautyFrameListener();
        interaction.start(context, config.position, config.mode);

        if (null != heartbeatTimer) {
            heartbeatTimer.register();
        }
        // Set after the interaction has started and the heartbeat is registered, so
        // setMonitorHandler only accepts a handler once everything is running.
        initialized = true;

        IUserLoginSession userLoginSession = HYSDK.getInstance().getDefaultLoginSession();
        // The session settings are applied only when a default login session already exists;
        // otherwise they are skipped silently.
        if (userLoginSession != null) {
            userLoginSession.setSessionConfig(403,1);
            userLoginSession.setSessionConfig(405,1);
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isUsingHysdk() {
        return proxy.isHySdkType();
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        LogManager.infoTagAt(5, TAG, "current isUseHysdk :" + proxy.isHySdkType());
        // Tells the tracker 1 for the HY SDK type and 0 otherwise.
        reportTracker.updateBitrate(proxy.isHySdkType()?1:0);
    }

    public boolean isInteractionStarted() {
        return interaction.isMultiUser();
    }

    public boolean isInteractionPaused() {
        return interaction.isAnchorMode();
    }

    /**
     * Raises or clears the flag that isInteractionPaused reports (waiting for or in an anchor
     * link); the next interaction switch sets it again from the mode (true in ANCHOR).
     */
    public void setWaitSytaTo(boolean wait) {
        interaction.setAnchorMode(wait);
    }

    /**
     * The tracker is started only while it is enabled, and it is disabled first, so only the first
     * join after enabling starts it. callback may be null; changeLiveStream passes null.
     */
    public void joinMicChannel(MicInfo micInfo, Callback callback) {

        if (reportTracker.isEnabled()) {
            reportTracker.setEnabled(false);
            reportTracker.start(micInfo);
        }
        publisherConfig.setUrl(micInfo.getAvatarUrl());

        interaction.joinChannel(micInfo, new BaseAgoraShowInteraction.OnCompletion() {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        LogManager.infoTagAt(5, TAG, "onConnectionStateChanged ----state--=" + state + ",reason=" + reason);
    }

    @Override
    public void onPublishStatus(int statu) {

    }

    @Override
    public void onNetworkQuality(int upQuality, int downQuality, int level) {

    }

    public void muteAudio(boolean isMute) {
        if (proxy == null) {
            Logger2.D(TAG, "muteAudio mHYInteractiveLiveProxy == null");
            return;
        }
        Logger2.D(TAG, "muteAudio isMute =" + isMute);

        // Muting switches the feedback source to the mic; unmuting switches it to the mix.
        proxy.muteLocalAudio(isMute);
        proxy.setFeedbackToMicMode(isMute ? HYConstant.HYAudioSourceType.AUDIO_SOURCE_MIC : HYConstant.HYAudioSourceType.AUDIO_SOURCE_MIX);
    }

    /**
     * Unhooks the dispatcher first so no more events arrive, then stops frames and releases the
     * interaction, then removes the proxy handlers before leaving and releasing the proxy. It
     * needs a proxy from startAgora. The heartbeat is nulled, so a second call skips it.
     */
    public void release() {
        LogManager.infoTagAt(5, TAG, "AgoraHelper onDestroy");

        eventDispatcher.release();

        if (mediaMonitor != null) {
            mediaMonitor.clear();
        }

        stopInteraction();
        interaction.release();

        if (publishConfig != null) {
            LogManager.infoTagAt(5, TAG, "AgoraHelper removePublishStreamUrl url=" + publishConfig.getAvatarUrl() + ",isTranscodingEnabled=" + publishConfig.isEnabled());
        }
        proxy.removeHandler(eventDispatcher);

        if (monitorHandler != null) {
            proxy.removeHandler(monitorHandler);
            monitorHandler.reset();
            monitorHandler = null;
        }

        proxy.leave();
        proxy.release();

        destroyed = true;

        if (null != heartbeatTimer) {
            heartbeatTimer.unregister();
            heartbeatTimer = null;
        }
    }

    /**
     * Rejoins this helper's own room using the MicInfo from setPublishConfig.
     */
    public void rejoinCurrentChannel() {
        rejoinMicChannel(publishConfig, true);
        LogManager.infoTagAt(5, TAG, "reJoinMicChannel isJoinMeRoom = true");

    }

    public void rejoinOtherRoomChannel(MicInfo micInfo) {

        rejoinMicChannel(micInfo, false);

        LogManager.infoTagAt(5, TAG, "reJoinMicChannel isJoinMeRoom = false");
    }

    public void addListener(IListener listener) {
        eventDispatcher.bindListener(listener);
    }

    public void addMessageListener(InteractiveLiveCallbackAdapter callback) {
        if (null != eventDispatcher) {
            eventDispatcher.addCallback(callback);
        }
    }

    public void removeListener(IListener listener) {
        eventDispatcher.unbindListener(listener);
    }


    public AgoraEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * Also switched by onTaskResult, so the last of the two calls decides the mode.
     */
    public void setVideoPublishing(boolean enabled) {
        if (proxy == null) {
            return;
        }
        proxy.enableInteractiveMode(enabled);
    }

    public void setShowInteractionEnabled(boolean enabled) {
        if (enabled) {
            startInteraction();
        } else {
            stopInteraction();
        }
    }

    public void startInteraction() {
        if (interaction != null) {
            interaction.startFrameSource();
        }
    }

    public void stopInteraction() {
        if (interaction != null) {
            interaction.stopFrameSource();
        }
    }

    @Override
    public void onTaskStarted(String sessionId, String taskId, String streamName, String url) {
        if (proxy == null) {
            return;
        }
        proxy.addCloudStreamTask(sessionId, "107", streamName, url);
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        LogManager.infoTagAt(5, TAG, "onUserJoined uid=" + uid + ",elapsed=" + elapsed);
    }


    public void removeMessageListener(InteractiveLiveCallbackAdapter callback) {
        if (null != eventDispatcher) {
            eventDispatcher.removeCallback(callback);
        }
    }

    public void setAnchorInteractionState(ShowInteraction.InteractionState state) {
        interaction.switchInteractionMode(ShowInteraction.InteractionMode.ANCHOR, state);
    }

    public void setAudienceInteractionState(ShowInteraction.InteractionState state) {
        interaction.switchInteractionMode(ShowInteraction.InteractionMode.AUDIENCE, state);
    }

    @Override
    public void onMicBindStateChanged(int code, long index, long uid) {

    }

    @Override
    public void onMicBindResult(MicItem micInfo) {

    }

    /**
     * Falls back to 20 when there is no interaction.
     */
    public int getMaxMicSeats() {
        if (interaction != null) {
            return interaction.getVideoFps();
        }
        return 20;
    }

    /**
     * Leaves, quits the group and stops publishing before swapping the URL and stream name, so the
     * new values are applied on the next join. It needs the config from startAgora; joinMicChannel
     * then sets the same URL again and rejoins.
     */
    public void changeLiveStream(String id, MicInfo micInfo) {
        proxy.leave();
        proxy.quitGroup();
        proxy.stopPublish();
        liveConfig.text = micInfo.getAvatarUrl();
        liveConfig.name = id;

        publisherConfig.setUrl(liveConfig.text);

        LogManager.infoTagAt(5, TAG, "changeLiveStream streamName = " + id);
        proxy.setPublisherConfig(id, publisherConfig);
        joinMicChannel(micInfo, null);
    }

    public void setInteractionConfigMode(ShowInteraction.InteractionConfigMode off) {
        interaction.setConfigMode(off);
    }

    /**
     * A null result turns cloud mixing back on, turns interactive mode off and refreshes
     * transcoding with the session id of the MicInfo from setPublishConfig, which must be set by
     * then. A non-null result disables cloud mixing, enables interactive mode and passes the
     * parameters to the proxy.
     */
    @Override
    public void onTaskResult(String sessionId, Map<String, String> result) {
        if (proxy == null) {
            return;
        }
        if (result == null) {
            proxy.setCloudMixDisabled(false);
            proxy.enableInteractiveMode(false);

            if (null != interaction && interaction.getInteraction() != null) {
                interaction.getInteraction().refreshTranscoding(getPublishConfig().getSessionId());
            }
            return;
        }
        proxy.setCloudMixDisabled(true);
        proxy.enableInteractiveMode(true);
        proxy.addCloudTaskParams(sessionId, result);
    }

    @Override
    public void onTaskFinished() {
        if (proxy == null) {
            return;
        }
        proxy.modifyCloudStreamTasks();
    }

    public HYLivePublisherConfig getPublisherConfig() {
        return publisherConfig;
    }

    public ShowInteraction.InteractionMode getInteractionMode() {
        return interaction.getMode();
    }

    /**
     * Keeps this helper and the interaction on the same join parameters.
     */
    public void setPublishConfig(MicInfo publishConfig) {
        this.publishConfig = publishConfig;
        interaction.setJoinParam(publishConfig);
    }

    /**
     * Only a non-zero error is reported, to both the stats tracker and the stream manager; success
     * is only logged.
     */
    @Override
    public void onStreamPublished(String streamId, int error) {
        LogManager.infoTagAt(5, TAG, "onStreamPublished error = " + error + ",url=" + streamId);
        if (error != 0) {
            reportTracker.report(error);
            LiveStreamManager.getInstance().reportLiveBroken(error, 0, "onStreamPublished");
        }
    }

    @Override
    public void onStreamUnpublished(String streamId, int error) {
        LogManager.infoTagAt(5, TAG, "onStreamUnpublished  error=" + error + ",url=" + streamId);
    }

    public ShowInteraction.InteractionState getInteractionState() {
        return interaction.getState();
    }

    public MicInfo getPublishConfig() {
        return publishConfig;
    }

    public VideoLayoutTranscoding getVideoLayoutTranscoding() {
        if (interaction != null) {
            return interaction.getTranscoding();
        }
        return null;
    }

    public MicManager getMicManager() {
        return interaction.getMicManager();
    }

    /**
     * Returns 0 when there is no interaction.
     */
    public long getMicUidBySequence(MicConts.MIC_SEQUENCE sequence) {
        if (interaction != null) {
            return interaction.getMicStreamKey(sequence);
        }
        return 0;
    }

    public long getMicTimestampBySequence(MicConts.MIC_SEQUENCE sequence) {
        if (interaction != null) {
            return interaction.getMicUserId(sequence);
        }
        return 0;
    }

    /**
     * Empty string before startAgora creates a proxy.
     */
    public String getStreamId() {
        if (proxy != null) {
            return proxy.getSrcStreamName();
        }
        return "";
    }

    public interface Callback {
        public void onComplete();
    }

}
