/*
 * Receives channel events; AgoraEventDispatcher always passes 0 for elapsed and reason.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IChannelListener extends IListener{

    void onUserJoined(long uid, int elapsed);

    void onUserOffline(long uid, int reason);

    void onJoinChannelSuccess(String channel, long uid, int elapsed);

    void onLeaveChannel();
}
