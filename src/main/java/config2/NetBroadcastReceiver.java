/*
 * Broadcast receiver that asks the shared DynamicConfigManagerImpl for a dynamic-config query when
 * a later broadcast finds the network available.
 */
package config2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.ConfigManager;

import com.dallevex.mtp.api.MTPApi;

class NetBroadcastReceiver extends BroadcastReceiver {


    /**
     * Kept per instance, so each newly created receiver skips its own first broadcast.
     */
    private boolean ignoreFirst = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // the first broadcast received is skipped
        if (!ignoreFirst) {
            ignoreFirst = true;
            return;
        }
        // In debug mode the query is never made; only a log line is written.
        if (ConfigManager.debugMode) {
            MTPApi.LOGGER.info("NetBroadcastReceiver", "network restore but close networkmonitor");
        } else if (ConfigManager.isNetworkAvailable(context)) {
            MTPApi.LOGGER.info("NetBroadcastReceiver", "network restore connected queryDynamicConfig");
            DynamicConfigManagerImpl.getDefault().queryDynamicConfig("dynamicsdk network change request");
        }
    }
}
