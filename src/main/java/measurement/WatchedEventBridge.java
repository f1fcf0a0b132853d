/*
 * Subscribes to AppMeasurement events for a connector listener. Its WatchedEventListener forwards
 * only events whose names are in watchedEvents.
 */
package measurement;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

/**
 * 保存被 watch 的事件名，并注册事件监听
 */
public final class WatchedEventBridge {
    AnalyticsConnector.AnalyticsConnectorListener listener;
    private AppMeasurement measurement;

    private WatchedEventListener eventsListener;

    /**
     * Package-private; WatchedEventListener checks each event name against this set and drops any
     * name that is not in it.
     */
    Set<String> watchedEvents;

    /**
     * 构造方法，注册事件监听，被 watch 的事件名保存在 watchedEvents 中
     */
    public WatchedEventBridge(AppMeasurement measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        this.measurement = measurement;
        this.eventsListener = new WatchedEventListener(this);
        measurement.registerOnMeasurementEventListener(this.eventsListener);
        this.watchedEvents = new HashSet<String>();
    }
}
