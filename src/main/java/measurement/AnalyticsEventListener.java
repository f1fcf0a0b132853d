package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * 监听所有埋点事件，过滤后交给 AnalyticsEventBridge 的 listener
 */
final class AnalyticsEventListener implements AppMeasurement.OnEventListener {
    private final AnalyticsEventBridge owner;

    public AnalyticsEventListener(AnalyticsEventBridge owner) {
        this.owner = owner;
    }

    /**
     * 接收所有埋点事件
     * @param origin 事件产生来源
     * @param name 事件名字
     * @param params 事件参数
     * @param timeStampInMillis 事件发生时间
     */
    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, long timeStampInMillis) {

        // 判断 origin 不为空，不为 crash
        if (origin == null || origin.equals("crash")) {
            // Checking null first keeps equals from running on a null origin.
            return;
        }

        // 判断事件名是否允许转发
        if (!EventUtils.isEventNameAllowed(name)) {
            return;
        }

        // 传递给 listener
        Bundle event = new Bundle();
        // The name is forwarded unmapped, with the timestamp and params, under code 3.
        // WatchedEventListener uses code 2.
        event.putString("name", name);
        event.putLong("timestampInMillis", timeStampInMillis);
        event.putBundle("params", params);
        owner.listener.onMessageTriggered(3, event);
    }
}
