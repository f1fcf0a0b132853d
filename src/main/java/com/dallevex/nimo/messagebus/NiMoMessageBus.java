package com.dallevex.nimo.messagebus;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide bus of keyed live data: every with() call for one key returns the same channel, so
 * a value set under "gift_panel_list" reaches all observers of that key.
 */
public class NiMoMessageBus {

    private static final NiMoMessageBus INSTANCE = new NiMoMessageBus();

    private final Map<String, NiMoObservable<Object>> channels = new ConcurrentHashMap<>();

    public static NiMoMessageBus get() {
        return INSTANCE;
    }

    private NiMoMessageBus() {
    }

    /**
     * The channel of the key, created on first use. The class only fixes the value type for the
     * caller.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> NiMoObservable<T> with(String key, Class<T> type) {
        NiMoObservable<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new NiMoObservable<>();
            channels.put(key, channel);
        }
        return (NiMoObservable<T>) (NiMoObservable<?>) channel;
    }

    /**
     * The channel of the key for values of any type.
     */
    public NiMoObservable<Object> with(String key) {
        return with(key, Object.class);
    }
}
