/*
 * Static wrappers over EventBus.getDefault() for posting, sticky events and registration; register
 * and unregister check isRegistered first, so repeated calls neither register a subscriber twice
 * nor unregister one that is absent.
 */
package com.dallevex.nimogameassist.core.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, EventBus.getDefault().
 */
public class EventBusUtil {
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * A sticky event is kept per event class, replacing the previous one, and is delivered to
     * subscribers that register later until removeStickyEvent clears it.
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static <T> T getStickyEvent(Class<T> cls) {
        return EventBus.getDefault().getStickyEvent(cls);
    }

    /**
     * Returns the removed event, or null if none was stored.
     */
    public static <T> T removeStickyEvent(Class<T> cls) {
        return EventBus.getDefault().removeStickyEvent(cls);
    }

    public static void registerIfAbsent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterIfPresent(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void register(Object subscriber) {
        registerIfAbsent(subscriber);
    }

    public static void unregister(Object subscriber) {
        unregisterIfPresent(subscriber);
    }
}
