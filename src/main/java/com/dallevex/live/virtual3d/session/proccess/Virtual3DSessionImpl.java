/*
 * Runs a 3D virtual-avatar live session by checking each incoming request and passing it on to
 * shared singleton and static managers, chiefly VirtualImageManager. Most select and change
 * methods first check the bean's numeric type tag and then its concrete class, and return false
 * when either does not match. VirtualSessionInputParamCache holds the current input parameter:
 * start sets it, stop and onDestroy clear it, and selectModel and selectBkg write the chosen model
 * or background into it. VirtualProperties.virtualDriverAppleOpen is a shared flag that chooses
 * between two face-driving paths, and the face and point callbacks switch it whenever a frame
 * arrives for the other path.
 */
package com.dallevex.live.virtual3d.session.proccess;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureHiddenReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStopReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureUpdateParameterReq;
import com.dallevex.live.virtual3d.session.bean.VirtualCode3DParamSdk;
import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.session.helper.VirtualSession3DParamHelper;
import com.dallevex.live.virtual3d.session.helper.VirtualSessionInputParamCache;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualStartCallBackManager;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.SellaTiaEditorContainer;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.util.Virtual3DSessionUtil;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualConfigDataManager;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualImageConfigUtil;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DCacheDataManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualCloudGameHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtual3d.virtualimage.land.VirtualBusinessManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWupModule;
import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.proccess.VirtualCommonCallBack;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;
import com.dallevex.live.virtualbase.util.VirtualTagUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own, so all session state lives in the singletons and static managers it
 * calls.
 */
public class Virtual3DSessionImpl implements IVirtual3DSession, VirtualNoProguard {
    /**
     * The tag starts with the shared virtual-input prefix, so these log lines group with the rest
     * of the virtual input logging.
     */
    private static final String TAG = VirtualTagUtil.getVirtualInputTag() + "- Virtual3DSessionImpl";

    @Override
    public void init(Context context) {

    }

    /**
     * Full teardown: marks the session not started, leaves the live room, drops the cached input
     * parameter, then clears both data caches and releases the image module, config utility and
     * cloud-game helper. It returns true unconditionally and is also reached through unInit.
     */
    public boolean onDestroy() {
        VirtualLog.info(TAG, "onDestroy");
        //结束直播
        TalmeViaStatusManager.getInstance().setStartSessionVirtual(false);
        VirtualImageManager.exitLiveRoom();
        VirtualSessionInputParamCache.getInstance().setInput3DParam(null);

        VirtualCloudDataCacheManager.getInstance().clear();
        Virtual3DCacheDataManager.getInstance().clear();
        VirtualImageModule.getInstance().release();
        VirtualImageConfigUtil.release();
        VirtualCloudGameHelper.getInstance().release();
        return true;
    }

    @Override
    public boolean start(IVirtualInputParam inputParam) {
        VirtualLog.info(TAG, "VirtualInput3DParam inputParam=" + inputParam);
        if (!inputParam.is3D()) {
            VirtualLog.info(TAG, "VirtualInput3DParam  inputParam.is3D()=" + inputParam.is3D());
            return false;
        }
        // The cast relies on is3D implying a VirtualInput3DParam; any other class reporting true
        // would throw ClassCastException here.
        VirtualInput3DParam param = (VirtualInput3DParam) inputParam;
        // Both are required because the callback is handed to VirtualStartCallBackManager and to
        // the push-stream request below.
        if (null == param.getVirtualStart3DParam() || null == param.getVirtualStart3DParam().getIVirtualStartCallBack()) {
            VirtualLog.info(TAG, "VirtualInput3DParam   param.getVirtualStart3DParam()");
            return false;
        }
        // Cached before anything else, so selectModel and selectBkg can later record their choices
        // on this same object.
        VirtualSessionInputParamCache.getInstance().setInput3DParam(param);

        //开始直播
        TalmeViaStatusManager.getInstance().setStartSessionVirtual(true);
        //虚拟3d回调添加
        VirtualStartCallBackManager.setImpl(param.getVirtualStart3DParam().getIVirtualStartCallBack());

        //开始直播的逻辑
        VirtualWupModule.getPushStreamName(param, param.getVirtualStart3DParam() != null ? param.getVirtualStart3DParam().IVirtualStartCallBack : null);

        //保存一份虚拟形象信息到缓存中
        SellaTia3DBean model3DBean = param.getSellaTia3DBean();
        // Only a model that carries idol info is saved as the editing server bean; a model without
        // it, or no model at all, leaves the editing bean unchanged.
        if (model3DBean != null) {
            HuyaMyVirtualActorIdolInfo infoSdk = VirtualSession3DParamHelper.getActorDataFromServerBean(model3DBean.getIdolInfo());
            if (null != infoSdk) {
                saveOfficialEditMaterial(infoSdk);
            }
        }
        return true;
    }

