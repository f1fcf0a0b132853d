/*
 * Static facade over one IVirtualContext set through setImpl; until then getContext returns null
 * and both flags return false.
 */
package com.dallevex.live.virtualbase.delegate;

import android.content.Context;

public class VirtualContextDelegate {

    private static IVirtualContext impl;

    /**
     * Callers must handle null here, since no impl means no Context.
     */
    public static Context getContext() {
        if (impl != null) {
            return impl.getContext();
        }

        return null;
    }

    public static boolean debuggable() {
        if (impl != null) {
            return impl.debuggable();
        }
        return false;
    }

    public static boolean isLandChannel() {
        if (impl != null) {
            return impl.isLandChannel();
        }
        return false;
    }

    public static void setImpl(IVirtualContext aimpl) {
        impl = aimpl;
    }
}
