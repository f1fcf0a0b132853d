/*
 * Passes a successful channel rejoin, with the channel name, an int uid and the elapsed value, to
 * every registered IReChannelListener while holding the instance lock.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IReChannelListener;

public class ReChannelListenerEntity extends ListenerEntity<IReChannelListener> implements IReChannelListener {

    @Override
    public synchronized void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (IReChannelListener listener : listenerList) {
            listener.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

}