    @Override
    public boolean stop() {
        VirtualLog.info(TAG, "stop");
        TalmeViaStatusManager.getInstance().setStartSessionVirtual(false);
        VirtualImageManager.stopCloudGame();
        VirtualSessionInputParamCache.getInstance().setInput3DParam(null);
        return true;
    }

    @Override
    public void startLiveSuccess() {
        VirtualImageManager.startLiveSuccess();
    }

    @Override
    public boolean changeCodecparam(VirtualBeanBase virtualBeanBase) {
        int type = virtualBeanBase.getType();
        VirtualLog.info(TAG, "changeCodecparam type=" + type + "-codeBean=" + virtualBeanBase);
        if (type != VirtualDataConstant.TYPE_3D_CODE_PARAM) {
            return false;
        }
        if (!(virtualBeanBase instanceof VirtualCode3DParamSdk)) {
            return false;
        }
        VirtualCode3DParamSdk code3DParam = (VirtualCode3DParamSdk) virtualBeanBase;
        VideoCodecParams videoCodecParamsData = code3DParam.getParams();
        if (null == videoCodecParamsData) {
            return false;
        }
        VirtualImageManager.changeEncodeParams(videoCodecParamsData);

        return true;
    }

    @Override
    public void unInit(Context context) {
        VirtualLog.info(TAG, "unInit");
        // The boolean result of onDestroy is discarded because unInit returns nothing.
        onDestroy();
    }

    /**
     * 已经连接上虚拟主播
     */
    @Override
    public boolean hasConnectVirtualLiving() {
        return VirtualImageManager.hasConnectVirtualLiving();
    }

    @Override
    public boolean isStartCloudGaming() {
        boolean isStartCloudGaming = VirtualImageManager.isStartCloudGaming();
        VirtualLog.info(TAG, "isStartCloudGaming startCloudGaming=" + isStartCloudGaming);
        return isStartCloudGaming;
    }


    @Override
    public void sendVACloudMixtureHiddenReq(VACloudMixtureHiddenReq req) {
        // The request is logged before the null check, so a null request is still written to the
        // log before the early return.
        VirtualLog.info(TAG, "sendVACloudMixtureHiddenReq" + " req =" + VirtualStringUtils.toJson(req));
        if (null == req) {
            return;
        }
        VirtualImageManager.sendVACloudMixtureHiddenReq(req);
    }



