/*
 * Starts a keep-alive background service while the app is in the background and stops it when the
 * app returns to the foreground. A single callback object is both added and removed, so register
 * and unregister act on the same listener. The callback forwards the background flag to
 * toggleKeepAliveService, which chooses between startService and stopService.
 */
package keepalive;

import android.content.Intent;

import com.duowan.auk.ArkValue;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.nimogameassist.agora.services.keepalive.KeepAliveService;

public class KeepAliveManager {
    /**
     * Kept in a field so that unregister removes the same instance that register added.
     */
    IActivityLifecycleApi.OnAppBackgroundCallback backgroundCallback = new IActivityLifecycleApi.OnAppBackgroundCallback() {
        @Override
        public void onAppBackgroundCallback(boolean isAppOnBack) {
            toggleKeepAliveService(isAppOnBack);
        }
    };

    /**
     * True starts the service and false stops it, each time through the global context. For
     * example, going to the background and then back gives one start and then one stop.
     */
    private void toggleKeepAliveService(boolean isAppOnBack) {
        if (isAppOnBack) {
            Intent intent = new Intent(ArkValue.gContext, KeepAliveService.class);
            ArkValue.gContext.startService(intent);
        } else {
            Intent intent = new Intent(ArkValue.gContext, KeepAliveService.class);
            ArkValue.gContext.stopService(intent);
        }
    }

    public void register() {
        // If the lifecycle API is not available, no callback is added, so the service is never
        // started by background changes.
        IActivityLifecycleApi api = BaseApi.getApi(IActivityLifecycleApi.class);
        if (api != null) {
            api.addBackgroundStateCallback(backgroundCallback);
        }
    }

    public void unregister() {
        IActivityLifecycleApi api = BaseApi.getApi(IActivityLifecycleApi.class);
        if (api != null) {
            api.removeBackgroundStateCallback(backgroundCallback);
        }
        // Stops the service even if the app is still in the background, so nothing stays running
        // after unregistering.
        toggleKeepAliveService(false);
    }
}
