/*
 * Static helpers that build the parameters for starting a 3D virtual live session, report live
 * state and post loading events. createStartParamm produces a VirtualStart3DParam whose extra-args
 * string comes from TalmeViaConfig; createInputParam wraps it with the chosen model and background
 * and installs a callback that relays session results onto the ArkUtils event bus.
 * startWhenGetLiveConfigFail chains these two and hands the result to VirtualSessionBusUtils.
 * State is read from the TalmeViaConfig singleton, the VirtualConfig selections and
 * SellaTiaManager rather than held here.
 */
package com.duowan.live.virtual.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.zentelix.iinterface.ITalmeViaConfigProvider;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.data.TalmeViaProperties;
import com.duowan.live.virtual.event.Virtual2DStartLoadingEvent;
import com.duowan.live.virtual.event.Virtual2DStopLoadingEvent;
import com.duowan.live.virtual.event.Virtual3DStartLoadingEvent;
import com.duowan.live.virtual.event.SellaTiaItemRequestEvent;
import com.duowan.live.virtual.fragment.VirtualImageHairColorHelper;
import com.duowan.live.virtual.listener.TalmeViaBaseListener;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.session.bean.VirtualStart3DParam;
import com.dallevex.live.virtual3d.session.callback.IVirtualStartCallBack;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualDelegateManager;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DBgHelper;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import java.util.List;

import app.sellatia.TalmeViaConfig;
import app.sellatia.SellaTiaHelper;
import app.sellatia.VirtualProviders;

public class VirtualUtil {
    private static final String TAG = "VirtualUtil";

    /**
     * Mutates the passed param by installing the start callback, so the param must not be null.
     * The background name is the last selected 3D background's name, or
     * Virtual3DBgHelper.DEFAULT_TYPE when there is none.
     */
    public static VirtualInput3DParam createInputParam(SellaTia3DBean currentVirtual3DModel, VirtualStart3DParam param) {
        final VirtualInput3DParam inputParam = new VirtualInput3DParam();
        inputParam.setType(2);
        inputParam.setVirtualStart3DParam(param);
        param.setIVirtualStartCallBack(new IVirtualStartCallBack() {
            @Override
            public void onHandleStartCloudGameError(@Nullable VirtualImageInterface.StartCloudGameError event) {
                // Defaults (false, empty message, -1) are logged when the event is null, so the
                // log line is always complete.
                boolean isGame = false;
                String message = "";
                int errorCode = -1;
                if (event != null) {
                    errorCode = event.errorCode;
                    isGame = event.isGame;
                    message = event.message;
                }
                L.info(TAG, "onHandleStartCloudGameError isGame="
                        + isGame + "-message="
                        + message + "-errorCod="
                        + errorCode);
                ArkUtils.send(event);
            }

            @Override
            public void onHandleStartCloudGameSuccess(@Nullable VirtualImageInterface.StartCloudGameSuccess event) {
                L.info(TAG, "onHandleStartCloudGameSuccess");
                ArkUtils.send(event);
            }

            @Override
            public void onHandleUpStreamNotice(@Nullable VirtualUpStreamStatusNoticeArk event) {
                L.info(TAG, "onHandleUpStreamNotice");
                ArkUtils.send(event);
            }

            @Override
            public boolean switchToHyUploadType(final String streamId) {
                L.info(TAG, "switchToHyUploadType");
                // The room name is stored even when streamId is empty. The returned flag only
                // reports whether a non-empty id arrived, after the whole inputParam has already
                // been posted on the bus.
                TalmeViaConfig.getInstance().setRoomName(streamId);
                ArkUtils.send(inputParam);
                return !TextUtils.isEmpty(streamId);
            }
        });
        VirtualBKG3DBean virtualBKG3DBean = new VirtualBKG3DBean();
        String defVirtual3DBKG = Virtual3DBgHelper.DEFAULT_TYPE;
        ModelItem bkgItem = VirtualConfig.getLastSelectedVirtual3DModelBkg();
        // A selected background with a null or empty name is treated like no selection, so the
        // default type is kept.
        if (bkgItem != null && !TextUtils.isEmpty(bkgItem.name)) {
            defVirtual3DBKG = bkgItem.name;
            L.info(TAG, "start3DLive bkgItem.id = " + bkgItem.id + " -- bkgType = " + defVirtual3DBKG);
        }

        virtualBKG3DBean.setName(defVirtual3DBKG);
        inputParam.setVirtualBKG3DBean(virtualBKG3DBean);
        inputParam.setSellaTia3DBean(currentVirtual3DModel);
        return inputParam;
    }

