/*
 * Reports preparation, end of playback, and numeric error codes (1, 2 or 3 in the shown player).
 */
package com.dallevex.anchor.alphavideo.player;

public interface PlayerListener {

    void onPlayerPrepare();

    void onPlayerEnd();

    void onPlayerError(int error);
}
