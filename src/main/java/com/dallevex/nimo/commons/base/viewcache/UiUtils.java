package com.dallevex.nimo.commons.base.viewcache;

import android.os.Looper;
import android.os.MessageQueue;
import com.dallevex.nimo.utils.ReflectUtils;

public class UiUtils {
    // Gives the current thread a Looper that shares the main thread's MessageQueue,
    // or clears the current thread's Looper when isMainLooper is set.
    public static boolean replaceLooperWithMainThreadQueue(boolean isMainLooper) {
        // The main thread already owns the main Looper, so there is nothing to swap.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return true;
        }
        ThreadLocal localThread = (ThreadLocal) ReflectUtils.reflect(Looper.class).field("sThreadLocal").get();
        if (localThread == null) {
            return false;
        }

        Looper newLooper = null;
        if (!isMainLooper) {
            // Looper.prepare throws if this thread already has a Looper.
            Looper.prepare();
            newLooper = Looper.myLooper();
            Object mainqueue = ReflectUtils.reflect(Looper.getMainLooper()).method("getQueue").get();
            if (!(mainqueue instanceof MessageQueue)) {
                return false;
            }
            ReflectUtils.reflect(newLooper).field("mQueue", mainqueue);
        }

        // When isMainLooper is set, newLooper is still null here, so this clears the thread's
        // Looper.
        ReflectUtils.reflect(localThread).method("set", newLooper);

        return true;
    }
}
