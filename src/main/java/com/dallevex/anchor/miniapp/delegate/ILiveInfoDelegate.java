package com.dallevex.anchor.miniapp.delegate;

/**
 * Exposes the host's current live-session ids and types as numbers.
 */
public interface ILiveInfoDelegate {
    int getGameId();
    int getGameType();
    int getSourceType();
    int getScreenType();
    int getRoomId();
    long getAnchorId();
}
