/*
 * Rebuilds and edits an editing-engine timeline from the draft model held in the TimelineData
 * singleton, and writes engine-assigned ids, levels and fast-create info back into that model. The
 * usual build path goes createTimelineWithResolution, then buildVideoTrack (clips), then
 * syncVideoIdsToStickers, then addAudioTracks, then applyAllInfos (music, transitions, stickers
 * and captions, records, clip stickers). Audio track 1 holds music and track 2 holds voice
 * records, so addAudioTracks must run before anything that reads those tracks. Copies pass isCopy
 * or saveId false so the shared model's ids are not overwritten. The check*Lost methods clean the
 * model of clips whose files are gone before a rebuild.
 */
package app.media.util;

import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.duowan.auk.util.L;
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
import com.duowan.live.anchor.uploadvideo.sdk.utils.HyMediaRetriever;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.CaptionUtils;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.StickerAnimUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.utils.FP;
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

import app.device.PlayerContextManager;
import app.device.TimelineTracker;
import dimens.FileUtils2;
import app.media.MediaFileUtils;
import app.metrics.DraftImportReporter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TimelineUtil {

    /**
     * Log tag passed to every L call in this class.
     */
    private static String TAG = "HyTimelineUtil";

    /**
     * Image files get the fixed constant below instead of a probed length; anything else is
     * measured by HyMediaRetriever.
     */
    public static long getSourceDuration(String filePath) {
        long duration = 0;
        if (BitmapUtils.isImageFile(filePath)) {
            duration = 300000L;
        } else {
            duration = HyMediaRetriever.extractDuration(filePath);
        }
        return duration;
    }

    /**
     * 计算配音数量
     */
    public static int countAudioAndRecordInfos() {
        // Counts entries in both lists, so a null entry is still counted; both lists must be
        // non-null.
        List<MusicInfo> musicInfos = TimelineData.getInstance().getMusicInfos();
        ArrayList<RecordInfo> recordInfos = TimelineData.getInstance().getRecords();

        int count = musicInfos.size() + recordInfos.size();

        return count;
    }

    /**
     * 剪辑后时间总和
     */
    public static long totalClipDuration(ArrayList<ClipInfo> clipInfos) {
        // A null or empty list gives 0.
        if(FP.empty(clipInfos)) {
            return 0;
        }
        long duration = 0;
        for(ClipInfo info : clipInfos) {
            if(info == null) {
                continue;
            }
            // Each clip adds its trimmed length divided by its speed, truncated to long; for
            // example trimIn 1000000, trimOut 5000000 and speed 2 add 2000000. A speed of 0 gives
            // an infinite float, which the cast turns into Long.MAX_VALUE.
            duration += (long) ((info.getTrimOut() - info.getTrimIn()) / info.getSpeed());
        }

        return duration;
    }

    /**
     * Returns null for a null timeline or an index at or past the clip count.
     */
    public static SvVideoClip getVideoClipAtIndex(SvTimeline timeline, int index) {
        if (timeline == null) {
            return null;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        // Only the upper bound is tested here; the track's own getClipAtIndex handles any other
        // index.
        if (index >= videoTrack.getClipCount()) {
            return null;
        }
        return videoTrack.getClipAtIndex(index);
    }

    public static SvVideoClip getVideoClipById(SvTimeline timeline, int id) {
        if (timeline == null) {
            return null;
        }
        return timeline.getVideoTrack().getClipById(id);
    }

    /**
     * Reads the volume of the audio track attached to the video track, or 1.0 when there is no
     * video track. The timeline must be non-null.
     */
    public static float getTrackVolume(SvTimeline timeline) {
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return 1.0f;
        }
        return videoTrack.getAudioTrack().getVolume();
    }

    /**
     * timeline 里面包含默认的图片
     */
    public static boolean hasDefaultClip(ArrayList<ClipInfo> clipInfos) {
        // An empty or null list counts as holding the default image, so the caller sees "no real
        // content" in both cases.
        if (FP.empty(clipInfos)) {
            return true;
        }

        for (ClipInfo info : clipInfos) {
            if (info == null) {
                continue;
            }

            if (isEmptyOrDefaultPath(info.getFilePath())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Appends two audio tracks; the rest of the class reads them back as index 1 (music) and index
     * 2 (voice records).
     */
    private static void addAudioTracks(SvTimeline timeline) {
        for (int i = 1; i <= 2; ++i) {
            timeline.getAudioPlayer().appendAudioTrack();
        }
    }

    /**
     * All five checks run before the flags are combined, so every list is cleaned even after an
     * earlier check finds a loss.
     */
    public static boolean checkAndCleanLostResources() {
        boolean isVideoLost = checkVideoLost();
        boolean isStickerLost = checkStickerLost();
        boolean isMusicLost = checkMusicLost();
        boolean isRecordLost = checkRecordLost();
        boolean isClipStickerLost = checkClipStickerLost();

        // Passes the flags in sticker, video, music, record, clip-sticker order to the reporter.
        DraftImportReporter.getInstance().updateMissingFileState(
                isStickerLost,
                isVideoLost,
                isMusicLost,
                isRecordLost,
                isClipStickerLost
        );

        return isVideoLost || isStickerLost || isMusicLost || isRecordLost || isClipStickerLost;
    }

    /**
     * Missing clip-sticker files are replaced by the draft placeholder rather than removed, so the
     * list keeps its length and order.
     */
    public static boolean checkClipStickerLost() {
        boolean isClipStickerLost = false;
        for (ClipStickerInfo info : TimelineData.getInstance().getClipStickers()) {
            if (info == null) {
                continue;
            }


            // The two placeholder paths are kept as they are; any other path must exist on disk.
            if ( info.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png") || info.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/draft.png")
                    || FileUtils2.isFileExists(info.getFilePath())) {
                continue;
            }

            L.info(TAG, "isClipStickerLost:" + info.getFilePath());
            info.setFilePath("asset://video_edit_sdk/draft.png");
            isClipStickerLost = true;
        }

        return isClipStickerLost;
    }

    /**
     * True for null, empty, or exactly the default placeholder path; the draft placeholder does
     * not count.
     */
    public static boolean isEmptyOrDefaultPath(String filePath) {
        return
                TextUtils.isEmpty(filePath)
                        || TextUtils.equals(filePath, "asset://video_edit_sdk/default.png");
    }

    /**
     * Unlike hasDefaultClip, an empty list gives false here.
     */
    public static boolean isTotalDurationMatch(ArrayList<ClipInfo> clipInfos, long duration) {
        if (FP.empty(clipInfos)) {
            return false;
        }

        long totalDuration = 0;
        for (ClipInfo info : clipInfos) {
            if (info == null) {
                continue;
            }

            // Same per-clip sum as totalClipDuration: trimmed length divided by speed.
            totalDuration += (long) ((info.getTrimOut()-info.getTrimIn())/info.getSpeed());
        }

        return TimeFormatter.isLongerThanSeconds(totalDuration, duration);
    }

    /**
     * Entries whose file is missing are removed from the shared list; the iterator's remove is
     * used so the list can shrink during the walk.
     */
    public static boolean checkMusicLost() {
        boolean isMusicLost = false;
        Iterator<MusicInfo> itMusicInfo = TimelineData.getInstance().getMusicInfos().iterator();
        while (itMusicInfo.hasNext()) {
            MusicInfo info = itMusicInfo.next();
            if (info == null) {
                continue;
            }
            L.info(TAG, "isMusicLost:" + info.getFilePath());
            // Paths starting with "assets" are never checked against the file system.
            if (!info.getFilePath().startsWith("assets") && !FileUtils2.isFileExists(info.getFilePath())) {
                L.info(TAG, "isMusicLost:" + info.getFilePath());
                isMusicLost = true;
                itMusicInfo.remove();
            }
        }
        return isMusicLost;
    }

    /**
     * Every non-null record whose file is missing is removed from the shared list.
     */
    public static boolean checkRecordLost() {
        boolean isRecordLost = false;
        Iterator<RecordInfo> itRecord = TimelineData.getInstance().getRecords().iterator();
        while (itRecord.hasNext()) {
            RecordInfo info = itRecord.next();
            if (info == null) {
                continue;
            }
            if (!FileUtils2.isFileExists(info.getFilePath()))
            {
                L.info(TAG, "isRecordLost:" + info.getFilePath());
                isRecordLost = true;
                itRecord.remove();
            }
        }

        return isRecordLost;
    }

    /**
     * Mosaic stickers are skipped; other stickers are removed when their package path is missing,
     * or when it is a directory holding fewer than two image or .json files.
     */
    public static boolean checkStickerLost() {
        boolean isStickerLost = false;
        Iterator<StickerInfo> itSticker = TimelineData.getInstance().getStickers().iterator();
        while (itSticker.hasNext()) {
            StickerInfo info = itSticker.next();

            if (info == null) {
                continue;
            }

            if (info.isMosaic()) {
                continue;
            }

            if (!FileUtils2.isFileExists(info.getPackagePath())) {
                L.info(TAG, "isStickerLost:" + info.getPackagePath());
                itSticker.remove();

                isStickerLost = true;
                continue;
            }

            // 判断贴纸数量是否正确
            File dir = new File(info.getPackagePath());
            // A package path that exists but is a plain file passes without the count check.
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        String suffix = MediaFileUtils.getSuffix(file.getName());
                        return MediaFileUtils.isImageSuffix(suffix) || suffix.endsWith(".json");
                    }
                });

                if (files.length < 2) {
                    L.info(TAG, "isStickerLost:" + info.getPackagePath());
                    itSticker.remove();

                    isStickerLost = true;
                }
            }
        }

        return isStickerLost;
    }

    /**
     * Missing clip files are swapped for the draft placeholder instead of being removed, so clip
     * positions and the ids stickers bind to are kept.
     */
    public static boolean checkVideoLost() {
        boolean isVideoLost = false;
        Iterator<ClipInfo> it = TimelineData.getInstance().getClips().iterator();
        while (it.hasNext()) {
            ClipInfo info = it.next();
            if (info == null) {
                continue;
            }

            if (info.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/default.png") || info.getFilePath().equalsIgnoreCase("asset://video_edit_sdk/draft.png")
                    || FileUtils2.isFileExists(info.getFilePath())) {
                continue;
            }

            L.info(TAG, "isVideoLost:" + info.getFilePath());
            info.setFilePath("asset://video_edit_sdk/draft.png");
            isVideoLost = true;
        }
        return isVideoLost;
    }

    /**
     * Returns null, after logging, when either argument is null; otherwise the new timeline comes
     * straight from the player context.
     */
    public static SvTimeline createTimelineWithResolution(PlayerContext playerContext, SvVideoResolution resolution) {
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
     * Rebuilds the video track from the model with saveId true, re-points stickers at the new clip
     * ids, then either reapplies everything (isRevocation) or only transitions and clip-bound
     * overlay stickers. customMusic is not read. Returns false only for a null timeline or a
     * failed track build.
     */
    public static boolean restoreTimeline(SvTimeline timeline, boolean isRevocation, boolean customMusic) {
        if (timeline == null) {
            return false;
        }

        boolean bBuildTrackResult = buildVideoTrack(timeline, true);
        if (!bBuildTrackResult) {
            return false;
        }

        syncVideoIdsToStickers();

        if (isRevocation) {
            applySimpleTimeline(timeline);
        } else {
            applyTransitions(timeline, TimelineData.getInstance().getTransitions());
            applyStickerInfos(timeline, TimelineData.getInstance().getStickerOverlays());
        }

        return true;
    }

    public static boolean releaseTimeline(SvTimeline timeline) {
        if (timeline == null) {
            return false;
        }

        long beginTime = System.currentTimeMillis();
        L.info(TAG, "removeTimeline begin");

        // The hash is read before release so the tracker entry is removed with the same key that
        // addTimeline registered.
        final int timelineHash = timeline.hashCode();
        timeline.release();
        TimelineTracker.getInstance().removeTimeline(timelineHash);

        L.info(TAG, "removeTimeline finish,use time %d", System.currentTimeMillis() - beginTime);
        return true;
    }

    /**
     * Returns the removed clip's id, or -1 when the timeline, track or index is invalid (negative
     * or at or past the clip count).
     */
    public static int removeVideoClip(SvTimeline timeline, int index) {
        if (timeline == null || index < 0) {
            return -1;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null || videoTrack.getClipCount() <= index) {
            return -1;
        }

        SvVideoClip videoClip = getVideoClipAtIndex(timeline, index);
        int id = videoClip == null ? -1 : videoClip.getId();
        videoTrack.removeClip(index);
        // The model's duration is refreshed from the timeline after the removal shortens it.
        TimelineData.getInstance().setDuration(timeline.getDuration());

        return id;
    }

    /**
     * Binds each sticker to the clip whose id equals its animIndex; stickers whose clip is not
     * found are skipped. stickerInfos must be non-null, and the result is true whenever the
     * timeline exists.
     */
    public static boolean applyStickerInfos(SvTimeline timeline, ArrayList<StickerInfo> stickerInfos) {
        if (timeline == null) {
            return false;
        }

        SvVideoClip videoClip = null;
        for (StickerInfo info : stickerInfos) {
            // The last looked-up clip is reused while consecutive stickers share the same
            // animIndex.
            if( videoClip == null || videoClip.getId() != info.getAnimIndex()){
                videoClip = getVideoClipById(timeline, info.getAnimIndex());
            }

            if (videoClip == null) {
                continue;
            }

            addStickerToClip(timeline, videoClip, info, true);
        }

        return true;
    }
    /**
     * Ids are written back to the model only when this is not a copy.
     */
    private static void applyClipStickers(SvTimeline timeline, ArrayList<ClipStickerInfo> clipStickerInfos, boolean isCopy) {
        for (ClipStickerInfo info : clipStickerInfos) {
            addVideoSticker(timeline, info, !isCopy);
        }
    }
    /**
     * Clears all stickers first, then recreates them. Entries with no image path become empty
     * stickers sized from the info; the rest load their package. Only the empty stickers are
     * collected into the returned list; null comes back for a null timeline.
     */
    public static ArrayList<SvTimelineSticker> createStickers(SvTimeline timeline, ArrayList<StickerInfo> stickerInfos) {
        if (timeline == null) {
            return null;
        }

        timeline.removeAllSticker();
        ArrayList<SvTimelineSticker> stickers = new ArrayList<>();
        for (StickerInfo info : stickerInfos) {
            long duration = info.getOutPoint() - info.getInPoint();

            SvTimelineSticker sticker;
            if (TextUtils.isEmpty(info.getImagePath())) {
                sticker = timeline.createEmptySticker(info.getWidth(), info.getHeight(), info.getInPoint(), duration);
                stickers.add(sticker);
            } else {
                sticker = timeline.addSticker(info.getPackagePath(), info.getInPoint(), duration);
            }
            if (sticker == null) {
                continue;
            }

            updateStickerInfo(info, sticker, true);
        }

        return stickers;
    }

    /**
     * Ratio 0 gives 1280x720 and ratio 1 gives 720x1280; any other ratio keeps the source aspect
     * with the short side at 720. width and height must be nonzero on that path.
     */
    public static void setRatio(SvTimeline timeline,int ratio,int width,int height) {

        if (timeline == null) {
            return;
        }

        if (ratio == 0) {
            timeline.changeVideoSize(
                    1280,
                    720
            );
        } else if (ratio == 1) {
            timeline.changeVideoSize(
                    720,
                    1280
            );
        }
        else {
            int outputWidth = 720;
            int outputHeight;
            // For example 1920x1080 gives 1920*720/1080 = 1280 by 720; 1080x1920 takes the else
            // branch and gives 720 by 1920*720/1080 = 1280.
            if (width > height) {
                outputWidth = width * 720 / height;
                outputHeight = 720;
            } else {
                outputHeight = height * 720 / width;
            }

            timeline.changeVideoSize(
                    outputWidth,
                    outputHeight
            );
            L.info("setRatio width ="+outputWidth);
            L.info("setRatio height ="+outputHeight);

        }

    }

    // 按 level 顺序重新添加所有贴纸和字幕
    public static void applyStickersAndCaptions(
            SvTimeline timeline,
            ArrayList<StickerInfo> stickerInfos,
            ArrayList<CaptionInfo> captionInfos,
            ArrayList<StickerInfo> overlayStickerInfos,
            boolean isCopy) {
        // Stickers, captions and overlay stickers are merged into one list, drawn in level order,
        // and fed back into the timeline; isCopy stops ids being written into the shared model and
        // remaps overlay clip ids.
        if (timeline == null) {
            return;
        }

        Map<Integer, Integer> videoIdMap = new HashMap<>();

        ArrayList<LevelBean> allItem = new ArrayList<>();
        // Counts how many of the three lists are non-empty; sorting is only needed when items from
        // two or more lists are mixed.
        int type = 0;
        boolean hasStickers = stickerInfos != null && !stickerInfos.isEmpty();
        if (hasStickers) {
            type++;
            ListEx.addAll(allItem, stickerInfos, false);
        }

        boolean hasCaptions = captionInfos != null && !captionInfos.isEmpty();
        if (hasCaptions) {
            type++;
            ListEx.addAll(allItem, captionInfos, false);
        }

        boolean hasOverlays = overlayStickerInfos != null && !overlayStickerInfos.isEmpty();
        if (hasOverlays) {
            type++;
            ListEx.addAll(allItem, overlayStickerInfos, false);

            // For a copy, the map links each clip's lastVideoId to its videoId so clip-bound
            // stickers can find their clip; a repeated lastVideoId keeps the later clip's value.
            if (isCopy) {
                ArrayList<ClipInfo> clipInfos = TimelineData.getInstance().getClips();
                if (clipInfos != null) {
                    for (int i = 0; i < clipInfos.size(); i++) {
                        ClipInfo info = ListEx.get(clipInfos, i, null);
                        MapEx.put(videoIdMap, info.getLastVideoId(), info.getVideoId());
                    }
                }
            }
        }

        // Collections.sort is stable, so items with equal levels keep sticker, caption, overlay
        // order. With a single list its own order is used.
        if (type >= 2) {
            Collections.sort(allItem, new Comparator<LevelBean>() {
                @Override
                public int compare(LevelBean levelBean, LevelBean t1) {
                    int delta = levelBean.getLevel() - t1.getLevel();
                    if (delta > 0) {
                        return 1;
                    } else if (delta < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }

        // 删除所有贴纸
        timeline.removeAllSticker();
        // 删除所有字幕
        timeline.removeAllCaption();

        SvVideoClip videoClip = null;
        for (LevelBean c : allItem) {
            if (c instanceof StickerInfo) {
                StickerInfo info = (StickerInfo) c;
                // Clip-bound stickers are attached to the clip matching animIndex (through the
                // copy map when isCopy); an id with no mapping or no matching clip drops the
                // sticker.
                if (info.isAnimLoop()) {
                    L.debug(TAG, "setStickerAndCaption 换头贴纸 level " + c.getLevel());
                    Integer id = info.getAnimIndex();
                    if(isCopy) {
                        id = MapEx.get(videoIdMap, id, null);
                    }
                    if( id == null ) {
                        continue;
                    }
                    // Reuses the previous clip while consecutive stickers target the same id.
                    if( videoClip == null || videoClip.getId() != id) {
                        videoClip = getVideoClipById(timeline, id);
                    }

                    if (videoClip == null) {
                        continue;
                    }

                    addStickerToClip(timeline, videoClip, info, !isCopy);
                } else {
                    L.debug(TAG, "setStickerAndCaption 贴纸 level " + c.getLevel());
                    addSticker(timeline, (StickerInfo) c, !isCopy);
                }
            } else if (c instanceof CaptionInfo) {

                L.debug(TAG, "setStickerAndCaption 字幕 level " + c.getLevel());
                CaptionInfo info = ((CaptionInfo) c);
                // Caption ids are written back only for the real timeline; attributes and level
                // are applied either way.
                SvTimelineEnhanceCaption caption = CaptionUtils.addCaptionFromInfo(info, timeline);
                if (caption != null ) {
                    if( !isCopy) {
                        info.setId(caption.getId());
                    }

                    updateCaptionAttribute(caption, info);
                }
            }
        }
    }

    /**
     * The sticker's duration is outPoint minus inPoint; a null result from the engine returns
     * false before binding. On success the sticker is bound to the clip and gets the info's
     * transform, flip and path keys.
     */
    public static boolean addStickerToClip(@NonNull SvTimeline timeline, @NonNull SvVideoClip videoClip, StickerInfo info, boolean isSaveId) {
        SvTimelineSticker sticker = timeline.addSticker(info.getPackagePath(), info.getInPoint(), info.getOutPoint() - info.getInPoint());
        if (sticker == null) {
            return false;
        }

        sticker.bindTimelineEntity(videoClip);

        updateStickerInfo(info, sticker, isSaveId);
        return true;
    }

    /**
     * Sets every clip to blur background when need is true and to solid color otherwise; a null
     * track is ignored.
     */
    public static void setBackgroundMode(SvVideoTrack videoTrack, boolean need) {
        if (videoTrack == null) {
            return;
        }

        for (int i = 0; i < videoTrack.getClipCount(); i++) {
            SvVideoClip clip = videoTrack.getClipAtIndex(i);
            if (clip == null) {
                continue;
            }
            if (need) {
                clip.setBackgroundMode(SvVideoClip.BACKGROUND_MODE_BLUR);
            } else {
                clip.setBackgroundMode(SvVideoClip.BACKGROUND_MODE_COLOR_SOLID);
            }
        }

    }

    /**
     * Creates a clip sticker with trims and scale both applied.
     */
    public static SvTimelineVideoSticker addVideoSticker(SvTimeline timeline,ClipStickerInfo stickerInfo,boolean isUpdateId) {
        return addVideoSticker(timeline,stickerInfo,true,true,isUpdateId);
    }
    /**
     * Reapplies every model list and saves the resulting duration, writing ids back as a non-copy.
     */
    public static void applySimpleTimeline(SvTimeline timeline) {
        applyAllInfos(timeline, true, false);
    }
    /**
     * Builds a clip sticker from its info in this order: speed, in/out points, optional trims,
     * crop, optional scale, rotation, translation, filter, opacity and volume. Returns null if the
     * engine cannot create it.
     */
    public static SvTimelineVideoSticker addVideoSticker(SvTimeline timeline,ClipStickerInfo stickerInfo,boolean isTrim,boolean isApplyScale,boolean isUpdateId) {
        SvTimelineVideoSticker sticker = timeline.addVideoSticker(stickerInfo.getFilePath(),stickerInfo.getInPoint(),stickerInfo.getFastCreateInfo());
        if( sticker == null) {
            return  null;
        }

        sticker.changeSpeed(stickerInfo.getSpeed());

        sticker.setInPointOutPoint(stickerInfo.getInPoint(), stickerInfo.getOutPoint());

        if(isTrim) {
            sticker.changeTrimInPoint(stickerInfo.getTrimIn(),true);
            sticker.changeTrimOutPoint(stickerInfo.getTrimOut(),true);
        }


        if (stickerInfo.getCropRectF() != null) {
            sticker.setCutRectF(stickerInfo.getCropRectF());
        }

        if (isApplyScale) {
            sticker.setScale(stickerInfo.getScale());
        }

        sticker.setRotatoinZ(stickerInfo.getRotation());

        if (stickerInfo.getTranslation() != null) {
            sticker.setTransition(stickerInfo.getTranslation());
        }


       // A filter is added only when a config exists with a non-empty path.
       if (stickerInfo.getFilterConfig() != null
                && !TextUtils.isEmpty(stickerInfo.getFilterConfig().getFilterPath())) {
           sticker.addVideoFxPackage(stickerInfo.getFilterConfig().getFilterPath(), stickerInfo.getFilterConfig().getFilterIntensity());
       }

        sticker.setOpacity(stickerInfo.getOpacity());
        // The same gain is given to both channels.
        sticker.setVolumeGain(stickerInfo.getVideoVolume(),stickerInfo.getVideoVolume());

        if(isUpdateId) {
            stickerInfo.updateVideoId(sticker.getId());
        }
        // The engine's fast-create info is stored back on the info, which is passed to
        // addVideoSticker on the next creation.
        stickerInfo.setFastCreateInfo(sticker.getFastCreateInfo());
        return sticker;
    }

    /**
     * Order matters: applyMusicInfos clears both audio tracks, so applyRecordInfos must run after
     * it to refill track 2. saveDuration copies the final timeline duration into the model.
     */
    public static void applyAllInfos(SvTimeline timeline, boolean saveDuration, boolean isCopy) {
        if (timeline == null) {
            return;
        }

        applyMusicInfos(timeline, TimelineData.getInstance().getMusicInfos());
        applyTransitions(timeline, TimelineData.getInstance().getTransitions());
        applyStickersAndCaptions(
                timeline,
                TimelineData.getInstance().getStickers(),
                TimelineData.getInstance().getCaptions(),
                TimelineData.getInstance().getStickerOverlays(),
                isCopy
        );
        applyRecordInfos(timeline, TimelineData.getInstance().getRecords());
        // applyClipStickers gets isCopy and turns it into isUpdateId false, so a copy never
        // rewrites clip-sticker ids in the model.
        applyClipStickers(timeline, TimelineData.getInstance().getClipStickers(), isCopy);
        if(saveDuration) {
            TimelineData.getInstance().setDuration(timeline.getDuration());
        }
    }

    /**
     * Mosaic stickers use a blur sticker that takes the out point itself, while regular stickers
     * take a length; for in 1000 and out 4000 the blur call gets 4000 and the regular one 3000.
     */
    public static boolean addSticker(@NonNull SvTimeline timeline, StickerInfo info, boolean saveId ) {
        SvPathMoveable pathSticker;
        if (info.isMosaic()) {
            pathSticker = timeline.addBlurSticker(info.getPackagePath(), info.getInPoint(), info.getOutPoint());
        } else {
            pathSticker = timeline.addSticker(info.getPackagePath(), info.getInPoint(), info.getOutPoint() - info.getInPoint());
        }
        if (pathSticker == null) {
            return false;
        }

        updateStickerInfo(info, pathSticker, saveId);
        return true;
    }

    /**
     * Clears both audio tracks, voice records included, then re-adds each non-null music entry,
     * trimmed, on track 1. musicInfos must be non-null.
     */
    public static void applyMusicInfos(SvTimeline timeline, List<MusicInfo> musicInfos) {
        // clear track
        for (int i = 1; i <= 2; ++i) {
            SvAudioTrack existAudioTrack = timeline.getAudioPlayer().getExistAudioTrack(i);
            if (existAudioTrack != null) {
                existAudioTrack.clearClips();
            }
        }

        for (int i = 0; i < musicInfos.size(); ++i) {
            MusicInfo info = musicInfos.get(i);
            if (info != null) {
                addTrimmedMusicClip(timeline, info);
            }
        }
    }
    /**
     * Adds a music clip on track 1 using any stored fast-create info; a missing track or a
     * zero-length trim returns false.
     */
    public static boolean addMusicClip(SvTimeline timeline, MusicInfo info) {
        SvAudioTrack existAudioTrack = timeline.getAudioPlayer().getExistAudioTrack(1);
        if (existAudioTrack == null || info.getTrimOut() == info.getTrimIn()) {
            return false;
        }

        SvAudioClip clip = existAudioTrack.addClip(info.getFilePath(), info.getInPoint(), info.getFastCreateInfo());
        // The identify is stored before the init check so removeAudioClip can find and drop the
        // clip if it failed to initialise.
        info.setClipIdentify(clip.getIdentify());

        if (info.getOutPoint() > 0) {
            clip.setOutPoint(info.getOutPoint());
        }
        clip.setVolumeGain(info.getVolume(), info.getVolume());

        boolean isSuccess = clip.isInited();

        if( !isSuccess)  {
            removeAudioClip(timeline, 1, info.getInPoint(), info.getClipIdentify());
        } else {
            info.setFastCreateInfo(clip.getFastCreateInfo());
        }
        return isSuccess;
    }
    /**
     * Rebuilds voice track 2 from the records; the track is cleared before the empty check, so an
     * empty list leaves it empty.
     */
    public static void applyRecordInfos(SvTimeline timeline, ArrayList<RecordInfo> infos) {
        if (timeline == null) {
            return;
        }

        SvAudioTrack voiceAudioTrack = timeline.getAudioPlayer().getExistAudioTrack(2);
        if (voiceAudioTrack == null) {
            return;
        }
        voiceAudioTrack.clearClips();
        if (FP.empty(infos)) {
            return;
        }

        for (RecordInfo info : infos) {
            // Null entries and zero-length trims are skipped.
            if (info == null || info.getTrimOut() == info.getTrimIn()) {
                continue;
            }

            SvAudioClip clip = voiceAudioTrack.addClipInternal(info.getFilePath(), info.getInPoint());
            if (info.getOutPoint() > 0) {
                clip.setOutPoint(info.getOutPoint());
            }

            info.setClipIdentify(clip.getIdentify());

            clip.changeTrimInPoint(info.getTrimIn(), true);
            clip.changeTrimOutPoint(info.getTrimOut(), true);
            clip.setVolumeGain(info.getVolume(), info.getVolume());
        }

    }

    /**
     * Adds one record clip to track 2 with in/out points and volume but no trims, and returns
     * whether the engine initialised it.
     */
    public static boolean addRecordClip(SvTimeline timeline, RecordInfo info) {
        SvAudioTrack existAudioTrack = timeline.getAudioPlayer().getExistAudioTrack(2);
        if (existAudioTrack == null || info.getTrimOut() == info.getTrimIn()) {
            return false;
        }

        SvAudioClip clip = existAudioTrack.addClipInternal(info.getFilePath(), info.getInPoint());
        if (info.getOutPoint() > 0) {
            clip.setOutPoint(info.getOutPoint());
        }
        info.setClipIdentify(clip.getIdentify());
        clip.setVolumeGain(info.getVolume(), info.getVolume());

        info.setFastCreateInfo(clip.getFastCreateInfo());

        return clip.isInited();
    }
    /**
     * Transitions apply between clips, so a null list or fewer than two clips returns false. An
     * empty list removes every transition and returns true.
     */
    public static boolean applyTransitions(SvTimeline timeline, ArrayList<TransitionInfo> transitionInfos) {
        if (timeline == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        if (transitionInfos == null) {
            return false;
        }

        int videoCount = videoTrack.getClipCount();
        if (videoCount <= 1) {
            return false;
        }
        // remove all transition
        if (FP.empty(transitionInfos)) {
            videoTrack.removeAllTransition();
            return true;
        }
        // Transition i goes before clip i+1; with 3 clips and 4 entries only positions 1 and 2 are
        // set, and the loop stops at i=2. Positions past the list's end keep whatever they had.
        for (int i = 0; i < transitionInfos.size(); ++i) {
            TransitionInfo info = transitionInfos.get(i);
            if (i + 1 >= videoCount) {
                break;
            }
            videoTrack.setTransitionPackage(i + 1, info.getPath(), 500);
        }
        return true;
    }

    /**
     * Passes null motion rectangles; startTime -1 means append at the end.
     */
    public static int appendClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean useTrim, int startTime) {
        return addVideoClip(videoTrack, clipInfo, useTrim, startTime, null, null);
    }

    /**
     * Sets the video track's volume on both channels and stores it as the model's speed value;
     * buildVideoTrack reads that value back as the track volume. The timeline must be non-null.
     */
    public static void setTrackVolume(SvTimeline timeline, float volume) {
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }

        videoTrack.setTrackVolume(volume, volume);

        TimelineData.getInstance().setSpeed(volume);
    }


    /**
     * Adds one clip to the track and returns its engine id, or -1 for a null argument, an empty
     * path, or a clip the engine failed to create. startTime -1 appends without trims; any other
     * value is passed to insert together with the info's trims.
     */
    public static int addVideoClip(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean useTrim, int startTime, RectF start, RectF end) {
        if (videoTrack == null || clipInfo == null) {
            return -1;
        }

        if (TextUtils.isEmpty(clipInfo.getFilePath())) {
            return -1;
        }

        SvVideoClip clip;
        if (startTime == -1) {
            clip = videoTrack.append(clipInfo.getFilePath(), clipInfo.getFastCreateInfo());
        } else {
            clip = videoTrack.insert(startTime, clipInfo.getFilePath(), clipInfo.getTrimIn(), clipInfo.getTrimOut(), clipInfo.getFastCreateInfo());
        }

        if (clip == null || !clip.isInitSucc()) {
            L.info(TAG, "failed to append video clip");
            return -1;
        }
        // A dirty model puts each new clip in blur background mode.
        if (TimelineData.getInstance().isDirty()) {
            clip.setBackgroundMode(SvVideoClip.BACKGROUND_MODE_BLUR);
        }

        applyFilter(clip, clipInfo);

        // 2: 图片, 1: 视频
        if (clip.getType() == 2) {
            long trimInPoint = clipInfo.getTrimIn();
            long trimOutPoint = clipInfo.getTrimOut();

            // For images the out point is trimmed before the in point, and each only when set; an
            // out point not after the in point is ignored.
            if (trimOutPoint > 0 && trimOutPoint > trimInPoint) {
                clip.changeTrimOutPoint(trimOutPoint, true);
            }
            if (trimInPoint > 0) {
                clip.changeTrimInPoint(trimInPoint, true);
            }


            clip.setCutRectF(clipInfo.getCropRectF());
            boolean isOpen = clipInfo.isOpenPhotoMove();
            RectF sourceStart = clipInfo.getNormalStartROI();
            RectF sourceEnd = clipInfo.getNormalEndROI();

            // With motion on, the rectangles passed in take priority over those stored in the
            // info; if neither pair is complete, ROI mode is set with no rectangles.
            if (isOpen) {
                clip.setImageMotionMode(SvVideoClip.IMAGE_MOTION_MODE_ROI);
                if (start != null && end != null) {
                    clip.setImageMotionROI(start, end);
                } else if (sourceStart != null && sourceEnd != null) {
                    clip.setImageMotionROI(sourceStart, sourceEnd);
                }
            } else {
                clip.setImageMotionMode(SvVideoClip.IMAGE_MOTION_MOED_FULL_DISPLAY);
            }
        } else if (clip.getType() == 1) {
            float volume = clipInfo.getVideoVolume();
            clip.setVolumeGain(volume, volume);

            float speed = clipInfo.getSpeed();
            // Zero or negative speeds are ignored and the clip keeps its default speed.
            if (speed > 0) {
                clip.changeSpeed(speed);
            }

            clip.setOpacity(clipInfo.getOpacity());

            Changes changes = clipInfo.getChanges();

            // Voice changes go to the first audio effect, reusing it when present and adding one
            // otherwise.
            if (changes != null) {
                if (clip.getAudioFxCount() > 0) {
                    if (clip.getAudioFxByIndex(0) != null) {
                        clip.getAudioFxByIndex(0).setChange(changes);
                    }
                } else {
                    if (clip.addAudioFx() != null && clip.getAudioFxByIndex(0) != null) {
                        clip.getAudioFxByIndex(0).setChange(changes);
                    }
                }
            }

            clip.setCutRectF(clipInfo.getCropRectF());

            // Without trims the id is returned here, before the fast-create info is stored back on
            // the info.
            if (!useTrim) {
                return clip.getId();
            }

            long trimInPoint = clipInfo.getTrimIn();
            long trimOutPoint = clipInfo.getTrimOut();

            // For videos the in point is trimmed first, then the out point when it is after the in
            // point.
            if (trimInPoint > 0) {
                clip.changeTrimInPoint(trimInPoint, true);
            }
            if (trimOutPoint > 0 && trimOutPoint > trimInPoint) {
                clip.changeTrimOutPoint(trimOutPoint, true);
            }
        }
        // Clip types other than 1 and 2 skip straight to here.
        clipInfo.setFastCreateInfo(clip.getFastCreateInfo());
        return clip.getId();
    }

    /**
     * Copies scale, rotation and translation from the info onto the caption, then stores the
     * caption's level back for later level sorting.
     */
    private static void updateCaptionAttribute(SvTimelineEnhanceCaption caption, CaptionInfo info) {
        if (caption == null || info == null) {
            return;
        }

        // All three transform values unset counts as "no transform"; the caption's level is then
        // not copied either.
        if (info.getScaleFactor() == 0 && info.getRotation() == 0 && info.getTranslation() == null) {
            return;
        }

        caption.setScale(info.getScaleFactor());
        caption.setRotatoinZ(info.getRotation());

        PointF translation = info.getTranslation();
        if (translation != null) {
            caption.setTransition(translation);
        }

        info.setLevel(caption.getLevel());
        L.debug(TAG, "updateCaptionAttribute level " + caption.getLevel() + "text=" + info.getText() + " getScaleFactor=" + info.getScaleFactor() + ",getRotation=" + info.getRotation());
    }

    /**
     * Adds a clip and records the resulting id on the info (see addVideoClipAndRecord).
     */
    public static int addVideoClipWithId(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean useTrim, int startTime, boolean saveId) {
        return addVideoClipAndRecord(videoTrack, clipInfo, useTrim, startTime, saveId, null, null);
    }

    /**
     * Re-points stickers at rebuilt clips: each clip maps lastVideoId to videoId, and a sticker
     * whose animIndex is a key takes the mapped id. For example lastVideoId 3 with videoId 7 turns
     * animIndex 3 into 7. Callers run this right after buildVideoTrack, which recorded the new ids
     * through addVideoClipAndRecord.
     */
    public static void syncVideoIdsToStickers() {
        final ArrayList<ClipInfo> clipInfos = TimelineData.getInstance().getClips();
        Map <Integer, Integer> videoIdMap = new HashMap<>();
        for (int i = 0; i < clipInfos.size(); ++i) {
            ClipInfo info = clipInfos.get(i);
            videoIdMap.put(info.getLastVideoId(), info.getVideoId());
            L.info(TAG, "updateClipInfoVideoId put %d to %d", info.getLastVideoId(), info.getVideoId());
        }

        // Regular stickers with no matching key keep their animIndex without a log.
        for (StickerInfo info : TimelineData.getInstance().getStickers()) {
            Integer newId = videoIdMap.get(info.getAnimIndex());
            if( newId != null ) {
                L.info(TAG, "更新普通贴纸 %d to %d", info.getAnimIndex(), newId);
                info.setAnimIndex(newId);
            }
        }

        // Overlay stickers depend on a clip, so a miss is logged as an error but the value is left
        // unchanged.
        for (StickerInfo info : TimelineData.getInstance().getStickerOverlays()) {
            Integer newId = videoIdMap.get(info.getAnimIndex());
            if( newId != null ) {
                L.info(TAG, "更新换头贴纸" + info.getAnimIndex() +  " to "  + newId);
                info.setAnimIndex(newId);
            } else {
                L.error(TAG, "更新换头贴纸失败" + info.getAnimIndex());
            }
        }
    }

    /**
     * saveId true records the id through updateVideoId; false stores it only as lastVideoId, which
     * is how a copy leaves the shared videoId alone. A failed add records -1 either way.
     */
    public static int addVideoClipAndRecord(SvVideoTrack videoTrack, ClipInfo clipInfo, boolean useTrim, int startTime, boolean saveId, RectF start, RectF end) {
        int videoId = addVideoClip(videoTrack, clipInfo, useTrim, startTime, start, end);

        if (saveId) {
            clipInfo.updateVideoId(videoId);
            L.info(TAG, "addVideoClip:" + videoId);
        } else {
            clipInfo.setLastVideoId(videoId);
        }

        return videoId;
    }

    /**
     * Sets the same strength on every effect of every clip; null clips and effects are skipped.
     */
    public static void setFxStrength(SvTimeline timeline, float progress) {
        if (timeline == null) {
            return;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }

        for (int i = 0; i < videoTrack.getClipCount(); i++) {
            SvVideoClip clip = videoTrack.getClipAtIndex(i);
            if (clip == null) {
                continue;
            }

            int fxCount = clip.getFxCount();
            for (int j = 0; j < fxCount; j++) {
                SvVideoFx videoFx = clip.getFxByIndex(j);
                if (videoFx == null) {
                    continue;
                }

                videoFx.setStrength(progress);
            }
        }
    }


    /**
     * Inserts at position equal to the clip count, so the clip lands at the end with the info's
     * trims. Unlike addVideoClip, no filter, speed or volume is applied. On success the duration
     * and the clip's id are saved into the model.
     */
    public static boolean appendVideoClip(SvTimeline timeline, ClipInfo clipInfo) {
        if (timeline == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null || clipInfo == null) {
            return false;
        }

        SvVideoClip clip = videoTrack.insert(videoTrack.getClipCount(), clipInfo.getFilePath(), clipInfo.getTrimIn(), clipInfo.getTrimOut(), clipInfo.getFastCreateInfo());
        if (clip == null) {
            return false;
        }
        if (TimelineData.getInstance().isDirty()) {
            clip.setBackgroundMode(SvVideoClip.BACKGROUND_MODE_BLUR);
        }


        clipInfo.setFastCreateInfo(clip.getFastCreateInfo());
        TimelineData.getInstance().setDuration(timeline.getDuration());

        L.info(TAG, "addVideoClip:" + clip.getId());

        clipInfo.updateVideoId(clip.getId());

        return true;
    }


    /**
     * Copies the engine's id (when isWriteId) and level onto the info, then pushes the info's
     * transform, flip and path keys onto the sticker.
     */
    public static void updateStickerInfo(StickerInfo info, SvPathMoveable sticker, boolean isWriteId) {
        if (isWriteId) {
            info.setId(sticker.getId());
        }

        info.setLevel(sticker.getLevel());
        L.debug(TAG, "updateStickerInfo level " + sticker.getLevel());

        // The transform is applied only when at least one part is set; otherwise the sticker keeps
        // its default scale, rotation and position.
        if (info.getTranslation() != null || info.getScaleFactor() != 0 || info.getRotation() != 0) {
            sticker.setScale(info.getScaleFactor());
            sticker.setRotatoinZ(info.getRotation());

            if (info.getTranslation() != null) {
                sticker.setTransition(info.getTranslation());
            }

            // Mosaics override the uniform scale with separate x and y scales.
            if (info.isMosaic()) {
                sticker.setScale(info.getScaleX(), info.getScaleY());
            }
        }

        L.debug(TAG, "updateStickerInfo isFlipHorizontal " + info.isFlipHorizontal() + ",isFlipVertical " + info.isFlipVertical());
        // Flip and path keys are always applied, even when there is no transform.
        sticker.setFlip(info.isFlipHorizontal(), info.isFlipVertical());

        sticker.setPathKeyList(StickerAnimUtil.toSvPathKeys(info.getPathItems()));
    }

    /**
     * Adds the clip's filter only when a config exists with a non-empty path that exists on disk;
     * otherwise returns false and adds nothing.
     */
    public static boolean applyFilter(SvVideoClip clip, ClipInfo clipInfo) {
        FilterConfig filterConfig = clipInfo.getFilterConfig();
        if (filterConfig == null || TextUtils.isEmpty(filterConfig.getFilterPath()) || !FileUtils2.isFileExists(filterConfig.getFilterPath())) {
            return false;
        }
           clip.addVideoFxPackage(filterConfig.getFilterPath(), filterConfig.getFilterIntensity());
        return true;
    }

    /**
     * Releases the track's existing content, then appends the single clip at the end. Returns true
     * once a track exists, whatever the append gives.
     */
    public static boolean createSingleClipTrack(SvTimeline timeline, ClipInfo clipInfo, boolean useTrim) {
        if (timeline == null || clipInfo == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            L.info(TAG, "failed to append video track");
            return false;
        }

        videoTrack.release();

        appendClip(videoTrack, clipInfo, useTrim, -1 /* end */);
        return true;
    }

    /**
     * Sets the strength of the filters on clip 0 (the filter panel's preview timeline holds the one
     * clip being filtered). Does nothing without a timeline, track or clip.
     */
    public static void setFilterIntensity(SvTimeline timeline, float intensity) {
        if (timeline == null) {
            return;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        SvVideoClip clip = videoTrack.getClipAtIndex(0);
        if (clip == null) {
            return;
        }
        for (int i = 0; i < clip.getFxCount(); i++) {
            SvVideoFx fx = clip.getFxByIndex(i);
            if (fx != null) {
                fx.setStrength(intensity);
            }
        }
    }

    /**
     * Unlike applyFilter, the path is not checked on disk here. The track's filters are removed
     * before clip 0 is looked up, so with no clip they are still cleared and false is returned.
     */
    public static boolean applyFilterConfig(SvTimeline timeline, FilterConfig filterConfig) {
        if (timeline == null) {
            return false;
        }
        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return false;
        }
        if (filterConfig == null) {
            return false;
        }

        videoTrack.removeAllFilter();

        SvVideoClip clip = videoTrack.getClipAtIndex(0);
        if (clip == null) {
            return false;
        }

        clip.addVideoFxPackage(filterConfig.getFilterPath(), filterConfig.getFilterIntensity());

        return true;
    }

    /**
     * Adds a music clip on track 1 without fast-create info, then applies out point, trims and
     * volume. Returns false for a null timeline, a missing track or a zero-length trim, and true
     * otherwise.
     */
    public static boolean addTrimmedMusicClip(SvTimeline timeline, MusicInfo info) {
        if (timeline == null) {
            return false;
        }

        SvAudioTrack existAudioTrack = timeline.getAudioPlayer().getExistAudioTrack(1);
        if (existAudioTrack == null || info.getTrimOut() == info.getTrimIn()) {
            return false;
        }

        SvAudioClip clip = existAudioTrack.addClipInternal(info.getFilePath(), info.getInPoint());
        info.setClipIdentify(clip.getIdentify());

        if (info.getOutPoint() > 0) {
            clip.setOutPoint(info.getOutPoint());
        }
        clip.changeTrimInPoint(info.getTrimIn(), true);
        clip.changeTrimOutPoint(info.getTrimOut(), true);
        clip.setVolumeGain(info.getVolume(), info.getVolume());

        return true;
    }

    /**
     * Releases the track, then appends every model clip in list order with trims applied,
     * recording ids per saveId; a clip that fails to add is skipped without stopping the loop.
     * Returns false only for a null timeline or track.
     */
    public static boolean buildVideoTrack(SvTimeline timeline, boolean saveId) {

        if (timeline == null) {
            return false;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            L.info(TAG, "failed to get video track");
            return false;
        }

        videoTrack.release();

        ArrayList<ClipInfo> clipInfos = TimelineData.getInstance().getClips();

        for (int i = 0; i < clipInfos.size(); ++i) {
            ClipInfo info = clipInfos.get(i);
            addVideoClipWithId(videoTrack, info, true,-1,saveId);
        }

        // The stored speed value is the track volume saved by setTrackVolume.
        float speed = TimelineData.getInstance().getSpeed();
        videoTrack.setTrackVolume(speed, speed);

        return true;
    }

    /**
     * Applies trims, then the new in and out points, to the clip with the given identify on the
     * given track. A negative trimIn skips the in-trim; trimOut is applied only when greater than
     * trimIn. A missing track or clip does nothing.
     */
    public static void changeAudioClipInOutPoint(SvTimeline timeline, int trackIndex, long oldInPoint, long newInPoint, long newOutPoint, long trimIn, long trimOut, int clipIdentify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackIndex);
        L.info("changeAudioClipInOutPoint.....newInpoint=" + newInPoint + ",newOutPoint=" + newOutPoint + ",trimIn=" + trimIn + ",trimOut=" + trimOut + ",trackData.trackId=" + trackIndex + ",audioTrack=" + audioTrack);
        if (audioTrack == null) {
            return;
        }

        SvAudioClip audioClip = audioTrack.getClipByIdentifyInternal(clipIdentify);
        L.info("changeAudioClipInOutPoint.....,mAudioClips=" + audioClip);
        if (audioClip != null) {
            if (trimIn >= 0) {
                audioClip.changeTrimInPoint(trimIn, true);
            }

            if (trimOut > trimIn) {
                audioClip.changeTrimOutPoint(trimOut, true);
            }

            audioClip.setInPoint(newInPoint);
            audioClip.setOutPoint(newOutPoint);
        }
    }

    /**
     * Sets the same gain on both channels of the matching clip; a missing track or clip does
     * nothing.
     */
    public static void setAudioClipVolume(SvTimeline timeline, int trackIndex, float volume, int clipIdentify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackIndex);
        if (audioTrack == null) {
            return;
        }

        SvAudioClip audioClip = audioTrack.getClipByIdentifyInternal(clipIdentify);
        if (audioClip != null) {
            audioClip.setVolumeGain(volume, volume);
        }
    }

    /**
     * The out point is trimmed before the in point; trimIn 0 is applied here, unlike addVideoClip.
     * The model's duration is then refreshed.
     */
    public static void changeVideoClipTrim(SvTimeline timeline, int index, long trimIn, long trimOut) {
        if (timeline == null) {
            return;
        }

        SvVideoTrack videoTrack = timeline.getVideoTrack();
        if (videoTrack == null) {
            return;
        }

        SvVideoClip videoClip = videoTrack.getClipAtIndex(index);
        if (videoClip == null) {
            return;
        }

        if (trimOut > 0 && trimOut > trimIn) {
            videoClip.changeTrimOutPoint(trimOut, true);
        }
        if (trimIn >= 0) {
            videoClip.changeTrimInPoint(trimIn, true);
        }
        TimelineData.getInstance().setDuration(timeline.getDuration());
    }

    /**
     * Builds a second timeline from the model for preview or export without touching model ids:
     * clips record only lastVideoId, and applyAllInfos runs in copy mode without saving the
     * duration. A failed track build still returns the bare timeline, while a failed creation
     * returns null.
     */
    public static SvTimeline copyTimeline(PlayerContext playerContext) {
        SvTimeline timeline = createTimelineWithResolution(playerContext, TimelineData.getInstance().getResolution());
        if (timeline == null) {
            return null;
        }
        // Registered with the tracker before building so releaseTimeline can remove it by the same
        // hash.
        TimelineTracker.getInstance().addTimeline(timeline.hashCode(), "copyTimeline");
        boolean bBuildTrackResult = buildVideoTrack(timeline,false);
        if (!bBuildTrackResult) {
            return timeline;
        }

        addAudioTracks(timeline);
        applyAllInfos(timeline,false,true);
        return timeline;
    }

    /**
     * Builds a one-clip timeline at the model's resolution, registered with the tracker, with no
     * audio tracks or overlays.
     */
    public static SvTimeline createSingleClipTimeline(PlayerContext playerContext, ClipInfo clipInfo, boolean useTrim) {
        SvTimeline timeline = createTimelineWithResolution(playerContext, TimelineData.getInstance().getResolution());
        if (timeline == null) {
            return null;
        }
        TimelineTracker.getInstance().addTimeline(timeline.hashCode(), "createSingleClipTimeline");
        createSingleClipTrack(timeline, clipInfo, useTrim);
        return timeline;
    }

    /**
     * Same as createSingleClipTimeline but with the given resolution.
     */
    public static SvTimeline createSingleClipTimelineWithResolution(PlayerContext playerContext, ClipInfo clipInfo, boolean useTrim, SvVideoResolution resolution) {
        SvTimeline timeline = createTimelineWithResolution(playerContext, resolution);
        if (timeline == null) {
            return null;
        }
        TimelineTracker.getInstance().addTimeline(timeline.hashCode(), "createSingleClipTimelineResolution");
        createSingleClipTrack(timeline, clipInfo, useTrim);
        return timeline;
    }

    /**
     * Builds the main timeline from the model with the shared player context: clips with saved
     * ids, sticker ids synced, two audio tracks, then every list applied with the duration saved.
     * A failed track build returns the timeline without audio tracks or overlays.
     */
    public static SvTimeline createDefaultTimeline() {
        PlayerContext playerContext = PlayerContextManager.getInstance();

        SvTimeline timeline = createTimelineWithResolution(playerContext, TimelineData.getInstance().getResolution());
        if (timeline == null) {
            L.info(TAG, "failed to create timeline");
            return null;
        }

        TimelineTracker.getInstance().addTimeline(timeline.hashCode(), "createTimeline");

        boolean bBuildTrackResult = buildVideoTrack(timeline, true);
        if (!bBuildTrackResult) {
            return timeline;
        }

        syncVideoIdsToStickers();

        addAudioTracks(timeline);
        applySimpleTimeline(timeline);
        return timeline;
    }

    /**
     * Releases the clip by identify on the given track; time is not used in the lookup.
     */
    public static void removeAudioClip(SvTimeline timeline, int trackIndex, long time, int clipIdentify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackIndex);
        if (audioTrack == null) {
            return;
        }
        audioTrack.removeAndReleaseClipById(clipIdentify, true);
    }

    /**
     * Returns null when the track or the clip is missing.
     */
    public static SvAudioClip getAudioClipById(SvTimeline timeline, int trackIndex, int clipIdentify) {
        SvAudioTrack audioTrack = timeline.getAudioPlayer().getExistAudioTrack(trackIndex);
        if( audioTrack == null) {
            return null;
        }

        SvAudioClip audioClip = audioTrack.getClipByIdentifyInternal(clipIdentify);
        if (audioClip != null) {
            return  audioClip;
        }
        return null;
    }

    /**
     * Always writes the new sticker's id to the info and applies scale, rotation, translation and
     * path keys unconditionally; unlike updateStickerInfo it sets no flip and copies no level.
     */
    public static SvTimelineSticker addEmptySticker(SvTimeline timeline, StickerInfo info) {
        L.info(TAG, "addEmptySticker:" + info);
        long duration = info.getOutPoint() - info.getInPoint();
        SvTimelineSticker sticker = timeline.createEmptySticker(info.getWidth(), info.getHeight(), info.getInPoint(), duration);
        info.setId(sticker.getId());

        PointF translation = info.getTranslation();
        float scale = info.getScaleFactor();
        float rotation = info.getRotation();
        sticker.setScale(scale);
        sticker.setRotatoinZ(rotation);
        if (translation != null) {
            sticker.setTransition(translation);
        }

        sticker.setPathKeyList(StickerAnimUtil.toSvPathKeys(info.getPathItems()));
        return sticker;
    }

    /**
     * Clamps at 0: index 5 gives 4, while 0 and any negative index give 0.
     */
    public static int getPreviousIndex(int index) {
        int pre = index - 1;
        if (pre < 0) {
            pre = 0;
        }
        return pre;
    }
}
