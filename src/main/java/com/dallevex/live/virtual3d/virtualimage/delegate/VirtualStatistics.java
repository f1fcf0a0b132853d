/*
 * Forwards three counter getters to a registered IVirtualStatistics. With none set, they return
 * the fixed values 20, 21 and 22 respectively.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

public class VirtualStatistics {

    /**
     * This is held strongly until setImpl replaces it. Setting null brings back the fixed
     * fallbacks.
     */
    private static IVirtualStatistics impl;

    public static int getSigCap() {
        if (impl != null) {
            return impl.getSigCap();
        }
        return 20;
    }

    public static int getSigSend() {
        if (impl != null) {
            return impl.getSigSend();
        }
        return 21;
    }

    public static int getSigServer() {
        if (impl != null) {
            return impl.getSigServer();
        }
        return 22;
    }

    public static void setImpl(IVirtualStatistics impl) {
        VirtualStatistics.impl = impl;
    }
}
