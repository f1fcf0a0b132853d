package com.dallevex.sdk.api;

/**
 * Hears how an export goes: its progress (0-100) and its end, with the file or an error.
 */
public interface HYVODExportListener {
    void onProgress(int percent);

    void onFinished(boolean success, String path);
}