    @Override
    public boolean selectModel(VirtualBeanBase virtualBeanBase) {
        int type = virtualBeanBase.getType();
        VirtualLog.info(TAG, "selectModel type=" + type + "-modelBean=" + virtualBeanBase);
        if (type != VirtualDataConstant.TYPE_3D_MODEL) {
            return false;
        }
        if (!(virtualBeanBase instanceof SellaTia3DBean)) {
            return false;
        }
        SellaTia3DBean beanSdk = (SellaTia3DBean) virtualBeanBase;
        String name = beanSdk.getName();
        boolean isMyImage = null != beanSdk.getIdolInfo();
        VirtualLog.info(TAG, "selectModel isMyImage=" + isMyImage + "--name=" + name);
        if (TextUtils.isEmpty(name) && (!isMyImage)) {
            return false;
        }
        //我的虚拟形象
        HuyaMyVirtualActorIdolInfo infoSdk = VirtualSession3DParamHelper.getActorDataFromServerBean(beanSdk.getIdolInfo());
        // The custom path is taken only when the server conversion also gives a result; if it
        // gives null, no image is selected, yet the method still updates the cache and returns
        // true.
        if (isMyImage) { //选择自定义形象
            if (null != infoSdk) {
                VirtualImageManager.selectCustomImage(infoSdk);
                //保存一份虚拟形象信息到缓存中
                saveOfficialEditMaterial(infoSdk);
            }
        } else {  //选择其他形象
            VirtualImageManager.selectOldImage(name);
        }
        //选择的虚拟模型变化
        VirtualInput3DParam currInputParam = VirtualSessionInputParamCache.getInstance().getInput3DParam();
        if (null != currInputParam) {
            currInputParam.setSellaTia3DBean(beanSdk);
        }
        // Runs on both branches whenever a converted info exists, so on the custom path the
        // editing bean is written twice with equal content.
        if (null != infoSdk) {
            saveOfficialEditMaterial(infoSdk);
        }
        return true;
    }

    /**
     * Wraps the idol info in a new server bean flagged as official and stores it as the bean being
     * edited; a null argument clears the editing bean instead.
     */
    private void saveOfficialEditMaterial(HuyaMyVirtualActorIdolInfo infoSdk) {
        if (null != infoSdk) {
            VirtualImageServerBean serverBean = new VirtualImageServerBean();
            serverBean.setOfficialImage(true);
            serverBean.setIdolInfo(infoSdk);

            VirtualCloudDataCacheManager.getInstance().setEditingServerBean(serverBean);
        } else {
            VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        }
    }

    @Override
    public boolean selectBkg(VirtualBeanBase bkgBean) {
        int type = bkgBean.getType();
        VirtualLog.info(TAG, "selectBkg type=" + type + "-bkgBean=" + bkgBean);
        if (type != VirtualDataConstant.TYPE_3D_BKG) {
            return false;
        }
        if (!(bkgBean instanceof VirtualBKG3DBean)) {
            return false;
        }
        VirtualBKG3DBean beanSdk = (VirtualBKG3DBean) bkgBean;
        String bkgName = beanSdk.getName();

        if (TextUtils.isEmpty(bkgName)) {
            return false;
        }
        VirtualLog.info(TAG, "selectBkg name=" + bkgName);
        VirtualImageManager.changeVirtual3DBg(bkgName);
        VirtualInput3DParam currInputParam = VirtualSessionInputParamCache.getInstance().getInput3DParam();
        if (null != currInputParam) {
            currInputParam.setVirtualBKG3DBean(beanSdk);
        }
        return true;
    }

    @Override
    public boolean selectCamera(VirtualBeanBase cameraBean) {
        int type = cameraBean.getType();
        VirtualLog.info(TAG, "selectCamera type=" + type + "-cameraBean=" + cameraBean);

        if (type != VirtualDataConstant.TYPE_3D_CAMERA) {
            return false;
        }
        if (!(cameraBean instanceof VirtualCameraBeanSdk)) {
            return false;
        }
        VirtualCameraBeanSdk beanSdk = (VirtualCameraBeanSdk) cameraBean;
        VirtualLog.info(TAG, "selectCamera beanSdk.getTypeCamera()=" + beanSdk.getTypeCamera() + "--beanSdk.getTypeScreen()=" + beanSdk.getTypeScreen());
        // A screen type of "0" is rejected before any camera change. The comparison is written as
        // "0".equals, so a null screen type does not throw here and goes on to setCameraType.
        if ("0".equals(beanSdk.getTypeScreen())) {
            return false;
        }
        boolean result = VirtualBusinessManager.setCameraType(beanSdk.getTypeCamera(), beanSdk.getTypeScreen());
        VirtualLog.info(TAG, "selectCamera  result=" + result);
        return result;
    }

