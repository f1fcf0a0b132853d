/*
 * Wraps one decode player obtained from PlayerFactory and forwards control calls to it. Pull mode,
 * low latency and room ID are set through chainable setters and are read only when
 * createDecodePlayer builds the player, so changing them later does not affect an existing player.
 * startPlayer uses mStreamName to reject empty names and repeated starts of the same non-self
 * stream; stopPlayer and destroy clear it. Most forwarders do nothing while no player exists.
 */
package com.dallevex.link.common.player;

import android.os.Handler;
import android.text.TextUtils;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYSDK;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;

import app.decode.PlayerFactory;

public class HYMediaDecodePlayerManager {
    private static final String TAG = "HYMediaDecodePlayerManager";
    private BaseHYMediaPlayer mMediaPlayer;
    private String mStreamName = "";
    //是否开启拉流模式
    protected boolean mEnablePullMode = false;
    //是否开启低延时，默认关闭。
    private boolean mLowLatency;
    /**
     * Passed to the factory as "0" unless setRoomID runs before createDecodePlayer.
     */
    private String mRoomID = "0";

    public HYMediaDecodePlayerManager() {

    }

    public void createDecodePlayer(long uID, int surfaceWidth, boolean needDecodeAudio, int surfaceHeight, boolean isSupportAudio, Handler glHandler) {

        createDecodePlayer(uID, surfaceWidth, needDecodeAudio, surfaceHeight, isSupportAudio, glHandler, false, HYConstant.VRStyle.panoramic360);

    }

    /**
     * needDecodeAudio goes only to the factory, not to createPlayer, and it sits between the width
     * and height arguments. Each call replaces mMediaPlayer, so an earlier player should be
     * stopped or destroyed first if it is to be released.
     */
    public void createDecodePlayer(long uID, int surfaceWidth, boolean needDecodeAudio, int surfaceHeight, boolean isSupportAudio, Handler glHandler, boolean enableVR, HYConstant.VRStyle vrStyle) {

        mMediaPlayer = PlayerFactory.create(needDecodeAudio, mLowLatency, mEnablePullMode, mRoomID);
        mMediaPlayer.createPlayer(uID, surfaceWidth, surfaceHeight, isSupportAudio, glHandler, enableVR, vrStyle);

    }

    /**
     * Returns 0 when no player has been created.
     */
    public long getUid() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getUid();
        }
        return 0;
    }

    /**
     * Unlike the other forwarders, this has no null check, so createDecodePlayer must have run
     * first.
     */
    public void addVideoLayout(HYMVideoLayout videoLayout) {
        mMediaPlayer.setVideoLayout(videoLayout);
    }

    /**
     * Clearing mStreamName lets the same stream be started again later.
     */
    public void destroy(Handler handler) {
        mStreamName = "";
        if (mMediaPlayer != null) {
            mMediaPlayer.destroy(handler);
        }
    }

    public void setAudioMute(boolean muteAudio) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setMuteAudio(muteAudio);
            MintLog.info(TAG, "setAudioMute=" + muteAudio);
        }
    }

    public void setVoiceVolume(int voiceVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVoiceVolume(voiceVolume);
        }

    }

    public void subscribeStream(boolean subscribe, boolean isVideo) {
        if (mMediaPlayer != null) {
            mMediaPlayer.subscribeStream(subscribe, isVideo);
            MintLog.info(TAG, "subscribe=" + subscribe + "isVideo=" + isVideo);
        }
    }

    public void startPlayer(int gameId, int videoBitRate,
                            String streamName, boolean isSelfStream, HYConstant.LINK_MIC_TYPE sytaToType, String pos) {
        startPlayer(gameId, videoBitRate, streamName, isSelfStream, sytaToType, pos, false, HYConstant.VRStyle.panoramic360);
    }

    public void startPlayer(int gameId, int videoBitRate,
                            String streamName, boolean isSelfStream, HYConstant.LINK_MIC_TYPE sytaToType, String pos, boolean enableVR, HYConstant.VRStyle vrStyle) {
        // Empty or null names are rejected before any state changes.
        if (TextUtils.isEmpty(streamName)) {
            MintLog.error(TAG, "startPlayer, streamName is empty.");
            return;
        }

        // Example: after stream A is started as a non-self stream, a second call for A returns
        // here. A self-stream call for A, or any call after stopPlayer cleared the name, goes
        // through.
        if(!isSelfStream && TextUtils.equals(mStreamName, streamName)){
            MintLog.error(TAG, "startPlayer, selfStream streamName is equal of mStreamName, streamName=%s.", streamName);
            return;
        }

        // The global config is set before the player check, so it is applied even when
        // mMediaPlayer is null and the call ends in the error log.
        if(isSelfStream){
            MintLog.info(TAG, "set CCK_ENABLE_ECHO_STREAM = 1");
            //设置回听自己的流（CCK_ENABLE_ECHO_STREAM）
            HYSDK.getInstance().setGlobalConfig(337, 1);
        }

        // The name is recorded only when mMediaPlayer exists, so a call made before creation can be
        // repeated later with the same stream.
        if (mMediaPlayer != null) {
            mStreamName = streamName;
            mMediaPlayer.startPlayer(gameId, videoBitRate, streamName, isSelfStream, sytaToType, pos, enableVR, vrStyle);
        } else {
            MintLog.error(TAG, "startPlayer, mMediaPlayer is null.");
        }
    }

    public void stopPlayer(Handler glHandler) {
        // The name is cleared before the null check, so a later start of the same stream is
        // accepted even when no player exists.
        mStreamName = "";
        if (mMediaPlayer != null) {
            mMediaPlayer.stopPlayer(glHandler);
        }
    }

    public void setHYDecodeDataCallback(IHYDecodeData dataCallback) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setHYDecodeDataCallback(dataCallback);
        }
    }

    public void setHYStreamDelayListener(HYStreamDelayListener listener) {
        if(mMediaPlayer != null) {
            mMediaPlayer.setHYStreamDelayListener(listener);
        }
    }

    public HYMediaDecodePlayerManager setEnablePullMode(boolean enablePullMode) {
        mEnablePullMode = enablePullMode;
        return this;
    }

    public HYMediaDecodePlayerManager setLowLatency(boolean lowLatency) {
        mLowLatency = lowLatency;
        return this;
    }

    public HYMediaDecodePlayerManager setRoomID(String roomID) {
        mRoomID = roomID;
        return this;
    }

    public void setGlHandler(Handler glHandler) {
        if (null != mMediaPlayer) {
            mMediaPlayer.setGlHandler(glHandler);
        }
    }

    public void setRotate(float rotateX, float rotateY, float rotateZ){
        if(mMediaPlayer != null){
            mMediaPlayer.setRotate(rotateX, rotateY, rotateZ);
        }
    }

    public void setScale(float scale) {
        if(mMediaPlayer != null){
            mMediaPlayer.setScale(scale);
        }
    }
}
