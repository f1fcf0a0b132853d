/*
 * Sends a monitor-SDK metric named "dynamic_resource" in the "anchor" group to record a dynamic
 * resource problem. The constructor creates the metric once and reads the app's version name and
 * code once. Each report call rebuilds the dimension list with file name, required flag, user nick
 * name and id, device brand and model, OS release, reason, formatted time and version. It then
 * attaches the list to that same metric and sends it.
 */
package app.dynamicresource;

import android.os.Build;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import com.duowan.monitor.MonitorSDK;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DynamicResourceReporter {

    private Metric metric;
    private ArrayList<Dimension> dimensions;

    private String versionName;
    private String versionCode;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");

    public DynamicResourceReporter() {
        metric = MonitorSDK.createMetric(
                "anchor",
                "dynamic_resource",
                0.0,
                com.duowan.monitor.jce.MetricConstants.s);
        dimensions = new ArrayList<>();
        versionName = SystemUtil.getPackageInfo2(App.get()).versionName;
        versionCode = String.valueOf(SystemUtil.getPackageInfo2(App.get()).versionCode);
    }

    public void report(String resourceName, boolean isResourceRequired, String errorMsg) {
        // The list and the metric are reused on every call, so the list must be cleared first.
        // Without this, each report would also carry every earlier report's dimensions.
        dimensions.clear();
        dimensions.add(new Dimension("filename", resourceName));
        // The required flag is sent as the string "1" or "0".
        dimensions.add(new Dimension("is_necessary", String.valueOf(isResourceRequired ? 1 : 0)));
        dimensions.add(new Dimension("nick_name", NLoginApi.getNickName()));
        dimensions.add(new Dimension("uid", String.valueOf(NLoginApi.getUserUdbId())));
        dimensions.add(new Dimension("mobile", Build.BRAND + " " + Build.MODEL));
        dimensions.add(new Dimension("system_version", Build.VERSION.RELEASE));
        dimensions.add(new Dimension("reason", errorMsg));
        dimensions.add(new Dimension("error_time", dateFormat.format(System.currentTimeMillis())));
        dimensions.add(new Dimension("version_name", versionName));
        dimensions.add(new Dimension("version_code", versionCode));
        metric.setVDimension(dimensions);
        MonitorSDK.request(metric);
    }
}
