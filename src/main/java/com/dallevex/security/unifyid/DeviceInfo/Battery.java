/*
 * Reads battery voltage and temperature from the sticky battery-changed broadcast, fetching a
 * fresh copy on every call.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dallevex.security.utils.AndroidUtils;

public class Battery {
    /**
     * 每次读取电池状态的粘性广播
     */
    static Intent intent() {
        // A null receiver registers nothing and only returns the last sticky intent.
        return AndroidUtils.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * 获取电池当前电压
     */

    static long getBatteryVoltage(){
        // 99999 is returned when the extra is absent.
        return intent().getIntExtra(BatteryManager.EXTRA_VOLTAGE, 99999);
    }
    /**
     * 获取电池当前温度
     */
    static long getBatteryTemperature(){
        return intent().getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 99999);
    }
}
