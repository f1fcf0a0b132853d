/*
 * Builds and refreshes editing timelines from the shared TimelineData model. A new timeline is
 * made from a PlayerContext and a resolution, and its video track is refilled from the clip list.
 * Two audio tracks are appended, and then music, transitions, stickers, captions, voice records
 * and clip stickers are laid on top in a fixed order. Ids the engine returns for clips are written
 * back into each ClipInfo, and updateClipInfoVideoId rewrites sticker video ids through each
 * clip's last-to-current id pair, so it runs after the video track is built and before bound
 * stickers are re-added. Copy mode passes flags that leave the model's sticker, caption and
 * clip-sticker ids untouched. Other helpers edit single clips and audio clips, sum clip durations,
 * and scan the model for missing files, replacing or dropping lost entries.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.helper.UploadVideoHelper;
import com.duowan.live.anchor.uploadvideo.monitor.DraftImportReporter;
import com.duowan.live.anchor.uploadvideo.sdk.HyPlayerContext;
import com.duowan.live.anchor.uploadvideo.sdk.SdkTracker;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipStickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.LevelBean;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.CaptionUtil;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.utils.FP;
import com.dallevex.mtp.utils.FileUtils;
import com.dallevex.svkit.basic.entity.Changes;
import com.dallevex.svkit.basic.utils.BitmapUtils;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvAudioClip;
import com.dallevex.svkit.edit.SvAudioTrack;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.edit.SvTimelineSticker;
import com.dallevex.svkit.edit.SvTimelineVideoSticker;
import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoFx;
import com.dallevex.svkit.edit.SvVideoResolution;
import com.dallevex.svkit.edit.SvVideoTrack;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HyTimelineUtil {
    private static String TAG = "HyTimelineUtil";

    /**
     * Audio track index used for background music; buildTimelineMusic and addTimelineMusic both
     * look up this track.
     */
    public static final int MUSIC_TRACK = 1;
    /**
     * Audio track index used for voice records. setTimelineMusic also clears this track, because
     * it clears every index from 1 to MUSIC_TRACK_COUNT.
     */
    public static final int RECORD_TRACK = 2;
    /**
     * Number of audio tracks initAudioTrack appends and setTimelineMusic clears, indexes 1 through
     * 2, which covers both MUSIC_TRACK and RECORD_TRACK.
     */
    public static final int MUSIC_TRACK_COUNT = 2;

    /**
     * Reuses a caller's timeline: it refills the video track with id updates, remaps sticker video
     * ids, appends audio tracks and lays all model overlays on it.
     */
    public static SvTimeline resetTemplateTimeline(SvTimeline timeline) {

        // A failed build returns the same timeline without audio tracks or overlays, so callers
        // get a non-null result either way.
        if (!buildVideoTrack(timeline, true)) {
            return timeline;
        }
        updateClipInfoVideoId();
        initAudioTrack(timeline);
        setTimelineData(timeline);
        return timeline;
    }

    /**
     * Same sequence as createTimeline, but the timeline comes from the caller's PlayerContext
     * instead of the HyPlayerContext singleton.
     */
    public static SvTimeline createTemplateTimeline(PlayerContext playerContext) {
        SvTimeline timeline = newTimeline(playerContext, TimelineData.getInstance().getVideoResolution());
        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }
        // The timeline's hash code is the tracker key; removeTimeline reads the same hash code
        // before releasing it so the entry can be dropped.
        SdkTracker.getInstance().addTimeline(timeline.hashCode(), "createTimeline");

        if (!buildVideoTrack(timeline, true)) {
            return timeline;
        }
        // Must follow buildVideoTrack, which has just written fresh clip ids, and precede
        // setTimelineData, whose bound-sticker pass looks clips up by the sticker video ids this
        // call rewrites.
        updateClipInfoVideoId();

        // Audio tracks are appended before setTimelineData because setTimelineMusic and
        // setTimelineRecord skip any track index that getExistAudioTrack does not return.
        initAudioTrack(timeline);
        setTimelineData(timeline);

        return timeline;
    }

    /**
     * Default path for a fresh timeline: it uses the singleton player context and the model's
     * resolution, then runs the same build order as createTemplateTimeline.
     */
    public static SvTimeline createTimeline() {
        SvTimeline timeline = newTimeline(HyPlayerContext.getInstance(), TimelineData.getInstance().getVideoResolution());
        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }
        SdkTracker.getInstance().addTimeline(timeline.hashCode(), "createTimeline");

        if (!buildVideoTrack(timeline, true)) {
            return timeline;
        }
        updateClipInfoVideoId();

        initAudioTrack(timeline);
        setTimelineData(timeline);

        return timeline;
    }

    /**
     * Builds a second timeline from the same model without touching the model's ids. The false
     * flag makes each new clip id go into setLastVideoId, and updateClipInfoVideoId is not called.
     */
    public static SvTimeline copyTimeline(PlayerContext playerContext) {
        SvTimeline timeline = newTimeline(playerContext, TimelineData.getInstance().getVideoResolution());
        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }
        SdkTracker.getInstance().addTimeline(timeline.hashCode(), "copyTimeline");
        if (!buildVideoTrack(timeline, false)) {
            return timeline;
        }

        initAudioTrack(timeline);
        // updateDuration false keeps the model's stored duration, and needCopy true keeps sticker,
        // caption and clip-sticker ids in the model unchanged.
        setTimelineData(timeline, false, true);

        return timeline;
    }

    /**
     * Appends MUSIC_TRACK_COUNT tracks, so indexes 1 and 2 exist for music and records; calling it
     * again on the same timeline appends further tracks.
     */
    private static void initAudioTrack(SvTimeline timeline) {
        //初始化音轨
        for (int i = 1; i <= MUSIC_TRACK_COUNT; ++i)
            timeline.getAudioPlayer().appendAudioTrack();
    }

    /**
     * Builds a timeline holding just one clip, with no audio tracks, transitions or overlays. The
     * boolean from buildSingleClipVideoTrack does not change the result, because both branches
     * return the timeline.
     */
    public static SvTimeline createSingleClipTimeline(PlayerContext playerContext, ClipInfo clipInfo, boolean updateVideoId) {
        SvTimeline timeline = newTimeline(playerContext, TimelineData.getInstance().getVideoResolution());

        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }
        SdkTracker.getInstance().addTimeline(timeline.hashCode(), "createSingleClipTimeline");
        if (!buildSingleClipVideoTrack(timeline, clipInfo, updateVideoId)) {
            return timeline;
        }

        return timeline;
    }

    /**
     * Same as createSingleClipTimeline, but the caller supplies the resolution instead of the
     * model's.
     */
    public static SvTimeline createSingleClipTimelineResolution(PlayerContext playerContext, ClipInfo clipInfo, boolean updateVideoId, SvVideoResolution resolution) {
        SvTimeline timeline = newTimeline(playerContext, resolution);

        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }
        SdkTracker.getInstance().addTimeline(timeline.hashCode(), "createSingleClipTimelineResolution");
        if (!buildSingleClipVideoTrack(timeline, clipInfo, updateVideoId)) {
            return timeline;
        }

        return timeline;
    }

    /**
     * Returns false for a null timeline or clip, or when the timeline has no video track.
     * Otherwise the track is released and the clip is appended at the end.
     */
    public static boolean buildSingleClipVideoTrack(SvTimeline timeline, ClipInfo clipInfo, boolean updateVideoId) {
        if (timeline == null || clipInfo == null) {
            return false;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            L.info(TAG, "failed to append video track");
            return false;
        }
        videoTrack.release();

        // The flag named updateVideoId is passed as the needTrim argument of the four-argument
        // addVideoClip, so it decides whether a video clip gets trim points; no id is written back
        // to clipInfo here.
        addVideoClip(videoTrack, clipInfo, updateVideoId, -1);
        return true;
    }

    /**
     * Shorthand for a non-copy refresh that also stores the timeline's new duration in the model.
     */
    public static void setTimelineData(SvTimeline timeline) {
        setTimelineData(timeline, true, false);
    }

    /**
     * Rebuilds every plain sticker, caption and bound sticker in one pass. The three lists are
     * merged into a single list, sorted by level when more than one list is non-empty, and then
     * re-added in that order after the timeline's existing stickers and captions are removed.
     */
    public static void setStickerAndCaption(SvTimeline timeline,
                                            ArrayList<StickerInfo> stickerInfoArray,
                                            ArrayList<CaptionInfo> captionInfoArray,
                                            ArrayList<StickerInfo> bindStickerArray,
                                            boolean needCopy) {
        if (timeline == null) {
            return;
        }

        HashMap<Integer, Integer> lastVideoIdMap = new HashMap<>();
        ArrayList<LevelBean> levelBeans = new ArrayList<>();

        // Counts how many of the three lists are non-empty. With only one kind present, the list
        // keeps its saved order and no sort is done; for example, stickers and captions both
        // present give 2 and trigger the sort.
        int levelBeanType = 0;
        if (stickerInfoArray != null && !stickerInfoArray.isEmpty()) {
            levelBeanType++;
            ListEx.addAll(levelBeans, stickerInfoArray, false);
        }
        if (captionInfoArray != null && !captionInfoArray.isEmpty()) {
            levelBeanType++;
            ListEx.addAll(levelBeans, captionInfoArray, false);
        }
        if (bindStickerArray != null && !bindStickerArray.isEmpty()) {
            levelBeanType++;
            ListEx.addAll(levelBeans, bindStickerArray, false);
            // For a copy, builds a map keyed by each clip's last video id with its current video
            // id as value, so bound stickers can be looked up through it further down.
            if (needCopy) {
                ArrayList<ClipInfo> clipInfoDataArray = TimelineData.getInstance().getClipInfoData();
                if (clipInfoDataArray != null) {
                    for (int i = 0; i < clipInfoDataArray.size(); i++) {
                        ClipInfo clipInfo = ListEx.get(clipInfoDataArray, i, null);
                        //生成原视频id与复制视频Id之间的映射
                        MapEx.put(lastVideoIdMap, clipInfo.getLastVideoId(), clipInfo.getVideoId());
                    }
                }
            }
        }

        if (levelBeanType >= 2) {
            //层级不一样需要排序
            Collections.sort(levelBeans, new Comparator<LevelBean>() {
                @Override
                public int compare(LevelBean first, LevelBean second) {
                    // Returns the sign of the level difference, so levels 5 and 3 give 1 and level
                    // 3 sorts first. Collections.sort is stable, so equal levels keep the merged
                    // order: stickers, then captions, then bound stickers.
                    int result = first.getLevel() - second.getLevel();
                    return result > 0 ? 1 : (result < 0 ? -1 : 0);
                }
            });
        }

        //之前的贴纸 字幕需要先清除
        timeline.removeAllSticker();
        // Both kinds are removed before the loop so the re-added entries are not stacked on top of
        // the ones already on the timeline.
        timeline.removeAllCaption();

        // Caches the last clip looked up, so consecutive bound stickers on the same video id skip
        // a second getVideoClipById call.
        SvVideoClip videoClip = null;

        for (LevelBean bean : levelBeans) {
            if (bean instanceof StickerInfo) {
                StickerInfo stickerInfo = (StickerInfo) bean;
                //绑定贴纸
                if (stickerInfo.isChangeSticker()) {
                    L.debug(TAG, "setStickerAndCaption 换头贴纸 level " + bean.getLevel());
                    Integer videoId = stickerInfo.getVideoId();
                    if (needCopy) {
                        //通过原来的视频Id得到复制后对应的视频Id
                        videoId = MapEx.get(lastVideoIdMap, videoId, null);
                    }

                    // A sticker with no mapped id, or whose clip is not on the track, is skipped
                    // silently and is not added to the timeline.
                    if (videoId == null) {
                        continue;
                    }
                    if (videoClip == null || videoClip.getId() != videoId) {
                        videoClip = getVideoClipById(timeline, videoId);
                    }

                    if (videoClip == null) {
                        continue;
                    }

                    // The id flag is the inverse of needCopy, so a copy leaves the model's sticker
                    // id alone and a normal build records the engine's new id.
                    addBindSticker(timeline, videoClip, stickerInfo, !needCopy);
                    //普通贴纸
                } else {
                    L.debug(TAG, "setStickerAndCaption 贴纸 level " + bean.getLevel());
                    // Plain stickers go through addSticker, which picks the blur variant for
                    // mosaic entries.
                    addSticker(timeline, stickerInfo, !needCopy);
                }
                //字幕
            } else if (bean instanceof CaptionInfo) {
                L.debug(TAG, "setStickerAndCaption 字幕 level " + bean.getLevel());
                CaptionInfo captionInfo = (CaptionInfo) bean;

                // A caption that fails to add is skipped. Only a created caption gets its id
                // written back, outside copy mode, and its transform restored.
                SvTimelineEnhanceCaption caption = CaptionUtil.addEnhanceCaption(captionInfo, timeline);
                if (caption != null) {
                    if (!needCopy) {
                        captionInfo.setId(caption.getId());
                    }
                    updateCaptionAttribute(caption, captionInfo);
                }
            }
        }
    }

    /**
     * Lays all model content onto a timeline whose video track is already built. Music comes first
     * because it clears both audio tracks; records follow and refill track 2. Duration is read
     * last, once every item is in place.
     */
    public static void setTimelineData(SvTimeline timeline, boolean updateDuration, boolean needCopy) {
        if (timeline == null) {
            return;
        }
        setTimelineMusic(timeline, TimelineData.getInstance().getMusicData());

        // Transitions are set per clip boundary, so they need the video track's clip count from
        // the build that came before.
        setTransition(timeline, TimelineData.getInstance().getTransitionInfoArray());

        setStickerAndCaption(
                timeline,
                TimelineData.getInstance().getStickerData(),
                TimelineData.getInstance().getCaptionData(),
                TimelineData.getInstance().getFrameStickerArray(),
                needCopy
        );

        // Has to run after setTimelineMusic, which clears RECORD_TRACK as part of clearing tracks
        // 1 through MUSIC_TRACK_COUNT; running it earlier would leave the records wiped.
        setTimelineRecord(timeline, TimelineData.getInstance().getRecordAudioData());

        setClipSticker(timeline, TimelineData.getInstance().getClipStickerArray(), needCopy);

        if (updateDuration) {
            // Stores the engine-computed duration only for non-copy builds, so a copied timeline
            // does not change the model's duration.
            TimelineData.getInstance().setVideoDuration(timeline.getDuration());
        }
    }

    /**
     * Releases a timeline and drops its tracker entry, logging the elapsed milliseconds. It
     * returns false only for null.
     */
    public static boolean removeTimeline(SvTimeline timeline) {
        if (timeline == null) {
            return false;
        }
        long startTime = System.currentTimeMillis();
        L.info(TAG, "removeTimeline begin");
        // The hash code is captured before release so the tracker key matches the one used in
        // addTimeline.
        int id = timeline.hashCode();
        timeline.release();
        SdkTracker.getInstance().removeTimeline(id);

        L.info(TAG, "removeTimeline finish,use time %d", (System.currentTimeMillis() - startTime));
        return true;
    }

    /**
     * Releases the video track, then appends every ClipInfo in model order with trimming on, and
     * finally applies the model's original-video volume to the whole track. A clip that fails to
     * load yields -1, and that value still goes through the id update for its ClipInfo.
     */
    public static boolean buildVideoTrack(SvTimeline timeline, boolean updateVideoId) {
        if (timeline == null) {
            return false;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            L.info(TAG, "failed to get video track");
            return false;
        }
        videoTrack.release();

        ArrayList<ClipInfo> clips = TimelineData.getInstance().getClipInfoData();
        for (int i = 0; i < clips.size(); i++) {
            addVideoClip(videoTrack, clips.get(i), true, -1, updateVideoId);
        }

        // Track volume is applied after the clips are appended; setVideoTrackVolume stores this
        // same model value, so a rebuild restores the volume the user last set.
        float orginVideoVolume = TimelineData.getInstance().getOriginVideoVolume();
        videoTrack.setTrackVolume(orginVideoVolume,
                orginVideoVolume);

        return true;
    }

    /**
     * Rebuilds the clips with fresh ids and remaps sticker video ids. It then either reruns the
     * whole setTimelineData or only re-sets transitions and re-adds bound stickers, which hang off
     * clip entities and transition slots that the rebuild replaced.
     */
    public static boolean reBuildVideoTrack(SvTimeline timeline, boolean refreshStickerAndCaption, boolean fullRefresh) {
        if (timeline == null) {
            return false;
        }

        // 视频轨道失败 不需要添加其他效果
        if (!HyTimelineUtil.buildVideoTrack(timeline, true)) {
            return false;
        }

        //视频Id已变化，更新贴纸关联的视频Id
        updateClipInfoVideoId();

        if (refreshStickerAndCaption) {
            HyTimelineUtil.setTimelineData(timeline);
        } else {
            setTransition(timeline, TimelineData.getInstance().getTransitionInfoArray());

            // Uses each bound sticker's stored video id directly; that id was remapped just above
            // by updateClipInfoVideoId.
            setBindSticker(timeline, TimelineData.getInstance().getFrameStickerArray());
        }

        return true;
    }

    /**
     * Adds the clip and records the returned id on the ClipInfo. With updateVideoId true it calls
     * updateVideoId; otherwise it calls setLastVideoId and leaves the current video id as it was.
     */
    public static int addVideoClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean needTrim, int position, boolean updateVideoId) {
        int videoId = addVideoClip(videoTrack, clipInfo, needTrim, position);
        if (updateVideoId) {
            clipInfo.updateVideoId(videoId);
            L.info(TAG, "addVideoClip:" + videoId);
        } else {
            clipInfo.setLastVideoId(videoId);
        }
        return videoId;
    }

    /**
     * Same id bookkeeping as the overload above, but it passes explicit photo-motion start and end
     * regions through.
     */
    public static int addVideoClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean needTrim, int position, boolean updateVideoId, RectF startROI, RectF endROI) {
        int videoId = addVideoClip(videoTrack, clipInfo, needTrim, position, startROI, endROI);
        if (updateVideoId) {
            clipInfo.updateVideoId(videoId);
            L.info(TAG, "addVideoClip:" + videoId);
        } else {
            clipInfo.setLastVideoId(videoId);
        }
        return videoId;
    }

    /**
     * @param position 位置 -1表示从尾部插入
     * @return 视频Id
     */
    public static int addVideoClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean needTrim, int position) {
        // Passes null regions, so a photo clip with motion falls back to the ClipInfo's own normal
        // start and end regions.
        return addVideoClip(videoTrack, clipInfo, needTrim, position, null, null);
    }

    /**
     * Adds one clip to the track and configures it from the ClipInfo, returning the engine's clip
     * id or -1. It returns -1 for a null track or clip, an empty path, or a clip that the engine
     * does not report as initialised.
     */
    public static int addVideoClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean needTrim, int position, RectF startROI, RectF endROI) {
        if (videoTrack == null || clipInfo == null || TextUtils.isEmpty(clipInfo.getFilePath())) {
            return -1;
        }
        SvVideoClip clip;
        String path = clipInfo.getFilePath();
        // Position -1 appends using only the path and fast-create info; any other position inserts
        // there and passes trim in and out as insert arguments.
        if (position == -1) {
            clip = videoTrack.append(path, clipInfo.getFastCreateInfo());
        } else {
            clip = videoTrack.insert(position, clipInfo.getFilePath(), clipInfo.getTrimIn(), clipInfo.getTrimOut(),
                    clipInfo.getFastCreateInfo());
        }
        if (clip == null || !clip.isInitSucc()) {
            L.info(TAG, "failed to append video clip");
            return -1;
        }

        if (TimelineData.getInstance().isUseBackgroudBlur()) {
            //设置背景为模糊
            clip.setBackgroundMode(1);
        }

        // The filter is added only when the config names a file that exists; see
        // buildSingleClipFilter.
        HyTimelineUtil.buildSingleClipFilter(clip, clipInfo);

        // 2: 图片  1: 视频
        if (clip.getType() == 2) {
            // Images take trims whatever needTrim says. The out point is applied only when it is
            // positive and past the in point, and the in point only when it is positive; for
            // example, trimIn 0 and trimOut 3000 change only the out point.
            long trimOut = clipInfo.getTrimOut();
            long trimIn = clipInfo.getTrimIn();

            if (trimOut > 0 && trimOut > trimIn) {
                clip.changeTrimOutPoint(trimOut, true);
            }

            if (trimIn > 0) {
                clip.changeTrimInPoint(trimIn, true);
            }

            clip.setCutRectF(clipInfo.getCropRectF());
            boolean openPhotoMove = clipInfo.isOpenPhotoMove();

            RectF normalStartROI = clipInfo.getNormalStartROI();
            RectF normalEndROI = clipInfo.getNormalEndROI();

            // With motion on, mode 2 is set and explicit regions take precedence over the
            // ClipInfo's normal ones. If neither pair is fully non-null, the mode is set without
            // regions; with motion off, mode 1 is set.
            if (openPhotoMove) {
                clip.setImageMotionMode(2);
                if (startROI != null && endROI != null) {
                    clip.setImageMotionROI(startROI, endROI);
                } else if (normalStartROI != null && normalEndROI != null) {
                    clip.setImageMotionROI(normalStartROI, normalEndROI);
                }
            } else {
                clip.setImageMotionMode(1);
            }
        } else if (clip.getType() == 1) {
            // Video clips: volume, speed (only when positive), opacity, audio change effect and
            // crop come from the ClipInfo before any trimming.
            float volume = clipInfo.getVideoVolume();
            clip.setVolumeGain(volume, volume);

            float speedRatio = clipInfo.getSpeed();
            if (speedRatio > 0) {
                clip.changeSpeed(speedRatio);
            }

            clip.setOpacity(clipInfo.getOpacity());

            Changes changesInfo = clipInfo.getChanges();
            if (changesInfo != null) {
                // Reuses the first audio effect when one exists and adds one only when there are
                // none, so repeated builds of the same clip set the change on a single effect.
                if (clip.getAudioFxCount() > 0) {
                    if (clip.getAudioFxByIndex(0) != null) {
                        clip.getAudioFxByIndex(0).setChange(changesInfo);
                    }
                } else {
                    if (clip.addAudioFx() != null && clip.getAudioFxByIndex(0) != null) {
                        clip.getAudioFxByIndex(0).setChange(changesInfo);
                    }
                }
            }

            clip.setCutRectF(clipInfo.getCropRectF());

            // With needTrim false a video clip returns here, before its fast-create info is copied
            // back to the ClipInfo.
            if (!needTrim) {
                return clip.getId();
            }

            long trimIn = clipInfo.getTrimIn();
            long trimOut = clipInfo.getTrimOut();

            // The video branch applies the in point before the out point, the reverse of the image
            // branch. Each is applied only under the same positivity and ordering conditions.
            if (trimIn > 0) {
                clip.changeTrimInPoint(trimIn, true);
            }
            if (trimOut > 0 && trimOut > trimIn) {
                clip.changeTrimOutPoint(trimOut, true);
            }

        }

        // Saves the engine's fast-create info so the next append or insert of this ClipInfo can
        // pass it back to the track.
        clipInfo.setFastCreateInfo(clip.getFastCreateInfo());

        return clip.getId();
    }

    /**
     * Inserts at index getClipCount, which is after the last clip, with trims passed only as
     * insert arguments. Unlike the track overload, it applies no filter, speed, volume or crop and
     * does not check isInitSucc. It then stores the new duration and the clip id in the model.
     */
    public static boolean addVideoClip(SvTimeline timeline, ClipInfo clipInfo) {
        if (timeline == null) {
            return false;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        if (clipInfo == null) {
            return false;
        }

        SvVideoClip clip = videoTrack.insert(videoTrack.getClipCount(), clipInfo.getFilePath(),
                clipInfo.getTrimIn(), clipInfo.getTrimOut(), clipInfo.getFastCreateInfo());
        if (clip == null) {
            return false;
        }

        if (TimelineData.getInstance().isUseBackgroudBlur()) {
            //设置背景为模糊
            clip.setBackgroundMode(1);
        }

        clipInfo.setFastCreateInfo(clip.getFastCreateInfo());
        TimelineData.getInstance().setVideoDuration(timeline.getDuration());
        L.info(TAG, "addVideoClip:" + clip.getId());
        clipInfo.updateVideoId(clip.getId());

        return true;
    }

    /**
     * Removes the clip at position and returns its id. It returns -1 for a null timeline, a
     * negative or out-of-range position, or a missing track, and it stores the new duration after
     * removal.
     */
    public static int removeVideoClip(SvTimeline timeline, int position) {
        if (timeline == null || position < 0) {
            return -1;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return -1;
        }

        if (videoTrack.getClipCount() <= position) {
            return -1;
        }

        // If no clip comes back at a valid position, the removal still runs and -1 is returned.
        int videoId = -1;
        SvVideoClip clip = HyTimelineUtil.getVideoClip(timeline, position);
        if (clip != null) {
            videoId = clip.getId();
        }

        videoTrack.removeClip(position);
        TimelineData.getInstance().setVideoDuration(timeline.getDuration());
        return videoId;
    }

    /**
     * Adds the ClipInfo's filter package to the clip at the configured intensity. It returns false
     * when there is no config, the path is empty or the file does not exist.
     */
    public static boolean buildSingleClipFilter(SvVideoClip clip, ClipInfo clipInfo) {
        FilterConfig config = clipInfo.getFilterConfig();
        if (config == null || TextUtils.isEmpty(config.getFilterPath()) || !FileUtils.isFileExisted(config.getFilterPath())) {
            return false;
        }
        clip.addVideoFxPackage(config.getFilterPath(), config.getFilterIntensity());
        return true;
    }

    /**
     * Removes all filters on the track, then adds the config's package to the first clip only.
     * There is no file check here, and it returns false when the track has no clip at index 0.
     */
    public static boolean buildSingleTimelineFilter(SvTimeline timeline, FilterConfig config) {
        if (timeline == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        if (config == null) {
            return false;
        }

        videoTrack.removeAllFilter();

        SvVideoClip clip = videoTrack.getClipAtIndex(0);
        if (clip == null) {
            return false;
        }
        clip.addVideoFxPackage(config.getFilterPath(), config.getFilterIntensity());
        return true;
    }

    /**
     * Places model transition i at track index i+1, the boundary before clip i+1, with 500 passed
     * as the length. For example, 3 clips and 5 transitions set indexes 1 and 2, then break when i
     * reaches 2. An empty list removes all transitions; fewer than two clips returns false and
     * changes nothing.
     */
    public static boolean setTransition(SvTimeline timeline, ArrayList<TransitionInfo> infoArray) {
        if (timeline == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        if (infoArray == null) {
            return false;
        }

        int clipCount = videoTrack.getClipCount();
        if (clipCount <= 1) {
            return false;
        }
        if (!FP.empty(infoArray)) {
            for (int i = 0; i < infoArray.size(); i++) {
                if (i + 1 >= clipCount) {
                    break;
                }
                videoTrack.setTransitionPackage(i + 1, infoArray.get(i).getPath(), 500);
            }
        } else {
            videoTrack.removeAllTransition();
        }
        return true;
    }

    /**
     * Adds one music entry to MUSIC_TRACK at its in point. It returns false when the track is
     * missing or the trim range is empty, as when trimIn and trimOut are both 2000.
     */
    public static boolean buildTimelineMusic(SvTimeline timeline, MusicInfo musicInfo) {
        if (timeline == null) {
            return false;
        }
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(MUSIC_TRACK);
        if (audioTrack == null || (musicInfo.getTrimOut() == musicInfo.getTrimIn())) {
            return false;
        }
        SvAudioClip audioClip = audioTrack.addClipInternal(musicInfo.getFilePath(), musicInfo.getInPoint());
        // The clip identify is stored so deleteAudioClip, changeAudioClipVolume and getAudioClip
        // can find this clip later.
        musicInfo.setClipIdentify(audioClip.getIdentify());
        // An out point of zero or less leaves the engine's own out point in place.
        if (musicInfo.getOutPoint() > 0) {
            audioClip.setOutPoint(musicInfo.getOutPoint());
        }
        audioClip.changeTrimInPoint(musicInfo.getTrimIn(), true);
        audioClip.changeTrimOutPoint(musicInfo.getTrimOut(), true);

        audioClip.setVolumeGain(musicInfo.getVolume(), musicInfo.getVolume());

        return true;
    }

    /**
     * Clears RECORD_TRACK and re-adds every non-null record with a non-empty trim range, storing
     * each clip's identify back on its RecordInfo. A missing track leaves the records off the
     * timeline.
     */
    public static void setTimelineRecord(SvTimeline timeline, ArrayList<RecordInfo> recordArray) {
        if (timeline == null) {
            return;
        }
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(RECORD_TRACK);
        if (audioTrack != null) {
            audioTrack.clearClips();
            if (!FP.empty(recordArray)) {
                for (RecordInfo recordInfo : recordArray) {
                    if (recordInfo == null) {
                        continue;
                    }

                    if (recordInfo.getTrimOut() == recordInfo.getTrimIn()) {
                        continue;
                    }
                    SvAudioClip audioClip = audioTrack.addClipInternal(recordInfo.getFilePath(), recordInfo.getInPoint());

                    if (recordInfo.getOutPoint() > 0) {
                        audioClip.setOutPoint(recordInfo.getOutPoint());
                    }

                    recordInfo.setClipIdentify(audioClip.getIdentify());
                    audioClip.changeTrimInPoint(recordInfo.getTrimIn(), true);
                    audioClip.changeTrimOutPoint(recordInfo.getTrimOut(), true);

                    audioClip.setVolumeGain(recordInfo.getVolume(), recordInfo.getVolume());
                }
            }
        }
    }

    /**
     * Re-adds plain stickers, optionally after removing every sticker on the timeline. Ids are
     * written back only when not copying; bound stickers are not handled here.
     */
    public static boolean setSticker(SvTimeline timeline, ArrayList<StickerInfo> stickers, boolean removeAllSticker, boolean needCopy) {
        if (timeline == null) {
            return false;
        }

        if (removeAllSticker) {
            timeline.removeAllSticker();
        }

        for (StickerInfo stickerInfo : stickers) {
            addSticker(timeline, stickerInfo, !needCopy);
        }
        return true;
    }

    /**
     * Adds bound stickers by translating each sticker's video id through a map keyed by each
     * clip's last video id. Stickers whose id or clip is not found are skipped, and sticker ids in
     * the model are never updated.
     */
    public static boolean setBindStickerByLastId(SvTimeline timeline,
                                                 ArrayList<StickerInfo> stickers) {
        if (timeline == null) {
            return false;
        }

        ArrayList<ClipInfo> clipInfoDataArray = TimelineData.getInstance().getClipInfoData();
        Map<Integer, Integer> lastVideoIdMap = new HashMap<>();
        for (int i = 0; i < clipInfoDataArray.size(); i++) {
            ClipInfo clipInfo = clipInfoDataArray.get(i);
            //生成原视频id与复制视频Id之间的映射
            lastVideoIdMap.put(clipInfo.getLastVideoId(), clipInfo.getVideoId());
        }

        SvVideoClip videoClip = null;

        for (StickerInfo stickerInfo : stickers) {

            Integer videoId = lastVideoIdMap.get(stickerInfo.getVideoId());
            if (videoId == null) {
                continue;
            }

            // Reuses the cached clip when consecutive stickers point at the same video id.
            if (videoClip == null || videoClip.getId() != videoId) {
                videoClip = getVideoClipById(timeline, videoId);
            }

            if (videoClip == null) {
                continue;
            }

            addBindSticker(timeline, videoClip, stickerInfo, false);
        }
        return true;
    }

    /**
     * Adds bound stickers using each sticker's stored video id as is, with the same one-clip
     * cache. The engine's new sticker ids are written back.
     */
    public static boolean setBindSticker(SvTimeline timeline,
                                         ArrayList<StickerInfo> stickers) {
        if (timeline == null) {
            return false;
        }
        SvVideoClip videoClip = null;
        for (StickerInfo stickerInfo : stickers) {
            if (videoClip == null || videoClip.getId() != stickerInfo.getVideoId()) {
                videoClip = getVideoClipById(timeline, stickerInfo.getVideoId());
            }

            if (videoClip == null) {
                continue;
            }

            addBindSticker(timeline, videoClip, stickerInfo, true);
        }
        return true;
    }

    /**
     * Mosaic entries use addBlurSticker with in and out points; others use addSticker with in
     * point and length. For example, in 1000 and out 4000 give length 3000. It returns false when
     * the engine returns null.
     */
    public static boolean addSticker(SvTimeline timeline, StickerInfo stickerInfo, boolean updateId) {
        SvPathMoveable svTimelineEntity;
        if (stickerInfo.isMosaic()) {
            svTimelineEntity = timeline.addBlurSticker(stickerInfo.getPackagePath(), stickerInfo.getInPoint(), stickerInfo.getOutPoint());
        } else {
            svTimelineEntity = timeline.addSticker(stickerInfo.getPackagePath(), stickerInfo.getInPoint(), stickerInfo.getOutPoint() - stickerInfo.getInPoint());
        }
        if (svTimelineEntity == null) {
            return false;
        }
        updateStickerInfo(stickerInfo, svTimelineEntity, updateId);
        return true;
    }

    /**
     * Always adds a regular sticker, even for mosaic entries, and binds it to the given video clip
     * entity before restoring its transform.
     */
    public static boolean addBindSticker(SvTimeline timeline, SvVideoClip videoClip, StickerInfo stickerInfo, boolean updateId) {
        SvTimelineSticker sticker = timeline.addSticker(stickerInfo.getPackagePath(), stickerInfo.getInPoint(), stickerInfo.getOutPoint() - stickerInfo.getInPoint());
        if (sticker == null) {
            return false;
        }
        sticker.bindTimelineEntity(videoClip);

        updateStickerInfo(stickerInfo, sticker, updateId);

        return true;
    }

    /**
     * Writes the engine's level back into the model for every call, and the id only when asked.
     * Flip and path keyframes are pushed for every sticker.
     */
    public static void updateStickerInfo(StickerInfo stickerInfo, SvPathMoveable moveable, boolean updateId) {
        if (updateId) {
            stickerInfo.setId(moveable.getId());
        }
        stickerInfo.setLevel(moveable.getLevel());

        L.debug(TAG, "updateStickerInfo level " + moveable.getLevel());

        // The transform is pushed only when something differs from defaults. Once entered, scale
        // and rotation are set even if only translation is present, for example scale 0 with
        // rotation 0.
        if (stickerInfo.getTranslation() != null || stickerInfo.getScaleFactor() != 0.0f || stickerInfo.getRotation() != 0.0f) {
            moveable.setScale(stickerInfo.getScaleFactor());
            moveable.setRotatoinZ(stickerInfo.getRotation());

            if (stickerInfo.getTranslation() != null) {
                moveable.setTransition(stickerInfo.getTranslation());
            }

            // For mosaic entries the separate x and y scale replaces the uniform scale set just
            // above.
            if (stickerInfo.isMosaic()) {
                moveable.setScale(stickerInfo.getScaleX(), stickerInfo.getScaleY());
            }
        }

        L.debug(TAG, "updateStickerInfo isFlipHorizontal " + stickerInfo.isFlipHorizontal() + ",isFlipVertical " + stickerInfo.isFlipVertical());

        moveable.setFlip(stickerInfo.isFlipHorizontal(), stickerInfo.isFlipVertical());

        moveable.setPathKeyList(StickerAnimUtil.toSvPathKeyItem(stickerInfo.getPathItems()));
    }

    /**
     * Replaces every caption with the list's entries. Ids are written back only outside copy mode,
     * and a failed caption passes null to updateCaptionAttribute, which ignores it.
     */
    public static boolean setCaption(SvTimeline timeline, ArrayList<CaptionInfo> captions, boolean needCopy) {
        if (timeline == null) {
            return false;
        }
        timeline.removeAllCaption();
        for (CaptionInfo captionInfo : captions) {

            SvTimelineEnhanceCaption caption = CaptionUtil.addEnhanceCaption(captionInfo, timeline);
            if (!needCopy && caption != null) {
                captionInfo.setId(caption.getId());
            }

            updateCaptionAttribute(caption, captionInfo);
        }

        return true;
    }

    /**
     * Restores scale, rotation and translation on a created caption. It skips everything when
     * scale and rotation are zero and translation is null, and in that case the caption's level is
     * not copied back, unlike stickers.
     */
    private static void updateCaptionAttribute(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {
        if (caption == null || captionInfo == null) {
            return;
        }

        if (captionInfo.getScaleFactor() == 0.0f && captionInfo.getRotation() == 0.0f && captionInfo.getTranslation() == null) {
            return;
        }

        caption.setScale(captionInfo.getScaleFactor());
        caption.setRotatoinZ(captionInfo.getRotation());

        PointF pos = captionInfo.getTranslation();
        if (pos != null) {
            caption.setTransition(pos);
        }
        captionInfo.setLevel(caption.getLevel());

        L.debug(TAG, "updateCaptionAttribute level " + caption.getLevel() + "text=" + captionInfo.getText() + " getScaleFactor=" + captionInfo.getScaleFactor() + ",getRotation=" + captionInfo.getRotation());
    }

    /**
     * Returns null when either the context or the resolution is missing. Each create method checks
     * for null and logs before returning.
     */
    public static SvTimeline newTimeline(PlayerContext playerContext, SvVideoResolution resolution) {
        if (playerContext == null) {
            L.info(TAG, "failed to get PlayerContext");
            return null;
        }
        if (resolution == null) {
            L.info(TAG, "failed to get SvVideoResolution");
            return null;
        }
        SvTimeline timeline = playerContext.createTimeline(resolution);
        return timeline;
    }

    /**
     * Clears every audio track from 1 to MUSIC_TRACK_COUNT, records included, then rebuilds each
     * non-null music entry onto MUSIC_TRACK. Callers have to re-add records afterwards, as
     * setTimelineData does.
     */
    public static void setTimelineMusic(SvTimeline timeline, List<MusicInfo> musicInfoArray) {
        for (int track = 1; track <= MUSIC_TRACK_COUNT; ++track) {
            SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(track);
            if (audioTrack != null) {
                audioTrack.clearClips();
            }
        }
        for (int i = 0; i < musicInfoArray.size(); i++) {
            MusicInfo musicInfo = musicInfoArray.get(i);
            if (musicInfo == null) {
                continue;
            }
            buildTimelineMusic(timeline, musicInfo);
        }
    }

    /**
     * Adds a single music clip using its fast-create info and no trim. If the clip does not report
     * initialised, it is removed again by identify; otherwise its fast-create info is saved for
     * later adds.
     */
    public static boolean addTimelineMusic(SvTimeline timeline, MusicInfo musicInfo) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(MUSIC_TRACK);
        if (audioTrack == null || (musicInfo.getTrimOut() == musicInfo.getTrimIn())) {
            return false;
        }

        SvAudioClip audioClip = audioTrack.addClip(musicInfo.getFilePath(), musicInfo.getInPoint(), musicInfo.getFastCreateInfo());
        musicInfo.setClipIdentify(audioClip.getIdentify());
        if (musicInfo.getOutPoint() > 0) {
            audioClip.setOutPoint(musicInfo.getOutPoint());
        }
        audioClip.setVolumeGain(musicInfo.getVolume(), musicInfo.getVolume());

        boolean result = audioClip.isInited();
        if (!result) {
            deleteAudioClip(timeline, MUSIC_TRACK, musicInfo.getInPoint(), musicInfo.getClipIdentify());
        } else {
            musicInfo.setFastCreateInfo(audioClip.getFastCreateInfo());
        }
        return result;
    }

    /**
     * Adds one record clip to RECORD_TRACK and returns whether the clip initialised. Unlike
     * addTimelineMusic, this method saves fast-create info before the check and does not remove a
     * clip that failed to initialise.
     */
    public static boolean addTimelineRecord(SvTimeline timeline, RecordInfo recordInfo) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(RECORD_TRACK);
        if (audioTrack == null || (recordInfo.getTrimOut() == recordInfo.getTrimIn())) {
            return false;
        }
        SvAudioClip audioClip = audioTrack.addClipInternal(recordInfo.getFilePath(), recordInfo.getInPoint());
        if (recordInfo.getOutPoint() > 0) {
            audioClip.setOutPoint(recordInfo.getOutPoint());
        }
        recordInfo.setClipIdentify(audioClip.getIdentify());

        audioClip.setVolumeGain(recordInfo.getVolume(), recordInfo.getVolume());
        recordInfo.setFastCreateInfo(audioClip.getFastCreateInfo());

        boolean result = audioClip.isInited();
        return result;
    }

    //遍历所有的视频以及全部视频的滤镜设置统一的强度
    public static void updateFxIntensity(SvTimeline timeline, float intensity) {
        if (timeline == null) {
            return;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        //遍历所有的视频
        for (int i = 0; i < videoTrack.getClipCount(); i++) {
            SvVideoClip clip = videoTrack.getClipAtIndex(i);
            if (clip == null) {
                continue;
            }
            // Every effect on each clip gets the same strength, whatever package it came from.
            int fxCount = clip.getFxCount();
            //遍历该视频设置的所有效果
            for (int j = 0; j < fxCount; j++) {
                SvVideoFx videoFx = clip.getFxByIndex(j);
                if (videoFx != null) {
                    //设置统一的强度
                    videoFx.setStrength(intensity);
                }
            }
        }
    }

    /**
     * Returns null for an index at or past the clip count. A negative index is not checked here
     * and goes straight to getClipAtIndex.
     */
    public static SvVideoClip getVideoClip(SvTimeline timeline, int index) {
        if (timeline == null) {
            return null;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (index >= videoTrack.getClipCount()) {
            return null;
        }
        return videoTrack.getClipAtIndex(index);
    }

    /**
     * Looks the clip up by engine id, the same id addVideoClip writes into ClipInfo and stickers
     * store as their video id.
     */
    public static SvVideoClip getVideoClipById(SvTimeline timeline, int videoId) {
        if (timeline == null) {
            return null;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();

        return videoTrack.getClipById(videoId);
    }

    /**
     * Counts the model's music and record entries, not the clips on the timeline.
     */
    public static int getMusicCount() {
        List<MusicInfo> musicArray = TimelineData.getInstance().getMusicData();
        List<RecordInfo> recordArray = TimelineData.getInstance().getRecordAudioData();

        return musicArray.size() + recordArray.size();
    }

    /**
     * Sets the volume on both channels of the video track and saves it to the model, so
     * buildVideoTrack reapplies it after a rebuild.
     */
    public static void setVideoTrackVolume(SvTimeline timeline, float volume) {
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        videoTrack.setTrackVolume(volume, volume);
        TimelineData.getInstance().setOriginVideoVolume(volume);
    }

    /**
     * Returns 1.0 when there is no video track; otherwise it reads the volume from the track's
     * audio track.
     */
    public static float getVideoTrackVolume(SvTimeline timeline) {
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return 1.0f;
        }
        return videoTrack.getAudioTrack().getVolume();
    }

    /**
     * Removes and releases the clip whose identify matches on the given track; clips are found by
     * identify, not by position.
     */
    public static void deleteAudioClip(SvTimeline timeline, int trackId, long inPoint, int identify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackId);
        if (audioTrack == null) {
            return;
        }
        audioTrack.removeAndReleaseClipById(identify, true);
    }

    /**
     * Applies trim in when trimStart is zero or more and trim out only when trimEnd is past
     * trimStart, then sets in and out points unconditionally. For example, trimStart 0 and trimEnd
     * 0 change only the trim in.
     */
    public static void changeAudioClipInOutPoint(SvTimeline timeline, int trackId, long mediaDuration, long newInpoint, long newOutPoint, long trimStart, long trimEnd, int identify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackId);
        L.info("changeAudioClipInOutPoint.....newInpoint=" + newInpoint
                + ",newOutPoint=" + newOutPoint + ",trimIn=" + trimStart + ",trimOut=" + trimEnd
                + ",trackData.trackId=" + trackId + ",audioTrack=" + audioTrack);
        if (audioTrack == null) {
            return;
        }
        SvAudioClip mAudioClips = audioTrack.getClipByIdentifyInternal(identify);
        L.info("changeAudioClipInOutPoint.....,mAudioClips=" + mAudioClips);
        if (mAudioClips != null) {
            if (trimStart >= 0) {
                mAudioClips.changeTrimInPoint(trimStart, true);
            }
            if (trimEnd > trimStart) {
                mAudioClips.changeTrimOutPoint(trimEnd, true);
            }
            mAudioClips.setInPoint(newInpoint);
            mAudioClips.setOutPoint(newOutPoint);
        }
    }

    /**
     * Sets the same gain on both channels of the clip found by identify. A missing track or clip
     * leaves everything unchanged.
     */
    public static void changeAudioClipVolume(SvTimeline timeline, int trackId, float volume, int identify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackId);
        if (audioTrack == null) {
            return;
        }
        SvAudioClip clip = audioTrack.getClipByIdentifyInternal(identify);
        if (clip != null) {
            clip.setVolumeGain(volume, volume);
        }
    }

    /**
     * Returns the clip with the given identify, or null when the track or clip is missing.
     */
    public static SvAudioClip getAudioClip(SvTimeline timeline, int trackId, int identify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackId);
        if (audioTrack == null) {
            return null;
        }
        SvAudioClip clip = audioTrack.getClipByIdentifyInternal(identify);
        if (clip != null) {
            return clip;
        }
        return null;
    }

    /**
     * Treats an empty path or the default placeholder asset as no video.
     */
    public static boolean isEmptyVideo(String path) {
        return TextUtils.isEmpty(path) || TextUtils.equals(path, "asset://video_edit_sdk/default.png");
    }

    /**
     * An empty or null list counts as having an empty video; null entries are skipped.
     */
    public static boolean hasEmptyVideo(ArrayList<ClipInfo> clipInfoDataArray) {
        if (FP.empty(clipInfoDataArray)) {
            return true;
        }

        for (ClipInfo clipInfo : clipInfoDataArray) {
            if (clipInfo == null) {
                continue;
            }

            if (isEmptyVideo(clipInfo.getFilePath())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sums each clip's trimmed length divided by its speed, truncated to long; for example, trimIn
     * 1000, trimOut 5000 and speed 2 give 2000. The total is then compared with maxTs by
     * TimeFormatUtil.
     */
    public static boolean isMoreThanTimeLimit(ArrayList<ClipInfo> clipInfoDataArray, long maxTs) {
        if (FP.empty(clipInfoDataArray)) {
            return false;
        }

        long totalTime = 0;
        for (ClipInfo clipInfo : clipInfoDataArray) {
            if (clipInfo == null) {
                continue;
            }
            totalTime += (long) ((clipInfo.getTrimOut() - clipInfo.getTrimIn()) / clipInfo.getSpeed());
        }

        return TimeFormatUtil.morethanTimeLimit(totalTime, maxTs);
    }

    /**
     * Same per-clip sum as isMoreThanTimeLimit, returning 0 for an empty or null list.
     */
    public static long getTotalTime(ArrayList<ClipInfo> clipInfoDataArray) {
        if (FP.empty(clipInfoDataArray)) {
            return 0L;
        }

        long totalTime = 0;
        for (ClipInfo clipInfo : clipInfoDataArray) {
            if (clipInfo == null) {
                continue;
            }
            totalTime += (long) ((clipInfo.getTrimOut() - clipInfo.getTrimIn()) / clipInfo.getSpeed());
        }

        return totalTime;
    }

    /**
     * Skips placeholder paths and files that exist. Each missing clip-sticker file is replaced by
     * the draft placeholder, and the entry is kept; the method returns true if any entry was
     * replaced.
     */
    public static boolean isClipStickerLost() {
        boolean lost = false;
        for (ClipStickerInfo clipStickerInfo : TimelineData.getInstance().getClipStickerArray()) {
            if (clipStickerInfo == null) {
                continue;
            }

            if (clipStickerInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png") || clipStickerInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/draft.png")) {
                continue;
            }

            if (FileUtils.isFileExisted(clipStickerInfo.getFilePath())) {
                continue;
            }

            L.info(TAG, "isClipStickerLost:" + clipStickerInfo.getFilePath());
            clipStickerInfo.setFilePath("asset://video_edit_sdk/draft.png");
            lost = true;
        }

        return lost;
    }

    /**
     * Same check for video clips: a missing file is swapped for the draft placeholder so the clip
     * keeps its place in the list.
     */
    public static boolean isVideoLost() {
        boolean lost = false;
        for (ClipInfo clipInfo : TimelineData.getInstance().getClipInfoData()) {
            if (clipInfo == null) {
                continue;
            }

            if (clipInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png") || clipInfo.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/draft.png")) {
                continue;
            }

            if (FileUtils.isFileExisted(clipInfo.getFilePath())) {
                continue;
            }

            L.info(TAG, "isVideoLost:" + clipInfo.getFilePath());
            clipInfo.setFilePath("asset://video_edit_sdk/draft.png");
            lost = true;
        }
        return lost;
    }

    /**
     * Removes plain stickers whose package is missing. A directory package must also hold at least
     * two supported image files or json files; mosaic entries are not checked.
     */
    public static boolean isStickerLost() {
        boolean lost = false;
        Iterator<StickerInfo> it = TimelineData.getInstance().getStickerData().iterator();

        while (it.hasNext()) {
            StickerInfo stickerInfo = it.next();
            if (stickerInfo == null) {
                continue;
            }

            if (stickerInfo.isMosaic()) {
                continue;
            }

            if (!FileUtils.isFileExisted(stickerInfo.getPackagePath())) {
                L.info(TAG, "isStickerLost:" + stickerInfo.getPackagePath());
                lost = true;
                it.remove();
                continue;
            }

            // Existing packages that are plain files pass, since only directories get the content
            // count.
            File stickerFile = new File(stickerInfo.getPackagePath());
            if (!stickerFile.exists() || !stickerFile.isDirectory()) {
                continue;
            }

            File[] list = stickerFile.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    String suffix = UploadVideoHelper.getSuffix(file.getName());
                    return UploadVideoHelper.isStickerSupport(suffix) || suffix.endsWith(".json");
                }
            });

            // For example, a directory holding only one json file gives length 1, so that sticker
            // is removed.
            if (list.length < 2) {
                L.info(TAG, "isStickerLost:" + stickerInfo.getPackagePath());
                lost = true;
                it.remove();
            }

        }
        return lost;
    }

    /**
     * Removes music entries whose path is missing on disk. Paths starting with "assets" are exempt
     * from the file check.
     */
    public static boolean isMusicLost() {
        boolean lost = false;
        Iterator<MusicInfo> it = TimelineData.getInstance().getMusicData().iterator();
        while (it.hasNext()) {
            MusicInfo musicInfo = it.next();
            if (musicInfo == null) {
                continue;
            }
            L.info(TAG, "isMusicLost:" + musicInfo.getFilePath());
            if (!musicInfo.getFilePath().startsWith("assets") && !FileUtils.isFileExisted(musicInfo.getFilePath())) {
                L.info(TAG, "isMusicLost:" + musicInfo.getFilePath());
                lost = true;
                it.remove();
                continue;
            }
        }
        return lost;
    }

    /**
     * Removes record entries whose file is missing; nothing is replaced.
     */
    public static boolean isRecordLost() {
        boolean lost = false;
        Iterator<RecordInfo> it = TimelineData.getInstance().getRecordAudioData().iterator();
        while (it.hasNext()) {
            RecordInfo recordInfo = it.next();
            if (recordInfo == null) {
                continue;
            }
            if (!FileUtils.isFileExisted(recordInfo.getFilePath())) {
                L.info(TAG, "isRecordLost:" + recordInfo.getFilePath());
                lost = true;
                it.remove();
                continue;
            }
        }
        return lost;
    }

    /**
     * Each check runs in its own statement, so every list is repaired before the result is
     * combined. The reporter receives all five flags.
     */
    public static boolean isAssetLost() {

        boolean lost = isVideoLost();

        boolean stickerLost = isStickerLost();

        boolean musicLost = isMusicLost();

        boolean isRecordLost = isRecordLost();

        boolean isClipStickerLost = isClipStickerLost();

        DraftImportReporter.getInstance().setWhatLost(stickerLost, lost, musicLost, isRecordLost, isClipStickerLost);

        return (lost || stickerLost || musicLost || isRecordLost || isClipStickerLost);
    }

    /**
     * Applies the out point first, only when positive and past trimIn, then the in point when it
     * is zero or more. The model duration is then refreshed.
     */
    public static void changeClipTrim(SvTimeline timeline, int index, long trimIn, long trimOut) {
        if (timeline == null) {
            return;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }

        // 修改视频片段裁剪属性
        SvVideoClip clip = videoTrack.getClipAtIndex(index);
        if (clip == null) {
            return;
        }

        if (trimOut > 0 && trimOut > trimIn) {
            clip.changeTrimOutPoint(trimOut, true);
        }

        if (trimIn >= 0) {
            clip.changeTrimInPoint(trimIn, true);
        }

        TimelineData.getInstance().setVideoDuration(timeline.getDuration());
    }

    /**
     * Sets mode 1 (blur) or 0 on every clip on the track. The model's blur flag is not changed, so
     * later addVideoClip calls still follow that flag.
     */
    public static void setTimelineBg(SvVideoTrack videoTrack, boolean blur) {
        if (videoTrack == null) {
            return;
        }

        int count = videoTrack.getClipCount();

        for (int i = 0; i < count; i++) {
            SvVideoClip videoClip = videoTrack.getClipAtIndex(i);
            if (videoClip == null) {
                continue;
            }
            if (blur) {
                videoClip.setBackgroundMode(1);
            } else {
                videoClip.setBackgroundMode(0);
            }
        }
    }

    /**
     * Ratio 0 gives 1280x720 and ratio 1 gives 720x1280. Any other ratio keeps the source aspect
     * with the short side at 720, truncated by integer division: 1920x1080 gives 1280x720,
     * 1000x700 gives 1028x720, and 1080x1920 gives 720x1280.
     */
    public static void setRatio(SvTimeline timeline, int ratio, int videoWidth, int videoHeight) {
        if (timeline == null) {
            return;
        }
        int targetWidth = 720;
        if (ratio == 0) {
            timeline.changeVideoSize(1280, 720);
        } else if (ratio == 1) {
            timeline.changeVideoSize(720, 1280);
        } else {
            int targetHeight;
            //原始是横屏的
            if (videoWidth > videoHeight) {
                targetWidth = videoWidth * 720 / videoHeight;
                targetHeight = 720;
            } else {
                targetHeight = videoHeight * 720 / videoWidth;
            }
            timeline.changeVideoSize(targetWidth, targetHeight);
            L.info("setRatio width =" + targetWidth);
            L.info("setRatio height =" + targetHeight);
        }
    }

    /**
     * Image files get a fixed duration of 300000; other paths are measured by HyMediaRetriever.
     */
    public static long getFileDuration(String mediaPath) {
        if (BitmapUtils.isImageFile(mediaPath)) {
            return 300000L;
        }
        return HyMediaRetriever.getDuration(mediaPath);
    }

    /**
     * Removes all stickers, then re-adds each one. Entries with no image path become empty
     * stickers of the saved size and are collected into the returned list; the rest load their
     * package. Ids and transforms are written back for created stickers.
     */
    public static ArrayList<SvTimelineSticker> setEmptyBindSticker(SvTimeline timeline,
                                                                   ArrayList<StickerInfo> stickers) {
        if (timeline == null) {
            return null;
        }

        //将以前绑定的贴纸清空
        timeline.removeAllSticker();

        ArrayList<SvTimelineSticker> emptyBindStickers = new ArrayList<>();

        //贴纸每次都要重新添加
        for (StickerInfo stickerInfo : stickers) {
            long stationaryDuration = stickerInfo.getOutPoint() - stickerInfo.getInPoint();

            SvTimelineSticker sticker;
            if (TextUtils.isEmpty(stickerInfo.getImagePath())) {
                //空贴纸
                sticker = timeline.createEmptySticker(stickerInfo.getWidth(), stickerInfo.getHeight(), stickerInfo.getInPoint(), stationaryDuration);
                emptyBindStickers.add(sticker);
            } else {
                sticker = timeline.addSticker(stickerInfo.getPackagePath(), stickerInfo.getInPoint(), stationaryDuration);
            }

            if (sticker == null) {
                continue;
            }

            updateStickerInfo(stickerInfo, sticker, true);
        }
        return emptyBindStickers;
    }

    /**
     * Creates one empty sticker and writes its id into the model. Scale and rotation are applied
     * unconditionally, unlike updateStickerInfo, and flip and level are not touched.
     */
    public static SvTimelineSticker getEmptySticker(SvTimeline timeline, StickerInfo stickerInfo) {
        L.info(TAG, "addEmptySticker:" + stickerInfo);
        long stationaryDuration = stickerInfo.getOutPoint() - stickerInfo.getInPoint();
        SvTimelineSticker sticker = timeline.createEmptySticker(stickerInfo.getWidth(), stickerInfo.getHeight(), stickerInfo.getInPoint(), stationaryDuration);
        stickerInfo.setId(sticker.getId());

        PointF translation = stickerInfo.getTranslation();
        float scale = stickerInfo.getScaleFactor();
        float rotation = stickerInfo.getRotation();

        sticker.setScale(scale);
        sticker.setRotatoinZ(rotation);

        if (translation != null) {
            sticker.setTransition(translation);
        }

        sticker.setPathKeyList(StickerAnimUtil.toSvPathKeyItem(stickerInfo.getPathItems()));

        return sticker;
    }

    /**
     * Builds a map from each clip's last video id to its current one and rewrites the video id of
     * plain and bound stickers found among its keys. If two clips share a last id, the later
     * clip's entry wins.
     */
    public static void updateClipInfoVideoId() {
        ArrayList<ClipInfo> clipInfoDataArray = TimelineData.getInstance().getClipInfoData();
        //构造映射表:旧版本视频Id->新视频Id
        Map<Integer, Integer> lastVideoIdMap = new HashMap<>();
        for (int i = 0; i < clipInfoDataArray.size(); i++) {
            ClipInfo clipInfo = clipInfoDataArray.get(i);

            lastVideoIdMap.put(clipInfo.getLastVideoId(), clipInfo.getVideoId());

            L.info(TAG, "updateClipInfoVideoId put %d to %d", clipInfo.getLastVideoId(), clipInfo.getVideoId());
        }

        for (StickerInfo stickerInfo : TimelineData.getInstance().getStickerData()) {
            Integer videoId = lastVideoIdMap.get(stickerInfo.getVideoId());
            if (null != videoId) {
                L.info(TAG, "更新普通贴纸 %d to %d", stickerInfo.getVideoId(), videoId);

                stickerInfo.setVideoId(videoId.intValue());
            }
        }

        for (StickerInfo stickerInfo : TimelineData.getInstance().getFrameStickerArray()) {
            Integer videoId = lastVideoIdMap.get(stickerInfo.getVideoId());

            if (null != videoId) {
                L.info(TAG, "更新换头贴纸" + stickerInfo.getVideoId() + " to " + videoId);

                stickerInfo.setVideoId(videoId.intValue());
            } else {
                // Bound stickers whose id is not in the map keep their old id and are logged as
                // errors; plain stickers are left unchanged without a log.
                L.error(TAG, "更新换头贴纸失败" + stickerInfo.getVideoId());
            }
        }
    }

    /**
     * Re-adds every clip sticker from the model, writing engine ids back only outside copy mode.
     */
    private static void setClipSticker(SvTimeline timeline, ArrayList<ClipStickerInfo> clipStickerInfoArray, boolean needCopy) {
        for (ClipStickerInfo stickerInfo : clipStickerInfoArray) {
            addClipSticker(timeline, stickerInfo, !needCopy);//如果不需要进行复制，才更新id
        }
    }

    public static SvTimelineVideoSticker addClipSticker(SvTimeline timeline, ClipStickerInfo stickerInfo, boolean updateId) {
        // Defaults to applying both the trim points and the saved scale.
        return addClipSticker(timeline, stickerInfo, true, true, updateId);
    }

    /**
     * Adds a video sticker at its in point and restores it from the model. Speed is set before the
     * in and out points, trims only when doClip, and scale only when doScale. The filter is added
     * when its path is non-empty, without the file check buildSingleClipFilter makes. It returns
     * null when the engine returns null.
     */
    public static SvTimelineVideoSticker addClipSticker(SvTimeline timeline, ClipStickerInfo stickerInfo,
                                                        boolean doClip, boolean doScale, boolean updateId) {
        SvTimelineVideoSticker addSticker = timeline.addVideoSticker(
                stickerInfo.getFilePath(),
                stickerInfo.getInPoint(),
                stickerInfo.getFastCreateInfo());
        if (addSticker == null) {
            return null;
        }
        addSticker.changeSpeed(stickerInfo.getSpeed());
        addSticker.setInPointOutPoint(stickerInfo.getInPoint(), stickerInfo.getOutPoint());
        if (doClip) {
            addSticker.changeTrimInPoint(stickerInfo.getTrimIn(), true);
            addSticker.changeTrimOutPoint(stickerInfo.getTrimOut(), true);
        }

        if (stickerInfo.getCropRectF() != null) {
            addSticker.setCutRectF(stickerInfo.getCropRectF());
        }
        if (doScale) {
            addSticker.setScale(stickerInfo.getScale());
        }
        addSticker.setRotatoinZ(stickerInfo.getRotation());
        if (stickerInfo.getTranslation() != null) {
            addSticker.setTransition(stickerInfo.getTranslation());
        }

        if (stickerInfo.getFilterConfig() != null && !TextUtils.isEmpty(stickerInfo.getFilterConfig().getFilterPath())) {
            addSticker.addVideoFxPackage(stickerInfo.getFilterConfig().getFilterPath(), stickerInfo.getFilterConfig().getFilterIntensity());
        }
        addSticker.setOpacity(stickerInfo.getOpacity());

        addSticker.setVolumeGain(stickerInfo.getVideoVolume(), stickerInfo.getVideoVolume());

        if (updateId) {
            stickerInfo.updateVideoId(addSticker.getId());
        }
        // The fast-create info is saved whether or not the id was updated, so later adds of this
        // sticker can pass it back.
        stickerInfo.setFastCreateInfo(addSticker.getFastCreateInfo());

        return addSticker;
    }

    /**
     * Converts a track transition index into a model list position by subtracting 1 and clamping
     * at 0, the reverse of setTransition placing entry i at index i+1. For example, 3 gives 2 and
     * 0 gives 0.
     */
    public static int getTransitionPos(int index) {
        int value = index - 1;
        if (value < 0) {
            value = 0;
        }

        return value;
    }
}
