/*
 * Pulls a live stream through the player SDK with software decoding and passes decoded audio,
 * decoded video planes and parsed SEI entries to mRenderDataCB. Unlike the hardware player,
 * createPlayer builds the SDK player immediately on the calling thread, after stopping any earlier
 * one. startPlayer only starts that player, replacing it with a fresh one while the current one is
 * still playing. stopPlayer stops and releases synchronously whatever handler it is given, and the
 * remaining SDK callbacks are only logged.
 */
package app.decode;

import android.os.Handler;
import android.text.TextUtils;

import app.log2.Logger2;
import com.dallevex.link.common.player.BaseHYMediaPlayer;
import app.perf.FrameLogger;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerCreator;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.Rtc.HYPlayer;

import java.util.List;

/**
 * 软解拉流，提供解码后的数据回调
 */

public class SoftDecodePlayer extends BaseHYMediaPlayer {


    /**
     * Separate counters for decoded video and decoded audio callbacks.
     */
    private FrameLogger videoTimer = new FrameLogger("HYMediaSoftDecodePlayer", 10000L);
    private FrameLogger audioTimer = new FrameLogger("HYMediaSoftDecodePlayer", 10000L);
    /**
     * Kept so that createHyPlayer can reuse it when startPlayer replaces a playing player, and so
     * that the decode callbacks can read the anchor uid.
     */
    private HYLiveStreamConfig streamConfig;
    /**
     * VR settings from createPlayer, read by createPlayerInitParam each time a player is built.
     */
    private boolean vrMode;
    private HYConstant.VRStyle vrStyle;

    /**
     * Stops any previous player through setGlHandler before building the new stream config and
     * player, so calling createPlayer again does not leave the old one running. The handler itself
     * is not stored.
     */
    private void initPlayer(long anchorUid, int coderate, int clientType, Handler glWorkHandler) {
        Logger2.info(this, "create");
        setGlHandler(glWorkHandler);

        streamConfig = createStreamConfig(anchorUid, coderate, clientType);
        mHYLivePlayer = createHyPlayer();
    }

    /**
     * Builds one SDK player from the current init parameters, the decoder config and the saved
     * streamConfig, and registers this object for RTC and player events. streamConfig must be set
     * before this is called.
     */
    private HYPlayer createHyPlayer() {
        Logger2.info(this, "mHYLivePlayer.create");
        HYPlayer hyPlayer = HYPlayerCreator.createRtcPlayer(createPlayerInitParam());

        Logger2.info(this, "mHYLivePlayer.setConfig");
        hyPlayer.setPlayerConfig(createPlayerConfig());

        hyPlayer.setStreamConfig(streamConfig);


        Logger2.info(this, "mHYLivePlayer.setPlayerListener");
        hyPlayer.setRtcEventHandler(this);

        hyPlayer.setPlayerEventHandler(this);

        return hyPlayer;
    }


    /**
     * Software decoder settings: H264, decoded callbacks on, decoded audio only when the
     * createPlayer flag is set, and low-delay decoding only in low-latency mode.
     */
    private HYPlayerConfig createPlayerConfig() {
        HYPlayerConfig playerConfig = new HYPlayerConfig();
        playerConfig.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
        playerConfig.setDecodedCallback(true);

        playerConfig.setCallbackDecodedAudioData(mAudioDecodedCallback);
        playerConfig.setCallbackDecodedVideoData(true);

        // 旁路低延时
        if (mLowLatency) {
            playerConfig.setEnableDecoderLowDelayMode(true);
        }

        return playerConfig;
    }

    /**
     * 创建播放器配置参数
     */
    private HYPlayerInitParam createPlayerInitParam() {
        // Hardware decoding is off for both H264 and HEVC, and no external surface is set, so
        // decoded frames arrive in onDecodedVideoData.
        HYPlayerInitParam param = new HYPlayerInitParam();
        param.enableAudioMode = false;
        param.enableHardwareDecoder = false; /* 是否使用硬解*/
        param.enableHevcHardwareDecoder = false;  /* 是否使用硬解Hevc*/
        // 开启vr
        param.enableVRMode = vrMode;
        param.vrStyle = vrStyle;
        return param;
    }

