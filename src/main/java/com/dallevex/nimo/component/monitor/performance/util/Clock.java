/*
 * Creates a Timer holding the current wall-clock and elapsed-realtime readings.
 */
package com.dallevex.nimo.component.monitor.performance.util;

import androidx.annotation.NonNull;

public class Clock {
    @NonNull
    public static Timer getTime() {
        return new Timer();
    }
}
