// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (Firebase push, served only from a
// version without this API): the service told of a new push token. No token is issued here, so
// onTokenRefresh runs only when something starts the service.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
