/*
 * Abstract player of several named streams at once. startPlay takes all the names in one array,
 * while stopping works one name at a time or on all streams together. Muting also goes per name,
 * and release is a separate call from stopPlayAllStream.
 */
package com.dallevex.sdk.newapi.Rtc;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;

/**
 * Plays several co-host streams at once, each by stream name.
 */
public abstract class HYMultiPlayer {

    public abstract void setRtcEventHandler(IHYRtcEventHandler eventHandler);

    public abstract void setStreamConfig(HYLiveStreamConfig config);

    public abstract void setPlayerConfig(HYPlayerConfig config);

    public abstract void muteAudio(String streamName, boolean mute);

    public abstract void startPlay(String[] streamNames, HYConstant.LINK_MIC_TYPE useCaseType, String appSysName);

    public abstract void stopPlayOneStream(String streamName);

    public abstract void stopPlayAllStream();

    public abstract void release();
}
