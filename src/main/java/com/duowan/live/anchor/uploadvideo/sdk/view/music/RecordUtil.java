/*
 * First-match linear lookups over a list of RecordInfo, by exact in point, by playhead position or
 * by hash code. Null entries are skipped and null is returned when nothing matches; the list
 * itself must not be null.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.sdk.data.RecordInfo;

import java.util.List;

public class RecordUtil {
    public static RecordInfo findRecordInfoByInPoint( long inPoint, List<RecordInfo> dataList){
        RecordInfo returnInfo = null;
        for (RecordInfo recordInfo : dataList) {
            if(recordInfo != null && recordInfo.getInPoint() == inPoint){
                returnInfo = recordInfo;
                break;
            }
        }
        return returnInfo;
    }

    public static RecordInfo findRecordInfoByCurPosition(long currentPosotion, List<RecordInfo> dataList){
        RecordInfo returnInfo = null;
        for (RecordInfo recordInfo : dataList) {
            // Inclusive range check; an entry whose out point is 0 or less never matches, even at
            // position 0.
            if(recordInfo != null && currentPosotion >= recordInfo.getInPoint() && currentPosotion <= recordInfo.getOutPoint() && recordInfo.getOutPoint() > 0){
                returnInfo = recordInfo;
                break;
            }
        }
        return returnInfo;
    }

    public static RecordInfo findRecordInfoByTrackData(int hashcode, List<RecordInfo> dataList) {
        RecordInfo returnInfo = null;
        for (RecordInfo recordInfo : dataList) {
            // Matching uses hashCode, so the result depends on RecordInfo's own hashCode, and
            // among entries with equal hashes the first one wins.
            if(recordInfo != null &&  recordInfo.hashCode() == hashcode){
                returnInfo = recordInfo;
                break;
            }
        }
        return returnInfo;
    }
}
