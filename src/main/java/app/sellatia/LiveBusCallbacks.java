/*
 * Keeps a class-wide list of bus callbacks held only through weak references, so registering one
 * does not keep it from being collected. Both methods lock on the class. Adding never checks for
 * duplicates, so a callback added twice sits in two entries.
 */
package app.sellatia;

import com.duowan.live.zentelix.iinterface.ITalmeViaBusCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveBusCallbacks {
    private static List<WeakReference<ITalmeViaBusCallBack>> callbacks = new ArrayList<>();

    public synchronized static void addCallback(ITalmeViaBusCallBack callback) {
        WeakReference<ITalmeViaBusCallBack> ref = new WeakReference<>(callback);
        callbacks.add(ref);
    }

    public synchronized static void removeCallback(ITalmeViaBusCallBack callback) {
        if (callbacks.isEmpty()) {
            return;
        }

        Iterator<WeakReference<ITalmeViaBusCallBack>> it = callbacks.iterator();
        while (it.hasNext()) {
            WeakReference<ITalmeViaBusCallBack> ref = it.next();
            if (ref == null) {
                continue;
            }

            ITalmeViaBusCallBack callBack = ref.get();
            if (callBack == null) {
                continue;
            }

            // Matches by identity, not equals, and removes every entry for that callback,
            // duplicates included.
            if (callBack == callback) {
                it.remove();
            }
        }
    }
}
