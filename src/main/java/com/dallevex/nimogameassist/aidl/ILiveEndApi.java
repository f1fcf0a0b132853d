package com.dallevex.nimogameassist.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The live-end side that the host app hands in through IAnchorSdkApi.setLiveEndApi (the host implements it).
 */
public interface ILiveEndApi extends IInterface {

    void jumpAudioRoom(String url, String liveId, String deviceId, String from) throws RemoteException;
}
