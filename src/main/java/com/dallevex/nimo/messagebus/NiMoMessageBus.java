package com.dallevex.nimo.messagebus;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide bus of keyed live data: every with() call for one key returns the same channel, so
 * a value set under "gift_panel_list" reaches all observers of that key.
 */
public class NiMoMessageBus {

    private static final NiMoMessageBus INSTANCE = new NiMoMessageBus();

    private final Map<String, MutableLiveData<Object>> channels = new ConcurrentHashMap<>();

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
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }
}
