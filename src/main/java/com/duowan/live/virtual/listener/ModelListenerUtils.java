/*
 * Breaks the 2D avatar click flow into reusable static steps. onClickVirtual2D chains
 * clickModelLogMsg, clickModelCondition and clickModelSame, each returning true to stop. For plain
 * models, missing files then raise a download notice instead of a switch; otherwise the dress or
 * plain listener takes over. onClickModelBeforeDown performs the mode switch in two parts: a
 * common part that stops a live 3D cloud game and enters or refreshes 2D mode whatever the
 * download state, then a part run only for downloaded models. The private static timestamps belong
 * to this class alone and drive clickModelCondition's guards.
 */
package com.duowan.live.virtual.listener;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.TalmeViaCacheHelper;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.SellaTiaClickNotice;
import com.duowan.live.virtual.event.SellaTiaDownloadNotice;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBkUtils;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import modelloader.VirtualModelLoader;

import app.sellatia.VirtualProviders;
import app.sellatia.TalmeViaConfig;

/**
 * Description：2D形象listener事件的一些util 工具类
 */
public class ModelListenerUtils {

    private static final String TAG = "ModelListenerUtils";
    /**
     * Set when onClickModelBeforeDownCom enters 2D mode and read by the 2800 ms guard in
     * clickModelCondition; 0 means no switch yet.
     */
    private static long lastChangeTo2DTime = 0;
    /**
     * Last accepted click time, set only after clickModelCondition's guards pass; 0 skips the
     * debounce.
     */
    private static long lastClickTime = 0;

    /**
     * Returns the parsed id when downloaded, else -1. The parse happens first and throws on a
     * non-numeric id either way.
     */
    private static int getModeIndexByStatus(ModelItem mItem, boolean isOn2DLive, boolean hasDownloadModel) {
        int index = -1;
        int realIndex = Integer.parseInt(mItem.id);
        if (hasDownloadModel) {
            index = realIndex;
        }
        L.info(TAG, "getModeIndexByStatus living2d=" + isOn2DLive + "-hasDownloadModel=" + hasDownloadModel + "-name=" + mItem.name + "-index=" + index);
        return index;
    }

    /**
     * Current display height in pixels, queried on every call.
     */
    private static int getScreenRealHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Current display width in pixels, queried on every call.
     */
    private static int getScreenRealWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * ***************************************************************************
     * description 当前是否是2D直播
     */
    private static boolean is2DLiving() {
        // Strict 2D check, used by onClickModelBeforeDown and clickModelSame.
        return VirtualUtil.is2DLivingStrict();
    }

    /**
     * 方向判断是否是横屏
     *
     * @return ture:横屏,false:竖屏
     */
    private static boolean isLand() {
        // Landscape flag passed to selectModel2D.
        return TalmeViaConfig.getInstance().isLandscape();
    }

    /**
     * **************************************************************************
     * description 下载完成之后切换到2D
     *
     * @param modelItem
     * @param tags
     */
    public static void onClickAfterDownload(ModelItem modelItem, String[] tags) {

        //继续后续流程，切换2D
        boolean isDownLoaded = SellaTiaManager.isDownloaded(modelItem);


        // Unlike ModelListener.onClickAfterDownload(ModelItem), this forwards the caller's tags to
        // the session select.
        VirtualSessionCombineUtils.selectModel2D(isLand(), getScreenRealWidth(), getScreenRealHeight(), modelItem.name, modelItem, tags);
        ArkUtils.send(new SellaTiaSelectedNotice());
        // Becomes the reference for clickModelSame on later clicks.
        VirtualConfig.setLastSelectedSellaTia(modelItem);
        ArkUtils.send(new VirtualShowEmotionEvent());
        ModelItem modelItemBkg = VirtualConfig.getLastSelectedSellaTiaBkg();
        String bkgKey = modelItemBkg != null ? modelItemBkg.getBkgKey() : VirtualSessionConstant.getCL2DDefBkgKey();
        //换背景
        String bkgPath = VirtualSessionBkUtils.getBkgPath(modelItemBkg);
        // Applies the stored background; a null background item is handed to getBkgPath unchanged.
        VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(bkgPath);


        L.info(TAG, "onClickAfterDownload mItem=" + modelItem + "--bkgKey=" + bkgPath + "-isDownLoaded=" + isDownLoaded);
    }

    public static void cacheLastClickModel(ModelItem mItem) {
        // Builds a notice keyed by the model item id; mItem must be non-null.
        SellaTiaClickNotice cache = new SellaTiaClickNotice(mItem.getModelItemId()).setItem(mItem);
        ArkUtils.send(cache);
        // The same notice object that was just broadcast is kept as the cache item.
        TalmeViaCacheHelper.getInstance().setCacheItem(cache);
    }


