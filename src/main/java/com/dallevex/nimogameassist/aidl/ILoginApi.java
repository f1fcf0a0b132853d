package com.dallevex.nimogameassist.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The login side that the host app hands in through IAnchorSdkApi.setLoginApi (the host implements it).
 */
public interface ILoginApi extends IInterface {

    String getToken() throws RemoteException;

    void clearToken() throws RemoteException;

    void setLoginInfo(String language, int isoPoss) throws RemoteException;

    void logout() throws RemoteException;

    void startLoginActivity() throws RemoteException;
}
