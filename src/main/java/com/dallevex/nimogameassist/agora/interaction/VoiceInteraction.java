/*
 * Voice-only session built on BaseAgoraShowInteraction. It uses the VOICE transcoding preset
 * whatever interaction mode is passed, and joins through the proxy's joinEx with the multi-voice
 * media type. Remote users are added to the transcoding layout when they join and removed when
 * they go offline; callbacks for the local udbId are skipped.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.config.AgoraTranscodingConfig;
import com.dallevex.nimogameassist.agora.config.AgoraTranscodingUserConfig;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.interaction.control.BaseMicControl;
import com.dallevex.nimogameassist.agora.interaction.control.VoiceMicControl;
import com.dallevex.nimogameassist.agora.model.JoinRoomParam;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.EMediaType;

/**
 * 纯语音
 */
public class VoiceInteraction extends BaseAgoraShowInteraction {

    private VoiceMicControl mVoiceMicControl = new VoiceMicControl();
    public VoiceInteraction(SDKHelper mSDKHelper, LocalUserInfoParam mLocalUserInfoParam) {
        super(mSDKHelper, mLocalUserInfoParam);
    }

    @Override
    public void init(Context context, int interactionMode) {
        // init only builds the voice transcoding.
        initLiveTranscoding(interactionMode);
    }

    @Override
    protected void joinSdk(JoinRoomParam roomParam, final BaseAgoraShowInteraction.OnCompletion onCompletion, final ShowInteraction.InteractionMode interactionMode) {
        mSDKHelper.getProxy().joinEx(roomParam.getRoomId(), roomParam.getUdbId(), 1, new HYInteractiveLiveProxy.OnCompletion() {
            @Override
            public void onCompletion() {
                // The caller's completion callback may be null, in which case only the log line
                // runs.
                if(null != onCompletion) {
                    onCompletion.OnCompletion();
                }
                LogManager.i(5, "AgoraHelper", "joinChannel: roomid=" + mJoinRoomParam.getRoomId());
            }
        }, EMediaType.EMedia_MultiVoice);
    }

    @Override
    protected void initLiveTranscoding(int interactionMode) {
        // The interactionMode argument is ignored, and the VOICE preset is always used.
        mLiveTranscoding = AgoraTranscodingConfig.VOICE();
    }

    @Override
    protected VideoLayoutTranscoding.VideoUserLayout addRemoteUser(long uid, int index, float widhtPercent, float heightPercent, float sizeScale) {
        // Remote users are laid out at full size with the index they were given.
        VideoLayoutTranscoding.VideoUserLayout remoteStandardUser = AgoraTranscodingUserConfig.Builder.remoteAnchorStandardUser(uid,
                index, mLiveTranscoding, 1f, 1)
                .build();
        return remoteStandardUser;
    }

    @Override
    public void onUserJoined(long uid, int elapsed) {
            // The local user is never added, and each remote user is added with index 1.
            if (uid != mLocalUserInfoParam.getUdbId()) {
                addLiveTranscoding(uid, 1, 1f, 1, 1);
            }
    }

    @Override
    public void onUserOffline(long uid, int reason) {
            if (uid != mLocalUserInfoParam.getUdbId()) {
                // Only remote users are removed from the layout, matching onUserJoined.
                removeLiveTranscoding(uid);
            }
    }

    @Override
    protected void addAgoraHelperListener() {
        mSDKHelper.addAgoraListener(this);
        // The voice mic control receives SDK callbacks together with this object.
        mSDKHelper.addAgoraListener(mVoiceMicControl);
        mSDKHelper.getMicPositionManager().addListener(this);
    }

    @Override
    protected void removeAgoraHelperListener() {
        mSDKHelper.removeAgoraListener(this);
        mSDKHelper.removeAgoraListener(mVoiceMicControl);
        mSDKHelper.getMicPositionManager().removeListener(this);
    }

    @Override
    public BaseMicControl getMicControl() {
        return mVoiceMicControl;
    }
}
