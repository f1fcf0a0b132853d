package com.duowan.hyvideosdk.extrator;

import app.media3.MediaInfo2;

/**
 * Receives what a media extractor read from a file (size, duration, orientation, title).
 */
public interface HYVideoEditMediaExtractListener {

    void onExtracted(MediaInfo2 mediaInfo);
}
