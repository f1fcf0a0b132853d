/*
 * Wraps a CainMediaMetadataRetriever to read duration, size, rotation and title metadata and to
 * decode scaled frames. On an instance, open(path) creates a fresh native retriever and releases
 * any earlier one, the getters parse string metadata into numbers, and release() frees the native
 * object once. A getter returns 0, or "" for the title, when a key is missing or cannot be parsed.
 * The static helpers run this open, read and release cycle themselves, while probeImageInfo reads
 * image bounds with BitmapFactory and orientation from EXIF instead. getMediaInfo and
 * probeImageInfo both swap width and height for rotated sources, so a portrait result has height
 * at least width.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;

import com.duowan.auk.util.L;
import com.dallevex.svmetadata.CainMediaMetadataRetriever;

import java.io.IOException;

/**
 * CainMediaMetadataRetriever wrapper
 *
 */
public class HyMediaRetriever implements IMetadataRetriever {

    /**
     * Null until open() runs; the getters catch the resulting exception and return their defaults.
     */
    CainMediaMetadataRetriever retriever;
    private String dataSourcePath = "";
    /**
     * Guards release() so the native retriever is released at most once.
     */
    private boolean released = false;

    /**
     * Runs a full open, read and release cycle; if the file cannot be read the result is 0.
     */
    public static long extractDuration(String path) {
        HyMediaRetriever retriever = new HyMediaRetriever();
        retriever.open(path);
        long duration = retriever.getVideoDuration();
        retriever.release();
        return duration;
    }


    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without allocating
     * pixels.
     */
    public static MediaInfo2 probeImageInfo(String videoPath) {
        MediaInfo2 info = new MediaInfo2();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(videoPath, options);
        info.width = options.outWidth;
        info.height = options.outHeight;
        info.isValid = true;

        // If EXIF cannot be read, isPortrait keeps its default false and only the size check
        // further down can set it.
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int tag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (tag == ExifInterface.ORIENTATION_ROTATE_90 || tag == ExifInterface.ORIENTATION_ROTATE_270) {
                info.isPortrait = true;
            } else {
                info.isPortrait = false;
            }
        }

        // Swaps the dimensions to match the displayed orientation, e.g. EXIF rotate 90 with bounds
        // 4000x3000 gives width 3000 and height 4000.
        if (info.isPortrait) {
            if (info.height < info.width) {
                int origin = info.height;
                info.height = info.width;
                info.width = origin;
            }
        }

        // Any image taller than it is wide counts as portrait, even with no rotation tag.
        if (info.height > info.width) {
            info.isPortrait = true;
        }

