/*
 * A single shared instance starts the monitor SDK once and keeps a registry of collectors keyed by
 * their paramName. Reports are routed to a collector by that name. Collectors that also have a
 * collector name are registered as SDK status listeners under it, and are unregistered when they
 * are removed. Until startMonitor(config) has run, every reportParam call returns without doing
 * anything. addAllCoreMonitor and removeAllCoreMonitor create and then release one fixed set of
 * collectors through the same add and remove path.
 */
package com.dallevex.nimogameassist.common.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.core.ILog;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.core.UserInfoProvider;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.model.MonitorInfo;
import com.dallevex.nimogameassist.common.monitor.param.Param;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorManager {

    /**
     * Keeps the instances built by addAllCoreMonitor so that removeAllCoreMonitor removes exactly
     * those, then empties the list.
     */
    private List<BaseMonitorCollector> mCoreMonitorList = new ArrayList<>();

    /**
     * Set only at the end of startMonitor(config). It makes startMonitor(Context, ...) run once,
     * and it gates both reportParam overloads.
     */
    private boolean isInit = false;

    public static void init(Context context, MonitorInfo monitorInfo, UserInfoProvider userInfoProvider) {
        MonitorManager.getInstance().startMonitor(context, monitorInfo, userInfoProvider);
    }

    private MonitorManager() {
    }

    public static MonitorManager getInstance() {
        return MonitorManagerHolder.mMonitorManager;
    }

    /**
     * The instance is created when getInstance first touches this holder class, through JVM class
     * initialization, so construction stays lazy.
     */
    private static final class MonitorManagerHolder {
        static MonitorManager mMonitorManager = new MonitorManager();
    }


    /**
     * Holds one collector per paramName. A later collector with the same name is ignored by
     * addMonitor, so the first one added wins.
     */
    private Map<String, BaseMonitorCollector> monitorCollectorMap = new HashMap<>();

    /**
     * This overload does not check isInit, so calling it directly runs MonitorSDK.init again. The
     * log hooks installed here have empty bodies, so the SDK's debug and error messages go
     * nowhere.
     */
    public void startMonitor(MonitorSDK.MonitorConfig config) {
        MonitorSDK.init(config);
        MonitorSDK.setLog(new ILog() {

            @Override
            public void d(String tag, String msg, Throwable throwable) {

            }

            @Override
            public void e(String tag, String msg, Throwable throwable) {

            }
        });
        isInit = true;
    }

    public BaseMonitorCollector getMonitor(String paramName) {
        return monitorCollectorMap.get(paramName);
    }

    public void addMonitor(BaseMonitorCollector baseMonitorCollector) {
        // A duplicate paramName returns here, so the second collector is neither stored nor
        // registered as a listener.
        if (monitorCollectorMap.containsKey(baseMonitorCollector.paramName())) return;

        monitorCollectorMap.put(baseMonitorCollector.paramName(), baseMonitorCollector);
        // A null or empty collector name skips listener registration, but the collector can still
        // receive reportParam calls.
        if (!TextUtils.isEmpty(baseMonitorCollector.getCollectorName())) {
            addListener(baseMonitorCollector.getCollectorName(), baseMonitorCollector);
        }
    }

    public void removeMonitor(BaseMonitorCollector baseMonitorCollector) {
        // Removal goes by key, so this removes whatever collector is stored under that paramName,
        // even if it is a different instance. Loop collectors are also stopped.
        monitorCollectorMap.remove(baseMonitorCollector.paramName());
        if (baseMonitorCollector instanceof BaseLoopMonitorCollector) {
            ((BaseLoopMonitorCollector) baseMonitorCollector).stop();
        }

        if (!TextUtils.isEmpty(baseMonitorCollector.getCollectorName())) {
            removeListener(baseMonitorCollector.getCollectorName());
        }
    }

    public void startMonitor(Context context, MonitorInfo monitorInfo, UserInfoProvider userInfoProvider) {

        // Returns before monitorInfo is read on later calls, so only the first call needs a
        // non-null monitorInfo.
        if (isInit) return;
        MonitorSDK.MonitorConfig config = new MonitorSDK.MonitorConfig(context,
                monitorInfo.appid,
                monitorInfo.configUrl,
                monitorInfo.reportUrl,
                userInfoProvider, true);
        NLog.error("startMonitor init");
        startMonitor(config);
    }

    /**
     * Each call creates new instances and appends them to the list. Instances whose paramName is
     * already registered are skipped by addMonitor but stay in the list.
     */
    public void addAllCoreMonitor() {
        mCoreMonitorList.add(new BeginliveCollector());
        mCoreMonitorList.add(new SytatoCollector());
        mCoreMonitorList.add(new LiveendCollector());
        mCoreMonitorList.add(new LivebrokenCollector());
        mCoreMonitorList.add(new BroadcastInfoCollector());
        for (BaseMonitorCollector pcs : mCoreMonitorList) {

            addMonitor(pcs);
        }
    }

    public void removeAllCoreMonitor() {
        for (BaseMonitorCollector pcs : mCoreMonitorList) {
            removeMonitor(pcs);
        }
        mCoreMonitorList.clear();
    }


    private void addListener(String name, OnStatusChangeListener onStatusChangeListener) {
        MonitorSDK.addListener(name, onStatusChangeListener);
    }

    private void removeListener(String name) {
        MonitorSDK.removeListener(name);
    }

    public void stopMonitor() {
    }

    /**
     * An unknown paramName, or a call made before init, is dropped without any log.
     */
    public void reportParam(String paramName, Param param) {
        if (!isInit) {
            return;
        }

        BaseMonitorCollector baseMonitorCollector = monitorCollectorMap.get(paramName);
        if (baseMonitorCollector != null) {
            baseMonitorCollector.reportParam(param);
        }
    }

    public void reportParam(String paramName) {
        if (!isInit) {
            return;
        }

        BaseMonitorCollector baseMonitorCollector = monitorCollectorMap.get(paramName);
        if (baseMonitorCollector != null) {
            baseMonitorCollector.reportParam();
        }
    }

    public void reportParam(Param param) {
        if (param == null) {
            return;
        }

        // Routes by the fully qualified class name of the param. A collector receives it only if
        // its paramName equals that name, for example a Param of class a.b.FooParam goes to the
        // collector registered as "a.b.FooParam".
        reportParam(param.getClass().getName(), param);
    }

}
