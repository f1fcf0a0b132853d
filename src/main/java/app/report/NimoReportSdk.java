/*
 * Sends tracking events through LiveStaticsicsSdk. init configures and starts that SDK with a uid
 * provider that reads this object's uid field, so a later setUploadInterval reaches subsequent
 * reports. Each event method sends an event without params through sendEvent with only the common
 * fields. An event with params goes through reportWithProperties, which packs them into one JSON
 * "prop" field. trackOld and trackLegacy also request the "br_" name prefix; track and report do
 * not.
 */
package app.report;

import dimens.AppInfo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.report.sdk.IReportSdk;
import com.dallevex.nimogameassist.report.R;
import com.dallevex.statistics.core.StatisticsUidProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import analytics2.TrackEvent;
import app.config3.ClientConfig;
import app.config3.ReportParams;
import com.dallevex.statistics.LiveStaticsicsSdk;

/**
 * @Description: 基础的NimoTV的数据上报
 */
public class NimoReportSdk implements IReportSdk {

    private long uid;
    private String uve;
    private Context context;

    private void addCommonParams(ReportParams params) {
        params.putLong("ayyuid", uid);
        params.putString("yyuid", "" + uid);
        // Falls back to the app version name when uve is unset.
        params.putString("uve", uve == null ? AppInfo.getVersionName(App.get()) : uve);
        // The region lookup is wrapped so a failure only drops countryid instead of aborting the
        // report.
        try {
            params.putString("countryid", NIMOBaseApi.getNimoStreamerApi().getRegion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If the caller passes no params but the event has a params map, a fresh ReportParams is
     * filled like a caller's one, without copying the event's map; with neither, only the common
     * fields are sent.
     */
    private void sendEvent(TrackEvent event, Integer dur, ReportParams params, boolean isBr) {
        if (params == null && event.params != null) {
            params = new ReportParams();
        }

        if (params != null) {
            addCommonParams(params);
            params.putString("eid", event.eventName);
            if (!TextUtils.isEmpty(event.value)) {
                params.putString("eid_desc", event.value);
            }
            if (dur != null) {
                params.putInt("dur", dur);
            }
        } else {
            params = new ReportParams();
            addCommonParams(params);
        }

        String eid = event.eventName;
        // Only the br variants prefix the name, and only in the Nimo app; the "eid" field inside
        // params keeps the unprefixed name.
        if (isBr) {
            if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
                eid = "br_" + event.eventName;
            }
        }

        LiveStaticsicsSdk.reportEvent(eid, event.value, 0L, params);
    }

    public static void setRegion(String region) {
        LiveStaticsicsSdk.setRegion(region);
    }

    @Override
    public void track(TrackEvent event) {
        Map<String, String> properties = event.params;
        if (properties == null) {
            sendEvent(event, 0, null, false);
        } else {
            reportWithProperties(event, properties, false);
        }
    }

    @Override
    public void report(TrackEvent event) {
        Map<String, String> properties = event.params;
        if (properties == null) {
            sendEvent(event, 0, null, false);
        } else {
            reportWithProperties(event, properties, false);
        }
    }

    @Override
    public void trackOld(TrackEvent event) {
        LogUtils.d("tester NimoNewReport reportEvent eventReport");
        Map<String, String> properties = event.params;
        if (properties == null) {
            sendEvent(event, 0, null, true);
        } else {
            reportWithProperties(event, properties, true);
        }
    }

    @Override
    public void trackLegacy(TrackEvent event) {
        Map<String, String> properties = event.params;
        if (properties == null) {
            sendEvent(event, 0, null, true);
        } else {
            reportWithProperties(event, properties, true);
        }
    }

    @Override
    public void init(Context context, Long uid) {
        this.context = context;
        this.uid = uid;

        // QA channel builds use the test app id.
        String appId = NIMOBaseApi.getNimoStreamerApi().isQaChannel() ? "YOUR_TEST_APP_ID" : "YOUR_APP_ID";

        ClientConfig config = new ClientConfig(appId,
                App.get().getResources().getString(R.string.br_channelname),
                AppInfo.getVersionName(App.get()), "outlive", "mobile/android",
                "https://log.example/m.gif");
        config.setEnabled(true);
        LiveStaticsicsSdk.setReportEnabled(true);
        // The provider calls back into getUid2, so whenever the SDK asks, it gets the current uid
        // field rather than the value passed to init.
        LiveStaticsicsSdk.init(App.get(), config, new StatisticsUidProvider() {
            @Override
            public long getUid() {
                return getUid2();
            }
        });
        // Region is set before start, from the same streamer API used for countryid.
        setRegion(NIMOBaseApi.getNimoStreamerApi().getRegion());
        LiveStaticsicsSdk.start();
    }

    public long getUid2() {
        return uid;
    }

    /**
     * Every key gets a trailing underscore, and empty or null keys and values become empty
     * strings; for example {level: "3", "": null} becomes {"level_":"3","_":""}. Keys that end up
     * equal keep the last value put. An exception while copying keeps the entries copied so far.
     */
    public void reportWithProperties(TrackEvent event, Map<String, String> map, boolean isBr) {
        ReportParams params = new ReportParams();
        HashMap<String, String> propMap = new HashMap<>();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String value = entry.getValue();
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    key = "";
                }
                propMap.put(key + "_", value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject props = new JSONObject(propMap);
        LogUtils.d("tester reportLabelAndProperty jsonObject : " + props.toString());
        params.putString("prop", props.toString());
        sendEvent(event, null, params, isBr);
    }

    @Override
    public void setUploadInterval(long uid) {
        this.uid = uid;
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }
}
