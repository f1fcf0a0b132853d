/*
 * Handles a click on a 2D virtual-avatar list item. onClick passes the bound item to
 * onClickVirtual2D, which runs the guard chain in onClickVirtual2DOld: a null check, a 3D-PK
 * block, an 800 ms click debounce, a 2.8 s cool-down after entering 2D mode and a same-model
 * short-circuit. It then hands the item to the dress-capable or plain listener. The
 * onClickAfterDownload overloads carry out the switch once files are ready: they report
 * statistics, move the SellaTiaManager flags from 3D to 2D, ask the live-mode provider to enter 2D
 * mode or refresh the name and background, and send selection and emotion events. The two static
 * timestamps are shared by every instance: onClickVirtual2DOld sets lastClickTime and the
 * three-argument onClickAfterDownload sets lastChangeTo2DTime, which the next click reads.
 */
package com.duowan.live.virtual.listener;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.TalmeViaCacheHelper;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionBkUtils;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import modelloader.VirtualModelLoader;

import app.sellatia.VirtualProviders;
import app.sellatia.TalmeViaConfig;
import app.sellatia.SellaTiaClickDispatcher;

/**
 * Description：2D形象listener事件
 */
public class ModelListener implements View.OnClickListener {

    private static final String TAG = "ModelListener";
    /**
     * Item bound at construction; onClick forwards it unchanged.
     */
    private final ModelItem mItem;

    /**
     * Static and shared by all listeners: wall-clock ms of the last switch into 2D mode, set only
     * by the three-argument onClickAfterDownload when it is not already strictly 2D living; 0
     * means no switch yet, which makes the 2800 ms guard pass.
     */
    private static long lastChangeTo2DTime = 0;
    /**
     * Static ms time of the last click that passed the guards; 0 means none yet and disables the
     * 800 ms debounce for the first click.
     */
    private static long lastClickTime = 0;

    public ModelListener(ModelItem item) {
        mItem = item;
    }

    /**
     * Returns the item id parsed as int when the model is downloaded, otherwise -1; isOn2DLive is
     * only logged. parseInt runs before the download test, so a non-numeric id throws
     * NumberFormatException in either case.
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
     * Height in pixels from the default display's DisplayMetrics, queried on every call so the
     * current rotation is reflected.
     */
    private static int getScreenRealHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Width in pixels, read the same way as the height.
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
    public static boolean is2DLiving() {
        // Strict 2D check from VirtualUtil; callers here also read
        // SellaTiaManager.is2DSellaTiaLiving, which is a separate flag.
        return VirtualUtil.is2DLivingStrict();
    }

    /**
     * 方向判断是否是横屏
     *
     * @return ture:横屏,false:竖屏
     */
    private static boolean isLand() {
        // Orientation from the shared config; passed as the first argument to selectModel2D.
        return TalmeViaConfig.getInstance().isLandscape();
    }

    /**
     * ***************************************************************************
     * description 处理下载模型完毕之后的进入2D直播之后的事宜
     *
     * @param modelItem
     */
    public static void onClickAfterDownload(ModelItem modelItem) {
        // Only logged below; the session select runs whether or not the files are present.
        boolean isDownLoaded = SellaTiaManager.isDownloaded(modelItem);

        // Selects the model in the 2D session with the current orientation and screen size and no
        // tags, then announces the selection.
        VirtualSessionCombineUtils.selectModel2D(isLand(), getScreenRealWidth(), getScreenRealHeight(), modelItem.name, modelItem, null);
        ArkUtils.send(new SellaTiaSelectedNotice());

        // Stored as the last selection, which the same-model check in onClickVirtual2DOld compares
        // against on the next click.
        VirtualConfig.setLastSelectedSellaTia(modelItem);
        ArkUtils.send(new VirtualShowEmotionEvent());
        ModelItem modelItemBkg = VirtualConfig.getLastSelectedSellaTiaBkg();
        String bkgKey = modelItemBkg != null ? modelItemBkg.getBkgKey() : VirtualSessionConstant.getCL2DDefBkgKey();
        //换背景
        String bkgPath = VirtualSessionBkUtils.getBkgPath(modelItemBkg);
        // modelItemBkg may be null here and is passed to getBkgPath as is; the resulting path goes
        // to the live-mode provider.
        VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(bkgPath);


        // DAU is reported only if SellaTiaManager already marks 2D living.
        reportDau();
        L.info(TAG, "onClickAfterDownload mItem=" + modelItem + "--bkgKey=" + bkgPath + "-isDownLoaded=" + isDownLoaded);
    }


