/*
 * Static navigation helpers for the video editor and its side pages. Most goVideoEdit overloads
 * first load clips into the shared timeline through TimelineUtil. They then call startVideoEdit,
 * which opens VideoEditActivity with request code 104 and the CropFromInfo as an extra. The
 * timeline must be filled before the launch. The other helpers use fixed request codes (100
 * capture, 106 publish, 107 select) or a caller-supplied one. Every launch is wrapped in a catch
 * that only prints, so a failed start is invisible to callers.
 */
package com.duowan.live.anchor.uploadvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.activity.SelectVideoActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoCoverActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoEditActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoPhotoMovementActivity;
import com.duowan.live.anchor.uploadvideo.changehead.ChangeHeadConstant;
import com.duowan.live.anchor.uploadvideo.changehead.VideoChangeHeadActivity;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo;
import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyTimelineUtil;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.duowan.live.anchor.uploadvideo.util.TimelineUtil;

import java.util.List;

public class VideoStartActivity {
    private static final String TAG = "VideoStartActivity";

    /**
     * 启动视频编辑页面
     *
     * @param activity
     * @param info 视频裁剪来源对象
     */
    private static void startVideoEdit(Activity activity, CropFromInfo info) {
        try {
            // A null info gets a default: source kind 7 and the current time as its start time.
            if (info == null) {
                info = new CropFromInfo();
                info.initResKindAndComeFrom(7);
                info.startTime = System.currentTimeMillis();
            }
            Intent intent = new Intent(activity, VideoEditActivity.class);
            intent.putExtra("crop_from_info", info);
            intent.putExtra("activity_Id", info.playId);
            // The result comes back to the calling activity's onActivityResult under request code
            // 104.
            activity.startActivityForResult(intent, 104);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param list
     * @param info 视频裁剪来源对象
     */
    public static void goVideoEdit(Activity activity, List<String> list, CropFromInfo info) {
        // info must be non-null here: resourceKind is read before startVideoEdit's null fallback,
        // and this line sits outside any try, so null throws.
        TimelineUtil.getClipInfoList(list, info.resourceKind);
        startVideoEdit(activity, info);
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param list
     * @param info 视频裁剪来源对象
     */
    public static void goVideoEditByModelList(Activity activity, List<VideoModel> list, CropFromInfo info) {
        TimelineUtil.getClipInfoListByVideoModelList(list, info.resourceKind);
        startVideoEdit(activity, info);
    }

    /**
     * 添加单段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param path
     * @param resourceKind 视频裁剪来源枚举
     */
    public static void goVideoEdit(Activity activity, String path, int resourceKind) {
        // Unlike the list overloads, this builds its own CropFromInfo from the kind and stamps the
        // start time.
        CropFromInfo info = new CropFromInfo();
        info.initResKindAndComeFrom(resourceKind);
        info.startTime = System.currentTimeMillis();
        TimelineUtil.getClipInfoList(path, info.resourceKind);
        startVideoEdit(activity, info);
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param path
     * @param crop_from_info 视频裁剪来源对象
     * @param beat_begin_time
     * @param beat_end_time
     */
    public static void goVideoEdit(Activity activity, String path, CropFromInfo crop_from_info, String beat_begin_time, String beat_end_time) {
        // Delegates with a null video_url.
        goVideoEdit(activity,path,crop_from_info,beat_begin_time,beat_end_time,null);
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param path
     * @param crop_from_info 视频裁剪来源对象
     * @param beat_begin_time
     * @param beat_end_time
     * @param video_url
     */
    public static void goVideoEdit(Activity activity, String path, CropFromInfo crop_from_info, String beat_begin_time, String beat_end_time, String video_url) {
        // crop_from_info is dereferenced outside any try, so it must not be null.
        TimelineUtil.getClipInfoList(path, crop_from_info.resourceKind, beat_begin_time, beat_end_time, video_url);
        startVideoEdit(activity, crop_from_info);
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param path
     * @param crop_from_info 视频裁剪来源对象
     * @param beat_begin_time
     * @param beat_end_time
     * @param video_url
     * @param audioPath
     * @param isAddAudio
     */
    public static void goVideoEdit(Activity activity, String path, CropFromInfo crop_from_info, String beat_begin_time, String beat_end_time,
                                   String video_url, IMetadataRetriever.MediaInfo audioPath,Boolean isAddAudio) {
        TimelineUtil.getClipInfoList(path, crop_from_info.resourceKind, beat_begin_time, beat_end_time, video_url, audioPath, isAddAudio);
        startVideoEdit(activity, crop_from_info);
    }

    /**
     * 添加多段视频到时间轴，并启动视频编辑页面
     *
     * @param activity
     * @param path
     * @param crop_from_info 视频裁剪来源对象
     * @param trimInMS 视频剪切入点，开始点
     * @param trimOutMs 视频剪切出点，结束点
     */
    public static void goVideoEdit(Activity activity,String path,CropFromInfo crop_from_info,long trimInMS,long trimOutMs){
        // Logged before the timeline is built, so the trim values appear in the log even if clip
        // loading fails.
        L.info(TAG,"goVideoEdit path:" + path + ",trimIn=" + trimInMS + ";trimOut=" + trimOutMs);
        TimelineUtil.getClipInfoList(path,crop_from_info.resourceKind,trimInMS,trimOutMs,null,"0",null);
        startVideoEdit(activity,crop_from_info);
    }

    /**
     * 跳转到NLE模板视频提交页面
     *
     * @param activity
     * @param packageId nle包id
     */
    public static void goVideoEditFromTemplate(Activity activity, long packageId){
        // Source kind 3 with the package id in template. No clips are loaded and startTime is not
        // set here, unlike the other entry points.
        CropFromInfo info = new CropFromInfo();
        info.initResKindAndComeFrom(3);
        info.template = packageId;
        startVideoEdit(activity, info);
    }

    /**
     * 进入草稿
     *
     * @param activity
     * @param draftInfo 草稿对象
     */
    public static void goVideoEditFromDraft(Activity activity, VideoDraftInfo draftInfo){
        try {
            CropFromInfo info = new CropFromInfo();
            info.initResKindAndComeFrom(7);
            info.startTime = System.currentTimeMillis();
            // Unlike startVideoEdit, this passes draftId and uses startActivity, so no result
            // returns to the caller.
            Intent intent = new Intent(activity,VideoEditActivity.class);
            intent.putExtra("draftId", draftInfo.draftId);
            // The draft timeline is loaded before isAssetLost() is read, so the flag in the extras
            // is taken after this load.
            TimelineUtil.initTimelineData(draftInfo);
            intent.putExtra("isAssetLost", HyTimelineUtil.isAssetLost());
            intent.putExtra("crop_from_info", info);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // A null draftInfo throws inside the try and is only logged under the tag "goDraft".
            L.error("goDraft",e.getMessage());
        }
    }

    /**
     * 跳转到NLE自定义视频编辑页面
     *
     * @param activity
     */
    public static void goVideoEditFromTemplate(Activity activity){
        try {
            // No timeline setup happens here, so the editor opens on whatever the shared timeline
            // already holds. No result is requested either.
            CropFromInfo info = new CropFromInfo();
            info.initResKindAndComeFrom(7);
            info.startTime = System.currentTimeMillis();
            Intent intent = new Intent(activity, VideoEditActivity.class);
            intent.putExtra("crop_from_info", info);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            L.error("goDraft",e.getMessage());
        }
    }

    /**
     * 启动视频拍摄页面
     *
     * @param activity
     */
    public static void goVideoPhotoMovement(Activity activity) {
        try {
            Intent intent = new Intent(activity, VideoPhotoMovementActivity.class);
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动视频封面编辑页面
     *
     * @param activity
     * @param requestCode
     * @param coverTime
     */
    public static void videoCover(Activity activity, int requestCode, long coverTime) {
        try {
            Intent intent = new Intent(activity, VideoCoverActivity.class);
            // The request code comes from the caller, so it alone decides how the result is
            // matched.
            intent.putExtra("cover_time", coverTime);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到特效动态替换页面
     *
     * @param activity
     * @param clip_index 裁剪视频id
     * @param clipInfo 当前裁剪视频对象
     * @param clipMsgInfo 剪辑结果回调信息类
     * @param inputInfo 用于传入替换信息的载体
     */
    public static void videoChangeHead(Activity activity, int requestCode, int clip_index,ClipInfo clipInfo, ClipMsgInfo clipMsgInfo, VideoStickerInInfo inputInfo) {
        try {
            Intent intent = new Intent(activity, VideoChangeHeadActivity.class);
            // The inputs go through static fields on ChangeHeadConstant rather than intent extras,
            // so they must be set before the start and stay set process-wide afterwards.
            ChangeHeadConstant.Companion.setCLIP_INDEX(clip_index);
            ChangeHeadConstant.Companion.setCLIP_INFO(clipInfo);
            ChangeHeadConstant.Companion.setCLIP_MSG_INFO(clipMsgInfo);
            ChangeHeadConstant.Companion.setCLIP_INPUT_INFO(inputInfo);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到视频发布页面
     *
     * @param activity
     * @param compilePath 视频文件路径
     */
    public static void goAccessPartyPublish(Activity activity, String compilePath){
        try {
            // Both the target class and topicId are read from static VideoProperties fields at
            // call time, so they must be set before this runs.
            Intent intent = new Intent(activity, VideoProperties.customActivity);
            intent.putExtra("COMPILE_PATH", compilePath);
            intent.putExtra("topicId", VideoProperties.topicId);
            activity.startActivityForResult(intent, 106);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到选择视频页面
     * @param activity
     * @param kind 用于区分前置页面
     */
    public static void goSelectVideo(Activity activity, int kind){
        try {
            Intent intent = new Intent(activity, SelectVideoActivity.class);
            CropFromInfo info = new CropFromInfo();
            info.initResKindAndComeFrom(kind);
            // The CropFromInfo is nested in a Bundle under "bundle", unlike the editor launches,
            // so the receiver must unwrap the bundle first.
            Bundle bundle = new Bundle();
            bundle.putParcelable("crop_from_info", info);
            intent.putExtra("bundle", bundle);
            activity.startActivityForResult(intent, 107);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
