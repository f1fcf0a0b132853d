/*
 * Maps the 0-to-1 progress of one segment onto a shared overall scale, where each segment owns a
 * slice sized by its weight. selectSegment must be called before a segment reports, so that offset
 * holds the sum of the earlier weights.
 */
package com.dallevex.svkit.export;

import com.dallevex.svkit.videoprocessor.util.VideoProgressListener;

/**
 * 用于加权累加进度，适用于通过加权组合多个进度返回信息时使用
 */
public class WeightedProgressListener implements VideoProgressListener {
    public float[] weights;
    public float offset;
    public VideoProgressListener listener;
    public int segmentIndex;

    public WeightedProgressListener(float[] weights, VideoProgressListener listener) {
        this.weights = weights;
        this.listener = listener;
    }

    /**
     * Example: weights {0.3, 0.7} with index 1 give offset 0.3, so segment progress 0.5 reports
     * 0.3 + 0.5 * 0.7 = 0.65.
     */
    public void selectSegment(int index) {
        this.segmentIndex = index;
        offset = 0;
        for (int k = 0; k < index; k++) {
            offset += weights[k];
        }
    }

    @Override
    public void onProgress(float progress) {
        if (listener != null) {
            listener.onProgress(offset + progress * weights[segmentIndex]);
        }
    }
}
