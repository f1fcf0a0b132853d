package com.dallevex.nimo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The components' event bus: the default EventBus, so the host app's subscribers get the events
 * too. A second register of the same subscriber is ignored, and so is one of an object that has
 * no @Subscribe method (base classes register every instance, whether or not it subscribes).
 */
public class EventBusManager {

    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            try {
                EventBus.getDefault().register(subscriber);
            } catch (EventBusException noSubscriberMethods) {
                // nothing to deliver to it
            }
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
