/*
 * Bound service whose binder is a freshly built AnchorSdkApiImpl.
 */
package com.dallevex.nimogameassist.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.api.service.remote.AnchorSdkApiImpl;

public class AnchorSdkService extends Service {
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // A new instance is made per onBind call; Android normally caches the returned binder for
        // matching intents.
        AnchorSdkApiImpl anchorSdkApi = new AnchorSdkApiImpl();
        return anchorSdkApi;
    }
}
