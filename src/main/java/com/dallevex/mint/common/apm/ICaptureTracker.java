/*
 * Tracks capture events (start, camera open, failure, retry, result, finish), each with a boolean
 * flag; all but start carry an int and nullable info.
 */
package com.dallevex.mint.common.apm;

import androidx.annotation.Nullable;

public interface ICaptureTracker {
    void onCaptureStart(boolean isRobert);

    void onCameraOpen(boolean robert, int type, @Nullable String info);

    void onCaptureFailed(boolean robert, int code, @Nullable String info);

    void onCaptureRetry(boolean robert, int count, @Nullable String info);

    void onCaptureResult(boolean robert, int why, @Nullable String info);

    void onCaptureFinish(boolean isRobert, int why, @Nullable String info);
}
