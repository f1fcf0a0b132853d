/*
 * Receives publish and unpublish results; unpublish errors arrive as 0 from AgoraEventDispatcher.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IStreamStateListener extends IListener{

    void onStreamPublished(String url, int error);

    void onStreamUnpublished(String url, int error);
}
