/*
 * Reads battery temperature and voltage from the sticky battery-changed broadcast. Registering
 * with a null receiver adds no listener and only returns the last sticky intent, so the intent is
 * fetched again on each read to give current values.
 */
package deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.network3.AppContextHolder;

public class BatteryInfo {

    /**
     * Set once at class load and overwritten by every latestIntent call.
     */
    static Intent batteryIntent;

    static {
        Context context = AppContextHolder.getContext();
        batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private static Intent latestIntent() {
        Context context = AppContextHolder.getContext();
        batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return batteryIntent;
    }

    static long getTemperature() {
        // If the intent lacks the extra, 99999 is returned and passed on unchanged by the
        // dispatcher.
        return latestIntent().getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 99999);
    }

    static long getVoltage() {
        return latestIntent().getIntExtra(BatteryManager.EXTRA_VOLTAGE, 99999);
    }
}
