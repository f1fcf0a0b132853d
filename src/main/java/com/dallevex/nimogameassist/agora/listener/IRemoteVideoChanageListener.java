/*
 * AgoraEventDispatcher calls started when the remote state is 1, stopped otherwise.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IRemoteVideoChanageListener extends IListener {
    void onRemoteVideoStarted(long uid);

    void onRemoteVideoStopped(long uid);
}
