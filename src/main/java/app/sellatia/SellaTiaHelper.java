/*
 * Singleton bridge between the app and the virtual-avatar modules. It installs delegate
 * implementations, fetches the avatar resource lists and converts them into ModelItem lists stored
 * in SellaTiaManager, opens the selection dialog and the editor host fragment, and forwards face
 * tracking and motion input to VirtualSessionBusUtils. A fetch flows from
 * requestVirtualIdolResource through the VirtualManager.fetchModelList callback into
 * handleResourceResponse and handleBkgResource, and only then are the fetched notice and listener
 * fired. showSellaTiaEditorFragment stores the host fragment in a weak reference that the editor
 * callbacks and restoreIdolAndHide read later, so restoreIdolAndHide does nothing until an editor
 * has been shown.
 */
package app.sellatia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.virtual2.VirtualDelegates;
import app.virtual2.VirtualManager;
import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.bus.randomimage.VirtualBusDataHelper;
import com.duowan.live.virtual.data.SellaTiaListHelper;
import com.duowan.live.virtual.dress.cache.VirtualTabDataManager;
import com.duowan.live.virtual.dress.delegate.SellaTiaItemDelegateManager;
import com.duowan.live.virtual.dress.ui.Virtual2DDressCameraUtil;
import com.duowan.live.virtual.event.SellaTiaFetchedNotice;
import com.duowan.live.virtual.event.SellaTiaFinishEditingNotice;
import com.duowan.live.virtual.event.SellaTiaItemResponse;
import com.duowan.live.virtual.event.SellaTiaStartEditingNotice;
import com.duowan.live.virtual.fragment.SellaTiaDialogFragment;
import com.duowan.live.virtual.fragment.SellaTiaEditorHostFragment;
import com.duowan.live.virtual.fragment.land.SellaTiaDialogLandFragment;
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
import com.duowan.live.virtual.listener.TalmeViaBaseListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.statistics.VirtualStatisticsManager;
import com.duowan.live.virtual.util.session.VirtualBusParamCache;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.zentelix.VirtualReport;
import com.duowan.live.zentelix.VirtualServiceBus;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolResourceConfigRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialPartTypeConfig;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.ui.utils.ThemeUtil;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualDelegateManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;
import com.dallevex.live.virtualnet.VirtualResourceTypeUtil;
import com.dallevex.live.virtualnet.wup.callback.IVirtualDataCombineCallBack;
import com.dallevex.virtual2dsession.CL2DDelegate;
import virtual.VirtualPkSubDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SellaTiaHelper {
    private static final String TAG = "h";
    /**
     * Minimum gap in milliseconds between two motions passed on to selectMotion3D.
     */
    private static final long INTERVAL_MOTION = 1000;
    /**
     * Static, so the throttle is shared by every caller. The value 0 means no motion has been
     * accepted yet.
     */
    private static long lastMotionTimeMillis = 0;
    /**
     * Weak so the process-long singleton does not keep a dismissed fragment alive. It is null
     * until showSellaTiaEditorFragment runs, and every reader checks both the reference and get().
     */
    WeakReference<SellaTiaEditorHostFragment> hostFragmentRef;
    /**
     * Receives the random switchable actor response in handleResourceResponse and is returned by
     * getBusDataHelper. It is the same object for the singleton's lifetime.
     */
    private VirtualBusDataHelper busDataHelper = new VirtualBusDataHelper();
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean hasPendingRequest = false;

    ModelItem currentItem = null;
    ModelItem pendingItem = null;
    private int state = 0;

    /**
     * The JVM initializes the holder class once, on the first getInstance call, so every caller
     * gets the same instance without explicit locking.
     */
    private static class InstanceHolder {
        private static SellaTiaHelper INSTANCE = new SellaTiaHelper();
    }

    public static SellaTiaHelper getInstance() {
        return InstanceHolder.INSTANCE;

    }

    /**
     * Reads models and background units from respNew and part types from respConfig, so those two
     * must be non-null. rspRandom may be null.
     */
    private void handleResourceResponse(GetVirtualIdolResourceRsp rsp,
                                        GetVirtualIdolCommResourceRsp respNew,
                                        GetVirtualIdolResourceConfigRsp respConfig,
                                        GetVirtualIdolRandomSwitchableActorRsp rspRandom) {

        ArrayList<VirtualIdolActorResourceInfo> modelLists = respNew.getVResource();
        ArrayList<VirtualIdolActorUnitResourceInfo> bkgList = respNew.getVUnit();
        ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> vPartTypeList = respConfig.getVPartType();

        // This must come before the next line, which reads the color info back through
        // SellaTiaListHelper.getResponseNew().
        SellaTiaListHelper.setResponseNew(respNew);
        VirtualTabDataManager.setList(vPartTypeList, SellaTiaListHelper.getResponseNew().getVColorInfo());

        // Backgrounds are handled before models and follow their own replace rule in
        // handleBkgResource.
        handleBkgResource(bkgList);
        HashMap<Integer, Integer> newIdMap = new HashMap<>();

        // A null model list leaves the lists already held by SellaTiaManager unchanged.
        // Otherwise both lists are replaced, even with empty lists.
        if (null != modelLists) {
            List<ModelItem> modelItems = new ArrayList<ModelItem>();
            List<ModelItem> mModel3Ds = new ArrayList<ModelItem>();
            // Running id counter for 2D items only. Entries of other kinds do not advance it.
            int mStart = 0;
            for (int i = 0; i < modelLists.size(); i++) {
                ModelItem item;
                VirtualIdolActorResourceInfo data = modelLists.get(i);
                if (data != null) {
                    // Checks run in order: 2D model, 3D model, then iSpaceType 5. An entry
                    // matching none of them, or a null entry, is dropped.
                    if (VirtualResourceTypeUtil.isVirtual2DModel(data)) {
                        // When sActorType has a mapping, the item reuses that id and the counter
                        // is not advanced afterwards.
                        Integer id = newIdMap.get(data.sActorType);
                        if (id != null) {
                            mStart = id.intValue();
                        }
                        // The third argument is the index in the full server list, while item.id
                        // comes from mStart. For example, with entries [3D, 2D, 2D], the 2D items
                        // get positions "1" and "2" and ids "0" and "1". The last argument is "0"
                        // for 2D models, "1" for 3D models, "4" for 2D backgrounds and "5" for 3D
                        // backgrounds.
                        item = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(0));
                        item.version = data.sVersion;
                        item.resourceFileUrl = data.sModelFile;
                        item.sActorType = data.sActorType;
                        item.id = String.valueOf(mStart);
                        item.is2DSupportDress = data.iSwitchableType == 1;
                        item.iActorId = data.iActorId;
                        item.iSuitId = data.iSuitId;
                        // Scale and offsets arrive in thousandths. For example, iScale 3500
                        // becomes 3.5f and iXOffset -250 becomes -0.25f.
                        item.iScale = data.iScale / 1000.0f;
                        item.iXOffset = data.iXOffset / 1000.0f;
                        item.iYOffset = data.iYOffset / 1000.0f;
                        item.setiDetailType(data.iActorDetailType);

                        // A zero or negative scale falls back to 3.5f. This happens before the
                        // JSON override, so a "scale" key in sExtraInfo still wins.
                        if (item.iScale <= 0) {
                            item.iScale = 3.5f;
                        }
                        // The keys scale, xoffset and yoffset in sExtraInfo override the server
                        // values. A missing key keeps the current value through the optDouble
                        // default. Malformed JSON leaves all three values untouched and is only
                        // printed.
                        if (!TextUtils.isEmpty(data.sExtraInfo)) {
                            try {
                                JSONObject obj = new JSONObject(data.sExtraInfo);

                                item.iScale = (float) (obj.optDouble("scale", item.iScale));
                                item.iXOffset = (float) (obj.optDouble("xoffset", item.iXOffset));
                                item.iYOffset = (float) (obj.optDouble("yoffset", item.iYOffset));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // The dress camera config is parsed from the same sExtraInfo, but only for
                        // items with iSwitchableType 1.
                        if (item.isIs2DSupportDress()) {
                            Virtual2DDressCameraUtil.parseConfig(data.sExtraInfo);
                        }

                        if (VirtualDebugLogBase.debuggable()) {
                            VirtualDebugLogBase.logDebugMsg(String.format("2D-item.sActorType name %s info.iActorId %s sActorType %s item.iScale %s item.iXOffset %s  item.iYOffset %s",
                                    data.sActorName, data.iActorId, data.sActorType, item.iScale, item.iXOffset, item.iYOffset));
                        }
                        modelItems.add(item);
                        if (id == null) {
                            mStart++;
                        }
                        SellaTiaManager.isDownloaded(item);
                    } else if (VirtualResourceTypeUtil.isVirtual3DModel(data)) {
                        // 3D items are flagged as official and get a Model3DListener, so clicks go
                        // through that listener.
                        ModelItem item1 = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(1));
                        item1.version = data.sVersion;
                        item1.resourceFileUrl = data.sModelFile;
                        item1.setOfficialImage(true);
                        item1.onClickListener = new Model3DListener(item1);
                        item1.setiDetailType(data.iActorDetailType);

                        if (!TextUtils.isEmpty(data.sExtraInfo)) {
                            try {
                                JSONObject obj = new JSONObject(data.sExtraInfo);
                                // A "resPos" of 1 in the extra info sets type 5, the same type
                                // given below to iSpaceType 5 entries. Parse failure or any other
                                // value keeps the type set by the constructor.
                                int posType = obj.optInt("resPos", 0);
                                if (posType == 1) {
                                    item1.type = 5;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (VirtualDebugLogBase.debuggable()) {
                            VirtualDebugLogBase.logDebugMsg(String.format("3D-item.sActorType name %s info.iActorId %s sActorType %s",
                                    data.sActorName, data.iActorId, data.sActorType));
                        }
                        mModel3Ds.add(item1);

                    } else if (data.iSpaceType == 5) {
                        ModelItem item1 = new ModelItem(data.sActorName, data.sIcon, String.valueOf(i), data.sChineseActorName, data.sActorName, String.valueOf(1));
                        item1.version = data.sVersion;
                        item1.resourceFileUrl = data.sModelFile;
                        item1.setOfficialImage(true);
                        item1.onClickListener = new Model3DListener(item1);
                        item1.setiDetailType(data.iActorDetailType);
                        item1.type = 5;

                        String sModelFile = data.sModelFile;
                        String name=item1.name;
                        L.info(TAG, "handlerResponseNew name=" +name+"-sModelFile="+sModelFile);
                        if (VirtualDebugLogBase.debuggable()) {
                            VirtualDebugLogBase.logDebugMsg(String.format("3DBK-item.sActorType name %s info.iActorId %s sActorType %s",
                                    data.sActorName, data.iActorId, data.sActorType));
                        }
                        mModel3Ds.add(item1);
                    }
                }
            }
            SellaTiaManager.getInstance().setModelItems(modelItems);
            SellaTiaManager.getInstance().set3DModelItems(mModel3Ds);
        }
        // The random actor response is optional. When present, it goes to the bus data helper's
        // server helper after the model lists are stored.
        if (null != rspRandom) {
            busDataHelper.getServerHelper().onResponse(rspRandom);
        }
    }

    /**
     * Splits units into 2D and 3D background lists; a null list leaves the manager untouched. 3D
     * backgrounds take sEngUnitName as their first name while 2D ones use sUnitName, and both get
     * version "0".
     */
    private void handleBkgResource(ArrayList<VirtualIdolActorUnitResourceInfo> bkgList) {
        List<ModelItem> mBkgsItems = new ArrayList<ModelItem>();
        List<ModelItem> mBkg3Ds = new ArrayList<ModelItem>();
        if (bkgList != null) {
            for (int i = 0; i < bkgList.size(); i++) {
                VirtualIdolActorUnitResourceInfo data = bkgList.get(i);
                if (data != null) {
                    ModelItem item;
                    if (VirtualResourceTypeUtil.isVirtual2DBg(data)) {
                        item = new ModelItem(data.sUnitName, data.sIcon, String.valueOf(i), data.sViewName, data.sUnitName, String.valueOf(4));
                        item.version = "" + 0;
                        item.resourceFileUrl = data.sModelFile;
                        item.setIsBkg();
                        item.onClickListener = new BackgroundListener(item);
                        mBkgsItems.add(item);
                        L.debug(TAG, "type =--engName=" + data.sUnitName);
                    } else if (VirtualResourceTypeUtil.isVirtual3DBg(data)) {
                        item = new ModelItem(data.sEngUnitName, data.sIcon, String.valueOf(i), data.sViewName, data.sUnitName, String.valueOf(5));
                        item.version = "" + 0;
                        item.setIdBkg3D();
                        item.resourceFileUrl = data.sModelFile;
                        item.onClickListener = new BackgroundListener(item);
                        mBkg3Ds.add(item);
                        L.debug(TAG, "type =--engName=" + data.sUnitName);
                    }
                }
            }
            // Both lists are replaced only while the stored 3D background list is empty; size2DBkg
            // is only logged. For example, if a first response stores three 3D backgrounds, a
            // second response changes neither list. If the first stored none, the next response
            // replaces both again.
            int size3DBkg = SellaTiaManager.getInstance().getmBkg3dDownItems().size();
            int size2DBkg = SellaTiaManager.getInstance().getmBkgDownItems().size();
            L.info(TAG, "handleBkgResource size3DBkg=" + size3DBkg + "-- size2DBkg=" + size2DBkg);
            if (size3DBkg <= 0) {
                L.info(TAG, "handleBkgResource size =" + mBkgsItems.size() + "-- 3d size=" + mBkg3Ds.size());
                SellaTiaManager.getInstance().setBkgDownItems(mBkgsItems);
                SellaTiaManager.getInstance().setBkg3DDownItems(mBkg3Ds);
            }
        }
    }

    public VirtualBusDataHelper getBusDataHelper() {
        return busDataHelper;
    }


    /**
     * The callback runs handleResourceResponse before anything else, so SellaTiaManager already
     * holds the new lists when SellaTiaFetchedNotice is sent and onSuccess runs. The listener may
     * be null.
     */
    public void requestVirtualIdolResource(int gameId, TalmeViaBaseListener onAllCompleteListener, boolean whenLiveJustUpdateData) {
        L.info(TAG, "getVirtualIdolResource request gameId=" + gameId);
        VirtualManager.fetchModelList(gameId, new IVirtualDataCombineCallBack() {
            @Override
            public void onResponse(GetVirtualIdolResourceRsp rsp2D, GetVirtualIdolCommResourceRsp rsp3D, GetVirtualIdolResourceConfigRsp respConfig, GetVirtualIdolRandomSwitchableActorRsp rspRandom) {
                // In this mode a successful response is only stored: VirtualUtil.loadModelList has
                // already called onSuccess, so no notice is sent and onSuccess is not called again.
                // Failures below are still reported.
                handleResourceResponse(rsp2D, rsp3D, respConfig, rspRandom);
                if (whenLiveJustUpdateData) {
                    return;
                }
                ArkUtils.send(new SellaTiaFetchedNotice());
                if (null != onAllCompleteListener) {
                    onAllCompleteListener.onSuccess();
                }
            }

            @Override
            public void onFail() {
                // A failure broadcasts SellaTiaItemResponse with a null payload and calls onFail,
                // whatever whenLiveJustUpdateData is.
                ArkUtils.send(new SellaTiaItemResponse(null));
                if (null != onAllCompleteListener) {
                    onAllCompleteListener.onFail();
                }
            }
        });

    }

    /**
     * Each call creates fresh implementation objects and hands them to the static registries of
     * VirtualDelegates, VirtualDelegateManager, CL2DDelegate, SellaTiaItemDelegateManager and
     * PkSubDelegateHelper.
     */
    public void initDelegates() {
        VirtualDelegates.setLog(new VirtualLogImpl());
        VirtualDelegates.setImage(new VirtualImageDelegateImpl());
        VirtualDelegates.setToast(new VirtualToastImpl());
        VirtualDelegates.setContext(new VirtualContextImpl());
        VirtualDelegates.setThreadDelegate(new VirtualThreadImpl());
        VirtualDelegates.setKVConfig(new VirtualKVConfigImpl());
        VirtualDelegateManager.setIVirtualEditCallBack(new VirtualEditCallBackImpl());
        VirtualDelegateManager.setITalmeViaConfigDelegate(new TalmeViaConfigDelegateImpl());
        CL2DDelegate.setImpl(new CL2DDelegateImpl());
        SellaTiaItemDelegateManager.getInstance().setImpl(new ModelItemDelegate());
        PkSubDelegateHelper.getInstance().setDelegate3D(new VirtualPkSubDelegateImpl());
        L.info(TAG, "onCreate");
    }

    /**
     * Passes the head pose angles and eye state through unchanged.
     */
    public void onFaceExpression(String cameraId, HYFaceInfo hyFaceInfo, float outTaPitch, float outTaYaw, float outTaRoll, boolean isEyeOpen) {
        VirtualSessionBusUtils.onFaceExpression(cameraId, hyFaceInfo, outTaPitch, outTaYaw, outTaRoll, isEyeOpen);
    }

    /**
     * Only type 4 maps to an action, the hand-signal value 2, and every other type returns at
     * once. The report event is sent before the throttle check, so it is logged even when the
     * motion itself is dropped.
     */
    public void selectMotion(int type) {
        int actionType = -1;
        final int HAND_SIGNAL_ACTION = 2;

        if (type == 4) {
            actionType = HAND_SIGNAL_ACTION;
            VirtualReport.event("usr/touch/handsignal_avatar");
        }

        if (actionType < 0) {
            return;
        }
        // throttle motions to at most one per interval
        long now = System.currentTimeMillis();
        // Compared with the last accepted motion, not the last call, so dropped calls do not
        // extend the wait. For example, calls at 5000, 5600 and 6000 ms send at 5000, drop 5600
        // (gap 600) and send at 6000 (gap 1000).
        if (lastMotionTimeMillis == 0 || now - lastMotionTimeMillis >= INTERVAL_MOTION) {
            lastMotionTimeMillis = now;
            VirtualSessionBusUtils.selectMotion3D(actionType);
        }
    }

    /**
     * Releases the service bus resources, then VirtualManager, then clears the cached 3D input
     * parameter.
     */
    public void release() {
        VirtualServiceBus.releaseAllResource();
        VirtualManager.release();
        VirtualBusParamCache.getInstance().setInput3DParam(null);
    }

    /**
     * Does nothing if no editor was shown, if the fragment has been collected, or if it is not
     * visible. Otherwise the idol is restored and the editor hidden through VirtualServiceEdit.
     */
    public void restoreIdolAndHide() {
        if (null != hostFragmentRef) {
            SellaTiaEditorHostFragment hostFragment = hostFragmentRef.get();
            if (hostFragment == null) {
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
     * 是否是虚拟主播直播中
     *
     * @param isLiving 是否虚拟直播中
     */
    public void setSellaTiaLiving(boolean isLiving) {
        // The same flag goes to the 2D, 3D and background living states, so they cannot differ
        // after this call.
        SellaTiaManager.getInstance().set2DSellaTiaLiving(isLiving);
        SellaTiaManager.getInstance().set3DSellaTiaLiving(isLiving);
        SellaTiaManager.getInstance().setBkSellaTiaLiving(isLiving);
    }

    /**
     * The orientation picks the fragment class, and the close button is hidden when
     * isVirtualGameType is true. In both branches the entrance click is reported after show.
     */
    public void showSellaTiaDialog(FragmentManager fragmentManager, boolean isVirtualIdolEntrance, boolean isVirtualGameType, boolean isLand) {
        L.info(TAG, "showSellaTiaDialog land= " + isLand + "-isVirtualGameType=" + isVirtualGameType + "-isLand=" + isLand);
        if (isLand) {
            SellaTiaDialogLandFragment fragment = SellaTiaDialogLandFragment.getInstance(fragmentManager);
            fragment.setShowCloseBtn(!isVirtualGameType);
            fragment.show(fragmentManager);
        } else {
            SellaTiaDialogFragment fragment = SellaTiaDialogFragment.getInstance(fragmentManager);
            fragment.setShowCloseBtn(!isVirtualGameType);
            fragment.show(fragmentManager);
        }
        //上报点击虚拟入口的动作
        VirtualStatisticsManager.reportUsrClickVirtualEntrance(isVirtualIdolEntrance);
    }


    public void showSellaTiaEditorFragment(FragmentManager fragmentManager, Context context, boolean isYoungMode, boolean land) {

        // The edit view is built from the 3D model held in the server idol info at the moment the
        // editor opens.
        SellaTia3DBean model3D = VirtualSessionBusUtils.getModel3DFromServerIdolInfo();
        View editView = VirtualSessionBusUtils.getVirtualEditView(model3D, context, isYoungMode, land, new VirtualViewEditorCallBack() {
            // enter and exit read hostFragmentRef when they run, so they act on the host fragment
            // most recently stored by this method.
            @Override
            public void enter() {
                L.info(TAG, "showSellaTiaEditorFragment enter isLand=" + land);
                ArkUtils.send(new SellaTiaStartEditingNotice());
                // Only in landscape is the status bar of the host dialog's window hidden, and this
                // needs both the fragment and its dialog.
                if (land) {
                    if (hostFragmentRef != null && hostFragmentRef.get() != null) {
                        SellaTiaEditorHostFragment hostFragment = hostFragmentRef.get();
                        if (hostFragment != null && hostFragment.getDialog() != null) {
                            ThemeUtil.setStatusBarVisibility(hostFragment.getDialog().getWindow(), false);
                        } else {
                            L.info(TAG, "showSellaTiaEditorFragment enter hostFragment.getDialog()" + land);
                        }
                    }
                }
            }

            @Override
            public void exit() {
                // The host is hidden only if its dialog exists, but SellaTiaFinishEditingNotice is
                // sent in every case, even with no fragment.
                if (hostFragmentRef != null && hostFragmentRef.get() != null) {
                    SellaTiaEditorHostFragment hostFragment = hostFragmentRef.get();
                    if (hostFragment != null && hostFragment.getDialog() != null) {
                        hostFragment.hide();
                    } else {
                        L.info(TAG, "showSellaTiaEditorFragment exit hostFragment.getDialog()" + land);
                    }
                }
                L.info(TAG, "showSellaTiaEditorFragment exit");
                ArkUtils.send(new SellaTiaFinishEditingNotice());
            }
        });
        SellaTiaEditorHostFragment hostFragment = SellaTiaEditorHostFragment.getInstance(
                isYoungMode,
                context,
                land,
                editView);

        hostFragment.show(fragmentManager);
        // Assigned after show and overwrites any earlier reference, so restoreIdolAndHide and the
        // callbacks only see the latest host.
        hostFragmentRef = new WeakReference<>(hostFragment);
    }

    /**
     * Forwards the face points together with the width and height of the frame they were measured
     * in.
     */
    public void updateFacePoints(HYFaceInfo hyFaceInfo, int pointsWidth, int pointsHeight) {
        VirtualSessionBusUtils.updatePoints(hyFaceInfo, pointsWidth, pointsHeight);
    }
}