    /**
     * Routes every click to onClickVirtual2DOld, which applies the guards before dispatching.
     */
    public static void onClickVirtual2D(ModelItem mItem, boolean isStartForce) {
        onClickVirtual2DOld(mItem, isStartForce);
    }

    /**
     * ***************************************************************************
     * description 2D虚拟人，切换 【已经过检测了】
     *
     * @param mItem
     * @param isStartForce true:强制开启
     */
    public static void onClickVirtual2DAfterCheckout(ModelItem mItem, boolean isStartForce) {

        // is2DSupportDress picks the dress-capable listener; plain models go to SellaTiaListener.
        // isStartForce is passed through unchanged.
        if (mItem.is2DSupportDress) {
            SellaTiaDressListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        } else {
            SellaTiaListener.onClickVirtual2DAfterCheckout(mItem, isStartForce);
        }

    }


    /**
     * ***************************************************************************
     * description 2D虚拟人事件
     *
     * @param isStartForce true:强制开启
     */
    @Deprecated
    public static void onClickVirtual2DOld(ModelItem mItem, final boolean isStartForce) {
        // A null item is logged and dropped before any state changes.
        if (mItem == null) {
            L.error(TAG, "onClickVirtual2D mItem == null");
            return;
        }

        final boolean isDebug = ArkValue.debuggable();
        L.info(TAG, "mItem=" + mItem + "-mItem=" + mItem + "-debuggable=" + isDebug);
        // The name is dispatched before any guard, so clicks that are later debounced or blocked
        // still reach the dispatcher.
        SellaTiaClickDispatcher.dispatchClick(mItem.name);

        // A paused config counts as preview; when preview is off and the 2D flag is false, the
        // model is preloaded below.
        final boolean isPreview = TalmeViaConfig.getInstance().isPaused();

        // Blocked with a toast only when a 3D PK is running and a 3D avatar is live; either
        // condition alone lets the click through.
        if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && (SellaTiaManager.getInstance().is3DSellaTiaLiving())) {
            ToastUtil2.showToast("巅峰对决中，不能进行此功能");
            return;
        }
        final boolean is2DLiving = is2DLiving();
        boolean living2d = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        final long currentTimeMillis = System.currentTimeMillis();
        long offsetTime = currentTimeMillis - lastClickTime;
        long changeLiveModeTime = currentTimeMillis - lastChangeTo2DTime;
        L.info(TAG, "lastClickTime =" + lastClickTime + "--offsetTime=" + offsetTime + "--living2d=" + living2d + "-changeLiveModeTime=" + changeLiveModeTime + "-is2Dliving=" + is2DLiving + "--isStartForce=" + isStartForce + "-isPreview=" + isPreview);
        // Debounce: with the last click at 10000 ms and now 10500, offset 500 < 800, so the click
        // is dropped and lastClickTime stays 10000; at 10800 it passes.
        if (lastClickTime > 0 && offsetTime < 800) {
            return;
        }
        // While the 2D flag is not set, unforced clicks within 2800 ms of the last switch are
        // dropped. A switch at 20000 and a click at 22000 give 2000, which is ignored; a click at
        // 22801 passes. A zero stamp gives a huge value and passes.
        if (!living2d) {
            if (changeLiveModeTime <= 2800 && changeLiveModeTime > 0) {
                if (!isStartForce) {
                    return;
                }
            }
        }

        //设置为null，不然PK的时候也能改到虚拟人和背景
        PkSubDelegateHelper.getInstance().setDelegate(null);