    /**
     * Walks the ContextWrapper chain recursively through base contexts until an Activity appears.
     * An Application, whose base context is not a wrapper, or any other non-wrapper context ends
     * in null.
     */
    public static Activity getActivityByContext(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivityByContext(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


    /**
     * Builds the new-platform extra-args string from the current TalmeViaConfig state; handsUp is
     * always false here.
     */
    private static String getAddArgs(boolean isXMode) {
        int mode = TalmeViaConfig.getInstance().getMode();
        int vts = TalmeViaConfig.getInstance().getStatus();
        int retryCount = TalmeViaConfig.getInstance().getRetryCount();
        // Integer division drops the remainder, for example an error level of 2500 becomes 2 and
        // 999 becomes 0.
        int errLevel = TalmeViaConfig.getInstance().getErrorLevel() / 1000;

        // The codec string is chosen from isMuted: true gives "H265", false gives "H264".
        String encode = TalmeViaConfig.getInstance().isMuted() ? "H265" : "H264";
        boolean handsUp = false;
        boolean isFullScreen = isXMode;

        String result = VirtualImageConstant.getGameTypeGameNewPlatform(mode, vts, retryCount, errLevel, encode, isFullScreen, handsUp);
        L.info(TAG, "getAddArgs result=" + result);
        return result;
    }

    /**
     * The platform flag picks the format: the new-platform string ignores isNewRoom, the other one
     * uses both flags.
     */
    private static String getAddArgsCombine(boolean isXMode, boolean isNewRoom) {
        if (isNewPlatform()) {
            return getAddArgs(isXMode);
        }
        return VirtualImageConstant.getGameTypeGame(isXMode, isNewRoom);
    }

    public static VirtualStart3DParam createStartParamm(boolean isLand, boolean isCloudGame, boolean justStart) {
        // The orientation in the extra args comes from TalmeViaConfig, not from isLand. isLand
        // is passed on as the isNewRoom flag.
        boolean isX = TalmeViaConfig.getInstance().isLandscape();
        VirtualStart3DParam param = new VirtualStart3DParam();
        param.setExtraParam(getAddArgsCombine(isX, isLand));
        param.setAddNew(justStart);
        // Registers the shared code helper on every call, as a side effect of building a param.
        VirtualDelegateManager.setIVirtualCodeHelper(VirtualCommonCodeHelper.getInstance());
        return param;
    }

    public static SellaTia3DBean createSellaTia3DBean(ModelItem item) {
        SellaTia3DBean sellaTia3DBean = new SellaTia3DBean();
        sellaTia3DBean.setName(item.name);
        return sellaTia3DBean;
    }

    /**
     * Returns true only when the global context is set and the configured orientation is
     * landscape; portrait, square or undefined give false. ArkValue.gContext is cast to
     * Application, so a non-Application context would throw.
     */
    public static boolean isLand() {
        Application application = (Application) ArkValue.gContext;
        if (application != null) {
            Configuration mConfiguration = application.getResources().getConfiguration(); //获取设置的配置信息
            if (mConfiguration != null) {
                int ori = mConfiguration.orientation; //获取屏幕方向
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean is2DLivingStrict() {
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        return is2DLiving;
    }

    /**
     * All three checks must hold, for example a live 3D model without a connected session gives
     * false; each value is logged so a false result can be traced.
     */
    public static boolean is3DLivingStrict() {
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean isStartCloudGame = VirtualSessionBusUtils.isStartCloudGaming();
        boolean hasConnectVirtualLiving = VirtualSessionBusUtils.hasConnectVirtualLiving();
        L.info(TAG, "is3DLivingStrict is3DLiving="
                + is3DLiving
                + "-startCloudGaming=" + isStartCloudGame
                + "-connectVirtualLiving=" + hasConnectVirtualLiving);

        return is3DLiving && isStartCloudGame && hasConnectVirtualLiving;
    }


    public static boolean isNewPlatform() {
        return TalmeViaProperties.talmeViaNewPlatform.get();
    }

    /**
     * Used as a fallback start with fixed flags: isNewRoom true and justStart false. The start
     * param, and with it the helper registration, is created before the model check, so that work
     * happens even when no model was selected and the method returns early.
     */
    public static void startWhenGetLiveConfigFail() {
        boolean isLand = true;
        boolean isNewCloudGame = false;
        boolean isAddNew = false;

        VirtualStart3DParam param = createStartParamm(isLand, isNewCloudGame, isAddNew);
        ModelItem item = VirtualConfig.getLastSelected3DSellaTia();
        if (item == null) {
            L.info(TAG, "startWhenGetLiveConfigFail item == null");
            return;
        }
        SellaTia3DBean sellaTia3DBean = createSellaTia3DBean(item);
        VirtualInput3DParam input3DParam = createInputParam(sellaTia3DBean, param);
        VirtualSessionBusUtils.startVirtual(input3DParam);
    }


    public static void startLoadingView() {
        ArkUtils.send(new Virtual3DStartLoadingEvent());
    }

    public static void startLoadingView2D() {
        ArkUtils.send(new Virtual2DStartLoadingEvent());
    }

    public static void stopLoadingView2D() {
        ArkUtils.send(new Virtual2DStopLoadingEvent());
    }

    /**
     * Rebuilds only the extra-args string, forcing isNewRoom to true and rereading orientation,
     * and keeps every other field; the same object is returned. A null input, or one without a
     * start param, comes back unchanged.
     */
    public static VirtualInput3DParam modifyForRestart(VirtualInput3DParam inputParam) {
        if (inputParam == null) {
            return inputParam;
        }
        VirtualStart3DParam param = inputParam.getVirtualStart3DParam();
        if (param != null) {
            boolean isX = TalmeViaConfig.getInstance().isLandscape();
            boolean isNewGame = true;
            param.setExtraParam(getAddArgsCombine(isX, isNewGame));
        }

        return inputParam;
    }

    /**
     * bkgKey of the last selected model background, or the default 2D one
     */
    public static String getBkgKey() {
        ModelItem modelBkgItem = VirtualConfig.getLastSelectedSellaTiaBkg();
        return modelBkgItem != null ? modelBkgItem.getBkgKey() : VirtualSessionConstant.getCL2DDefBkgKey();
    }


    /**
     * hair color index while a 2D model is live, else -1
     */
    public static int getHairColorIndex() {
        // The hair color index is read even when no 2D model is live, so the log shows both
        // values.
        boolean is2DLiving = is2DLivingStrict();
        int hairColorIndex = VirtualImageHairColorHelper.getHairColorIndex();
        L.info(TAG, "getHairColorIndex is2dLiving=" + is2DLiving + "--hairColorIndex=" + hairColorIndex);
        return is2DLiving ? hairColorIndex : -1;
    }

    /**
     * id of the last selected 2D model, 0 if none or not a valid number
     */
    protected static int getModeIndex() {
        // Non-2D models and ids that fail to parse leave the id at 0; negative ids are clamped, so
        // "-3" also yields 0.
        int id = 0;
        ModelItem item = VirtualConfig.getLastSelectedSellaTia();
        if (item != null) {
            if (item.is2DModel()) {
                try {
                    id = Integer.parseInt(item.id);
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return id >= 0 ? id : 0;
    }

    /**
     * Only logs the index with the current model id and background key; nothing is stored.
     */
    public static void updateHairColorIndex(int index) {
        String bkgKey = getBkgKey();
        L.info(TAG, "updateHairColorIndex position=" + index + "-modeIndex=" + getModeIndex() + "--bkgKey=" + bkgKey);
    }

    public static String getSelectMyImageId() {
        return VirtualMyImageSelectMnagaer.getInstance().getImageId();
    }

    public static void sendSwitchToVirtual3DModel() {
        VirtualProviders.getLiveModeProvider().onSwitchToVirtual3DMode();
    }

    public static SellaTia3DBean createSellaTia3DBeanMyImage(VirtualImageServerBean idolInfo) {
        SellaTia3DBean model3DBean = new SellaTia3DBean();
        model3DBean.setIdolInfo(idolInfo);
        model3DBean.setMyImage(true);
        return model3DBean;
    }

    public static boolean isVirtualGameType(int gameId) {
        // Without a provider no game type counts as virtual.
        ITalmeViaConfigProvider provider = TalmeViaConfig.getInstance().getProvider();
        if (provider == null)
            return false;
        return provider.isModeSupported(gameId);
    }

    public static boolean isVirtualGameType() {
        ITalmeViaConfigProvider provider = TalmeViaConfig.getInstance().getProvider();
        if (provider == null)
            return false;
        // Same check as the overload, but passes -1 instead of a game id.
        return provider.isModeSupported(-1);
    }


    public static boolean isVirtual2DStartSuccess() {
        return is2DLivingStrict();
    }


    public static boolean isInChannelGameType() {
        return TalmeViaConfig.getInstance().isDebug();
    }

    /**
     * When both cached model lists already hold items, the listener gets onSuccess at once, and
     * the resource request is still sent with hasDataCur so the helper knows the cache was used. A
     * null list logs as size -1, for example 5 2D items and a null 3D list give 5, -1 and no early
     * success.
     */
    public static void loadModelList(@Nullable SellaTiaItemRequestEvent event, TalmeViaBaseListener listener) {

        List<ModelItem> modelItems2D = SellaTiaManager.getInstance().getModelItems();
        List<ModelItem> modelItems3D = SellaTiaManager.getInstance().get3DModelItems();
        int item2DSize = modelItems2D != null ? modelItems2D.size() : -1;
        int item3DSize = modelItems3D != null ? modelItems3D.size() : -1;
        boolean hasDataCur = item2DSize > 0 && item3DSize > 0;
        L.info(TAG, "getVirtualIdolResource liveModule size2DModel=" + item2DSize + "-size3DModel=" + item3DSize + "-hasDataCur=" + hasDataCur);
        if (hasDataCur && listener != null) {
            listener.onSuccess();
        }
        // A null event falls back to game id 2633.
        int gameId = event != null ? event.gameId : 2633;
        SellaTiaHelper.getInstance().requestVirtualIdolResource(gameId, listener, hasDataCur);
    }
}
