/*
 * Builds and sends avatar statistics in two ways. Model lifecycle events (add, change, delete,
 * stop live) become a MetricDetail with dimensions and a duration field, which is handed to
 * ForegroundTracker. Click and page events become JSON strings passed to
 * VirtualReporter.reportEventWithValues. The duration comes from the static lastStartTime:
 * recordStartTime or a reported add/change sets it, and a later delete, stop-live or change
 * consumes it, so a non-zero duration needs that call order. Names, backgrounds, live state and
 * model type are read at call time from SellaTiaManager, VirtualConfig, TalmeViaConfig and the
 * cloud data cache, with fixed fallbacks when nothing valid is selected.
 */
package com.duowan.live.virtual.statistics;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.networkmars.wup.WupHelper;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.sellatia.TalmeViaConfig;
import app.sellatia.VirtualReporter;

import lifecycle.ForegroundTracker;

/**
 * Only static members; the single mutable field is lastStartTime, so every caller shares one
 * timing interval.
 */
public class VirtualStatisticsManager {
    private static final String TAG = "VirtualReport";
    /**
     * These codes are sent as the Status dimension; DELETE, STOP_LIVE and CHANGE close a timing
     * interval, while ADD and CHANGE open a new one after a successful report.
     */
    public static final int VOT_ADD = 1;          //添加一个模型
    public static final int VOT_DELETE = 0;       //删除一个模型  关闭虚拟形象
    public static final int VOT_STOP_LIVE = 2;    //停止直播 关闭虚拟形象
    public static final int VOT_CHANGE = 3;       //切换一个模型

    public static final String LIVE_TYPE = "gid";
    public static final String VIRTUAL_TYPE = "type";        //虚拟形象类型
    /**
     * Sent as 3Dname in click JSON whenever the editing cloud bean has a non-empty sId, replacing
     * the model's own name.
     */
    public static final String CUSTOM_IMAGE_NAME = "myavatar";


