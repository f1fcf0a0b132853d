/*
 * Receives monitor events as action strings, plus a long value through onMonitorTime.
 */
package com.dallevex.mint.common.apm;

public interface IMonitorTracker {

    void onMonitorEvent(String action);

    void onMonitorTime(long err_no);
}
