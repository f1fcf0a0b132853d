/*
 * Configures the H.264 encoder with a keyframe interval and a bitrate derived from the frame size.
 * When the codec rejects an interval of 0 or -1 during prepare, it swaps to the other value and
 * retries once.
 */
package com.dallevex.svkit.recording.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.dallevex.svkit.preview.recorder.interfaces.IMediaEncoderListener;
import com.dallevex.svkit.preview.recorder.interfaces.IMuxer;

import java.io.IOException;

public class FrameIntervalVideoEncoder extends MediaVideoEncoder {
    public int iFrameInterval = 10;


    public FrameIntervalVideoEncoder(IMuxer muxer, IMediaEncoderListener listener, Integer width, Integer height, Integer frameRate, Integer bitRate, Integer iFrameInterval) {
        super(muxer, listener, width, height, frameRate, bitRate);
        // A null interval falls back to 10, the same value as the field default.
        this.iFrameInterval = iFrameInterval == null ? 10 : iFrameInterval;
    }

    @Override
    public void configureFormat(MediaFormat format) {
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
    }

    @Override
    public int computeBitRate() {
        // Ten bits per pixel, so 1280x720 gives 9,216,000. Prepare uses this value only when the
        // configured bitRate is not positive.
        final int bitrate = (int)(10.0f * width * height);
        String.format("bitrate=%5.2f[Mbps]", bitrate / 1024f / 1024f);
        return bitrate;
    }

    @Override
    public void prepare() throws IOException {
        try {
            super.prepare();
        } catch (MediaCodec.CodecException codecException) {
           // Only the two special values are swapped, so 0 becomes -1 and -1 becomes 0 before
           // prepare runs a second time. Any other interval rethrows, and a failure on the retry
           // propagates from the catch block.
           if (iFrameInterval == 0) {
               iFrameInterval = -1;
           } else if (iFrameInterval == -1) {
               iFrameInterval = 0;
           } else {
               throw codecException;
           }
            super.prepare();
        }
    }
}