    @Override
    public boolean selectEmotion(VirtualBeanBase emotionBean) {
        int type = emotionBean.getType();
        VirtualLog.info(TAG, "selectEmotion type=" + type + "-emotionBean=" + emotionBean);

        if (type != VirtualDataConstant.TYPE_3D_EMOTION) {
            return false;
        }
        if (!(emotionBean instanceof VirtualActorEmotion)) {
            return false;
        }
        VirtualActorEmotion beanSdk = (VirtualActorEmotion) emotionBean;
        int emotionType3D = beanSdk.getIndex();
        VirtualImageManager.sendEmotion(emotionType3D);
        VirtualLog.info(TAG, "emotionType3D=" + emotionType3D);
        return true;
    }


    @Override
    public void onStartCloudMix(VACloudMixtureStartReq req) {
        VirtualLog.info(TAG, "onStartCloudMix req=" + VirtualStringUtils.toJson(req));
        if (null == req) {
            return;
        }
        VirtualImageManager.onStartCloudMix(req);
    }

    @Override
    public void onStopCloudMix(VACloudMixtureStopReq req) {
        VirtualLog.info(TAG, "onStopCloudMix req=" + VirtualStringUtils.toJson(req));
        if (null == req) {
            return;
        }
        VirtualImageManager.onStopCloudMix(req);
    }

    @Override
    public void onUpdateCloudMixLayout(VACloudMixtureUpdateParameterReq req) {
        VirtualLog.info(TAG, "onUpdateCloudMixLayout req =" + VirtualStringUtils.toJson(req));
        if (null == req) {
            return;
        }
        VirtualImageManager.onUpdateCloudMixLayout(req);
    }

    @Override
    public List<VirtualActorEmotion> getEmotionList() {
        return VirtualConfigDataManager.getVirtualActirEmotions();
    }

    @Override
    public void pushReady() {
        VirtualLog.info(TAG, "pushReady");
        VirtualImageManager.pushReady();
    }

    @Override
    public void changeByCurEncodeParams() {
        VirtualImageManager.changeByCurEncodeParams();
    }

    @Override
    public View getEditModelView(VirtualImageServerBean serverBean, Context context, boolean isLandScape, VirtualViewEditorCallBack imageCallBack) {
        VirtualLog.info(TAG, "getEditModelView isLand=" + isLandScape);
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(serverBean);
        return SellaTiaEditorContainer.getInstance(context, true, isLandScape, imageCallBack);
    }

    @Override
    public View getAddNewModelView(Context context, boolean isLandScape, VirtualViewEditorCallBack imageCallBack) {
        // Passes false for new-model mode and does not touch the editing bean, so whatever was
        // stored earlier stays in the cache.
        return SellaTiaEditorContainer.getInstance(context, false, isLandScape, imageCallBack);
    }

    @Override
    public ArrayList<VirtualImageServerBean> getCustomImageData() {
        return VirtualCloudDataCacheManager.getInstance().getAllImageData();
    }

    @Override
    public String getDefaultBkg(boolean isLandScape) {
        String bkgName = VirtualSessionConstant.getCL2DDefBkgName();
        // String.replace changes every ".png", e.g. "bg.png" becomes "bg_land.png" in landscape; a
        // name without ".png" is returned unchanged.
        return isLandScape ? bkgName.replace(".png", "_land.png") : bkgName;
    }

    @Override
    public void restoreIdol() {
        Virtual3DSessionUtil.restoreIdol();
    }

    @Override
    public void loadMineImage(VirtualCommonCallBack commonCallBack) {
        VirtualCloudDataCacheManager.getInstance().updateAllVirtualImageData(commonCallBack);
    }

    /**
     * 更新声音数据
     */
    @Override
    public boolean updateSound(float soundBean) {
        // Always reports success, whatever happens inside updateSound.
        VirtualImageManager.updateSound(soundBean);
        return true;
    }

    @Override
    public void setEnableGameTransparent(boolean enableGameTransparent) {
        VirtualLog.info(TAG, "enableGameTransparent=" + enableGameTransparent);
        TalmeViaStatusManager.getInstance().setEnableGameTransparent(enableGameTransparent);
    }

    @Override
    public String getVirtualGameId() {
        return VirtualImageConstant.getVirtualImageGameId();
    }

