/*
 * Sends voice-barrage analytics. Each static method builds a small JSON payload and posts it with
 * ReportUtil.reportEventWithCategory under an event id and description from SpeechReportConst.
 * clickSwitch() and startLive() also flag feature use through FeaturesReportApi when that API is
 * registered. startLive() and endLive() read the current config from SpeechCore, report only when
 * it exists and is enabled, and share getStatus() to build the snapshot. A JSONException is
 * printed and the event is still sent with whatever fields were added before it.
 */
package com.dallevex.live.common.speech;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.features.FeaturesReportApi;

import org.json.JSONException;
import org.json.JSONObject;

import app.report2.ReportUtil;

public class SpeechReport {

    /**
     * The uid is written under the key gid, as in the other uid-based events.
     */
    public static void click(int uid) {
        JSONObject object = new JSONObject();
        try {
            object.put("gid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportUtil.reportEventWithCategory(
                SpeechReportConst.SpeechClickSet,
                SpeechReportConst.SpeechClickSetDesc,
                null,
                object.toString()
        );
    }

    public static void clickSwitch(int uid, boolean enable) {
        JSONObject object = new JSONObject();
        try {
            object.put("gid", uid);
            object.put("action", enable ? "on" : "off");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The API is looked up twice; the feature report is skipped when none is registered, but
        // the event below is still sent.
        if (BaseApi.getApi(FeaturesReportApi.class) != null) {
            BaseApi.getApi(FeaturesReportApi.class).report(SpeechReportConst.USE_VOICE_DANMU, enable);
        }
        ReportUtil.reportEventWithCategory(
                SpeechReportConst.SpeechSwitch,
                SpeechReportConst.SpeechSwitchDesc,
                null,
                object.toString()
        );
    }

    public static void clickVoice(String voice) {
        JSONObject object = new JSONObject();
        try {
            // Known Chinese labels become fixed codes; any other value is sent unchanged.
            if ("女声1".equals(voice)) {
                voice = "female1";
            } else if ("女声2".equals(voice)) {
                voice = "female2";
            } else if ("男声1".equals(voice)) {
                voice = "male1";
            } else if ("男声2".equals(voice)) {
                voice = "male2";
            }
            object.put("voice", voice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportUtil.reportEventWithCategory(
                SpeechReportConst.SpeechSetSpeaker,
                SpeechReportConst.SpeechSetSpeakerDesc,
                null,
                object.toString()
        );
    }

    public static void clickFrequency(int frequency) {
        JSONObject object = new JSONObject();
        try {
            // The frequency goes out under the key interval, the same key getStatus() uses for the
            // configured rate.
            object.put("interval", frequency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportUtil.reportEventWithCategory(
                SpeechReportConst.SpeechAdjustRate,
                SpeechReportConst.SpeechAdjustRateDesc,
                null,
                object.toString()
        );
    }

    public static void banWord(boolean isAdd, String word, int amount) {
        JSONObject object = new JSONObject();
        try {
            // The amount is passed through exactly as the caller gives it.
            object.put("action", isAdd ? "add" : "remove");
            object.put("word", word);
            object.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportUtil.reportEventWithCategory(
                SpeechReportConst.SpeechBanWord,
                SpeechReportConst.SpeechBanWordDesc,
                null,
                object.toString()
        );
    }

    public static void startLive(int uid) {
        SpeechConfig config = SpeechCore.getInstance().getSpeechConfig();
        if (config != null) {
            // A null or disabled config sends nothing, including the feature flag.
            if (config.enable) {
                if (BaseApi.getApi(FeaturesReportApi.class) != null) {
                    BaseApi.getApi(FeaturesReportApi.class).report(SpeechReportConst.USE_VOICE_DANMU, true);
                }
                ReportUtil.reportEventWithCategory(
                        SpeechReportConst.SysStatusAudiomsgLivestart,
                        SpeechReportConst.SysStatusAudiomsgLivestartDesc,
                        null,
                        getStatus(uid, config).toString()
                );
            }
        }
    }

    public static void endLive(int uid) {
        SpeechConfig config = SpeechCore.getInstance().getSpeechConfig();
        if (config != null) {
            if (config.enable) {
                ReportUtil.reportEventWithCategory(
                        SpeechReportConst.SysStatusAudiomsgLiveend,
                        SpeechReportConst.SysStatusAudiomsgLiveendDesc,
                        null,
                        getStatus(uid, config).toString()
                );
            }
        }
    }

    /**
     * Builds the status snapshot; speaker numbers use the same keys as SpeechPlayer.setTone, and
     * any other speaker leaves voice at its initial value.
     */
    private static JSONObject getStatus(int uid, SpeechConfig config) {
        JSONObject object = new JSONObject();
        String voice = "";
        if ("0".equals(config.speaker)) {
            voice = "female1";
        } else if ("4".equals(config.speaker)) {
            voice = "female2";
        } else if ("1".equals(config.speaker)) {
            voice = "male1";
        } else if ("3".equals(config.speaker)) {
            voice = "male2";
        }

        try {
            object.put("gid", uid);
            object.put("volume", config.volume);
            object.put("interval", config.rate);
            object.put("voice", voice);
            // The amount is the shielding-word count taken from the config.
            object.put("amount", config.shieldingWordSize());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
