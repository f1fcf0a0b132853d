/*
 * Sends tracking events to Firebase Analytics. track and report delegate to trackOld and
 * trackLegacy, which do the same work. Both prefix the event name with "br_" when the streamer API
 * reports the Nimo app, copy each string parameter into a Bundle, and log the event.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;

import java.util.Map;

import analytics2.TrackEvent;

public class FirebaseReportSdk extends AbstractReportSdk {

    @Override
    public void track(TrackEvent event) {
        trackOld(event);
    }

    @Override
    public void report(TrackEvent event) {
        trackLegacy(event);
    }

    @Override
    public void trackOld(TrackEvent event) {
        String eventName = event.eventName;
        // Here the prefix applies to every entry point, unlike NimoReportSdk, where track and
        // report send the name unchanged.
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            eventName = "br_" + event.eventName;
        }

        Bundle bundle = new Bundle();
        Map<String, String> properties = event.params;
        if (properties != null) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        // A null params map still logs the event, with an empty Bundle.
        FirebaseAnalytics.getInstance(App.get()).logEvent(eventName, bundle);
    }

    @Override
    public void trackLegacy(TrackEvent event) {
        String eventName = event.eventName;
        if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
            eventName = "br_" + event.eventName;
        }
        Bundle bundle = new Bundle();
        Map<String, String> properties = event.params;
        if (properties != null) {
            for (Map.Entry<String, String> entry : properties.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        FirebaseAnalytics.getInstance(App.get()).logEvent(eventName, bundle);
    }

    @Override
    public void init(Context context, Long uid) {
        // Only records the context and uid in the base class; the Firebase instance is fetched per
        // event from App.get().
        super.init(context, uid);
    }
}
