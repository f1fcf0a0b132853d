package com.dallevex.nimogameassist.core.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, EventBus.getDefault(), under both sets of names its callers use: post,
 * postSticky, getStickyEvent, removeStickyEvent and the older recycle, dispatch, obtain, obtainNew.
 */
public class EventBusUtil {
    public static <T> T obtain(Class<T> cls) {
        return EventBus.getDefault().getStickyEvent(cls);
    }

    public static void dispatch(Object obj) {
        EventBus.getDefault().postSticky(obj);
    }

    public static <T> T obtainNew(Class<T> cls) {
        return EventBus.getDefault().removeStickyEvent(cls);
    }

    public static void recycle(Object obj) {
        EventBus.getDefault().post(obj);
    }

    public static void post(Object obj) {
        recycle(obj);
    }

    public static void postSticky(Object obj) {
        dispatch(obj);
    }

    public static <T> T getStickyEvent(Class<T> cls) {
        return obtain(cls);
    }

    public static <T> T removeStickyEvent(Class<T> cls) {
        return obtainNew(cls);
    }

    /**
     * Checking first keeps repeated calls from registering the same object twice.
     */
    public static void registerIfAbsent(Object obj) {
        if (!EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    /**
     * An object that is not registered is left alone, so repeated calls are harmless.
     */
    public static void unregisterIfPresent(Object obj) {
        if (EventBus.getDefault().isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }

    public static void register(Object obj) {
        registerIfAbsent(obj);
    }

    public static void unregister(Object obj) {
        unregisterIfPresent(obj);
    }
}
