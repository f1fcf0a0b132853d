/*
 * Video variant of SimpleExtractor that reports the "video/" prefix and overrides seeking.
 */
package com.dallevex.svkit.pag.extractor;

import android.media.MediaExtractor;

import androidx.annotation.Keep;

import com.dallevex.svkit.pag.SimpleExtractor;

/**
 * video数据提取器
 *
 */
@Keep
public class VideoExtractor extends SimpleExtractor {

    public VideoExtractor(String mediaPath) {
        super(mediaPath);
    }

    @Override
    public long seekTo(long timeUs) {
        // Seeks to the nearest sync sample at or before timeUs and returns that sample's actual
        // time, which can be earlier than the time requested.
        mediaExtractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        return mediaExtractor.getSampleTime();
    }

    @Override
    public String getMediaType() {
        return "video/";
    }
}
