/*
 * Base for the metric reporters. A subclass supplies the metric name, and createDetail stamps it
 * with the current time. report then appends the shared dimensions (app version, package, SDK
 * versions, uid, device, OS release) and hands the detail to the BitmapLoader singleton for
 * sending. Subclasses build their own dimensions and fields between these two calls.
 */
package app.metrics;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.component.login.api.LoginApi;

import java.util.List;

public abstract class BaseReporter {

    public abstract String getReportName();

    /**
     * A null list is ignored; the common entries go after whatever the subclass already added.
     */
    public void addCommonDimensions(List<Dimension> dimensions){
        if(dimensions == null){
            return;
        }

        Dimension dim = new Dimension();
        dim.sName = "app_version";
        dim.sValue = ArkValue.versionCode()+"";
        dimensions.add(dim);

        String platform = ArkValue.sPackageName;
        dim = new Dimension();
        dim.sName = "platform";
        dim.sValue = platform;
        dimensions.add(dim);

        dim = new Dimension();
        dim.sName = "svkit_version";
        dim.sValue = BitmapLoader.getInstance().getSvkitVersion();
        dimensions.add(dim);

        dim = new Dimension();
        dim.sName = "videosdk_version";
        dim.sValue = BitmapLoader.getInstance().getVideoSdkVersion();
        dimensions.add(dim);


        dim = new Dimension();
        dim.sName = "uid";
        dim.sValue = String.valueOf(LoginApi.getUid());
        dimensions.add(dim);

        dim = new Dimension();
        dim.sName = "device";
        dim.sValue = android.os.Build.DEVICE;
        dimensions.add(dim);

        dim = new Dimension();
        dim.sName = "system_version";
        dim.sValue = android.os.Build.VERSION.RELEASE;
        dimensions.add(dim);
    }

    /**
     * detail.vDimension must be set first, or the common dimensions are silently skipped.
     */
    public void report(MetricDetail detail) {
        addCommonDimensions(detail.vDimension);
        BitmapLoader.getInstance().reportMetric(detail);
    }

    public MetricDetail createDetail() {
        MetricDetail metricDetail = new MetricDetail();

        String reportName = getReportName();
        try {
            // An empty name only prints a stack trace; the detail is still built and returned with
            // that name.
            if (TextUtils.isEmpty(reportName)) {
                throw new Exception("getIndexName in null!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Timestamp taken at creation, not at send time.
        metricDetail.iTS           = System.currentTimeMillis();
        metricDetail.sMetricName   = reportName;
        return metricDetail;

    }

}
