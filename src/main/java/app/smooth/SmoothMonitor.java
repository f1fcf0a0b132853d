/*
 * Collection runs in two steps that must come in order: init reads the remote switch and builds
 * everything, then start hands it to the monitor. Fragment tracking is opted into per activity
 * through registerFragmentLifecycle. Each report the monitor issues gets the fixed dimensions from
 * init appended and goes out through one shared metric object. The background, top-activity and
 * top-fragment answers come from an activity tracker and FragmentFilter.lastTag.
 */
package app.smooth;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Metric;
import com.dallevex.live.sm.SmCallback;
import com.dallevex.live.sm.SmConfig;
import com.dallevex.live.sm.SmMonitor;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.fragmentlifecycle.FragmentLifecycle;
import com.dallevex.nimogameassist.fragmentlifecycle.FragmentLifecycleSupport;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import com.duowan.monitor.MonitorSDK;
import lifecycle2.ActivityLifecycleTracker;
import app.fragment.FragmentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that holds the SM SDK state. init decides whether to collect, builds the callbacks
 * and report dimensions, and start then starts the monitor with them.
 */
public class SmoothMonitor {

    //是否要收集数据上报
    private boolean useSm = false;
    /**
     * Built once by init when collection is on, then appended to every report; it stays null
     * otherwise.
     */
    private List<Dimension> dimensions = null;
    /**
     * init reads this before assigning it, so on the first call it is still null and the
     * QA-channel check alone decides isAutoTest.
     */
    private String smConfig = null;

    //SM SDK参数数据上报API
    private Metric metric;
    /**
     * Created in init but only started by start.
     */
    private SmMonitor monitor;
    /**
     * The three callbacks stay null unless init enabled collection on API 14 or later. start
     * passes them on either way.
     */
    private SmCallback.IApp appCallback = null;
    private SmCallback.IActivity activityCallback = null;
    private SmCallback.IFragment fragmentCallback = null;
    /**
     * Counts live activities and remembers the top one; the app and activity callbacks read it.
     */
    private ActivityLifecycleTracker activityTracker;

    /**
     * Each call creates and registers a new tracker and replaces the field.
     */
    private void registerLifecycle(Application application) {
        activityTracker = new ActivityLifecycleTracker();
        application.registerActivityLifecycleCallbacks(activityTracker);
    }

