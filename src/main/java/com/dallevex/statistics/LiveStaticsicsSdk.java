/*
 * Holds the statistics settings in static fields and turns each reported event into one debug log
 * line under the tag LiveStaticsicsSdk. init must run first: report drops every event while no
 * option is set, and the lifecycle monitor needs the context init stores. The monitor keeps the
 * class name of the last resumed activity, which each log line carries with the uid from the
 * provider and the country id. getMid stands apart, keeping one random id in a private preferences
 * file reached from any context it is given.
 */
package com.dallevex.statistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.dallevex.statistics.core.StatisticsContent;
import com.dallevex.statistics.core.StatisticsOption;
import com.dallevex.statistics.core.StatisticsUidProvider;

import java.util.Map;
import java.util.UUID;

import app.config3.ClientConfig;
import app.config3.ReportParams;

/**
 * Stand-in for the maker's statistics (analytics) service SDK, whose log server is not reachable
 * here: it keeps the options, uid provider, country and the page being shown, and writes each
 * reported event to the log instead of sending it. The machine id (mid) is a random id kept in the
 * app's preferences.
 */
public class LiveStaticsicsSdk {

    private static final String TAG = "LiveStaticsicsSdk";
    private static final String PREFS = "live_statistics";
    private static final String KEY_MID = "mid";

    private static Context sContext;
    private static StatisticsOption sOption;
    private static StatisticsUidProvider sUidProvider;
    private static String sCountryId;
    private static String sCurrentPage;
    private static boolean sPrivacyAuthority;
    private static boolean sReportEnabled = true;
    private static boolean sStarted;
    private static boolean sLifecycleRegistered;

    public static synchronized void init(Context context, StatisticsOption option, StatisticsUidProvider uidProvider) {
        // The application context is kept rather than the one passed in, so the static field does
        // not hold an activity; a null context leaves sContext null, and the lifecycle monitor
        // then does nothing.
        sContext = context == null ? null : context.getApplicationContext();
        sOption = option;
        sUidProvider = uidProvider;
    }

    /**
     * The same start from a ClientConfig (app id, name, version, platform).
     */
    public static void init(Context context, ClientConfig config, StatisticsUidProvider uidProvider) {
        // The app name becomes the option's from label and the channel its source; the report url
        // is null on this path.
        StatisticsOption option = new StatisticsOption(config.getAppId(), config.getAppName(), config.getVersion(),
                config.getChannel(), config.getPlatform(), null);
        init(context, option, uidProvider);
        // Set after init because init leaves sReportEnabled alone, so a disabled config silences
        // report even though the option is stored.
        sReportEnabled = config.isEnabled();
    }

    public static void start() {
        sStarted = true;
    }

    public static boolean isStarted() {
        return sStarted;
    }

    public static void setPrivacyAuthority(boolean authorized) {
        sPrivacyAuthority = authorized;
    }

    public static void setReportEnabled(boolean enabled) {
        sReportEnabled = enabled;
    }

    public static void setCountryid(String countryId) {
        sCountryId = countryId;
    }

    /**
     * A region is stored as the country id; both setters share one field.
     */
    public static void setRegion(String region) {
        setCountryid(region);
    }

    public static String getCountryid() {
        return sCountryId;
    }

    public static String getCurrentPage() {
        return sCurrentPage;
    }

    /**
     * Follows the activities being resumed, so that events know the page they come from.
     */
    public static synchronized void registerActivityLifecycleMonitor() {
        // Registers at most once, and only when the stored context is an Application, so a call
        // before init or after init with a null context returns without registering.
        if (sLifecycleRegistered || !(sContext instanceof Application)) {
            return;
        }
        sLifecycleRegistered = true;
        ((Application) sContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) {
                // Only resume is followed, so after a pause the last resumed activity's name stays
                // until another one resumes.
                sCurrentPage = activity.getClass().getName();
            }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static void reportEvent(String eid, String desc, long dur, StatisticsContent content) {
        report(eid, desc, dur, content == null ? null : content.toMap());
    }

    public static void reportEvent(String eid, String desc, long dur, ReportParams params) {
        report(eid, desc, dur, params == null ? null : params.toExtras());
    }

    private static void report(String eid, String desc, long dur, Map<String, String> fields) {
        if (!sReportEnabled || sOption == null) {
            return;
        }
        // Without a provider the uid logged is 0.
        long uid = sUidProvider == null ? 0 : sUidProvider.getUid();
        Log.d(TAG, "event " + eid + " (" + desc + ") dur=" + dur + " uid=" + uid + " country=" + sCountryId
                + " page=" + sCurrentPage + " " + fields);
    }

    /**
     * This install's machine id, made once and kept.
     */
    public static synchronized String getMid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String mid = prefs.getString(KEY_MID, null);
        if (mid == null) {
            // A UUID with its hyphens removed, 32 hex digits; apply writes it in the background,
            // and the method being synchronized keeps two first calls in one process from making
            // two ids.
            mid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_MID, mid).apply();
        }
        return mid;
    }
}
