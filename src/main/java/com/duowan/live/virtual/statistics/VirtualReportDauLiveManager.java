/*
 * Builds "hyvas.live.apm" metric records that describe the current virtual-avatar live session and
 * hands them to ForegroundTracker. The records cover the 2D, 3D or Bk mode, the actor, the scene,
 * the source channel and the live status. startReportTimer and startReportTimerOnIntellHelper set
 * the shared static state (isStop, is2D, sSourceType, the actor override and a fresh liveGuid) and
 * send one report at once. They also arm a main-looper Handler that re-posts itself every 15
 * seconds until stopReportTimer clears isStop and the queue. beginLiveReport, endLiveReport and
 * reportDauDirect send single reports without touching the timer.
 */
package com.duowan.live.virtual.statistics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.TalmeViaProperties;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtual.view.VirtualViewModelDataUtils;
import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.duowan.monitor.jce.MetricDetail;
import com.duowan.networkmars.wup.WupHelper;
import com.google.gson.Gson;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import java.util.ArrayList;

import app.sellatia.TalmeViaConfig;

import lifecycle.ForegroundTracker;

public class VirtualReportDauLiveManager {
    private static final String TAG = "VirtualReportDauManager";

    /**
     * Bound to the main looper, so every periodic tick and the report it triggers run on the main
     * thread.
     */
    private static ReportLiveHandler reportHandler = new ReportLiveHandler(Looper.getMainLooper());
    private static final int KEY_WHAT = 101;
    private static final int DURATION = 15 * 1000; // 15秒

    /**
     * Only a placeholder until a start method calls createLiveGuid; all reports of one timer run
     * share the guid created at its start.
     */
    private static String liveGuid = "uid_" + System.currentTimeMillis() / 1000;
    private static Gson gson = new Gson();


    private static class ReportLiveHandler extends Handler {
        public ReportLiveHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void dispatchMessage(Message msg) {
            // The next tick is queued before reporting, so the chain keeps running every 15
            // seconds. A tick dispatched after isStop became true queues nothing, which ends the
            // chain even if a message slipped past removeMessages.
            super.dispatchMessage(msg);
            if (msg.what == KEY_WHAT && !isStop) {
                sendEmptyMessageDelayed(KEY_WHAT, DURATION);
                reportVirtualDau(false);
            }
        }
    }

    /**
     * 是否已开始3D的计时上报
     * @return
     */
    public static boolean hasStart3DReportTimer() {
        L.info(TAG, "is2D=" + is2D + "-isStop=" + isStop);
        // True only while a timer run is active in 3D mode; after stopReportTimer both isStop and
        // is2D are true, so this returns false.
        return  !is2D && !isStop;
    }
    /**
     * Starts true, so no tick re-arms itself until a start method clears it; volatile makes writes
     * from the start and stop calls visible to the main-thread handler.
     */
    private static volatile boolean isStop = true;
    private static volatile boolean is2D = false;

    /**
     * Sends a single report without the timer, and only when some mode is live or the source is
     * the intelligent helper. A 3D session qualifies only once cloud gaming has started or the
     * helper drives it.
     */
    public static void beginLiveReport() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        boolean hasConnectVirtualLiving = VirtualSessionBusUtils.hasConnectVirtualLiving();
        boolean startCloudGaming = VirtualSessionBusUtils.isStartCloudGaming();
        boolean inIntellHelper = isInIntellHelper(); // 是否由智能助手语音驱动
        L.info(TAG,"beginLiveReport is2DLiving="+is2DLiving + "--is3DLiving=" +is3DLiving
                + "-hasConnectVirtualLiving=" + hasConnectVirtualLiving  + "-startCloudGaming="+startCloudGaming);
        L.info(TAG, "beginLiveReport inIntellHelper="+inIntellHelper);

