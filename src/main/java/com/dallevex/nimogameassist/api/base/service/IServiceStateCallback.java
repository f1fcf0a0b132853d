/*
 * Callbacks that ServiceManager fires when its bound service connects and when the connection or
 * binder is lost.
 */
package com.dallevex.nimogameassist.api.base.service;

import android.os.IBinder;

public interface IServiceStateCallback {

    void afterConnectService(IBinder service);

    void afterDisconnectConnectService();

}
