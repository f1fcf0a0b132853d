/*
 * Provides static entry points to the 3D session held by VirtualManager, plus a 2D background
 * call. Most methods cast getSession3D() to IVirtual3DSession and pass their arguments straight
 * through. startVirtual sets the game id, starts the session and stores the input in
 * VirtualBusParamCache. After that, selectModel3D, select3DBkg and the update-only branch of
 * start3D write their new beans into that cached input, so it follows the current selection.
 * Before any start the cache is null, and those selections reach only the live session.
 */
package com.duowan.live.virtual.util.session;

import android.content.Context;
import android.view.View;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.data.TalmeViaProperties;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.VirtualMyImageSelectMnagaer;
import com.duowan.live.virtual.util.VirtualUtil;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtual3d.business.data.Virtual3DDataCacheSdk;
import com.dallevex.live.virtual3d.session.bean.VirtualCode3DParamSdk;
import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.session.bean.VirtualStart3DParam;
import com.dallevex.live.virtual3d.session.proccess.IVirtual3DSession;
import com.dallevex.live.virtual3d.session.proccess.Virtual3DSessionImpl;
import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;

import java.util.List;

import app.virtual2.VirtualManager;

public class VirtualSessionBusUtils {

    private static final String TAG = "VirtualSessionBusUtils";

    /**
     * Wraps the raw codec parameters in the SDK bean that changeCodecparam takes.
     */
    public static void changeCodeParam(VideoCodecParams videoCodecParams) {
        L.info(TAG, "changeCodeParam ");
        VirtualCode3DParamSdk virtualCode3DParam = new VirtualCode3DParamSdk();
        virtualCode3DParam.setParams(videoCodecParams);
        ((IVirtual3DSession) VirtualManager.getSession3D()).changeCodecparam(virtualCode3DParam);
    }

    public static String getDefaultBkg(boolean land) {
        return ((IVirtual3DSession) VirtualManager.getSession3D()).getDefaultBkg(land);
    }

    public static List<VirtualActorEmotion> getEmotionList() {
        return ((IVirtual3DSession) VirtualManager.getSession3D()).getEmotionList();
    }


    /**
     * Builds a bean describing the image being edited. Idol info is attached only when the cloud
     * cache holds an editing bean, and the name is set only for an image that is not the "none"
     * item.
     */
    public static SellaTia3DBean getModel3DFromServerIdolInfo() {
        SellaTia3DBean model3DBean = new SellaTia3DBean();
        //更新数据
        VirtualImageServerBean virtualImageServerBean = VirtualCloudDataCacheManager.getInstance().getEditingServerBean();
        if (virtualImageServerBean != null) {
            model3DBean.setIdolInfo(virtualImageServerBean);
        }
        ModelItem modelItem = VirtualConfig.getLastSelected3DSellaTia();
        // isOldImage is true when nothing was selected before or when the last selection matches
        // sNoneModelItem's id. For example, a null last item gives true and leaves the name unset.
        boolean isOldImage = modelItem != null ? modelItem.isSame(ModelItem.sNoneModelItem.getModelItemId()) : true;

        model3DBean.setMyImage(isOldImage);
        if (!isOldImage && modelItem != null) {
            model3DBean.setName(modelItem.name);
        }
        return model3DBean;
    }

    /**
     * In edit mode the view is built around the bean's idol info. Otherwise the bean is ignored
     * and a view for adding a new image is returned. showdelete and the callback go to the session
     * in both cases.
     */
    public static View getVirtualEditView(VirtualBeanBase virtualBeanBase, Context activity, boolean isEdit, boolean showdelete, VirtualViewEditorCallBack virtualViewEditorCallBack) {
        View view;
        if (isEdit) {
            // When editing, the bean must be a SellaTia3DBean whose idol info is a
            // VirtualImageServerBean; otherwise the casts throw ClassCastException.
            SellaTia3DBean model3DBean = (SellaTia3DBean) virtualBeanBase;
            view = ((IVirtual3DSession) VirtualManager.getSession3D()).getEditModelView((VirtualImageServerBean) model3DBean.getIdolInfo(), activity, showdelete, virtualViewEditorCallBack);
        } else
            view = ((IVirtual3DSession) VirtualManager.getSession3D()).getAddNewModelView(activity, showdelete, virtualViewEditorCallBack);
        return view;
    }

    //是否连接了3d合成
    public static boolean hasConnectVirtualLiving() {
        return ((IVirtual3DSession) VirtualManager.getSession3D()).hasConnectVirtualLiving();
    }

    public static void initEditMateriaData() {
        new Virtual3DDataCacheSdk().initEditModelData();
    }

    public static boolean isStartCloudGaming() {
        return ((IVirtual3DSession) VirtualManager.getSession3D()).isStartCloudGaming();
    }