    /**
     * Does nothing unless init enabled collection. recursive=true also covers nested child
     * fragments. The framework FragmentManager only offers this registration from API 26.
     */
    public void registerFragmentLifecycle(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        // Checked on each call, so an activity registered before init enabled collection gets no
        // fragment callbacks.
        if(!isUseSm()){
            LogUtil.e("SmoothMonitor", "fragmentLifecycle isUseSm:"+SmoothMonitor.getInstance().isUseSm()+" "+activity.getClass().getSimpleName());
            return;
        }
        LogUtil.i("SmoothMonitor", "fragmentLifecycle isUseSm:"+this.isUseSm()+" "+activity.getClass().getSimpleName());
        // A registration error is only logged.
        try {
            activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleSupport(), true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycle(), true);
            }
        } catch (Exception e) {
            LogUtil.e("SmoothMonitor", e.toString());
        }
    }

    private SmoothMonitor() {
    }

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final SmoothMonitor INSTANCE = new SmoothMonitor();
    }

    public static SmoothMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * sdk侧初始化
     */
    public void init(Application application) {
        boolean nimoApp = NIMOBaseApi.getNimoStreamerApi().isNimoApp();
        LogUtil.i("SmoothMonitor", "init: isNimoApp:" + nimoApp);
        // Returning here leaves useSm at its earlier value, which is false on first use, so start
        // and fragment registration are both skipped.
        if (nimoApp) {
            LogUtil.e("SmoothMonitor", "init: isNimoApp is true,init failed");
            return;
        }

        final long startTime = SystemClock.elapsedRealtime();
        // parseBoolean yields true only for "true" in any letter case. Null, empty or any other
        // text turns collection off.
        String userSmStr = SreConfigManager.getInstance().getStringConfig("useSm");
        boolean isAutoTest = TextUtils.isEmpty(smConfig) && NIMOBaseApi.getNimoStreamerApi().isQaChannel();
        if (isAutoTest) {
            LogUtil.i("SmoothMonitor", "init: isAutoTest:true");
            userSmStr = "true";
        }
        LogUtil.i("SmoothMonitor", "init: userSmStr:" + userSmStr);
        // Reassigned on every init that passes the early return, so a later init can switch
        // collection off.
        useSm = Boolean.parseBoolean(userSmStr);
        if (useSm) {
            // Activity lifecycle callbacks exist from API 14, so older devices leave the three
            // callbacks null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                registerLifecycle(application);
                appCallback = new SmCallback.IApp() {
                    @Override
                    public boolean isAppBg() {
                        // Zero or fewer live activities counts as background.
                        boolean isBg = activityTracker.getActivityCount() <= 0;
                        LogUtil.i("SmoothMonitor", "isAppBg:" + isBg + " actCount:" + activityTracker.getActivityCount() + " topAct:" + activityTracker.getTopActivityName()+" flg:"+FragmentFilter.lastTag);
                        return isBg;
                    }
                };

                activityCallback = new SmCallback.IActivity() {
                    @NonNull
                    @Override
                    public String getTopActivity() {
                        return activityTracker.getTopActivityName();
                    }
                };

                fragmentCallback = new SmCallback.IFragment() {
                    @NonNull
                    @Override
                    public String getTopFragment() {
                        return FragmentFilter.lastTag;
                    }
                };
            }

            String devId = String.valueOf(NLoginApi.getUserUdbId());
            String version = SystemUtil.getPackageInfo2(App.get()).versionName;
            LogUtil.i("SmoothMonitor", "init: version:" + version);
            // "1.2.3-beta" becomes "1.2.3". "-beta" splits into an empty first part, so the full
            // string is kept.
            if (version.contains("-")) {
                String[] arr = version.split("-");
                if (arr.length >= 1 && !TextUtils.isEmpty(arr[0])) {
                    version = arr[0];
                    LogUtil.i("SmoothMonitor", "init: split version:" + version);
                }
            }
            String ip = CommonUtil2.getWifiIpAddress(App.get());
            String appId = NLoginApi.getUdbLoginInfo().mAppId;
            String plf = "adr";
            // init already returned when isNimoApp was true, so this branch depends on that call
            // giving the same answer twice.
            if (!NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
                plf = "adr_broadcast";
            }
            String durVer = SystemUtil.getPackageInfo2(App.get()).versionName;

            // The "plf" and "platform" keys carry the same value.
            dimensions = new ArrayList<>();
            dimensions.add(new Dimension("_uid", devId));
            dimensions.add(new Dimension("_ip", ip));
            dimensions.add(new Dimension("_sguid", AppInfoUtils.getGuid2()));
            dimensions.add(new Dimension("version", version));
            dimensions.add(new Dimension("_appid", appId));
            dimensions.add(new Dimension("plf", plf));
            dimensions.add(new Dimension("platform", plf));

            smConfig = SreConfigManager.getInstance().getStringConfig("smConfig");
            // A QA-channel build with no remote config falls back to this built-in JSON, which
            // start then parses.
            if (TextUtils.isEmpty(smConfig) && NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
                smConfig = "{ \"reportGap\": 20, \"useJank\": true, \"useAnr\": true, \"sampleGap\": 50, \"jankGap\": 500 }";
            }
            LogUtil.i("SmoothMonitor", "init: smConfigJsonStr:" + smConfig);
            // This single metric is reused by every report request made in start.
            metric = MonitorSDK.createMetric("anchor", "smooth", 0.0, com.duowan.monitor.jce.MetricConstants.s);
            monitor = new SmMonitor();
        }
        // The elapsed time covers the whole init, including the path where collection stays off.
        LogUtil.i("SmoothMonitor", "init SystemClock = " + (SystemClock.elapsedRealtime() - startTime));
    }

    public boolean isUseSm() {
        return useSm;
    }

    /**
     * sdk侧开启监控
     */
    public void start() {
        // Calling start while collection is off only logs.
        if (!useSm) {
            LogUtil.e("SmoothMonitor", "start: mUseSm is false,start failed");
            return;
        }
        // start needs all three values from init. If any is missing, useSm is cleared, so
        // isUseSm then reports false and fragment registration is skipped.
        if (TextUtils.isEmpty(smConfig) || monitor == null || metric == null) {
            LogUtil.e("SmoothMonitor", "start: please call init() before call start(),start failed");
            useSm = false;
            return;
        }
        // The config JSON is parsed here. Null callbacks from pre-API-14 devices are passed
        // through unchanged.
        SmConfig smConfigObj = SmConfig.Companion.loadFromStr(smConfig)
                .setIApp(appCallback)
                .setIActivity(activityCallback)
                .setIFragment(fragmentCallback)
                .setIReport(new SmCallback.IReport() {
                    @Override
                    public void request(long ts, @NonNull ArrayList<Dimension> vDimension) {
                        // The SDK's own dimension list is extended in place with the init
                        // dimensions; a null list is sent as it is.
                        if (vDimension != null)
                            vDimension.addAll(dimensions);
                        // Each report overwrites the shared metric's timestamp and dimension list
                        // before sending it.
                        metric.iTS = ts;
                        metric.vDimension = vDimension;
                        MonitorSDK.request(metric);
                    }
                });
        monitor.start(smConfigObj);
    }

}
