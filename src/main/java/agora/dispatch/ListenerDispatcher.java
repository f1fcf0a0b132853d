/*
 * Holds the registry shared by the typed dispatchers: subclasses loop over listeners in their
 * callbacks, and the synchronized add and remove keep entries unique by equals.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerDispatcher<T extends IListener> {

    /**
     * Copy-on-write, so each dispatch loop walks a snapshot, and clearListenersUnlocked may clear
     * the list mid-dispatch without taking the lock.
     */
    protected List<T> listeners = new CopyOnWriteArrayList<>();

    protected Map<String, T> keyedListeners = new ConcurrentHashMap<>();

    public synchronized void addListener(T l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public synchronized void removeKeyedListener(String key) {
        if (keyedListeners.containsKey(key)) {
            keyedListeners.remove(key);
        }
    }

    public void clearListenersUnlocked() {
        listeners.clear();
    }


    /**
     * ConcurrentHashMap rejects null, so a null name or listener throws NullPointerException.
     */
    public synchronized void putKeyedListener(String plugName, T l) {
        keyedListeners.put(plugName, l);
    }

    public synchronized void removeListener(T l) {
        if (listeners.contains(l)) {
            listeners.remove(l);
        }
    }
}
