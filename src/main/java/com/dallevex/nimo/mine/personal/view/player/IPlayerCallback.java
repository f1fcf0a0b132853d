/*
 * Reports a playback error from a player view to its caller.
 */
package com.dallevex.nimo.mine.personal.view.player;

public interface IPlayerCallback {
    void onError();
}
