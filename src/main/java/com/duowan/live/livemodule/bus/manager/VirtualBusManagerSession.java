/*
 * Keeps a static, lock-guarded list of weak references to ITalmeViaMode listeners and broadcasts
 * mode-switch events to them. addListener skips an instance that is already present, and
 * rmListener removes it, both by identity. Each broadcast iterates a copy, so callbacks run
 * outside the lock. Entries whose listener has been garbage-collected are skipped but never
 * removed, so callers must remove their own listeners. The singleton instance holds no state,
 * because every member is static.
 */
package com.duowan.live.livemodule.bus.manager;

import com.duowan.live.livemodule.bus.interfacebus.ITalmeViaMode;
import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 虚拟模块中一些事件通知类，弱持有，外部需要清理
 */
public class VirtualBusManagerSession {

    /**
     * Shared by all the static methods; every change to it is made under the class lock.
     */
    private static List<WeakReference<ITalmeViaMode>> list = new ArrayList<>();

    /**
     * Holder idiom: the instance is created the first time getInstance touches Inner.
     */
    private static class Inner {
        private static VirtualBusManagerSession one = new VirtualBusManagerSession();
    }

    public static VirtualBusManagerSession getInstance() {
        return Inner.one;
    }

    private static synchronized List<WeakReference<ITalmeViaMode>> snapshot() {
        return new ArrayList<>(list);
    }

    public static synchronized void addListener(ITalmeViaMode iTalmeViaMode) {
        // The reference is built before the scan but added only if no live entry already points to
        // the same object.
        WeakReference<ITalmeViaMode> listenerRef = new WeakReference<>(iTalmeViaMode);
        boolean isContain = false;
        if (list == null || list.isEmpty()) {
            isContain = false;
        } else {
            for (WeakReference<ITalmeViaMode> temp : list) {
                if (null == temp) {
                    continue;
                }

                ITalmeViaMode t = temp.get();
                if (null == t) {
                    continue;
                }

                // This is an identity comparison, not equals. A cleared entry never matches, so a
                // live listener appears at most once.
                if (t == iTalmeViaMode) {
                    isContain = true;
                    break;
                }
            }
        }

        if (!isContain) {
            list.add(listenerRef);
        }
    }

    public static synchronized void rmListener(ITalmeViaMode iTalmeViaMode) {
        if (list.isEmpty()) {
            return;
        }
        // Removes every live entry that refers to the same object; cleared entries stay in the
        // list.
        for (Iterator<WeakReference<ITalmeViaMode>> it = list.iterator(); it.hasNext(); ) {
            WeakReference<ITalmeViaMode> temp = it.next();
            if (null == temp) {
                continue;
            }

            ITalmeViaMode t = temp.get();
            if (null == t) {
                continue;
            }

            if (t == iTalmeViaMode) {
                it.remove();
            }
        }
    }

    /**
     * 切换摄像头模式回调
     */
    public static void onSwitchToCameraMode() {
        // Callbacks run over a copy taken under the lock, so they may add or remove listeners.
        for (WeakReference<ITalmeViaMode> temp : snapshot()) {
            if (null == temp) {
                continue;
            }

            ITalmeViaMode t = temp.get();
            if (null == t) {
                continue;
            }

            t.onSwitchToCameraMode();
        }
    }

    /**
     * 切换2D虚拟模式回调
     */
    public static void onSwitchToVirtual2DMode(IVideoCapture capEngine) {
        // Follows the same walk as onSwitchToCameraMode, passing capEngine to each live listener.
        // A listener removed during the walk still receives this event.
        for (WeakReference<ITalmeViaMode> temp : snapshot()) {
            if (null == temp) {
                continue;
            }

            ITalmeViaMode t = temp.get();
            if (null == t) {
                continue;
            }

            t.onSwitchToVirtual2DMode(capEngine);
        }
    }

    /**
     * 切换带背景3D虚拟模式回调
     */
    public static void onSwitchToVirtual3DBKMode(IVideoCapture capEngine) {
        // capEngine is passed through unchanged and is not checked for null here.
        for (WeakReference<ITalmeViaMode> temp : snapshot()) {
            if (null == temp) {
                continue;
            }

            ITalmeViaMode t = temp.get();
            if (null == t) {
                continue;
            }

            t.onSwitchToVirtual3DBKMode(capEngine);
        }
    }

    /**
     * 切换不带背景3D虚拟模式回调
     */
    public static void onSwitchToVirtual3DMode(IVideoCapture capEngine) {
        // A listener added after the snapshot is taken misses this event.
        for (WeakReference<ITalmeViaMode> temp : snapshot()) {
            if (null == temp) {
                continue;
            }

            ITalmeViaMode t = temp.get();
            if (null == t) {
                continue;
            }

            t.onSwitchToVirtual3DMode(capEngine);
        }
    }
}
