/*
 * Callback interface for upload events, each tagged with the client id of its upload:
 * initialisation with its address, progress, finish with a result and video id, cancel, error with
 * codes and extra text, stop, and queried progress.
 */
package com.dallevex.nimo.fileupload;

import kotlin.Metadata;

@Metadata
public interface IOnUploadListener {
   void onUploadInit(String clientId, String uploadAddress);

   void onProgress(String clientId, int progress);

   void onFinish(String clientId, int result, String videoId);

   void onCancel(String clientId);

   void onError(String clientId, String message, int errorCode, int extraCode, String extra);

   void onStop(String clientId);

   void onQueryProgress(String clientId, int progress);
}
