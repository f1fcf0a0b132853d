/*
 * Holds one static video-shot provider and passes each shot request, with its uid, size, rect and
 * callback, to it unchanged.
 */
package app.zentelix.mode;

import android.graphics.RectF;

import com.duowan.live.zentelix.iinterface.VirtualTakeVideoShotProvider;
import com.duowan.live.virtual.listener.IVirtualTakeVideoShotCallback;

public class TakeVideoShotDispatcher {
    private static VirtualTakeVideoShotProvider provider;

    public static void takeVideoShot(long uid, int w, int h, RectF rect, IVirtualTakeVideoShotCallback cb) {
        // With no provider set, the request is dropped and cb is not called from here.
        if (provider != null) {
            provider.takeVideoShot(uid, w, h, rect, cb);
        }
    }

    public static void setProvider(VirtualTakeVideoShotProvider action) {
        // Replaces any earlier provider, and passing null returns to the dropping state.
        provider = action;
    }
}
