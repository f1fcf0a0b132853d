/*
 * Runs a multi-voice show interaction over the SDK helper. startInteraction registers this object
 * and its mic control as helper listeners, and this object with the mic manager;
 * prepareInteraction removes the same three registrations. Joining goes through the proxy's joinEx
 * with EMedia_MultiVoice media. Each remote user who joins is added to the live transcoding and is
 * removed when they go offline, except the uid equal to interactionConfig.getUploadBytes(). The
 * layout is always the minimal preset, whatever anchor id is given.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.config.VideoUserLayoutFactory;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicInfo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.EMediaType;

import log.core.LogManager;
import app.mic.BaseMicControl;
import app.mic.NullMicControl;

public class AgoraInteraction extends BaseAgoraShowInteraction {

    /**
     * Registered with the helper next to this object and also returned by getMicController, so
     * both refer to the same instance.
     */
    private NullMicControl stateListener = new NullMicControl();

    public AgoraInteraction(SDKHelper helper, ChannelStats info) {
        super(helper, info);
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
        // The uid matching interactionConfig.getUploadBytes() is skipped, so this handler never
        // gives that user a transcoding slot.
        if (uid == interactionConfig.getUploadBytes()) {
            return;
        }
        // New users get zOrder 1 and x, y and scale of 1.0f.
        addLiveTranscoding(uid, 1, 1.0f, 1.0f, 1.0f);
    }

    @Override
    public void onUserOffline(long uid, int reason) {
        if (uid == interactionConfig.getUploadBytes()) {
            return;
        }
        removeLiveTranscoding(uid);
    }

    @Override
    protected void prepareInteraction() {
        sdkHelper.removeListener(this);
        sdkHelper.removeListener(stateListener);
        sdkHelper.getMicManager().removeListener(this);
    }

    @Override
    public void setContext(Context context, int anchorId) {
        loadLayout(anchorId);
    }

    @Override
    protected void startInteraction() {
        sdkHelper.addListener(this);
        sdkHelper.addListener(stateListener);
        sdkHelper.getMicManager().addListener(this);
    }

    @Override
    public BaseMicControl getMicController() {
        return stateListener;
    }

    @Override
    protected void loadLayout(int anchorId) {
        // anchorId does not affect the result; every call resets transcoding to the minimal
        // preset.
        this.transcoding = VideoLayoutPresets.minimalTranscoding();
    }

    @Override
    protected void doJoinChannel(MicInfo joinRoomParam, OnCompletion onCompletion, ShowInteraction.InteractionMode mode) {
        sdkHelper.getProxy().joinEx(joinRoomParam.getUid(), joinRoomParam.getSessionId(), 1, new HYInteractiveLiveProxy.OnCompletion() {
            @Override
            public void onComplete() {
                // The caller's completion runs before the join is logged; a null completion is
                // skipped.
                if (onCompletion != null)
                    onCompletion.onComplete();
                LogManager.log(5, "AgoraHelper", "joinChannel: roomid=" + joinRoomParam.getUid());
            }
        }, EMediaType.EMedia_MultiVoice);
    }

    @Override
    protected VideoLayoutTranscoding.VideoUserLayout buildUserTranscoding(long uid, int zOrder, float xAxis, float yAxis, float scale) {
        // The layout is scaled from the current transcoding with fixed factors of 1.0f and 1.0f,
        // whatever x, y and scale are passed.
        return VideoUserLayoutFactory.UserLayoutBuilder.createScaled(uid, zOrder, transcoding, 1.0f, 1.0f).build();
    }
}
