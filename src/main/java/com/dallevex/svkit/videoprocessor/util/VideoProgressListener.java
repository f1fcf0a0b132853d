/*
 * Callback that receives a processing progress value from 0 to 1.
 */
package com.dallevex.svkit.videoprocessor.util;

/**
 * 处理进度，0 到 1
 */
public interface VideoProgressListener {
    void onProgress(float progress);
}
