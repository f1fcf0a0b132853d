/*
 * Defines the 3D virtual session contract on top of IVirtualSession. It covers cloud mixing
 * through start, stop, layout-update and hidden requests, and game id, driver type and
 * transparency settings. It also covers queries for connection and live state, emotions, the
 * default background and custom images, and views for adding or editing a model. Face landmarks,
 * expressions and gestures are fed to the avatar engine through it. Per its own comments,
 * restoreIdol requires the model to be initialized first (connected = true).
 */
package com.dallevex.live.virtual3d.session.proccess;

import android.content.Context;
import android.view.View;

import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureHiddenReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStopReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureUpdateParameterReq;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.proccess.IVirtualSession;
import com.dallevex.live.virtualbase.proccess.VirtualCommonCallBack;
import com.dallevex.live.virtualbase.ui.calback.VirtualViewEditorCallBack;

import java.util.ArrayList;
import java.util.List;

public interface IVirtual3DSession extends IVirtualSession {

    /**
     * 开始云端混屏
     *
     * @param req
     */
    void onStartCloudMix(VACloudMixtureStartReq req);

    /**
     * 停止云端混屏
     * @param req
     */
    void onStopCloudMix(VACloudMixtureStopReq req);

    /**
     * 更新云端混屏参数
     * @param req
     */
    void onUpdateCloudMixLayout(VACloudMixtureUpdateParameterReq req);

    /**
     * 收到隐私请求
     * @param isHidden
     */
    void sendVACloudMixtureHiddenReq(VACloudMixtureHiddenReq isHidden);

    /**
     * 指定游戏类型
     */
    void setGameId(String gameId);

    /**
     * 获取游戏类型id
     */
    String getVirtualGameId();
    /**
     * 是否已连接虚拟直播引擎
     * @return
     */
    boolean hasConnectVirtualLiving();
    /**
     * 是否已在编码通道上启动直播
     * @return
     */
    boolean isStartCloudGaming();
    /**
     * 设置驱动类型为106
     */
    void setDriverType106();

    /**
     * 设置驱动类型为Apple X
     */
    void setDriverTypeAppleX();

    /**
     * 设置游戏窗口默认透明
     */
    void setEnableGameTransparent(boolean enable);
    /**
     * 默认背景
     * @return
     */
    String getDefaultBkg(boolean isCustom);

    /**
     * 获取Ue4表情列表(用于外部构建ui使用)
     * @return
     */
    List<VirtualActorEmotion> getEmotionList();

    /**
     * 获取用户自定义形象数据
     */
    ArrayList<VirtualImageServerBean> getCustomImageData();

    /**
     * Takes codec settings in a generic VirtualBeanBase and returns a boolean; the concrete bean
     * type it expects is left to the implementation.
     */
    boolean changeCodecparam(VirtualBeanBase bean);

    /**
     * 设置摄像头回调
     * @return
     */
    boolean selectCamera(VirtualBeanBase data);

    /**
     * 设置形象
     */
    View getAddNewModelView(Context context, boolean isFront, VirtualViewEditorCallBack editorCallBack);

    /**
     * Counterpart of getAddNewModelView for an existing custom image item, taking the same
     * context, isFront flag and editor callback.
     */
    View getEditModelView(VirtualImageServerBean item, Context context, boolean isFront, VirtualViewEditorCallBack editorCallBack);

    /**
     * 获取云加载3D Avatar
     *
     * @param callBack
     */
    void loadMineImage(VirtualCommonCallBack callBack);

    /**
     * 识别到更新标识点数据，并更新DataProvideView
     *
     * @param map
     */
    void updatePointsHy(HYFaceInfo map, int width, int height);

    /**
     * 通知虚拟形象引擎更新表情数据
     *
     * @param emo
     * @param data
     */
    void onFaceExpressionHy(String emo, HYFaceInfo data, float w, float h, float ue4EmotionMuti, boolean isOpenCheck);


    /**
     * 通知虚拟形象引擎更新表情数据PCM
     *
     * @param emo
     * @param data
     */
    void onFaceExpressionHyFromPCM(String emo, HYFaceInfo data, float w, float h, float ue4EmotionMuti, boolean isOpenCheck);

    /**
     * 识别到手势数据
     */
    void onGestureInfo(String gestureInfo);

    /**
     * Overload of onGestureInfo that takes an int skin id instead of a gesture string.
     */
    void onGestureInfo(int skinId);

    /**
     * change by current encode params, this will effect current pusher as well
     */
     void changeByCurEncodeParams();

    /**
     * 复位模型(必须模型初始化成功 即 connected = true)
     */
    void restoreIdol();

    void pushReady();

    void startLiveSuccess();

}