    public static void onFaceExpression(String from, HYFaceInfo faceInfo, float yawPercent, float pitchPercent, float rollPercent, boolean use) {
        ((IVirtual3DSession) VirtualManager.getSession3D()).onFaceExpressionHy(from, faceInfo, yawPercent, pitchPercent, rollPercent, use);
    }


    public static void onFaceExpressionHyFromPCM(String from, HYFaceInfo faceInfo, float yawPercent, float pitchPercent, float rollPercent, boolean use) {
        ((IVirtual3DSession) VirtualManager.getSession3D()).onFaceExpressionHyFromPCM(from, faceInfo, yawPercent, pitchPercent, rollPercent, use);
    }

    public static void restoreIdol() {
        ((IVirtual3DSession) VirtualManager.getSession3D()).restoreIdol();
    }

    /**
     * 2D背景渲染
     *
     * @param selectBkgName
     */
    public static void select2DBkg(String selectBkgName) {
        // The 2D background goes to the 2D session only. Unlike the 3D background, nothing is
        // written to VirtualBusParamCache.
        L.info(TAG, "select2DBkg bkgName=" + selectBkgName);
        VirtualBeanBase virtualBKG2DBean = new VirtualBKG2DBean();
        virtualBKG2DBean.setName(selectBkgName);
        VirtualManager.getSession2D().selectBkg(virtualBKG2DBean);
    }

    /**
     * 3D背景渲染
     *
     * @param selectBkgName
     */
    public static void select3DBkg(String selectBkgName) {
        L.info(TAG, "select3DBkg bkgName=" + selectBkgName);
        VirtualBKG3DBean virtualBKG3DBean = new VirtualBKG3DBean();
        virtualBKG3DBean.setName(selectBkgName);
        // The background is sent to the session first and then recorded in the cached input, so a
        // later restart from that input keeps this background.
        VirtualManager.getSession3D().selectBkg(virtualBKG3DBean);
        //缓存
        VirtualInput3DParam virtualInput3DParam = VirtualBusParamCache.getInstance().getInput3DParam();
        // The cache is null until startVirtual runs. In that case only the live session gets the
        // background.
        if (virtualInput3DParam != null) {
            virtualInput3DParam.setVirtualBKG3DBean(virtualBKG3DBean);
        }
    }


    public static boolean selectCamera(VirtualCameraBeanSdk selectCameraBeanSdk) {
        // selectCameraBeanSdk must be non-null because it is read for the log before the call.
        L.info(TAG, "selectCamera getTypeCamera=" + selectCameraBeanSdk.getTypeCamera() + "--screen=" + selectCameraBeanSdk.getTypeScreen());
        return ((IVirtual3DSession) VirtualManager.getSession3D()).selectCamera(selectCameraBeanSdk);
    }

    /**
     * 渲染3D初始模型
     *
     * @param keyName model唯一标识
     */
    public static void selectModel3D(String keyName) {
        L.info(TAG, "selectModel3D modelName=" + keyName);
        // The bean carries only the key as its name. It also replaces the model bean in the cached
        // input.
        SellaTia3DBean sellaTia3DBean = new SellaTia3DBean();
        sellaTia3DBean.setName(keyName);
        VirtualManager.getSession3D().selectModel(sellaTia3DBean);
        //缓存
        VirtualInput3DParam virtualInput3DParam = VirtualBusParamCache.getInstance().getInput3DParam();
        if (virtualInput3DParam != null) {
            virtualInput3DParam.setSellaTia3DBean(sellaTia3DBean);
        }
    }

    /**
     * 3D表情、动作渲染
     *
     * @param virtualActorEmotion index 动作在服务器字典的key
     */
    public static void selectMotion3D(VirtualActorEmotion virtualActorEmotion) {
        L.info(TAG, "selectMotion3D index=");
        // A null emotion is ignored after the first log line.
        if (virtualActorEmotion != null) {
            L.info(TAG, "selectMotion3D index=" + virtualActorEmotion.getIndex());
            VirtualManager.getSession3D().selectEmotion(virtualActorEmotion);
        }
    }


    public static void selectOldImage() {
        L.info(TAG, "selectOldImage ");
        // Goes through the String overload, so the official image id also replaces the model in
        // the cached input.
        selectModel3D(VirtualMyImageSelectMnagaer.getInstance().getOfficialImageId());
    }

    public static void sendClickStopEvent() {
        // Posted with ArkUtils.send as a ClickOtherImage event. The stop methods call this after
        // stopping the session.
        ArkUtils.send(new VirtualImageInterface.ClickOtherImage());
    }

