/*
 * Gathers the live player's event hooks in one base class whose bodies all do nothing, so a
 * subclass overrides only the hooks it handles and has no super behaviour to keep. The first six
 * hooks take the HYLivePlayer that raised the event. The rest carry only the event's values, so a
 * listener shared by several players cannot tell from the arguments which one reported.
 */
package com.dallevex.sdk.api;

import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.live.YCMessage;

import java.util.List;
import java.util.Map;

/**
 * The live player's events of the first API. Every hook is an empty no-op, so a listener
 * overrides only the events it needs.
 */
public abstract class HYLivePlayerListenerAdapter {

    public void onPlayEvent(HYLivePlayer player, HYConstant.LivePlayerPlayEventType eventType) {
    }

    public void onError(HYLivePlayer player, HYConstant.LivePlayerError error) {
    }

    /**
     * Carries the parameters the player plays with, and reason tells why this report was made.
     */
    public void onPlayParam(HYLivePlayer player, int codeRate, int lineId, HYConstant.CODEC_MIME_TYPE codecType,
                            HYConstant.STREAM_MODE_TYPE streamType, HYConstant.ON_PLAY_PARAM_REASON reason,
                            boolean isAutoBitRate, String url) {
    }

    public void onRenderStamp(HYLivePlayer player, long stamp) {
    }

    public void onSwitchStreamResult(HYLivePlayer player, boolean result, YCMessage.SwitchStreamResult.ErrorCode errorCode,
                                     boolean autoBitrate, int currentBitrate) {
    }

    public void onStartAutoDalneBex(HYLivePlayer player, int formerBitrate, int currentBitrate) {
    }

    /**
     * The link's address comes as an int and a short rather than as text, so a listener must
     * convert them itself.
     */
    public void onVideoLinkInfoNotify(int ip, short port) {
    }

    public void onVideoMetaInfoNotify(int bitRate, int frameRate) {
    }

    public void onNoVideoInfo(int reason) {
    }

    public void onVideoDecodeSlowNotify(int bitRate, int frameRate, int decodeRate, int width, int height) {
    }

    public void onVideoFrameLossNotify(int duration, int frameRate, int playCnt, int netLossCnt, int discardCnt,
                                       int rawFrameEmptyCnt) {
    }

    public void onVideoViewerStat(long viewCount, Map<Integer, Integer> isp, Map<Long, YCMessage.StreamStatInfo> area,
                                  String streamName, String streamHost, int bitRate, int timeInterval, String url) {
    }

    public void onVideoP2PStatInfo(int appId, int lineId, int codecType, long anchorId, int retCode, int codeRate,
                                   int hardDecode, Map<String, Long> tsdbSumMap, Map<String, Long> tsdbCntMap,
                                   Map<String, String> statMap, Map<String, String> tsdbMsgMap) {
    }

    public void onVideoCodeType(int codeType) {
    }

    public void onVideoStageTime(int stage, long time) {
    }

    public void onAudioRenderVolume(long uid, int volume) {
    }

    public void onVoiceRenderVolume(long uid, int volume) {
    }

    public void onMixAudioVolume(Map<Long, Integer> mixAudioVolume) {
    }

    public void onDecodedVideoData(YCMessage.DecodedVideoData data) {
    }

    /**
     * data holds decoded audio laid out by sampleRate, channels and bitsPerSample; for 44100, 2
     * and 16, one second is 44100 × 2 × 2 = 176400 bytes.
     */
    public void onDecodedAudioData(int sampleRate, int channels, int bitsPerSample, byte[] data) {
    }

    public void onFlvOverHttpStatus(long publishId, long flvId, int status, int httpCode, byte[] addr, int rtt) {
    }

    public void onCdnRate(long publishId, long flvId, int type, long dataRate) {
    }

    public void onSetVpListResult(int status, String detail) {
    }

    public void onRecorderStatus(int level, int status, int param1, String param2) {
    }

    public void onRecorderRecord(int status, String path, int duration) {
    }

    public void onTransTimeInfo(int frameId, Map<Integer, Integer> timeInfos) {
    }

    /**
     * Delivers delay samples as a batch; each MediaEvent.HYStreamDelayStatics holds the stage
     * times, keyed by stage id, for one decoded frame.
     */
    public void onHYStreamDelayReport(List<MediaEvent.HYStreamDelayStatics> delays) {
    }

    public void onRecvStructuredMsg(String msg) {
    }
}
