/*
 * Notifies every registered IStreamStateListener when a stream URL is published or unpublished.
 * The URL and error code are passed on unchanged, and each loop holds the instance lock.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IStreamStateListener;

public class StreamStateListenerEntity extends ListenerEntity<IStreamStateListener> implements
        IStreamStateListener {
    @Override
    public synchronized void onStreamPublished(String url, int errorCode) {
        for (IStreamStateListener streamStateListener : listenerList) {
            streamStateListener.onStreamPublished(url, errorCode);
        }
    }

    @Override
    public synchronized void onStreamUnpublished(String url, int errorCode) {
        for (IStreamStateListener streamStateListener : listenerList) {
            streamStateListener.onStreamUnpublished(url, errorCode);
        }
    }
}
