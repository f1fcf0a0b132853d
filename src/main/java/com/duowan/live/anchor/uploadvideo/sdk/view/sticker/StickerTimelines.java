/*
 * Static helpers that place stickers and blur stickers on an SvTimeline with a default length of
 * up to 3000 ms, look up sticker records by id or by playback time, and copy a timeline sticker's
 * timing, transform and path keys into a StickerInfo. The add methods only compute clamped times
 * and delegate to the timeline. The find methods scan a caller-owned list in order and return the
 * first match, or null for a null list or no match.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.sticker;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerAnimItem;
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo;
import com.dallevex.svkit.edit.SvBlurFilterSticker;
import com.dallevex.svkit.edit.SvPathMoveable;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvTimelineSticker;

import java.util.ArrayList;

public class StickerTimelines {
    /**
     * 添加 sticker 到指定毫秒时间位置
     *
     * @param curTime  当前毫秒时间
     */
    public static SvTimelineSticker addStickerAtTime(long curTime, SvTimeline timeline, String localFullPath) {
        SvTimelineSticker sticker = null;
        long duration = timeline.getDuration();
        //如果剩余时长不足3000毫秒，就用剩余时长作为贴纸时长，否则使用3000作为贴纸时长
        long stickerDuration = curTime + 3000 <= duration ? 3000 : duration - curTime;
        // addSticker is passed a start and a duration, whereas addBlurSticker below is passed an
        // end time. On a 10000 ms timeline, curTime 8500 gives 10000 - 8500 = 1500 ms, and curTime
        // 2000 gives the full 3000 ms.
        sticker = timeline.addSticker(localFullPath, curTime, stickerDuration);
        return sticker;
    }

    public static SvBlurFilterSticker addBlurStickerAtTime(long curTime, SvTimeline timeline, String localFullPath) {
        SvBlurFilterSticker sticker = null;
        long duration = timeline.getDuration();
        //结束时间为当前时间后3000毫秒，但不超过总时长
        long endTime = curTime + 3000 <= duration ? curTime + 3000 : duration;
        // This is the same clamp expressed as an end point. On a 10000 ms timeline, curTime 8500
        // gives endTime 10000, and curTime 2000 gives 5000.
        sticker = timeline.addBlurSticker(localFullPath, curTime, endTime);
        return sticker;
    }

    public static StickerInfo findStickerById(int id, ArrayList<StickerInfo> stickerGroup) {
        if (stickerGroup == null) {
            return null;
        }
        for (int i = 0; i < stickerGroup.size(); i++) {
            // The first entry with a matching id wins, so duplicate ids resolve to the earliest
            // one in the list.
            if (id == stickerGroup.get(i).getId()) {
                return stickerGroup.get(i);
            }
        }
        return null;
    }

    public static StickerInfo findStickerAtTime(long curTime, ArrayList<StickerInfo> stickerGroup) {
        if (stickerGroup == null) {
            return null;
        }
        for (int i = 0; i < stickerGroup.size(); i++) {
            // The range is half-open: a sticker with in point 1000 and out point 4000 matches 1000
            // through 3999 but not 4000. Stickers with looping animations are never returned, and
            // the first hit in list order wins.
            if (curTime >= stickerGroup.get(i).getInPoint() && curTime < stickerGroup.get(i).getOutPoint() && !stickerGroup.get(i).isAnimLoop()) {
                L.info("getStickerByCurTime==");
                return stickerGroup.get(i);
            }
        }
        return null;
    }

    public static SvTimelineSticker getStickerById(int id, SvTimeline timeline) {
        return timeline.getStickerById(id);
    }

    public static SvPathMoveable findMoveableById(int id, SvTimeline timeline) {
        SvPathMoveable tmp = timeline.getStickerById(id);
        // Ordinary stickers are searched first, and the filter sticker lookup is tried only when
        // no ordinary sticker has this id.
        return tmp != null ? tmp : timeline.getFilterStickerById(id);
    }

    public static StickerInfo toStickerInfo(SvPathMoveable pathMoveable) {
        if (pathMoveable == null) {
            return null;
        }
        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setLevel(pathMoveable.getLevel());
        if (pathMoveable instanceof SvTimelineSticker) {
            SvTimelineSticker sticker = (SvTimelineSticker) pathMoveable;
            stickerInfo.setInPoint(sticker.getStartTimeMs());
            // The out point is derived as in point plus duration, so start 2000 and duration 3000
            // give an out point of 5000.
            stickerInfo.setOutPoint(stickerInfo.getInPoint() + sticker.getDurationTimeMs());
        } else if (pathMoveable instanceof SvBlurFilterSticker) {
            SvBlurFilterSticker filterSticker = (SvBlurFilterSticker) pathMoveable;
            stickerInfo.setInPoint(filterSticker.getInPoint());
            stickerInfo.setOutPoint(stickerInfo.getInPoint() + filterSticker.getDurationMs());
        }
        // A moveable of neither type gets no in or out point from this method, but it still
        // receives its transform, id and path.
        stickerInfo.setTranslation(pathMoveable.getTranslation());
        stickerInfo.setRotation(pathMoveable.getRotationZ());
        stickerInfo.setScaleFactor(pathMoveable.getScale());
        stickerInfo.setId(pathMoveable.getId());

        StickerAnimItem animItem = new StickerAnimItem();
        // The path keyframes are converted by StickerAnimUtil and wrapped in a new StickerAnimItem
        // attached to the result.
        animItem.setPathItems(StickerAnimUtil.toPathItems(pathMoveable.getPathKeyList()));
        stickerInfo.setStickerAnimItem(animItem);
        return stickerInfo;
    }
}
