/*
 * Static, stateless video helpers: checking for a decoder, testing against the 2K bounds, fitting
 * a frame into a box with even sides, and reading a file's rotation tag. Lookup and metadata
 * failures are logged and returned as false or 0 instead of thrown.
 */
package com.dallevex.svkit.videoprocessor;

import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.util.Size;

import com.dallevex.svkit.basic.utils.ALog;

public class VideoUtil {
    public static final String TAG = "VideoUtil";
    // 2K：长边 2560，短边 1440
    public static final int MAX_2K_LONG = 2560;
    public static final int MAX_2K_SHORT = 1440;

    /**
     * 设备是否有能解这个格式的解码器
     */
    public static boolean isVideoDecodeSupport(MediaFormat format) {
        // Any runtime exception from building the codec list or from the lookup is logged and
        // treated as unsupported.
        try {
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            return list.findDecoderForFormat(format) != null;
        } catch (RuntimeException e) {
            ALog.e(TAG, e);
            return false;
        }
    }

    /**
     * 尺寸是否超过 2K
     */
    public static boolean beyond2k(MediaFormat format) {
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        // Orientation does not matter: 3840x2160 fails on the long side, 2560x1600 passes the long
        // side but fails the short one, and 1440x2560 passes.
        return Math.max(width, height) > MAX_2K_LONG || Math.min(width, height) > MAX_2K_SHORT;
    }

    /**
     * 按显示宽高比（displayRatio，显示宽/存储宽，不大于 0 时为 1）把画面等比缩小到 maxWidth x maxHeight
     * 以内（横竖按画面方向对调），宽高取偶数
     */
    public static Size calculateComposeSize(int width, int height, float displayRatio, int maxWidth, int maxHeight) {
        float ratio = displayRatio > 0 ? displayRatio : 1f;
        float displayWidth = width * ratio;
        float displayHeight = height;
        // The box is turned to match the frame, so a 1080x1920 frame with limits 1280x720 gets a
        // bound 720 wide and 1280 high.
        int boundW = displayWidth > displayHeight ? Math.max(maxWidth, maxHeight) : Math.min(maxWidth, maxHeight);
        int boundH = displayWidth > displayHeight ? Math.min(maxWidth, maxHeight) : Math.max(maxWidth, maxHeight);
        // Capped at 1 so smaller frames are never enlarged; 1920x1080 into 1280x720 gives a scale
        // of about 0.667 and a result of 1280x720.
        float scale = Math.min(1f, Math.min(boundW / displayWidth, boundH / displayHeight));
        // Clearing the low bit rounds odd sizes down to even, so 721 becomes 720.
        int w = Math.round(displayWidth * scale) & ~1;
        int h = Math.round(displayHeight * scale) & ~1;
        return new Size(w, h);
    }

    /**
     * @return 视频的旋转角度，读不到时为 0
     */
    public static int getVideoRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A non-numeric tag throws NumberFormatException, which is caught below and returns 0.
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            ALog.e(TAG, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
