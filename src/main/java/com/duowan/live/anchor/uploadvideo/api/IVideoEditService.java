package com.duowan.live.anchor.uploadvideo.api;

import android.app.Activity;
import android.net.Uri;

import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;

import java.util.List;

/**
 * Entry points into video editing; callers pick an overload by what they hold: paths, URIs,
 * models, a template or a draft.
 */
public interface IVideoEditService {

    void setNotifyIcon(int notifyIconId);

    void initPush();

    void removePush();

    void initVideo();

    /**
     * isOpenLog switches SDK logging on or off; releaseVideoSdk below is the matching release.
     */
    void initVideoSDK(boolean isOpenLog);

    void releaseVideoSdk();

    void setEnableEditAnimSticker(boolean isEnableEditAnimSticker);

    /**
     * 进入视频编辑页面
     * @param activity         Activity
     * @param videoPaths       视频路径列表
     * @param cropType         CropFromTag
     */
    void startVideoEdit(Activity activity, List<String> videoPaths, int cropType);

    /**
     * @param activity          Activity
     * @param videoPaths        视频路径列表
     * @param cropType          CropFromTag
     * @param channelId         频道号
     * @param isOpenAlk         是否录音伴奏
     * @param cls               从哪个页面录制
     */
    void startVideoEdit(Activity activity, List<String> videoPaths, int cropType, long channelId, boolean isOpenAlk, Class<? extends Activity> cls);

    /**
     * 进入视频编辑页面
     * @param activity         Activity
     * @param fileUris         文件的uri
     * @param cropType         CropFromTag
     */
    void startVideoEditFromUri(Activity activity, List<Uri> fileUris, int cropType);

    /**
     * 进入裁剪页面
     * @param activity         Activity
     * @param videoPath        视频路径
     * @param cropType         CropFromTag
     */
    void goVideoEdit(Activity activity, String videoPath, int cropType);

    /**
     * 进入裁剪页面
     * @param activity         Activity
     * @param videoPath        视频路径
     * @param cropType         CropFromTag
     * @param minCrop          最短可裁剪时间
     * @param maxCrop          最长可裁剪时间
     */
    void goVideoEdit(Activity activity, String videoPath, CropFromInfo cropType, long minCrop, long maxCrop);

    /**
     * 进入裁剪页面
     * @param activity          Activity
     * @param videoModelList    VideoModel数据
     * @param cropType          CropFromTag
     */
    void goVideoEditByModelList(Activity activity, List<VideoModel> videoModelList, CropFromInfo cropType);

    /**
     * Starts editing from a template tied to the given activity id.
     */
    void goVideoEditFromTemplate(Activity activity, long activityId);

    /**
     * 封面编辑
     * @param activity              Activity
     * @param requestCode           CoverFromTag
     * @param coverType             MetadataKeyType
     */
    void videoCover(Activity activity, int requestCode, long coverType);

    /**
     * 进入视频编辑页面
     * @param activity      Activity
     * @param tag           CropFromTag
     * @param key           GetNameTag
     */
    void goVideoEdit(Activity activity, String key, CropFromInfo tag, String filename,
                     String path);
    /**
     * Variant that also carries title, description and media info; isVideo is a boxed Boolean, so
     * null can be passed.
     */
    void goVideoEdit(Activity activity, String key, CropFromInfo tag, String title,
                     String desc,
                     String view,
                     IMetadataRetriever.MediaInfo2 mediaInfo,
                     Boolean isVideo);

    /**
     * 从草稿箱进入裁剪页面
     * @param targetActivity        Activity
     * @param videoDraftInfo        草稿箱数据
     */
    void goVideoEditFromDraft(Activity targetActivity, VideoDraftInfo videoDraftInfo);
}
