/*
 * Receives each raw remote video state change, keyed by the user's uid.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IOnRemoteVideoStateChangedListener extends IListener {

    void onRemoteVideoStateChanged(long uid, int state);
}
