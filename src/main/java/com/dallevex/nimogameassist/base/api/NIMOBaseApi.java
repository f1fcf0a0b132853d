/*
 * Holds the process-wide event, streamer and report APIs in static fields so that any code can
 * reach them through the static getters. init must run first. Before it runs, each getter reports
 * the missing API through BaseApi.crashIfDebug and then returns null anyway.
 */
package com.dallevex.nimogameassist.base.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.base.api.report.NReportApi;

@Keep
public class NIMOBaseApi {

    private static EventApi sEventApi;

    private static NimoStreamerApi sNimoStreamerApi;

    private static NReportApi sNReportApi;

    /**
     * Does not throw by itself, so the caller still receives null when init has not run.
     */
    public static EventApi getEventApi() {
        if (null == sEventApi) {
            BaseApi.crashIfDebug("%s fail(NullPointerException)!", "EventApi");
        }
        return sEventApi;
    }

    public static NReportApi getNReportApi() {
        if (null == sNReportApi) {
            BaseApi.crashIfDebug("%s fail(NullPointerException)!", "NReportApi");
        }
        return sNReportApi;
    }

    public static NimoStreamerApi getNimoStreamerApi() {
        if (null == sNimoStreamerApi) {
            BaseApi.crashIfDebug("%s fail(NullPointerException)!", "NimoStreamerApi");
        }
        return sNimoStreamerApi;
    }

    /**
     * The streamer proxy is not stored here. It is handed to the streamer API, so init also wires
     * that API before any caller can fetch it.
     */
    public static void init(@NonNull EventApi eventApi,
                            @NonNull NimoStreamerApi nimoStreamerApi,
                            @NonNull NReportApi subReportApi,
                            @NonNull IStreamerProxy streamerProxy) {

        sEventApi = eventApi;
        sNimoStreamerApi = nimoStreamerApi;
        sNReportApi = subReportApi;
        nimoStreamerApi.setStreamProxy(streamerProxy);
    }
}
