/*
 * Combines a time-based encoding progress and a separately reported audio progress into one value,
 * giving each half the weight. Each update stores its own part and reports their average to the
 * listener. startTime and endTime, in seconds, must be set before encoding updates arrive, and
 * speed optionally rescales encoder timestamps first.
 */
package com.dallevex.svkit.export;

import com.dallevex.svkit.videoprocessor.util.VideoProgressListener;

/**
 * 合并编码进度与音频进度，各占一半
*/
public class ProgressTracker {
    public VideoProgressListener listener;
    public float encodeProgress;
    public float audioProgress;
    public int startTime;
    public int endTime;
    public Float speed;

    public ProgressTracker(VideoProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Example: start 10, end 20, 15000 ms gives (15 - 10) / 10 = 0.5; with audioProgress 0.4 the
     * listener gets 0.45. Values outside the window clamp to 0 or 1.
     */
    public void updateEncodeProgress(long edtTimeMs) {
        if (listener == null) {
            return;
        }
        if (speed != null) {
            // Multiplying by speed maps the encoded timestamp back onto the source timeline before
            // it is compared with the window.
            edtTimeMs *= speed;
        }
        float encodeTime = (float) edtTimeMs / 1000;
        encodeProgress = (encodeTime - startTime) / (endTime - startTime);
        encodeProgress = encodeProgress < 0 ? 0 : encodeProgress;
        encodeProgress = encodeProgress > 1 ? 1 : encodeProgress;
        listener.onProgress((encodeProgress + audioProgress) / 2);
        Logger2.log("mEncodeProgress:" + encodeProgress);
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Unlike the encode part, this value is stored and averaged unclamped, and it is recorded even
     * when there is no listener.
     */
    public void updateAudioProgress(float audioProgress) {
        this.audioProgress = audioProgress;
        if (listener != null) {
            listener.onProgress((encodeProgress + audioProgress) / 2);
        }
        Logger2.log("mAudioProgress:" + this.audioProgress);
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }
}
