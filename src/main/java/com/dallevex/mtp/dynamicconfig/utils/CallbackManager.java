package com.dallevex.mtp.dynamicconfig.utils;

import java.util.ArrayList;

/**
 * 回调管理器，同一回调只登记一次
 */
public class CallbackManager<T> {

    private ArrayList<T> items = new ArrayList<>();

    public CallbackManager() {
    }

    public synchronized void add(T item) {
        if (!contains(item)) {
            items.add(item);
        }
    }

    /**
     * Not synchronized itself; add calls it while holding the lock, so its check and insert happen
     * as one step.
     */
    public boolean contains(T item) {
        return items.contains(item);
    }

    public synchronized boolean remove(T item) {
        return items.remove(item);
    }

    /**
     * The items are copied once, so items added by a callback during traversal are not visited.
     * Callbacks run while the lock is held.
     */
    public synchronized void forEach(TraversalCallback<T> traversal) {
        ArrayList<T> snapshot = new ArrayList<>(items);
        int size = snapshot.size();
        for (int i = 0; i < size; ) {
            traversal.onElement(snapshot.get(i++));
        }
    }
    public interface TraversalCallback<T> {
        public void onElement(T element);
    }
}
