package com.dallevex.sdk.live;

/**
 * The state of the media engine's signal (long link) connection, and the device guid it signs in
 * with. Part of the media engine stand-in: the link is never opened here, so its status stays
 * LINK_DISCONNECTED (LINK_CONNECTED is 4).
 */
public class SignalClient {

    public static final int LINK_DISCONNECTED = 0;
    public static final int LINK_CONNECTED = 4;

    private static volatile String sGuid;
    private static volatile int sLinkStatus = LINK_DISCONNECTED;

    public static int getLinkStatus() {
        return sLinkStatus;
    }

    public static void setGuid(String guid) {
        sGuid = guid;
    }

    public static String getGuid() {
        return sGuid;
    }
}
