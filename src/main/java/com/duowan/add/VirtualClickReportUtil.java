/*
 * Sends virtual-avatar analytics events. Each public reporting method builds a JSON payload
 * through getJsonObject, holding game id, uid and live state, adds any event-specific fields, and
 * passes it with an event id and label to VirtualReport.event. reportBeginLive checks which avatar
 * type is currently live and routes the matching avatar name through reportTalmeVia. Inside each
 * try block, failures while building or sending are caught and only their message is logged.
 */
package com.duowan.add;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.zentelix.TalmeViaConfigContext;
import com.duowan.live.zentelix.VirtualReport;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 虚拟形象相关点击上报
 */
public class VirtualClickReportUtil {

    private static final String TAG = "VirtualClickReportUtil";

    /**
     * 美化面板虚拟tab点击上报，区分游戏/秀场类型
     */
    public static void reportClickVirtualOnBeauty(boolean isLive) {
        // The event id depends on game versus show type. isLive is only logged and never enters
        // the payload.
        boolean isGameType = TalmeViaConfigContext.getInstance().isGameType();
        L.info(TAG, "reportClickVirtualOnBeauty isGameType=" + isGameType + "-isLive=" + isLive);
        try {
            JSONObject param = getJsonObject();
            VirtualReport.event(isGameType ? "usr/click/virtual_avatar/beautifytab_game"
                            : "usr/click/virtual_avatar/beautifytab_show",
                    "美化-虚拟tab", "", param.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 虚拟形象列表弹窗打开
     */
    public static void reportVirtualDialogShow(boolean isLive) {
        L.info(TAG, "reportVirtualDialogShow-isLive=" + isLive);
        try {
            JSONObject param = getJsonObject();
            // Sends the same shared payload as the beauty-tab click, under a single event id
            // regardless of game type.
            VirtualReport.event("sys/pageshow/avatar_list",
                    "虚拟形象列表展示", "", param.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportTalmeVia(String name2D, String name3D) {
        L.info(TAG, "reportTalmeVia-name2D=" + name2D
                + "-name3D=" + name3D);
        try {
            JSONObject param = getJsonObject();
            // Only one name is added. A non-empty 2D name wins, and the 3D name is used only when
            // the 2D one is null or empty. With both empty, the event is still sent with just the
            // shared fields.
            if (!TextUtils.isEmpty(name2D)) {
                param.put("2Dname", name2D);
            } else if (!TextUtils.isEmpty(name3D)) {
                param.put("3Dname", name3D);
            }

            VirtualReport.event("usr/click/livestart/avatar_mobileshow",
                    "使用虚拟形象开播", "", param.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 开播时上报正在使用的2D/3D虚拟形象
     */
    public static void reportBeginLive() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        // Both names are looked up from the last selected avatar before knowing which type is
        // live. The unused name only appears in the log below.
        String actor2DEngName = VirtualStatisticsManager.getActor2DEngName(VirtualConfig.getLastSelectedSellaTia());
        String actor3DEngName = VirtualStatisticsManager.getActor3DEngName(VirtualConfig.getLastSelectedSellaTia());

        // 2D takes precedence when both flags are true. When neither is live, no event is sent,
        // but the log line below still runs.
        if (is2DLiving) {
            reportTalmeVia(actor2DEngName, null);
        } else if (is3DLiving) {
            reportTalmeVia(null, actor3DEngName);
        }
        L.info(TAG, "reportBeginLive is2DLiving=" + is2DLiving
                + "-is3DLiving=" + is3DLiving
                + "-actor2DEngName=" + actor2DEngName
                + "-actor3DEngName=" + actor3DEngName);
    }

    /**
     * Builds the fields shared by every event, with live_state as the string "1" while living and
     * "0" otherwise. A JSONException propagates to the caller's catch block.
     */
    private static JSONObject getJsonObject() throws JSONException {
        JSONObject param = new JSONObject();
        param.put("gid", TalmeViaConfigContext.getInstance().getLastGameId());
        param.put("uid", TalmeViaUserContext.getUid());
        param.put("live_state", TalmeViaConfigContext.getInstance().isLiving() ? "1" : "0");
        return param;
    }
}
