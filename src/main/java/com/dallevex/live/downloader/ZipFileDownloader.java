/*
 * Downloads a zip over HTTP with OkGo, saves it as name.zip in dir, unpacks it into dir and
 * deletes the archive. The caller's DownloadCallback hears progress, then onDownloadSuccess once
 * the file is saved, then onSuccess after unpacking. A failed request and a failed unpack both end
 * in onError. Unpacking runs on BaseApi's async executor when one exists, otherwise on the thread
 * of OkGo's success callback.
 */
package com.dallevex.live.downloader;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.upzip.UpZipUtil;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import com.lzy.okgo.model.Response;

import java.io.File;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

public class ZipFileDownloader {

    private static final String TAG = "ZipFileDownloader";

    public interface DownloadCallback {
        void downloadProgress(Progress p);

        void onSuccess(String url);

        void onDownloadSuccess(String url);

        void onError(Response<File> response);
    }

    public void downloadZipFile(final String url, final String dir, String name, final DownloadCallback callback) {
        // Tagging with this instance groups all of its requests under one OkGo tag.
        GetRequest getRequest = (GetRequest) OkGo.get(url).tag(this);
        getRequest.execute(new FileCallback(dir, name + ".zip") {
            @Override
            public void onSuccess(final Response<File> response) {
                if (BaseApi.getThreadAPI() != null) {
                    BaseApi.getThreadAPI().executorAsync(new Runnable() {
                        @Override
                        public void run() {
                            handleDownloadSuccess(url, dir, response, callback);
                        }
                    });
                } else {
                    handleDownloadSuccess(url, dir, response, callback);
                }
            }

            @Override
            public void downloadProgress(Progress p) {
                if (callback != null) {
                    callback.downloadProgress(p);
                }
            }

            @Override
            public void onError(Response<File> response) {
                if (callback != null) {
                    callback.onError(response);
                }
                try {
                    Throwable error = response.getException();
                    // Logs the exception message when there is one, else the HTTP response
                    // message; the try keeps errors raised while logging from escaping the
                    // callback.
                    String msg = error == null ? response.message() : error.getMessage();
                    L.error(TAG, "downloadZipFile->onError:%s ", msg);
                } catch (Exception e) {
                    L.error(TAG, "downloadZipFile->onError:%s ", e.getMessage());
                }
            }
        });

    }

    private void handleDownloadSuccess(String url, String dir, final Response<File> response,
                                       DownloadCallback callback) {
        try {
            if (callback != null) {
                callback.onDownloadSuccess(url);
            }
            File f = response.body();
            // For dir "/x" and name "pack", the file "/x/pack.zip" is unpacked into "/x" and then
            // deleted.
            UpZipUtil.unZipFolder(dir, f.getAbsolutePath());
            f.delete();

            if (callback != null) {
                callback.onSuccess(url);
            }
        } catch (Exception e) {
            L.error(TAG, "downloadZipFile->Exception:%s ", e.getMessage());
            // This is reached after onDownloadSuccess has already fired, so the caller gets
            // onError for a download that itself succeeded.
            if (callback != null) {
                callback.onError(response);
            }
        }
    }


}
