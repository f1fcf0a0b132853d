/*
 * Pairs consecutive audio frames into one buffer of up to MAX_SIZE bytes and passes it to a
 * Listener. putFrame counts calls in audioTimes: the first call copies its frame and stamps the
 * time, and the second appends its frame and emits the pair. A first frame already at MAX_SIZE is
 * emitted alone with a fresh timestamp. start and stop reset the pairing state.
 */
package com.dallevex.mint.client.base.audio;

import android.util.Log;

import com.dallevex.mint.common.utils.TimeUtil;

/**
 * 说明：将两帧音频数据合并（最多 MAX_SIZE 字节）后回调，单帧已达到 MAX_SIZE 时直接回调
 */
public class AudioDoubleFrame {
    private final static String TAG = "AudioDoubleFrame";
    private final static int MAX_SIZE = 3528;
    private int audioTimes = 0;
    private int audioLastPos = 0;
    private long audioFrameTime = 0;
    private byte[] audioBuffer = new byte[MAX_SIZE];
    private Listener mListener;

    public AudioDoubleFrame(Listener listener) {
        mListener = listener;
    }

    public void putFrame(byte[] data, int len) {
        ++audioTimes;
        if (audioTimes == 1) {
            if (len >= MAX_SIZE) {
                audioTimes = 0;
                audioFrameTime = TimeUtil.getTickCountLong();
                if (mListener != null) {
                    mListener.onAudioDoubleResult(data, len, audioFrameTime);
                }
                return;
            } else {
                System.arraycopy(data, 0, audioBuffer, 0, len);
                audioLastPos = len;
                audioFrameTime = TimeUtil.getTickCountLong();
            }
        } else if (audioTimes == 2) {
            audioTimes = 0;
            // Example: two 2000-byte frames give leftLen 472, so only 1528 bytes of the second
            // frame are copied and 3528 are emitted; the remaining bytes are dropped.
            int leftLen = (audioLastPos + len) - audioBuffer.length;
            if (leftLen > 0) {
                len = audioBuffer.length - audioLastPos;
                Log.e(TAG, "audio buffer leftLength=" + len);
            }
            System.arraycopy(data, 0, audioBuffer, audioLastPos, len);
            if (mListener != null) {
                // audioBuffer is reused, so the listener must finish with the data before the next
                // putFrame overwrites it; pts is the time of the first frame.
                mListener.onAudioDoubleResult(audioBuffer, audioLastPos + len, audioFrameTime);
            }
        }
    }

    public void start() {
        audioTimes = 0;
        audioLastPos = 0;
        audioFrameTime = 0;
    }

    public void stop() {
        audioTimes = 0;
        audioLastPos = 0;
        audioFrameTime = 0;
    }

    public interface Listener {
        void onAudioDoubleResult(byte[] data, int len, long pts);
    }
}
