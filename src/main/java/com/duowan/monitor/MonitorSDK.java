/*
 * Static facade over one shared, default-named MonitorSDKCompat. init, listeners and requests all
 * go to that instance, while the metric factories only build objects with a dotted name and the
 * current time. The error log sits in a volatile field and is read once per error, so other
 * threads see the latest log without locking. Errors are dropped while no log is set.
 */
package com.duowan.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.duowan.monitor.core.ILog;
import com.duowan.monitor.core.OnStatusChangeListener;
import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;

/**
 * The app's monitor reporter (MonitorSDKCompat's default instance): reports built by createMetric
 * and createMetricDetail (named "namespace.name", stamped now) go out through request; listeners
 * registered by name get their part of the monitor config. setLog takes the log that the SDK
 * writes its own failures to.
 */
public final class MonitorSDK {

    /** What a reporter needs: the app's key, where its config comes from and reports go, the user. */
    public static class MonitorConfig {
        public final Context context;
        public final String appKey;
        public final String configUrl;
        public final String reportUrl;
        public final UserInfoProvider userInfoProvider;
        public final boolean isMainReporter;
        public final String packageName;
        public final String appVersion;

        /**
         * Delegates to the full constructor with isMainReporter false.
         */
        public MonitorConfig(Context context, String appKey, String configUrl, String reportUrl,
                             UserInfoProvider userInfoProvider) {
            this(context, appKey, configUrl, reportUrl, userInfoProvider, false);
        }

        public MonitorConfig(Context context, String appKey, String configUrl, String reportUrl,
                             UserInfoProvider userInfoProvider, boolean isMainReporter) {
            this.context = context;
            this.appKey = appKey;
            this.configUrl = configUrl;
            this.reportUrl = reportUrl;
            this.userInfoProvider = userInfoProvider;
            this.isMainReporter = isMainReporter;
            // context must not be null, because the package name is read here at construction.
            this.packageName = context.getPackageName();
            // If reading the package info fails, for example because the package manager does not
            // know the name, appVersion is left empty and construction still succeeds.
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                version = info.versionName;
            } catch (Exception e) {
                version = "";
            }
            this.appVersion = version;
        }
    }

    /**
     * Key of the shared instance in MonitorSDKCompat's registry; every static call here resolves
     * to that instance.
     */
    private static final String DEFAULT = "default";
    private static volatile ILog sLog;

    private MonitorSDK() {
    }

    /**
     * The instance is looked up on each call and created on first use, so calls made before init
     * reach the same instance.
     */
    private static MonitorSDKCompat sdk() {
        return MonitorSDKCompat.getInstance(DEFAULT);
    }

    /**
     * Only the first init takes effect, because MonitorSDKCompat ignores later configs.
     */
    public static void init(MonitorConfig config) {
        sdk().init(config);
    }

    public static void setLog(ILog log) {
        sLog = log;
    }

    /**
     * Package-private so MonitorSDKCompat can report send and config failures. The field is copied
     * to a local first, so a concurrent setLog(null) between the check and the call cannot cause a
     * null dereference.
     */
    static void logError(String tag, String msg, Throwable tr) {
        ILog log = sLog;
        if (log != null) {
            log.e(tag, msg, tr);
        }
    }

    /**
     * A listener added under a name that is already registered replaces the earlier one.
     */
    public static void addListener(String name, OnStatusChangeListener listener) {
        sdk().addListener(name, listener);
    }

    public static void removeListener(String name) {
        sdk().removeListener(name);
    }

    /**
     * unit must not be null, and value() supplies its numeric code. The dimension list starts
     * empty for callers to fill. For example, namespace "live" and name "fps" give "live.fps".
     */
    public static Metric createMetric(String namespace, String name, double value, EUnit unit) {
        Metric metric = new Metric();
        metric.sMetricName = namespace + "." + name;
        metric.fValue = value;
        metric.eUnit = unit.value();
        metric.iTS = System.currentTimeMillis();
        metric.vDimension = new ArrayList<Dimension>();
        return metric;
    }

    /**
     * The metric is built with a placeholder unit, then eUnit is overwritten, so only the
     * MetricConstants code remains.
     */
    public static Metric createMetric(String namespace, String name, double value, MetricConstants unit) {
        Metric metric = createMetric(namespace, name, value, EUnit.EUnit_Count);
        metric.eUnit = unit.value();
        return metric;
    }

    /**
     * Both lists start empty, and callers add fields and dimensions before calling request.
     */
    public static MetricDetail createMetricDetail(String namespace, String name) {
        MetricDetail detail = new MetricDetail();
        detail.sMetricName = namespace + "." + name;
        detail.iTS = System.currentTimeMillis();
        detail.vDimension = new ArrayList<Dimension>();
        detail.vFiled = new ArrayList<Field>();
        return detail;
    }

    /**
     * The metric is only queued here; it is sent later in a batch.
     */
    public static void request(Metric metric) {
        sdk().request(metric);
    }

    public static void request(MetricDetail detail) {
        sdk().request(detail);
    }
}
