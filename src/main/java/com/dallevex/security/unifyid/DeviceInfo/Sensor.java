/*
 * Lists every sensor the device reports as one line of text.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.List;

public class Sensor {
    /**
     * 获取传感器列表: one "type:name:vendor" entry per sensor, joined by ";". Empty when the
     * service is missing.
     */
    static String getSensor(Context context) {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return "";
        }
        List<android.hardware.Sensor> sensors = manager.getSensorList(android.hardware.Sensor.TYPE_ALL);
        StringBuilder builder = new StringBuilder();
        for (android.hardware.Sensor sensor : sensors) {
            // The separator goes before every entry but the first, so two sensors give
            // "1:A:V;4:B:W" with no trailing ";", and a device with no sensors gives "".
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(sensor.getType()).append(':').append(sensor.getName()).append(':').append(sensor.getVendor());
        }
        return builder.toString();
    }
}
