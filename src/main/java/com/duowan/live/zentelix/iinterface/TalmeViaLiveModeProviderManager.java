/*
 * Keeps a static list of mode listeners held through weak references and fans each mode event out
 * to every listener still alive, in registration order. Every method is synchronized on the class,
 * so calls from different threads never interleave, and each listener callback runs while that
 * lock is held. Listeners are not kept alive by this list; once one is collected, its entry is
 * skipped on every pass but stays in the list, because no method here prunes cleared references.
 */
package com.duowan.live.zentelix.iinterface;

import com.duowan.live.virtual.data.SellaTia2DConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TalmeViaLiveModeProviderManager {
    /**
     * Only addListener adds entries, and it always adds a non-null reference; the loops still
     * check both the reference and its referent.
     */
    private static List<WeakReference<ITalmeViaLiveModeProvider>> list = new ArrayList<>();

    /**
     * Registering the same instance twice does nothing, and identity (==), not equals, decides
     * what counts as the same instance. Example: adding A, then B, then A again leaves two
     * entries, A then B, and broadcasts reach A before B.
     */
    public synchronized static void addListener(ITalmeViaLiveModeProvider assistant) {
        WeakReference<ITalmeViaLiveModeProvider> wRef = new WeakReference<ITalmeViaLiveModeProvider>(assistant);
        if (list != null && !list.isEmpty()){
            for (WeakReference<ITalmeViaLiveModeProvider> r: list){
                if (r == null){
                    continue;
                }
                ITalmeViaLiveModeProvider t = r.get();
                // A cleared reference cannot match, so it is passed over; a collected listener is
                // never counted as a duplicate.
                if (t == null){
                    continue;
                }
                if (t == assistant){
                    return;
                }
            }
        }
        list.add(wRef);
    }

    /**
     * Removes every entry whose referent is this instance by identity. An instance that was never
     * added, or has already been collected, leaves the list as it was.
     */
    public synchronized static void rmListener(ITalmeViaLiveModeProvider assistant) {
        if (list.isEmpty()) {
            return;
        }
        Iterator<WeakReference<ITalmeViaLiveModeProvider>> it = list.iterator();
        while (it.hasNext()) {
            WeakReference<ITalmeViaLiveModeProvider> wRef = it.next();
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider t = wRef.get();
            if (t == null) {
                continue;
            }
            if (t == assistant) {
                // Removal goes through the iterator, because removing through the list inside this
                // loop would throw ConcurrentModificationException.
                it.remove();
            }

        }
    }

    /**
     * Every event method below follows this pattern: return if the list is empty, otherwise call
     * each live listener in insertion order with the same arguments.
     */
    public synchronized static void onSwitchToCameraMode() {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            // A listener that calls addListener or rmListener from inside this callback re-enters
            // the lock on the same thread and changes the list mid-loop, so the for-each throws
            // ConcurrentModificationException on its next step. An exception thrown by a listener
            // also stops the remaining listeners from being called.
            liveModeProvider.onSwitchToCameraMode();
        }
    }

    /**
     * The same vt array reference goes to every listener, so a listener that changes its elements
     * changes what later listeners receive.
     */
    public synchronized static void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] vt) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onSwitchToVirtual2DMode(modelNameEng, bkgKey, vt);
        }
    }

    /**
     * Argument order is the background first and the model second, as the wrapper passes them.
     */
    public synchronized static void onSwitchToVirtual3DBKMode(String bkg3d, String model) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onSwitchToVirtual3DBKMode(bkg3d, model);
        }
    }

    public synchronized static void onUpdate2DModelBkg(String bkgKey) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdate2DModelBkg(bkgKey);
        }
    }

    public synchronized static void onUpdate2DModelName(String modelNameEng) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdate2DModelName(modelNameEng);
        }
    }

    public synchronized static void onUpdate3DBKPkgPath(String path) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdate3DBKPkgPath(path);
        }
    }


    /**
     * As in the 2D switch, one shared array reference is handed to each listener in turn.
     */
    public synchronized static void onUpdate2DModelTex(String[] vt) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdate2DModelTex(vt);
        }
    }

    public synchronized static void onSwitchToVirtual3DMode() {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onSwitchToVirtual3DMode();
        }
    }

    public synchronized static void onUpdateVirtualBackground(String path) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdateVirtualBackground(path);
        }
    }

    /**
     * The same config object is passed to every listener; nothing here copies it.
     */
    public synchronized static void onUpdate2DModelConfig(SellaTia2DConfig config) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.onUpdate2DModelConfig(config);
        }
    }

    /**
     * The path is passed unchanged to each live listener, in insertion order.
     */
    public synchronized static void playMotion(String path) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaLiveModeProvider> wRef : list) {
            if (wRef == null) {
                continue;
            }
            ITalmeViaLiveModeProvider liveModeProvider = wRef.get();
            if (liveModeProvider == null) {
                continue;
            }
            liveModeProvider.playMotion(path);
        }
    }

}
