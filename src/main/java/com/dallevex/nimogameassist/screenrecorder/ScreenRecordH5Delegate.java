/*
 * Serves requests about recorded and picked videos from a web page shown in a WebViewFragment,
 * keyed by messageId. It answers by loading a javascript: URL that calls the page's named callback
 * with a JSON object. onInit must run before any request that reads a frame or asks for
 * permission, because it creates the RxPermissions helper and the CompositeDisposable those paths
 * use. A video pick spans two calls: openPickVideo keeps the callback name in a field, and
 * onActivityResult later reads it to report the chosen file. onDestroy closes the shared
 * subscriptions.
 */
package com.dallevex.nimogameassist.screenrecorder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.live.web.DefaultJsCallBack;
import com.dallevex.nimogameassist.live.web.WebViewFragment;
import com.dallevex.nimogameassist.post.VideoUploadDialog;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.utils.UpdateUtil;
import com.dallevex.nimogameassist.utils.UriPathUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.helpers.BitmapEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public class ScreenRecordH5Delegate {

    /**
     * Request code that onActivityResult matches to recognise the video picker's result.
     */
    private static final int REQUEST_CODE_OPEN_PICK_VIDEO = 7001;

    private static final String TAG = "ScreenRecordH5";

    private WebViewFragment webViewFragment;
    private RxPermissions mRxPermissions;
    private CompositeDisposable compositeDisposable;

    private Context context;
    /**
     * Callback name saved across the picker activity; each new pick replaces it.
     */
    private String pickVideoCallback;

    public ScreenRecordH5Delegate(WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
        this.context = webViewFragment.getContext();
    }

    public void onInit(){
        mRxPermissions = new RxPermissions(webViewFragment);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Returns true when messageId names one of the four handled requests, even if the handler then
     * does nothing. A null map, a missing id or an unknown id returns false.
     */
    public boolean sendBussinessMsg(Map<String, String> paramMap) {
        if (paramMap == null) {
            return false;
        }
        String messageId = paramMap.get("messageId");
        if (TextUtils.isEmpty(messageId)) {
            return false;
        }
        switch (messageId) {
            case "1034": {
                String liveId = paramMap.get("liveId");
                String livePath = paramMap.get("livepath");
                String callback = paramMap.get("callback");
                KLog.info(TAG, "WEB_JS_LOCAL_VIDEO_FIRST_FRAME: " + liveId);
                loadVideoFirstFrame(liveId, livePath, callback);
                return true;
            }
            case "1035": {
                String liveId = paramMap.get("liveId");
                String livePath = paramMap.get("livepath");
                KLog.info(TAG, "WEB_JS_PLAY_LOCAL_VIDEO: " + liveId);
                playLiveVideo(liveId, livePath);
                return true;
            }
            case "1036": {
                String liveId = paramMap.get("liveId");
                String livePath = paramMap.get("livepath");
                String callback = paramMap.get("callback");
                KLog.info(TAG, "WEB_JS_LOCAL_VIDEO_UPLOAD: " + liveId);
                uploadVideo(liveId, livePath, callback);
                return true;
            }
            case "1037": {
                String callback = paramMap.get("callback");
                requestPickPermissionAndOpen(callback);
                return true;
            }
        }
        return false;
    }

    private void uploadVideo(final String liveId, String livePath, final String callback) {
        // An empty path falls back to the file RecordFileProvider keeps for liveId; if that is
        // empty too, the request is dropped.
        if (TextUtils.isEmpty(livePath)) {
            livePath = RecordFileProvider.INSTANCE.getFilePath(liveId);
        }
        if(TextUtils.isEmpty(livePath)) return;

        DialogBuild.from(context).setDialogClazz(VideoUploadDialog.class, livePath, new VideoUploadDialog.OnVideoUploadListener() {
            @Override
            public void onUploadResult(String vid, int status) {
                // status is inserted without quotes, so the page gets a number: vid v1 with status
                // 2 gives {"id": "v1", "status": 2 }.
                String callbackData = String.format("{\"id\": \"%s\", \"status\": %s }", vid, status);
                KLog.info(TAG, "uploadVideo onFinish : " + callbackData);
                String jsCallback = String.format(Locale.US, "javascript:%s(%s);", callback, callbackData);
                // The callback name must match DefaultJsCallBack.CALLBACK_NAME before it is put
                // into script. The recorded file is deleted whatever the status or callback.
                if (callback != null && DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
                    webViewFragment.loadUrl(jsCallback, false);
                }
                RecordFileProvider.INSTANCE.deleteFile(liveId);
            }
        }).buildAndShow();
    }

    private void playLiveVideo(String liveId, String livePath) {
        if (TextUtils.isEmpty(livePath)) {
            livePath = RecordFileProvider.INSTANCE.getFilePath(liveId);
        }
        if (!TextUtils.isEmpty(livePath)) {
            playVideo(livePath);
        }
    }

    private void playVideo(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }


    private void loadVideoFirstFrame(String liveId, String livePath, String callback) {
        // The callback is checked before any decoding, so an unusable name costs no work.
        if (callback == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
            return;
        }
        if (TextUtils.isEmpty(livePath)) {
            livePath = RecordFileProvider.INSTANCE.getFilePath(liveId);
        }
        if(TextUtils.isEmpty(livePath)) return;
        final String videoPath = livePath;
        compositeDisposable.add(Observable.create((ObservableEmitter<String> emitter)->{
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap;
            // release runs in finally, so the retriever is freed even when setDataSource throws;
            // that exception then reaches the error consumer below.
            try {
                media.setDataSource(videoPath);
                bitmap = media.getFrameAtTime();
            } finally {
                media.release();
            }
            String cover = BitmapEncoder.encodeToBase64(bitmap);
            String callbackData = String.format("{\"cover\": \"%s\"}", cover);
            // For callback onCover and encoded cover abc, this yields javascript:onCover({"cover":
            // "abc"});.
            String jsCallback = String.format(Locale.US, "javascript:%s(%s);", callback, callbackData);
            emitter.onNext(jsCallback);
        })
        .compose(RxSchedulers.create())
        .subscribe((String jsCallback)->{
            webViewFragment.loadUrl(jsCallback, false);
            KLog.info(TAG, "loadVideoFirstFrame executeJsCallback : " + jsCallback);
            // The first-record flag is cleared only after the frame has reached the page.
            RecordFileProvider.INSTANCE.setFirstRecord(false);
        }, (Throwable throwable)->{
            KLog.error(TAG, "loadVideoFirstFrame executeJsCallback error: " + throwable.getMessage());
        }));
    }

    private void requestPickPermissionAndOpen(String callback) {
        String permission;
        // Android 13 replaced READ_EXTERNAL_STORAGE with READ_MEDIA_VIDEO for video access, so the
        // permission is chosen by the running version.
        if (SystemUtil.isAndroid13VerOrAbove(App.get())) {
            permission = Manifest.permission.READ_MEDIA_VIDEO;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        compositeDisposable.add(mRxPermissions
                .request(permission)
                .subscribe(granted -> {
                    // A denial only logs; the page's callback is not called.
                    if (granted) {
                        openPickVideo(callback);
                    } else {
                        KLog.warn(TAG, "openPickVideo permissions not granted");
                    }
                }, throwable -> {
                    KLog.warn(TAG, "openPickVideo failed" + throwable.getMessage());
                }));

    }


    private void openPickVideo(String callback) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("video/*");
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // Saved before launch because the result arrives later through onActivityResult, which has
        // no other way to get the callback. If UpdateUtil.isIntentUsable rejects the intent,
        // nothing starts and the name stays stored.
        pickVideoCallback = callback;
        if (UpdateUtil.isIntentUsable(i)) {
            webViewFragment.startActivityForResult(i, REQUEST_CODE_OPEN_PICK_VIDEO);
        }
    }

    private void loadVideoFromPick(Uri fileUri, String callback) {
        if (callback == null || !DefaultJsCallBack.CALLBACK_NAME.matcher(callback).matches()) {
            return;
        }
        if (fileUri == null) {
            return;
        }
        compositeDisposable.add(Observable.create((ObservableEmitter<String> emitter)->{
            // The content URI is resolved to a file path. An empty result fails with open file
            // failed, which the error consumer shows as a toast.
            String file = UriPathUtils.getFilePath(context, fileUri);
            if(TextUtils.isEmpty(file)) {
                emitter.onError(new Exception("open file failed"));
                return;
            }
            File targetFile = new File(file);
            // The size limit applies only when the path is an existing regular file. A larger file
            // fails with the localized message from br_mobile_post_video_20, also shown as a
            // toast.
            if(targetFile.exists() && targetFile.isFile()) {
                if(targetFile.length() > ScreenRecordUtil.INSTANCE.getMaxPostVideoSize()) {
                    emitter.onError(new Exception(context.getResources().getString(R.string.br_mobile_post_video_20)));
                    return;
                }
            }
            KLog.info(TAG, "loadVideoFromPick filesize : " + targetFile.length());

            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap;
            String duration;
            try {
                media.setDataSource(file);
                bitmap = media.getFrameAtTime();
                // METADATA_KEY_DURATION gives the length in milliseconds as text.
                duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                media.release();
            }
            String cover = BitmapEncoder.encodeToBase64(bitmap);
            // liveId is sent empty and livepath carries the resolved path, so the page can pass
            // that path back in a play or upload request.
            String callbackData = String.format("{\"liveId\": \"%s\", \"livepath\": \"%s\", \"duration\": \"%s\",\"cover\": \"%s\"}",
                    "", file, duration, cover);
            String jsCallback = String.format(Locale.US, "javascript:%s(%s);", callback, callbackData);
            emitter.onNext(jsCallback);
        }).compose(RxSchedulers.create())
        .subscribe((String jsCallback)->{
            if(!TextUtils.isEmpty(jsCallback)) {
                webViewFragment.loadUrl(jsCallback, false);
                KLog.info(TAG, "loadVideoFromPick executeJsCallback : " + jsCallback);
            }
        }, (Throwable throwable)->{
            if(throwable != null){
                ToastHelper.showShort(throwable.getMessage());
                KLog.error(TAG, "loadVideoFromPick executeJsCallback error: " + throwable.getMessage());
            }
        }));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers are ignored, as are other request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_OPEN_PICK_VIDEO) {
            Uri fileUri = data.getData();
            loadVideoFromPick(fileUri, pickVideoCallback);
        }
    }

    public void onDestroy() {
        // Passes every subscription gathered in compositeDisposable to RxJavaUtil.close at once.
        RxJavaUtil.close(compositeDisposable);
    }

}
