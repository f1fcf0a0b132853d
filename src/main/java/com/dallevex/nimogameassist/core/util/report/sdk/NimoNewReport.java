/*
 * Reports events through LiveStaticsicsSdk. init configures and starts that SDK and registers a
 * uid callback that reads this object's uid field at report time, so setUid affects later reports.
 * Each report method picks a path by whether the event map is null. The property path encodes the
 * map into a JSON string under "prop" and then reuses the plain path, which adds the common uid,
 * version and country fields and sends the event. The older methods add the "br_" prefix in the
 * Nimo app; the New ones never do.
 */
package com.dallevex.nimogameassist.core.util.report.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dallevex.mtp.utils.DeviceUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.report.ReportEvent;
import com.dallevex.nimogameassist.report.R;
import com.dallevex.statistics.LiveStaticsicsSdk;
import com.dallevex.statistics.core.StatisticsContent;
import com.dallevex.statistics.core.StatisticsOption;
import com.dallevex.statistics.core.StatisticsUidProvider;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @class: 通过 LiveStaticsicsSdk 上报数据
 */
public class NimoNewReport implements IReportSdk {
    private Context context;
    private long uid;

    //自定义的标签
    private String uve;
    private String version;
    private String rso;

    @Override
    public void init(Context context, final Long uid) {
        this.context = context;
        this.uid = uid;

        String APPID = "YOUR_APP_ID";
        // A QA channel build reports to the test app id instead.
        if (NIMOBaseApi.getNimoStreamerApi().isQaChannel()) {
            APPID = "YOUR_TEST_APP_ID";
        }
        StatisticsOption option = new StatisticsOption(APPID, "" + App.get().getResources().getString(R.string.br_channelname), DeviceUtils.getVersionName(App.get()), "outlive", "mobile/android", "https://ylog.example/m.gif");
        option.setEncrypted(true);//是否加密

        LiveStaticsicsSdk.setPrivacyAuthority(true);//设置虎牙隐私协议授权

        LiveStaticsicsSdk.init(App.get(), option, new StatisticsUidProvider() {
            @Override
            public long getUid() {
                // Reads the field on each call rather than capturing it, so later setUid values
                // reach the SDK.
                return NimoNewReport.this.getUid();
            }
        });
        // Country is set once here from the current region; fillCommon also puts countryid into
        // each event.
        setCountryId(NIMOBaseApi.getNimoStreamerApi().getRegion());
        LiveStaticsicsSdk.registerActivityLifecycleMonitor();//监听生命周期

    }


    public long getUid() {
        return uid;
    }


    @Override
    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public void onResume(Activity context) {

    }

    @Override
    public void onPause(Activity context) {

    }

    @Override
    public void reportEventNew(ReportEvent.EventReport eventReport) {

        // Through ReportManager the map is always present, so this branch is reached only when
        // ReportSdkManager is called directly.
        if (eventReport.hashMap == null) {
            reportAllEvent(eventReport, 0, null, false);
        } else {
            reportLabelAndProperty(eventReport, eventReport.hashMap, false);
        }
    }

    @Override
    public void reportEvent(ReportEvent.EventReport eventReport) {
        LogUtils.d("huehn NimoNewReport reportEvent eventReport");
        if (eventReport.hashMap == null) {
            reportAllEvent(eventReport, 0, null, true);
        } else {
            reportLabelAndProperty(eventReport, eventReport.hashMap, true);
        }
    }

    @Override
    public void reportLabelPropertyEventNew(ReportEvent.EventReport eventReport) {
        if (eventReport.hashMap == null) {
            reportAllEvent(eventReport, 0, null, false);
        } else {
            reportLabelAndProperty(eventReport, eventReport.hashMap, false);
        }
    }

    @Override
    public void reportLabelPropertyEvent(final ReportEvent.EventReport eventReport) {
        if (eventReport.hashMap == null) {
            reportAllEvent(eventReport, 0, null, true);
        } else {
            reportLabelAndProperty(eventReport, eventReport.hashMap, true);
        }
    }


    /**
     * 用以上报基础事件，不带有lable
     */
    private void reportAllEvent(ReportEvent.EventReport eventReport, Integer dur, StatisticsContent sc, boolean needPrefix) {

        if (sc == null && eventReport.hashMap != null) {
            sc = new StatisticsContent();
        }
        // With a content object, eid, optional eid_desc and dur are added on top of the common
        // fields; dur is 0 on the plain path and null, so omitted, on the property path.
        if (sc != null) {
            fillCommon(sc);
            sc.put("eid", eventReport.eventId);//事件id
            if (!TextUtils.isEmpty(eventReport.des)) {
                sc.put("eid_desc", eventReport.des);
            }
            if (dur != null) {
                sc.put("dur", (int) dur);//停留时间
            }
        } else {
            // Reached with no content and no map: only the common fields go in, and the event id
            // travels solely as reportEvent's first argument.
            sc = new StatisticsContent();
            fillCommon(sc);
        }

        String eid = eventReport.eventId;
        // Example: eventId "x" with needPrefix true in the Nimo app is sent as "br_x".
        if (needPrefix) {
            if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
                eid = BaseReportSdk.NIMO_PREFIX + eventReport.eventId;
            }
        }
        LiveStaticsicsSdk.reportEvent(eid, eventReport.des, 0L, sc);
    }


    /**
     * 上报其他事件，带有label,message
     */
    public void reportLabelAndProperty(ReportEvent.EventReport eventReport, final Map<String, String> hashMap, boolean needPrefix) {

        // Each entry becomes key+"_" mapped to its UTF-8 URL-encoded value, with null or empty
        // keys and values treated as ""; e.g. {direction: "a b"} yields {"direction_":"a+b"}.
        StatisticsContent content = new StatisticsContent();
        Map<String, String> mapPrame = new HashMap<>();
        try {
            for (Map.Entry<String, String> stringStringEntry : hashMap.entrySet()) {
                String value = stringStringEntry.getValue();
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                String encode = URLEncoder.encode(value, "utf-8");

                String key = stringStringEntry.getKey();
                if (TextUtils.isEmpty(key)) {
                    key = "";
                }
                mapPrame.put(key + "_", encode);
            }
        } catch (Exception e) {
            // An encoding failure stops the loop; entries already added are still sent.
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject(mapPrame);

        if (jsonObject != null) {
            LogUtils.d("huehn reportLabelAndProperty jsonObject : " + jsonObject.toString());
            // The whole map travels as one JSON string in the prop field.
            content.put("prop", jsonObject.toString());
        }

        reportAllEvent(eventReport, null, content, needPrefix);

    }

    public static void setCountryId(String countryId) {
        LiveStaticsicsSdk.setCountryid(countryId);
    }


    /**
     * 填充公共数据
     */
    private void fillCommon(StatisticsContent sc) {
        // uid is written twice, as a number under ayyuid and as text under yyuid.
        sc.put("ayyuid", uid);
        sc.put("yyuid", ((uid) + ""));//登录账号
        sc.put("uve", uve == null ? DeviceUtils.getVersionName(App.get()) : uve);
        try {
            // A failing region lookup is logged and skipped so the event still goes out.
            sc.put("countryid", NIMOBaseApi.getNimoStreamerApi().getRegion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
