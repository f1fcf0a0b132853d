/*
 * Linear lookups over a list of MusicInfo, each returning the first non-null entry that matches,
 * or null when none does. Null entries are skipped, but the list itself must not be null.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;

import java.util.List;

public class MusicUtil {

    public static MusicInfo findMusicInfoByInPointAndTrackId( long inPoint, int trackId, List<MusicInfo> dataList){
        MusicInfo returnInfo = null;
        for (MusicInfo musicInfo : dataList) {
            // Both the in point and the track id must match exactly.
            if(musicInfo != null && musicInfo.getInPoint() == inPoint && musicInfo.getTrackId() == trackId){
                returnInfo = musicInfo;
                break;
            }
        }
        return returnInfo;
    }

    public static MusicInfo findMusicInfoByCurPosition(long currentPosition, List<MusicInfo> dataList){
        MusicInfo returnInfo = null;
        for (MusicInfo musicInfo : dataList) {
            // Bounds are inclusive and entries whose out point is 0 or less never match, so with
            // clips [0,5000] and [5000,9000] position 5000 picks the first one in the list.
            if(musicInfo != null && currentPosition >= musicInfo.getInPoint() && currentPosition <= musicInfo.getOutPoint() && musicInfo.getOutPoint() > 0){
                returnInfo = musicInfo;
                break;
            }
        }
        return returnInfo;
    }

    public static MusicInfo findMusicInfoByTrackData(int hashcode, List<MusicInfo> dataList) {
        MusicInfo returnInfo = null;
        for (MusicInfo musicInfo : dataList) {
            if(musicInfo != null &&  musicInfo.hashCode() == hashcode){
                returnInfo = musicInfo;
                break;
            }
        }
        return returnInfo;
    }
}
