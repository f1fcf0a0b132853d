/*
 * Interface for setting up upload and editing SDKs, opening an edit screen with a Boolean
 * callback, and driving a video upload. initUploadParam builds an UploadParam from a client id and
 * file path; the init, query, cancel, stop and upload calls all take an UploadParam.
 */
package com.dallevex.nimo.fileupload;

import android.app.Activity;

import com.dallevex.sdk.uploader.UploadParam;

import kotlin.jvm.functions.Function1;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface IPersonalVideoUploadFunction {
   void initHYUploadSdk();

   void initHYEditSdk();

   void setIOnUploadListener(IOnUploadListener listener);

   void startEditActivity(Activity activity, Function1<? super Boolean, Unit> callback);

   void setMaxDuration(long maxDuration);

   UploadParam initUploadParam(String clientId, String filePath);

   void initUpload(UploadParam param);

   void queryUpload(UploadParam param);

   void cancelUpload(UploadParam param);

   void stopUpload(UploadParam param);

   void upload(UploadParam param);

   void unRegisterListener();
}
