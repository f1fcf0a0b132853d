package com.dallevex.sdk.live.video.encode;

import android.view.Surface;

/**
 * A video encoder of the live SDK: it is set up with Init, fed through its input surface, drained
 * by drainEncoder and reports its output to the EncoderListener.
 */
public interface IVideoEncoder {

    /**
     * How the encoder keeps to the bitrate when the codec can't change it: not at all, by moving
     * timestamps or by dropping frames.
     */
    enum BitrateControlMethod {
        NONE, ADJUST_TIMESTAMP, ADJUST_FRAMERATE
    }

    /**
     * Returns 0 on success.
     */
    int Init(long streamId, int width, int height, int fps, int kbps, EncoderListener listener);

    void DeInit();

    void adjustBitRate(int kbps);

    void drainEncoder(boolean endOfStream, long ts0, long ts, byte[] extraData, boolean skipPts);

    BitrateControlMethod getBitrateControlMethod();

    Surface getInputSurface();

    boolean hasOutput();

    String statLog(long streamId);

    void syncRequestKeyFrame();
}
