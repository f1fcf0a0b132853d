package com.dallevex.nimo;

import org.greenrobot.eventbus.EventBus;

/**
 * The components' event bus: the default EventBus, so the host app's subscribers get the events
 * too. A second register of the same subscriber is ignored.
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
