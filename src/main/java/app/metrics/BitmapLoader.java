/*
 * Holds, in one process-wide instance, who reports metrics and the two SDK versions that init
 * sets, and passes finished metric details to MonitorSDK. init and the version getters lock the
 * instance, so a reader never sees one version from an old init and one from a new one;
 * reportMetric takes no lock and reads none of this state.
 */
package app.metrics;

import android.app.Application;

import com.duowan.monitor.jce.MetricDetail;
import com.duowan.monitor.jce.UserId;

import java.util.concurrent.Callable;

import com.duowan.monitor.MonitorSDK;

/**
 * The video-editor monitor: init records who reports and the SDK versions that every reporter
 * adds as dimensions; reportMetric hands a finished detail to the metric reporter.
 */
public final class BitmapLoader {

    private static final BitmapLoader INSTANCE = new BitmapLoader();

    private String name = "";
    private Application application;
    private Callable<UserId> userIdProvider;
    private String videoSdkVersion = "";
    private String svkitVersion = "";

    private BitmapLoader() {
    }

    public static BitmapLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String name, Application application, Callable<UserId> userIdProvider,
                                  String videoSdkVersion, String svkitVersion) {
        this.name = name;
        this.application = application;
        this.userIdProvider = userIdProvider;
        // Null versions become empty strings, so the getters never return null, both before init
        // and after it.
        this.videoSdkVersion = videoSdkVersion == null ? "" : videoSdkVersion;
        this.svkitVersion = svkitVersion == null ? "" : svkitVersion;
    }

    public synchronized String getVideoSdkVersion() {
        return videoSdkVersion;
    }

    public synchronized String getSvkitVersion() {
        return svkitVersion;
    }

    public void reportMetric(MetricDetail detail) {
        // A null detail is dropped instead of being sent to MonitorSDK.
        if (detail == null) {
            return;
        }
        MonitorSDK.request(detail);
    }
}
