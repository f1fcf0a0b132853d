/*
 * Reports failed dynamic resource downloads to MonitorSDK. The constructor builds one metric,
 * named dynamic_resource, with a value of 0 and a count unit. It also caches the app's version
 * name and code. Each reportError call refills a reused dimension list with file, user, device,
 * reason and time fields, then sends the metric.
 */
package com.dallevex.nimogameassist.dynamicresource;

import android.os.Build;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DynamicResourceReporter {

    private SimpleDateFormat mDateFormat;
    private Metric mMetric;
    private ArrayList<Dimension> mDimensionList;
    private String mVersionName;
    private String mVersionCode;

    private static final String NAME = "dynamic_resource";

    public DynamicResourceReporter() {
        // With three y letters SimpleDateFormat still prints the full year, because only a count
        // of exactly two truncates it.
        this.mDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");

        // Created once and reused for every report, so each request sends this same metric object
        // with fresh dimensions.
        this.mMetric = MonitorSDK.createMetric("anchor", NAME, 0.0, EUnit.EUnit_Count);
        this.mDimensionList = new ArrayList<>();
        // Version name and code are read once here rather than per report.
        this.mVersionName = SystemUtil.getPackageInfo(App.get()).versionName;
        this.mVersionCode = String.valueOf(SystemUtil.getPackageInfo(App.get()).versionCode);
    }

    /**
     * 主播端 动态资源下载失败上报
     *
     * @param filename    文件名字
     * @param isNecessary 是否必须下载
     * @param reason      错误原因
     */
    public void reportError(String filename, boolean isNecessary, String reason) {
        // The list is shared across calls; without clearing, dimensions from earlier reports would
        // pile up in later requests.
        mDimensionList.clear();
        mDimensionList.add(new Dimension("filename", filename));
        // The flag is sent as the text "1" or "0".
        mDimensionList.add(new Dimension("is_necessary", String.valueOf(isNecessary ? 1 : 0)));
        mDimensionList.add(new Dimension("nick_name", NLoginApi.getNickName()));
        mDimensionList.add(new Dimension("uid", String.valueOf(NLoginApi.getUdbId())));
        mDimensionList.add(new Dimension("mobile", Build.BRAND + " " + Build.MODEL));
        mDimensionList.add(new Dimension("system_version", Build.VERSION.RELEASE));
        mDimensionList.add(new Dimension("reason", reason));
        // currentTimeMillis is boxed to a Long, which DateFormat.format(Object) accepts as a
        // Number.
        mDimensionList.add(new Dimension("error_time", mDateFormat.format(System.currentTimeMillis())));
        mDimensionList.add(new Dimension("version_name", mVersionName));
        mDimensionList.add(new Dimension("version_code", mVersionCode));

        mMetric.setVDimension(mDimensionList);
        MonitorSDK.request(mMetric);
    }

}
