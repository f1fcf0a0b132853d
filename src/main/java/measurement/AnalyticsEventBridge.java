package measurement;

import analytics.AnalyticsConnector;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * 注册 AnalyticsEventListener，把过滤后的事件交给 listener
 */
public final class AnalyticsEventBridge {
    AnalyticsConnector.Listener listener;

    private AppMeasurement measurement;

    /**
     * There is no name set here. AnalyticsEventListener filters by origin and EventUtils instead.
     */
    private AnalyticsEventListener eventsListener;

    /**
     * 构造方法，注册事件监听
     */
    public AnalyticsEventBridge(AppMeasurement measurement, AnalyticsConnector.Listener listener) {
        this.listener = listener;
        this.measurement = measurement;
        this.eventsListener = new AnalyticsEventListener(this);
        measurement.b(this.eventsListener);
    }
}