    /**
     * 创建拉流配置参数
     *  @param anchorUid 主播Uid
     *
     */
    private HYLiveStreamConfig createStreamConfig(long anchorUid, int coderate, int clientType) {
        HYLiveStreamConfig config = new HYLiveStreamConfig();
        // Unlike the hardware player, the stream type is set here and pull mode is not.
        config.setStreamType(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE);
        config.setAnchorUid(anchorUid);
        config.setClientType(clientType);
        config.setCoderate(coderate);
        // 低延时旁路登录
        config.setLoginModel(mLowLatency ? 3 : 1);
        return config;
    }


    /**
     * Saves the VR settings, audio flag and uid before initPlayer because building the player
     * reads them.
     */
    @Override
    public void createPlayer(long anchorUid, int coderate, int clientType, boolean enableAntiCheatInfo, Handler glWorkHandler, boolean vrMode, HYConstant.VRStyle vrStyle) {
        this.vrMode = vrMode;
        this.vrStyle = vrStyle;
        this.mAudioDecodedCallback = enableAntiCheatInfo;
        this.mUid = anchorUid;

        initPlayer(anchorUid, coderate, clientType, glWorkHandler);

    }

    /**
     * Stops the current player at once; the handler is neither used nor stored.
     */
    @Override
    public void setGlHandler(Handler glHandler) {
        stopPlayer(glHandler);
    }

    /**
     * Forwards its arguments positionally to the seven-argument createPlayer, with VR off and the
     * panoramic360 style.
     */
    @Override
    public void createPlayer(long uid, int width, int height, boolean isSupportAudio, Handler glHandler) {
        createPlayer(uid, width, height, isSupportAudio, glHandler, false, HYConstant.VRStyle.panoramic360);
    }

    /**
     * Forwards positionally to the eight-argument startPlayer, with VR off and the panoramic360
     * style.
     */
    @Override
    public void startPlayer(int gameType, int gameVideoHeight, String streamName, boolean isUseCdn, HYConstant.LINK_MIC_TYPE type, String pos) {
        startPlayer(gameType, gameVideoHeight, streamName, isUseCdn, type, pos, false, HYConstant.VRStyle.panoramic360);
    }

    /**
     * The SDK's own rendering is off: decoded frames go to the decode callback and the caller
     * draws them, so there is no SDK video layout to set.
     */
    @Override
    public void setVideoLayout(HYMVideoLayout videoLayout) {
    }

    /**
     * Needs a player made by createPlayer. Ignores an empty name and, unless enableVideoFlag is
     * true, a name equal to the player's current stream ignoring case. The VR arguments here are
     * not used.
     */
    @Override
    public void startPlayer(int videoWidth, int videoHeight, String streamName, boolean enableVideoFlag, HYConstant.LINK_MIC_TYPE sytaToType, String appSysName, boolean vrMode, HYConstant.VRStyle vrStyle) {
        if (mHYLivePlayer == null || TextUtils.isEmpty(streamName) || (!enableVideoFlag && streamName.equalsIgnoreCase(mHYLivePlayer.getStreamName()))) {
            Logger2.warn("HYMediaSoftDecodePlayer", "startPlayer, mHYLivePlayer is null or streamName is invalid.");
            return;
        }

        // 如果上一个流还在播,强制停止老流,拉起新流.
        if (mHYLivePlayer.isPlaying()) {
            // stopPlayer releases and nulls the player, and createHyPlayer builds a new one with
            // the same saved stream config.
            stopPlayer(null);
            mHYLivePlayer = createHyPlayer();
        }
        Logger2.infoFormat(this, "mHYLivePlayer.startPlaySytaTo, streamName=%s, sytaToType=%s, appSysName=%s", streamName, sytaToType, appSysName);
        mHYLivePlayer.start(streamName, sytaToType, appSysName);
    }

