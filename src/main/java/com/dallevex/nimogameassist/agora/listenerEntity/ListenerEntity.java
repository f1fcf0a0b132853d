/*
 * Base for the listener hubs. It keeps listeners of one type in two thread-safe collections: an
 * ordered list with no duplicates and a map keyed by string. Its registration methods lock on the
 * instance, so a subclass that also locks its dispatch never runs a dispatch at the same time as
 * one of them.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.nimogameassist.agora.listener.IListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Description 监听实例的基类
 */
public abstract class ListenerEntity<T extends IListener> {
    /**
     * 用于存储每一个监听者
     */
    protected List<T> listenerList = new CopyOnWriteArrayList<T>();
    /**
     * 用于存储每一个监听者，监听者绑定有唯一的key
     */
    protected Map<String, T> listenerMap = new ConcurrentHashMap<>();

    /*====================以下为map相关方法====================*/
    public synchronized void putListener(String key, T listener) {
        // A later listener under the same key replaces the earlier one.
        listenerMap.put(key, listener);
    }

    public synchronized void delListener(String key) {
        if (listenerMap.containsKey(key)) {
            listenerMap.remove(key);
        }
    }

    /*====================以下为list相关方法====================*/
    public synchronized void addListener(T listener) {
        // Adding an equal listener a second time does nothing.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public synchronized void removeListener(T listener) {
        if (listenerList.contains(listener)) {
            listenerList.remove(listener);
        }
    }

    /**
     * 移除所有
     */
    public synchronized void clearAll() {
        // Entries added through putListener are kept in the map by this.
        listenerList.clear();
    }

    public void destory() {
        listenerList.clear();
    }
}
