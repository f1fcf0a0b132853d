package com.dallevex.live.common.api.lifecycle;

import android.app.Activity;
import android.app.Application;

/**
 * Follows the application's activities: which one is in front, and whether the app is in the
 * foreground. Registered with BaseApi.setApi under this interface.
 */
public interface IActivityLifecycleApi {

    void init(Application application);

    Activity getCurrentActiveActivity();

    boolean isAppForeground();

    void addBackgroundStateCallback(OnAppBackgroundCallback callback);

    void removeBackgroundStateCallback(OnAppBackgroundCallback callback);

    interface OnAppBackgroundCallback {
        /**
         * @param background true when the app went to the background, false when it came back
         */
        void onAppBackgroundCallback(boolean background);
    }
}
