/*
 * Receives the RTC SDK's player callbacks and SEI listener calls and forwards them to two optional
 * listeners, the IHYDecodeData render callback and the HYStreamDelayListener. Concrete subclasses
 * implement creation, start, stop, layout and GL handler handling through the abstract methods.
 * This base keeps the state they share: the mute flag, volume, pull-mode and low-latency flags,
 * room ID and uid. Every forward first checks its listener for null, so a callback that arrives
 * before a listener is set, or after destroy clears it, is dropped.
 */
package com.dallevex.link.common.player;

import app.decode.SeiBean;

import android.os.Handler;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.newapi.Rtc.HYPlayer;
import com.dallevex.sdk.newapi.Rtc.IHYRtcEventHandler;

import java.util.List;
import java.util.Map;

public abstract class BaseHYMediaPlayer extends IHYRtcEventHandler implements HYMediaPlayer.OnSeiDataListener {
    private static final String TAG = "BaseHYMediaPlayer";
    /**
     * This class never assigns the field, and each use checks it for null; volatile makes each
     * read see the latest reference written.
     */
    protected volatile HYPlayer mHYLivePlayer;
    protected IHYDecodeData mRenderDataCB = null;
    protected HYStreamDelayListener mHYStreamDelayListener = null;
    protected boolean mMuteAudio = false;
    /**
     * Defaults to 100; setVoiceVolume stores whatever value it is given, without clamping.
     */
    protected int mVoiceVolume = 100;
    /**
     * The number of consecutive failed onSetVpListResult calls that makes the render callback
     * receive onHYDecodeError(1).
     */
    private static final int MAX_VP_RETRY_TIME = 10;
    protected int mVpRetryTime = 0;
    protected boolean mAudioDecodedCallback = false;
    //是否开启拉流模式
    protected boolean mEnablePullMode = false;
    //是否开启低延时，默认关闭。
    protected boolean mLowLatency;
    protected String mRoomID;
    protected long mUid;

    public boolean isEnablePullMode() {
        return mEnablePullMode;
    }

    public void setEnablePullMode(boolean enablePullMode) {
        mEnablePullMode = enablePullMode;
    }

    public void setLowLatency(boolean lowLatency) {
        mLowLatency = lowLatency;
    }

    public void setRoomID(String roomID) {
        mRoomID = roomID;
    }

    public long getUid() {
        return mUid;
    }

    /**
     * Only detaches the render callback. The handler is not used here, and the player reference
     * and delay listener are left as they are.
     */
    public void destroy(Handler handler) {
        mRenderDataCB = null;
    }


    public abstract void startPlayer(final int gameType, final int gameVideoHeight, final String streamName,
                                     boolean isUseCdn, final HYConstant.LINK_MIC_TYPE type, String pos);

    public abstract void startPlayer(int gameType, int gameVideoHeight, String streamName, boolean isUseCdn,
                                     HYConstant.LINK_MIC_TYPE type, String pos, boolean enableVR,
                                     HYConstant.VRStyle vrStyle);


    public abstract void stopPlayer(Handler glHandler);

    public void setHYDecodeDataCallback(IHYDecodeData renderDataCB) {
        mRenderDataCB = renderDataCB;
    }

    //create hardware player of SDK
    public abstract void createPlayer(long uid, int width,
                                      int height, boolean isSupportAudio, Handler glHandler);

    public abstract void createPlayer(long uid, int width, int height, boolean isSupportAudio, Handler glHandler,
                                      boolean enableVR, HYConstant.VRStyle vrStyle);

    /**
     * The flag is stored even when no player is playing. The SDK is told only when a player exists
     * and reports isPlaying; otherwise mMuteAudio is the only record of the choice.
     */
    public void setMuteAudio(boolean bMute) {
        this.mMuteAudio = bMute;
        if (mHYLivePlayer != null && mHYLivePlayer.isPlaying()) {
            mHYLivePlayer.mute(bMute);
        }
    }

    public void setVoiceVolume(int voiceVolume) {
        this.mVoiceVolume = voiceVolume;
        if (mHYLivePlayer != null && mHYLivePlayer.isPlaying()) {
            mHYLivePlayer.setVoiceVolume(voiceVolume);
        }
    }

    public abstract void setVideoLayout(HYMVideoLayout videoLayout);

    @Override
    public void onPlayEvent(com.dallevex.sdk.newapi.HYPlayer.HYPlayer hyPlayer, HYConstant.LivePlayerPlayEventType eventType) {
        MintLog.info(this, " onPlayEvent eventType = %d ", eventType.getValue());

        if (mRenderDataCB != null) {
            // The speaker ID comes from the current player, or is 0 when no player is attached.
            mRenderDataCB.onPlayEvent(mHYLivePlayer != null ? mHYLivePlayer.getSpeakerId() : 0, eventType);
        }
    }


