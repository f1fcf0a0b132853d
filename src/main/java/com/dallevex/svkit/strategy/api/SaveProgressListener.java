/*
 * Callbacks for a save job: start, per-frame processed and total milliseconds, and end for audio,
 * then video progress, finish, failure with code, message and cause, and cancel.
 */
package com.dallevex.svkit.strategy.api;

import androidx.annotation.Nullable;

/**
 * 合成进度：音频按帧（onFirstFrame/onFrame/onLastFrame），视频按百分比与结果
 */
public interface SaveProgressListener {
    void onFirstFrame();

    void onFrame(long processedMS, long totalMS);

    void onLastFrame();

    void onVideoCompileProgress(int progress);

    void onVideoCompileFinish();

    void onVideoCompileFailed(int errorCode, @Nullable String errorMessage, @Nullable Throwable exception);

    void onVideoCompileCancel();
}
