/*
 * Keeps a static list of weakly held bus callbacks and broadcasts the star-show state to each
 * callback still alive. Because listeners are held weakly, one that has been garbage collected
 * stops receiving events without being removed, and its cleared entry stays in the list.
 */
package com.duowan.live.zentelix;

import com.duowan.live.zentelix.iinterface.ITalmeViaBusCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TalmeViaBusCallBackHelper {

    /**
     * Accessed only through the static synchronized methods, so the class lock guards it. A
     * listener added twice is stored twice.
     */
    private static List<WeakReference<ITalmeViaBusCallBack>> list = new ArrayList<>();


    public static synchronized void addListener(ITalmeViaBusCallBack listener) {
        list.add(new WeakReference<>(listener));
    }

    /**
     * Removes by identity, dropping every entry for that listener. Cleared entries are skipped
     * rather than pruned.
     */
    public static synchronized void rmListener(ITalmeViaBusCallBack listener) {
        if (list.isEmpty()) {
            return;
        }
        Iterator<WeakReference<ITalmeViaBusCallBack>> iter = list.iterator();
        while (iter.hasNext()) {
            WeakReference<ITalmeViaBusCallBack> weakReference = iter.next();
            if (weakReference == null) {
                continue;
            }
            ITalmeViaBusCallBack callBack = weakReference.get();
            if (callBack == null) {
                continue;
            }
            if (callBack == listener) {
                iter.remove();
            }
        }
    }

    /**
     * Callbacks run while the class lock is held, so add or remove calls from other threads wait
     * until the broadcast finishes.
     */
    public static synchronized void StarShowEvent(boolean starShow) {
        if (list.isEmpty()) {
            return;
        }
        for (WeakReference<ITalmeViaBusCallBack> reference : list) {
            if (reference == null) {
                continue;
            }
            ITalmeViaBusCallBack callBack = reference.get();
            if (callBack == null) {
                continue;
            }
            callBack.StarShowEvent(starShow);
        }
    }
}
