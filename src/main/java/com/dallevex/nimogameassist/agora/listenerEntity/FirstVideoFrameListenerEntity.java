/*
 * Relays first-frame events to every registered listener in list order: the first local frame and
 * the first decoded remote frame. Size, uid and elapsed values pass through unchanged.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IFirstVideoFrameListener;

public class FirstVideoFrameListenerEntity extends ListenerEntity<IFirstVideoFrameListener> implements IFirstVideoFrameListener {

    @Override
    public synchronized void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        for (IFirstVideoFrameListener listener : listenerList) {
            listener.onFirstLocalVideoFrame(width, height, elapsed);
        }
    }

    /**
     * Synchronized like the local relay, so the two loops never interleave on one instance.
     */
    @Override
    public synchronized void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed) {
        for (IFirstVideoFrameListener listener : listenerList) {
            listener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }
}
