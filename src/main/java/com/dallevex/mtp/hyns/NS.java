package com.dallevex.mtp.hyns;

import java.util.HashMap;
import java.util.Map;

/**
 * The entry to the network services. get returns, for an interface annotated with NSApi, the
 * object its protocol builds (one per interface); for a service interface such as NSLaunchApi, the
 * implementation registered for it. Protocols are made once per class, so configuring the instance
 * getProtocol returns configures every interface that names that protocol.
 */
public final class NS {

    private static final Map<Class<?>, NSProtocol> sProtocols = new HashMap<>();
    private static final Map<Class<?>, Object> sApis = new HashMap<>();
    private static final Map<Class<?>, Object> sServices = new HashMap<>();

    private NS() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> clazz) {
        Object service = sServices.get(clazz);
        if (service != null) {
            return (T) service;
        }
        Object api = sApis.get(clazz);
        if (api != null) {
            return (T) api;
        }
        NSApi annotation = clazz.getAnnotation(NSApi.class);
        if (annotation == null) {
            service = NSServices.create(clazz);
            if (service == null) {
                throw new IllegalArgumentException(clazz.getName() + " is neither an NSApi nor a registered service");
            }
            sServices.put(clazz, service);
            return (T) service;
        }
        NSProtocol protocol = getProtocol(annotation.value());
        if (!protocol.accept(clazz)) {
            throw new IllegalArgumentException(annotation.value().getName() + " does not accept " + clazz.getName());
        }
        T created = protocol.create(clazz);
        sApis.put(clazz, created);
        return created;
    }

    /**
     * The same as get.
     */
    public static <T> T getService(Class<T> clazz) {
        return get(clazz);
    }

    /**
     * Whether get can give the interface: a registered service, one NS makes itself, or an NSApi.
     */
    public static synchronized boolean g(Class<?> clazz) {
        return sServices.containsKey(clazz) || sApis.containsKey(clazz)
                || clazz.getAnnotation(NSApi.class) != null || NSServices.has(clazz);
    }

    public static synchronized <T> void registerService(Class<T> clazz, T service) {
        sServices.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <P extends NSProtocol> P getProtocol(Class<P> protocolClass) {
        NSProtocol protocol = sProtocols.get(protocolClass);
        if (protocol == null) {
            try {
                protocol = protocolClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create protocol " + protocolClass.getName(), e);
            }
            sProtocols.put(protocolClass, protocol);
        }
        return (P) protocol;
    }
}
