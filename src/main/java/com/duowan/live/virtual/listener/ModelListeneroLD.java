/*
 * Handles a tap on a 2D model entry, and the follow-up once that model is downloaded. A click goes
 * through onClick to onClickVirtual2DOld. That method drops repeated taps using two static
 * timestamps shared by all instances, clears editing and PK-sub state, preloads the model, and
 * hands off to SellaTiaDressListener or SellaTiaListener depending on is2DSupportDress. The
 * onClickAfterDownload overloads then either switch the stream into 2D mode with a model name and
 * background key or, when 2D is already live, update them. Finally they mark 2D as living and turn
 * off interaction.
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
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.manager.StopCloudGameManager;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.statistics.dress.VirtualDressStaticsUtils;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualSessionCombineUtils;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import modelloader.VirtualModelLoader;

import app.sellatia.VirtualProviders;
import app.sellatia.TalmeViaConfig;

public class ModelListeneroLD implements View.OnClickListener {
    private static final String TAG = "ModelListener";
    /**
     * Time of the last accepted click in milliseconds. It is static, so the 800 ms guard spans
     * every list item's listener; zero means no click yet, which disables the guard.
     */
    private static long lastClickTime;
    /**
     * Set when onClickAfterDownload switches into 2D mode. Non-forced clicks within 2800 ms of
     * that switch are ignored while 2D is not yet marked living.
     */
    private static long lastChangeTo2DTime;

    private final ModelItem mItem;

    public ModelListeneroLD(ModelItem item) {
        mItem = item;
    }

    /**
     * Parses item.id as an integer, which throws NumberFormatException if it is not numeric, even
     * for a model that is not downloaded. It returns -1 when the model is not downloaded; is2DLive
     * only goes to the log.
     */
    private static int getModeIndexByStatus(ModelItem item, boolean is2DLive, boolean hasDownLoadModel) {
        int modelIndex = Integer.parseInt(item.id);

        if (!hasDownLoadModel) {
            modelIndex = -1;
        }
        L.info(TAG, "getModeIndexByStatus living2d="
                + is2DLive + "-hasDownloadModel=" + hasDownLoadModel + "-name=" + item.name + "-index=" + modelIndex);
        return modelIndex;
    }

    /**
     * Reads the default display's metrics through the application context; this height and the
     * width below are passed with the orientation to selectModel2D.
     */
    private static int getScreenRealHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;
        return height;
    }

    private static int getScreenRealWidth() {
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        return width;
    }

    public static boolean is2DLiving() {
        return VirtualUtil.is2DLivingStrict();
    }

    private static boolean isLand() {
        return TalmeViaConfig.getInstance().isLandscape();
    }

    /**
     * Selects an already downloaded model into the 2D session, then notifies listeners, records it
     * as the last selected model and pushes its type name and background key to the live-mode
     * provider. The background key falls back to the default 2D key when no background has been
     * selected.
     */
    public static void onClickAfterDownload(ModelItem item) {
        //如果是新下载的模型
        VirtualSessionCombineUtils.selectModel2D(isLand(),
                getScreenRealWidth(), getScreenRealHeight(), item.name, item, null);
        ArkUtils.send(new VirtualShowEmotionEvent());
        ArkUtils.send(new SellaTiaSelectedNotice());
        VirtualConfig.setLastSelectedSellaTia(item);
        ModelItem backModelItem = VirtualConfig.getLastSelectedSellaTiaBkg();

        String backModelKey;
        if (backModelItem != null) {
            backModelKey = backModelItem.getBkgKey();
        } else {
            backModelKey = VirtualSessionConstant.getCL2DDefBkgKey();
        }

        VirtualProviders.getLiveModeProvider().onUpdate2DModelName(item.getModelTypeName());
        VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(backModelKey);

        L.info(TAG, "onClickAfterDownload mItem=" + item + "--bkgKey=" + backModelKey);
    }

    public static void onClickVirtual2D(ModelItem item,boolean isStartForce) {
        onClickVirtual2DOld(item,isStartForce);
    }

    /**
     * Dress-capable models go to SellaTiaDressListener and others to SellaTiaListener; both
     * receive the same force flag.
     */
    public static void onClickVirtual2DAfterCheckout(ModelItem mItem,boolean isStartForce) {
        if (mItem.is2DSupportDress) {
            SellaTiaDressListener.onClickVirtual2DAfterCheckout(mItem,isStartForce);
        } else {
            SellaTiaListener.onClickVirtual2DAfterCheckout(mItem,isStartForce);
        }
    }

    @Deprecated
    public static void onClickVirtual2DOld(ModelItem mItem,boolean isStartForce) {
        if (null != mItem) {
            boolean debuggable = ArkValue.debuggable();
            L.info(TAG, "mItem=" + mItem + "-mItem=" + mItem + "-debuggable=" + debuggable);
            boolean paused = TalmeViaConfig.getInstance().isPaused();
            // During a 3D PK while a 3D model is live, shows a toast and aborts before any
            // timestamp is updated.
            if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
                ToastUtil2.showToast("巅峰对决中，不能进行此功能");
                return;
            }

            boolean is2DLiving = is2DLiving();//当前是否是2D直播中的
            boolean living2d = SellaTiaManager.getInstance().is2DSellaTiaLiving();

            long timeMillis = System.currentTimeMillis();
            long offsetTime = timeMillis - lastClickTime;

            long toLiveMode2DDiffTime = timeMillis - lastChangeTo2DTime;
            L.info(TAG, "lastClickTime =" + lastClickTime + "--offsetTime=" + offsetTime +
                    "--living2d=" + living2d + "-changeLiveModeTime="
                    + toLiveMode2DDiffTime + "-is2Dliving=" + is2DLiving + "--isStartForce="
                    + isStartForce + "-isPreview=" + paused);
            // Example: last accepted click at 10000 ms and a new click at 10500 ms gives an offset
            // of 500, below 800, so the click is dropped. lastClickTime stays 10000, so the window
            // counts from the last accepted click.
            if (lastClickTime > 0 && offsetTime < 800) {
                return;
            }

            // Only while 2D is not yet living, a non-forced click within 2800 ms after the switch
            // to 2D is dropped. A zero or negative difference is not treated as inside the window.
            if (!living2d) {
                if (!isStartForce && toLiveMode2DDiffTime <= 2800L && toLiveMode2DDiffTime > 0) {
                    return;
                }
            }

//            ***************以上代码用于防止连续点击加载模型***************
            PkSubDelegateHelper.getInstance().setDelegate(null);
            // The click counts as accepted from here on. The timestamp is recorded before the
            // early return below, so a tap on the model that is already live still starts the 800
            // ms guard.
            lastClickTime = timeMillis;
            VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
            ArkUtils.send(new ClickSellaTia(false));
            ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
            ModelListenerUtils.cacheLastClickModel(mItem);
            ModelItem itemCache = VirtualConfig.getLastSelectedSellaTia();
            // Re-tapping the model that is already live in 2D stops here, unless the model
            // supports dressing; in that case the flow continues to the dress listener.
            if (itemCache != null && itemCache.isSame(mItem.getModelItemId()) && is2DLiving && !mItem.is2DSupportDress) {
                L.info(TAG, "click name=" + itemCache.name);
                return;
            }

            // Preloading happens only when 2D is not living and the stream is not paused.
            if (!living2d && !paused) {
                VirtualModelLoader.preload(mItem.name, null);//需要提前添加模型,
                // 放后台时不请求
            }
            //上报模型点击
            VirtualDressStaticsUtils.reportClickDressModel(mItem);
            onClickVirtual2DAfterCheckout(mItem,isStartForce);
        } else {
            L.error(TAG, "onClickVirtual2D mItem == null");
        }
    }

    /**
     * Picks the report from the state before the switch (from 2D, from 3D or from camera) and
     * passes the item's des to it.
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

    @Override
    public void onClick(View v) {
        // List taps are never forced, so the 2800 ms post-switch guard applies to them.
        onClickVirtual2D(mItem,false);
    }

    /**
     * 下载完成后触发，不能在点列表时触发
     */
    public static void onClickAfterDownload(ModelItem item, boolean isStartBack) {
        onClickAfterDownload(item, isStartBack, null);
    }

    /**
     * Switches the stream into 2D mode for item, or updates the live 2D session; whether the model
     * is downloaded decides if a model name and bgKeys are passed. Errors are caught and logged,
     * so the final emotion event can still fire.
     */
    public static void onClickAfterDownload(ModelItem item, boolean isStartBack, String[] bgKeys) {
        boolean hasDownloadModel = SellaTiaManager.isDownloaded(item,false);// 是否已下载该模型

        try {
            L.info(TAG, "onClickAfterDownload hasDownloadModel=" + hasDownloadModel);
            VirtualListenerUtil.reportVirtualNoLoadSuccessWhenClose();
            VirtualStatisticsManager.report3DGame();
            reportClick2D(item);
            //如果是3d模式，需要关闭云游
            if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
                StopCloudGameManager.stopCloudGame();
            }
            SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
            // Captured before the item is stored as the last selection, so the comparison in the
            // 2D-living branch sees the previous model.
            ModelItem currentModelItem = VirtualConfig.getLastSelectedSellaTia();
            if (hasDownloadModel && !item.is2DSupportDress) {
                VirtualConfig.setLastSelectedSellaTia(item);
            }

            boolean is2DLiving = is2DLiving();
            L.info(TAG, "living2d=" + is2DLiving + "-mItem.is2DSupportDress=" + item.is2DSupportDress);
            ModelItem backModelItem = VirtualConfig.getLastSelectedSellaTiaBkg();

            String modelName = item.getModelTypeName();
            if (!is2DLiving) {
                String backModelKey;
                if (backModelItem != null) {
                    backModelKey = backModelItem.getBkgKey();
                } else {
                    backModelKey = VirtualSessionConstant.getCL2DDefBkgKey();
                }

                // Models that are not downloaded or are dress-capable switch mode with an empty
                // name and no bgKeys, so only the mode and background are set here.
                if (!hasDownloadModel || item.is2DSupportDress) {
                    bgKeys = null;
                    modelName = "";
                }

                VirtualProviders.getLiveModeProvider().onSwitchToVirtual2DMode(modelName, backModelKey, bgKeys);
                // Starts the 2800 ms window checked in onClickVirtual2DOld.
                lastChangeTo2DTime = System.currentTimeMillis();
                if (hasDownloadModel && !item.is2DSupportDress) {
                    VirtualSessionCombineUtils.selectModel2D(isLand(),
                            getScreenRealWidth(), getScreenRealHeight(), item.name, item, null);

                    //如果是新下载的模型
                    ArkUtils.send(new SellaTiaSelectedNotice());
                }
            } else {
                if (hasDownloadModel) {
                    L.debug(TAG, "SellaTiaSelectedNotice send");
                    ArkUtils.send(new SellaTiaSelectedNotice());
                }

                // When already in 2D, the name and background are pushed only if the model
                // changed; re-selecting the current model leaves them as they are.
                if (currentModelItem == null || !currentModelItem.isSame(item.getModelItemId())) {
                    if (hasDownloadModel && !item.is2DSupportDress) {
                        VirtualSessionCombineUtils.selectModel2D(isLand(),
                                getScreenRealWidth(), getScreenRealHeight(), item.name, item, null);
                    }

                    String backModelKey;
                    if (backModelItem != null) {
                        backModelKey = backModelItem.getBkgKey();
                    } else {
                        backModelKey = VirtualSessionConstant.getCL2DDefBkgKey();
                    }
                    VirtualProviders.getLiveModeProvider().onUpdate2DModelName(modelName);
                    VirtualProviders.getLiveModeProvider().onUpdate2DModelBkg(backModelKey);
                }
            }

            // Runs after both branches, even for a model that is not downloaded.
            SellaTiaManager.getInstance().set2DSellaTiaLiving(true);

            if (VirtualProviders.getInteractProvider() != null) {
                VirtualProviders.getInteractProvider().setInteractEnabled(false);
            }

            VirtualStatisticsManager.reportClickSellaTia(VirtualStatisticsManager.getActor2DEngName(item),
                    VirtualStatisticsManager.getBkg2DEngName(backModelItem), true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            L.info(TAG, "error msg=" + throwable.getMessage());

        }

        // Placed outside the try, so the emotion event is sent even if the switch threw.
        if (isStartBack && hasDownloadModel) {
            ArkUtils.send(new VirtualShowEmotionEvent());
        }
    }
}
