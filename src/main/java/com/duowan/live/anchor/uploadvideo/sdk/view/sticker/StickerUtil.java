/*
 * Static helpers that connect the editing timeline's sticker objects to the StickerInfo records
 * the editor keeps. The add methods place a sticker or blur sticker at a start time, with a
 * three-second span clipped to the timeline. The select and lookup methods find stickers under the
 * player's current position or by id. The StickerInfo helpers filter a saved list by time or id,
 * and saveStickerInfo copies a live sticker's timing, transform and path keys into a new
 * StickerInfo.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerAnimItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvBlurFilterSticker;
import com.dallevex.svkit.edit.SvFilterSticker;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineSticker;

import java.util.ArrayList;
import java.util.List;

public class StickerUtil {

    private static final String TAG = "StickerUtil";

    /**
     * The last argument is startTime + 3000, or the whole timeline duration once that sum reaches
     * the end: with a 10000 ms timeline, start 1000 gives 4000 and start 8000 gives 10000.
     */
    public static SvBlurFilterSticker addMosaicSticker(long startTime, SvTimeline timeline, String path) {
        long filterDuration = 3000L;
        if (startTime + filterDuration >= timeline.getDuration()) {
            filterDuration = timeline.getDuration();
        } else {
            filterDuration = startTime + 3000L;
        }
        return timeline.addBlurSticker(path, startTime, filterDuration);
    }

    /**
     * The span is 3000 ms unless it would reach the timeline end, where it shrinks to the time
     * left: with a 10000 ms timeline, start 8000 gives 2000.
     */
    public static SvTimelineSticker addAnimateSticker(long startTime, SvTimeline timeline, String path) {
        long DurationTime = 3000L;
        if (startTime + DurationTime >= timeline.getDuration()) {
            DurationTime = timeline.getDuration() - startTime;
        } else {
            DurationTime = 3000L;
        }
        return timeline.addSticker(path, startTime, DurationTime);

    }

    /**
     * Among stickers under the playhead, returns the one with the largest id. On equal ids the
     * earliest in the list wins, because only a strictly larger id replaces the current pick.
     * Returns null when nothing is under the playhead.
     */
    public static SvTimelineSticker selectAnimateSticker(PlayerContext playerContext, SvTimeline timeline) {
        List<SvTimelineSticker> stickerList = timeline.getStickersByTimelinePosition(playerContext.getCurrentPosition());
        SvTimelineSticker selectedSticker = null;
        if (stickerList.size() > 0) {
            float maxId = stickerList.get(0).getId();
            int maxIdIndex = 0;
            for (int i = 0; i < stickerList.size(); i++) {
                if (stickerList.get(i).getId() > maxId) {
                    maxId = stickerList.get(i).getId();
                    maxIdIndex = i;
                }
            }
            selectedSticker = stickerList.get(maxIdIndex);
        }
        return selectedSticker;
    }

    /**
     * Returns the first sticker under the playhead whose id exactly equals zVal as a float, or
     * null when none matches.
     */
    public static SvTimelineSticker selectAnimateStickerByZVal(PlayerContext playerContext, SvTimeline timeline, float zVal) {
        List<SvTimelineSticker> stickerList = timeline.getStickersByTimelinePosition(playerContext.getCurrentPosition());
        if (stickerList.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < stickerList.size(); i++) {
                if (stickerList.get(i).getId() == zVal) {
                    selectedIndex = i;
                    break;
                }
            }

            return selectedIndex >= 0 ? stickerList.get(selectedIndex) : null;
        }
        return null;
    }

    public static SvTimelineSticker getStickerById(int stickerId, SvTimeline timeline) {
        return timeline.getStickerById(stickerId);
    }

    /**
     * Regular stickers are looked up first, so if both kinds share an id the regular one is
     * returned.
     */
    public static SvPathMoveable getStickerOrBlurStickerById(int stickerId, SvTimeline timeline) {
        SvPathMoveable sticker = timeline.getStickerById(stickerId);
        if (sticker != null) {
            return sticker;
        } else {
            return timeline.getFilterStickerById(stickerId);
        }
    }

    public static SvFilterSticker getBlurFilterStickerById(int stickerId, SvTimeline timeline) {
        return timeline.getFilterStickerById(stickerId);
    }

    /**
     * Matches the first entry whose half-open span [inPoint, outPoint) holds the position and that
     * is not a change sticker; with in 1000 and out 4000, position 4000 no longer matches.
     */
    public static StickerInfo getStickerByCurTime(long currentPosition, ArrayList<StickerInfo> stickers) {
        if (stickers == null) {
            return null;
        }
        for (int i = 0; i < stickers.size(); i++) {
            if (currentPosition >= stickers.get(i).getInPoint()
                    && currentPosition < stickers.get(i).getOutPoint()) {
                if (!stickers.get(i).isChangeSticker()) {
                    L.info("getStickerByCurTime==");
                    return stickers.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Collects, in list order, every non-change entry whose [inPoint, outPoint) span holds the
     * position. The stickers list must be non-null, and an empty list comes back when none match.
     */
    public static List<StickerInfo> setStickerInfoSbyCurrentTime(long currentPosition, ArrayList<StickerInfo> stickers) {
        List<StickerInfo> result = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            if (currentPosition >= stickers.get(i).getInPoint()
                    && currentPosition < stickers.get(i).getOutPoint()) {
                if (!stickers.get(i).isChangeSticker()) ListEx.add(result, stickers.get(i));
            }
        }
        return result;
    }

    /**
     * Matching is by id only; a null sticker or null list gives false.
     */
    public static boolean isContainStickerInStickerList(SvPathMoveable pathMoveable, List<StickerInfo> selectedStickers) {
        if (pathMoveable != null && selectedStickers != null) {
            for (int i = 0; i < selectedStickers.size(); i++) {
                if (pathMoveable.getId() == selectedStickers.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Returns the first entry with the given id, or null.
     */
    public static StickerInfo getAnimateSticker(int id, ArrayList<StickerInfo> stickers) {
        if (stickers == null) {
            return null;
        }
        for (int i = 0; i < stickers.size(); i++) {
            if (id == stickers.get(i).getId()) {
                return stickers.get(i);
            }
        }
        return null;
    }


    public static StickerInfo saveStickerInfo(SvPathMoveable pathMoveable) {
        if (pathMoveable == null) {
            return null;
        }

        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setLevel(pathMoveable.getLevel());
        // The out point is stored as the in point plus the duration; other sticker kinds get no in
        // or out point here.
        if (pathMoveable instanceof SvTimelineSticker) {
            SvTimelineSticker sticker = (SvTimelineSticker) pathMoveable;
            stickerInfo.setInPoint(sticker.getStartTimeMs());
            stickerInfo.setOutPoint(stickerInfo.getInPoint() + sticker.getDurationTimeMs());
        } else if (pathMoveable instanceof SvBlurFilterSticker) {
            SvBlurFilterSticker sticker = (SvBlurFilterSticker) pathMoveable;
            stickerInfo.setInPoint(sticker.getInPoint());
            stickerInfo.setOutPoint(stickerInfo.getInPoint() + sticker.getDurationMs());
        }

        stickerInfo.setTranslation(pathMoveable.getTranslation());
        stickerInfo.setRotation(pathMoveable.getRotationZ());
        stickerInfo.setScaleFactor(pathMoveable.getScale());
        stickerInfo.setId(pathMoveable.getId());

        // Path keyframes are converted through StickerAnimUtil so the saved record carries the
        // sticker's motion path.
        StickerAnimItem animItem = new StickerAnimItem();
        animItem.setPathItems(StickerAnimUtil.toPathItems(pathMoveable.getPathKeyList()));
        stickerInfo.setStickerAnimItem(animItem);
        return stickerInfo;
    }
}