    /**
     * 修改云游戏id
     *
     * @param gameId 动态修改游戏id
     */
    @Override
    public void setGameId(String gameId) {
        VirtualLog.info(TAG, "setGameId gameId=" + gameId);
        VirtualImageManager.setGameId(gameId);
    }

    @Override
    public void setDriverTypeAppleX() {
        VirtualLog.info(TAG, "setDriverTypeAppleX");
        VirtualImageManager.setDriverTypeRunnableAppleX();
        VirtualProperties.virtualDriverAppleOpen.set(true);
    }

    @Override
    public void setDriverType106() {
        VirtualLog.info(TAG, "setDriverType106");
        VirtualImageManager.setDriverTypeRunnable106();
        VirtualProperties.virtualDriverAppleOpen.set(false);
    }

    @Override
    public void onFaceExpressionHyFromPCM(String currentImageName, HYFaceInfo faceInfo, float rotX, float rotY, float rotZ, boolean isCur3DMode) {
        // When the flag is off, this first frame only switches to the AppleX driver and is
        // dropped; later frames go to VirtualImageNetHelper with a trailing true. The flag is set
        // here and again inside setDriverTypeAppleX.
        if (!VirtualProperties.virtualDriverAppleOpen.get()) {
            VirtualProperties.virtualDriverAppleOpen.set(Boolean.TRUE);
            setDriverTypeAppleX();
            return;
        }
        VirtualImageNetHelper.getInstance().onExpression(currentImageName, faceInfo, rotX, rotY, rotZ, isCur3DMode, true);
    }

    @Override
    public void onFaceExpressionHy(String currentImageName, HYFaceInfo faceInfo, float rotX, float rotY, float rotZ, boolean isCur3DMode) {
        // Returns early only when both the name is empty and the face info is null; a frame with
        // either one still goes on.
        if (TextUtils.isEmpty(currentImageName) && faceInfo == null) {
            return;
        }
        // Same driver switch as the PCM variant, but once the flag is on, frames go to
        // VirtualImageManager.onExpression instead.
        if (!VirtualProperties.virtualDriverAppleOpen.get()) {
            VirtualProperties.virtualDriverAppleOpen.set(Boolean.TRUE);
            setDriverTypeAppleX();
            return;
        }
        VirtualImageManager.onExpression(currentImageName, faceInfo, rotX, rotY, rotZ, isCur3DMode);

    }

    @Override
    public void onGestureInfo(String gesture) {
        // Maps gesture names to emotion indices; only "heart" maps, to index 2, and any other name
        // returns early. A null gesture throws at equals.
        int emotionType = -1;
        if (gesture.equals("heart")) {
            emotionType = 2;
        }
        if (emotionType < 0) {
            return;
        }
        // The bean is given TYPE_3D_EMOTION and is a VirtualActorEmotion, so both checks in
        // selectEmotion pass and index 2 is sent.
        VirtualActorEmotion emotion = new VirtualActorEmotion();
        emotion.setType(VirtualDataConstant.TYPE_3D_EMOTION);
        emotion.setIndex(emotionType);
        selectEmotion(emotion);
    }

    @Override
    public void onGestureInfo(int gesType) {
        // Only gesture type 4 triggers anything, and it sends the same emotion index 2 as the
        // "heart" gesture.
        if (gesType == 4) {
            VirtualActorEmotion emotion = new VirtualActorEmotion();
            emotion.setType(VirtualDataConstant.TYPE_3D_EMOTION);
            emotion.setIndex(2);
            selectEmotion(emotion);
        }
    }

    @Override
    public void updatePointsHy(HYFaceInfo faceInfo, int imageNum, int type) {
        // Works the other way from the expression callbacks: when the AppleX flag is on, the frame
        // switches to the 106 driver and is dropped. If callers alternate between this method and
        // the expression methods, one frame is dropped at each switch.
        if (faceInfo == null) {
            return;
        }

        if (VirtualProperties.virtualDriverAppleOpen.get()) {
            setDriverType106();
            VirtualProperties.virtualDriverAppleOpen.set(Boolean.FALSE);
            return;
        }
        VirtualImageManager.updatePoints(faceInfo, imageNum, type);

    }
}
