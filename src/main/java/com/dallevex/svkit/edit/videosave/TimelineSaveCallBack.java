/*
 * Receives export progress and the cancel, failure or finish outcome; a failure carries a code and
 * an optional message and cause.
 */
package com.dallevex.svkit.edit.videosave;

import androidx.annotation.Nullable;

/**
 * 时间线导出（合成）进度与结果回调
 */
public interface TimelineSaveCallBack {
    void onCompileCancel();

    void onCompileFailed(int resultCode, @Nullable String msg, @Nullable Throwable throwable);

    void onCompileFinish();

    void onCompileProgress(int progress);
}
