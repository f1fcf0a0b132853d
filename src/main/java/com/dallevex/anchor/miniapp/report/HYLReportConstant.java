/*
 * Event ids paired with their Chinese descriptions, as Name and NameDesc constants. The click and
 * first pageview ids carry a %s and a %d placeholder and must be passed through String.format with
 * a string, then an integer, before use.
 */
package com.dallevex.anchor.miniapp.report;

public interface HYLReportConstant {

//    点击小程序入口
    String ClickHyext2IconAppAnchor = "click/hyext/%s/%d/icon/appanchor";
    String ClickHyext2IconAppAnchorDesc = "点击/虎牙小程序/%s/%d/图标/appanchor";

//    页面预览/虎牙小程序
    String  PageviewHyext2PvAppAnchor  =  "pageview/hyext/%s/%d/pv/appanchor";
    String  PageviewHyext2PvAppAnchorDesc  =  "页面预览/虎牙小程序/%s/%d/展示/appanchor";

//    -- 页面预览/虎牙小程序/显示/appanchor
    String  PageviewHyext2ShowAppAnchor  =  "pageview/hyext/show/appanchor";
    String  PageviewHyext2ShowAppAnchorDesc  =  "页面预览/虎牙小程序/显示/appanchor";

    /**
     * The sys ids below have no placeholders; HYLReportUtil sends them as written, each with its
     * Desc partner.
     */
    String SystemStartUpExtTool = "sys/startup/ext/tool";
    String SystemStartUpExtToolDesc = "主播点击开播工具/小程序";
    String  SystemPageShowExtList  =  "sys/pageshow/ext_list";
    String  SystemPageShowExtListDesc  =  "直播页面预览/虎牙小程序";
    String  SysPageShowExtPanelShow  =  "sys/pageshow/ext/panelshow";
    String  SysPageShowExtPanelShowDesc  =  "小程序可见";
    String SysExtHeartBeatExtInteractive = "sys/ext_heartbeat/ext/interactive";
    String SysExtHeartBeatExtInteractiveDesc = "心跳(主播开启小程序5S后第一次上报)";


}
