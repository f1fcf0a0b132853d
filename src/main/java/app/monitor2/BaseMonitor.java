/*
 * Turns one report object of type T into a MonitorSDK request. collect clears the shared dimension
 * and metric maps, lets the subclass fill them through addDimension and addMetric, then calls
 * report, which runs the subclass's reportParam under the same lock. The subclasses in this
 * package end reportParam in reportDetail or reportMetric, which copy the maps into SDK objects.
 * The SDK drives onStart, onStop and onConfig, and the enabled flag these set decides whether
 * anything is sent.
 */
package app.monitor2;

import androidx.annotation.NonNull;

import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.MonitorSDK;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class BaseMonitor<T> implements OnStatusChangeListener {
    //是否可用
    protected Boolean enabled = true;
    /**
     * Set only in onStart and never cleared, so startCollecting runs at most once per instance,
     * even across onStop and onStart cycles.
     */
    private volatile boolean started;
    /**
     * Default stat name; reportDetail and reportMetric overwrite it with getStatName() whenever
     * that is non-null.
     */
    protected String statName = "app_stream";
    protected double sampleRate;
    /**
     * Guards dimensions and metrics: collect clears them, the add methods write them, and report
     * holds it while reportParam reads them.
     */
    private final Object lock = new Object();
    @NonNull
    protected Map<String, String> dimensions = new HashMap();
    @NonNull
    protected Map<String, Double> metrics = new HashMap<>();

    public BaseMonitor() {
    }

    /**
     * Reads the first type argument of the direct superclass; for InfoMonitor extends
     * PeriodicMonitorTask<QualityReport> that is QualityReport. A type variable is replaced by its
     * first bound, and a superclass with no type arguments gives null.
     */
    private Class<T> getParamClass() {
        Type genType = BaseMonitor.this.getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params != null && params.length > 0) {
                if (params[0] instanceof Class<?>) {
                    return (Class<T>) params[0];
                }
                Type[] bounds = ((TypeVariable) params[0]).getBounds();
                if (bounds != null && bounds.length > 0) {
                    return (Class<T>) bounds[0];
                }
            }
        }
        return null;
    }

    // Named after the report class so reports can be dispatched by their class name
    public String getMonitorName() {
        // The registry matches this against the report's exact runtime class name, so a subclass
        // of the report type would not reach this monitor.
        Class<T> paramClass = getParamClass();
        if (paramClass != null) {
            return paramClass.getName();
        }
        return getClass().getName();
    }

    protected abstract String getEventName();

    /**
     * Holding the lock keeps another collect from clearing the maps while reportParam reads them.
     */
    private void report(T param) {
        synchronized (lock){
            reportParam(param);
        }
    }

    public void addDimension(String key, String dimension) {
        synchronized (lock){
            dimensions.put(key, dimension);
        }
    }

    @Override
    public void onStart() {
        if( !started ) {
            startCollecting();
            started = true;
        }
        // enabled is set again on every onStart, not only the first.
        enabled = true;
    }

    @Override
    public void onStop() {
        enabled = false;
        stopCollecting();
    }

    @Override
    public void onConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optBoolean yields false when the key is absent, so a config without "enabled" turns
            // reporting off.
            enabled = jsonObject.optBoolean("enabled");
        }
    }

    public void collect(T param){
        synchronized (lock){
            // Clearing first means a report carries only what this param adds; the lock is not
            // held across the fill calls, and each add call takes it on its own.
            dimensions.clear();
            metrics.clear();
        }
        fillDimensions(param);
        fillMetrics(param);
        //上报
        report(param);
    }

    protected abstract void fillDimensions(T param);

    /**
     * Optional hook; if it adds nothing, reportDetail sends no fields.
     */
    protected void fillMetrics(T param) {

    }

    protected abstract void reportParam(T param);

    protected abstract void startCollecting();

    protected abstract void stopCollecting();

    public void addMetric(String key, Double value) {
        synchronized (lock){
            metrics.put(key, value);
        }
    }

    public String getStatName() {
        return statName;
    }

    /**
     * Returns without sending while disabled; empty maps leave the SDK lists unset instead of
     * setting empty ones.
     */
    protected void reportDetail(String type) {
        if (!enabled) {
            return;
        }
        String name = getStatName();
        if (name != null) {
            statName = name;
        }
        MetricDetail detail = MonitorSDK.createMetricDetail(statName, type);
        if (dimensions != null && dimensions.size() > 0) {
            ArrayList<Dimension> list = new ArrayList<>();
            Set<String> keySet = dimensions.keySet();
            for (String key : keySet) {
                String value = dimensions.get(key);
                Dimension dimension = new Dimension(key, value);
                list.add(dimension);
            }
            detail.setVDimension(list);
        }
        if (metrics != null && metrics.size() > 0) {
            ArrayList<Field> list = new ArrayList<>();
            Set<String> keys = metrics.keySet();
            for (String key : keys) {
                Double value = metrics.get(key);
                Field field = new Field(key, value.doubleValue());
                list.add(field);
            }
            detail.setVFiled(list);
        }
        MonitorSDK.request(detail);
    }

    /**
     * Like reportDetail but sends one value with the dimensions; the metrics map is not included.
     */
    protected void reportMetric(String type,double value, MetricConstants constants) {
        if (!enabled) {
            return;
        }
        String name = getStatName();
        if (name != null) {
            statName = name;
        }
        Metric metric = MonitorSDK.createMetric(statName, type, value, constants);
        if (dimensions != null && dimensions.size() > 0) {
            ArrayList<Dimension> list = new ArrayList<>();
            Set<String> keySet = dimensions.keySet();
            for (String key : keySet) {
                String value1 = dimensions.get(key);
                Dimension dimension = new Dimension(key, value1);
                list.add(dimension);
            }
            metric.setVDimension(list);
        }
        MonitorSDK.request(metric);
    }
}