        // Stamped only after both guards pass, so dropped clicks do not extend the debounce
        // window.
        lastClickTime = currentTimeMillis;
        // Clears any cloud-side editing bean before switching models.
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);


        ArkUtils.send(new ClickSellaTia(false));

        //切换模型情况下，重置背景ID
        VirtualMyImageSelectMnagaer.getInstance().setImageId("");
        //如果是同一个虚拟人，没必要执行加载了
        ModelItem modelItemLast = VirtualConfig.getLastSelectedSellaTia();
        // Compares the previous selection with this item by model item id.
        boolean isSameModel = modelItemLast != null && modelItemLast.isSame(mItem.getModelItemId());
        // Reselecting the same plain model while strictly 2D living stops here, after the
        // timestamp, events and image-id reset above have already run; dress-capable items always
        // continue.
        if (isSameModel && is2DLiving && !mItem.is2DSupportDress) {
            L.info(TAG, "click name=" + modelItemLast.name);
            return;
        }

        boolean isCacheModel = TalmeViaCacheHelper.getInstance().isSameModel(mItem);
        //缓存最后一个的的事件
        ModelListenerUtils.cacheLastClickModel(mItem);

        // True when neither the 2D flag nor preview is set; file loading then starts at once with
        // a null callback, ahead of the dispatch below.
        boolean isVodPlayer = !living2d && !isPreview;
        //点击之后就立刻加载文件
        if (isVodPlayer) {
            VirtualModelLoader.loadModel(mItem.name, null);
        }

        VirtualDressStaticsUtils.reportClickDressModel(mItem);//统计

        // Final dispatch; the download-dependent switch is handled by the listener chosen there.
        onClickVirtual2DAfterCheckout(mItem, isStartForce);

    }

    /**
     * ***************************************************************************
     * description  2D上报统计
     *
     * @param item
     */
    private static void reportClick2D(ModelItem item) {
        // The source mode is chosen in priority order: 2D flag, then 3D flag, otherwise camera. It
        // must run before onClickAfterDownload clears 3D and sets 2D.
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
     * description 2D-DAU 上报
     */
    public static void reportDau() {
        // DAU is reported only while the 2D flag is set; otherwise only the log line runs.
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        L.info(TAG, "reportDau is2DLiving=" + is2DLiving);
        if (is2DLiving) {
            VirtualReportDauLiveManager.reportDauDirect();
        }
    }


    @Override
    public void onClick(View v) {
        // UI clicks are never forced, so the 2800 ms cool-down applies.
        onClickVirtual2D(mItem, false);
    }

    /**
     * ***************************************************************************
     * description 下载完成之后的后续回调
     * @param modelItem
     * @param isShowEmotion 是否显示表情
     */
    public static void onClickAfterDownload(ModelItem modelItem, boolean isShowEmotion) {
        // Delegates with no tags.
        onClickAfterDownload(modelItem, isShowEmotion, null);
    }


    /**
     * **************************************************************************
     * description 下载完成之后切换到2D直播
     * @param mItem
     * @param isShowEmotion 是否显示表情
     * @param tags
     */
    public static void onClickAfterDownload(ModelItem mItem, boolean isShowEmotion, String[] tags) {

        // Read once with the false flag and reused inside the try and for the emotion event after
        // it.
        boolean hasDownloadModel = SellaTiaManager.isDownloaded(mItem, false);
        // Any failure while switching is printed and logged instead of thrown; the emotion step
        // after the block still runs.
        try {
            L.info(TAG, "onClickAfterDownload hasDownloadModel=" + hasDownloadModel);


            VirtualListenerUtil.reportVirtualNoLoadSuccessWhenClose();
            //上报3D虚拟人和2D
            VirtualStatisticsManager.report3DGame();

            // Reported before the live flags change below, so it reflects the mode being left.
            reportClick2D(mItem);

            SellaTiaManager.getInstance().set3DSellaTiaLiving(false);

            // Read before the update below, so the later same-model test sees the previous choice.
            ModelItem mItemLast = VirtualConfig.getLastSelectedSellaTia();// 上一次的
            // Only downloaded plain models become the last selection; dress items leave the
            // previous value in place.
            if (hasDownloadModel) {
                if (!mItem.is2DSupportDress) {
                    //把选中缓存起来
                    VirtualConfig.setLastSelectedSellaTia(mItem);
                }
            }


            boolean is2DLiving = is2DLiving();
            L.info(TAG, "living2d=" + is2DLiving + "-mItem.is2DSupportDress=" + mItem.is2DSupportDress);
            ModelItem modelItemBkg = VirtualConfig.getLastSelectedSellaTiaBkg();

            String name = mItem.getModelTypeName();
            //换背景
            String bkgPath = VirtualSessionBkUtils.getBkgPath(modelItemBkg);

            // Not strictly 2D living: enter 2D mode. Downloaded plain models pass their type name
            // and tags. Otherwise the name is blanked and the tags are dropped, so the provider
            // gets an empty name with the stored background.
            if (!is2DLiving) {
                //2D换虚拟人和背景
                if (hasDownloadModel && !mItem.is2DSupportDress) {
                    VirtualProviders.getLiveModeProvider().onSwitchToVirtual2DMode(name, bkgPath, tags);
                } else {
                    /**
                     * 下载中，或者是下载失败，
                     * 点击虚拟人所有都为默认背景
                     */
                    name = "";

                    VirtualProviders.getLiveModeProvider().onSwitchToVirtual2DMode(name, bkgPath, null);
                }
                // Feeds the 2800 ms cool-down in onClickVirtual2DOld.
                lastChangeTo2DTime = System.currentTimeMillis();

                // The session select and notice happen only when there is a real model to show.
                if (hasDownloadModel && !mItem.is2DSupportDress) {
                    VirtualSessionCombineUtils.selectModel2D(isLand(), getScreenRealWidth(), getScreenRealHeight(), mItem.name, mItem, null);
                    ArkUtils.send(new SellaTiaSelectedNotice());
                }

            } else {
                //2D
                if (hasDownloadModel) {
                    L.debug(TAG, "SellaTiaSelectedNotice send");
                    // In 2D mode the selected notice goes out for any downloaded item, including
                    // dress items and reselections.
                    ArkUtils.send(new SellaTiaSelectedNotice());
                }

                //2D模式下，点击切换2D的背景
                if (!(mItemLast != null && mItemLast.isSame(mItem.getModelItemId())) && hasDownloadModel && !mItem.is2DSupportDress) {

                    VirtualSessionCombineUtils.selectModel2D(isLand(), getScreenRealWidth(), getScreenRealHeight(), mItem.name, mItem, null);

                    //刷新UI界面
                    VirtualProviders.getLiveModeProvider().onUpdate2DModelName(name);
                    //刷新背景
                    VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(bkgPath);

                }

            }

            // The flags are set even when nothing was downloaded: 2D on and background-living off.
            // Interaction is disabled only if a provider is registered.
            SellaTiaManager.getInstance().set2DSellaTiaLiving(true);
            SellaTiaManager.getInstance().setBkSellaTiaLiving(false);

            if (VirtualProviders.getInteractProvider() != null) {
                VirtualProviders.getInteractProvider().setInteractEnabled(false);
            }

            // Reports the actor and background English names, with the background item possibly
            // null.
            VirtualStatisticsManager.reportClickSellaTia(VirtualStatisticsManager.getActor2DEngName(mItem), VirtualStatisticsManager.getBkg2DEngName(modelItemBkg), true);
        } catch (Throwable e) {
            e.printStackTrace();
            L.info(TAG, "error msg=" + e.getMessage());
        }

        // The emotion event requires both the request and downloaded files; it sits outside the
        // try, so it is still sent after an exception.
        if(isShowEmotion&&hasDownloadModel){
            ArkUtils.send(new VirtualShowEmotionEvent());
        }
    }

}
