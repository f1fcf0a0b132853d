/*
 * Static observable settings, each built with a default value and a key name, covering thread pool
 * and new-platform switches, game ids, uid filtering and lists of ids.
 */
package com.duowan.live.virtual.data;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.asignal.StringProperty;

public class TalmeViaProperties {

    public static final BooleanProperty virtualThreadPoolApi = new BooleanProperty(true, "virtualThreadPoolApi");
    public static final BooleanProperty talmeViaNewPlatform = new BooleanProperty(false, "talmeViaNewPlatform");
    public static final StringProperty talmeViaNewPlatformGameId = new StringProperty("162", "talmeViaNewPlatformGameId");
    public static final StringProperty virtualGameId = new StringProperty("13", "VirtualGameId");
    public static final BooleanProperty virtualFilterInvalidUid = new BooleanProperty(true, "virtualFilterInvalidUid");

    /**
     * The debug and release lists share the key name "virtualLandOpen" and differ only in their
     * default comma-separated ids.
     */
    public static final StringProperty talmeViaDebugLandOpen = new StringProperty("2752,2633,3793,2356,200043", "virtualLandOpen");
    public static final StringProperty talmeViaReleaseLandOpen = new StringProperty("2752,2633,3793,2356, 6055", "virtualLandOpen");
}
