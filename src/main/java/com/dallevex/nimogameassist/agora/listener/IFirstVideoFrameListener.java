/*
 * Receives a user's first video frame; AgoraEventDispatcher passes zero sizes.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IFirstVideoFrameListener extends IListener{

    void onUserFirstVideoFrame(long uid, int width, int height, int elapsed);
}
