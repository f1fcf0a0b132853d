/*
 * Sends each network quality report only to the listener registered for the reporting uid. Add and
 * remove go to the keyed map under the decimal text of the listener's uid, and a second listener
 * with the same uid replaces the first. Connection state and publish status events are dropped.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.INetworkListener;
import com.dallevex.nimogameassist.agora.listener.IUserNetworkListener;

/**
 * @Description 以监听者的uid作为唯一key注册，只回调对应用户的网络质量
 */
public class UserNetworkListenerEntity extends ListenerEntity<IUserNetworkListener> implements
        INetworkListener {

    @Override
    public synchronized void addListener(IUserNetworkListener listener) {
        putListener(String.valueOf(listener.getUid()), listener);
    }

    @Override
    public synchronized void removeListener(IUserNetworkListener listener) {
        delListener(String.valueOf(listener.getUid()));
    }

    @Override
    public synchronized void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // Example: a listener with uid 1001 is stored under "1001". A report for uid 1001 reaches
        // it, and one for uid 1002 is ignored.
        IUserNetworkListener userNetworkListener = listenerMap.get(String.valueOf(uid));
        if(userNetworkListener != null) {
            userNetworkListener.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public synchronized void onConnectionStateChanged(int state, int reason) {
    }


    @Override
    public void onPublishStatus(int networkType) {
    }

}
