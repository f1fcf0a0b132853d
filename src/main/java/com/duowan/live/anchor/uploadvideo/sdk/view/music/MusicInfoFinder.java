/*
 * Linear lookups over a list of MusicInfo entries. Each method returns the first non-null entry
 * that matches, in list order, or null when none does. Null elements are skipped, but a null list
 * throws NullPointerException at the loop.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;

import java.util.List;

public class MusicInfoFinder {

    /**
     * 根据时间点找：起始时间 <= 时间点 和 结束时间 >= 时间点
     *
     * @param time 时间点
     */
    public static MusicInfo findByTime(long time, List<MusicInfo> list) {
        for (MusicInfo info : list) {
            if (info == null) {
                continue;
            }
            // Both bounds are inclusive, so an entry with inPoint 1000 and outPoint 5000 matches
            // at times 1000 and 5000. An entry whose outPoint is 0 or below is passed over even
            // when the time lies inside it; for example, an entry from 0 to 0 is not found at time
            // 0.
            if (time >= info.getInPoint() && time <= info.getOutPoint()) {
                if (info.getOutPoint() <= 0) {
                    continue;
                }
                return info;
            }
        }
        return null;
    }

    public static MusicInfo findByIdAndType(long dbId,int musicType, List<MusicInfo> list) {
        for (MusicInfo info : list) {
            if (info == null) {
                continue;
            }
            if (info.getInPoint() == dbId
                    && info.getMusicType()==musicType) {
                return info;
            }
        }
        return null;
    }

    public static MusicInfo findByHash(int hashCode, List<MusicInfo> list) {
        for (MusicInfo info : list) {
            if (info == null) {
                continue;
            }
            // Matching relies on MusicInfo.hashCode(), so when two entries share a hash the
            // earlier one wins.
            if (info.hashCode() == hashCode) {
                return info;
            }
        }
        return null;
    }
}