    /**
     * Records only while a 2D or 3D avatar is live; when the 2D flag is true the event is tagged
     * 2D, otherwise 3D.
     */
    public static void onClickCloseLive() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (is2DLiving || is3DLiving) {
            VirtualStatisticsManager.recordVirtualImageData(is2DLiving, VirtualStatisticsManager.VOT_STOP_LIVE);
        }
    }

    /**
     * Same gate as onClickCloseLive, but records VOT_DELETE, which closes the interval and reports
     * its duration if at least one whole second has passed.
     */
    public static void reportVSClose() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (!is2DLiving && !is3DLiving) {
            return;
        }
        VirtualStatisticsManager.recordVirtualImageData(is2DLiving, VirtualStatisticsManager.VOT_DELETE);
    }

    public static void reportCameraT3D() {
        // An empty name makes recordVirtualImageData fall back to getActorName(false) for ai_name.
        reportCameraT3D("");
    }


    public static void reportCameraT2D(String name) {
        // VOT_ADD is always reported with duration 0 and then starts a new interval at the current
        // time.
        VirtualStatisticsManager.recordVirtualImageData(true, VirtualStatisticsManager.VOT_ADD, name);
    }

    public static void reportCameraT3D(String name) {
        VirtualStatisticsManager.recordVirtualImageData(false, VirtualStatisticsManager.VOT_ADD, name);
    }

    /**
     * 记录2d 切换3d数据
     */
    public static void report2DT3D() {
        report2DT3D("");
    }

    public static void report2DT3D(String name) {
        // Recorded with actor_type "3D", because is2D is passed as false.
        VirtualStatisticsManager.recordVirtualImageData(false, VirtualStatisticsManager.VOT_CHANGE, name);
    }

    /**
     * 记录2d 切换2d数据
     */
    public static void report2DT2D(String name) {
        // Records a change tagged 2D; the closed interval's seconds become the duration.
        VirtualStatisticsManager.recordVirtualImageData(true, VirtualStatisticsManager.VOT_CHANGE, name);
    }

    /**
     * 记录3d 切换2d
     */
    public static void report3DT2D(String name) {
        // Passes is2D true and VOT_CHANGE exactly as report2DT2D does, so the two produce
        // identical metrics.
        VirtualStatisticsManager.recordVirtualImageData(true, VirtualStatisticsManager.VOT_CHANGE, name);
    }

    /**
     * 记录3d 切换3d数据
     */
    public static void report3DT3D() {
        report3DT3D("");
    }

    public static void report3DT3D(String name) {
        // Records a change tagged 3D; ai_name comes from the selected 3D model, the editing cloud
        // bean or a fixed default.
        VirtualStatisticsManager.recordVirtualImageData(false, VirtualStatisticsManager.VOT_CHANGE, name);
    }

    /**
     * 3D形象加载失败上报
     */
    public static void report3DLoadFail(int errorCode) {
        // A JSONException from put is only printed, so the event is still sent with whatever keys
        // were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error_code", errorCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addLivingStatus(jsonObject);
        addCloudGameId(jsonObject);
        VirtualReporter.reportEventWithValues(
                "usr/pageshow/3D_loadingfail",
                "系统/展示/3D形象加载失败",
                null,
                jsonObject.toString());
    }

    /**
     * Keeps the first start when called repeatedly; only a close-type record resets lastStartTime
     * to 0 and allows a new start.
     */
    public static void recordStartTime() {
        if (lastStartTime > 0) { //证明已经被记录
            return;
        }
        lastStartTime = System.currentTimeMillis();
    }

    /**
     * Start of the current interval in epoch milliseconds, 0 meaning no interval is open.
     */
    public static long lastStartTime;

    /**
     * 记录虚拟形象 直播数据
     */
    public static void recordVirtualImageData(boolean is2D, final int isAdd) {
        // Delegates with an empty name, so ai_name is resolved by getActorName.
        recordVirtualImageData(is2D, isAdd, "");
    }

    /**
     * 记录虚拟形象 直播数据
     */
    public static void recordVirtualImageData(boolean is2D, final int isAdd, String afterActorName) {
        // Builds the virtualactor.live.service metric. Its dimensions describe device, app
        // version, avatar type, background, room, game id and event code, and a single duration
        // field holds seconds since lastStartTime.
        MetricDetail info = new MetricDetail();
        info.setITS(System.currentTimeMillis());
        info.setSMetricName("virtualactor.live.service");
        ArrayList<Dimension> vDimension = new ArrayList<>();
        // success is sent as "0" for every event built here.
        vDimension.add(new Dimension("success", "0"));
        vDimension.add(new Dimension("anchoruid", "" + TalmeViaUserContext.getUid()));
        vDimension.add(new Dimension("device", "" + Build.MODEL.toLowerCase()));
        vDimension.add(new Dimension("platform", "adr"));
        vDimension.add(new Dimension("clientType", VirtualImageConstant.CLIENT_TYPE_ZS));
        String version = getVersion();
        vDimension.add(new Dimension("app_version", version));
        vDimension.add(new Dimension("actor_type", is2D ? "2D" : "3D"));
        vDimension.add(new Dimension("isTest", ArkValue.debuggable() ? "1" : "0"));
        ModelItem modelItem = VirtualConfig.getLastSelectedSellaTiaBkg();
        // With no background selected, a fixed description is sent instead of the model's des.
        String bkgName = modelItem != null ? modelItem.des : "郊外";
        vDimension.add(new Dimension("ai_bg_name", bkgName));
        String roomName = TalmeViaConfig.getInstance().getRoomName();
        int gameId = TalmeViaConfig.getInstance().getGameId();
        vDimension.add(new Dimension("live_type", roomName));
        vDimension.add(new Dimension("gameid", "" + gameId));
        // getActorName is evaluated even when a name was passed; its result is used only when
        // afterActorName is null or empty, and is copied back so the log shows the name actually
        // sent.
        String actorName = getActorName(is2D);
        if (!TextUtils.isEmpty(afterActorName)) {
            vDimension.add(new Dimension("ai_name", afterActorName));
        } else {
            vDimension.add(new Dimension("ai_name", actorName));
            afterActorName = actorName;
        }
        vDimension.add(new Dimension("Status", "" + isAdd));

        ArrayList<Field> vFiled = new ArrayList<>();
        long diffTime = 0L;
        // Example: lastStartTime = 10,000 and now = 75,500 gives (65,500 / 1000) = 65 seconds. The
        // field is reset to 0 here, before the decision to report, so the interval is consumed
        // even when the event is then dropped.
        if (lastStartTime > 0 && (isAdd == VOT_DELETE || isAdd == VOT_STOP_LIVE || isAdd == VOT_CHANGE)) {
            diffTime = (System.currentTimeMillis() - lastStartTime) / 1000L;
            lastStartTime = 0L;
        }
        // Close-type events with no open interval, or with under one second elapsed (e.g. 800 ms /
        // 1000 = 0), are not reported; ADD always passes this check.
        if (!((isAdd == VirtualStatisticsManager.VOT_DELETE || isAdd == VOT_STOP_LIVE || isAdd == VOT_CHANGE) && diffTime <= 0)) {
            L.info(TAG, " Status = " + isAdd);
            L.info(TAG, " is2D = " + is2D);
            L.info(TAG, " duration = " + diffTime);
            L.info(TAG, " ai_name = " + afterActorName);
            L.info(TAG, " ai_bg_name = " + bkgName);
            L.info(TAG, " version = " + version);

            vFiled.add(new Field("duration", diffTime));  //操作持续时间
            info.setVFiled(vFiled);
            info.setVDimension(vDimension);
            ForegroundTracker.getInstance().report(info);
            // A dropped CHANGE never reaches this line, so after it lastStartTime stays 0 until
            // the next ADD, CHANGE that reports, or recordStartTime.
            if (isAdd == VirtualStatisticsManager.VOT_ADD || isAdd == VOT_CHANGE) {
                lastStartTime = System.currentTimeMillis();
            }
        } else {
            // Logs the skipped event with its code and the already reset lastStartTime.
            L.info(TAG, "live status =" + isAdd + "-duration=" + diffTime + "-lastStartTime=" + lastStartTime);
        }
    }

    /**
     * 开始直播上报
     */
    public static void reportBeginLive() {
        // The payload reflects whichever avatar is live at call time, including gid, type, names,
        // background, live_state and cloudgameid.
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar_livestart",
                "用户/点击/开播",
                null,
                getCommonClickJson().toString());
    }

    /**
     * 结束直播上报
     */
    public static void reportEndLive() {
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar_liveoff",
                "用户/点击/关闭直播",
                null,
                getCommonClickJson().toString());
    }

    /**
     * 点击虚拟形象icon上报
     */
    public static void reportClickEditImage3D() {
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar_edit/avatar_icon",
                "用户/点击/编辑虚拟形象/虚拟形象icon",
                null,
                getCommonClickJson().toString());
    }

    /**
     * 点击新建虚拟形象上报
     */
    public static void reportClickAddnew() {
        // Carries only live_state and cloudgameid, with no model fields.
        JSONObject jsonObject = new JSONObject();
        addLivingStatus(jsonObject);
        addCloudGameId(jsonObject);
        VirtualReporter.reportEventWithValues(
                "usr/click/preview/avatar_new",
                "用户/点击/预览页/新建的虚拟形象",
                null,
                jsonObject.toString());
    }

    /**
     * 点击虚拟形象背景图
     */
    public static void reportClickVirtualBkg() {
        // When neither a 2D nor a 3D avatar is live, name is omitted and type is 0.
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();

        JSONObject jsonObject = new JSONObject();
        int modelType = getType();
        try {
            jsonObject.put("type", modelType);
            if (is2DLiving) {
                jsonObject.put("name", getBkg2DEngName());
            } else if (is3DLiving) {
                jsonObject.put("name", getBkg3DEngName());
            }
            addLivingStatus(jsonObject);
            addCloudGameId(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar_background",
                "用户/点击/预览页/虚拟形象背景",
                null,
                jsonObject.toString());
    }


    /**
     * 点击虚拟形象icon上报
     */
    public static void reportClickSellaTia(String modelName, String bkgName, boolean is2DModel) {
        // Uses the caller's model and background names and is2DModel instead of the live avatar;
        // type still comes from the current live state.
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar",
                "用户/点击/虚拟形象",
                null,
                getCommonClickJson(is2DModel, modelName, bkgName).toString());
    }


    public static void reportUsrClickVirtualEntrance(boolean isPreviewClick) {
        // Any exception, including JSON errors, is logged and the event is not sent.
        try {
            JSONObject object = new JSONObject();
            object.put("gid", getGameId());
            // category is "game" when TalmeViaConfig reports debug mode, otherwise "ent".
            object.put("category", TalmeViaConfig.getInstance().isDebug() ? "game" : "ent");
            object.put("src", isPreviewClick ? "pre" : "live");
            VirtualReporter.reportEventWithValues(
                    "usr/click/virtual-entrance",
                    "用户/点击/虚拟形象入口",
                    "",
                    object.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //点击虚拟形象动作按钮
    public static void reportClickVirtualEmotion(String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("actiontype", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addLivingStatus(jsonObject);
        addCloudGameId(jsonObject);
        VirtualReporter.reportEventWithValues(
                "usr/click/action_butt/avatar_action",
                "用户/点击/动作按钮/虚拟形象动作面板",
                null,
                jsonObject.toString());
    }

    //关闭虚拟形象按钮
    public static void reportCloseVirtual() {
        JSONObject jsonObject = new JSONObject();
        addLivingStatus(jsonObject);
        addCloudGameId(jsonObject);
        VirtualReporter.reportEventWithValues(
                "usr/click/avatar_close",
                "用户/点击/关闭虚拟形象",
                null,
                jsonObject.toString());
    }

    /**
     * 直播中交互是上报
     */
    public static void report3DGame() {
        // Stops without reporting when there is no global context or the live has not started.
        Application context = (Application) ArkValue.gContext;
        if (context == null) {
            return;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        // Any orientation other than landscape, including undefined, is reported as
        // PortraitScreen.
        boolean isLandScape = orientation == Configuration.ORIENTATION_LANDSCAPE ? true : false;
        if (!TalmeViaConfig.getInstance().isLiveStarted()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        String state = isLandScape ? "LandScape" : "PortraitScreen";
        try {
            jsonObject.put("ScreenOrientation", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VirtualReporter.reportEventWithValues(
                "usr/choice/avatar/live",
                "用户/选择/虚拟形象/直播中",
                "",
                jsonObject.toString());
    }


    /**
     * 虚拟形象下载失败
     */
    public static void report2DDownLoadFail() {
        // Carries only live_state and cloudgameid.
        JSONObject jsonObject = new JSONObject();
        addLivingStatus(jsonObject);
        addCloudGameId(jsonObject);
        VirtualReporter.reportEventWithValues(
                "usr/pageshow/loadingfail_network",
                "系统/展示/2D形象下载失败",
                null,
                jsonObject.toString());
    }


    private static String getVersion() {
        // The app version string is sent unchanged as the app_version dimension.
        String version = WupHelper.getAppVersion();
        return version;
    }

    /**
     * 添加云游戏id
     */
    private static JSONObject addCloudGameId(JSONObject jsonObject) {
        TalmeViaConfig.getInstance().isLiving();
        // cloudgameid comes from VirtualImageConstant and is added whether or not a live is
        // running.
        String gameId = VirtualImageConstant.getVirtualImageGameId();
        try {
            jsonObject.put("cloudgameid", gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private static JSONObject addLivingStatus(JSONObject jsonObject) {
        // live_state is the string "1" or "0", not a JSON boolean.
        boolean isLiving = TalmeViaConfig.getInstance().isLiving();
        String livingStatus = isLiving ? "1" : "0";
        try {
            jsonObject.put("live_state", livingStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Resolves names from the live avatar: 2D takes priority, and when neither is live only gid,
     * type, live_state and cloudgameid are set.
     */
    private static JSONObject getCommonClickJson() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        long gid = getGameId();
        L.info(TAG, "reportBeginLive is2DLiving=" + is2DLiving);
        JSONObject jsonObject = new JSONObject();
        int modelType = getType();
        try {
            jsonObject.put("gid", gid);
            jsonObject.put("type", modelType);
            // getType checks the same flags in the same order, so type 1 always pairs with 2Dname
            // and type 2 with 3Dname.
            if (is2DLiving) {
                jsonObject.put("2Dname", getActor2DEngName());
                jsonObject.put("background", getBkg2DEngName());
            } else if (is3DLiving) {
                String actor3DEngName = getActor3DEngName();
                jsonObject.put("3Dname", actor3DEngName);
                jsonObject.put("background", getBkg3DEngName());
                // A non-empty custom image id overrides 3Dname with CUSTOM_IMAGE_NAME and adds
                // my_avatar; otherwise an empty model name is replaced by the 3D default.
                String ele3DCustomImageId = getActor3DCustomImageId();
                if (TextUtils.isEmpty(ele3DCustomImageId)) {
                    if (TextUtils.isEmpty(actor3DEngName)) {
                        jsonObject.put("3Dname", getActor3DDefEngName());
                    }
                } else {
                    jsonObject.put("my_avatar", ele3DCustomImageId);
                    jsonObject.put("3Dname", CUSTOM_IMAGE_NAME);
                }
            }
            addLivingStatus(jsonObject);
            addCloudGameId(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same key layout as the no-argument version, but the branch follows the given flag, so a
     * false flag always yields 3D keys even when nothing is live.
     */
    private static JSONObject getCommonClickJson(boolean is2DLiving, String modelName, String bkgName) {
        long gid = getGameId();
        L.info(TAG, "reportBeginLive is2DLiving=" + is2DLiving);
        JSONObject jsonObject = new JSONObject();
        int modelType = getType();
        try {
            jsonObject.put("gid", gid);
            jsonObject.put("type", modelType);
            if (is2DLiving) {
                jsonObject.put("2Dname", modelName);
                jsonObject.put("background", bkgName);
            } else {
                jsonObject.put("3Dname", modelName);
                jsonObject.put("background", bkgName);
                String ele3DCustomImageId = getActor3DCustomImageId();
                if (TextUtils.isEmpty(ele3DCustomImageId)) {
                    if (TextUtils.isEmpty(modelName)) {
                        jsonObject.put("3Dname", getActor3DDefEngName());
                    }
                } else {
                    jsonObject.put("my_avatar", ele3DCustomImageId);
                    jsonObject.put("3Dname", CUSTOM_IMAGE_NAME);
                }
            }
            addLivingStatus(jsonObject);
            addCloudGameId(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns 1 when 2D is live, 2 when only 3D is live, and 0 when neither is live.
     */
    private static int getType() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        int modelType = 0;
        if (is2DLiving) {
            modelType = 1;
        } else if (is3DLiving) {
            modelType = 2;
        }

        return modelType;
    }

    private static long getGameId() {
        return TalmeViaConfig.getInstance().getGameId();
    }

    private static String getActor3DCustomImageId() {
        // Returns the editing cloud bean's sId, or "" when the bean, its info or the id is missing
        // or empty.
        VirtualImageServerBean serverBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (serverBean != null && serverBean.getInfo() != null && !TextUtils.isEmpty(serverBean.getInfo().sId)) {
            return serverBean.getInfo().sId;
        }
        return "";
    }

    /**
     * 获取2D模型名
     */
    public static String getActor2DEngName(ModelItem modelItem) {
        // A null argument means the last selected model is used.
        if (modelItem == null) {
            modelItem = VirtualConfig.getLastSelectedSellaTia();
        }
        // A missing, 3D, unnamed or none-item model yields a fixed 2D default name.
        if (modelItem == null || modelItem.is3D() || TextUtils.isEmpty(modelItem.name)
                || modelItem.name.equals(ModelItem.sNoneModelItem.name)) {
            return "ailisi";
        }
        return modelItem.name;
    }

    private static String getActor2DEngName() {
        return getActor2DEngName(null);
    }

    /**
     * 获取3D模型名
     */
    public static String getActor3DEngName(ModelItem modelItem) {
        if (modelItem == null) {
            modelItem = VirtualConfig.getLastSelectedSellaTia();
        }
        // A missing, non-3D, unnamed or none-item model yields getActor3DDefEngName, so this
        // method never returns an empty name.
        if (modelItem == null || !modelItem.is3D() || TextUtils.isEmpty(modelItem.name)
                || modelItem.name.equals(ModelItem.sNoneModelItem.name)) {
            return getActor3DDefEngName();
        }
        return modelItem.name;
    }

    private static String getActor3DEngName() {
        return getActor3DEngName(null);
    }

    /**
     * 获取模型显示名
     */
    private static String getActorName(boolean is2D) {
        //可能出现的3种情况:
        //1、2D切换到3D，然后切2D
        //2、2D切换到2D
        //3、3D切换到3D
        if (is2D) {
            // In the 2D branch every path returns: the selected model's des, or a fixed default
            // when it is missing, 3D, empty or the none item.
            if (VirtualConfig.getLastSelectedSellaTia() == null
                    || VirtualConfig.getLastSelectedSellaTia().is3D()
                    || TextUtils.isEmpty(VirtualConfig.getLastSelectedSellaTia().des)
                    || VirtualConfig.getLastSelectedSellaTia().des.equals(ModelItem.sNoneModelItem.des)
                    ) {
                return "爱丽丝";
            }
            return VirtualConfig.getLastSelectedSellaTia().des;
        } else if (!is2D) {
            // In the 3D branch an invalid selection falls through to the cloud bean lookup below
            // instead of returning.
            if (VirtualConfig.getLastSelectedSellaTia() != null
                    && VirtualConfig.getLastSelectedSellaTia().is3D()
                    && !TextUtils.isEmpty(VirtualConfig.getLastSelectedSellaTia().des)
                    && !VirtualConfig.getLastSelectedSellaTia().des.equals(ModelItem.sNoneModelItem.des)) {             //2D切换到3D
                return VirtualConfig.getLastSelectedSellaTia().des;
            }
        }

        // The actorName from the editing cloud bean's idol info is used when non-empty; otherwise
        // a fixed default is returned.
        VirtualImageServerBean serverBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (serverBean != null && serverBean.getIdolInfo() != null) {
            String actorName = serverBean.getIdolInfo().actorName;
            if (!TextUtils.isEmpty(actorName)) {
                return actorName;
            }

            L.info(TAG, "getActorName = " + actorName);
        }

        return "莉莉安";
    }


    /**
     * 获取2D背景名
     */
    public static String getBkg2DEngName(ModelItem model) {
        // A null argument means the last selected 2D background is used.
        if (model == null) {
            model = VirtualConfig.getLastSelectedSellaTiaBkg();
        }
        // For a missing, non-2D, unnamed or default background, a custom background model yields
        // self_define and anything else a fixed default. For example, a default background that
        // has a custom model still reports self_define.
        if (model == null || !model.is2DBkg() || TextUtils.isEmpty(model.name) || model.isDefBkg) {
            if (model != null && model.getVirtualCustomBkgModel() != null) { //自定义背景
                return "self_define";
            }
            return "girlhome";
        }
        return model.name;
    }

    private static String getBkg2DEngName() {
        return getBkg2DEngName(null);
    }

    /**
     * 获取3D背景名
     */
    public static String getBkg3DEngName(ModelItem model) {
        // A null argument means the last selected 3D background is used; a missing, non-3D or
        // unnamed one yields a fixed default.
        if (model == null) {
            model = VirtualConfig.getLastSelectedVirtual3DModelBkg();
        }
        if (model == null || !model.is3DBkg() || TextUtils.isEmpty(model.name)) {
            return "jw_000";
        }
        return model.name;
    }

    private static String getBkg3DEngName() {
        return getBkg3DEngName(null);
    }

    private static String getActor3DDefEngName() {//为空时带上默认值
        // Used both as the 3D name fallback in getActor3DEngName and where a click payload's 3D
        // name is empty.
        return "girl_lilian1";
    }
}
