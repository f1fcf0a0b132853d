/*
 * Holds one interaction per mode and switches between them, sharing one SDK helper, mic manager
 * and monitor manager. start must run first: it builds the two frame sources, creates the
 * interaction for the given mode, starts its frame source, and wires the mic controller and
 * monitor manager. Later calls go to the current interaction. switchInteraction reuses a cached
 * interaction for the mode or creates one, hands over the frame source, and runs startInteraction
 * again. release resets every cached interaction and stops the frame sources, the monitor and the
 * mic manager.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.manager.MicManager;
import com.dallevex.nimogameassist.agora.model.MicConts.MIC_SEQUENCE;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

import voice.frame.BaseFrameSource;
import voice.frame.FrameDispatcher;
import voice.frame.TextureFrameSource;
import log.core.LogManager;
import app.mic.AudienceMicControl;
import app.mic.BaseMicControl;
import app.monitor.report2.MonitorManager;
import app.agora.show.AnchorShowInteraction;
import app.agora.show.AudienceShowInteraction;

import java.util.HashMap;
import java.util.Map;

public class ShowInteraction {
    private Map<InteractionMode, BaseAgoraShowInteraction> interactionsByMode;
    /**
     * Filled by initFrameSources. ANCHOR and AUDIENCE interactions receive the same EXTERNAL
     * instance.
     */
    private Map<FrameSouceMode, BaseFrameSource> frameSourcesByMode;
    private BaseAgoraShowInteraction interaction;
    private SDKHelper sdkHelper;
    private boolean anchorMode = false;
    private ChannelStats config;
    private InteractionState state;
    private MonitorManager interactionManager;
    /**
     * The last parameters given to joinChannel or setJoinParam. switchInteraction and
     * setConfigMode reapply them when this side is the inviter.
     */
    private MicInfo joinParam;
    private InteractionConfigMode configMode;
    private InteractionMode mode;
    private MicManager micManager;
    private Context context;
    private int layoutIndex;

    public ShowInteraction(SDKHelper sdkHelper, ChannelStats config) {
        this.sdkHelper = sdkHelper;
        this.config = config;
        micManager = new MicManager();
        interactionManager = new MonitorManager();
        interactionsByMode = new HashMap<>();
        frameSourcesByMode = new HashMap<>();
    }

    /**
     * Creates new sources on every call, replacing the earlier entries; start calls it.
     */
    private void initFrameSources() {
        frameSourcesByMode.put(FrameSouceMode.EXTERNAL, new FrameDispatcher(sdkHelper.getProxy()));
        frameSourcesByMode.put(FrameSouceMode.INSIDE, new TextureFrameSource(sdkHelper.getProxy()));
    }

    /**
     * Each interaction takes its frame source from the map, so interactions of the same source
     * kind share one object. switchInteraction compares these objects to decide whether to stop
     * and restart a source. VOICE uses the INSIDE source; every other mode uses EXTERNAL.
     */
    private BaseAgoraShowInteraction createInteraction(InteractionMode mode) {
        BaseAgoraShowInteraction interaction;
        switch (mode) {
            case ANCHOR:
                interaction = new AnchorShowInteraction(sdkHelper, config);
                interaction.setFrameSource(frameSourcesByMode.get(FrameSouceMode.EXTERNAL));
                break;
            case AUDIENCE:
                interaction = new AudienceShowInteraction(sdkHelper, config);

                interaction.setFrameSource(frameSourcesByMode.get(FrameSouceMode.EXTERNAL));

                break;
            case VOICE:
                interaction = new AgoraInteraction(sdkHelper, config);
                interaction.setFrameSource(frameSourcesByMode.get(FrameSouceMode.INSIDE));
                break;
            default:
                interaction = new AudienceShowInteraction(sdkHelper, config);
                interaction.setFrameSource(frameSourcesByMode.get(FrameSouceMode.EXTERNAL));
                break;
        }
        return interaction;
    }


    private InteractionConfigMode toConfigMode(InteractionMode mode) {
        InteractionConfigMode adapted = InteractionConfigMode.AUDIENCECONFIG;
        switch (mode) {
            case ANCHOR:
                adapted = InteractionConfigMode.ANCHORCONFIG;
                break;
            case AUDIENCE:
                adapted = InteractionConfigMode.AUDIENCECONFIG;
                break;
            case VOICE:
                adapted = InteractionConfigMode.VOICE_CONFIG;
                break;
            default:
                adapted = InteractionConfigMode.AUDIENCECONFIG;
                break;
        }

        return adapted;
    }

    /**
     * Each cached interaction gets resetChannel and the cache is emptied. The frame sources are
     * stopped and released but stay in their map.
     */
    public void release() {
        if (interactionsByMode != null) {
            for (BaseAgoraShowInteraction interaction : interactionsByMode.values()) {
                interaction.resetChannel();
            }

            interactionsByMode.clear();
        }
        if (frameSourcesByMode != null) {
            for (BaseFrameSource frameSource : frameSourcesByMode.values()) {
                frameSource.stop();
                frameSource.release();
            }
        }
        if (interactionManager !=null)
        {
            interactionManager.stop();
        }

        if (micManager !=null)
        {
            micManager.destroy();
        }
    }

    public enum FrameSouceMode {
//        外部源
        EXTERNAL,
//        内部源
        INSIDE
    }


    public enum InteractionMode {
        //'主播'
        ANCHOR,
        //'观众'
        AUDIENCE,
        // '语音'
        VOICE

    }

    /**
     * start always sets INVITER. ANSWER arrives only through switchInteraction, where it makes the
     * new interaction apply its encoder config at once.
     */
    public enum InteractionState {
        //'发起者'
        INVITER,
        //'应答者'
        ANSWER
    }


    public enum InteractionConfigMode {
        ANCHORCONFIG,
        AUDIENCECONFIG,
        VOICE_CONFIG
    }


    public MicManager getMicManager() {
        return micManager;
    }

    /**
     * Returns 0 when there is no current interaction or it has no mic controller; getMicUserId
     * uses the same fallback.
     */
    public long getMicStreamKey(MIC_SEQUENCE seq) {
        long streamKey = 0;
        if (interaction != null) {
            BaseMicControl micController = interaction.getMicController();
            if (micController != null) {
                streamKey = micController.getStreamKey(seq);
            }
        }
        return streamKey;
    }

    public long getMicUserId(MIC_SEQUENCE seq) {
        long userId = 0;
        if (interaction != null) {
            BaseMicControl micController = interaction.getMicController();
            if (micController != null) {
                userId = micController.getUid(seq);
            }
        }
        return userId;
    }

    public VideoLayoutTranscoding getTranscoding() {
        return interaction.getTranscoding();
    }

    public BaseAgoraShowInteraction getInteraction() {
        return interaction;
    }

    public InteractionMode getMode() {
        return mode;
    }

    /**
     * The frame source is started and registered with the media monitor before the interaction is
     * cached. The mic manager gets the controller before setContext and startInteraction. The
     * monitor manager is started and its periodic flush begun before the interaction receives it.
     * context must be non-null, because its application context is taken.
     */
    public void start(Context context, int layoutIndex, InteractionMode mode) {
        this.context = context;
        this.layoutIndex = layoutIndex;
        this.mode = mode;
        this.state = InteractionState.INVITER;
        initFrameSources();
        interaction = createInteraction(mode);
        BaseFrameSource interactionFrameSource = interaction.getFrameSource();
        if (interactionFrameSource != null) {
            interactionFrameSource.start();
            sdkHelper.getMediaMonitor().register(interactionFrameSource);

        }
        interactionsByMode.put(mode, interaction);
        this.configMode = toConfigMode(mode);

        // Only audience interactions feed stream events to the monitor manager, through their mic
        // controller cast to AudienceMicControl. A failed cast is printed and start continues.
        if (interaction != null && interaction instanceof AudienceShowInteraction) {
            try {
                interactionManager.setStreamListener((AudienceMicControl) interaction.getMicController());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        micManager.setController(interaction.getMicController());
        interaction.setContext(context, layoutIndex);
        interaction.startInteraction();
        interactionManager.start(context.getApplicationContext(), config);
        interactionManager.startPeriodicFlush();
        interaction.setInteractionManager(interactionManager);
    }


    public InteractionState getState() {
        return state;
    }

    public void stopFrameSource() {
        if (interaction != null && interaction.getFrameSource() != null) {
            interaction.getFrameSource().stop();
        }
    }

    public void startFrameSource() {
        if (interaction != null && interaction.getFrameSource() != null) {
            interaction.getFrameSource().start();
        }
    }

    public boolean isAnchorMode() {
        return anchorMode;
    }

    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
    }

    /**
     * A request for the current mode is ignored entirely, including its layout index and state.
     * The outgoing interaction runs prepareInteraction and drops every layout except its own
     * before the cached or new interaction takes over.
     */
    public void switchInteraction(int layoutIndex, InteractionMode mode, InteractionState inviter) {
        if (mode == this.mode) {
            return;
        }
        this.state = inviter;
        LogManager.infoTagAt(5, "AgoraHelper", "switchInteraction mode=" + mode + " start");
        this.mode = mode;
        if (interaction != null) {
            interaction.prepareInteraction();
            interaction.removeOtherUsers();
        }
        BaseFrameSource tempFrameSource = interaction.getFrameSource();
        interaction = interactionsByMode.get(mode);
        if (interaction == null) {
            interaction = createInteraction(mode);
            interaction.setContext(context, layoutIndex);
            interactionsByMode.put(mode, interaction);
        }
        // If the old interaction had no source, the new one is started and registered. If the
        // sources differ, the old one is stopped first. If both share one object, as ANCHOR and
        // AUDIENCE do, it keeps running untouched.
        if (tempFrameSource == null) {
            interaction.frameSource.start();
            sdkHelper.getMediaMonitor().register(interaction.frameSource);
        } else if (tempFrameSource != interaction.frameSource) {
            tempFrameSource.stop();
            interaction.frameSource.start();
            sdkHelper.getMediaMonitor().register(interaction.frameSource);

        }
        // The preset is reloaded only when the index changes. For example, switching with index 2
        // after 0 loads preset 2, while passing 0 again keeps the current layout.
        if (layoutIndex != this.layoutIndex) {
            this.layoutIndex = layoutIndex;
            interaction.loadLayout(layoutIndex);
        }
        // An answering side pushes the encoder config from the current layout immediately. An
        // inviter with stored join parameters instead has them set after startInteraction.
        if (inviter != InteractionState.INVITER) {
            interaction.applyEncoderConfig();
        }
        micManager.setController(interaction.getMicController());
        interaction.startInteraction();
        if (inviter == InteractionState.INVITER && joinParam != null) {
            interaction.setJoinRoomParam(joinParam);
        }

        // Listeners hear of the new mode before the monitor manager is attached; anchorMode
        // becomes true only for ANCHOR.
        sdkHelper.getEventDispatcher().notifyInteractionModeChanged(mode);

        interaction.setInteractionManager(interactionManager);
        anchorMode = mode == InteractionMode.ANCHOR;
        LogManager.infoTagAt(5, "AgoraHelper", "switchInteraction mode=" + mode + " success");
    }

    public void setJoinParam(MicInfo joinParam) {
        this.joinParam = joinParam;
    }

    public boolean isMultiUser() {
        if (interaction != null) {
            return interaction.hasMultipleUsers();
        }
        return false;
    }

    public int getVideoFps() {
        return interaction != null ? interaction.getVideoFps() : 20;
    }

    public void switchInteractionMode(InteractionMode mode, InteractionState state) {
        switchInteraction(layoutIndex, mode, state);
    }

    /**
     * A mode equal to the current one is ignored. For an inviter with join parameters, their start
     * time serves as the stream key for refreshing the layout. The encoder config is then pushed,
     * the session is marked joined, and a republish is armed for the next unpublish event. An
     * answering side only stores the mode.
     */
    public void setConfigMode(InteractionConfigMode mode) {
        if (mode == this.configMode) {
            return;
        }
        this.configMode = mode;
        if (state == InteractionState.INVITER) {
            if (joinParam != null) {
                interaction.updateLiveTranscoding(joinParam.getStartTime());
                interaction.applyEncoderConfig();
                interaction.setJoinRoomParam(joinParam);
                interaction.setJoinChannelSuccess(true);
                interaction.markRepublish();
            }
            LogManager.infoTagAt(5, "AgoraHelper", "switchInteraction updateVideoEncoderConfiguration configModel=" + mode + " success");
        }
    }

    /**
     * The parameters are kept even without a current interaction, so a later switch can apply
     * them. The current mode picks the media type for the join.
     */
    public void joinChannel(MicInfo joinParam, BaseAgoraShowInteraction.OnCompletion completion) {
        this.joinParam = joinParam;
        if (interaction != null) {
            interaction.joinChannel(joinParam, completion, mode);
        }
    }

    /**
     * Both branches first give the current interaction the cross-room parameters, replacing its
     * join parameters, and mark it cross-room. Starting records a tracker value and calls
     * startCrossRoom with the room's uid and session id; stopping calls stopCrossRoom.
     */
    public void joinCrossRoom(MicInfo crossRoomParam, boolean stopCrossRoom) {
        interaction.setJoinRoomParam(crossRoomParam);
        interaction.crossRoomMode = true;
        if (!stopCrossRoom) {
            LogManager.infoTagAt(5, "AgoraHelper", ",roomid=" + crossRoomParam.getUid() + ",joinRoomParam.getUdbId()="
                    + crossRoomParam.getSessionId());
            LogManager.infoTagAt(5, "AgoraHelper", crossRoomParam);

            SeldaZo.getInstance().setTrackerValue(AnchorLinkTracker.class, 10003);

            sdkHelper.getProxy().startCrossRoom(crossRoomParam.getUid(), crossRoomParam.getSessionId(), 1, new HYInteractiveLiveProxy.OnCompletion() {
                @Override
                public void onComplete() {

                }
            });
        } else {
            LogManager.infoTagAt(5, "AgoraHelper", "stopCrossRoom ");

            sdkHelper.getProxy().stopCrossRoom();
        }
    }
}
