/*
 * Fans data-report events out to registered listeners, from a single shared instance. Registration
 * and removal are synchronized on the instance. Dispatch copies the list under the same lock and
 * then calls each listener outside it.
 */
package com.dallevex.nimo.baseapi.manager;

import com.dallevex.nimo.baseapi.data.DataReportEvent;
import com.dallevex.nimo.baseapi.data.DataReportListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 数据上报manager
 */
public final class DataReportManager {
    /**
     * Guarded by this; it holds each listener at most once, in registration order.
     */
    private final List<DataReportListener> list = new ArrayList<>();

    /**
     * Adding a listener that is already present, by equals, is ignored, so it never receives an
     * event twice.
     */
    public synchronized void addDataReportListener(DataReportListener listener) {
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public synchronized void removeDataReportListener(DataReportListener listener) {
        list.remove(listener);
    }

    public void reportEvent(int eventId, String name, Map<String, String> map) {
        reportEvent(new DataReportEvent(eventId, name, map));
    }
    public void reportEvent(String dynamicEvent, Map<String, String> map) {
        reportEvent(new DataReportEvent(dynamicEvent, map));
    }

    /**
     * The copy lets a listener add or remove listeners during onEvent without a
     * ConcurrentModificationException, and it keeps callbacks out of the lock. A listener that
     * throws stops delivery to those after it.
     */
    public void reportEvent(DataReportEvent event) {
        List<DataReportListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(list);
        }
        for (DataReportListener tmp: snapshot) {
            tmp.onEvent(event);
        }
    }

    private DataReportManager() {
        //单例模式
    }

    private static final class InstanceHolder {
        final static DataReportManager instance = new DataReportManager();
    }

    public static DataReportManager getInstance() {
        return DataReportManager.InstanceHolder.instance;
    }
}
