package com.duowan.live.anchor.uploadvideo.repository.model;

import java.util.Comparator;

/**
 * VideoModelComparable
 * Description: VideoModel比较器
 */
public class VideoModelComparable implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel obj1, VideoModel obj2) {
        // Negating Integer.compare puts higher weight first; equal weights then order by ascending
        // id.
        int compare = -Integer.compare(obj1.weight, obj2.weight);
        if (compare == 0) {
            compare = Long.compare(obj1.id, obj2.id);
        }
        return compare;
    }
}
