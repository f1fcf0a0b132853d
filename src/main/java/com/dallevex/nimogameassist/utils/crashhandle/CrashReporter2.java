/*
 * Sends one monitoring metric per matched crash. The constructor creates the "special_crash"
 * metric and caches the app version once. Each report call then rebuilds the dimensions (stack,
 * user, device, thread, time, version) and submits the metric through MonitorSDK.
 */
package com.dallevex.nimogameassist.utils.crashhandle;

import android.os.Build;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.duowan.monitor.jce.MetricConstants;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import com.duowan.monitor.MonitorSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CrashReporter2 {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
    private Metric metric;
    private ArrayList<Dimension> dimensions;
    private String appVersion;

    public CrashReporter2() {
        // The same metric object is reused for every report; each call replaces its dimensions
        // before sending.
        metric = MonitorSDK.createMetric("anchor", "special_crash", 0.0, MetricConstants.DEFAULT_UNIT);
        dimensions = new ArrayList<>();
        // Version name and code joined by two spaces, e.g. "2.1.0  2100". It is read only here, so
        // App.get() must already return a context when the reporter is built.
        appVersion = SystemUtil.getPackageInfo2(App.get()).versionName + "  " + SystemUtil.getPackageInfo2(App.get()).versionCode;

    }

    public void report(long timeStamp, SpecialCrashList.CrashInfo crashInfo, Thread t, String stack) {
        // The list is shared across calls, so it is cleared first; otherwise dimensions from
        // earlier crashes would be sent again.
        dimensions.clear();
        dimensions.add(new Dimension("app", "nimo_anchor"));
        dimensions.add(new Dimension("crash_info", stack));
        dimensions.add(new Dimension("uid", String.valueOf(NLoginApi.getUserUdbId())));
        dimensions.add(new Dimension("nick_name", NLoginApi.getNickName()));
        dimensions.add(new Dimension("mobile", Build.BRAND + " " + Build.MODEL));
        dimensions.add(new Dimension("system_version", Build.VERSION.RELEASE));
        dimensions.add(new Dimension("crash_number", String.valueOf(crashInfo.getNumber())));
        dimensions.add(new Dimension("thread", "id:" + t.getId() + "  name:" + t.getName()));
        dimensions.add(new Dimension("crash_time", dateFormat.format(timeStamp)));
        dimensions.add(new Dimension("version_name", appVersion));
        metric.setVDimension(dimensions);
        MonitorSDK.request(metric);
    }

}
