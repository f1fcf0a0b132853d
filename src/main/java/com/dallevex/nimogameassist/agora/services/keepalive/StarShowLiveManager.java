/*
 * Starts KeepAliveService while the app is in the background and stops it when the app returns to
 * the foreground. A background-state callback registered with the lifecycle API drives this.
 * onStart and onStop must be paired. onStop unregisters the same callback instance and always
 * stops the service, so it does not keep running after the manager stops. If the lifecycle API is
 * unavailable, no callback is registered and only the stop in onStop takes effect.
 */
package com.dallevex.nimogameassist.agora.services.keepalive;

import android.content.Intent;

import com.duowan.auk.ArkValue;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;

public class StarShowLiveManager {

    /**
     * A single stored instance is needed because removal in onStop must pass the same object that
     * onStart added.
     */
    IActivityLifecycleApi.OnAppBackgroundCallback mCallback = new IActivityLifecycleApi.OnAppBackgroundCallback() {
        @Override
        public void onAppBackgroundCallback(boolean isBgState) {
            changeKeepAliveServiceState(isBgState);
        }
    };

    /**
     * 根据前后台变化切换保活service
     */
    private void changeKeepAliveServiceState(boolean isBgState) {
        if (isBgState) {
            Intent intent = new Intent(ArkValue.gContext, KeepAliveService.class);
            // Repeated background events call startService again on a service that may already be
            // running.
            ArkValue.gContext.startService(intent);
        } else {
            Intent intent = new Intent(ArkValue.gContext, KeepAliveService.class);
            ArkValue.gContext.stopService(intent);
        }
    }

    public void onStart() {
        IActivityLifecycleApi activityLifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (activityLifecycleApi != null) {
            activityLifecycleApi.addBackgroundStateCallback(mCallback);
        }
    }


    public void onStop() {
        IActivityLifecycleApi activityLifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (activityLifecycleApi != null) {
            activityLifecycleApi.removeBackgroundStateCallback(mCallback);
        }

        // Forces the service off even if the last event was a move to the background, which a
        // removed callback can no longer undo.
        changeKeepAliveServiceState(false);
    }
}
