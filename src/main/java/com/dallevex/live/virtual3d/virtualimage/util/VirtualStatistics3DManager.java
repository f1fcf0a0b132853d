/*
 * Collects timestamps and identifiers of one cloud virtual-avatar session in static fields and
 * turns them into two monitoring metrics sent through ForegroundTracker: a connection status
 * metric and a one-time load-time metric. The setters are called as the session advances, starting
 * with setInvokeStartGame, and the report methods read those fields, each status method mapping to
 * a fixed status code. hasReport and hasReportVirtualSuccess make their reports once-only, and
 * clear resets the timestamps to 0, the flags to false and the ids to empty strings for the next
 * session. All state is static and shared, with only the two flags volatile.
 */
package com.dallevex.live.virtual3d.virtualimage.util;

import android.os.Build;

import com.duowan.auk.util.L;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.dallevex.live.virtual3d.session.helper.VirtualSessionInputParamCache;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;

import lifecycle.ForegroundTracker;

public class VirtualStatistics3DManager {
    private static final String TAG = "VirtualReport3D";
    /**
     * Epoch-millisecond timestamps of session steps; 0 means not yet recorded, which the load-time
     * report treats as missing.
     */
    public static long pullStreamDataTime;
    public static long invokeStartGame;
    public static long notifyGameStartTime;
    public static long cloudGamePushStreamTime;
    public static long startPullStreamTime;
    /**
     * Once-only guards: hasReport for the load-time metric, hasReportVirtualSuccess for status 0.
     */
    public static volatile boolean hasReport;
    public static volatile boolean hasReportVirtualSuccess;
    public static long StartCloudGameReqReqTime;
    public static long StartCloudGameReqRespTime;
    /**
     * Identifiers attached as dimensions to the status metric; null until set and empty after
     * clear.
     */
    public static String serverIp;
    public static String roomId;
    public static String LocalIp;

    public VirtualStatistics3DManager() {
    }

    /**
     * Each setter stores the current time, so calling one again overwrites the earlier value.
     */
    public static void setPullStreamDataTime() {
        pullStreamDataTime = System.currentTimeMillis();
    }

    public static void setInvokeStartGame() {
        invokeStartGame = System.currentTimeMillis();
    }

    public static void setCloudPushStreamSuccessTime() {
        cloudGamePushStreamTime = System.currentTimeMillis();
    }

    public static void setStartPullStreamTime() {
        startPullStreamTime = System.currentTimeMillis();
    }


    public static void setNotifyGameStartTime() {
        notifyGameStartTime = System.currentTimeMillis();
    }

    public static void setStartCloudGameReqRespTime() {
        StartCloudGameReqRespTime = System.currentTimeMillis();
    }

    public static void setStartCloudGameReqReqTime() {
        StartCloudGameReqReqTime = System.currentTimeMillis();
    }

    public static void setServerIp(String serverIp) {
        VirtualStatistics3DManager.serverIp = serverIp;
    }

    public static void setRoomId(String roomId) {
        VirtualStatistics3DManager.roomId = roomId;
    }

    public static void setLocalIp(String localIp) {
        VirtualStatistics3DManager.LocalIp = localIp;
    }

    private static void reportVirtual(int status) {
        reportVirtual(status, null);
    }

