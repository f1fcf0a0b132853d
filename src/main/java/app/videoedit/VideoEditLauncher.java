/*
 * Static entry points that open the video-editing screens from an Activity. Most edit routes first
 * load media into the shared timeline through ClipTimelineUtil and then call startEditActivity, so
 * the timeline is filled before the editor starts. Other methods open the start, selection,
 * photo-movement, change-head and cover screens, with fixed or caller-given request codes.
 * Exceptions inside the try blocks are printed and swallowed; calls made outside them, such as the
 * ClipTimelineUtil ones, can still throw to the caller.
 */
package app.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.media.util.TimelineUtil;
import app.sticker.ClipTimelineUtil;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.activity.SelectVideoActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoCoverActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoEditActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoPhotoMovementActivity;
import com.duowan.live.anchor.uploadvideo.changehead.ChangeHeadConstant;
import com.duowan.live.anchor.uploadvideo.changehead.VideoChangeHeadActivity;
import com.duowan.live.anchor.uploadvideo.changehead.info.VideoStickerInInfo;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipMsgInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;

import java.util.List;

public class VideoEditLauncher {

    /**
     * Opens the page class configured in VideoGlobalConfig and passes the current state under the
     * "topicId" key. Request code 106 lets onActivityResult recognize the reply.
     */
    public static void goVideoStart(Activity activity, String path) {
        try {
            Intent intent = new Intent(activity, VideoGlobalConfig.pageClass);
            intent.putExtra("COMPILE_PATH", path);
            intent.putExtra("topicId", VideoGlobalConfig.currentState);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, 106);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same launch as goVideoStart plus the "cancel_edit" extra. It reuses request code 106, so the
     * result code alone cannot tell the two apart.
     */
    public static void goVideoStartCancelable(Activity activity, String path, boolean cancelable) {
        try {
            Intent intent = new Intent(activity, VideoGlobalConfig.pageClass);
            intent.putExtra("COMPILE_PATH", path);
            intent.putExtra("topicId", VideoGlobalConfig.currentState);
            intent.putExtra("cancel_edit", cancelable);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, 106);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike startEditActivity, this nests the CropFromInfo inside a Bundle stored under "bundle".
     * The reply arrives with request code 107.
     */
    public static void goSelectVideo(Activity activity, int comeFrom) {
        try {
            Intent intent = new Intent(activity, SelectVideoActivity.class);
            CropFromInfo cropFromInfo = new CropFromInfo();
            cropFromInfo.setComeFrom(comeFrom);
            Bundle bundle = new Bundle();
            bundle.putParcelable("crop_from_info", cropFromInfo);
            intent.putExtra("bundle", bundle);
            activity.startActivityForResult(intent, 107);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clip is added outside any try block, so a failure there propagates and the editor is not
     * started.
     */
    public static void goVideoEditByPath(Activity activity, String path, int comeFrom) {
        CropFromInfo cropFromInfo = new CropFromInfo();
        cropFromInfo.setComeFrom(comeFrom);
        cropFromInfo.startTime = System.currentTimeMillis();
        ClipTimelineUtil.addClip(path, cropFromInfo.resourceKind);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * Adds the clip trimmed to the range from start to end before launching. The trailing null,
     * "0" and null arguments are passed through unchanged.
     */
    public static void goVideoEditTrim(Activity activity, String path, CropFromInfo cropFromInfo, long start, long end) {
        L.info("VideoStartActivity", "goVideoEdit path:" + path + ",trimIn=" + start + ";trimOut=" + end);
        ClipTimelineUtil.addClipToTimeline(path, cropFromInfo.resourceKind, start, end, null, "0", null);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * Delegates with a null platform-tags value.
     */
    public static void goVideoEditWithTitle(Activity activity, String path, CropFromInfo cropFromInfo, String title, String audioUrl) {
        goVideoEditWithTitleAndTag(activity, path, cropFromInfo, title, audioUrl, null);
    }

    public static void goVideoEditWithTitleAndTag(Activity activity, String path, CropFromInfo cropFromInfo, String title, String audioUrl, String platformTagsExt) {
        ClipTimelineUtil.addClipWithParams(path, cropFromInfo.resourceKind, title, audioUrl, platformTagsExt);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * isImage is a boxed Boolean and is passed on as given, including null.
     */
    public static void goVideoEditWithMetadata(Activity activity,
                                                String path,
                                               CropFromInfo cropFromInfo, String title, String audioUrl, String platformTagsExt,
                                               IMetadataRetriever.MediaInfo2 mediaInfo, Boolean isImage) {
        ClipTimelineUtil.addClipWithMetaAndFlag(path, cropFromInfo.resourceKind, title, audioUrl, platformTagsExt, mediaInfo, isImage);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * Adds every path in the list to the timeline before opening the editor.
     */
    public static void goVideoEditWithImages(Activity activity, List<String> imagePaths, CropFromInfo cropFromInfo) {
        ClipTimelineUtil.addClipPaths(imagePaths, cropFromInfo.resourceKind);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * Adds every VideoModel in the list to the timeline before opening the editor.
     */
    public static void goVideoEditWithVideos(Activity activity, List<VideoModel> models, CropFromInfo cropFromInfo) {
        ClipTimelineUtil.addVideoModels(models, cropFromInfo.resourceKind);
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * Uses comeFrom 7, the same value startEditActivity uses for a null CropFromInfo. The timeline
     * must be restored before checkAndCleanLostResources runs, and both run inside the try, so a
     * failure skips the launch. This route uses startActivity, so no result comes back, unlike the
     * other edit routes.
     */
    public static void goVideoDraft(Activity activity, VideoDraftInfo draftInfo) {
        try {
            CropFromInfo cropFromInfo = new CropFromInfo();
            cropFromInfo.setComeFrom(7);
            cropFromInfo.startTime = System.currentTimeMillis();
            Intent intent = new Intent(activity, VideoEditActivity.class);
            intent.putExtra("draftId", draftInfo.draftId);
            ClipTimelineUtil.restoreTimeline(draftInfo);
            boolean isAssetLost = TimelineUtil.checkAndCleanLostResources();
            intent.putExtra("isAssetLost", isAssetLost);
            intent.putExtra("crop_from_info", cropFromInfo);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            L.error("goDraft", e.getMessage());
        }
    }

    /**
     * Does not touch the timeline; the editor receives only the template ID, with comeFrom 3.
     */
    public static void goVideoEditTemplate(Activity activity, long templateId) {
        CropFromInfo cropFromInfo = new CropFromInfo();
        cropFromInfo.setComeFrom(3);
        cropFromInfo.template = templateId;
        startEditActivity(activity, cropFromInfo);
    }

    /**
     * The reply arrives with request code 100.
     */
    public static void goPhotoMovement(Activity activity) {
        try {
            Intent intent = new Intent(activity, VideoPhotoMovementActivity.class);
            activity.startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null CropFromInfo is replaced with one stamped with comeFrom 7 and the current time.
     * playId is read after this fallback, so it never dereferences null. Results arrive with
     * request code 104.
     */
    private static void startEditActivity(Activity activity, CropFromInfo cropFromInfo) {
        try {
            if (cropFromInfo == null) {
                cropFromInfo = new CropFromInfo();
                cropFromInfo.setComeFrom(7);
                cropFromInfo.startTime = System.currentTimeMillis();
            }
            Intent intent = new Intent(activity, VideoEditActivity.class);
            intent.putExtra("crop_from_info", cropFromInfo);
            intent.putExtra("activity_Id", cropFromInfo.playId);
            activity.startActivityForResult(intent, 104);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clip data goes through ChangeHeadConstant's static setters, not the intent. The store is filled
     * before launch and keeps the values afterwards.
     */
    public static void goChangeHead(Activity activity, int requestCode, int clipIndex, @NonNull ClipInfo clipInfo, @NonNull ClipMsgInfo clipMsgInfo, @NonNull VideoStickerInInfo videoStickerInInfo) {
        try {
            Intent intent = new Intent(activity, VideoChangeHeadActivity.class);
            ChangeHeadConstant.Companion.setCLIP_INDEX(clipIndex);
            ChangeHeadConstant.Companion.setCLIP_INFO(clipInfo);
            ChangeHeadConstant.Companion.setCLIP_MSG_INFO(clipMsgInfo);
            ChangeHeadConstant.Companion.setCLIP_INPUT_INFO(videoStickerInInfo);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The long named clipIndex is sent under the "cover_time" key.
     */
    public static void goVideoCover(Activity activity, int requestCode, long clipIndex) {
        try {
            Intent intent = new Intent(activity, VideoCoverActivity.class);
            intent.putExtra("cover_time", clipIndex);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
