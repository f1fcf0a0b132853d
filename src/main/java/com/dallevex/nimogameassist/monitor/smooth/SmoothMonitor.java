/*
 * Runs a singleton smoothness monitor and feeds its samples into the monitoring SDK. init() reads
 * remote switches from SreManager. When the "useSm" switch parses as true, it installs activity
 * tracking, builds the app, activity and fragment callbacks, collects fixed report dimensions, and
 * creates the metric and SmMonitor. start() must follow init(): it loads an SmConfig from the
 * stored JSON and attaches a report callback that appends those dimensions to each sample and
 * sends the metric. stop() halts the monitor. fragmentLifecycle() attaches fragment lifecycle
 * callbacks to an activity only while the switch is on.
 */
package com.dallevex.nimogameassist.monitor.smooth;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.duowan.monitor.MonitorSDK;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.EUnit;
import com.duowan.monitor.jce.Metric;
import com.dallevex.live.sm.SmCallback;
import com.dallevex.live.sm.SmConfig;
import com.dallevex.live.sm.SmMonitor;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLaunchApi;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.fragmentlifecycle.FragmentLifecycle;
import com.dallevex.nimogameassist.fragmentlifecycle.FragmentLifecycleSupport;
import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.monitor.activity.ActivityLifecycle;
import com.dallevex.nimogameassist.monitor.fragment.LiveFragmentRecord;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

public class SmoothMonitor {
    /**
     * Used as the metric name passed to MonitorSDK.createMetric in init().
     */
    private final static String NAME = "smooth";

    public static final String SRE_KEY_USESM = "useSm";
    public static final String SRE_KEY_SMCONFIG = "smConfig";
    private static final String TAG = "SmoothMonitor";
    /**
     * While true, a QA channel can force the switch on and supply a default config JSON when the
     * remote config is empty.
     */
    private static final boolean TEST_QA_CHANEL = true;
    /**
     * False until init() parses the switch as true; start() clears it again when init() left no
     * config, metric or monitor behind.
     */
    private boolean mUseSm = false;

    public boolean isUseSm() {
        return mUseSm;
    }

    private Metric mMetric;
    private SmMonitor smMonitor;

    private SmCallback.IApp iApp = null;
    private SmCallback.IActivity iActivity = null;
    private SmCallback.IFragment iFragment = null;

    /**
     * Built once in init() and appended to every sample inside the report callback created by
     * start().
     */
    private List<Dimension> dimensions = null;
    private String smConfigJsonStr = null;

    private ActivityLifecycle mActivityLifecycle;

    private SmoothMonitor() {
    }

    /**
     * Class initialization of this holder builds the instance on the first getInstance() call,
     * exactly once.
     */
    private static class SmoothMonitorHolder {
        private static final SmoothMonitor holder = new SmoothMonitor();
    }

    public static SmoothMonitor getInstance() {
        return SmoothMonitorHolder.holder;
    }

