/*
 * Receives network quality grades and also reports its own uid through getUid.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IUserNetworkListener extends IListener{

    void onNetworkQuality(int uid,int txQuality, int rxQuality);
    long getUid();

}
