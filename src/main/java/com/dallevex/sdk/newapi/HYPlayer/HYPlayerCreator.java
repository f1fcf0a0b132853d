package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.newapi.Rtc.HYPlayer;
import com.dallevex.sdk.newapi.internal.HYRtcPlayerImp;
import com.dallevex.sdk.newapi.internal.HYVODPlayerImp;

/**
 * Makes the players of the SDK.
 */
public class HYPlayerCreator {

    /**
     * A new player of co-host (rtc) and cloud game streams.
     */
    public static HYPlayer createRtcPlayer(HYPlayerInitParam initParam) {
        return new HYRtcPlayerImp(initParam);
    }

    /**
     * A new player of VOD streams.
     */
    public static HYVODPlayer createVODPlayer(HYPlayerInitParam initParam) {
        return new HYVODPlayerImp(initParam);
    }
}
