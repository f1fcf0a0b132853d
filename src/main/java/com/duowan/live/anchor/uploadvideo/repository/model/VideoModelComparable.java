/*
 * Orders VideoModel entries by descending weight, and breaks ties by ascending id.
 */
package com.duowan.live.anchor.uploadvideo.repository.model;

import java.util.Comparator;

/**
 * VideoModelComparable
 * Description: VideoModel比较器
 */
public class VideoModelComparable implements Comparator<VideoModel> {
    @Override
    public int compare(VideoModel first, VideoModel second) {
        // Negating the ascending comparison puts heavier models first. For example, weights 5 and
        // 2 give -(1) = -1, so the weight-5 model sorts first.
        int compare = -Integer.compare(first.weight, second.weight);
        if (compare == 0) {
            compare = Long.compare(first.id, second.id);
        }
        return compare;
    }
}
