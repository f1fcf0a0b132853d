/*
 * Maps NReportApi calls onto the app's reporting code. The uid and the Activity pause/resume
 * callbacks go to the ReportManager singleton. Event reports are built into TrackEvent objects for
 * Tracker, or passed to EventTracker for property events.
 */
package app.bridge;

import android.app.Activity;

import com.dallevex.nimogameassist.base.api.report.NReportApi;

import java.util.HashMap;
import java.util.Map;

import analytics2.TrackEvent;
import analytics2.Tracker;
import app.analytics.EventTracker;
import app.report.ReportManager;

public class ReportBridge implements NReportApi {
  @Override
  public void initUid(long uid) {
    ReportManager.getInstance().dispatchUid(uid);
  }

  @Override
  public void onPause(Activity activity) {
    ReportManager.getInstance().dispatchPause(activity);
  }

  @Override
  public void onResume(Activity activity) {
    ReportManager.getInstance().dispatchResume(activity);
  }

  @Override
  public void reportEvent(long timestamp, String eventId, String from, String key, String
      value) {
    // Builds a one-entry map from the single key/value pair, so each call reports exactly one
    // parameter. The third TrackEvent argument is always an empty string here.
    Map<String, String> params = new HashMap<>();
    params.put(key, value);
    Tracker.getInstance().reportDeprecated(new TrackEvent(timestamp, eventId, "", from, params));
  }

  @Override
  public void reportPropertyEvent(long timestamp, String eventId, String from, String key,
                                  String value) {
    EventTracker.reportEventWithKey(timestamp, eventId, from, key, value);
  }

  @Override
  public void reportEventResult(long timestamp, String eventId, String couponPrice) {
    Map<String, String> params = new HashMap<>();
    // The coupon price is stored under the fixed key "result", and "result" is also passed in the
    // position that reportEvent fills with from.
    params.put("result", couponPrice);
    Tracker.getInstance().reportDeprecated(new TrackEvent(timestamp, eventId, "", "result", params));
  }

  @Override
  public void reportPropEvent(long timestamp, String eventId, Map<String, String> prop) {
    // Passes the caller's map straight into the event, with empty strings for both the third and
    // fourth arguments.
    Tracker.getInstance().reportDeprecated(new TrackEvent(timestamp, eventId, "", "", prop));
  }

  @Override
  public void reportNormalEvent(long timestamp, String eventId, String key) {
    // Uses the three-argument TrackEvent and reportLegacy, unlike the other methods, which use
    // reportDeprecated.
    Tracker.getInstance().reportLegacy(new TrackEvent(timestamp,eventId,key));
  }
}
