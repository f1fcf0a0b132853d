package com.dallevex.ciku.apm;

import android.app.Application;

import com.dallevex.mtp.hyns.NSTransporter;
import com.duowan.auk.util.L;
import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.MonitorSDKCompat;
import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;

import java.util.ArrayList;

/**
 * The APM module's reporter: one monitor SDK instance under the app key given to initMonitorSDK.
 * Its server is the setting "mtp.hyns.baseUrl" (or MTP_HYNS_BASE_URL), under /monitor/config and
 * /monitor/report. Requests made before init are dropped.
 */
public class MonitorCenter {

    private static final String TAG = "MonitorCenter";
    private static final String METRIC_SCREEN_CAST = "screencast";

    private static volatile String sNamespace = "apm";

    private volatile MonitorSDKCompat mSdk;

    private static class Holder {
        private static final MonitorCenter INSTANCE = new MonitorCenter();
    }

    public static MonitorCenter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The full name of a metric of this module, e.g. "virtual.base".
     */
    public static String getMetricName(String name) {
        return sNamespace + "." + name;
    }

    /**
     * reportInterval and batchSize are the SDK's own: it sends on its timer, a batch at a time.
     */
    public synchronized void initMonitorSDK(String appKey, Application context, UserInfoProvider userInfoProvider,
                                            int reportInterval, int batchSize) {
        if (mSdk != null) {
            return;
        }
        sNamespace = appKey;
        String base = System.getProperty(NSTransporter.BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv(NSTransporter.BASE_URL_ENV);
        }
        if (base == null) {
            base = "";
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        MonitorSDK.MonitorConfig config = new MonitorSDK.MonitorConfig(context, appKey,
                base + "/monitor/config", base + "/monitor/report", userInfoProvider);
        MonitorSDKCompat sdk = MonitorSDKCompat.getInstance(appKey);
        sdk.init(config);
        mSdk = sdk;
        L.info(TAG, "initMonitorSDK " + appKey);
    }

    public void request(MetricDetail metricDetail) {
        MonitorSDKCompat sdk = mSdk;
        if (sdk == null || metricDetail == null) {
            L.error(TAG, "request dropped, not init");
            return;
        }
        sdk.request(metricDetail);
    }

    /**
     * One detail per screen-cast result: its code, second code and message as dimensions.
     */
    public void reportScreenCast(int code, int secondCode, String msg) {
        MetricDetail detail = new MetricDetail();
        detail.sMetricName = getMetricName(METRIC_SCREEN_CAST);
        detail.iTS = System.currentTimeMillis();
        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("code", String.valueOf(code)));
        dimensions.add(new Dimension("secondCode", String.valueOf(secondCode)));
        dimensions.add(new Dimension("msg", msg == null ? "" : msg));
        detail.vDimension = dimensions;
        detail.vFiled = new ArrayList<>();
        request(detail);
    }
}
