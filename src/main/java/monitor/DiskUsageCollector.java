/*
 * Reports external storage usage as one "performance"/"disk_space" metric through MonitorSDK. Each
 * collect call rebuilds a StatFs for the external storage directory and turns available and total
 * bytes into whole megabytes. It derives used space as their difference, then sends a MetricDetail
 * carrying app, package, OS, device and platform dimensions.
 */
package monitor;

import android.os.Environment;
import android.os.StatFs;

import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.utility.MonitorReporter;
import com.dallevex.mtp.api.MTPApi;

import java.util.ArrayList;

import com.duowan.monitor.MonitorSDK;

public class DiskUsageCollector extends Collector {
    private StatFs statFs;

    private final String appKey;
    private final String packageName;
    private final String appVersion;
    private UserInfoProvider userInfoProvider;

    public DiskUsageCollector(MonitorSDK.MonitorConfig cacheConfig) {
            super(20 * 1000);
            this.userInfoProvider = cacheConfig.userInfoProvider;
            this.appKey = cacheConfig.appKey;
            this.packageName = cacheConfig.packageName;
            this.appVersion = cacheConfig.appVersion;
            // Created here and recreated on every collect call. It is null if creation failed.
            this.statFs = createStatFs();
    }

    /**
     * A null StatFs yields -1 instead of an exception, and totalBytes follows the same rule.
     */
    public static long availableBytes(StatFs stat) {
        if (stat == null) {
            return -1;
        }
        return stat.getAvailableBytes();
    }

    public static long totalBytes(StatFs stat) {
        if (stat == null) {
            return -1;
        }
        return stat.getTotalBytes();
    }

    @Override
    void collect() {
        MTPApi.LOGGER.debug("DiskUsageCollector", "doCollect");
        // The StatFs is rebuilt on each run so the figures are current. The division truncates, so
        // 5,000,000,000 bytes gives 4768 MB. The -1 from a missing StatFs gives 0, so every
        // reported size is 0.
        statFs = createStatFs();
        //剩余磁盘数量,单位 m
        long freeDisk = availableBytes(statFs) / (1024 * 1024);
        //磁盘总量,单位 m
        long totalDisk = totalBytes(statFs) / (1024 * 1024);

        //已使用磁盘数量,单位 m
        long usedDisk = totalDisk - freeDisk;

        MetricDetail detail = MonitorSDK.createMetricDetail("performance", "disk_space");
        // Without a detail the run only logs an error and sends nothing.
        if (detail == null) {
            MTPApi.LOGGER.error("DiskUsageCollector", "need to init SDK first");
            return;
        }

        detail.vDimension = new ArrayList<>();
        detail.vDimension.add(new Dimension("sdkversion", "1.7.176"));
        detail.vDimension.add(new Dimension("appversion", appVersion));
        detail.vDimension.add(new Dimension("pkgname", packageName));
        detail.vDimension.add(new Dimension("osversion", MonitorReporter.osVersion()));
        detail.vDimension.add(new Dimension("device", MonitorReporter.deviceModel()));
        detail.vDimension.add(new Dimension("platform", "adr"));

        detail.vFiled = new ArrayList<>();
        detail.vFiled.add(new Field("total_disk", totalDisk));
        detail.vFiled.add(new Field("free_disk", freeDisk));
        detail.vFiled.add(new Field("used_disk", usedDisk));
        detail.vFiled.add(new Field("app_disk", freeDisk));

        // All four fields go out together in this single request.
        MonitorSDK.request(detail);
    }

    /**
     * Any exception while resolving the path or constructing the StatFs is printed and null is
     * returned, which the byte helpers turn into -1.
     */
    public StatFs createStatFs() {
        StatFs stat = null;
        try {
            //获取外部存储属性信息
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            stat = new StatFs(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stat;
    }
}
