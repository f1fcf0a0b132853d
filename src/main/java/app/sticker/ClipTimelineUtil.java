/*
 * Builds ClipInfo entries for image or video files and loads them into the shared TimelineData
 * singleton. It can replace the timeline with a single clip, append several clips up to a limit of
 * 30, or restore a whole timeline from a saved JSON draft. The clip builders read size and
 * duration either from the file itself or from metadata the caller already has. The timeline
 * methods then derive the ratio type and edit resolution from clip width and height, and set the
 * clips and mode. The class keeps no fields, so every call acts on whatever project TimelineData
 * and SharedConfig currently hold.
 */
package app.sticker;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.SharedConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import app.media.util.VideoEditUtils;

import java.util.ArrayList;
import java.util.List;

public class ClipTimelineUtil {

    /**
     * Makes a clip with no business trim, no title, an empty vid and no URL, and does not touch
     * the timeline; an empty path gives null.
     */
    public static ClipInfo createClip(String filePath, int resourceKind) {
        return buildClipInfo(filePath, resourceKind, 0L, 0L, null, "", null);
    }

    /**
     * Replaces the current timeline with this one file, passing a null title and URL; the vid
     * becomes "0" through addClipWithTitle.
     */
    public static void addClip(String filePath, int resourceKind) {
        addClipWithTitle(filePath, resourceKind, null, null);
    }

    /**
     * Probes the file synchronously to fill a ClipInfo, and returns null when filePath is null or
     * empty. A businessTrimOut of 0 means the full media duration is used as trim out.
     */
    public static ClipInfo buildClipInfo(String filePath, int resourceKind,
                                         long businessTrimIn, long businessTrimOut,
                                         String title, String vid, String videoUrl) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        ClipInfo clip = new ClipInfo();
        clip.setFilePath(filePath);
        clip.setVid(vid);
        clip.setTravelPath(title);
        clip.setVideoUrl(videoUrl);
        clip.setResourceKind(resourceKind);