    public void init(Application application) {
        // Returning here leaves mUseSm false and every other field null, so a later start() logs
        // and returns without monitoring.
        boolean isNimoApp = NIMOBaseApi.getNimoStreamerApi().isNimoApp();
        LogUtil.i(TAG, "init: isNimoApp:" + isNimoApp);
        if (isNimoApp) {
            LogUtil.e(TAG, "init: isNimoApp is true,init failed");
            return;
        }

        long currentTS = SystemClock.elapsedRealtime();
        // Boolean.parseBoolean below turns null, empty, or anything other than a case-insensitive
        // "true" into false.
        String userSmStr = SreManager.getInstance().getString(SRE_KEY_USESM);
        // smConfigJsonStr is only assigned further down, so on a first init() this test reduces to
        // the QA-channel check. A QA build then turns monitoring on whatever the stored switch
        // says.
        if (TextUtils.isEmpty(smConfigJsonStr) && TEST_QA_CHANEL) {
            boolean checkQaChannel = NIMOBaseApi.getNimoStreamerApi().isQaChannel();
            if (checkQaChannel) {
                LogUtil.i(TAG, "init: isAutoTest:" + checkQaChannel);
                userSmStr = "true";
            }
        }
        LogUtil.i(TAG, "init: userSmStr:" + userSmStr);
        mUseSm = Boolean.parseBoolean(userSmStr);
        if (mUseSm) {
            // Below API 14 none of the three callbacks is created, and SmConfig later receives
            // them as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                addActivityLifecycleCallbacks(application);
                iApp = new SmCallback.IApp() {
                    @Override
                    public boolean isAppBg() {
                        // Any count of zero or less is reported as background; the log line also
                        // records the top activity and top fragment for that decision.
                        boolean ret = mActivityLifecycle.getActivityCount() <= 0;
                        LogUtil.i(TAG, "isAppBg:" + ret
                                + " actCount:" + mActivityLifecycle.getActivityCount()
                                + " topAct:" + mActivityLifecycle.getTopActivityName()
                                + " flg:" + LiveFragmentRecord.sTopFragment);
                        return ret;
                    }
                };
                iActivity = new SmCallback.IActivity() {
                    @Override
                    public String getTopActivity() {
                        return mActivityLifecycle.getTopActivityName();
                    }
                };
                iFragment = new SmCallback.IFragment() {
                    @Override
                    public String getTopFragment() {
                        return LiveFragmentRecord.sTopFragment;
                    }
                };
            }


            // These values are captured once at init. A login or network change afterwards does
            // not update the dimensions already in the list.
            String uid = String.valueOf(NLoginApi.getUdbId());
            String version = SystemUtil.getPackageInfo(App.get()).versionName;

            LogUtil.i(TAG, "init: version:" + version);
            // Example: "3.4.1-beta" splits into ["3.4.1", "beta"] and becomes "3.4.1". "-3.4.1"
            // splits into ["", "3.4.1"], so the empty first part keeps the full string.
            if (version.contains("-")) {
                String[] versionSplit = version.split("-");
                if (versionSplit.length >= 1 && !TextUtils.isEmpty(versionSplit[0])) {
                    version = versionSplit[0];
                    LogUtil.i(TAG, "init: split version:" + version);
                }
            }

            String intranetIP = CommonUtil.getWIFILocalIpAdress();
            String appid = NLoginApi.getUDBLoginInfo().mAppId;
            String plf = NIMOBaseApi.getNimoStreamerApi().isNimoApp() ? "adr" : "adr_broadcast";
            String versionName = SystemUtil.getPackageInfo(App.get()).versionName;

            dimensions = new ArrayList<>();
            dimensions.add(new Dimension("_uid", uid));
            dimensions.add(new Dimension("_ip", intranetIP));
            dimensions.add(new Dimension("_sguid", com.dallevex.nimogameassist.utils.SystemUtil.getSGUID()));
            dimensions.add(new Dimension("version", version));

            dimensions.add(new Dimension("_appid", appid));
            dimensions.add(new Dimension("plf", plf));
            // The same platform value is reported under both the "plf" and "platform" keys.
            dimensions.add(new Dimension("platform", plf));

            smConfigJsonStr = SreManager.getInstance().getString(SRE_KEY_SMCONFIG);
            // When the remote config is empty on a QA channel, a built-in JSON with report, sample
            // and jank gaps and jank and ANR flags is used instead.
            if (TextUtils.isEmpty(smConfigJsonStr) && TEST_QA_CHANEL) {
                boolean checkQaChannel = NIMOBaseApi.getNimoStreamerApi().isQaChannel();
                if (checkQaChannel) {
                    smConfigJsonStr = "{ \"reportGap\": 20, \"useJank\": true, \"useAnr\": true, \"sampleGap\": 50, \"jankGap\": 500 }";
                }
            }
            LogUtil.i(TAG, "init: smConfigJsonStr:" + smConfigJsonStr);
            // One Metric is created and reused; each report overwrites its timestamp and dimension
            // list before sending.
            mMetric = MonitorSDK.createMetric("anchor", NAME, 0, EUnit.EUnit_Count);
            smMonitor = new SmMonitor();
        }

        LogUtil.i(TAG, "init SystemClock = " + (SystemClock.elapsedRealtime() - currentTS));
    }

    private void addActivityLifecycleCallbacks(Application application) {
        mActivityLifecycle = new ActivityLifecycle();
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
    }

    public void start() {
        if (!mUseSm) {
            LogUtil.e(TAG, "start: mUseSm is false,start failed");
            return;
        }

        // Reaching this point with a missing piece clears mUseSm, so fragmentLifecycle() also
        // stops registering callbacks until init() runs again.
        if (TextUtils.isEmpty(smConfigJsonStr) || smMonitor == null || mMetric == null) {
            LogUtil.e(TAG, "start: please call init() before call start(),start failed");
            mUseSm = false;
            return;
        }
        SmConfig smConfig = SmConfig.Companion.loadFromStr(smConfigJsonStr)
                .setIApp(iApp)
                .setIActivity(iActivity)
                .setIFragment(iFragment)
                .setIReport(new SmCallback.IReport() {
                    @Override
                    public void request(long time, ArrayList<Dimension> dimension) {
                        // The fixed dimensions are appended after the sample's own entries, in
                        // place, in the list the monitor passed in.
                        if (dimension != null) {
                            dimension.addAll(dimensions);
                        }
                        mMetric.iTS = time;
                        mMetric.vDimension = dimension;
                        MonitorSDK.request(mMetric);
                    }
                });
        smMonitor.start(smConfig);
    }

    /**
     * Only acts when init() created the monitor; mUseSm and the config are left as they are, so
     * start() can be called again.
     */
    public void stop() {
        if (smMonitor != null) {
            smMonitor.stop();
        }
    }

    /**
     * Returns an empty string whenever the NS lookup or getGuid() throws.
     */
    public static String getSGUID() {
        try {
            NSLaunchApi nsLaunch = NS.get(NSLaunchApi.class);
            return nsLaunch.getGuid();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null activity, or monitoring being off, returns before any callback is registered.
     */
    public void fragmentLifecycle(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (!mUseSm) {
            LogUtil.e(TAG, "fragmentLifecycle " +
                    "isUseSm:" + SmoothMonitor.getInstance().isUseSm()
                    + " " + activity.getClass().getSimpleName());
            return;
        }
        LogUtil.i(TAG, "fragmentLifecycle " +
                "isUseSm:" + isUseSm()
                + " " + activity.getClass().getSimpleName());
        try {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The true argument registers recursively, so nested child fragments report too. Each
            // call adds a fresh listener instance.
            supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentLifecycleSupport(), true);
            // android.app.FragmentManager.registerFragmentLifecycleCallbacks only exists from API
            // 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                android.app.FragmentManager fragmentManager = activity.getFragmentManager();
                fragmentManager.registerFragmentLifecycleCallbacks(new FragmentLifecycle(), true);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }
}