    /**
     * 解码后的视频数据回调，分发其中的sei信息
    * */
    @Override
    public void onDecodedVideoData(HYConstant.HYDecodedVideoData data) {
        // A null frame is logged and dropped before any counting or dispatch.
        if (data == null) {
            Logger2.warn("HYMediaSoftDecodePlayer", "onDecodedVideoData data is null");
            return;
        }
        String.format(" onDecodedVideoData %s", data.toString());
        videoTimer.countFrame("onDecodedVideoData");
        if (mRenderDataCB != null) {

            // SEI entries are dispatched first, and only when the frame carries any; the parsed
            // list may be empty if no entry matches and is passed on as it is.
            if (data.vSeis != null && data.vSeis.size() > 0) {
                List<SeiBean> beans = SeiParser.parseSeiFromVideoSeis(data.vSeis);
                mRenderDataCB.onStreamList(beans);
            }
        }
        if (mRenderDataCB != null) {
            // The anchor uid comes from the saved stream config, or 0 when there is none. The
            // frame's size, plane count, strides, offsets, data and frame id go to the callback's
            // onAudioFrame.
            long anchorUid = streamConfig != null ? streamConfig.getAnchorUid():0;
            mRenderDataCB.onAudioFrame(anchorUid, data.width, data.height, data.arraySize, data.strides, data.offsets, data.data,
                    data.decodedFrameId);
        }
    }

    /**
     * 触发回调，onDecodedAudioData，
     *
     * @param audioSampleSize
     * @param channels
     * @param bitsPerSample
     * @param buffer
     */
    @Override
    public void onDecodedAudioData(int audioSampleSize, int channels, int bitsPerSample, byte[] buffer) {
        String.format(" onDecodedAudioData sampleRate = %d,bitsPerSample = %d ", audioSampleSize, bitsPerSample);
        audioTimer.countFrame("onDecodedAudioData");
        // Decoded audio is forwarded with the anchor uid from the saved stream config, or 0 when
        // none is saved.
        if (mRenderDataCB != null) {
            long anchorUid = streamConfig != null ? streamConfig.getAnchorUid():0;
            mRenderDataCB.onDataFrame(anchorUid, audioSampleSize, channels, bitsPerSample, buffer);
        }
    }

    /**
     * This callback and the next three are only logged; nothing is forwarded.
     */
    @Override
    public void onVoiceRenderVolume(long volume, int speaker) {
        Logger2.infoFormat(this, " onAudioRenderVolume uid = %d, volume = %d", volume, speaker);
    }

    @Override
    public void onStatistic(String json, String[] keys, String[] values) {
        Logger2.infoFormat(this, " onStatistic metricName = %s ", json);
    }

    @Override
    public void onVideoFrameLossNotify(int numVideoFrameLoss, int numVideoFrameOverscheduled, int numVideoFrameNetLoss, int numVideoFrameDecoderLoss, int numVideoFrameR
            , int numVideoFrameRServer) {
        // Of the loss counts, only the decoder-loss count is logged.
        Logger2.infoFormat(this, " onVideoFrameLossNotify netLossCnt = %d", numVideoFrameDecoderLoss);
    }

    /*
     * 解码时遇到错误
     *   */
    @Override
    public void onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError error) {
        Logger2.errorFormat(this, " onError code = %d ", error.getValue());
    }

    /**
     * Stops and releases synchronously on the calling thread; the looper argument is not used.
     * When no player exists, it only logs.
     */
    public void stopPlayer(final Handler looper) {
        if (mHYLivePlayer == null) {
            Logger2.warn(this, "stopPlayer mHYLivePlayer == null");
            return;
        }
        Logger2.info(this, "mHYLivePlayer.stopPlayer");
        mHYLivePlayer.stop();
        Logger2.info(this, "mHYLivePlayer.release");
        mHYLivePlayer.release();
        mHYLivePlayer = null;
    }

}
