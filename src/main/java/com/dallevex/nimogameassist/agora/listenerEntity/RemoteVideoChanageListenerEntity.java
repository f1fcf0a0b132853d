/*
 * Sends remote video start and stop events, identified by a long uid, to each registered
 * IRemoteVideoChanageListener in list order. Each loop holds the instance lock.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;

public class RemoteVideoChanageListenerEntity extends ListenerEntity<IRemoteVideoChanageListener> implements
        IRemoteVideoChanageListener {
    @Override
    public synchronized void onRemoteVideoStarted(long uid) {
        // Listeners are called one by one. An exception from one stops the loop, and the remaining
        // listeners are not called.
        for (IRemoteVideoChanageListener remoteVideoChanageListener : listenerList) {
            remoteVideoChanageListener.onRemoteVideoStarted(uid);
        }
    }

    @Override
    public synchronized void onRemoteVideoStopped(long uid) {
        for (IRemoteVideoChanageListener remoteVideoChanageListener : listenerList) {
            remoteVideoChanageListener.onRemoteVideoStopped(uid);
        }
    }
}
