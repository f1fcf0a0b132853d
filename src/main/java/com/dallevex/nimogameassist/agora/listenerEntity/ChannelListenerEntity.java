/*
 * Relays channel events to every registered channel listener. Each callback loops over the
 * inherited listener list in order and passes its arguments through unchanged.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IChannelListener;

public class ChannelListenerEntity extends ListenerEntity<IChannelListener> implements IChannelListener {

    /**
     * All four relays are synchronized on this instance. A listener that calls another relay on
     * the same thread re-enters the monitor, while other threads wait until the loop finishes.
     */
    @Override
    public synchronized void onJoinChannelSuccess(String channel, long uid, int elapsed) {
        for (IChannelListener listener : listenerList) {
            listener.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public synchronized void onUserJoined(long uid, int elapsed) {
        for (IChannelListener listener : listenerList) {
            listener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public synchronized void onUserOffline(long uid, int reason) {
        for (IChannelListener listener : listenerList) {
            listener.onUserOffline(uid, reason);
        }
    }

    @Override
    public synchronized void onLeaveChannel() {
        for (IChannelListener listener : listenerList) {
            listener.onLeaveChannel();
        }
    }
}
