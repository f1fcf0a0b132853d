/*
 * Sends events to Firebase Analytics. The event id becomes the Firebase event name, prefixed with
 * "br_" when the streamer API reports the app as Nimo, and each map entry becomes a string
 * parameter in the logged bundle. The New methods delegate to the older ones, so both paths name
 * events the same way.
 */
package com.dallevex.nimogameassist.core.util.report.sdk;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.report.ReportEvent;

import java.util.Map;

public class FirebaseReport extends BaseReportSdk {

    @Override
    public void init(Context context, Long uid) {
        super.init(context, uid);
    }


    @Override
    public void reportEvent(ReportEvent.EventReport eventReport) {
        // Example: eventId "live_start" is logged as "br_live_start" in the Nimo app and unchanged
        // otherwise.
        String reportId = eventReport.eventId;
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            reportId = NIMO_PREFIX + eventReport.eventId;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.get());
        Bundle bundle = new Bundle();

        // A null map logs the event with an empty bundle; otherwise the entries are copied in map
        // iteration order, with both key and value as strings.
        if (eventReport.hashMap != null) {
            for (Map.Entry<String, String> stringStringEntry : eventReport.hashMap.entrySet()) {
                String key = stringStringEntry.getKey();
                String value = stringStringEntry.getValue();

                bundle.putString(stringStringEntry.getKey(), stringStringEntry.getValue());

            }
        }

        firebaseAnalytics.logEvent(reportId, bundle);

    }


    @Override
    public void reportEventNew(ReportEvent.EventReport eventReport) {
        // Unlike NimoNewReport, Firebase applies the prefix on the New path too.
        reportEvent(eventReport);
    }

    @Override
    public void reportLabelPropertyEventNew(ReportEvent.EventReport eventReport) {
        reportLabelPropertyEvent(eventReport);
    }

    /**
     * Same steps as reportEvent; the label field is not sent to Firebase.
     */
    @Override
    public void reportLabelPropertyEvent(ReportEvent.EventReport eventReport) {
        String reportId = eventReport.eventId;
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            reportId = NIMO_PREFIX + eventReport.eventId;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.get());
        Bundle bundle = new Bundle();

        if (eventReport.hashMap != null) {
            for (Map.Entry<String, String> stringStringEntry : eventReport.hashMap.entrySet()) {
                String key = stringStringEntry.getKey();
                String value = stringStringEntry.getValue();

                bundle.putString(stringStringEntry.getKey(), stringStringEntry.getValue());

            }
        }
        firebaseAnalytics.logEvent(reportId, bundle);
    }



}
