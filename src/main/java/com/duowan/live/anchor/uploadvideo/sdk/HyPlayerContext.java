/*
 * Holds one shared PlayerContext built on ArkValue.gContext. getInstance creates it lazily and
 * release tears it down. Each creation and each release is reported to SdkTracker under the
 * instance's hash code, so an instance that is never released shows up in the tracker's log.
 */
package com.duowan.live.anchor.uploadvideo.sdk;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.svkit.edit.PlayerContext;

/**
 * HyPlayerContext
 */
public class HyPlayerContext {

    private volatile static PlayerContext instance = null;

    /**
     * The whole body runs under the class lock, so concurrent first calls create only one
     * PlayerContext and every caller gets that same object.
     */
    public static PlayerContext getInstance() {
        synchronized (HyPlayerContext.class) {
            //双重判断
            if (instance == null) {
                synchronized (HyPlayerContext.class) {
                    if (instance == null) {
                        instance = new PlayerContext(ArkValue.gContext);
                        SdkTracker.getInstance().addPlayerContext(instance.hashCode(),"HyPlayerContext");
                        L.info("HyPlayerContext", "new PlayerContext");
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Stops and then releases the SDK player before dropping the reference. If no instance exists,
     * it does nothing. A later getInstance call builds a fresh PlayerContext.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.stop(null);
            instance.release(null);
            // The hash code is read before the field is nulled, so it matches the key used when
            // the instance was registered.
            SdkTracker.getInstance().removePlayerContext(instance.hashCode());
            instance = null;
            L.info("HyPlayerContext", "release PlayerContext");
        }
    }
}
