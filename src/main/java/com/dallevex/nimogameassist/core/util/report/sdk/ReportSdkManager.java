/*
 * Holds a fixed set of reporting SDKs, one NimoNewReport and one FirebaseReport keyed by name, and
 * fans each call out to them. Every operation has a broadcast form that visits each SDK, and most
 * also have a keyed form that reaches one SDK and does nothing for an unknown key. Iteration
 * follows HashMap order, which is unspecified, so no SDK is guaranteed to run first.
 */
package com.dallevex.nimogameassist.core.util.report.sdk;

import android.app.Activity;
import android.content.Context;

import com.dallevex.nimogameassist.core.util.report.ReportEvent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ReportSdkManager {

    /**
     * Keys for the keyed methods; pass one of these as sdkCode.
     */
    public static final String NIMO_REPORT = "nimo_report";
    public static final String FIREBASE_REPORT = "firebase_report";

    /**
     * volatile so double-checked locking hands other threads a fully constructed manager.
     */
    private static volatile ReportSdkManager instance;

    /**
     * Filled once in the constructor and not changed afterwards in this class.
     */
    private Map<String, IReportSdk> reportMap = new HashMap<>();

    private ReportSdkManager() {
        reportMap.put(NIMO_REPORT, new NimoNewReport());
        reportMap.put(FIREBASE_REPORT, new FirebaseReport());
    }

    public static ReportSdkManager getInstance() {
        if (instance == null) {
            synchronized (ReportSdkManager.class) {
                if (instance == null) {
                    instance = new ReportSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes each SDK with the same context and uid; calling it again re-runs NimoNewReport's
     * SDK setup.
     */
    public void init(Context context,Long uid) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.init(context, uid);
            }
        }
    }

    public void init(String sdkCode, Context context,Long uid) {
        // An unknown sdkCode is ignored silently.
        if (reportMap.containsKey(sdkCode)) {
            IReportSdk reportSdk = reportMap.get(sdkCode);
            if (reportSdk != null) {
                reportSdk.init(context, uid);
            }
        }
    }

    /**
     * Forwarded to each SDK; the two registered ones do nothing with it.
     */
    public void onResume(Activity context) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.onResume(context);
            }
        }
    }

    public void onResume(String sdkCode, Activity context) {
        if (reportMap.containsKey(sdkCode)) {
            IReportSdk reportSdk = reportMap.get(sdkCode);
            if (reportSdk != null) {
                reportSdk.onResume(context);
            }
        }
    }

    public void onPause(Activity context) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.onPause(context);
            }
        }
    }

    public void onPause(String sdkCode, Activity context) {
        if (reportMap.containsKey(sdkCode)) {
            IReportSdk reportSdk = reportMap.get(sdkCode);
            if (reportSdk != null) {
                reportSdk.onPause(context);
            }
        }
    }

    /**
     * Each SDK receives the same event object; an exception from one stops the loop before the
     * remaining SDKs run.
     */
    public void reportEventNew(ReportEvent.EventReport eventReport) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.reportEventNew(eventReport);
            }
        }
    }


    public void reportEventNew(String sdkCode, ReportEvent.EventReport eventReport) {
        if (reportMap.containsKey(sdkCode)) {
            IReportSdk reportSdk = reportMap.get(sdkCode);
            if (reportSdk != null) {
                reportSdk.reportEventNew(eventReport);
            }
        }
    }

    public void reportLabelPropertyEventNew(ReportEvent.EventReport eventReport) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.reportLabelPropertyEventNew(eventReport);
            }
        }
    }


    /**
     * On these older paths NimoNewReport adds the br_ prefix in the Nimo app, while FirebaseReport
     * behaves as on the New paths.
     */
    @Deprecated
    public void reportEvent(ReportEvent.EventReport eventReport) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.reportEvent(eventReport);
            }
        }
    }


    @Deprecated
    public void reportEvent(String sdkCode, ReportEvent.EventReport eventReport) {
        if (reportMap.containsKey(sdkCode)) {
            IReportSdk reportSdk = reportMap.get(sdkCode);
            if (reportSdk != null) {
                reportSdk.reportEvent(eventReport);
            }
        }
    }


    @Deprecated
    public void reportLabelPropertyEvent(ReportEvent.EventReport eventReport) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.reportLabelPropertyEvent(eventReport);
            }
        }
    }



    /**
     * Updates the stored uid in each SDK; NimoNewReport's uid callback then returns the new value
     * on later reports.
     */
    public void setUid(long uid) {
        Collection<IReportSdk> reportSdks = reportMap.values();
        for (IReportSdk reportSdk : reportSdks) {
            if (reportSdk != null) {
                reportSdk.setUid(uid);
            }
        }
    }


}
