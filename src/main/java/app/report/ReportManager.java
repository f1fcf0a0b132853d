/*
 * Process-wide registry that fans each lifecycle call, uid change and event out to two report
 * SDKs, one for the Nimo statistics service and one for Firebase. Each dispatch method walks the
 * map values in HashMap order, which is not fixed, and skips null entries. The set of SDKs is
 * fixed at construction. dispatchInit is where each SDK gets its context and uid and where
 * NimoReportSdk configures and starts its statistics SDK.
 */
package app.report;

import android.app.Activity;
import android.content.Context;

import com.dallevex.nimogameassist.core.util.report.sdk.IReportSdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import analytics2.TrackEvent;

public class ReportManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built manager.
     */
    private static volatile ReportManager instance;

    /**
     * Keys are only labels; no code here looks an SDK up by key.
     */
    private Map<String, IReportSdk> sdks = new HashMap<>();

    private ReportManager() {
        sdks.put("nimo_report", new NimoReportSdk());
        sdks.put("firebase_report", new FirebaseReportSdk());
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null uid throws NullPointerException when an SDK unboxes it into its long field.
     */
    public void dispatchInit(Context context, Long uid) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.init(context, uid);
            }
        }
    }

    public void dispatchPause(Activity activity) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.onPause(activity);
            }
        }
    }

    public void dispatchResume(Activity activity) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.onResume(activity);
            }
        }
    }

    /**
     * Calls trackOld on each SDK, which in both SDKs prefixes the name with "br_" in the Nimo app.
     */
    @Deprecated
    public void dispatchDeprecatedEvent(TrackEvent trackEvent) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.trackOld(trackEvent);
            }
        }
    }

    /**
     * The Nimo SDK sends the name unprefixed here, while Firebase still adds "br_" in the Nimo
     * app.
     */
    public void dispatchEvent(TrackEvent trackEvent) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.track(trackEvent);
            }
        }
    }

    @Deprecated
    public void dispatchLegacyEvent(TrackEvent trackEvent) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.trackLegacy(trackEvent);
            }
        }
    }

    public void dispatchReportEvent(TrackEvent trackEvent) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.report(trackEvent);
            }
        }
    }

    /**
     * Despite the method it calls, this pushes a new uid to every SDK.
     */
    public void dispatchUid(long uid) {
        Iterator<IReportSdk> iterator = sdks.values().iterator();
        while (iterator.hasNext()) {
            IReportSdk sdk = iterator.next();
            if (sdk != null) {
                sdk.setUploadInterval(uid);
            }
        }
    }


}
