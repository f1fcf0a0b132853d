/*
 * Receives rejoin success; AgoraEventDispatcher passes fixed channel, uid and elapsed values.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IReChannelListener extends IListener{

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);
}