    /**
     * Builds and sends one virtualactor.cloud.connect metric for a status code, with device, user,
     * network and build dimensions plus an optional extra dimension appended last.
     */
    private static void reportVirtual(int status, Dimension exceptionDimension) {

        // Nothing is sent without a user id, since the anchoruid dimension needs its lUid.
        if (TalmeViaConfigDelegate.getUserId() == null) {
            return;
        }

        MetricDetail metricDetail = new MetricDetail();
        metricDetail.setITS(System.currentTimeMillis());
        metricDetail.setSMetricName("virtualactor.cloud.connect");

        ArrayList<Dimension> dimensionArrayList = new ArrayList<>();
        dimensionArrayList.add(new Dimension("Status", status + ""));
        dimensionArrayList.add(new Dimension("anchoruid", TalmeViaConfigDelegate.getUserId().lUid + ""));
        String device = Build.MODEL;
        dimensionArrayList.add(new Dimension("device", device.toLowerCase() + ""));
        dimensionArrayList.add(new Dimension("platform", "adr"));
        dimensionArrayList.add(new Dimension("encode_type", VirtualProperties.zenteLix3DHardDecode.get() ? "1" : "0"));
        dimensionArrayList.add(new Dimension("roomId", roomId));
        dimensionArrayList.add(new Dimension("localIp", LocalIp));
        dimensionArrayList.add(new Dimension("serverIp", serverIp));
        String virtualImageGameId = VirtualImageConstant.getVirtualImageGameId();
        dimensionArrayList.add(new Dimension("cloudgameid", "" + virtualImageGameId));
        dimensionArrayList.add(new Dimension("app_version", TalmeViaConfigDelegate.getVersion()));
        String clientType = VirtualImageConstant.CLIENT_TYPE_ZS;
        // A game-type session switches the clientType dimension from CLIENT_TYPE_ZS to
        // CLIENT_TYPE_SY.
        if (VirtualSessionInputParamCache.getInstance().isGameType()) {
            clientType = VirtualImageConstant.CLIENT_TYPE_SY;
        }

        dimensionArrayList.add(new Dimension("clientType", clientType));
        if (VirtualContextDelegate.debuggable()) {
            dimensionArrayList.add(new Dimension("isTest", "1"));
        } else {
            dimensionArrayList.add(new Dimension("isTest", "0"));
        }

        if (exceptionDimension != null) {
            dimensionArrayList.add(exceptionDimension);
        }

        metricDetail.setVDimension(dimensionArrayList);

        ArrayList<Field> fieldArrayList = new ArrayList<>();

        // Only status 9 carries a duration: with invokeStartGame at 1000 and the report at 4000,
        // loadTime is 3000 ms; without a recorded start no field is added.
        if (status == 9 && invokeStartGame > 0) {
            long loadTime = System.currentTimeMillis() - invokeStartGame;
            fieldArrayList.add(new Field("loadTime", loadTime));
        }
        metricDetail.setVFiled(fieldArrayList);

        ForegroundTracker.getInstance().report(metricDetail);

        VirtualLog.info(TAG, "reportVirtual status = " + status
                + "---LocalIp=" + LocalIp
                + " --serverIp=" + serverIp
                + "-roomId=" + roomId
                + "- invokeStartGame=" + invokeStartGame
                + "--virtualImageGameId=" + virtualImageGameId);
    }


    /**
     * Call between sessions: the zero timestamps make the load-time report skip until
     * setInvokeStartGame runs again, and the reset flags let both once-only reports fire again.
     */
    public static void clear() {
        invokeStartGame = 0;
        notifyGameStartTime = 0;
        cloudGamePushStreamTime = 0;
        startPullStreamTime = 0;
        pullStreamDataTime = 0;
        StartCloudGameReqRespTime = 0;
        StartCloudGameReqReqTime = 0;
        hasReport = false;
        hasReportVirtualSuccess = false;
        roomId = "";
        serverIp = "";
        LocalIp = "";


    }


    /**
     * 1流拉取失败
     */
    public static void reportVirtual3DStreamPullFail() {
        reportVirtual(1);
    }

    /**
     * 3StartGame失败
     */
    public static void reportVirtual3DStartGameFail(int errCode) {
        // A positive error code adds statusErrorCode=1; a zero or negative code sends status 3
        // with no extra dimension.
        if (errCode > 0) {
            reportVirtual(3, new Dimension("statusErrorCode", "1"));
        } else {
            reportVirtual(3);
        }
    }

    /**
     * 4播放失败
     */
    public static void reportVirtual3DCloudDownplayFail() {
        reportVirtual(4);
    }

