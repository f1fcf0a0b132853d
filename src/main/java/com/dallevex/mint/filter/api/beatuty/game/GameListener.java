package com.dallevex.mint.filter.api.beatuty.game;

/**
 * Events that the game script sends out.
 */
public interface GameListener {
    void onEventCall(String event, String param, int value);
}
