/*
 * Keeps an optional list of destroy listeners for an IHandlerCallback and relays a WeakHandler's
 * destroy to each of them; subclasses still provide handleMessage.
 */
package com.dallevex.svkit.basic.handler;

import java.util.ArrayList;
import java.util.List;

/**
 * IHandlerCallback默认实现类，实现了IDestroyListener接口的功能
 *
 */
public abstract class HandlerCallback implements IHandlerCallback {

    public List<IDestroyListener> destroyListeners;

    /**
     * 注册销毁监听器
     *
     * @param listener
     */
    public void addDestroyListener(IDestroyListener listener) {
        if (listener == null) return;
        // The list is only created when the first non-null listener is registered.
        if (destroyListeners == null) {
            destroyListeners = new ArrayList<>();
        }
        destroyListeners.add(listener);
    }

    @Override
    public void onDestroy(WeakHandler handler) {
        if (destroyListeners == null || destroyListeners.size() <= 0) return;
        for (IDestroyListener l : destroyListeners) {
            l.onDestroy(handler);
        }
        // Clearing after notifying means each registered listener fires at most once per
        // registration.
        destroyListeners.clear();
    }
}