    /**
     * 5虚拟形象下行推流失败
     */
    public static void reportVirtual3DCloudDownPushFail() {
        reportVirtual(5);
    }

    /**
     * 6虚拟形象下行连接失败
     */
    public static void reportVirtual3DCloudDownLiveFail() {
        reportVirtual(6);
    }

    /**
     * 0成功
     */
    public static void reportVirtual3DSuccess(){
        // The flag is set before sending, so only the first call per session reaches
        // reportVirtual, even when that call sends nothing for lack of a user id.
        if (hasReportVirtualSuccess) {
            return;
        }
        hasReportVirtualSuccess = true;
        reportVirtual(0);
    }


    /**
     * 10 云游戏的检测错误
     */
    public static void reportServerConnectError() {
        // A VPN or Wi-Fi proxy on the device is marked with statusErrorCode=1 so such cases can be
        // told apart from other status 10 errors.
        boolean openVpn = VirtualNetWorkUtil.isOpenVpn();
        boolean wifiProxy = VirtualNetWorkUtil.isWifiProxy(VirtualContextDelegate.getContext());
        Dimension dimension = null;
        if (openVpn || wifiProxy) {
            dimension = new Dimension("statusErrorCode", "1");
        }
        L.info(TAG, "reportServerConnectError-openVpn=" + openVpn + "-wifiProxy=" + wifiProxy);
        reportVirtual(10, dimension);
    }

    /**
     * 2没拉取到streamName
     */
    public static void reportVirtual3DStreamNameFail() {
        reportVirtual(2);

    }

    /**
     * 7虚拟形象http心跳失败
     */
    public static void reportVirtual3DCloudHeartTimeFail() {
        reportVirtual(7);
    }

    /**
     * 8 NR失败
     */
    public static void reportVirtual3DCloundNRFail() {

        reportVirtual(8);
    }

    /**
     * 9视频未下推成功就点关闭
     */
    public static void reportVirtualNoLoadSuccessWhenClose() {
        // Skipped when VirtualImageManager.hasConnectVirtualLiving() returns true, so status 9
        // only covers closes before that point.
        if (VirtualImageManager.hasConnectVirtualLiving()) {
            return;
        }
        reportVirtual(9);
    }


    public static void reportVirtualLoadTime() {
        reportVirtualLoadTime(true, 0);
    }

    public static void reportVirtualLoadTimeFail(int code) {
        reportVirtualLoadTime(false, code);
    }

