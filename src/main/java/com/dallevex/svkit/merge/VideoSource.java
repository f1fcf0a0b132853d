/*
 * Wraps one VideoItem as a decodable input. For a video file it opens a MediaExtractor, selects
 * the first track whose MIME type starts with "video/", and keeps that track's format and
 * duration. For an image file it only records the pixel size. The getters convert the item's
 * millisecond selection to microseconds and report display width and height, swapping the axes for
 * 90° or 270° rotation. VideoDecoder2 reads samples through getExtractor and re-seeks with
 * seekToStart.
 */
package com.dallevex.svkit.merge;

import android.graphics.Point;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.IOException;

public class VideoSource {

    /**
     * 当前项的媒体信息
     */
    public VideoItem item;

    public MediaFormat format;

    public int trackIndex;

    public long durationUs;

    public MediaExtractor extractor;

    public boolean imageFile = false;

    public Point imageSize;

    public Object lock = new Object();

    public VideoSource(VideoItem item) throws IOException {
        this.item = item;
        try {
            synchronized (lock) {
                if (!BitmapUtils.isImageFile(item.getFilePath())) {
                    extractor = new MediaExtractor();
                    extractor.setDataSource(item.getFilePath()); //初始化数据源
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat trackFormat = extractor.getTrackFormat(i);
                        // Only the first video track is used. If none is found, format stays null,
                        // getMimeType returns null and getFrameRate returns 25.
                        if (trackFormat.getString(MediaFormat.KEY_MIME)
                                  .startsWith("video/")) {
                            format = trackFormat;
                            durationUs = format.getLong(MediaFormat.KEY_DURATION);
                            extractor.selectTrack(i);
                            trackIndex = i;
                            if (item.getSelectedStartMs() != 0) {
                                // Seeks to the sync frame at or before the selection start. For
                                // example, 2500 ms becomes 2,500,000 µs.
                                extractor.seekTo(item.getSelectedStartMs() * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                            }
                            break;
                        }
                    }
                } else {
                    imageFile = true;

                    imageSize = BitmapUtils.getBitmapSize(item.getFilePath());
                }
            }

        } catch (Exception e) {
            // On any failure the extractor is released before the exception is rethrown, so a
            // failed construction leaves no extractor open.
            e.printStackTrace();
            if (extractor != null) {
                extractor.release();
            }
            throw e;
        }

    }

    public long getSelectedDurationUs() {
        return item.getSelectedDurationMs() * 1000;
    }

    public boolean isImage() {
        return imageFile;
    }

    public long getSelectedEndUs() {
        // For example, a start of 1000 ms and a duration of 3000 ms give 4,000,000 µs.
        return (item.getSelectedStartMs() + item.getSelectedDurationMs()) * 1000;
    }

    public MediaFormat getFormat() {
        return format;
    }

    public int getFrameRate() {
        try {
            if (format != null) {
                // If KEY_FRAME_RATE is absent, getInteger throws and the method falls back to 25.
                return format.getInteger(MediaFormat.KEY_FRAME_RATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //默认25帧
        return 25;
    }

    public long getFrameTime() {
        return item.getFrameTime();
    }

    public String getMimeType() {
        try {
            if (format != null) {
                return format.getString(MediaFormat.KEY_MIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getStartUs() {
        return item.getSelectedStartMs() * 1000;
    }

    public MediaExtractor getExtractor() {
        return extractor;
    }

    public int getHeight() {
        if (format != null) {
            int rotation = 0;
            try {
                rotation = format.getInteger(MediaFormat.KEY_ROTATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rotation is normalized before the check. For example, -90 becomes 270, and the
            // stored width is then returned as the height.
            return ((rotation + 360) % 360 == 90 || (rotation + 360) % 360 == 270)
                    ? this.format.getInteger(MediaFormat.KEY_WIDTH) :
                    this.format.getInteger(MediaFormat.KEY_HEIGHT);
        } else if (imageSize != null) {
            // Image sources have no format, so the decoded bitmap size is used.
            return imageSize.y;
        }
        return 0;
    }

    public VideoItem getItem() {
        return item;
    }

    public int getWidth() {
        if (format != null) {
            int rotation = 0;
            try {
                rotation = format.getInteger(MediaFormat.KEY_ROTATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ((rotation + 360) % 360 == 90 || (rotation + 360) % 360 == 270) ?
                    this.format.getInteger(MediaFormat.KEY_HEIGHT) : this.format.getInteger(MediaFormat.KEY_WIDTH);
        } else if (imageSize != null) {
            return imageSize.x;
        }
        return 0;
    }

    /**
     * Only valid for video sources; for image sources extractor is never set.
     */
    public void seekToStart() {
        extractor.seekTo(item.getSelectedStartMs() * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

    }
}
