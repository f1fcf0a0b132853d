/*
 * Reports a crash to the monitoring SDK as a count metric named "special_crash", tagged with user,
 * device, thread, time and app-version dimensions. The constructor creates the metric and builds
 * the version text once. Each report call refills one shared dimension list, attaches it to the
 * same metric object and sends it.
 */
package com.dallevex.nimogameassist.utils.crashhandle;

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

public class SpecialCrashReporter {

    private static final String NAME = "special_crash";

    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
    private Metric mMetric;
    private ArrayList<Dimension> mDimensionList;
    private String mVersionInfo;

    public SpecialCrashReporter(){
        mMetric = MonitorSDK.createMetric("anchor", NAME, 0, EUnit.EUnit_Count);
        mDimensionList = new ArrayList<>();
        // Joins the version name and code with two spaces, for example "1.2.0" and 120 give "1.2.0
        // 120". It is read once here and reused by every report.
        mVersionInfo = SystemUtil.getPackageInfo(App.get()).versionName
                + "  " + SystemUtil.getPackageInfo(App.get()).versionCode;
    }

    public void report(long crashTime, SpecialCrashList.CrashInfo crashInfo, Thread throwThread, String crashInfoTag) {
        // The list is reused across reports, so without this clear each call would add its
        // dimensions after the previous call's.
        mDimensionList.clear();

        mDimensionList.add(new Dimension("app", "nimo_anchor"));
        mDimensionList.add(new Dimension("crash_info", crashInfoTag));
        mDimensionList.add(new Dimension("uid", String.valueOf(NLoginApi.getUdbId())));
        mDimensionList.add(new Dimension("nick_name", NLoginApi.getNickName()));
        mDimensionList.add(new Dimension("mobile", String.valueOf(Build.BRAND + " " + Build.MODEL)));
        mDimensionList.add(new Dimension("system_version", Build.VERSION.RELEASE));
        mDimensionList.add(new Dimension("crash_number", String.valueOf(crashInfo.getNumber())));
        // Both id and name are recorded, because thread names need not be unique.
        mDimensionList.add(new Dimension("thread", "id:" + throwThread.getId() + "  " + "name:" + throwThread.getName()));
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so crashTime must
        // be in milliseconds.
        mDimensionList.add(new Dimension("crash_time", mDateFormat.format(crashTime)));
        mDimensionList.add(new Dimension("version_name", mVersionInfo));

        mMetric.setVDimension(mDimensionList);
        MonitorSDK.request(mMetric);
    }

}