    /**
     * Sends the virtualactor.cloud.loadtime metric at most once per session, and only after
     * setInvokeStartGame and with a user id; calls before that return without setting hasReport,
     * so a later call can still send.
     */
    public static void reportVirtualLoadTime(boolean isSuccess, int errorCode) {

        if (hasReport) {
            return;
        }
        if (invokeStartGame <= 0) {
            return;
        }
        if (TalmeViaConfigDelegate.getUserId() == null) {
            return;
        }
        // hasReport is set before any later early return, so a failed or incomplete attempt also
        // ends reporting for the session.
        hasReport = true;
        // The end time is this call's own time, overwriting any earlier pullStreamDataTime, so
        // value below is the time from invokeStartGame to now.
        setPullStreamDataTime();

        MetricDetail metricDetail = new MetricDetail();
        metricDetail.setITS(System.currentTimeMillis());
        metricDetail.setSMetricName("virtualactor.cloud.loadtime");

        ArrayList<Dimension> dimensionArrayList = new ArrayList<>();

        // Success maps to "0" and failure to "1".
        dimensionArrayList.add(new Dimension("success", isSuccess ? "0" : "1"));
        dimensionArrayList.add(new Dimension("anchoruid", TalmeViaConfigDelegate.getUserId().lUid + ""));
        String device = Build.MODEL;
        dimensionArrayList.add(new Dimension("device", device.toLowerCase() + ""));
        dimensionArrayList.add(new Dimension("platform", "adr"));
        dimensionArrayList.add(new Dimension("platform", "adr"));

        String version = TalmeViaConfigDelegate.getVersion();
        dimensionArrayList.add(new Dimension("clientVersion", version));
        dimensionArrayList.add(new Dimension("app_version", version));


        String clientType = VirtualImageConstant.CLIENT_TYPE_ZS;
        if (VirtualSessionInputParamCache.getInstance().isGameType()) {
            clientType = VirtualImageConstant.CLIENT_TYPE_SY;
        }
        dimensionArrayList.add(new Dimension("clientType", clientType));

        String virtualImageGameId = VirtualImageConstant.getVirtualImageGameId();
        dimensionArrayList.add(new Dimension("cloudgameid", "" + virtualImageGameId));

        if (VirtualContextDelegate.debuggable()) {
            dimensionArrayList.add(new Dimension("isTest", "1"));
        } else {
            dimensionArrayList.add(new Dimension("isTest", "0"));
        }
        // only successful loads are reported
        if (!isSuccess) {
            return;
        }
        dimensionArrayList.add(new Dimension("encode_type", VirtualProperties.zenteLix3DHardDecode.get() ? "1" : "0"));


        ArrayList<Field> fieldArrayList = new ArrayList<>();

        // Each span is clamped at 0 when its end is earlier than its start. Example:
        // invokeStartGame 1000, notifyGameStartTime 1300, cloudGamePushStreamTime 1800,
        // startPullStreamTime 1900 and now 2500 give value 1500, start_game_time 300,
        // upstream_time 500 and downstream_time 600.
        long value = pullStreamDataTime - invokeStartGame;
        if (value < 0) {
            value = 0;
        }
        fieldArrayList.add(new Field("value", value));

        long start_game_time = notifyGameStartTime - invokeStartGame;
        if (start_game_time < 0) {
            start_game_time = 0;
        }
        fieldArrayList.add(new Field("start_game_time", start_game_time));

        long upstream_time = cloudGamePushStreamTime - notifyGameStartTime;
        if (upstream_time < 0) {
            upstream_time = 0;
        }
        fieldArrayList.add(new Field("upstream_time", upstream_time));


        long downstream_time = pullStreamDataTime - startPullStreamTime;
        if (downstream_time < 0) {
            downstream_time = 0;
        }
        fieldArrayList.add(new Field("downstream_time", downstream_time));

        // Time from the start-cloud-game request to its response; a request at 1100 and a response
        // at 1250 give 150.
        long startCloudHttpTimeUse = StartCloudGameReqRespTime - StartCloudGameReqReqTime;
        if (startCloudHttpTimeUse < 0) {
            startCloudHttpTimeUse = 0;
        }
        fieldArrayList.add(new Field("startCloudHttpTimeUse", startCloudHttpTimeUse));

        VirtualLog.info(TAG, "invokeStartGame = " + invokeStartGame
                + " - notifyGameStartTime = " + notifyGameStartTime
                + " - cloudGamePushStreamTime = " + cloudGamePushStreamTime
                + " - startPullStreamTime= " + startPullStreamTime
                + " -- pullStreamDataTime = " + pullStreamDataTime
                + " - value = " + value
                + " - start_game_time = " + start_game_time
                + " - upstream_time = " + upstream_time
                + " - downstream_time= " + downstream_time
                + " -- startCloudHttpTimeUse=" + startCloudHttpTimeUse
                + "--virtualImageGameId=" + virtualImageGameId);
        // Incomplete timelines are dropped instead of sent: a missing game-start, push or
        // start-pull time, or no positive total. hasReport stays true, so the report is not tried
        // again.
        if (notifyGameStartTime == 0
                || cloudGamePushStreamTime == 0
                || startPullStreamTime == 0
                || value <= 0) {
            return;
        }


        // Fields and dimensions are attached only once the completeness check has passed, right
        // before the send.
        metricDetail.setVFiled(fieldArrayList);


        metricDetail.setVDimension(dimensionArrayList);

        ForegroundTracker.getInstance().report(metricDetail);


    }
}
