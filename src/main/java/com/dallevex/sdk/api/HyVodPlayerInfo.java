package com.dallevex.sdk.api;

/**
 * What the engine reports of a VOD player: the time played and the total, in ms.
 */
public class HyVodPlayerInfo {
    public long playedTime;
    public long totalTime;
}
