package com.dallevex.sdk.newapi.Rtc;

import com.dallevex.sdk.api.HYConstant;

/**
 * A player of a co-host (rtc) or cloud game stream: beside the player's calls, its event handler,
 * groups, subscription and the cloud game's settings.
 */
public interface HYPlayer extends com.dallevex.sdk.newapi.HYPlayer.HYPlayer {

    void updateCloudGameInfo(HYConstant.HYCloudGameInfo gameInfo);

    int start(String streamName, int[] ips);

    boolean checkIsEnhance();

    void enableEnhance(boolean enable);

    HYConstant.PlayerType getPlayerType();

    void removeVideoRenderedPtsListener();

    void joinGroup(String groupId);

    void quitGroup();

    void setRtcEventHandler(IHYRtcEventHandler handler);

    void subscribeStream(boolean subscribe, boolean subscribeAudio);
}
