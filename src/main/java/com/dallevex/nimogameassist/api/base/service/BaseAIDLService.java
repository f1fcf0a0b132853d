/*
 * Base bound service whose subclasses supply the binder returned for each bind; START_STICKY asks
 * the system to recreate it if it is killed while started.
 */
package com.dallevex.nimogameassist.api.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public abstract class BaseAIDLService extends Service {

    protected abstract IBinder getBinder();


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

}
