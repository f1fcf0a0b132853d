/*
 * Keeps one static weak reference to a game-type listener and forwards the load-success signal to
 * it. loadModelSuccess logs and returns when nothing was set or when the listener has been garbage
 * collected.
 */
package com.duowan.live.virtual.listener;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.util.VirtualUtil;

import java.lang.ref.WeakReference;

public class VirtualGameTypeListenerHelper {

    private static final String TAG = "VirtualGameTypeListener";
    private static WeakReference<VirtualGameTypeListener> reference;
    public static void loadModelSuccess() {
        L.info(TAG,"loadModelSuccess inChannelGameType=" + VirtualUtil.isInChannelGameType());
        if(reference == null){
            L.info(TAG,"reference == null");
            return;
        }
        VirtualGameTypeListener dataChanged = reference.get();
        if (dataChanged == null) {
            L.info(TAG,"listener == null");
            return;
        }
        L.info(TAG,"loadModelSuccess");
        dataChanged.loadModelSuccess();
    }

    public static void setReference(VirtualGameTypeListener dataChanged) {
        // Each call discards the previous registration; passing null yields a reference whose
        // get() returns null.
        reference = new WeakReference<VirtualGameTypeListener>(dataChanged);
    }
}
