package com.dallevex.nimogameassist.core.util;

import eventbus.EventBusHelper;

public class EventBusUtil {
    public static <T> T obtain(Class<T> cls) {
        return EventBusHelper.getInstance().obtain(cls);
    }

    public static void dispatch(Object obj) {
        EventBusHelper.getInstance().dispatch(obj);
    }

    public static <T> T obtainNew(Class<T> cls) {
        return EventBusHelper.getInstance().obtainNew(cls);
    }

    public static void recycle(Object obj) {
        EventBusHelper.getInstance().recycle(obj);
    }

    /**
     * Checking first keeps repeated calls from registering the same object twice.
     */
    public static void registerIfAbsent(Object obj) {
        if (!EventBusHelper.getInstance().isRegistered(obj)) {
            EventBusHelper.getInstance().register(obj);
        }
    }

    /**
     * An object that is not registered is left alone, so repeated calls are harmless.
     */
    public static void unregisterIfPresent(Object obj) {
        if (EventBusHelper.getInstance().isRegistered(obj)) {
            EventBusHelper.getInstance().unregister(obj);
        }
    }
}