        if (!is2DLiving && !is3DLiving && !inIntellHelper && !isBkLiving) {
            return;
        } else if(is3DLiving){
            // The empty branch is deliberate: it falls through to the report below instead of
            // returning.
            if(startCloudGaming || inIntellHelper){
                // 3D在云游戏已开始或助手驱动时才汇报
            }else {
                return;
            }
        }
        reportVirtualDau(true);
    }

    public static void endLiveReport() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean hasConnectVirtualLiving = VirtualSessionBusUtils.hasConnectVirtualLiving();
        boolean startCloudGaming = VirtualSessionBusUtils.isStartCloudGaming();
        boolean inIntellHelper = isInIntellHelper();
        L.info(TAG, "endLiveReport inIntellHelper="+inIntellHelper);
        L.info(TAG,"endLiveReport is2DLiving="+is2DLiving + "--is3DLiving=" +is3DLiving
                + "-hasConnectVirtualLiving=" + hasConnectVirtualLiving  + "-startCloudGaming="+startCloudGaming);

        // Unlike beginLiveReport, a Bk-only session does not qualify here, because isBkLiving is
        // not checked.
        if (!is2DLiving && !is3DLiving && !inIntellHelper) {
            return;
        }
        if (is3DLiving && !startCloudGaming && !inIntellHelper) {
            return;
        }
        reportVirtualDau(true);
    }

    /**
     * Goes out as the "channel" dimension and alone decides isInIntellHelper. It is 0 until a
     * start method runs, and clearData does not reset it.
     */
    private static int sSourceType;
    private static final int SOURCE_COMMON = 3; //普通开播地方给3
    public static final int SOURCE_INTELL_HELPER_COMMON = 6; //开启智能助手语音驱动，6

    /**
     * 开启计时汇报，计时开始时先汇报一次
     */
    public static void startReportTimer(boolean is2D) {
        sSourceType = SOURCE_COMMON;
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        VirtualReportDauLiveManager.is2D = is2D;
        // The guid must be renewed before the immediate report below so that report already
        // carries the new run's id.
        createLiveGuid();
        isStop = false;
        // Removing pending ticks first keeps a repeated start from leaving two interleaved
        // 15-second chains.
        reportHandler.removeMessages(KEY_WHAT);
        reportHandler.sendEmptyMessageDelayed(KEY_WHAT, DURATION);
        L.info(TAG, "startReportTimer is3DLiving="+is3DLiving);
        reportVirtualDau(true);
    }

    /**
     * 智能助手开启语音驱动时开启计时汇报
     * @param actorEng 模型英文名，需包含2d或3d前缀
     * @param actorDes 模型中文名
     */
    public static void startReportTimerOnIntellHelper(String actorEng, String actorDes) {
        L.info(TAG, "startReportTimerOnIntellHelper actorEng="+actorEng);
        // A non-empty name must contain one of the prefixes, or the method returns without
        // starting anything. An empty or null name skips the check and counts as 2D. For example,
        // "virtual_3d_x" sets is2D to false, and "virtual_2d" is tested first when both appear.
        if(!TextUtils.isEmpty(actorEng)) {
            if(actorEng.contains(prefix2D)) {
                is2D = true;
            } else if(actorEng.contains(prefix3D)) {
                is2D = false;
            } else {
                return;
            }
        }
        createLiveGuid();
        sSourceType = SOURCE_INTELL_HELPER_COMMON;
        is2D = TextUtils.isEmpty(actorEng) || actorEng.contains(prefix2D);
        isStop = false;
        // While non-empty, this override replaces whatever actor the model selection yields in
        // reportVirtualDau, and it forces the default scene.
        sActorEng = actorEng;
        sActorDes = actorDes;
        reportHandler.removeMessages(KEY_WHAT);
        reportHandler.sendEmptyMessageDelayed(KEY_WHAT, DURATION);
        reportVirtualDau(true);
    }

    // 停止计时汇报
    public static void stopReportTimer() {
        isStop = true;
        reportHandler.removeMessages(KEY_WHAT);
        L.info(TAG, "stopReportTimer");
        // clearData also sets is2D to true, so a stopped timer never reads as a 3D run.
        clearData();
    }

    private static void clearData() {
        sActorEng= "";
        sActorDes = "";
        isStop = true;
        is2D = true;
    }

    private static void createLiveGuid() {
        // Without a logged-in user the uid part is 0; for uid 42 at 1000 seconds the guid is
        // "42_1000".
        long uid = TalmeViaUserContext.getUserId() != null ? TalmeViaUserContext.getUserId().lUid : 0;
        liveGuid = uid + "_" + System.currentTimeMillis() / 1000;
        L.info(TAG, "createLiveGuid liveGuid=" + liveGuid);
    }

    private static String toJson(Object object) {
        // The placeholder string keeps the log line readable; the result is used only for logging.
        if(object == null) return "obj == null";
        return gson.toJson(object);
    }

    // 立即上报
    public static void reportDauDirect() {
        reportVirtualDau(true);
    }

    // 立即上报或每15秒定时上报
    private static void reportVirtualDau(boolean direct) {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        boolean hasConnectVirtualLiving = VirtualSessionBusUtils.hasConnectVirtualLiving();
        boolean inIntellHelper = isInIntellHelper();

        L.info(TAG,"reportVirtualDau " + "is2DLiving="+is2DLiving
                +  "-is3DLiving="+is3DLiving + "-hasConnectVirtualLiving="+hasConnectVirtualLiving
                +"-doSendData="+direct + "-inIntellHelper="+inIntellHelper + "-isBkLiving=" +isBkLiving);

        String actor = "";
        String actorEng = "" ;
        String actorDes = "";
        String sceneEng = "";
        String sceneDes = "";
        if (is2DLiving) {
            ModelItem lastSelectedItem = VirtualViewModelDataUtils.getLastSelectedItem2D();
            // A selection equal to the "none" model item counts as no actor, so the default actor
            // below is used instead.
            if(lastSelectedItem != null && !ModelItem.sNoneModelItem.isSame(lastSelectedItem.getModelItemId())) {
                actor = lastSelectedItem.name;
                actorDes = lastSelectedItem.des;
            }
            ModelItem lastBkgModelItem = VirtualConfig.getLastSelectedSellaTiaBkg();
            if (lastBkgModelItem == null) {
                lastBkgModelItem = SellaTiaManager.getInstance().getDefModelBkgItem();
            }
            // The default background is reported under the fixed name "GirlHouse" instead of its
            // own name.
            String sceneEng2d = lastBkgModelItem.isDefBkg ? "GirlHouse" : lastBkgModelItem.name;
            sceneEng = sceneEng2d;
            sceneDes  = lastBkgModelItem.des;
            // 如果取不出来，就要取默认值
            if (TextUtils.isEmpty(actor)) {
                actor = getDefActorEng2D();
            }
            if (TextUtils.isEmpty(actorDes)) {
                actorDes = getDefActorDes2D();
            }

            actorEng = actor;
        } else if (is3DLiving) {
            ModelItem lastSelectedItem = VirtualViewModelDataUtils.getLastSelectedItem3D();
            if(lastSelectedItem != null && !ModelItem.sNoneModelItem.isSame(lastSelectedItem.getModelItemId())) {
                actor = lastSelectedItem.name;
                actorDes = lastSelectedItem.des;
            }
            ModelItem lastBkgModelItem = VirtualConfig.getLastSelectedVirtual3DModelBkg();
            if (lastBkgModelItem == null) {
                lastBkgModelItem = SellaTiaManager.getInstance().getDefModelBkg3DItem();
            }
            String sceneEng2d = lastBkgModelItem.isDefBkg ? "GirlHouse" : lastBkgModelItem.name;
            sceneEng = sceneEng2d;
            sceneDes  = lastBkgModelItem.des;
            // 如果取不出来，就要取默认值
            if (TextUtils.isEmpty(actor)) {
              actor = getDefActorEng();
            }
            if (TextUtils.isEmpty(actorDes)) {
                actorDes = getDefActorDes();
            }
            actorEng = actor;
        }

        if(isBkLiving) {
            ModelItem itemBK = VirtualViewModelDataUtils.getLastSelectedItem3DBK();
            // Without a Bk item the actor from the 2D or 3D branch, or an empty string, is kept.
            if(itemBK !=null){
                actorEng = itemBK.name;
                actorDes = itemBK.des;
            }

            ModelItem lastBkgModelItem = VirtualConfig.getLastSelectedSellaTiaBkg();
            if (lastBkgModelItem == null) {
                lastBkgModelItem = SellaTiaManager.getInstance().getDefModelBkgItem();
            }
            String sceneEng2d = lastBkgModelItem.isDefBkg ? "GirlHouse" : lastBkgModelItem.name;
            sceneEng = sceneEng2d;
            sceneDes = lastBkgModelItem.des;
        }

        //判断不为空
        if (TextUtils.isEmpty(sceneEng)) sceneEng = getDefBkgEng();
        if (TextUtils.isEmpty(sceneDes)) sceneDes = getDefBkgDes();

        if(!TextUtils.isEmpty(sActorEng)) {
            actorEng = sActorEng;
            actorDes = sActorDes;

            sceneEng = getDefBkgEng();
            sceneDes = getDefBkgDes();
        }

        if(!TextUtils.isEmpty(sActorEng) && !TextUtils.isEmpty(sActorDes)) {
            actorEng = sActorEng;
            actorDes = sActorDes;

            sceneEng = getDefBkgEng();
            sceneDes = getDefBkgDes();
        }

        // The static is2D is passed here, not is2DLiving, so actor_type follows the last start
        // call rather than the live mode.
        if(is2DLiving) {
            reportVirtualDau(is2D, actorEng, actorDes, sceneEng, sceneDes);
        } else if(is3DLiving) {
            if(direct) {
                reportVirtualDau(is2D, actorEng, actorDes, sceneEng, sceneDes);
            } else {
                // Periodic 3D ticks are dropped unless the virtual connection is up; direct 3D
                // reports are always sent.
                if(hasConnectVirtualLiving) {
                    reportVirtualDau(is2D, actorEng, actorDes, sceneEng, sceneDes);
                }
            }
        } else if(inIntellHelper) {
            reportVirtualDau(is2D, actorEng, actorDes, sceneEng, sceneDes);
        }else if(isBkLiving) {
            // A Bk session always reports as 3D, so it carries the virtual-image cloud game id.
            reportVirtualDau(false, actorEng, actorDes, sceneEng, sceneDes);
        }else {
            reportVirtualDau(false, actorEng, actorDes, sceneEng, sceneDes);

        }
    }

    private static String prefix2D = "virtual_2d";
    private static String prefix3D = "virtual_3d";

    /**
     * Helper mode depends only on which start method ran last, since sSourceType is set nowhere
     * else.
     */
    private static boolean isInIntellHelper() {
        return sSourceType == SOURCE_INTELL_HELPER_COMMON;
    }

    private static String sActorEng;
    private static String sActorDes;


    /**
     * 上报聚合
     *
     * @param is2D
     * @param operateActorEng
     * @param operateActorDes
     * @param operateSceneEng
     * @param operateSceneDes
     */
    private static void reportVirtualDau(boolean is2D, String operateActorEng, String operateActorDes, String operateSceneEng, String operateSceneDes) {
        MetricDetail metricDetail = new MetricDetail();
        metricDetail.setITS(System.currentTimeMillis());
        metricDetail.setSMetricName("hyvas.live.apm");

        ArrayList<Dimension> dimensions = new ArrayList<>();
        dimensions.add(new Dimension("live_guid", liveGuid));
        long uid = TalmeViaUserContext.getUid();
        // Only a release build that is not a snapshot reports the plain UA; every other build gets
        // the "_test" suffix.
        String clientUa = WupHelper.getClientUa() + (!ArkValue.gIsSnapshot && !ArkValue.debuggable() ? "" : "_test");
        dimensions.add(new Dimension("anchoruid", uid + ""));
        dimensions.add(new Dimension("platform", "adr"));
        dimensions.add(new Dimension("client_ua", clientUa));
        dimensions.add(new Dimension("channel", sSourceType + ""));

        boolean isLiving = TalmeViaConfig.getInstance().isLiving();
        //是否开播，1开播，0下播
        dimensions.add(new Dimension("live_status", isLiving ? "1" : "0"));
        int gameId = TalmeViaConfig.getInstance().getQuality();
        dimensions.add(new Dimension("gameid", gameId + ""));

        dimensions.add(new Dimension("version2", ""));
        dimensions.add(new Dimension("actor_style", "0"));

        //当前直播间开启的服装类型，2D 或 3D
        String actorOperTypeStr = is2D ? "2D" :  "3D";
        dimensions.add(new Dimension("actor_type", actorOperTypeStr));

        dimensions.add(new Dimension("actor_cn_name", operateActorDes));
        dimensions.add(new Dimension("actor_en_name", operateActorEng));

        String sceneTypeStr = "2D";
        dimensions.add(new Dimension("scene_type", sceneTypeStr));
        dimensions.add(new Dimension("scene_cn_name", operateSceneDes));
        dimensions.add(new Dimension("scene_en_name", operateSceneEng));

        String appVersion = WupHelper.getAppVersion();
        dimensions.add(new Dimension("app_version", appVersion));

        // 2D为0，3D取虚拟形象的云游戏id
        String vimageGameId = VirtualImageConstant.getVirtualImageGameId();
        String cloudgameId = is2D ? "0" : vimageGameId;
        dimensions.add(new Dimension("cloudgameid", cloudgameId + ""));

        ArrayList<Field> vFiled = new ArrayList<>();
        vFiled.add(new Field("success", 0.0));
        metricDetail.setVFiled(vFiled);

        // The JSON form is only logged; the metric itself gets the dimension list below.
        String dimensions2 = toJson(dimensions);

        L.info(TAG, "reportVirtualDauLive sSourceType=" + sSourceType);
        L.info(TAG, "reportVirtualDauLive toJson=" + dimensions2);

        metricDetail.setVDimension(dimensions);

        //过滤uid不合法的数据
        if(uid <= 0 && TalmeViaProperties.virtualFilterInvalidUid.get()) {
            return ;
        }
        ForegroundTracker.getInstance().report(metricDetail);
    }

    /**
     * These defaults fill in the actor and scene when no selection or background yields a name or
     * description.
     */
    private static String getDefActorEng() {
        return "girl_lilian1";
    }

    private static String getDefActorDes() {
        return "莉莉安";
    }

    private static String getDefActorEng2D() {
        return "ailisi";
    }

    private static String getDefActorDes2D() {
        return "爱丽丝";
    }

    private static String getDefBkgEng() {
        return "jw_000";
    }

    private static String getDefBkgDes() {
        return "效外";
    }
}
