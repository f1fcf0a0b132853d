package com.dallevex.svmetadata;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads the metadata and frames of a media file by key ("duration", "audio_duration", "rotate",
 * "title", "video_width", "video_height"; durations in ms, rotation in degrees, sizes in px, all as
 * text), over the platform's MediaMetadataRetriever.
 */
public class CainMediaMetadataRetriever {

    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        mRetriever.setDataSource(path);
    }

    public String extractMetadata(String key) {
        switch (key) {
            case "duration":
            case "audio_duration":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            case "rotate":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            case "title":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            case "video_width":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            case "video_height":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            default:
                return null;
        }
    }

    /**
     * The frame nearest the time (in microseconds), scaled to the given size.
     */
    public Bitmap getScaledFrameAtTime(long timeUs, int width, int height) {
        return mRetriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height);
    }

    public void release() {
        try {
            mRetriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
