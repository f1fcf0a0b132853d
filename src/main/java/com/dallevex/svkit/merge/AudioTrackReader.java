/*
 * Opens one clip's file for audio reading: image files are only flagged, while any other file gets
 * a MediaExtractor with its first audio track selected and that track's duration recorded.
 */
package com.dallevex.svkit.merge;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import java.io.IOException;

public class AudioTrackReader {

    // 支持的采样率，在8000 Hz~ 48000 Hz 之间
    public static int[] SAMPLE_RATES = new int[]{48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000};
    /**
     * Listed from highest to lowest.
     */
    public static int[] BIT_RATES_HIGH = new int[]{320, 256, 224, 192, 160, 128, 112, 96, 80, 64, 56, 48, 40, 32};
    public static int[] BIT_RATES_MID = new int[]{160, 144, 128, 112, 96, 80, 64, 56, 48, 40, 32, 24, 16, 8};
    public static int[] BIT_RATES_LOW = new int[]{64, 56, 48, 40, 32, 24, 16, 8};

    public long durationUs;
    public MediaExtractor extractor;
    public MediaFormat format;
    /**
     * Stays 0 when the file has no audio track.
     */
    public int trackIndex ;
    public boolean isImage = false;
    public Object lock = new Object();
    public VideoItem item;

    public AudioTrackReader(VideoItem item) {
        this.item = item;
        // An image gets no extractor, so extractor stays null.
        if (BitmapUtils.isImageFile(item.getFilePath())) {
            isImage = true;
        } else {
            synchronized (lock) {
                extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(item.getFilePath());
                    // Only the first audio track is selected; if none exists, format ends as the
                    // last track's format, durationUs and trackIndex stay 0, and no track is
                    // selected.
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        format = extractor.getTrackFormat(i);
                        String mime = format.getString(MediaFormat.KEY_MIME);
                        if (mime.startsWith("audio/")) {
                            durationUs = format.getLong(MediaFormat.KEY_DURATION);
                            extractor.selectTrack(i);
                            trackIndex = i;
                            break;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