    /**
     * ***************************************************************************
     * description 2D虚拟人点击前的处理
     *
     * @param mItem
     * @param isShowEmotion
     * @param tags
     */
    public static void onClickModelBeforeDown(ModelItem mItem, boolean isShowEmotion, String[] tags) {

        // Download state and the strict 2D flag are read once and passed to both steps so they
        // agree.
        boolean hasDownloadModel = SellaTiaManager.isDownloaded(mItem, false);

        boolean is2DLiving = is2DLiving();


        // The common switch runs even without files, so the live mode may enter 2D before the
        // model exists; downloaded-only steps follow.
        onClickModelBeforeDownCom(mItem, isShowEmotion, hasDownloadModel, is2DLiving, tags);

        if (hasDownloadModel) {
            onClickModelBeforeDownExist(mItem, isShowEmotion, hasDownloadModel, is2DLiving);
        }

    }

    /**
     * **************************************************************************onClickModelBeforeDownExist
     * description 模型文件已下载时的处理
     */
    private static void onClickModelBeforeDownExist(ModelItem mItem, boolean isShowEmotion, boolean hasDownloadModel, boolean is2DLiving) {
        // The selection is stored before the selected notice and the optional emotion event are
        // sent.
        if (hasDownloadModel) {
            //把选中缓存起来
            VirtualConfig.setLastSelectedSellaTia(mItem);
        }
        if (hasDownloadModel) {
            ArkUtils.send(new SellaTiaSelectedNotice());
        }


        if (isShowEmotion && hasDownloadModel) {
            ArkUtils.send(new VirtualShowEmotionEvent());
        }

    }

