package com.dallevex.sdk.api;

/**
 * Told by HYSytaTo.startPlay of each player it creates for a stream name, once the player is
 * started and registered.
 */
public interface HYSytaToListener {

    void onLivePlayerCreated(String streamName, HYLivePlayer player);
}
