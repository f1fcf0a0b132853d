/*
 * First-match linear lookups over RecordInfo lists: by time range, by the findById key, and by
 * hashCode. Null elements are skipped, and null is returned when nothing matches.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;

import java.util.List;

public class RecordInfoFinder {

    /**
     * 根据时间点找：起始时间 <= 时间点 和 结束时间 >= 时间点
     *
     * @param time 时间点
     */
    public static RecordInfo findByTime(long time, List<RecordInfo> list) {
        for (RecordInfo info : list) {
            if (info == null) {
                continue;
            }
            // Bounds are inclusive, and entries with outPoint 0 or below never match, so a record
            // spanning 0 to 0 is not found at time 0.
            if (time >= info.getInPoint() && time <= info.getOutPoint()) {
                if (info.getOutPoint() <= 0) {
                    continue;
                }
                return info;
            }
        }
        return null;
    }

    public static RecordInfo findById(long dbId, List<RecordInfo> list) {
        for (RecordInfo info : list) {
            if (info == null) {
                continue;
            }
            if (info.getInPoint() == dbId ) {
                return info;
            }
        }
        return null;
    }

    public static RecordInfo findByHash(int hashCode, List<RecordInfo> list) {
        for (RecordInfo info : list) {
            if (info == null) {
                continue;
            }
            if (info.hashCode() == hashCode) {
                return info;
            }
        }
        return null;
    }
}
