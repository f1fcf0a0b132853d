/*
 * Audience side of a show session, built on BaseAgoraShowInteraction. init builds the transcoding,
 * pushes encoder settings and connects AudienceMicControl to the SDK proxy. Each user's audio or
 * video mode is stored as the type of their mic-position parameter, 1 for video and 2 for audio,
 * and is read back from there. Switching modes also updates that user's transcoding layout. Join
 * and leave timings go to monitors, and the monitor manager is registered as an SDK listener
 * alongside the mic control.
 */
package com.dallevex.nimogameassist.agora.interaction;

import android.content.Context;
import android.util.Log;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.control.AudienceMicControl;
import com.dallevex.nimogameassist.agora.interaction.control.BaseMicControl;
import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPositionEntity;
import com.dallevex.nimogameassist.agora.model.MicPositionParam;
import com.dallevex.nimogameassist.agora.monitor.BaseShowMonitor;
import com.dallevex.nimogameassist.agora.monitor.JoinMicMonitor;
import com.dallevex.nimogameassist.agora.monitor.param.JoinMicParam;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;

/**
 *
 * 单人直播端管理
 */
public class AudienceShowInteraction extends BaseAgoraShowInteraction {
    private AudienceMicControl mAudienceMicManager = new AudienceMicControl();
    public AudienceShowInteraction(SDKHelper mSDKHelper, LocalUserInfoParam mLocalUserInfoParam) {
        super(mSDKHelper, mLocalUserInfoParam);
    }

    @Override
    public void init(Context context, int interactionMode) {
        initLiveTranscoding(interactionMode);
        // Encoder settings are pushed at init here, right after the transcoding is built.
        updateVideoEncoderConfiguration();
        mAudienceMicManager.setRtcEngine(mSDKHelper.getProxy());
        mAudienceMicManager.setRtcEngine(mSDKHelper.getProxy());
        mAudienceMicManager.addListener(this);
    }

    @Override
    protected void reportJoinChannelSuccess() {
        // Reporting errors are caught and printed, so a failed report never breaks the join
        // callback.
        try {
            BaseShowMonitor monitor = mShowMonitorManager.getMonitor("showJoin");
            // An existing showJoin monitor of type JoinMicMonitor is reused. Otherwise a one-off
            // JoinMicParam carrying the room id is reported through MonitorManager.
            if (null!= monitor && monitor instanceof JoinMicMonitor) {
                monitor.setValue(mLocalUserInfoParam.getStartAgoragSuccessTime());
                monitor.report();
            } else {
                JoinMicParam param = new JoinMicParam();
                param.setRoomId(String.valueOf(mLocalUserInfoParam.getRoomId()));
                param.setValue(mLocalUserInfoParam.getStartAgoragSuccessTime());
                MonitorManager.getInstance().reportParam(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void reportLeaveMic() {
        // No leave report is sent unless a positive start-success time was recorded.
        if (mLocalUserInfoParam.getStartAgoragSuccessTime() <= 0) {
            return;
        }
        BaseShowMonitor leaveMonitor = mShowMonitorManager.getMonitor("showLeave");
        // If there is no showLeave monitor, nothing is reported.
        if (null != leaveMonitor) {
            leaveMonitor.setValue(mLocalUserInfoParam.getStartAgoragSuccessTime());
            leaveMonitor.report();
        }
    }

    @Override
    public void bindUidAndStreamKey(MicPositionParam param) {
        // Only delegates to the base implementation.
        super.bindUidAndStreamKey(param);
    }

    /**
     * 切换音频/视频模式
     * @param uid
     * @param newMode
     */
    @Override
    public void switchAudiceAudioVideo(long uid, MicConts.MIC_MODE newMode) {
        // A null mode, or a uid that holds no mic slot, is ignored.
        if (null == newMode) {
            return;
        }
        MicConts.MIC_SEQUENCE seq = mAudienceMicManager.getMicUserSequence(uid);
        if (null == seq) {
            return;
        }
        MicPositionEntity positionEntity = mAudienceMicManager.getMicPositionEntity(seq);
        if (null != positionEntity) {
            MicPositionParam posParam = positionEntity.getMicPosistionParam();
            if (null != posParam) {
                // The mode is stored as the param type, 1 for video and 2 for audio. The stored
                // type is updated even when no transcoding exists yet.
                if (newMode == MicConts.MIC_MODE.VIDEO_MODE) {
                    posParam.setType(1);
                } else if (newMode == MicConts.MIC_MODE.AUDIO_MODE) {
                    posParam.setType(2);
                }
            }
        }
        if (null != mLiveTranscoding) {
            // The slot's layout is rebuilt with the new mode only once a transcoding canvas
            // exists.
            modLiveTranscoding(uid, seq, newMode, 1);
        }
    }

    @Override
    public MicConts.MIC_MODE getMicContsMicMode(long uid) {
        //默认视频模式
        MicConts.MIC_MODE mode = MicConts.MIC_MODE.VIDEO_MODE;
        MicConts.MIC_SEQUENCE seq = mAudienceMicManager.getMicUserSequence(uid);
        if (null != seq) {
            MicPositionEntity positionEntity = mAudienceMicManager.getMicPositionEntity(seq);
            if (null != positionEntity) {
                MicPositionParam posParam = positionEntity.getMicPosistionParam();
                if (null != posParam) {
                    // Any type other than 1 or 2, or a missing slot, entity or param, leaves the
                    // video default.
                    if (posParam.getType() == 1) {
                        mode = MicConts.MIC_MODE.VIDEO_MODE;
                    } else if (posParam.getType() == 2) {
                        mode = MicConts.MIC_MODE.AUDIO_MODE;
                    }
                }
            }
        }
        return mode;
    }

    @Override
    public BaseMicControl getMicControl() {
        return mAudienceMicManager;
    }

    @Override
    public void onDestory() {
        // The base teardown runs before the mic control is destroyed.
        super.onDestory();
        mAudienceMicManager.destory();
    }

    @Override
    protected void addAgoraHelperListener() {
        mSDKHelper.addAgoraListener(this);
        mSDKHelper.addAgoraListener(mAudienceMicManager);
        // Unlike the anchor side, the monitor manager also receives SDK callbacks.
        mSDKHelper.addAgoraListener(mShowMonitorManager);
        mSDKHelper.getMicPositionManager().addListener(this);
        Log.e("AgoraHelp", "AudienceShowInteraction addAgoraHelperListener");

    }

    @Override
    protected void removeAgoraHelperListener() {
        mSDKHelper.removeAgoraListener(this);
        mSDKHelper.removeAgoraListener(mAudienceMicManager);
        mSDKHelper.removeAgoraListener(mShowMonitorManager);
        mSDKHelper.getMicPositionManager().removeListener(this);
        Log.e("AgoraHelp", "AudienceShowInteraction removeAgoraHelperListener");

    }
}