    /**
     * **************************************************************************onClickModelBeforeDownCom
     * description 这一段是不依赖于模型文件是否有下载的
     */
    private static void onClickModelBeforeDownCom(ModelItem mItem, boolean isShowEmotion, boolean hasDownloadModel, boolean isNormalSellaTia, String[] tags) {
        // isNormalSellaTia carries the caller's strict 2D-living result and decides between
        // entering 2D mode and refreshing it.
        VirtualListenerUtil.reportVirtualNoLoadSuccessWhenClose();
        //上报3D虚拟人和2D
        VirtualStatisticsManager.report3DGame();

        // Reported before the flags change, so it reflects the mode being left.
        reportClick2D(mItem);
        //只要有3D直播就停掉
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            // A running 3D cloud game is stopped first; this check must precede clearing the 3D
            // flag or it would never fire.
            StopCloudGameManager.stopCloudGame();
        }
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);

        // Read before onClickModelBeforeDownExist stores the new item, so the comparison below
        // sees the previous choice.
        ModelItem mItemLast = VirtualConfig.getLastSelectedSellaTia();// 上一次的

        L.info(TAG, "living2d=" + isNormalSellaTia);
        ModelItem modelItemBkg = VirtualConfig.getLastSelectedSellaTiaBkg();

        //换背景
        String bkgPath = VirtualSessionBkUtils.getBkgPath(modelItemBkg);

        // Not yet 2D: switch mode with the type name and tags and stamp the time. Already 2D:
        // refresh the name and background only when the item differs from the previous one.
        if (!isNormalSellaTia) {
            //2D换虚拟人和背景
            VirtualProviders.getLiveModeProvider().onSwitchToVirtual2DMode(mItem.getModelTypeName(), bkgPath, tags);
            lastChangeTo2DTime = System.currentTimeMillis();
        } else {
            //2D模式下，点击切换2D的背景
            if (!(mItemLast != null && mItemLast.isSame(mItem.getModelItemId()))) {
                //刷新UI界面
                VirtualProviders.getLiveModeProvider().onUpdate2DModelName(mItem.getModelTypeName());
                //刷新背景
                VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(bkgPath);
            }
        }
        // The 2D flag is set even if files are missing; interaction is disabled only when a
        // provider exists.
        SellaTiaManager.getInstance().set2DSellaTiaLiving(true);
        if (VirtualProviders.getInteractProvider() != null) {
            VirtualProviders.getInteractProvider().setInteractEnabled(false);
        }
        VirtualStatisticsManager.reportClickSellaTia(VirtualStatisticsManager.getActor2DEngName(mItem), VirtualStatisticsManager.getBkg2DEngName(modelItemBkg), true);
    }

    /**
     * Source mode in priority order: 2D flag, then 3D flag, otherwise camera.
     */
    private static void reportClick2D(ModelItem item) {
        boolean living3d = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (SellaTiaManager.getInstance().is2DSellaTiaLiving()) {
            VirtualStatisticsManager.report2DT2D(item.des);
        } else if (living3d) {
            VirtualStatisticsManager.report3DT2D(item.des);
        } else {
            VirtualStatisticsManager.reportCameraT2D(item.des);
        }
    }


    /**
     * ***************************************************************************
     * description 2D虚拟人统一点击前的处理
     *
     * @param mItem
     * @param isStartForce
     */
    public static void onClickVirtual2D(ModelItem mItem, boolean isStartForce) {
        // Each step returns true to stop. Order matters: clickModelCondition stamps the time,
        // sends events and may preload, all before the same-model test.
        if (clickModelLogMsg(mItem)) {
            return;
        }
        if (clickModelCondition(mItem, isStartForce)) {
            return;
        }
        if (clickModelSame(mItem)) {
            return;
        }

        // The default download check, not the two-argument form used by onClickModelBeforeDown.
        boolean isDownLoaded = SellaTiaManager.isDownloaded(mItem);//是否下载完模型文件
        if (!mItem.is2DSupportDress) {
            if (!isDownLoaded) {
                // A plain model without files only triggers a download notice and stops; dress
                // models skip this check.
                ArkUtils.send(new SellaTiaDownloadNotice(mItem));
                L.info(TAG, "!SellaTiaManager.isDownloaded(mItem)");
                return;
            }
            SellaTiaListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        } else {
            SellaTiaDressListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        }
    }

    /**
     * ***************************************************************************
     * description 检测下载问题
     */
    public static void clickModelCheckDownload(ModelItem mItem, boolean isStartForce) {

        // No download test is made here; routing depends only on is2DSupportDress.
        if (mItem.is2DSupportDress) {
            SellaTiaDressListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        } else {
            SellaTiaListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        }
    }

    /**
     * ***************************************************************************
     * description 点击模型
     *
     * @param mItem
     */
    public static void onClickVirtual2DAfterCheckout(ModelItem mItem, boolean isStartForce) {

        // Same routing as clickModelCheckDownload, with isStartForce passed through.
        if (mItem.is2DSupportDress) {
            SellaTiaDressListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        } else {
            SellaTiaListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        }

    }

    /**
     * **************************************************************************clickModelSame
     * description 判断是否是同一个模型
     */
    public static boolean clickModelSame(ModelItem mItem) {
        //如果是同一个虚拟人，没必要执行加载了
        ModelItem modelItemLast = VirtualConfig.getLastSelectedSellaTia();
        // Compares by model item id against the last stored selection; a null previous selection
        // yields false.
        boolean isSameModel = modelItemLast != null && modelItemLast.isSame(mItem.getModelItemId());
        // True only for a plain model that is already selected while strictly 2D living; dress
        // items always proceed.
        if (isSameModel && is2DLiving() && !mItem.is2DSupportDress) {
            L.info(TAG, "click name=" + modelItemLast.name);
            return true;
        }
        return false;
    }

    /**
     * **************************************************************************clickModelCondition
     * description 检测点击加载的条件
     */
    public static boolean clickModelCondition(ModelItem mItem, boolean isStartForce) {

        // Paused config counts as preview and suppresses the preload below.
        final boolean isPreview = TalmeViaConfig.getInstance().isPaused();

        // Blocks only when a 3D PK and a live 3D avatar coincide.
        if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && (SellaTiaManager.getInstance().is3DSellaTiaLiving())) {
            ToastUtil2.showToast("巅峰对决中，不能进行此功能");
            return true;
        }
        final boolean is2DLiving = is2DLiving();
        boolean living2d = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        final long currentTimeMillis = System.currentTimeMillis();
        long offsetTime = currentTimeMillis - lastClickTime;
        long changeLiveModeTime = currentTimeMillis - lastChangeTo2DTime;
        L.info(TAG, "lastClickTime =" + lastClickTime + "--offsetTime=" + offsetTime + "--living2d=" + living2d + "-changeLiveModeTime=" + changeLiveModeTime + "-is2Dliving=" + is2DLiving + "--isStartForce=" + isStartForce + "-isPreview=" + isPreview);
        // Debounce: with the last click at 5000 and now 5700, the offset is 700 < 800, so the
        // click is dropped without restamping; at 5800 it passes.
        if (lastClickTime > 0 && offsetTime < 800) {
            return true;
        }
        // Unforced clicks within 2800 ms of entering 2D mode are dropped while the 2D flag is
        // false; a stamp of 0 makes the value huge, so the click passes.
        if (!living2d) {
            if (changeLiveModeTime <= 2800 && changeLiveModeTime > 0) {
                if (!isStartForce) {
                    return true;
                }
            }
        }

        //设置为null，不然PK的时候也能改到虚拟人和背景
        PkSubDelegateHelper.getInstance().setDelegate(null);

        // Stamped only after the guards pass, so rejected clicks never extend the window.
        lastClickTime = currentTimeMillis;
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);


        ArkUtils.send(new ClickSellaTia(false));

        // Caches and broadcasts the click before any preload starts.
        cacheLastClickModel(mItem);
        boolean isVodPlayer = !living2d && !isPreview;
        //点击之后就立刻加载文件
        if (isVodPlayer) {
            // Loading starts right after the click when neither the 2D flag nor preview is set,
            // with a null callback.
            VirtualModelLoader.loadModel(mItem.name, null);
        }

        // False lets onClickVirtual2D continue to the same-model check.
        return false;
    }

    /**
     * **************************************************************************clickModelLogMsg
     * description 点击模型的日志输出
     */
    public static boolean clickModelLogMsg(ModelItem mItem) {
        // A null item is logged and stops the chain before anything else runs.
        if (mItem == null) {
            L.error(TAG, "onClickVirtual2D mItem == null");
            return true;
        }
        final boolean isDebug = ArkValue.debuggable();
        // Logs the item and whether the build is debuggable; returning false continues the chain.
        L.info(TAG, "mItem=" + mItem + "-mItem=" + mItem + "-debuggable=" + isDebug);
        return false;
    }

}
