/*
 * Callbacks for one upload, each carrying the taskId it concerns; onUploadInit also carries an
 * uploadId, and onError a message, code, subCode and detail.
 */
package com.dallevex.nimogameassist.post;

import kotlin.Metadata;

@Metadata
public interface IOnUploadListener {
    void onCancel(String taskId);

    void onError(String taskId, String message, int code, int subCode, String detail);

    void onFinish(String taskId, int code, String result);

    void onProgress(String taskId, int progress);

    void onQueryProgress(String taskId, int progress);

    void onStop(String taskId);

    void onUploadInit(String taskId, String uploadId);
}
