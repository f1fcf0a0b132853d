/*
 * Regroups byte chunks of any size into 4096-byte frames. putFrame writes into a CircleBuffer and,
 * once a full frame is stored, reads one out and hands it to the listener with a tick count taken
 * at the first putFrame since the previous frame.
 */
package com.dallevex.mint.client.base.audio;

import com.dallevex.mint.common.utils.TimeUtil;

/**
 * 收集缓冲器
 */
public class CollectBuffer {

    private final static String TAG = "CollectBuffer";

    public interface Listener {
        void onCollectBufferResult(byte[] srcFrame, int len, long ts);
    }

    private final static int FRAME_LENGTH = 4096;

    private CircleBuffer mCircleBuffer = new CircleBuffer();

    private Listener mListener;

    private long mTimestamp = 0;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void putFrame(byte[] srcFrame, int len) {
        // Without a listener the input is thrown away rather than buffered.
        if(mListener == null) {
            return;
        }

        mCircleBuffer.write(srcFrame, len);

        if(mTimestamp == 0) {
            mTimestamp = TimeUtil.getTickCountLong();
        }

        // At most one frame goes out per call, so leftover bytes wait for the next call. Example:
        // 10000 bytes in gives one 4096-byte frame and leaves 5904 stored.
        if(mCircleBuffer.getUsedSize() >= FRAME_LENGTH) {
            byte[] dstFrame = new byte[FRAME_LENGTH];
            mCircleBuffer.read(dstFrame, FRAME_LENGTH);

            mListener.onCollectBufferResult(dstFrame, FRAME_LENGTH, mTimestamp);

            mTimestamp = 0;
        }
    }
}