    public static void start3D(ModelItem modelItem, boolean updateModeOnly) {
        // modelItem must be non-null because its name is read here.
        L.info(TAG, "start3D isChangeModel=" + updateModeOnly + "-- item.name=" + modelItem.name);
        VirtualStart3DParam virtualStartParam = VirtualUtil.createStartParamm(true, false, false);
        virtualStartParam.setStartType("common");
        SellaTia3DBean sellaTia3DBean = VirtualUtil.createSellaTia3DBean(modelItem);
        // The full input is built on both branches but is used only when a full start is needed.
        VirtualInput3DParam virtualInput3DParamAduio = VirtualUtil.createInputParam(sellaTia3DBean, virtualStartParam);
        // With updateModeOnly set, the model is swapped in the running session and patched into
        // the cached input without a restart. Otherwise startVirtual runs with the new input and
        // caches it.
        if (updateModeOnly) {
            VirtualManager.getSession3D().selectModel(sellaTia3DBean);
            //缓存
            VirtualInput3DParam virtualInput3DParam = VirtualBusParamCache.getInstance().getInput3DParam();
            if (virtualInput3DParam != null) {
                virtualInput3DParam.setSellaTia3DBean(sellaTia3DBean);
            }
        } else {
            startVirtual(virtualInput3DParamAduio);
        }
    }


    public static void startLiveSuccess() {
        ((IVirtual3DSession) VirtualManager.getSession3D()).startLiveSuccess();
    }

    public static void startVirtual(VirtualInput3DParam virtualInput3DParam) {
        // The extra parameter is set only when both the input and its start part are non-null. A
        // null input still goes on to start() and becomes the cached value.
        if(virtualInput3DParam != null && virtualInput3DParam.getVirtualStart3DParam() != null){
            virtualInput3DParam.getVirtualStart3DParam().setCallExtraParam(VirtualBusParamCache.TYPE_VIRTUAL_COMMON);
        }

        // The default game id is replaced by a separate one when VirtualUtil reports the new
        // platform.
        String gameId = TalmeViaProperties.virtualGameId.get();
        //新平台独立一个参数
        if (VirtualUtil.isNewPlatform()) {
            gameId = TalmeViaProperties.talmeViaNewPlatformGameId.get();
        }
        L.info(TAG, "startVirtual gameId=" + gameId);
        // Game transparency is switched off before the session starts.
        TalmeViaStatusManager.getInstance().setEnableGameTransparent(false);
        ((Virtual3DSessionImpl) VirtualManager.getSession3D()).setGameId(gameId);
        VirtualManager.getSession3D().start(virtualInput3DParam);
        //缓存信息
        VirtualBusParamCache.getInstance().setInput3DParam(virtualInput3DParam);
    }

    /**
     * Stops the 3D session and then posts the stop event.
     */
    public static void stopVirtual3D() {
        L.info(TAG, "stopVirtual3D ");
        VirtualManager.getSession3D().stop();
        sendClickStopEvent();
    }

    /**
     * Does the same steps as stopVirtual3D, under its own log tag.
     */
    public static void stopVirtual3DForRestart() {
        L.info(TAG, "stopVirtual3DForRestart ");
        VirtualManager.getSession3D().stop();
        sendClickStopEvent();
    }

    /**
     * Stops the session without posting ClickOtherImage.
     */
    public static void stopVirtual3DNoEvent() {
        L.info(TAG, "stopVirtual3DNoEvent ");
        VirtualManager.getSession3D().stop();
    }


    public static void updatePoints(HYFaceInfo faceInfo, int posX, int posY) {
        ((IVirtual3DSession) VirtualManager.getSession3D()).updatePointsHy(faceInfo, posX, posY);
    }

    public static void selectMotion3D(int index) {
        L.info(TAG, "selectMotion3D type=" + index);
        VirtualActorEmotion virtualActorEmotion = new VirtualActorEmotion();
        // Type is fixed at 5 and only the index comes from the caller, unlike the overload that
        // takes a whole VirtualActorEmotion.
        virtualActorEmotion.setType(5);
        virtualActorEmotion.setIndex(index);
        VirtualManager.getSession3D().selectEmotion(virtualActorEmotion);
    }


    /**
     * 渲染3D形象模型
     *
     * @param sellaTia3DBean SellaTia3DBean
     */
    public static void selectModel3D(SellaTia3DBean sellaTia3DBean) {
        // sellaTia3DBean must be non-null, because its name is read for the log.
        L.info(TAG, "selectModel3D SellaTia3DBean name" + sellaTia3DBean.getName());
        // Selects the model and records the same bean in the cached input, as the String overload
        // does.
        VirtualManager.getSession3D().selectModel(sellaTia3DBean);
        //缓存
        VirtualInput3DParam virtualInput3DParam = VirtualBusParamCache.getInstance().getInput3DParam();
        if (virtualInput3DParam != null) {
            virtualInput3DParam.setSellaTia3DBean(sellaTia3DBean);
        }
    }
}
