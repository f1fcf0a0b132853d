/*
 * Reads a media file's duration in milliseconds through MediaMetadataRetriever and turns
 * millisecond values into elapsed-time strings for display.
 */
package com.duowan.live.anchor.uploadvideo.albums.utils;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

public class DurationUtils {
    /**
     * Returns 0 instead of throwing for any failure, such as an unreadable path or a missing
     * duration tag, where parseLong on null throws; the retriever is released in the finally block
     * either way.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retr = null;
        long ret;
        try {
            retr= new MediaMetadataRetriever();
            retr.setDataSource(path);
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            ret = Long.parseLong(time);
        } catch (Exception ex) {
            ret = 0;
        }  finally {
            try {
                if (retr != null)
                    retr.release();
            } catch (IOException ex) {
                // do nothing
            }
        }
        return  ret;
    }

    /**
     * 将毫秒格式化成时间字符串
     *
     * @param time 需要格式化的时间，单位毫秒
     * @return 格式化后的字符串
     */
    public static String format(long time) {
        time = time / 1000;
        // Truncates to whole seconds, then lifts zero to one so short clips never show as nothing:
        // 500 ms gives 0 s, becomes 1, and formats as 00:01.
        if (time == 0) {
            time += 1;
        }
        //传进来的值为秒
        return DateUtils.formatElapsedTime(time);
    }
}
