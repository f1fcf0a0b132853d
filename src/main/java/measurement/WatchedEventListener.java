package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * 监听所有埋点事件，只处理 WatchedEventBridge 中被 watch 的事件
 */
final class WatchedEventListener implements AppMeasurement.OnEventListener {
    private final WatchedEventBridge owner;

    public WatchedEventListener(WatchedEventBridge owner) {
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

        // 如果没有 watch 这个事件，则返回
        if (!owner.watchedEvents.contains(name)) {
            return;
        }

        // Only the name, mapped through EventUtils, is forwarded under "events" with code 2.
        // Origin, params and timestamp are dropped.
        Bundle event = new Bundle();
        String finalName = EventUtils.getEventsValue(name);
        event.putString("events", finalName);
        owner.listener.onMessageTriggered(2, event);
    }
}
