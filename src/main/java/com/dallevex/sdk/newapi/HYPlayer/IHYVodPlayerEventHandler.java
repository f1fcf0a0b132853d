/*
 * Gives a VOD player's callbacks as overridable methods on top of IHYPlayerEventHandler; because
 * it is an abstract class, a handler must extend it rather than implement it. Most hooks pass the
 * HYVODPlayer that raised them as the first argument, so one handler can serve several players.
 * Seven do not: onCacheRomTime, onVodSwitchComplete, onPreloadInfo, onVideoRotateAngle,
 * vodPlayerFilelistInfo, vodPlayerSeekComplete and onStatistic. A handler shared by several
 * players cannot tell which one sent those.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.live.YCMessage;

import java.util.HashMap;
import java.util.List;

/**
 * The VOD player's events beside IHYPlayerEventHandler's: state, times, buffering, errors,
 * switches and decoded frames. Every hook is an empty no-op, so a handler overrides only the
 * events it needs.
 */
public abstract class IHYVodPlayerEventHandler extends IHYPlayerEventHandler {

    public void onStateChanged(HYVODPlayer player, HYConstant.VodPlayState state) {
    }

    public void onVodError(HYVODPlayer player, HYConstant.VodErrorCode errorCode, int statusCode) {
    }

    public void onPlaybackTimeChanged(HYVODPlayer player, long playedTime) {
    }

    public void onPlaybackTotalTime(HYVODPlayer player, long totalTime) {
    }

    public void onBufferingChanged(HYVODPlayer player, int percent) {
    }

    public void onCacheTimeChanged(HYVODPlayer player, long cacheTime) {
    }

    public void onCacheRomTime(long time) {
    }

    public void onPlayerFirstRenderTime(HYVODPlayer player, long renderTime) {
    }

    public void onPlayRenderInfo(HYVODPlayer player, int renderCount) {
    }

    /**
     * tsInfo is the same YCMessage.VodPlayerTsInfo type that HYVodStreamConfig.setTsInfo takes, so
     * a handler can keep it and put it into a later config.
     */
    public void onPlayerExitInfo(HYVODPlayer player, long playedTime, YCMessage.VodPlayerTsInfo tsInfo) {
    }

    public void onNeedUpdateM3u8(HYVODPlayer player, HYConstant.VodLiveM3u8UpdateDuration duration) {
    }

    public void onVodLiveDomainChange(HYVODPlayer player, long seekTime) {
    }

    public void onSwitchingState(HYVODPlayer player, HYConstant.SwitchingState state) {
    }

    public void onCanSwitchingTypes(HYVODPlayer player, List<Integer> types) {
    }

    public void onNowPlayCodeRateType(HYVODPlayer player, int codeRate, String name) {
    }

    public void onVodSwitchComplete(boolean success) {
    }

    public void onPreloadInfo(String info) {
    }

    public void onVideoRotateAngle(int angle) {
    }

    public void vodPlayerFilelistInfo(List<String> files) {
    }

    public void vodPlayerSeekComplete(boolean complete, long seekToTime) {
    }

    /**
     * Declares HashMap rather than Map, so an override must use that exact parameter type or it
     * becomes an overload that is never called.
     */
    public void onStatistic(HYConstant.VodStatisticsKey key, HashMap<String, Long> extData) {
    }

    public void onVideoSizeChanged(HYVODPlayer player, int width, int height) {
    }

    /**
     * The pixels come as one byte array, with strides and offsets as separate int arrays beside
     * it.
     */
    public void onDecodedVideoData(HYVODPlayer player, int width, int height, int arraySize, int[] strides,
                                   int[] offsets, int rotation, byte[] data) {
    }
}
