/*
 * Runs one interactive live session over the SDK proxy: it joins a channel, starts the mic
 * publish, and keeps a cloud-mix layout (the transcoding) in step with who is on screen.
 * joinChannel stores the join parameters and calls joinEx. The SDK then calls
 * onJoinChannelSuccess, which starts publishing. When publishing completes, refreshTranscoding
 * adds the own layout, runs queued layout additions and pushes the mix. Every later layout change,
 * whether from a user joining, a mic unbind or addLiveTranscoding, ends in pushLiveTranscoding,
 * which rebuilds the whole mix from the current transcoding.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.config.VideoUserLayoutFactory;
import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;
import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.IReChannelListener;
import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;
import com.dallevex.nimogameassist.agora.listener.MicBindStateListener;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.sdk.api.HYLivePublisherConfig;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.EMediaType;
import com.dallevex.wrapper.constant.SdkType;

import voice.frame.BaseFrameSource;
import app.seldazo.LiveStatusMapper;
import log.core.LogManager;
import app.mic.BaseMicControl;
import mixer.MixLayoutInput;
import mixer.MixMediaInput;
import mixer.MixResInput;
import app.monitor.report2.MonitorManager;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import app.task.AbstractTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

public abstract class BaseAgoraShowInteraction implements MicBindStateListener, IChannelListener, IStreamStateListener, IAgoraErrorListener, IReChannelListener {
    protected MonitorManager interactionManager;
    /**
     * Current cloud-mix layout, null until loadLayout or setLiveTranscoding sets one.
     * buildMixConfig and buildMixOutputs read it without a null check, so it must exist before any
     * push.
     */
    protected VideoLayoutTranscoding transcoding;
    protected SDKHelper sdkHelper;
    protected BaseFrameSource frameSource;
    /**
     * FIFO of layout additions that addLiveTranscoding defers; setLiveTranscoding drains it in
     * insertion order.
     */
    protected LinkedList<AbstractTask> pendingTasks;
    /**
     * Replaced on each joinChannel and by setJoinRoomParam, and serves as the fallback source of
     * avatar URL and token for the next join.
     */
    protected MicInfo joinRoomParam;
    protected ChannelStats interactionConfig;
    /**
     * While false, addLiveTranscoding queues layouts instead of applying them. Set by the join
     * callback or setJoinChannelSuccess, and cleared at the start of each joinChannel.
     */
    private boolean joinChannelSuccess = false;
    private boolean ready = true;
    /**
     * Set by markRepublish; the next onStreamUnpublished restarts the mic publish once and clears
     * it.
     */
    private boolean republishPending = false;
    private boolean channelJoined = false;
    public boolean crossRoomMode = false;
    private boolean paused = false;


    /**
     * ShowInteraction calls this after setContext each time this interaction becomes current, both
     * at start and on a mode switch.
     */
    protected abstract void startInteraction();


    public BaseAgoraShowInteraction(SDKHelper sdkHelper, ChannelStats config) {
        this.sdkHelper = sdkHelper;
        this.interactionConfig = config;
        pendingTasks = new LinkedList<>();

    }

    public void setContext(Context context, int layoutIndex) {

    }


    private void reAddPublished(String url, int code) {
        LogManager.infoTagAt(5, "AgoraHelper", "reAddPublished ----addPublishStreamUrl url--=" + joinRoomParam.getAvatarUrl()
                + ",mJoinRoomParam.isTranscodingEnabled()=" + joinRoomParam.isEnabled());
    }


    /**
     * The SDK type is SDK_HY when the helper uses the HY SDK and SDK_SW otherwise. It is reported
     * together with the helper's current state after each publish completion.
     */
    private void startPublish() {
        SDKHelper sdkHelper = this.sdkHelper;
        if (sdkHelper != null) {
            SdkType sdkType = sdkHelper.isUsingHysdk() ? SdkType.SDK_HY : SdkType.SDK_SW;
            LiveStatusMapper.updatePushType(this.sdkHelper.getAgoraState(), sdkType);
        }
    }


    protected void setInteractionManager(MonitorManager manager) {
        this.interactionManager = manager;
    }


    public VideoLayoutTranscoding getTranscoding() {
        return transcoding;
    }

    public void resetChannel() {
        notifyLeave();
    }

    /**
     * Clears the joined flag and leaves cross-room mode, but keeps joinChannelSuccess as it is
     * until the next joinChannel.
     */
    @Override
    public void onLeaveChannel() {
        channelJoined = false;
        if (crossRoomMode) {
            crossRoomMode = false;
            crossRoomMode = false;
        }
        Log.e("AgoraHelper", "onLeaveChannel");
    }

    protected void notifyLeave() {
        onLeaveHook();
    }

    protected void onLeaveHook() {

    }

    /**
     * Does not add the new user to the layout. It only re-pushes the current mix when a
     * transcoding exists; remote layouts are added through addLiveTranscoding.
     */
    @Override
    public void onUserJoined(long uid, int elapsed) {
        LogManager.infoTagAt(5, "AgoraHelper", "onUserJoined uid=" + uid + ",elapsed=" + elapsed);
        if (transcoding != null) {
            LogManager.infoTagAt(5, "AgoraHelper", "onUserJoined uid=" + uid + ",mLiveTranscoding=" + transcoding);

            pushLiveTranscoding();
        }
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        LogManager.infoTagAt(5, "AgoraHelper", "onUserOffline uid=" + uid + ",reason=" + reason);
        sdkHelper.getPublishConfig().getSessionId();
    }

    protected abstract void prepareInteraction();

    public void markRepublish() {
        if (joinRoomParam != null) {
            republishPending = true;
        }
    }

    @Override
    public void onError(int code) {
    }

    /**
     * Does nothing without a transcoding. Otherwise it removes the layout for streamKey, logs the
     * removal result and pushes the mix, so the user leaves the cloud mix at once.
     */
    public void removeLiveTranscoding(long streamKey) {
        VideoLayoutTranscoding current = transcoding;
        if (current == null) {
            return;
        }
        LogManager.infoTagAt(5, "AgoraHelper", "removeLiveTranscoding uid=" + streamKey + ",code=" + current.removeUserLayout(streamKey));
        LogManager.infoTagAt(5, "AgoraHelper", transcoding);

        pushLiveTranscoding();
    }

    /**
     * Sets both flags and records the current time into the config's latency field, then runs the
     * subclass hook, then starts publishing from the mic. Only when publishing completes does
     * refreshTranscoding, keyed by the publish config's session id, add the own layout, drain
     * queued additions and push the mix. Layouts added between this callback and that completion
     * are therefore still queued if no transcoding exists yet.
     */
    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        joinChannelSuccess = true;
        channelJoined = true;
        interactionConfig.setLatency(System.currentTimeMillis());

        onChannelJoined();
        LogManager.infoTagAt(5, "AgoraHelper", "onJoinChannelSuccess uid=" + uid);

        if (joinRoomParam != null) {
            LogManager.infoTagAt(5, "AgoraHelper", "onJoinChannelSuccess channel=" + channel + " ----addPublishStreamUrl url--=" + getPublishUrl()
                    + ",mJoinRoomParam.isTranscodingEnabled()=" + joinRoomParam.isEnabled());
            sdkHelper.getProxy().startPublishFromMic(new HYInteractiveLiveProxy.OnCompletion() {
                @Override
                public void onComplete() {
                    startPublish();
                    LogManager.infoTagAt(5, "AgoraHelper", "startPublish completion udbid=" + joinRoomParam.getSessionId());
                    refreshTranscoding(sdkHelper.getPublishConfig().getSessionId());

                }
            });
        } else
        {
            // Without join parameters there is nothing to publish, so the start-live attempt is
            // reported as an invalid-parameter failure.
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.ERR_PARAM_INVALID);
            LogManager.infoTagAt(5, "AgoraHelper", "onJoinChannelSuccess ----mJoinRoomParam = null");

        }

        LogManager.infoTagAt(5, "AgoraHelper", transcoding);
    }

    /**
     * A rejoin only arms the republish; the restart itself happens on the next
     * onStreamUnpublished.
     */
    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        LogManager.infoTagAt(5, "AgoraHelper", "onRejoinChannelSuccess channel=" + channel + ",uid=" + uid + ",elapsed=" + elapsed);
        markRepublish();
    }

    /**
     * Fills the publisher config object with the transcoding's size, frame rate and bitrate, but
     * does not call updatePublishConfig. setLiveTranscoding uses it right after loading the
     * default preset.
     */
    protected void applyVideoConfig() {
        HYLivePublisherConfig mRecorderParams = sdkHelper.getPublisherConfig();
        mRecorderParams.setVideoFPS(transcoding.getFps());
        mRecorderParams.setVideoWidth(transcoding.width);
        mRecorderParams.setVideoHight(transcoding.height);
        mRecorderParams.setCurCodeRate(transcoding.videoBitrate);
    }

    /**
     * Without an explicit limit the max/min code rate falls back to the current bitrate plus/minus 200.
     */
    protected void applyEncoderConfig() {
        HYLivePublisherConfig publisherConfig = sdkHelper.getPublisherConfig();
        publisherConfig.setVideoWidth(transcoding.width);
        publisherConfig.setVideoHight(transcoding.height);
        publisherConfig.setVideoFPS(transcoding.videoFramerate);
        publisherConfig.setCurCodeRate(transcoding.videoBitrate);
        VideoLayoutTranscoding current = transcoding;
        int maxBitrate = current.maxBitrate;
        if (maxBitrate == 0) {
            publisherConfig.setMaxCodeRate(current.videoBitrate + 200);
        } else {
            publisherConfig.setMaxCodeRate(maxBitrate);
        }
        VideoLayoutTranscoding layout = transcoding;
        int minBitrate = layout.minBitrate;
        // Worked example: videoBitrate 800 with both limits 0 gives max 1000 and min 600. With
        // videoBitrate 150, the max is 350 and the min is clamped to 0, because 150 - 200 is not
        // positive.
        if (minBitrate == 0) {
            int bitrate = layout.videoBitrate;
            if (bitrate - 200 > 0) {
                bitrate -= 200;
            } else {
                bitrate = 0;
            }
            publisherConfig.setMinCodeRate(bitrate);
        } else {
            publisherConfig.setMinCodeRate(minBitrate);
        }
        sdkHelper.getProxy().updatePublishConfig(publisherConfig);
    }

    /**
     * Sends three parts to updateCloudMixParam: one input per user layout, a single output
     * covering the whole canvas from (0,0), and the canvas size, bitrate and frame rate.
     */
    protected void pushLiveTranscoding() {

        sdkHelper.getProxy().updateCloudMixParam(buildMixMediaInputs(transcoding),
                buildMixOutputs(transcoding),
                buildMixConfig(transcoding));
    }

    public void refreshTranscoding(long streamKey) {
        setLiveTranscoding(streamKey, null);
    }

    /**
     * A non-null argument replaces the current layout; null keeps it. If no layout exists at all,
     * the default preset is loaded and copied into the publisher config. The own layout for
     * streamKey is then added, and queued tasks run one by one against that same layout. Because
     * poll removes each task, every task runs at most once. The full mix is pushed last.
     */
    public void setLiveTranscoding(long streamKey, VideoLayoutTranscoding transcoding) {
        if (transcoding != null) {
            this.transcoding = transcoding;
        }
        if (this.transcoding == null) {
            VideoLayoutTranscoding videoLayoutTranscoding = VideoLayoutPresets.Builder
                    .createDefault()
                    .getTranscoding();
            this.transcoding = videoLayoutTranscoding;
            applyVideoConfig();
        }
        ArrayList<VideoLayoutTranscoding.VideoUserLayout> users = new ArrayList<>();
        if (this.transcoding != null) {
            users.add(buildSelfTranscoding(streamKey));
            this.transcoding.addUserLayouts(users);

            while (true) {
                AbstractTask task = pendingTasks.poll();
                if (task == null) {
                    break;
                }
                task.execute();
            }
        }


        LogManager.infoTagAt(5, "AgoraHelper", "setLiveTranscoding");
        LogManager.infoTagAt(5, "AgoraHelper", "mLiveTranscoding=" + this.transcoding);
        LogManager.infoTagAt(5, "AgoraHelper", "mLiveTranscoding.getUserCount()=" + this.transcoding.getUserLayouts().values().size());

        pushLiveTranscoding();
    }

    public void setJoinChannelSuccess(boolean joinChannelSuccess) {
        this.joinChannelSuccess = joinChannelSuccess;
    }

    /**
     * A missing avatar URL or token is inherited from the previous join parameters. If the
     * inherited token is empty too, the previous avatar URL is put in its place. Both join flags
     * are cleared before the new parameters are stored, so layouts added before
     * onJoinChannelSuccess are queued.
     */
    public void joinChannel(MicInfo micInfo, OnCompletion completion, ShowInteraction.InteractionMode mode) {
        if (joinRoomParam != null && micInfo.getAvatarUrl() == null) {
            micInfo.setAvatarUrl(joinRoomParam.getAvatarUrl());
        }
        if (joinRoomParam != null && micInfo.getToken() == null) {
            micInfo.setToken(joinRoomParam.getToken());
            if (TextUtils.isEmpty(micInfo.getToken())) {
                micInfo.setToken(joinRoomParam.getAvatarUrl());
            }
        }
        channelJoined = false;
        this.joinRoomParam = micInfo;
        joinChannelSuccess = false;
        sdkHelper.startInteraction();

        doJoinChannel(micInfo, completion, mode);
        LogManager.infoTagAt(5, "AgoraHelper", micInfo);
    }

    /**
     * Uses the low-latency media type except in VOICE mode, which uses multi-voice. When joinEx
     * completes, the caller's completion runs before the log line. mode must be non-null, since
     * switching on a null enum throws.
     */
    protected void doJoinChannel(MicInfo micInfo, OnCompletion completion, ShowInteraction.InteractionMode mode) {
        EMediaType encryptedType = EMediaType.EMedia_LowLatency;
        switch (mode) {
            case VOICE:
                encryptedType = EMediaType.EMedia_MultiVoice;
                break;
            default:
                break;
        }
        sdkHelper.getProxy().
                joinEx(micInfo.getUid(), micInfo.getSessionId(), 1, new HYInteractiveLiveProxy.OnCompletion() {
                    @Override
                    public void onComplete() {
                        if (completion != null) {
                            completion.onComplete();
                        }
                        LogManager.infoTagAt(5, "AgoraHelper", "joinChannel: roomid=" + joinRoomParam.getUid() + ", uid=" + joinRoomParam.getSessionId());
                    }
                }, encryptedType);
    }


    protected void onChannelJoined() {

    }

    protected MixLayoutInput buildMixConfig(VideoLayoutTranscoding transcoding) {
        MixLayoutInput mixLayoutInput = new MixLayoutInput();
        mixLayoutInput.width = transcoding.width;
        mixLayoutInput.height = transcoding.height;
        mixLayoutInput.videoBitrate = transcoding.videoBitrate;
        mixLayoutInput.videoFramerate = transcoding.videoFramerate;
        return mixLayoutInput;
    }


    protected Vector<MixMediaInput> buildMixMediaInputs(VideoLayoutTranscoding transcoding) {
        Vector<MixMediaInput> mixUsers = new Vector();
        if (transcoding != null && transcoding.getUserLayouts() != null) {
            for (VideoLayoutTranscoding.VideoUserLayout user : transcoding.getUserLayouts().values()) {
                mixUsers.add(convertUser(user));
            }
        }

        LogManager.infoTagAt(5, "AgoraHelper", "liveTranscodingToMixMediaInput =" + mixUsers);
        return mixUsers;
    }


    private MixMediaInput convertUser(VideoLayoutTranscoding.VideoUserLayout source) {
        MixMediaInput dest = new MixMediaInput();
        dest.height = source.height;
        dest.userId = source.uid;
        dest.width = source.width;
        dest.x = source.x;
        dest.y = source.y;
        dest.zOrder = source.zOrder;
        return dest;
    }

    protected Vector<MixResInput> buildMixOutputs(VideoLayoutTranscoding transcoding) {
        Vector<MixResInput> mixResInputs = new Vector();
        MixResInput mixResInput = new MixResInput();
        mixResInput.height = transcoding.height;
        mixResInput.width = transcoding.width;
        mixResInput.x = 0;
        mixResInput.y = 0;
        mixResInputs.add(mixResInput);
        return mixResInputs;
    }

    public void setFrameSource(BaseFrameSource frameSource) {
        this.frameSource = frameSource;
    }

    public BaseFrameSource getFrameSource() {
        return frameSource;
    }

    abstract public BaseMicControl getMicController();

    /**
     * Swaps in the preset for the layout index and the config's enabled flag, discarding the old
     * layout object and the user layouts it held. Nothing is pushed here.
     */
    protected void loadLayout(int index) {
        VideoLayoutTranscoding videoLayoutTranscoding = VideoLayoutPresets.Builder
                .createForLayoutType(index, interactionConfig.isEnabled())
                .getTranscoding();
        this.transcoding = videoLayoutTranscoding;
    }

    /**
     * Counts from userLayoutCount, which addUserLayout keeps at the size of the user layout map.
     */
    protected boolean hasMultipleUsers() {
        return transcoding != null && transcoding.userLayoutCount > 1;
    }

    public interface OnCompletion {
        void onComplete();
    }

    public void setJoinRoomParam(MicInfo joinRoomParam) {
        this.joinRoomParam = joinRoomParam;
    }

    /**
     * Does nothing until a transcoding exists; otherwise it re-adds the own layout for streamKey
     * and pushes the mix.
     */
    protected void updateLiveTranscoding(long streamKey) {
        LogManager.infoTagAt(5, "AgoraHelper", "updateLiveTranscoding streamKey=" + streamKey);
        if (transcoding == null) {

        } else {
            refreshTranscoding(streamKey);
        }
    }

    /**
     * The publisher's own session id is skipped, because setLiveTranscoding adds that layout
     * itself. Before the join succeeds, or while no transcoding exists, the addition is queued;
     * afterwards it is applied and pushed at once.
     */
    public void addLiveTranscoding(long streamKey, int layoutIndex, float width, float scale, float index) {
        if (joinRoomParam != null && sdkHelper.getPublishConfig().getSessionId() == streamKey) {
            LogManager.infoTagAt(5, "AgoraHelper", "addLiveTranscoding mJoinRoomParam uid=" + streamKey);
            return;
        }
        LogManager.infoTagAt(5, "AgoraHelper", "addLiveTranscoding mJoinRoomParam isJoinChannelSuccess=" + joinChannelSuccess);

        LogManager.infoTagAt(5, "AgoraHelper", "addLiveTranscoding uid=" + streamKey + ",index=" + layoutIndex + ",mLiveTranscoding== null?" + (transcoding == null));
        if (transcoding == null || !joinChannelSuccess) {
            // Applied once the transcoding exists, see setLiveTranscoding
            pendingTasks.offer(new AbstractTask() {
                @Override
                public void execute() {
                    // The task reads the transcoding field only when it runs, so the layout is
                    // built against whatever transcoding setLiveTranscoding holds at that point.
                    transcoding.addUserLayout(buildUserTranscoding(streamKey, layoutIndex, width, scale, index));
                }
            });
            return;
        }
        transcoding.addUserLayout(buildUserTranscoding(streamKey, layoutIndex, width, scale, index));
        LogManager.infoTagAt(5, "AgoraHelper", transcoding);

        pushLiveTranscoding();
    }

    /**
     * Remote layouts use the factory's weighted variant with the three float arguments, while the
     * own layout below uses the plain one. Both read the current transcoding, which must be set.
     */
    protected VideoLayoutTranscoding.VideoUserLayout buildUserTranscoding(long streamKey, int layoutIndex, float width, float scale, float index) {
        VideoLayoutTranscoding.VideoUserLayout videoUserLayout = VideoUserLayoutFactory.UserLayoutBuilder
                .createWeighted(streamKey, layoutIndex, transcoding, width, scale, index)
                .build();
        return videoUserLayout;
    }

    protected VideoLayoutTranscoding.VideoUserLayout buildSelfTranscoding(long streamKey) {
        return VideoUserLayoutFactory.UserLayoutBuilder
                .createPlain(streamKey, transcoding)
                .build();
    }

    /**
     * Keeps only the layout keyed by the publisher's session id. Every other key is removed
     * through the iterator and also passed to removeUserLayout. Exceptions are swallowed, and no
     * push happens here, so the cloud mix changes only on the next push.
     */
    public void removeOtherUsers() {
        if (transcoding != null) {
            Map<Long, VideoLayoutTranscoding.VideoUserLayout> userLayouts = transcoding.getUserLayouts();
            if (userLayouts != null) {
                try {
                    Iterator<Long> iterator = userLayouts.keySet().iterator();
                    while (iterator.hasNext()) {
                        Long key = iterator.next();
                        // key is unboxed for this comparison, so numeric values are compared
                        // rather than references.
                        if (key != null && key != sdkHelper.getPublishConfig().getSessionId()) {
                            try {
                                iterator.remove();
                                transcoding.removeUserLayout(key);
                            } catch (Exception e) {
                                transcoding.removeUserLayout(key);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public int getVideoFps() {
        return transcoding != null ? transcoding.videoFramerate : 20;
    }

    @Override
    public void onStreamPublished(String url, int error) {
        reAddPublished(url, error);
    }

    /**
     * Runs only when a rejoin or config change armed it. The flag is cleared right after the start
     * call, without waiting for completion, so one unpublish triggers at most one restart.
     */
    @Override
    public void onStreamUnpublished(String url, int error) {
        if (republishPending) {
            LogManager.infoTagAt(5, "AgoraHelper", "onStreamUnpublished ----addPublishStreamUrl url--=" + getPublishUrl()
                    + ",mJoinRoomParam.isTranscodingEnabled()=" + joinRoomParam.isEnabled());

            sdkHelper.getProxy().startPublishFromMic(new HYInteractiveLiveProxy.OnCompletion() {
                @Override
                public void onComplete() {
                    startPublish();
                }
            });
            republishPending = false;
        }
    }

    protected String getPublishUrl() {
        return joinRoomParam.getAvatarUrl();
    }

    /**
     * Every bind-state change, whatever its state, removes the layout keyed by streamKey and
     * pushes the mix; slotId is only logged.
     */
    @Override
    public void onMicBindStateChanged(int state, long slotId, long streamKey) {
        LogManager.infoTagAt(5, "AgoraHelper", "unbindUidAndStreamKey uid=" + slotId + ",streamKey=" + streamKey);
        removeLiveTranscoding(streamKey);
    }

    @Override
    public void onMicBindResult(MicItem item) {
    }
}
