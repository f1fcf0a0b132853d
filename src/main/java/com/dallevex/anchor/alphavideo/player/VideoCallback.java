/*
 * Receives the video width and height the player reports during startPlay.
 */
package com.dallevex.anchor.alphavideo.player;

public interface VideoCallback {
    void onVideoSize(int width, int height);
}
