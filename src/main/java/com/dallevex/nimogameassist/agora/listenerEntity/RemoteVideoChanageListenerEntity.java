package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;

/**
 * Start and stop events share one list, so a listener registered once receives both.
 */
public class RemoteVideoChanageListenerEntity extends ListenerEntity<IRemoteVideoChanageListener> implements
        IRemoteVideoChanageListener {
    @Override
    public synchronized void onRemoteVideoStart(long uid) {
        for (IRemoteVideoChanageListener remoteVideoChanageListener : listenerList) {
            remoteVideoChanageListener.onRemoteVideoStart(uid);
        }
    }

    @Override
    public synchronized void onRemoteVideoStop(long uid) {
        // A listener that throws stops delivery of the stop event to later listeners.
        for (IRemoteVideoChanageListener remoteVideoChanageListener : listenerList) {
            remoteVideoChanageListener.onRemoteVideoStop(uid);
        }
    }
}
