/*
 * Fans each error code out to every registered error listener in list order, while holding this
 * object's monitor.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IAgoraErrorListener;

public class AgoraErroListenerEntity extends ListenerEntity<IAgoraErrorListener> implements IAgoraErrorListener {
    @Override
    public synchronized void onError(int err) {
        for (IAgoraErrorListener listener : listenerList) {
            listener.onError(err);
        }
    }
}
