/*
 * Builds ClipInfo records for chosen images or videos and loads them, or a saved draft, into the
 * shared TimelineData singleton. getClipInfo takes size and duration either from file metadata or
 * from a MediaInfo the caller supplies. The getClipInfoList and getClipInfoListByVideoModelList
 * entry points then either replace the timeline with one clip or append several. Afterwards they
 * set the make ratio and video resolution from the clips. initTimelineData rebuilds the same
 * singleton from a draft's JSON; single-file loads clear the timeline first, while list loads
 * append and refuse any batch that would push the total past 30 clips.
 */
package com.duowan.live.anchor.uploadvideo.util;

import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ReportData;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.VideoDraftInfo;
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.utils.IMetadataRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.utils.Util;
import com.duowan.live.one.util.ToastUtil;
import com.dallevex.live.videoedit.core.R;
import com.dallevex.mtp.utils.FP;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class TimelineUtil {
    private static final String TAG = "TimelineUtil";

    public static ClipInfo getClipInfo(String filePath, String travelPath, int choiceType) {
        // travelPath is passed through, vid is empty and there is no video URL; trim values of 0
        // make a video span its full length.
        return getClipInfo(filePath, choiceType, 0, 0, travelPath, "", null);
    }

    public static ClipInfo getClipInfo(String filePath, int choiceType) {
        return getClipInfo(filePath, choiceType, 0, 0, null, "", null);
    }

    /**
     * 根据所选文件生成clipInfo
     *
     * @param filePath   文件路径
     * @param choiceType 选择类型
     */
    public static ClipInfo getClipInfo(String filePath, int choiceType, long trimIn, long trimOut,
                                String travelPath, String vid, String videoUrl) {
        // An empty or null path yields null instead of a clip.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        ClipInfo clipInfo = new ClipInfo();
        clipInfo.setFilePath(filePath);
        clipInfo.setVid(vid);
        clipInfo.setTravelPath(travelPath);
        clipInfo.setVideoUrl(videoUrl);
        clipInfo.setResourceKind(choiceType);
        IMetadataRetriever.MediaInfo mediaInfo;
        // Images get clip type 2 and a trim-out of 5000 against a duration of 300000, while
        // trim-in keeps the ClipInfo default; width and height come from the image metadata.
        if (BitmapUtils.isImageFile(clipInfo.getFilePath())) {   //图片
            mediaInfo = HyMediaRetriever.getImgMediaInfo(filePath);
            clipInfo.setClipType(2);
            clipInfo.setDuration(300000L);
            clipInfo.setTrimOut(5000L);
        } else { //视频
            mediaInfo = HyMediaRetriever.getMediaInfo(filePath);
            clipInfo.setClipType(1);
            clipInfo.setDuration(mediaInfo.duration);

            clipInfo.setTrimIn(trimIn);
            // A trimOut of 0 means no end was given, so the clip ends at the video's full metadata
            // duration; trimIn 0 and trimOut 0 on a 12000-long video give the range 0 to 12000.
            if (trimOut != 0) {
                clipInfo.setTrimOut(trimOut);
            } else {
                clipInfo.setTrimOut(mediaInfo.duration);
            }
        }
        clipInfo.setWidth(mediaInfo.width);
        clipInfo.setHeight(mediaInfo.height);
        return clipInfo;
    }

    /**
     * Works like the metadata-reading overload, but the caller supplies mediaInfo and the image
     * flag, so no file is read here; mediaInfo is read for width and height in both branches and
     * must not be null.
     */
    public static ClipInfo getClipInfo(String filePath, int choiceType, long trimIn, long trimOut,
                                       String travelPath, String vid, String videoUrl, IMetadataRetriever.MediaInfo mediaInfo, boolean isImage) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        ClipInfo clipInfo = new ClipInfo();
        clipInfo.setFilePath(filePath);
        clipInfo.setVid(vid);
        clipInfo.setTravelPath(travelPath);
        clipInfo.setVideoUrl(videoUrl);
        clipInfo.setResourceKind(choiceType);

        if (isImage) {   //图片
            clipInfo.setClipType(2);
            clipInfo.setDuration(300000L);
            clipInfo.setTrimOut(5000L);
        } else { //视频
            clipInfo.setClipType(1);
            clipInfo.setDuration(mediaInfo.duration);

            clipInfo.setTrimIn(trimIn);
            if (trimOut != 0) {
                clipInfo.setTrimOut(trimOut);
            } else {
                clipInfo.setTrimOut(mediaInfo.duration);
            }
        }
        clipInfo.setWidth(mediaInfo.width);
        clipInfo.setHeight(mediaInfo.height);
        return clipInfo;
    }

    public static void getClipInfoList(String filePath, int choiceType) {
        getClipInfoList(filePath, choiceType, null, null);
    }

    public static void getClipInfoList(String filePath, int choiceType, String travelPath, String videoUrl) {
        // This overload, and the two-argument one above that calls it, use vid "0" with no trim.
        getClipInfoList(filePath, choiceType, 0, 0, travelPath, "0", videoUrl);
    }

    public static void getClipInfoList(String filePath, int choiceType, String travelPath, String vid, String videoUrl) {
        getClipInfoList(filePath, choiceType, 0, 0, travelPath, vid, videoUrl);
    }

    public static void getClipInfoList(String filePath, int choiceType, String travelPath, String vid, String videoUrl, IMetadataRetriever.MediaInfo mediaInfo, Boolean isImage) {
        // The Boolean isImage is unboxed when passed on, so a null flag throws.
        getClipInfoList(filePath, choiceType, 0, 0, travelPath, vid, videoUrl, mediaInfo, isImage);
    }

    /**
     * 根据近期所选视频，生成clipInfo列表
     *
     * @param filePath   文件路径
     * @param choiceType 选择类型
     */
    public static void getClipInfoList(String filePath, int choiceType, long trimIn, long trimOut,
                                String travelPath, String vid, String videoUrl, IMetadataRetriever.MediaInfo mediaInfo, Boolean isImage) {
        // makeRatio stays 0 when no clip could be built.
        int makeRatio = 0;

        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        ClipInfo clipInfo = getClipInfo(filePath, choiceType, trimIn, trimOut,
                travelPath, vid, videoUrl, mediaInfo, isImage);
        if (clipInfo != null) {
            makeRatio = Util.getVideoRatio(clipInfo.getWidth(), clipInfo.getHeight());
        }
        clipInfos.add(clipInfo);

        // The existing timeline is cleared and the report id reset to "0" before the new single
        // clip is stored, so this replaces any previous edit rather than adding to it.
        TimelineData.getInstance().clear();
        ReportData.instance().setReportId("0");

        if (clipInfo != null) {
            // Resolution is set only when a clip exists; it combines the ratio category with the
            // clip's own width and height.
            TimelineData.getInstance().setVideoResolution(
                    Util.getVideoEditResolution(makeRatio, clipInfo.getWidth(), clipInfo.getHeight()));
        }

        TimelineData.getInstance().setClipInfoData(clipInfos);
        TimelineData.getInstance().setMakeRatio(makeRatio);
    }

    /**
     * 根据近期所选视频，生成clipInfo列表
     *
     * @param filePath   文件路径
     * @param choiceType 选择类型
     */
    public static void getClipInfoList(String filePath, int choiceType, long trimIn, long trimOut,
                                String travelPath, String vid, String videoUrl) {
        int makeRatio = 0;


        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        // Follows the same flow as the overload above, except that the clip's size and duration
        // come from reading the file's metadata.
        ClipInfo clipInfo = getClipInfo(filePath, choiceType, trimIn, trimOut,
                travelPath, vid, videoUrl);
        if (clipInfo != null) {
            makeRatio = Util.getVideoRatio(clipInfo.getWidth(), clipInfo.getHeight());
        }
        clipInfos.add(clipInfo);

        TimelineData.getInstance().clear();
        ReportData.instance().setReportId("0");

        if (clipInfo != null) {
            TimelineData.getInstance().setVideoResolution(
                    Util.getVideoEditResolution(makeRatio, clipInfo.getWidth(), clipInfo.getHeight()));
        }
        TimelineData.getInstance().setClipInfoData(clipInfos);
        TimelineData.getInstance().setMakeRatio(makeRatio);
    }

    /**
     * 根据近期所选视频，生成clipInfo列表
     *
     * @param choiceType 选择类型
     */
    public static void getClipInfoListByVideoModelList(List<VideoModel> videoModels, int choiceType) {
        int makeRatio = 0;
        // -1 marks that no clip has decided the orientation yet.
        int videoRatio = -1;

        ArrayList<ClipInfo> clipInfos = new ArrayList<>();

        if (!FP.empty(videoModels)) {
            for (VideoModel video : videoModels) {
                // Each model's videoPath becomes the clip file and its filePath the travelPath,
                // with no vid and full-length trim.
                ClipInfo clipInfo = getClipInfo(video.videoPath, choiceType, 0, 0,
                        video.filePath, "", video.videoUrl);

                if (clipInfo != null) {
                    // Only the first built clip decides orientation: taller than wide gives 1,
                    // otherwise 0, so a square 1080x1080 clip counts as 0; later clips do not
                    // change it.
                    if (videoRatio == -1) {
                        // 竖屏为1，横屏为0
                        if (clipInfo.getHeight() > clipInfo.getWidth()) {
                            videoRatio = 1;
                        } else {
                            videoRatio = 0;
                        }
                    }
                    clipInfos.add(clipInfo);
                }
            }
        }

        if (videoRatio != -1) {
            makeRatio = videoRatio;
        }
        // An empty timeline takes the new clips with no size check; otherwise the batch is added
        // only if the total stays at most 30. For example, 28 existing plus 3 new is 31, so a
        // toast is shown and none of the 3 are added.
        if (FP.empty(TimelineData.getInstance().getClipInfoData())) {
            TimelineData.getInstance().setClipInfoData(clipInfos);
        } else {
            if ((TimelineData.getInstance().getClipInfoData().size() + clipInfos.size()) > 30) {
                ToastUtil.showToast(R.string.ve_clip_limit, true);
            } else {
                TimelineData.getInstance().getClipInfoData().addAll(clipInfos);
            }
        }
        // Resolution here comes from the ratio alone and is set even when no clip was built, in
        // which case makeRatio is 0.
        TimelineData.getInstance().setVideoResolution(Util.getVideoEditResolution(makeRatio));
        TimelineData.getInstance().setMakeRatio(makeRatio);
    }

    /**
     * 根据文件路径列表生成clipInfo并追加到时间线
     *
     * @param choiceType 选择类型
     */
    public static void getClipInfoList(List<String> blurFilePathList, int choiceType) {
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();

        if (!FP.empty(blurFilePathList)) {
            for (String p : blurFilePathList) {
                // Each path uses the two-argument getClipInfo (no travelPath, no vid, full-length
                // trim); empty paths are skipped.
                ClipInfo clipInfo = getClipInfo(p, choiceType);
                if (clipInfo != null) {
                    clipInfos.add(clipInfo);
                }
            }
        }

        // The same 30-clip rule as above applies: an over-limit batch is dropped whole after a
        // toast.
        if (FP.empty(TimelineData.getInstance().getClipInfoData())) {
            TimelineData.getInstance().setClipInfoData(clipInfos);
        } else {
            if ((TimelineData.getInstance().getClipInfoData().size() + clipInfos.size()) > 30) {
                ToastUtil.showToast(R.string.ve_clip_limit, true);
            } else {
                TimelineData.getInstance().getClipInfoData().addAll(clipInfos);
            }
        }

        int width = 0;
        int height = 0;
        int makeRatio = 0;
        // Ratio and resolution follow the first clip of the whole timeline, not of this batch, and
        // use Util.getVideoRatio rather than a height-versus-width test; if the timeline is still
        // empty, neither is updated.
        if (TimelineData.getInstance().getClipInfoData().size() > 0) {
            if (TimelineData.getInstance().getClipInfoData().get(0) != null) {
                width = TimelineData.getInstance().getClipInfoData().get(0).getWidth();
                height = TimelineData.getInstance().getClipInfoData().get(0).getHeight();
                makeRatio = Util.getVideoRatio(width, height);
                TimelineData.getInstance().setVideoResolution(Util.getVideoEditResolution(makeRatio, width, height));
                TimelineData.getInstance().setMakeRatio(makeRatio);
            }
        }
    }

    /**
     * draftInfo里的数据不能为空
     */
    public static void initTimelineData(VideoDraftInfo draftInfo) {
        // Timing is kept only to log how long the restore took, in milliseconds.
        long beginTime = System.currentTimeMillis();
        L.info(TAG, "initTimelineData start");
        TimelineData.getInstance().clear();
        // The draft JSON is parsed into a separate TimelineData object whose fields are then
        // copied into the singleton; draftInfo and the parsed result are both read with no null
        // check.
        TimelineData timelineData = VeJsonUtil.fromJson(draftInfo.draftInfo, TimelineData.class);
        int width = 0;
        int height = 0;
        // With clips, resolution uses the saved ratio plus the first clip's size, and that first
        // clip is read with no null check; without clips it uses the ratio alone.
        if (timelineData.getClipInfoData() != null && timelineData.getClipInfoData().size() > 0) {
            width = timelineData.getClipInfoData().get(0).getWidth();
            height = timelineData.getClipInfoData().get(0).getHeight();
            TimelineData.getInstance().setMakeRatio(timelineData.getMakeRatio());

            TimelineData.getInstance().setVideoResolution(
                    Util.getVideoEditResolution(timelineData.getMakeRatio(), width, height));
        } else {
            TimelineData.getInstance().setMakeRatio(timelineData.getMakeRatio());
            TimelineData.getInstance().setVideoResolution(Util.getVideoEditResolution(timelineData.getMakeRatio()));
        }
        TimelineData.getInstance().setUseBackgroudBlur(timelineData.isUseBackgroudBlur());
        TimelineData.getInstance().setOriginVideoVolume(timelineData.getOriginVideoVolume());
        // The clip list is stored after the resolution, which was computed from the parsed object
        // rather than from the singleton.
        TimelineData.getInstance().setClipInfoData(timelineData.getClipInfoData());
        TimelineData.getInstance().setCaptionData(timelineData.getCaptionData());
        TimelineData.getInstance().setStickerData(timelineData.getStickerData());
        TimelineData.getInstance().setMusicList(timelineData.getMusicData());

        TimelineData.getInstance().setTransitionInfoArray(timelineData.getTransitionInfoArray());

        TimelineData.getInstance().setRecordAudioData(timelineData.getRecordAudioData());
        TimelineData.getInstance().setFrameStickerArray(timelineData.getFrameStickerArray());
        TimelineData.getInstance().setClipStickerArray(timelineData.getClipStickerArray());

        long endTime = System.currentTimeMillis();
        long usedTime = endTime - beginTime;
        L.info(TAG, "initTimelineData end time =" + usedTime);
    }

}
