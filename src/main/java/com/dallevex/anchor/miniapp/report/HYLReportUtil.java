/*
 * Builds report events for a mini-app and hands them to the report delegate held by
 * HYLMiniAppProxy. Each public method assembles the shared property map, adds a session id where
 * it takes one, and sends it with a fixed event id and description. Every call reads live-room and
 * host data through the proxy, so those delegates must be installed first or the call throws.
 */
package com.dallevex.anchor.miniapp.report;

import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

import java.util.HashMap;

public class HYLReportUtil {

    /**
     * Builds a fresh map per call, so callers can add keys without touching other reports;
     * miniAppInfo and its oExtMain must be non-null. Numbers become strings by concatenation, e.g.
     * anchor id 123 gives "123"; eventId is stored under ext_type, and an ext version type of 1 is
     * reported as test, any other value as formal.
     */
    private static HashMap<String, String> getCommonProp(MiniAppInfo miniAppInfo, String eventId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("auid", HYLMiniAppProxy.getLiveInfo().getAnchorId() + "");
        map.put("type", HYLMiniAppProxy.getHost().getHostId());
        map.put("ext_id", miniAppInfo.getExtUuid());
        map.put("ext_type", eventId);
        map.put("game_id", HYLMiniAppProxy.getLiveInfo().getGameId() + "");
        map.put("live_status", "active");
        map.put("ext_version", miniAppInfo.oExtMain.extVersion);
        map.put("ext_version_id", miniAppInfo.oExtMain.extVersionId + "");
        map.put("version_type", miniAppInfo.getExtVersionType() == 1 ? "test" : "formal");
        return map;
    }

    /**
     * Adds sessionid to the common map before sending; a null sessionId is stored as null, since
     * HashMap permits null values.
     */
    public static void heartBeatReport(MiniAppInfo miniAppInfo, String eventId, String sessionId) {
        HashMap<String, String> commonProp = getCommonProp(miniAppInfo, eventId);
        commonProp.put("sessionid", sessionId);
        HYLMiniAppProxy.getReport()
                .report(
                        HYLReportConstant.SysExtHeartBeatExtInteractive,
                        HYLReportConstant.SysExtHeartBeatExtInteractiveDesc,
                        commonProp,
                        miniAppInfo
                );
    }


    public static void pageShowReport(MiniAppInfo miniAppInfo, String eventId, String sessionId) {
        HashMap<String, String> commonProp = getCommonProp(miniAppInfo, eventId);
        commonProp.put("sessionid", sessionId);
        HYLMiniAppProxy.getReport()
                .report(
                        HYLReportConstant.SysPageShowExtPanelShow,
                        HYLReportConstant.SysPageShowExtPanelShowDesc,
                        commonProp,
                        miniAppInfo
                );
    }

    /**
     * Unlike the other reports, this sends the common properties with no sessionid key.
     */
    public static void reportExtList(MiniAppInfo miniAppInfo, String eventId) {
        HYLMiniAppProxy.getReport()
                .report(
                        HYLReportConstant.SystemPageShowExtList,
                        HYLReportConstant.SystemPageShowExtListDesc,
                        getCommonProp(miniAppInfo, eventId),
                        miniAppInfo
                );
    }


    public static void reportExtTool(MiniAppInfo miniAppInfo, String eventId, String sessionId) {
        HashMap<String, String> commonProp = getCommonProp(miniAppInfo, eventId);
        commonProp.put("sessionid", sessionId);
        HYLMiniAppProxy.getReport()
                .report(
                        HYLReportConstant.SystemStartUpExtTool,
                        HYLReportConstant.SystemStartUpExtToolDesc,
                        commonProp,
                        miniAppInfo
                );
    }
}
