/*
 * Subscribes to AppMeasurement events for a connector listener. The constructor registers an
 * AnalyticsEventListener that forwards filtered events into the listener field.
 */
package measurement;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * 注册 AnalyticsEventListener，把过滤后的事件交给 listener
 */
public final class AnalyticsEventBridge {
    /**
     * Package-private so that AnalyticsEventListener can read it through its owner on every
     * forwarded event.
     */
    AnalyticsConnector.AnalyticsConnectorListener listener;

    private AppMeasurement measurement;

    private AnalyticsEventListener eventsListener;

    /**
     * 构造方法，注册事件监听
     */
    public AnalyticsEventBridge(AppMeasurement measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        this.measurement = measurement;
        this.eventsListener = new AnalyticsEventListener(this);
        measurement.registerOnMeasurementEventListener(this.eventsListener);
    }
}