        IMetadataRetriever.MediaInfo2 mediaInfo;
        // Image files get clip type 2 with a fixed duration of 300000 and a trim out of 5000, and
        // both business trims are ignored; trimIn is not set in this branch.
        if (BitmapUtils.isImageFile(clip.getFilePath())) {
            mediaInfo =  HyMediaRetriever.probeImageInfo(filePath);
            clip.setClipType(2);
            clip.setDuration(300000L);
            clip.setTrimOut(5000L);
        } else {
            // Videos get clip type 1 and the probed duration. For example, a 12000 duration with
            // trims 0 and 0 gives trimIn 0 and trimOut 12000, while trims 1000 and 4000 give 1000
            // and 4000.
            mediaInfo =  HyMediaRetriever.getMediaInfo(filePath);
            clip.setClipType(1);
            clip.setDuration(mediaInfo.duration);
            clip.setTrimIn(businessTrimIn);
            if (businessTrimOut != 0L) {
                clip.setTrimOut(businessTrimOut);
            } else {
                clip.setTrimOut(mediaInfo.duration);
            }
        }
        // Width and height come from the probe in both branches, and later drive the ratio type
        // and the resolution.
        clip.setWidth(mediaInfo.width);
        clip.setHeight(mediaInfo.height);
        return clip;
    }

    /**
     * 构建带预解析数据的 clip，跳过同步的 getMediaInfo/probeImageInfo
     */
    public static ClipInfo buildClipInfoWithMeta(String filePath, int resourceKind,
                                                 long businessTrimIn, long businessTrimOut,
                                                 String title, String vid, String videoUrl,
                                                 IMetadataRetriever.MediaInfo2 mediaInfo,
                                                 boolean isImage) {
        // Follows the same rules as buildClipInfo, but takes width, height and duration from the
        // given mediaInfo and the image-or-video choice from isImage, so no file is read here.
        // mediaInfo is dereferenced in both branches; for images only its width and height are
        // used.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        ClipInfo clip = new ClipInfo();
        clip.setFilePath(filePath);
        clip.setVid(vid);
        clip.setTravelPath(title);
        clip.setVideoUrl(videoUrl);
        clip.setResourceKind(resourceKind);

        if (isImage) {
            clip.setClipType(2);
            clip.setDuration(300000L);
            clip.setTrimOut(5000L);
        } else {
            clip.setClipType(1);
            clip.setDuration(mediaInfo.duration);
            clip.setTrimIn(businessTrimIn);
            if (businessTrimOut != 0L) {
                clip.setTrimOut(businessTrimOut);
            } else {
                clip.setTrimOut(mediaInfo.duration);
            }
        }
        clip.setWidth(mediaInfo.width);
        clip.setHeight(mediaInfo.height);
        return clip;
    }

    /**
     * Resets the timeline to a single clip built from the file. clearAll runs before the new
     * values are set, so nothing from the previous project survives, and SharedConfig's value is
     * set to "0" on every call. The ratio type is derived from the clip's width and height, then
     * used both for the resolution and as the mode.
     */
    public static void addClipToTimeline(String filePath, int resourceKind,
                                         long businessTrimIn, long businessTrimOut,
                                         String title, String vid, String videoUrl) {
        int ratioType = 0;
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        ClipInfo clip = buildClipInfo(filePath, resourceKind, businessTrimIn, businessTrimOut, title, vid, videoUrl);
        if (clip != null) {
            ratioType = VideoEditUtils.getVideoRatioType(clip.getWidth(), clip.getHeight());
        }
        clipInfos.add(clip);
        TimelineData.getInstance().clearAll();
        SharedConfig.getInstance().setValue("0");
        if (clip != null) {
            TimelineData.getInstance().setResolution(
                    VideoEditUtils.getEditResolutionForSize(ratioType, clip.getWidth(), clip.getHeight()));
        }
        TimelineData.getInstance().setClips(clipInfos);
        TimelineData.getInstance().setMode(ratioType);
    }

    /**
     * 从预解析数据构建 TimelineData，跳过同步的 getMediaInfo/probeImageInfo
     */
    public static void addClipToTimelineWithMeta(String filePath, int resourceKind,
                                                  long businessTrimIn, long businessTrimOut,
                                                  String title, String vid, String videoUrl,
                                                  IMetadataRetriever.MediaInfo2 mediaInfo,
                                                  Boolean isImageFile) {
        // Runs the same sequence as addClipToTimeline, using caller-supplied metadata. isImageFile
        // is unboxed when passed on to a boolean parameter, so it must not be null.
        int ratioType = 0;
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        ClipInfo clip = buildClipInfoWithMeta(filePath, resourceKind, businessTrimIn, businessTrimOut,
                title, vid, videoUrl, mediaInfo, isImageFile);
        if (clip != null) {
            ratioType = VideoEditUtils.getVideoRatioType(clip.getWidth(), clip.getHeight());
        }
        clipInfos.add(clip);
        TimelineData.getInstance().clearAll();
        SharedConfig.getInstance().setValue("0");
        if (clip != null) {
            TimelineData.getInstance().setResolution(VideoEditUtils.getEditResolutionForSize(ratioType, clip.getWidth(), clip.getHeight()));
        }
        TimelineData.getInstance().setClips(clipInfos);
        TimelineData.getInstance().setMode(ratioType);
    }

    /**
     * Shorthand for a single-clip timeline with no trims and vid "0".
     */
    public static void addClipWithTitle(String filePath, int resourceKind, String title, String videoUrl) {
        addClipToTimeline(filePath, resourceKind, 0L, 0L, title, "0", videoUrl);
    }

    /**
     * Like addClipWithTitle, but with a vid chosen by the caller.
     */
    public static void addClipWithParams(String filePath, int resourceKind, String title, String vid, String videoUrl) {
        addClipToTimeline(filePath, resourceKind, 0L, 0L, title, vid, videoUrl);
    }

    /**
     * Builds a single-clip timeline from pre-parsed metadata, with no trims.
     */
    public static void addClipWithMetaAndFlag(String filePath, int resourceKind, String title, String vid,
                                               String videoUrl, IMetadataRetriever.MediaInfo2 mediaInfo,
                                               Boolean isImageFile) {
        addClipToTimelineWithMeta(filePath, resourceKind, 0L, 0L, title, vid, videoUrl, mediaInfo, isImageFile);
    }

    /**
     * Appends clips for the given paths to the existing timeline instead of replacing it. Paths
     * that produce no clip are dropped, and a null or empty list adds nothing.
     */
    public static void addClipPaths(List<String> filePaths, int resourceKind) {
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        if (!FP.empty(filePaths)) {
            for (String item : filePaths) {
                ClipInfo clip = createClip(item, resourceKind);
                if (clip != null) {
                    clipInfos.add(clip);
                }
            }
        }
        // An empty timeline takes the new list as is. Otherwise the batch is added only if the
        // total stays at 30 or below: 28 existing plus 3 new makes 31, so a toast is shown and
        // none of the 3 are added, while 28 plus 2 are appended.
        if (FP.empty(TimelineData.getInstance().getClips())) {
            TimelineData.getInstance().setClips(clipInfos);
        } else if (TimelineData.getInstance().getClips().size() + clipInfos.size() > 30) {
            ToastUtil2.showToast(R.string.ve_clip_limit, true);
        } else {
            TimelineData.getInstance().getClips().addAll(clipInfos);
        }
        // Resolution and mode follow the first clip of the whole timeline, which after an append
        // is still the earlier first clip, not one of the new ones.
        if ((TimelineData.getInstance().getClips().size() > 0)
            && (TimelineData.getInstance().getClips().get(0) != null)) {
            int width = TimelineData.getInstance().getClips().get(0).getWidth();
            int height = TimelineData.getInstance().getClips().get(0).getHeight();
            int editType = VideoEditUtils.getVideoRatioType(width, height);
            TimelineData.getInstance().setResolution(
                    VideoEditUtils.getEditResolutionForSize(editType, width, height));
            TimelineData.getInstance().setMode(editType);
        }
    }

    /**
     * Appends clips built from video models, passing each model's videoPath as the file and its
     * filePath as the title argument. The same 30-clip limit and toast apply as in addClipPaths.
     */
    public static void addVideoModels(List<VideoModel> videoModels, int resourceKind) {
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        // The value -1 marks that no clip has been built yet, so only the first built clip sets
        // the ratio type.
        int videoRatioType = -1;
        if (!FP.empty(videoModels)) {
            for (VideoModel item : videoModels) {
                ClipInfo clip = buildClipInfo(
                        item.videoPath, resourceKind, 0L, 0L, item.filePath, "", item.videoUrl);
                if (clip != null) {
                    if (videoRatioType == -1) {
                        // A clip taller than it is wide counts as 1: 720 by 1280 gives 1, while
                        // 1280 by 720 or a square gives 0.
                        videoRatioType = clip.getHeight() > clip.getWidth() ? 1 : 0;
                    }
                    clipInfos.add(clip);
                }
            }
        }
        // When no model produced a clip, -1 falls back to 0.
        videoRatioType = videoRatioType == -1 ? 0 : videoRatioType;
        if (FP.empty(TimelineData.getInstance().getClips())) {
            TimelineData.getInstance().setClips(clipInfos);
        } else if (TimelineData.getInstance().getClips().size() + clipInfos.size() > 30) {
            ToastUtil2.showToast(R.string.ve_clip_limit, true);
        } else {
            TimelineData.getInstance().getClips().addAll(clipInfos);
        }
        // Unlike addClipPaths, the resolution comes from the ratio type alone, not from the clip
        // size. It is set even when the batch was rejected for exceeding the limit.
        TimelineData.getInstance().setResolution(
                VideoEditUtils.getEditResolution(videoRatioType));
        TimelineData.getInstance().setMode(videoRatioType);
    }

    /**
     * Replaces the current timeline with one parsed from the draft's JSON. The singleton is
     * cleared first, then each field is copied across from the parsed object.
     */
    public static void restoreTimeline(VideoDraftInfo draftInfo) {
        long time = System.currentTimeMillis();
        L.info("TimelineUtil", "initTimelineData start");
        TimelineData.getInstance().clearAll();
        TimelineData timelineData = GsonUtils.fromJson(draftInfo.draftInfo, TimelineData.class);
        // When the draft has clips, the resolution is sized from the first clip and the saved
        // mode; when it has none, it comes from the saved mode alone.
        if ((timelineData.getClips() != null)
                && timelineData.getClips().size() > 0) {
            int width = timelineData.getClips().get(0).getWidth();
            int height = timelineData.getClips().get(0).getHeight();
            TimelineData.getInstance().setMode(timelineData.getMode());
            TimelineData.getInstance().setResolution(
                    VideoEditUtils.getEditResolutionForSize(timelineData.getMode(), width, height));
        } else {
            TimelineData.getInstance().setMode(timelineData.getMode());
            TimelineData.getInstance().setResolution(
                    VideoEditUtils.getEditResolution(timelineData.getMode()));
        }
        // Each flag and list is copied from the parsed draft into the singleton; any field not
        // copied here stays as clearAll left it.
        TimelineData.getInstance().setDirty(timelineData.isDirty());
        TimelineData.getInstance().setSpeed(timelineData.getSpeed());
        TimelineData.getInstance().setClips(timelineData.getClips());
        TimelineData.getInstance().setCaptions(timelineData.getCaptions());
        TimelineData.getInstance().setStickers(timelineData.getStickers());
        TimelineData.getInstance().setMusicInfos(timelineData.getMusicInfos());
        TimelineData.getInstance().setTransitions(timelineData.getTransitions());
        TimelineData.getInstance().setRecords(timelineData.getRecords());
        TimelineData.getInstance().setStickerOverlays(timelineData.getStickerOverlays());
        TimelineData.getInstance().setClipStickers(timelineData.getClipStickers());
        // Logs the elapsed milliseconds for the restore.
        L.info("TimelineUtil", "initTimelineData end time =" + (System.currentTimeMillis() - time));
    }
}
