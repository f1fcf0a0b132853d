package com.dallevex.live.downloader;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.upzip.UpZipUtil;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import network.HttpResult;

import java.io.File;

import request.HttpRequestFactory;
import callback.FileDownloadCallback;

public class ZipFileDownloader {

    private static final String TAG = "ZipFileDownloader";

    public interface DownloadCallback {
        void downloadProgress(Progress p);

        void onSuccess(String url);

        void onDownloadSuccess(String url);

        void onError(HttpResult<File> response);
    }

    public void downloadZipFile(final String url, final String dir, String name, final DownloadCallback callback) {
        // Tagging with this links the request to this downloader instance.
        GetRequest getRequest = (GetRequest) HttpRequestFactory.get(url).tag(this);
        getRequest.execute(new FileDownloadCallback(dir, name + ".zip") {
            @Override
            public void onSuccess(final HttpResult<File> response) {
                // Unzipping runs on the thread API when there is one, otherwise on the thread that
                // delivered the response.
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
            public void onError(HttpResult<File> response) {
                if (callback != null) {
                    callback.onError(response);
                }
                try {
                    Throwable error = response.getThrowable();
                    String msg = error == null ? response.getMessage() : error.getMessage();
                    L.error(TAG, "downloadZipFile->onError:%s ", msg);
                } catch (Exception e) {
                    L.error(TAG, "downloadZipFile->onError:%s ", e.getMessage());
                }
            }
        });

    }

    /**
     * Order: onDownloadSuccess, extract into dir, delete the zip, then onSuccess.
     */
    private void handleDownloadSuccess(String url, String dir, final HttpResult<File> response,
                                       DownloadCallback callback) {
        try {
            if (callback != null) {
                callback.onDownloadSuccess(url);
            }
            File f = response.getData();
            UpZipUtil.unZipFolder(dir, f.getAbsolutePath());
            f.delete();

            if (callback != null) {
                callback.onSuccess(url);
            }
        } catch (Exception e) {
            L.error(TAG, "downloadZipFile->Exception:%s ", e.getMessage());
            if (callback != null) {
                callback.onError(response);
            }
        }
    }


}
