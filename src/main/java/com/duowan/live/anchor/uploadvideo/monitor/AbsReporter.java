/*
 * Base for monitor reporters. A subclass names its metric through getIndexName. Callers build a
 * MetricDetail from getMetricDetail, fill its dimensions and fields, and hand it to doReport,
 * which appends shared app and device dimensions before passing it to the VideoSdkMonitorCenter
 * singleton.
 */
package com.duowan.live.anchor.uploadvideo.monitor;

import android.os.Build;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;

import java.util.List;

public abstract class AbsReporter {

    public AbsReporter() {}

    public abstract String getIndexName();

    /**
     * vDimension must be set before this call, or the default dimensions are skipped while the
     * metric is still sent. Calling this twice on one detail appends the defaults twice.
     */
    public void doReport(MetricDetail metricDetail) {
        addDefaultMetric(metricDetail.vDimension);
        VideoSdkMonitorCenter.getInstance().request(metricDetail);
    }

    /**
     * An empty metric name only prints a stack trace and is not raised, so the detail is still
     * returned with that empty name and the current time in milliseconds.
     */
    public MetricDetail getMetricDetail() {
        MetricDetail metricDetail = new MetricDetail();
        String index = getIndexName();
        try {
            if (TextUtils.isEmpty(index)) {
                throw new Exception("getIndexName in null!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        metricDetail.iTS = System.currentTimeMillis();
        metricDetail.sMetricName = index;
        return metricDetail;
    }

    /**
     * Appends seven dimensions: app_version, platform, svkit_version, videosdk_version, uid,
     * device and system_version, each value as a string.
     */
    public void addDefaultMetric(List<Dimension> vDimension) {
        if (vDimension == null) {
            return;
        }
        Dimension dimension;
        int version_code = ArkValue.versionCode();
        dimension = new Dimension();
        dimension.sName = "app_version";
        dimension.sValue = version_code + "";
        vDimension.add(dimension);

        String appName = ArkValue.sPackageName;

        dimension = new Dimension();
        dimension.sName = "platform";
        dimension.sValue = appName;
        vDimension.add(dimension);

        dimension = new Dimension();
        dimension.sName = "svkit_version";
        dimension.sValue = VideoSdkMonitorCenter.getInstance().getSvKitVersion();
        vDimension.add(dimension);

        dimension = new Dimension();
        dimension.sName = "videosdk_version";
        dimension.sValue = VideoSdkMonitorCenter.getInstance().getSdkVersion();
        vDimension.add(dimension);

        dimension = new Dimension();
        dimension.sName = "uid";
        dimension.sValue = String.valueOf(LoginApi.getUid());
        vDimension.add(dimension);

        dimension = new Dimension();
        dimension.sName = "device";
        dimension.sValue = Build.DEVICE;
        vDimension.add(dimension);

        dimension = new Dimension();
        dimension.sName = "system_version";
        dimension.sValue = Build.VERSION.RELEASE;
        vDimension.add(dimension);
    }
}
