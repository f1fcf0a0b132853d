/*
 * Lifecycle: start or init sets up MonitorSDK once, registerAll creates five monitors, and report
 * hands each BaseReport to the monitor whose name equals the report's class name, which then runs
 * collect. Until startSdk has run, dispatch drops every report. The monitor list and the name map
 * are plain collections with no locking.
 */
package app.monitor2;

import android.content.Context;
import android.text.TextUtils;

import app.model.UserProfile;
import app.report3.BaseReport;
import com.duowan.monitor.core.ILog;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.core.UserInfoProvider;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.duowan.monitor.MonitorSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps report class names to monitors and registers each monitor's event name with MonitorSDK
 * as a status listener.
 */
public class MonitorRegistry {
    /**
     * Monitors created by registerAll, in order; unregisterAll walks and then empties it.
     */
    private List<BaseMonitor> monitors = new ArrayList<>();
    private boolean started = false;
    /**
     * Keyed by getMonitorName, which for each monitor here is its report class name.
     */
    private Map<String, BaseMonitor> monitorsByName = new HashMap<>();

    private void registerSdkListener(String eventName, OnStatusChangeListener listener) {
        MonitorSDK.addListener(eventName, listener);
    }

    public static MonitorRegistry getInstance() {
        return InstanceHolder.instance;
    }

    public static void start(Context context, UserProfile userProfile,
                             UserInfoProvider userInfoProvider) {
        getInstance().init(context, userProfile, userInfoProvider);
    }

    private void unregisterSdkListener(String eventName) {
        MonitorSDK.removeListener(eventName);
    }

    public void registerAll() {
        // Calling this again appends new instances to monitors, but register skips them because
        // their names are already mapped.
        monitors.add(new BeginSeldaZo());
        monitors.add(new SytatoMonitor());
        monitors.add(new LiveEndMonitor());
        monitors.add(new LiveBrokenMonitor());
        monitors.add(new InfoMonitor());
        for (BaseMonitor monitor : monitors) {
            register(monitor);
        }
    }

    public void register(BaseMonitor monitor) {
        // The first monitor for a name wins; a duplicate neither replaces it nor gets an SDK
        // listener.
        if (monitorsByName.containsKey(monitor.getMonitorName())) {
            return;
        }
        monitorsByName.put(monitor.getMonitorName(), monitor);
        // A monitor with an empty event name is reachable only through report, not through SDK
        // status callbacks.
        if (!TextUtils.isEmpty(monitor.getEventName())) {
            registerSdkListener(monitor.getEventName(), monitor);
        }
    }

    public BaseMonitor get(String name) {
        return monitorsByName.get(name);
    }

    public void unregisterAll() {
        for (BaseMonitor monitor : monitors) {
            unregister(monitor);
        }
        monitors.clear();
    }

    public void unregister(BaseMonitor monitor) {
        monitorsByName.remove(monitor.getMonitorName());
        // Periodic tasks are stopped so no scheduled tick keeps running after removal.
        if (monitor instanceof PeriodicMonitorTask) {
            ((PeriodicMonitorTask) monitor).stop();
        }
        if (!TextUtils.isEmpty(monitor.getEventName())) {
            unregisterSdkListener(monitor.getEventName());
        }
    }

    /**
     * The lookup key is a monitor name, i.e. a report class name, not an SDK event name.
     */
    public void dispatch(String eventName, BaseReport param) {
        if (!started) {
            return;
        }
        BaseMonitor monitor = monitorsByName.get(eventName);
        if (monitor != null) {
            monitor.collect(param);
        }
    }

    public void report(BaseReport param) {
        if (param != null) {
            // A null report is ignored; e.g. an ErrorReport goes to the monitor named
            // app.report3.ErrorReport, which is LiveBrokenMonitor.
            dispatch(param.getClass().getName(), param);
        }
    }

    public void init(Context context, UserProfile userProfile,
                     UserInfoProvider userInfoProvider) {
        // A later call does nothing once startSdk has run.
        if(started) {
            return;
        }
        MonitorSDK.MonitorConfig config = new MonitorSDK.MonitorConfig(
                context,
                userProfile.product,
                userProfile.source,
                userProfile.sourceType,
                userInfoProvider,
                true);
        NLog.error( "startMonitor init");
        startSdk(config);
    }

    public void startSdk(MonitorSDK.MonitorConfig cacheConfig) {
        MonitorSDK.init(cacheConfig);
        // Both log methods have empty bodies, so SDK log calls have no effect.
        MonitorSDK.setLog(new ILog() {
            @Override
            public void d( String tag, String msg,  final Throwable tr) {
            }

            @Override
            public void e( String tag, String msg,  final Throwable tr) {
            }
        });
        // Set last, so dispatch ignores reports until MonitorSDK is initialized.
        started = true;
    }

    private MonitorRegistry() {
    }

    /**
     * The holder class delays creating the singleton until getInstance first touches it, and class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static MonitorRegistry instance = new MonitorRegistry();
    }
}
