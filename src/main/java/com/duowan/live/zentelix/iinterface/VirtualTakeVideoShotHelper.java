/*
 * Holds one static VirtualTakeVideoShotProvider and routes shot requests to it. Setting a provider
 * replaces any earlier one, and setting null turns requests off.
 */
package com.duowan.live.zentelix.iinterface;

import android.graphics.RectF;

import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;

public class VirtualTakeVideoShotHelper {
    private static VirtualTakeVideoShotProvider provider;

    public static VirtualTakeVideoShotProvider getProvider() {
        return provider;
    }

    public static void setProvider(VirtualTakeVideoShotProvider p) {
        provider = p;
    }

    /**
     * All arguments pass through unchanged. If no provider is set, the request is dropped and the
     * callback is never invoked.
     */
    public static void requestTakeVideoShot(long time, int width, int height,
                                            RectF destRect, IVirtualTakeVideoShotCallback callback) {
        if (provider != null) {
            provider.takeVideoShot(time, width, height, destRect, callback);
        }
    }
}