        return info;
    }


    /**
     * Same normalisation as probeImageInfo, but it uses the "rotate" metadata: a 1920x1080 stream
     * with rotate 90 becomes width 1080, height 1920 and portrait, and a 720x1280 stream with
     * rotate 0 is marked portrait by the later size check.
     */
    public static MediaInfo2 getMediaInfo(String videoPath) {
        MediaInfo2 mediaInfo = new MediaInfo2();

        HyMediaRetriever mHyMediaRetriever = new HyMediaRetriever();
        mHyMediaRetriever.open(videoPath);

        mediaInfo.duration = mHyMediaRetriever.getVideoDuration();
        mediaInfo.width = mHyMediaRetriever.getVideoWidth();
        mediaInfo.height = mHyMediaRetriever.getVideoHeight();
        int rotation = mHyMediaRetriever.getRotation();
        if (rotation == 90 || rotation == 270) {
            mediaInfo.isPortrait = true;
        } else {
            mediaInfo.isPortrait = false;
        }

        if (mediaInfo.isPortrait) {
            if (mediaInfo.height < mediaInfo.width) {
                int origin = mediaInfo.height;
                mediaInfo.height = mediaInfo.width;
                mediaInfo.width = origin;
            }
        }

        if (mediaInfo.height > mediaInfo.width) {
            mediaInfo.isPortrait = true;
        }
        // Released after all reads; isValid is left false on this path.
        mHyMediaRetriever.release();
        L.info("HyMediaRetriever", "getMediaInfo:" + mediaInfo);
        return mediaInfo;
    }


    /**
     * Reads only the audio duration and the title; width, height and the portrait flags stay at
     * their defaults.
     */
    public static MediaInfo2 getAudioMediaInfo(String audioPath) {
        MediaInfo2 mediaInfo = new MediaInfo2();
        HyMediaRetriever mHyMediaRetriever = new HyMediaRetriever();
        mHyMediaRetriever.open(audioPath);
        mediaInfo.duration = mHyMediaRetriever.getAudioDuration();
        mediaInfo.title = mHyMediaRetriever.getTitle();
        mHyMediaRetriever.release();
        return mediaInfo;
    }

    /**
     * Gets the audio duration from the source
     *
     * @return the duration, or 0 if it cannot be read
     */
    public long getAudioDuration() {
        long ret;
        try {
            // A missing key makes parseLong throw, so absent metadata gives 0 rather than an
            // exception.
            String duration = retriever.extractMetadata("audio_duration");
            ret = Long.parseLong(duration);
        } catch (Exception e) {
            L.error("HyMediaRetriever", "getAudioDuration: " + dataSourcePath, e);
            ret = 0;
        }
        return ret;
    }

    /**
     * @return the stored source path
     */
    public String getDataSource() {
        return dataSourcePath;
    }

    /**
     * get the scaled frame
     */
    public Bitmap getScaledFrame(long startTimeUs, int frameWidth, int frameHeight) {
        return retriever.getScaledFrameAtTime(startTimeUs, frameWidth, frameHeight);
    }

    public String getTitle() {
        try {
            return retriever.extractMetadata("title");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * get video duration
     */
    public long getVideoDuration() {
        long ret;
        try {
            String duration = retriever.extractMetadata("duration");
            ret = Long.parseLong(duration);
        } catch (Exception e) {
            Log.e("HyMediaRetriever", "getVideoDuration: " + dataSourcePath, e);
            ret = 0;
        }
        return ret;
    }

    /**
     * to extract the height of the video
     */
    public int getVideoHeight() {
        String videoHeight = "";
        try {
            videoHeight = retriever.extractMetadata("video_height");
            return Integer.parseInt(videoHeight);
        } catch (Exception e) {
            L.error("HyMediaRetriever", e);
            return 0;
        }
    }

    /**
     * Returns the rotation in degrees that getMediaInfo compares with 90 and 270, or 0 when the
     * key is absent.
     */
    public int getRotation() {
        String videoHeight = "";
        try {
            videoHeight = retriever.extractMetadata("rotate");
            return Integer.parseInt(videoHeight);
        } catch (Exception e) {
            L.error("HyMediaRetriever", e);
            return 0;
        }
    }


    /**
     * to extract the width of the video
     */
    public int getVideoWidth() {
        try {
            String videoWidth = retriever.extractMetadata("video_width");
            return Integer.parseInt(videoWidth);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * release the retriever
     */
    public void release() {
        // Repeated calls are no-ops, so the static helpers and callers can release without
        // tracking state.
        if (!released) {
            released = true;
            StringBuilder sb = new StringBuilder();
            sb.append("release,");
            sb.append(retriever.hashCode());
            retriever.release();
        }
    }

    /**
     * set the data source to retriever
     *
     * @param path the file path
     */
    public void open(String path) {
        try {
            // Re-opening releases the previous native retriever first, so one instance can be
            // pointed at several files in turn.
            if (retriever != null) {
                retriever.release();
                retriever = null;
            }
            retriever = new CainMediaMetadataRetriever();
            // The path is stored before setDataSource, so error logs from the getters name the
            // file even if opening it failed.
            dataSourcePath = path;
            retriever.setDataSource(path);
        } catch (Exception e) {
            // Failures are only logged; the getters then return their defaults instead of
            // throwing.
            L.error("HyMediaRetriever", e);
        }
    }

}
