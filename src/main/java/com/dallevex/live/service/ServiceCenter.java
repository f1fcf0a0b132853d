package com.dallevex.live.service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of services by the interface that their users ask for. ServiceHelper.createService
 * fills it; getService answers null for an interface that nothing has registered.
 */
public class ServiceCenter {

    private static final ServiceCenter sInstance = new ServiceCenter();

    private final ConcurrentHashMap<Class<?>, AbsService> mServices = new ConcurrentHashMap<>();

    public static ServiceCenter instance() {
        return sInstance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        return (T) mServices.get(clazz);
    }

    /**
     * Returns the service that was registered under clazz before, or null.
     */
    AbsService register(Class<?> clazz, AbsService service) {
        return mServices.put(clazz, service);
    }
}