    @Override
    public void onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError errorcode) {
        MintLog.error(this, "onError " + errorcode.toString());

        if (mRenderDataCB != null){
            // Code 2 marks a video decode error, while code 1 comes from the VP retry path, so
            // receivers can tell the two apart.
            mRenderDataCB.onHYDecodeError(2);
        }
    }

    public void onPlayStatus(HYPlayer hyPlayer, int status) {
        MintLog.info(this, " onPlayStatus status = %d ", status);
    }

    @Override
    public void onVideoCodeType(int type) {
        MintLog.info(this, " onVideoCodeType type = %d ", type);
    }

    @Override
    public void onNoVideoInfo(int notifyType) {
        MintLog.info(this, " onNoVideoInfo reason = %d ", notifyType);
    }

    @Override
    public void onSetVpListResult(int status, String msg) {
        MintLog.info(this, "onSetVpListResult status = %d ", status);
        // Example: ten non-success statuses in a row raise mVpRetryTime to 10, and the tenth
        // reports onHYDecodeError(1). Because the test is >=, an eleventh failure reports again,
        // and any success resets the count to 0.
        if (!isVpSuccess(status)) {
            mVpRetryTime++;
            if (mVpRetryTime >= MAX_VP_RETRY_TIME) {
                if (mRenderDataCB != null){
                    mRenderDataCB.onHYDecodeError(1);
                }
            }
        } else {
            mVpRetryTime = 0;
        }

    }

    /**
     * Only status 4 counts as success; the method is protected, so a subclass can apply another
     * rule.
     */
    protected boolean isVpSuccess(int status) {
        return status == 4;
    }

    public void setHYStreamDelayListener(HYStreamDelayListener listener) {
        mHYStreamDelayListener = listener;
    }

    @Override
    public void onHYStreamDelayReport(List<MediaEvent.HYStreamDelayStatics> totalStreamDelay, List<MediaEvent.HYStreamFrameTsInfo> subStreamDelayList) {
        if (mHYStreamDelayListener != null) {
            mHYStreamDelayListener.onHYStreamDelayReport(totalStreamDelay, subStreamDelayList);
        }
    }

    public void setRotate(float rotateX, float rotateY, float rotateZ){
        if(mHYLivePlayer !=null){
            mHYLivePlayer.setRotate(rotateX,rotateY,rotateZ);
        }
    }

    public void setScale(float scale) {
        if(mHYLivePlayer !=null){
            mHYLivePlayer.setScale(scale);
        }
    }

    public abstract void setGlHandler(Handler glHandler);

    @Override
    public void onSeiDataEx(byte[] linkSEIData) {
        // Parsing is skipped when no render callback is set. The parsed list goes through the
        // overridable onSeiDataCallBeforeRender hook rather than straight to the callback.
        if(mRenderDataCB!=null){
            List<SeiBean> msgList = SeiHelper.parseSeiByHardDecode(linkSEIData);
            onSeiDataCallBeforeRender(msgList);
        }

    }

    /**
     * The raw SEI forms are ignored; only onSeiDataEx passes SEI data on.
     */
    @Override
    public void onSeiData(byte[] buffer, int key, int code, int length, int timestamp) {

    }

    @Override
    public void onSeiDataAndType(byte[] buffer, int dataType, int dataLen, int pts, int frameType) {
    }


    protected void onSeiDataCallBeforeRender(List<SeiBean> messageInfoList){
        if (mRenderDataCB != null){
            mRenderDataCB.onSeiDataCallBeforeRender(messageInfoList);
        }
    }

    @Override
    public void onMixAudioVolume(Map<Long, Integer> map) {
        if (mRenderDataCB != null) {
            mRenderDataCB.onMixAudioVolume(map);
        }
    }

    @Override
    public void onVoiceRenderVolume(long speakerId, int vol) {
        if (mRenderDataCB != null) {
            // Per-speaker render volume is forwarded as the local-mix volume, while
            // onMixAudioVolume passes the whole map on unchanged.
            mRenderDataCB.onLocalMixAudioVolume(speakerId, vol);
        }
    }

    @Override
    public void onVideoLinkError() {
        if (mRenderDataCB != null) {
            mRenderDataCB.onHYVpLinkError();
        }
    }

    @Override
    public void onVideoLinkInfoNotify(int linkType, int linkStatus) {
        // Reports success for every notification, whatever linkType and linkStatus hold.
        if (mRenderDataCB != null) {
            mRenderDataCB.onHYVpLinkSuccess();
        }
    }

    /**
     * 这个接口以后不要用。
     * */
    @Deprecated
    public void subscribeStream(boolean subscribe, boolean isVideo) {
    }
}
