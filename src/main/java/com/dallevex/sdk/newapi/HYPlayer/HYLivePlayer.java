/*
 * Extends HYPlayer with calls for a live room: stream switching and subscription, auto-bitrate
 * stream parameters, groups, enhancement and mosaics over a dts range. It adds another start
 * overload that takes an ip and a port array. Like HYVODPlayer, it redeclares getPlayerType,
 * switchStream, enableEnhance and checkIsEnhance.
 */
package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePlayer.HyAutoBitrateStreamParam;
import com.dallevex.sdk.api.HYLivePlayer.HyStreamMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * A player of a live stream: beside HYPlayer's calls, the stream switches, auto bitrate, groups
 * and mosaics of a live room.
 */
public interface HYLivePlayer extends HYPlayer {

    /**
     * Asked for the image a mosaic of the given type needs.
     */
    interface MosaicVideoCallback {
        /**
         * The int type tells the caller which mosaic's image is wanted.
         */
        void onNeedMosaicImage(int type);
    }

    boolean checkIsEnhance();

    void updateP2PToken(String p2pToken);

    HYConstant.PlayerType getPlayerType();

    HYConstant.HyDtsInfo getVideoDtsInfo();

    void setOnUiBegin(boolean needSelfAuthor, long uiBeginTime);

    void updateMosaicBlurriness(int blurriness);

    void enableEnhance(boolean enable);

    void removeVideoRenderedPtsListener();

    void bindAudioStream(HYLivePlayer player);

    void setStreamMessages(Map<Integer, HyStreamMessage> streamMsgs);

    /**
     * Differs from HYPlayer's start overloads in its second parameter, which is an int array of
     * ports.
     */
    int start(String ip, int[] port);

    void subscribeStream(boolean subscribe, boolean subscribeAudio);

    void startPlay2(boolean isSwitchStream, HYConstant.PULL_STREAM_REASON reason);

    /**
     * Takes a HYLiveStreamConfig and a pull reason, and returns a long.
     */
    long switchStream(String playUrl, HYLiveStreamConfig newConfig, HYConstant.PULL_STREAM_REASON reason);

    void updateAllStreamParamsInAutoBitrate(Map<Integer, HyAutoBitrateStreamParam> streamPrams);

    void joinGroup(String groupName);

    void quitGroup();

    /**
     * The frames are chosen by a begin and end dts of the given DtsType, masked with a
     * HySafeRoiMaskProto, with extra string pairs alongside.
     */
    int mosaicVideoFrames(HYConstant.DtsType dtsType, long frameBeginDts, long frameEndDts, long currentTimeStampMs, HYConstant.HySafeRoiMaskProto safeRoiMask, HashMap<String, String> extraInfo);

    void clearAllMosaicInfo();
}
