/*
 * Forwards network quality, connection state and publish status events to every registered
 * INetworkListener, in registration order.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.INetworkListener;

public class NetworkListenerEntity extends ListenerEntity<INetworkListener> implements INetworkListener {

    @Override
    public synchronized void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (INetworkListener listener : listenerList) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public synchronized void onConnectionStateChanged(int state, int reason) {
        for (INetworkListener listener : listenerList) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    /**
     * Unlike the other two dispatchers, this one takes no lock. The copy-on-write list still gives
     * it a fixed snapshot while registrations change.
     */
    @Override
    public void onPublishStatus(int networkType) {
        for (INetworkListener listener : listenerList) {
            listener.onPublishStatus(networkType);
        }
    }

}
