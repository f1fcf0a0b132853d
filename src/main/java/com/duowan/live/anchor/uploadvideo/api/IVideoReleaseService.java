package com.duowan.live.anchor.uploadvideo.api;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.duowan.live.anchor.uploadvideo.info.VideoUploadInfo;

import java.util.List;

/**
 * Entry points for publishing, the video home page and material lists; most answers come back
 * through callbacks, not return values.
 */
public interface IVideoReleaseService {

    /**
     * 根据路径进入视频发布页面
     * @param activity     Activity
     * @param videoPath    视频路径
     */
    void publishByPath(Activity activity, int requestCode, String videoPath);

    /**
     * 创建流水线
     */
    void initVideoSDK();

    /**
     * 跳转到视频首页
     * @param activity  Activity
     * @param needCloseUI   是否需要接口的返回
     * @param openType      第一个tab的类型或第二个tab（看openVideoSource）：100：素材 101：活动 102：作品
     */
    void startVideoHome(Activity activity, boolean needCloseUI, int openType, String accountId);
    /**
     * openVideoSource decides whether openType (100, 101 or 102) picks a tab in the first or the
     * second tab group.
     */
    void startVideoHome(Activity activity, boolean needCloseUI, int openType, String accountId, int openVideoSource, long mediaId, boolean changePlayerMode);

    /**
     * 跳转到视频首页
     * @param activity  Activity
     * @param needCloseUI   是否需要接口的返回
     * @param openType      第一个tab的类型或第二个tab（看openVideoSource）：100：素材 101：活动 102：作品
     * @param cls           返回的页面类
     */
    void startVideoHome(Activity activity, boolean needCloseUI, int openType, String accountId, int openVideoSource, long mediaId, boolean changePlayerMode, Class<? extends Activity> cls);
    /**
     * 进入视频编辑页面
     * @param activity      Activity
     */
    void editVideoInfo(Activity activity, int requestCode, VideoUploadInfo videoInfo, int source);

    /**
     * Uses the same callback type as hasLiveRecordVideo.
     */
    void getLiveRecord(IGetLiveRecordCallback callback);

    /**
     * 是否有直播回放
     */
    void hasLiveRecordVideo(IGetLiveRecordCallback callback);

    /**
     * 进入录制页面
     * @param activity Activity
     */
    void startLiveRecordActivity(Activity activity);

    void startChangePlayerActivity(Activity activity, int liveRecordStatus);

    /**
     * 进入素材列表
     * @param activity              Activity
     */
    void goVideoMaterialActivity(Context activity, int videoVisibility, boolean requestCode);
    /**
     * Same as the overload above, but also passes an activity id to the material list.
     */
    void goVideoMaterialActivity(Context activity, int videoVisibility, boolean requestCode, long activityId);


    /**
     * 进入素材列表
     * @param activity              Activity
     * @param recordVideoVisibility 整体隐藏 还是部分隐藏
     * @param receiverDataType      receiverData的类型，3：是选择更多跳进来，非3表示从视频剪辑直接跳进来
     * @param activityId            礼物ActivityId
     */
    void goVideoAllList(Context activity, int recordVideoVisibility, int receiverDataType,
                        boolean isRadioBroadcast,
                        long activityId);


    /**
     * 进入模板列表
     * @param activity Activity
     */
    void goVideoTemplateList(Context activity);

    /**
     * 是否有新作品
     */
    void haseNewVideo(INewVideoCallback callback);

    /**
     * 获取是否有作品的缓存
     * @return  缓存数据
     */
    boolean getNewVideoCache();

    /**
     * 为是否有作品存缓存
     * @param value  新作品
     */
    void setNewVideoCache(boolean value);

    /**
     * Answers synchronously, unlike the callback-based checks above.
     */
    boolean isUploadVideoStared();

    /**
     * 获取IAuth中的分享权限
     */
    void getVideoPointAuthority();

    /**
     * 获取活动列表
     * @param ctx                           LifecycleOwner
     * @param iGetProducerActivityCallback  IGetProducerActivityCallback
     */
    void getProducerActivityListReq(LifecycleOwner ctx, IGetProducerActivityCallback iGetProducerActivityCallback);

    /**
     * 获取活动列表缓存
     */
    List<Object> getVideoActiveCache();

    /**
     * 释放视频sdk
     */
    void releaseVideoSdk();

    void stopUploadVideoService();
}
