package com.dallevex.svmetadata;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads the metadata and frames of a media file by key ("duration", "audio_duration", "rotate",
 * "title", "video_width", "video_height", "bitrate"; durations in ms, rotation in degrees, sizes in px, all as
 * text), over the platform's MediaMetadataRetriever.
 */
public class CainMediaMetadataRetriever {

    public static final String METADATA_KEY_TITLE = "title";
    public static final String METADATA_KEY_BITRATE = "bitrate";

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
            case "bitrate":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            case "video_height":
                return mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            default:
                return null;
        }
    }

    /**
     * Display width over height; the platform reads no sample aspect, so pixels count as square:
     * 1920x1080 gives 1.7778. 0 when the size is unknown.
     */
    public float getVideoDisplayRatio() {
        try {
            int width = Integer.parseInt(extractMetadata("video_width"));
            int height = Integer.parseInt(extractMetadata("video_height"));
            return height > 0 ? (float) width / height : 0f;
        } catch (Exception e) {
            return 0f;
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
