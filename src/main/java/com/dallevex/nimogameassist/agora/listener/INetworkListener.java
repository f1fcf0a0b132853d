package com.dallevex.nimogameassist.agora.listener;

/**
 * onPublishStatus receives 2 on RTMP status and the link type on stream publish.
 */
public interface INetworkListener extends IListener {


    void onConnectionStateChanged(int state, int reason);

    void onPublishStatus(int type);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    /**
     * The network type changed; only the listeners that show it override this.
     */
    default void onNetworkChanged(int state) {
    }

}
