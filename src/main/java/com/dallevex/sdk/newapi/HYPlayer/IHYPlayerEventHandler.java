/*
 * Receives player events through callbacks a subclass can override. Every method has an empty
 * body, so a subclass overrides only the events it needs and the rest are ignored. No method is
 * abstract; being abstract only means the class must be subclassed, for example anonymously,
 * before use. Callbacks that take an HYPlayer let one handler serve several players and tell them
 * apart.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import android.media.MediaFormat;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.YCMessage;

import java.util.Map;

public abstract class IHYPlayerEventHandler {
    @Deprecated
    public void onStatistic(String s, String[] v1, String[] v2) {

    }

    /**
     * onNetworkStatus has two overloads, and overriding one does not catch calls made to the
     * other, so override each form you need; the same holds for the two onNoVideoInfo overloads.
     * The final on these parameters applies only to this empty body, so an override may declare
     * them without final.
     */
    public void onNetworkStatus(final boolean success) {

    }

    public void onNetworkStatus(final boolean standbyRT, final int reason, final int level) {

    }

    public void onVideoLinkError() {

    }

    public void onVideoLinkInfoNotify(int whichLink, final int protocol) {

    }

    public void onVideoSizeChanged(final int width, final int height) {

    }

    public void onBandWidthReport(Map<String, Long> jsonRet) {

    }

    public void onMetadataReceived(Map<Byte, Integer> metadata) {

    }

    public void onVideoStageTime(int stage, long time) {

    }

    public void onMixAudioVolume(Map<Long, Integer> mixAudioVolume) {

    }

    public void onVoiceRenderVolume(long uid, int volume) {

    }

    public void onVideoFormatChanged(MediaFormat mf) {

    }

    public void onNoVideoInfo(final int level, final int direction) {

    }

    public void onNoVideoInfo(int level) {

    }

    public void onVideoViewerStat(long viewCount, Map<Integer, Integer> isp, Map<Long, YCMessage.StreamStatInfo> area,
                                  String maxTrans, String bestMyQuitReason, int level, int uniqReqRatio, String url) {

    }

    /**
     * One override receives the player along with the codec, stream mode, reason codes, the flv
     * flag and the url, which together describe how playback was set up.
     */
    public void onPlayParam(HYPlayer player,
                            int reason, int detail, HYConstant.CODEC_MIME_TYPE codecType,
                            HYConstant.STREAM_MODE_TYPE streamType,
                            HYConstant.ON_PLAY_PARAM_REASON code, boolean flv, String url) {

    }

    public void onNoAvailableVPInfo(int error, long uid, long sid, int State) {

    }

    public void onSetVpListResult(int ret, String errStr) {

    }

    public void onVideoCodeType(final int reason) {

    }

    public void onVideoSendAbnormality(int reasonCode, long anchorUID, long subSid, int action, int cdn, Map<Byte, Integer> typeInt, Map<Byte, String> typeStr) {

    }

    public void onRemoteVideoStats(HYConstant.RemoteVideoStats stats) {

    }

    public void onRemoteAudioStats(HYConstant.RemoteAudioStats stats) {

    }

    public void onRemoteVideoStateChanged(String uid, int state, int reason, int elapsed) {

    }

    public void onRemoteAudioStateChanged(String uid, int state, int reason, int elapsed) {

    }

    public void onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError error) {

    }

    public void onSetForceAutoCnt(int reason, long forceTimes) {

    }

    public void onTransTimeInfo(int reason, Map<Integer, Integer> transTimeInfo) {

    }

    public void onVideoDecodeSlowNotify(int width, int height, int decType, int decFps, int codecMime) {

    }

    public void onVideoEnhanceError(int error) {

    }

    public void onHYStreamServerTimeSync(long serverTime, long startSyncTime) {

    }

    public void onRecvFrameStableInfo(HYPlayer player, int fluency, int clarity, int version) {

    }

    public void onVideoFrameLossNotify(int lossRate, int vKbps, int totalCount, int lossCount, int remoteUid, int reason) {
    }

    public void onAudioFirstRender(int reason) {

    }

    public void onRenderStamp(HYPlayer player, long stamp) {

    }

    public void onPlayEvent(HYPlayer player, HYConstant.LivePlayerPlayEventType eventType) {

    }

    public void onVideoEnhanceSupport(boolean isSupport) {

    }

    public void onNotifyUploadSDKLog(int reasonCode, String sdkLog) {

    }

    public void onVideoMetaInfoNotify(int width, int height) {

    }

    public void onRecvStructuredMsg(String msg) {

    }

    public void onDecodedVideoData(HYConstant.HYDecodedVideoData data) {

    }

    /**
     * The audio arrives as a raw byte array, with the sample rate and channel values passed
     * separately. No rule here says who owns the array after the call, so an override that keeps
     * the data beyond the call should copy it.
     */
    public void onDecodedAudioData(int sampleRate, int channels, int channelsID, byte[] dataBytes) {

    }

    public void onRecorderStatus(int status, int width, int height, String errorTips) {

    }

    /**
     * Like every other callback in this class, the two recorder callbacks do nothing unless a
     * subclass overrides them.
     */
    public void onRecorderRecord(int record, String url, int recordTime) {

    }

}
