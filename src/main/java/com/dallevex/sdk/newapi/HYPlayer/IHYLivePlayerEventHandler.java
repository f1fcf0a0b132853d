package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.live.YCMessage;

import java.util.Map;

/**
 * The live player's events beside IHYPlayerEventHandler's: stream switches, auto bitrate, cdn and
 * p2p statistics. Every hook is an empty no-op, so a handler overrides only the events it needs.
 */
public abstract class IHYLivePlayerEventHandler extends IHYPlayerEventHandler {

    public void onSwitchStreamResult(HYPlayer player, boolean result, YCMessage.SwitchStreamResult.ErrorCode errorCode,
                                     boolean autoBitrate, int currentBitrate) {
    }

    public void onStartAutoDalneBex(HYPlayer player, int formerBitrate, int currentBitrate) {
    }

    public void onFlvOverHttpStatus(long publishId, long flvId, int status, int httpCode, byte[] addr, int rtt) {
    }

    public void onCdnRate(long publishId, long flvId, int type, long dataRate) {
    }

    public void onLanPlayerLoginStatus(HYLivePlayer player, int ip, short port, int status) {
    }

    public void onVideoP2PStatInfo(int appId, int lineId, int codecType, long anchorId, int retCode, int codeRate,
                                   int hardDecode, Map<String, Long> tsdbSumMap, Map<String, Long> tsdbCntMap,
                                   Map<String, String> statMap, Map<String, String> tsdbMsgMap) {
    }
}
