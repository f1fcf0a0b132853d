/*
 * Acts as one process-wide entry point for the virtual avatar feature. At startup it installs
 * delegate implementations into the session and delegate registries. It then passes camera, face,
 * gesture and decode callbacks on to session helpers, and answers living and editing queries from
 * SellaTiaManager state. Its main data path is getVirtualIdolResourceNew, whose callback turns the
 * server's actor and unit lists into 2D and 3D model and background ModelItem lists stored in
 * SellaTiaManager. Screen-change restarts depend on call order:
 * saveLiveModeStatusBeforScreenChange snapshots mLiveMode, modelItem and modelItemBg, which the
 * delayed restart reads one second later.
 */
package com.duowan.live.zentelix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.duowan.add.VirtualClickReportUtil;
import com.duowan.auk.Ark;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.impl.PkSubDelegateImpl;
import com.duowan.live.one.util.SystemUI;
import com.duowan.live.virtual.ISellaTiaHandler;
import com.duowan.live.virtual.Virtual2DModelHandler;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaHandler;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.bus.randomimage.VirtualBusDataHelper;
import com.duowan.live.virtual.data.HYStreamDelayStatics;
import com.duowan.live.virtual.data.VirtualDataModule;
import com.duowan.live.virtual.data.TalmeViaProperties;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.cache.VirtualTabDataManager;
import com.duowan.live.virtual.dress.delegate.SellaTiaItemDelegateManager;
import com.duowan.live.virtual.dress.state.VirtualDressUiController;
import com.duowan.live.virtual.dress.ui.Virtual2DDressCameraUtil;
import com.duowan.live.virtual.event.SellaTiaEvent;
import com.duowan.live.virtual.event.SellaTiaFetchedNotice;
import com.duowan.live.virtual.event.SellaTiaFinishEditingNotice;
import com.duowan.live.virtual.event.SellaTiaItemResponse;
import com.duowan.live.virtual.event.SellaTiaReportEvent;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.event.SellaTiaStartEditingNotice;
import com.duowan.live.virtual.fragment.VirtualDialogCache;
import com.duowan.live.virtual.fragment.VirtualEmotionDialogFragment;
import com.duowan.live.virtual.fragment.VirtualImageHairColorHelper;
import com.duowan.live.virtual.fragment.SellaTiaDialogFragment;
import com.duowan.live.virtual.fragment.SellaTiaEditorHostFragment;
import com.duowan.live.virtual.fragment.land.SellaTiaDialogLandFragment;
import com.duowan.live.virtual.helper.VirtualChoosePhotoHelper;
import com.duowan.live.virtual.helper.VirtualGameTypeHelper;
import com.duowan.live.virtual.impl.CL2DDelegateImpl;
import com.duowan.live.virtual.impl.VirtualContextImpl;
import com.duowan.live.virtual.impl.VirtualEditCallBackImpl;
import com.duowan.live.virtual.impl.VirtualImageDelegateImpl;
import com.duowan.live.virtual.impl.VirtualKVConfigImpl;
import com.duowan.live.virtual.impl.TalmeViaConfigDelegateImpl;
import com.duowan.live.virtual.impl.VirtualLogImpl;
import com.duowan.live.virtual.impl.VirtualServiceEdit;
import com.duowan.live.virtual.impl.VirtualThreadImpl;
import com.duowan.live.virtual.impl.VirtualToastImpl;
import com.duowan.live.virtual.listener.BackgroundListener;
import com.duowan.live.virtual.listener.Model3DListener;
import com.duowan.live.virtual.listener.VirtualGameTypeListener;
import com.duowan.live.virtual.listener.VirtualGameTypeListenerHelper;
import com.duowan.live.virtual.listener.VirtualListenerUtil;
import com.duowan.live.virtual.listener.TalmeViaBaseListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.module.ServerPushModule;
import com.duowan.live.virtual.pk.VirtualTagManager;
import com.duowan.live.virtual.statistics.VirtualReportDauLiveManager;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.NewCameraMonitorHelper;
import com.duowan.live.virtual.util.VirtualBitmapUtil;
import com.duowan.live.virtual.util.VirtualUtil;
import com.duowan.live.virtual.util.session.VirtualBusParamCache;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtualsession.out.process.VirtualSession;
import com.duowan.live.virtualsession.out.process.VirtualSessionApi;
import com.duowan.monitor.core.UserInfoProvider;
import com.google.gson.Gson;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ciku.apm.MonitorCenter;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialPartTypeConfig;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaTsInfo;
import com.dallevex.live.virtual3d.session.proccess.Virtual3DSessionImpl;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualDelegateManager;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualCloudGameHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualVideoCodecHelper;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;
import com.dallevex.live.virtualnet.VirtualResourceTypeUtil;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;
import com.dallevex.mtp.utils.StringUtils;
import com.dallevex.mtp.utils.json.JsonUtils;
import com.dallevex.virtual2dsession.CL2DDelegate;
import com.dallevex.virtual2dsession.business.matrix.SellaTiaMatrixManager;
import com.dallevex.virtual2dsession.session.proccess.Virtual2DSessionImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VirtualServiceImpl {
    private final static String TAG = VirtualServiceImpl.class.getSimpleName();
    /**
     * Shared helper handed out by getVirtualBusDataHelper; at the end of handlerResponseNew its
     * server helper receives the random switchable actor response.
     */
    private VirtualBusDataHelper virtualBusDataHelper = new VirtualBusDataHelper();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread; the
     * one-second screen-change restart and the game-type delay both use it.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Only written by setNeedReStartVirtual and read by isNeedReStartVirtual; no other code in
     * this class reads it.
     */
    private boolean needReStartVirtual = false;
    /**
     * Weak, so the service does not keep a dismissed editor alive. Every reader must handle two
     * cases: a null reference, when no editor was ever shown, and a cleared one.
     */
    WeakReference<SellaTiaEditorHostFragment> fragmentEditLast;
    /**
     * Snapshot of the last selected model, taken by saveLiveModeStatusBeforScreenChange and read
     * by the 2D restart, getVirtual2DModelInex and getModelJson. Local variables of the same name
     * inside handlerResponseNew shadow this field and never write it.
     */
    ModelItem modelItem = null;

    /**
     * Background snapshot taken with modelItem. When it is null or its key is empty,
     * getVirtual2DBkgKey uses the 2D session's default key instead.
     */
    ModelItem modelItemBg = null;
    /**
     * Live mode captured before a screen change. The delayed restart takes the 3D path for 2 and
     * the 2D path for 1; any other value, including the initial 0, restarts nothing.
     */
    private int mLiveMode = 0;

    /**
     * Lazy singleton. The holder class Inner is initialized on the first call, and JVM class
     * initialization guarantees a single instance even when several threads make that first call
     * at once.
     */
    public static VirtualServiceImpl getInstance() {
        return VirtualServiceImpl.Inner.one;
    }

    private static class Inner {
        private static VirtualServiceImpl one = new VirtualServiceImpl();
    }

    /**
     * Installs the app-side implementations for logging, image delegate, toast, context,
     * threading, KV config, edit callback, config, 2D, item and PK-sub delegates into their static
     * registries. Each call builds and hands over new instances.
     */
    public void onCreate() {
        VirtualSessionApi.setIVirtualLog(new VirtualLogImpl());
        VirtualSessionApi.setVirtualImageDelegate(new VirtualImageDelegateImpl());
        VirtualSessionApi.setIVirtualToast(new VirtualToastImpl());
        VirtualSessionApi.setIVirtualContext(new VirtualContextImpl());
        VirtualSessionApi.setIVirtualThreadDelegate(new VirtualThreadImpl());
        VirtualSessionApi.setIVirtualKVConfig(new VirtualKVConfigImpl());
        VirtualDelegateManager.setIVirtualEditCallBack(new VirtualEditCallBackImpl());
        VirtualDelegateManager.setITalmeViaConfigDelegate(new TalmeViaConfigDelegateImpl());
        CL2DDelegate.setImpl(new CL2DDelegateImpl());
        SellaTiaItemDelegateManager.getInstance().setImpl(new ISellaTiaItemDelegateImpl());
        PkSubDelegateHelper.getInstance().setDelegate3D(new PkSubDelegateImpl());
        L.info(TAG, "onCreate");
    }

    /**
     * Returns the same helper instance on every call, so callers share its state with
     * handlerResponseNew.
     */
    public VirtualBusDataHelper getVirtualBusDataHelper() {
        return virtualBusDataHelper;
    }

    /**
     * Starts the server push module, then the data module, through the Ark framework.
     */
    public void init3DArkModule() {
        Ark.startModule(ServerPushModule.class);
        Ark.startModule(VirtualDataModule.class);
    }

    public void onHYStreamServerTimeSync(long serverTime, long time) {
        VirtualCloudGameHelper.onHYStreamServerTimeSync(serverTime, time);
    }

    /**
     * The default background name follows the current orientation, read through isLand, which logs
     * on every lookup.
     */
    public String getCameraSellaTiaBkgName() {
        return VirtualSessionBusUtils.getDefaultBkg(isLand());
    }

    public void updatePoints(HYFaceInfo faceInfo, int width, int height) {
        VirtualSessionBusUtils.updatePoints(faceInfo, width, height);
    }

    /**
     * Time in milliseconds of the last emotion sent from a gesture. Being static, the one-second
     * throttle is shared across the process; zero means none has been sent yet.
     */
    private static long lastSendEmotion = 0;

    /**
     * Maps a detected gesture to a 3D motion and throttles it. Only gesture type 4 maps to
     * anything (emotion 2, with a report event); every other type returns early. A gesture within
     * 1000 ms of the last accepted one is dropped. Example: after a send at t=5000, a gesture at
     * t=5800 is ignored, while one at t=6000 goes through and becomes the new reference time.
     */
    public void onGestureInfo(int gestureType) {
        int emotionType = -1;
        if (gestureType == 4) {
            emotionType = 2;
            VirtualReport.event("usr/touch/handsignal_avatar");
        }

        if (emotionType < 0) {
            return;
        }

        long nowTime = System.currentTimeMillis();
        // The zero check lets the very first gesture through whatever the clock value is.
        if (lastSendEmotion != 0) {
            if (nowTime - lastSendEmotion < 1000) {
                return;
            }
        }
        // Only accepted sends update the timestamp, so a run of rejected gestures does not keep
        // pushing the quiet window forward.
        lastSendEmotion = nowTime;
        VirtualSessionBusUtils.selectMotion3D(emotionType);
    }

    /**
     * Camera-side expression data takes the plain face-expression entry point; all arguments are
     * passed unchanged.
     */
    public void onExpression(String resData, HYFaceInfo faceInfo, float focus, float smile, float x, boolean isMirrored) {
        VirtualSessionBusUtils.onFaceExpression(resData, faceInfo, focus, smile, x, isMirrored);
    }

    /**
     * Same arguments as onExpression, but routed to the PCM entry point, so the two sources stay
     * on separate session paths.
     */
    public void onExpressionFromPCM(String resData, HYFaceInfo faceInfo, float focus, float smile, float x, boolean isMirrored) {
        VirtualSessionBusUtils.onFaceExpressionHyFromPCM(resData, faceInfo, focus, smile, x, isMirrored);
    }

    /**
     * Looks up the codec parameters for the given orientation and pushes them to the session in
     * one step.
     */
    public void changeEncodeParams(boolean isLand) {
        VideoCodecParams videoCodec = VirtualVideoCodecHelper.getCurVideoCodec(isLand);
        VirtualSessionBusUtils.changeCodeParam(videoCodec);
    }

    /**
     * Stops the 3D session, broadcasts a StartCloudGameError with an empty message, then records a
     * 3D stream pull failure.
     */
    public void stopVirtual3DGame() {
        VirtualSessionBusUtils.stopVirtual3D();
        ArkUtils.send(new VirtualImageInterface.StartCloudGameError(""));
        VirtualStatistics3DManager.reportVirtual3DStreamPullFail();
    }

    /**
     * Runs for each decoded frame. It stores the frame timestamp so calculateCloudTotalTime can
     * look it up, then calls checkoverSize. It dismisses loading only while loading is in progress
     * and the frame belongs to this stream. The load-time and success reports are sent on every
     * call regardless.
     */
    public void onHYHardDecodeVideo(long ts, boolean isForThisStream) {
        VirtualCloudGameHelper.getInstance().putRealTime(ts);
        VirtualCloudGameHelper.getInstance().checkoverSize();

        if (SellaTiaManager.getInstance().isLoading() && isForThisStream) {
            ArkUtils.send(new SellaTiaEvent.DismissLoadingNotice());
        }
        VirtualStatistics3DManager.reportVirtualLoadTime();
        VirtualStatistics3DManager.reportVirtual3DSuccess();
    }

    /**
     * Same steps as the hardware path; the two differ only in which decoder reports the frame.
     */
    public void onHYSoftDecodeVideo(long ts, boolean isForThisStream) {
        VirtualCloudGameHelper.getInstance().putRealTime(ts);
        VirtualCloudGameHelper.getInstance().checkoverSize();
        if (SellaTiaManager.getInstance().isLoading() && isForThisStream) {
            ArkUtils.send(new SellaTiaEvent.DismissLoadingNotice());
        }
        VirtualStatistics3DManager.reportVirtualLoadTime();
        VirtualStatistics3DManager.reportVirtual3DSuccess();
    }

    /**
     * Reapplies the 2D model matrix; the 2D screen-change restart also uses it.
     */
    public void changeModelMatrix() {
        Virtual2DModelHandler.changeModelMatrix();
    }


    /**
     * Reads the model path list and serializes it to JSON for the log. A null or empty array is
     * replaced by one empty-string entry, so there is always at least one element to serialize.
     */
    public void onCreateCL2DJni(Activity activity) {
        String[] modelPathArray = SellaTiaManager.getInstance().getModelPathArray();
        if (modelPathArray == null || modelPathArray.length <= 0) {
            L.info(TAG, "onCreateCL2DJni model size = 0");
            modelPathArray = new String[]{""};
        }
        VirtualSessionConstant.getCL2DDefBkgName();
        String modelPathArrayAll = JsonUtils.toJson(modelPathArray);

        L.info(TAG, "modelPathArrayAll=" + modelPathArrayAll);
    }

    /**
     * Returns, as a string, the index of the first path equal to the selected model's name. A null
     * or empty array, a null selection and no match all give "0", so a miss cannot be told apart
     * from a match at index 0. Example: paths {"a","b"} with name "b" give "1".
     */
    private String getSelectModelIndex(String[] modelPathArray, ModelItem mModelItemSelected) {
        if (modelPathArray == null || modelPathArray.length == 0 || mModelItemSelected == null) {
            return "0";
        }
        for (int i = 0; i < modelPathArray.length; i++) {
            String path = modelPathArray[i];
            if (StringUtils.equal(path, mModelItemSelected.name)) {
                return "" + i;
            }
        }
        return "0";
    }

    /**
     * Both hair-colour queries pass straight through to VirtualImageHairColorHelper.
     */
    public boolean isVirtualHairHasMore() {
        return VirtualImageHairColorHelper.isVirtualHairHasMore();
    }

    public int getHairColorIndex() {
        return VirtualImageHairColorHelper.getHairColorIndex();
    }

    /**
     * A null manager shows nothing. Landscape reuses the land dress dialog and switches it to its
     * default layout after showing it; portrait shows the separate emotion dialog.
     */
    public void showVirtualEmotionModelDialog(FragmentManager mFragmentManager) {
        if (mFragmentManager == null) {
            return;
        }
        if (isLand()) {
            SellaTiaDialogLandFragment dialogLandFragment = SellaTiaDialogLandFragment.getInstance(mFragmentManager);
            dialogLandFragment.show(mFragmentManager);
            dialogLandFragment.showLandLayoutDef();
        } else {
            VirtualEmotionDialogFragment mSellaTiaDialogFragment = VirtualEmotionDialogFragment.getInstance(mFragmentManager);
            mSellaTiaDialogFragment.show(mFragmentManager);
        }
    }

    /**
     * Orientation comes from the isLand parameter here, not from the config context. The close
     * button is hidden whenever isVirtualGameType is true, and the entrance click is reported
     * after either dialog is shown.
     */
    public void showSellaTiaDialog(FragmentManager mFragmentManager, boolean fromJoyUi, boolean isVirtualGameType, boolean isLand) {
        L.info(TAG, "showSellaTiaDialog land= " + isLand + "-isVirtualGameType=" + isVirtualGameType + "-isLand=" + isLand);
        if (isLand) {
            SellaTiaDialogLandFragment mSellaTiaDialogFragment = SellaTiaDialogLandFragment.getInstance(mFragmentManager);
            mSellaTiaDialogFragment.setShowCloseBtn(!isVirtualGameType);
            mSellaTiaDialogFragment.show(mFragmentManager);
        } else {
            SellaTiaDialogFragment mSellaTiaDialogFragment = SellaTiaDialogFragment.getInstance(mFragmentManager);
            mSellaTiaDialogFragment.setShowCloseBtn(!isVirtualGameType);
            mSellaTiaDialogFragment.show(mFragmentManager);
        }
        VirtualStatisticsManager.reportUsrClickVirtualEntrance(fromJoyUi);
    }

    /**
     * Reads orientation from the shared config context and writes a log line on every query.
     */
    private boolean isLand() {
        boolean land = TalmeViaConfigContext.getInstance().isLand();
        L.info(TAG, "land=" + land + "-=");
        return land;
    }

    /**
     * Plain passthroughs to the manager flags; unlike the overload below, they do not combine
     * flags or consider cloud gaming state.
     */
    public boolean isBKSellaTiaLiving() {
        return SellaTiaManager.getInstance().isBkSellaTiaLiving();
    }

    public boolean isSellaTiaLiving() {
        return SellaTiaManager.getInstance().isSellaTiaLiving();
    }

    /**
     * Returns true when 2D is living, when background is living, or when 3D is living and cloud
     * gaming has started; 3D living on its own does not count. The checks run in that order. The
     * tip is shown only when showToast is set, and then without an activity.
     */
    public boolean isSellaTiaLiving(boolean showToast) {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        boolean startCloudGaming = VirtualSessionBusUtils.isStartCloudGaming();
        L.info(TAG, "is2DLiving=" + is2DLiving + "-is3DLiving=" + is3DLiving + "--startCloudGaming=" + startCloudGaming + "--cl2dHasInit=" + "-isBkLiving=" + isBkLiving);
        if (is2DLiving) {
            if (showToast) {
                SellaTiaManager.showSellaTiaLivingTips(null);
            }
            return true;
        }
        if (isBkLiving) {
            if (showToast) {
                SellaTiaManager.showSellaTiaLivingTips(null);
            }
            return true;
        }
        if (is3DLiving && startCloudGaming) {
            if (showToast) {
                SellaTiaManager.showSellaTiaLivingTips(null);
            }
            return true;
        }
        return false;
    }


    /**
     * Passing false skips the 2D check completely instead of only muting its tip, so a 2D-only
     * living state returns false here.
     */
    public boolean is3DSellaTiaLivingShowTip(Activity mActivity) {
        return isSellaTiaLivingShowTip(mActivity, false);
    }

    public boolean isSellaTiaLivingShowTip(Activity mActivity) {
        return isSellaTiaLivingShowTip(mActivity, true);
    }

    /**
     * showTip guards only the 2D case. The background case and the 3D-with-cloud-gaming case
     * always show the tip with the given activity before returning true.
     */
    public boolean isSellaTiaLivingShowTip(Activity mActivity, boolean showTip) {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean startCloudGaming = VirtualSessionBusUtils.isStartCloudGaming();
        boolean isBkLiving = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        L.info(TAG, "is2DLiving=" + is2DLiving + "-is3DLiving=" + is3DLiving + "--startCloudGaming=" + startCloudGaming + "--cl2dHasInit=" + "-isBkLiving=" + isBkLiving);
        if (showTip && is2DLiving) {
            SellaTiaManager.showSellaTiaLivingTips(mActivity);
            return true;
        }
        if (isBkLiving) {
            SellaTiaManager.showSellaTiaLivingTips(mActivity);
            return true;
        }
        if (is3DLiving && startCloudGaming) {
            SellaTiaManager.showSellaTiaLivingTips(mActivity);
            return true;
        }
        return false;
    }

    public boolean is2DSellaTiaLiving() {
        return SellaTiaManager.getInstance().is2DSellaTiaLiving();
    }

    /**
     * Checks only the 3D flag; cloud gaming state is ignored, unlike the combined checks above.
     */
    public boolean is3DSellaTiaLiving(boolean showToast) {
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        if (is3DLiving) {
            if (showToast) {
                SellaTiaManager.showSellaTiaLivingTips(null);
            }
            return true;
        }
        return false;
    }


    public boolean isIs3DSellaTiaEditing() {
        return SellaTiaManager.getInstance().isIs3DSellaTiaEditing();
    }

    /**
     * 2D editing is judged by whether the dress layout is showing, not by a manager flag as in the
     * 3D case.
     */
    public boolean isIn2DSellaTiaEditing() {
        return VirtualDressUiController.getInstance().isShowDressLayout();
    }

    /**
     * Returns the photo helper's boolean result unchanged.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, Activity mActivity) {
        return VirtualChoosePhotoHelper.onActivityResult(requestCode, resultCode, data, mActivity);
    }

    /**
     * Destroys the 3D session first, then sends the stop-click event and saves the none model. The
     * cast requires the 3D session to be a Virtual3DSessionImpl; any other type throws
     * ClassCastException.
     */
    public void onDestroy() {
        ((Virtual3DSessionImpl) VirtualSession.getVirtualSession3D()).onDestroy();
        VirtualSessionBusUtils.sendClickStopEvent();
        SellaTiaManager.saveNoneModel();
    }

    /**
     * Only forwards the close-live click to the statistics manager.
     */
    public void onClickCloseLive() {
        VirtualStatisticsManager.onClickCloseLive();
    }

    /**
     * Requests the combined model lists for one game id. A null listener is allowed on both the
     * success and the failure path.
     */
    public void getVirtualIdolResourceNew(int gameId, TalmeViaBaseListener listener, boolean isGameTypeChanged) {
        L.info(TAG, "getVirtualIdolResource request gameId=" + gameId);
        VirtualSession.getModelListNew(gameId, new IVirtualDataCombineCallBack() {
            @Override
            public void onResponse(GetVirtualIdolResourceRsp response, GetVirtualIdolCommResourceRsp responseUnit, GetVirtualIdolResourceConfigRsp responseConfig,
                                   GetVirtualIdolRandomSwitchableActorRsp randomActor) {
                // When isGameTypeChanged is true the response is discarded and the listener gets
                // no callback at all. Otherwise the lists are applied before the fetched notice is
                // broadcast, so receivers of the notice already see the new data in
                // SellaTiaManager.
                if (!isGameTypeChanged) {
                    handlerResponseNew(response, responseUnit, responseConfig, randomActor);
                    ArkUtils.send(new SellaTiaFetchedNotice());
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            }

            @Override
            public void onFail() {
                // Failure broadcasts a SellaTiaItemResponse carrying null before notifying the
                // listener, whatever the value of isGameTypeChanged.
                ArkUtils.send(new SellaTiaItemResponse(null));
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Turns server responses into ModelItem lists. responseUnit and responseConfig are
     * dereferenced at once and must be non-null. SellaTiaListHelper receives the unit response
     * before VirtualTabDataManager reads its colour info back through getResponseNew, so these two
     * calls must stay in this order.
     */
    private void handlerResponseNew(GetVirtualIdolResourceRsp response, GetVirtualIdolCommResourceRsp responseUnit,
                                    GetVirtualIdolResourceConfigRsp responseConfig, GetVirtualIdolRandomSwitchableActorRsp randomActor) {
        ArrayList<VirtualIdolActorResourceInfo> actorResources = responseUnit.getVResource();
        ArrayList<VirtualIdolActorUnitResourceInfo> virtualIdolActorUnitResourceInfos = responseUnit.getVUnit();
        ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> virtualIdolSwitchableMaterialPartTypeConfigs = responseConfig.getVPartType();
        SellaTiaListHelper.setResponseNew(responseUnit);
        VirtualTabDataManager.setList(virtualIdolSwitchableMaterialPartTypeConfigs, SellaTiaListHelper.getResponseNew().getVColorInfo());
        // Unit loop for backgrounds. 2D backgrounds get type "4" and are named by sUnitName; 3D
        // backgrounds get type "5" and are named by sEngUnitName. The loop index i becomes the
        // position string, so skipped nulls leave gaps such as "0", "2".
        if (virtualIdolActorUnitResourceInfos != null) {
            List<ModelItem> modelBkgItems = new ArrayList<>();
            List<ModelItem> modelBkg3DItems = new ArrayList<>();
            for (int i = 0; i < virtualIdolActorUnitResourceInfos.size(); i++) {
                VirtualIdolActorUnitResourceInfo unitResource = virtualIdolActorUnitResourceInfos.get(i);
                if (unitResource == null) {
                    continue;
                }
                if (VirtualResourceTypeUtil.isVirtual2DBg(unitResource)) {
                    ModelItem modelItem = new ModelItem(unitResource.sUnitName, unitResource.sIcon, String.valueOf(i), unitResource.sViewName, unitResource.sUnitName, String.valueOf(4));
                    modelItem.version = "0";
                    modelItem.resourceFileUrl = unitResource.sModelFile;
                    modelItem.setIsBkg();
                    modelItem.onClickListener = new BackgroundListener(modelItem);
                    modelBkgItems.add(modelItem);
                    L.debug(TAG, "type =--engName=" + unitResource.sUnitName);
                } else if (VirtualResourceTypeUtil.isVirtual3DBg(unitResource)) {
                    ModelItem modelItem = new ModelItem(unitResource.sEngUnitName, unitResource.sIcon, String.valueOf(i), unitResource.sViewName, unitResource.sUnitName, String.valueOf(5));
                    modelItem.version = "0";
                    modelItem.setIdBkg3D();
                    modelItem.resourceFileUrl = unitResource.sModelFile;
                    modelItem.onClickListener = new BackgroundListener(modelItem);
                    modelBkg3DItems.add(modelItem);
                    L.debug(TAG, "type =--engName=" + unitResource.sUnitName);
                }
            }
            // Both background lists are replaced only while the stored 3D background list is
            // empty. Once any 3D background is stored, later fetches leave both lists as they are,
            // even if the stored 2D list is empty.
            int sizeBkg3d = SellaTiaManager.getInstance().getmBkg3dDownItems().size();
            int sizeBkg2d = SellaTiaManager.getInstance().getmBkgDownItems().size();
            L.info(TAG, "handleBkgResource size3DBkg=" + sizeBkg3d + "-- size2DBkg=" + sizeBkg2d);
            if (sizeBkg3d <= 0) {
                L.info(TAG, "handleBkgResource size =" + modelBkgItems.size() + "-- 3d size=" + modelBkg3DItems.size());
                SellaTiaManager.getInstance().setBkgDownItems(modelBkgItems);
                SellaTiaManager.getInstance().setBkg3DDownItems(modelBkg3DItems);
            }
        }

        Map<String, Integer> map = new HashMap<>();
        if (actorResources != null) {
            List<ModelItem> modelItems = new ArrayList<>();
            List<ModelItem> model3DItems = new ArrayList<>();

            // nextIndex counts only accepted 2D models, so their id differs from the position
            // string built from i. Example: for entries [3D, 2D, null, 2D] the two 2D items get
            // positions "1" and "3" but ids "0" and "1".
            int nextIndex = 0;
            for (int i = 0; i < actorResources.size(); i++) {
                VirtualIdolActorResourceInfo data = actorResources.get(i);
                if (data == null) {
                    continue;
                }
                if (VirtualResourceTypeUtil.isVirtual2DModel(data)) {
                    Integer index = map.get(data.sActorType);
                    if (index != null) {
                        nextIndex = index;
                    }

                    ModelItem modelItem = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(0));
                    modelItem.version = data.sVersion;
                    modelItem.resourceFileUrl = data.sModelFile;
                    modelItem.sActorType = data.sActorType;
                    modelItem.id = String.valueOf(nextIndex);
                    modelItem.is2DSupportDress = data.iSwitchableType == 1;
                    modelItem.iActorId = data.iActorId;
                    modelItem.iSuitId = data.iSuitId;
                    // Scale and offsets arrive as integers in thousandths. Casting to float before
                    // dividing keeps the fraction: iScale 3500 becomes 3.5f and iXOffset -250
                    // becomes -0.25f.
                    modelItem.iScale = (float) data.iScale / 1000;
                    modelItem.iXOffset = (float) data.iXOffset / 1000;
                    modelItem.iYOffset = (float) data.iYOffset / 1000;
                    modelItem.setiDetailType(data.iActorDetailType);

                    // This fallback runs before the extra-info override, so JSON that has no scale
                    // key keeps 3.5 rather than 0.
                    if (modelItem.iScale <= 0) {
                        //默认缩放比
                        modelItem.iScale = 3.5F;
                    }
                    // optDouble defaults to the current field value, so missing keys keep the
                    // values computed above. Malformed JSON throws inside the JSONObject
                    // constructor before any assignment, so all three values stay unchanged and
                    // the stack trace is printed.
                    if (!TextUtils.isEmpty(data.sExtraInfo)) {
                        //云缩放 比例
                        try {
                            JSONObject jsonObject = new JSONObject(data.sExtraInfo);
                            modelItem.iScale = (float) jsonObject.optDouble("scale", modelItem.iScale);
                            modelItem.iXOffset = (float) jsonObject.optDouble("xoffset", modelItem.iXOffset);
                            modelItem.iYOffset = (float) jsonObject.optDouble("yoffset", modelItem.iYOffset);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs independently of the JSON block above, so an empty or malformed
                    // sExtraInfo is still handed to the camera utility.
                    if (modelItem.isIs2DSupportDress()) {
                        Virtual2DDressCameraUtil.parseConfig(data.sExtraInfo);
                    }
                    if (VirtualDebugLogBase.debuggable()) {
                        VirtualDebugLogBase.logDebugMsg(String.format("2D-item.sActorType name %s info.iActorId %s sActorType %s item.iScale %s item.iXOffset %s  item.iYOffset %s",
                                data.sActorName, data.iActorId, data.sActorType, modelItem.iScale, modelItem.iXOffset, modelItem.iYOffset));
                    }
                    modelItems.add(modelItem);
                    if (index == null) {
                        nextIndex++;
                    }
                    SellaTiaManager.isDownloaded(modelItem);
                } else if (VirtualResourceTypeUtil.isVirtual3DModel(data)) {
                    // 3D actors get type "1" and a Model3DListener. The 2D-only fields (id, scale,
                    // offsets, actor ids) are not set here.
                    ModelItem modelItem = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(1));
                    modelItem.version = data.sVersion;
                    modelItem.resourceFileUrl = data.sModelFile;
                    modelItem.setOfficialImage(true);
                    modelItem.onClickListener = new Model3DListener(modelItem);

                    modelItem.setiDetailType(data.iActorDetailType);

                    // Only resPos is read from the extra info. A value of 1 sets type 5, and the
                    // item still stays in the 3D model list rather than the background list; parse
                    // errors leave the type as built.
                    if (!TextUtils.isEmpty(data.sExtraInfo)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data.sExtraInfo);
                            int resType = jsonObject.optInt("resPos", 0);
                            if (resType == 1) {
                                // 表示是3d背景
                                modelItem.type = 5;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (VirtualDebugLogBase.debuggable()) {
                        VirtualDebugLogBase.logDebugMsg(String.format("3D-item.sActorType name %s info.iActorId %s sActorType %s",
                                data.sActorName, data.iActorId, data.sActorType));
                    }
                    model3DItems.add(modelItem);

                } else if (data.iSpaceType == 5) {
                    // 3d背景
                    ModelItem modelItem = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(1));
                    modelItem.version = data.sVersion;
                    modelItem.resourceFileUrl = data.sModelFile;
                    modelItem.setOfficialImage(true);
                    modelItem.onClickListener = new Model3DListener(modelItem);

                    modelItem.setiDetailType(data.iActorDetailType);

                    // This branch runs only for actors that fail both model checks; it files them
                    // in the 3D model list with type 5. Actors that match none of the three
                    // conditions are skipped.
                    modelItem.type = 5;

                    String img = data.sModelFile;
                    String name = modelItem.name;
                    L.info(TAG, "handlerResponseNew name=" + name + "-sModelFile=" + img);

                    if (VirtualDebugLogBase.debuggable()) {
                        VirtualDebugLogBase.logDebugMsg(String.format("3DBK-item.sActorType name %s info.iActorId %s sActorType %s",
                                data.sActorName, data.iActorId, data.sActorType));
                    }
                    model3DItems.add(modelItem);
                }
            }

            // The lists are stored only when actorResources is non-null; a null list leaves the
            // previously stored model lists in place. When no entry matches, empty lists are
            // stored.
            SellaTiaManager.getInstance().setModelItems(modelItems);
            SellaTiaManager.getInstance().set3DModelItems(model3DItems);
        }
        // The random switchable actor response is optional and is forwarded last, after all lists
        // are stored.
        if (randomActor != null) {
            virtualBusDataHelper.getServerHelper().onResponse(randomActor);
        }
    }

    /**
     * Sets the 2D, 3D and background flags to the same value; none of them can be set alone
     * through this method.
     */
    public void setSellaTiaLiving(boolean living) {
        SellaTiaManager.getInstance().set2DSellaTiaLiving(living);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(living);
        SellaTiaManager.getInstance().setBkSellaTiaLiving(living);
    }

    /**
     * Records the result of cloneSelf on the shared none-model item as the last selected model.
     */
    public void setLastSelectedSellaTia() {
        VirtualConfig.setLastSelectedSellaTia(ModelItem.sNoneModelItem.cloneSelf());
    }

    /**
     * The selection notice is broadcast and the live mode switches to camera before the living
     * flags are cleared and the 3D session is stopped.
     */
    public void closeSellaTiaLiving() {
        ArkUtils.send(new SellaTiaSelectedNotice());
        VirtualInteractProviderContext.getLiveLiveModeProvider().onSwitchToCameraMode();
        setSellaTiaLiving(false);
        VirtualSessionBusUtils.stopVirtual3D();
    }

    /**
     * Unlike closeSellaTiaLiving, this leaves the living flags and the live mode unchanged and
     * uses the restart variant of the 3D stop.
     */
    public void closeSellaTiaLivingForRestart() {
        ArkUtils.send(new SellaTiaSelectedNotice());
        VirtualSessionBusUtils.stopVirtual3DForRestart();
    }

    public ISellaTiaHandler newSellaTiaHandler() {
        return new SellaTiaHandler();
    }

    /**
     * Passes the activity's real screen width and height, as SystemUI reports them, to the 2D
     * matrix manager.
     */
    public void setDisplaySize(Activity mActivity) {
        int displayWidth = SystemUI.getScreenRealWidth(mActivity);
        int displayHeight = SystemUI.getScreenRealHeight(mActivity);
        SellaTiaMatrixManager.getInstance().setDisplaySize(displayWidth, displayHeight);
    }

    public void setIs3DSellaTiaEditing(boolean editing) {
        SellaTiaManager.getInstance().setIs3DSellaTiaEditing(editing);
    }

    /**
     * The editor view is built with a callback that reaches the fragment only through
     * fragmentEditLast. That reference is stored right after show, so enter and exit act on
     * whichever editor was recorded last.
     */
    public void showSellaTiaEditorFragment(FragmentManager mFragmentManager, Context context, boolean is3D, boolean isLandLocal) {
        SellaTiaEditorHostFragment editorFragment = SellaTiaEditorHostFragment.getInstance(is3D, context, isLandLocal,
                VirtualSessionBusUtils.getVirtualEditView(VirtualSessionBusUtils.getModel3DFromServerIdolInfo(), context, is3D, isLandLocal, new VirtualViewEditorCallBack() {
                    @Override
                    public void enter() {
                        L.info(TAG, "showSellaTiaEditorFragment enter isLand=" + isLandLocal);
                        ArkUtils.send(new SellaTiaStartEditingNotice());
                        // The status bar is hidden only in landscape, and only when the recorded
                        // editor still exists and has a dialog window.
                        if (isLandLocal && fragmentEditLast != null && fragmentEditLast.get() != null) {
                            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
                            if (hostFragment != null && hostFragment.getDialog() != null) {
                                ThemeUtil.setStatusBarVisibility(hostFragment.getDialog().getWindow(), false);
                            } else {
                                L.info(TAG, "showSellaTiaEditorFragment enter hostFragment.getDialog()" + isLandLocal);
                            }
                        }
                    }

                    @Override
                    public void exit() {
                        // Exit hides the recorded editor only if it still has a dialog. The finish
                        // notice is broadcast in every case, even when the editor is already gone.
                        if (fragmentEditLast != null && fragmentEditLast.get() != null) {
                            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
                            if (hostFragment != null && hostFragment.getDialog() != null) {
                                hostFragment.hide();
                            } else {
                                L.info(TAG, "showSellaTiaEditorFragment exit hostFragment.getDialog()" + isLandLocal);
                            }
                        }
                        L.info(TAG, "showSellaTiaEditorFragment exit");
                        ArkUtils.send(new SellaTiaFinishEditingNotice());
                    }
                }));
        editorFragment.show(mFragmentManager);
        fragmentEditLast = new WeakReference<>(editorFragment);

    }

    /**
     * Clears the 3D and 2D flags but, unlike setSellaTiaLiving(false), not the background flag. It
     * then stops 3D before destroying the 3D session and sending the stop event; the same cast
     * rule as onDestroy applies.
     */
    public void onLogout() {
        L.info(TAG, "onLogout");
        SellaTiaManager.getInstance().set3DSellaTiaLiving(false);
        SellaTiaManager.getInstance().set2DSellaTiaLiving(false);
        VirtualSessionBusUtils.stopVirtual3D();
        ((Virtual3DSessionImpl) VirtualSession.getVirtualSession3D()).onDestroy();
        VirtualSessionBusUtils.sendClickStopEvent();
    }

    /**
     * Subtracts the scene's key-0 time from the frame's recorded timestamp. With hard decode on
     * and no record for presentationTs, it uses key-9 time minus key-0 time instead; with no
     * record and hard decode off, it returns 0. Example: record ts 1500 and key-0 at 1200 give
     * 300. sceneTime must hold every key read, because a missing key unboxes null and throws
     * NullPointerException.
     */
    public long calculateCloudTotalTime(long presentationTs, Map<Long, Long> sceneTime) {
        long huyaTs = 0;
        // 根据 presentationTs 获取该帧对应的时间数据
        HuyaTsInfo hyInfo = VirtualCloudGameHelper.getInstance().getHuyaTsInfo(presentationTs);
        if (hyInfo != null) {
            L.debug("onHYStreamDelayReport", " huyaTsInfo info huyaTsInfo.id = " + hyInfo.id + " -- huyaTsInfo.ts = " + hyInfo.ts
                    + "   timeKey = " + presentationTs);
        }

        boolean opendHdDecode = VirtualProperties.zenteLix3DHardDecode.get();
        if (opendHdDecode && hyInfo == null) {
            huyaTs = sceneTime.get(9L) - sceneTime.get(0L);
        } else if (hyInfo != null) {
            huyaTs = hyInfo.ts - sceneTime.get(0L);
            // The record is removed after use, so each frame timestamp is counted once;
            // checkoverSize is then called, as in the decode callbacks.
            VirtualCloudGameHelper.getInstance().removeHuyaTsInfo(presentationTs);
            VirtualCloudGameHelper.getInstance().checkoverSize();
        }
        return huyaTs;
    }

    /**
     * Delegates the upload decision entirely to VirtualNetControl.
     */
    public boolean shouldUploadData() {
        return VirtualNetControl.shouldUploadData();
    }

    /**
     * The begin-live reports are always sent. The statistics start time is recorded only if a
     * virtual image is already living at that moment.
     */
    public void startLive() {
        reportBeginLive();
        if (SellaTiaManager.getInstance().isSellaTiaLiving()) {
            VirtualStatisticsManager.recordStartTime();
        }
    }

    /**
     * The DAU end report runs before the statistics end report.
     */
    public void stopLive() {
        VirtualReportDauLiveManager.endLiveReport();
        VirtualStatisticsManager.reportEndLive();
    }

    /**
     * Forwards the successful start to the session bus; the log line names the event only.
     */
    public void startLiveSuccess() {
        L.info(TAG, TAG + " --- startLiveSuccess " + " is 3D = ");
        VirtualSessionBusUtils.startLiveSuccess();
    }

    public String onHYStreamDelayReport(List<HYStreamDelayStatics> mHYStreamDelayStatics) {
        return NewCameraMonitorHelper.onHYStreamDelayReport(mHYStreamDelayStatics);
    }

    /**
     * Returns the helper's static pull fps as it is at call time.
     */
    public int getFullFps() {
        return VirtualVideoCodecHelper.VirtualPullFps;
    }

    public void getPushStreamName() {

    }

    /**
     * Both attribute calls go straight to the VirtualTagManager singleton.
     */
    public void stopTalmeViaAttribute() {
        VirtualTagManager.getInstance().stopTalmeViaAttribute();
    }

    public void startTalmeViaAttribute() {
        VirtualTagManager.getInstance().startTalmeViaAttribute();
    }

    /**
     * Returns true when lastGameId appears in a comma-separated id list from config; debug builds
     * read the debug list instead of the release one. An empty or missing list returns false.
     * Example: the list "101,203" with lastGameId 203 returns true.
     */
    public boolean openVirtualLand(long lastGameId) {
        String gameList = TalmeViaProperties.talmeViaReleaseLandOpen.get();
        L.info(TAG, "openVirtualLand talmeViaReleaseLandOpen gameIdList=" + gameList);
        if (VirtualContextDelegate.debuggable()) {
            gameList = TalmeViaProperties.talmeViaDebugLandOpen.get();
            L.info(TAG, "openVirtualLand talmeViaDebugLandOpen gameIdList=" + gameList);
        }
        if (TextUtils.isEmpty(gameList)) {
            return false;
        }
        String[] gameIdList = gameList.split(",");
        if (gameIdList == null || gameIdList.length == 0) {
            return false;
        }
        for (int i = 0; i < gameIdList.length; i++) {
            String gameId = gameIdList[i];
            if (TextUtils.isEmpty(gameId)) {
                continue;
            }
            // Empty entries were skipped above, so "1,,3" matches 1 and 3. Every other entry must
            // be a plain integer: " 3" or "abc" makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            if (Integer.parseInt(gameId) == lastGameId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the living virtual image through the listener utility.
     */
    public void onDestroyVirtual() {
        VirtualListenerUtil.closeLivingVirtual();
    }

    /**
     * Maps a colour string to its index through the hair colour helper.
     */
    public int getCurHairColorIndex(String euColor) {
        return VirtualImageHairColorHelper.getCurHairColorIndex(euColor);
    }

    /**
     * Restarts through the static cloud-game restart in SellaTiaHandler; the log shows the saved
     * mode and the model JSON.
     */
    public void reStartVirtual3DForScreenChange() {
        L.info(TAG, "reStartVirtual3DForScreenChange mLiveMode=" + mLiveMode + "-model json=" + getModelJson());
        SellaTiaHandler.reStartCloudGame();
    }


    /**
     * Returns early when no model was saved. Otherwise it only reapplies the model matrix;
     * is2DModel is logged and does not change the path taken.
     */
    public void reStartVirtual2DForScreenChange() {
        L.info(TAG, "reStartVirtual2DForScreenChange mLiveMode=" + mLiveMode + "-- model json=" + getModelJson());
        if (modelItem == null) {
            return;
        }
        boolean is2DModel = modelItem.is2DModel();
        L.info(TAG, "is2DModel=" + is2DModel);
        changeModelMatrix();
    }


    /**
     * 横竖屏切换后延时1s重新开启虚拟形象
     */
    public void reStartVirtualForScreenChange() {
        // The runnable reads mLiveMode when it runs, not when it is posted, so calling
        // saveLiveModeStatusBeforScreenChange again within that second changes which restart
        // happens.
        L.info(TAG, "reStartVirtualForScreenChange mLiveMode=" + mLiveMode);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLiveMode == 2) {
                    reStartVirtual3DForScreenChange();
                } else if (mLiveMode == 1) {
                    reStartVirtual2DForScreenChange();
                }
            }
        }, 1000);
    }

    /**
     * Stores the flag for later callers only; no restart is triggered here.
     */
    public void setNeedReStartVirtual(boolean restart) {
        needReStartVirtual = restart;
    }

    public boolean isNeedReStartVirtual() {
        return needReStartVirtual;
    }

    /**
     * Call this before the screen-change restart. It captures the mode, the model and the
     * background, so the delayed runnable, getVirtual2DModelInex and getVirtual2DBkgKey all see
     * the selection from before the change.
     */
    public void saveLiveModeStatusBeforScreenChange() {
        mLiveMode = TalmeViaConfigContext.getInstance().getLiveMode();
        modelItem = VirtualConfig.getLastSelectedSellaTia();
        modelItemBg = VirtualConfig.getLastSelectedSellaTiaBkg();
        String modelJson = getModelJson();
        L.info(TAG,"reStartVirtualForScreenChange-model ="+  modelJson);
    }

    //横竖屏切换重新拉虚拟形象用
    public int getVirtual2DModelInex() {
        // Parses the saved model's id. A null model, an empty id or a non-numeric id all give 0.
        // Example: id "2" gives 2, while id "x" prints the exception and gives 0.
        int nodleIndex = 0;
        if (modelItem != null && !TextUtils.isEmpty(modelItem.id)) {
            try {
                nodleIndex = Integer.parseInt(modelItem.id);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return nodleIndex;
    }

    public String getVirtual2DBkgKey() {
        if (modelItemBg != null && !TextUtils.isEmpty(modelItemBg.getBkgKey())) {
            return modelItemBg.getBkgKey();
        }
        // The fallback cast requires the 2D session to be a Virtual2DSessionImpl.
        return ((Virtual2DSessionImpl)VirtualSession.getVirtualSession2D()).getDefBkgKey();
    }

    /**
     * Returns the same value as mLiveMode, which stays 0 until a snapshot is saved.
     */
    public int getRestartMolde(){
        return mLiveMode;
    }

    public void startWhenGetLiveConfigFail() {
        VirtualUtil.startWhenGetLiveConfigFail();
    }

    /**
     * Acts only when an editor was recorded, is still alive and is visible; a hidden editor is
     * left as it is.
     */
    public void restoreIdolAndHide() {
        if (fragmentEditLast != null) {
            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
            if (hostFragment ==null ){
                L.info(TAG, "restoreIdolAndHide fragment == null");
                return;
            }
            boolean visible = hostFragment.isVisible();
            L.info(TAG, "restoreIdolAndHide visible=" + visible);
            if (visible) {
                VirtualServiceEdit.restoreIdolAndHide(hostFragment);
            }
        }
    }

    /**
     * The editor receives the event only if it is alive and visible. A cleared reference returns
     * early and also skips the report-timer step below, while a never-set reference still reaches
     * it.
     */
    public void onReceVirtual3DUpStream(VirtualUpStreamStatusNoticeArk event) {
        if (fragmentEditLast != null) {
            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
            if (hostFragment ==null ){
                L.info(TAG, "onReceVirtual3DUpStream fragment == null");
                return;
            }
            boolean visible = hostFragment.isVisible();
            L.info(TAG, "restoreIdolAndHide visible=" + visible);
            if (visible) {
                hostFragment.onReceVirtual3DUpStream(event);
            }
        }
        // The DAU timer starts only for common-type calls, and only if it has not already started.
        if (VirtualBusParamCache.TYPE_VIRTUAL_COMMON.equals(event.callExtra) && !VirtualReportDauLiveManager.hasStart3DReportTimer()) {
            VirtualReportDauLiveManager.startReportTimer(false);
        }
    }

    /**
     * The failure reaches only a live, visible editor; otherwise this method drops it.
     */
    public void onReceVirtual3DFailed(VirtualImageInterface.StartCloudGameError error) {
        if (fragmentEditLast != null) {
            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
            if (hostFragment ==null ){
                L.info(TAG, "onReceVirtual3DFailed fragment == null");
                return;
            }
            boolean visible = hostFragment.isVisible();
            L.info(TAG, "restoreIdolAndHide visible=" + visible);
            if (visible) {
                hostFragment.onReceVirtual3DFailed(error);
            }
        }
    }

    /**
     * The UE4 list data follows the same rule: only a live, visible editor receives it.
     */
    public void onGetVirtualImageUE4Data(VirtualImageInterface.GetVirtualUE4ImageListEvent ue4ImageListEvent) {
        if (fragmentEditLast != null) {
            SellaTiaEditorHostFragment hostFragment = fragmentEditLast.get();
            if (hostFragment ==null ){
                L.info(TAG, "onGetVirtualImageUE4Data fragment == null");
                return;
            }
            boolean visible = hostFragment.isVisible();
            L.info(TAG, "restoreIdolAndHide visible=" + visible);
            if (visible) {
                hostFragment.onGetVirtualImageUE4Data(ue4ImageListEvent);
            }
        }
    }

    /**
     * Sends three independent begin-live reports in a fixed order: click report, DAU, statistics.
     */
    public void reportBeginLive() {
        VirtualClickReportUtil.reportBeginLive();
        VirtualReportDauLiveManager.beginLiveReport();
        VirtualStatisticsManager.reportBeginLive();
    }


    /**
     * Serializes the saved model with Gson for log lines; returns "-" when nothing is saved.
     */
    private String getModelJson() {
        return modelItem != null ? new Gson().toJson(modelItem) : "-";
    }

    /**
     * True when the cached page without default is non-empty; null or empty counts as false.
     */
    public boolean hasUseVirtual() {
        String pageWithoutDef = VirtualDialogCache.getCachePageWithoutDef();
        return !TextUtils.isEmpty(pageWithoutDef);
    }

    public void changeGameType(boolean virtualGameType) {
        if (virtualGameType) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
        }
    }

    /**
     * lastGameId is read before posting, so the 10 ms delayed start uses that id even if the
     * config changes meanwhile. The start runs only for a virtual game type outside the
     * channel-game flow.
     */
    public void startVirtualOnVirtualGameType() {
        int lastGameId = TalmeViaConfigContext.getInstance().getLastGameId();
        boolean virtualGameType = VirtualUtil.isVirtualGameType(lastGameId);
        // 是否在开播过程中
        boolean inChannelGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "startVirtualOnVirtualGameType = virtualGameType=" + virtualGameType + "-lastGameId=" + lastGameId + "-inChannelGameType=" + inChannelGameType);
        if (virtualGameType && !inChannelGameType) {
            ArkValue.gMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VirtualGameTypeHelper.autoStartVirtual(lastGameId);
                }
            }, 10);
        }
    }

    /**
     * Auto-starts for newGameId only when the game type changed, the new game is a virtual type,
     * actionType is not a game action and no channel game is running. Failing that, a running
     * channel game closes the virtual image; every other case does nothing. Example: changed,
     * virtual, not in game, no channel game posts the start; the same inputs with a channel game
     * close instead.
     */
    public void onSceneChanged(boolean gameTypeChanged, boolean screenTypeChanged, int actionType, int newGameId) {
        boolean inGame = TalmeViaConfigContext.getInstance().getProvider().isGameType(actionType);
        boolean virtualGameType = VirtualUtil.isVirtualGameType(newGameId);
        boolean inChannelGameType = VirtualUtil.isInChannelGameType();
        L.info(TAG, "onSceneChanged = typeChange=" + gameTypeChanged + "-screenTypeChanged=" + screenTypeChanged + "--actionType="
                + actionType + "-newGameId=" + newGameId);
        L.info(TAG, "onSceneChanged --isVirtualGameType=" + virtualGameType + "--isInGame=" + inGame + "-inChannelGameType=" + inChannelGameType);
        if (gameTypeChanged && virtualGameType && !inGame && !inChannelGameType) {
            ArkValue.gMainHandler.post(new Runnable() {
                  @Override
                  public void run() {
                      VirtualGameTypeHelper.autoStartVirtual(newGameId);
                  }
              });
        } else if (inChannelGameType) {
            VirtualListenerUtil.onCLickVirtualClose(null);
        }
    }

    /**
     * Loads the default 2D background bitmap for the given orientation.
     */
    public Bitmap loadVirtualGameTypeBkg(boolean isLandLocal) {
        return VirtualBitmapUtil.loadDefVirtual2DBkg(isLandLocal);
    }


    public void registerVirtualGameTypeListener(VirtualGameTypeListener listener) {
        L.info(TAG, "registerVirtualGameTypeListener");
        VirtualGameTypeListenerHelper.setReference(listener);
    }

    /**
     * 2D success comes from VirtualUtil's 2D check, while 3D uses the strict living check.
     */
    public boolean isVirtual2DStartSuccess() {
        return VirtualUtil.isVirtual2DStartSuccess();
    }

    public boolean isVirtual3DStartSuccess() {
        return VirtualUtil.is3DLivingStrict();
    }

    /**
     * A null manager shows no dialog, but the interact click is still reported.
     */
    public void onVirtualInteract(FragmentManager mFragmentManager) {
        showVirtualEmotionModelDialog(mFragmentManager);
        VirtualReport.event(SellaTiaReportEvent.ClickVirtualInteract.key, SellaTiaReportEvent.ClickVirtualInteract.value);
    }

    public void StarShowEvent(boolean visible) {
        TalmeViaBusCallBackHelper.StarShowEvent(visible);
    }

    /**
     * On close the editor is restored and hidden, but only when it is visible.
     */
    public void onCloseLive() {
        L.info(TAG,"onCloseLive");
        restoreIdolAndHide();
    }

    /**
     * The flag is inverted before reporting: close true reports false.
     */
    public void clickVirtualOnBeauty(boolean close) {
        VirtualClickReportUtil.reportClickVirtualOnBeauty(!close);
    }
    /**
     * Both report-timer calls go straight to VirtualReportDauLiveManager; the model type and hair
     * colour are passed unchanged.
     */
    public void startReportTimerOnIntellHelper(String modelType, String hairColorParam) {
        VirtualReportDauLiveManager.startReportTimerOnIntellHelper(modelType, hairColorParam);
    }

    public void stopReportTimer() {
        VirtualReportDauLiveManager.stopReportTimer();
    }

    /**
     * Releases bus resources, uninitializes the session, then clears the cached 3D input
     * parameters, in that order.
     */
    public void releaseAllResource() {
        VirtualServiceBus.releaseAllResource();
        VirtualSession.unInit();
        VirtualBusParamCache.getInstance().setInput3DParam(null);
    }

    /**
     * Closes the living 2D image, passing false to the listener utility.
     */
    public void onCloseVirtual2D() {
        VirtualListenerUtil.closeLivingVirtual2D(false);
    }

    /**
     * Initializes the monitor SDK under the name "virtual", with 10 * 1000 (10000) and 50 as the
     * last two arguments.
     */
    public void initMonitorCenter(Application context, UserInfoProvider userInfoProvider){
        MonitorCenter.getInstance().initMonitorSDK("virtual", context, userInfoProvider, 10 * 1000, 50);
    }

    public void cl2dJniDestroy(){
    }
}
