/*
 * Uploads one chunk of a local file. From a RequestItem it works out the chunk's byte range,
 * hashes that range, reads it into memory, and posts it as a multipart BoundaryFunction request
 * with vid, fseq, the chunk md5 and auth headers. Each path ends in one call to the abstract
 * onResponse. A local hash or read failure passes JSON with code -7, a network error passes the
 * exception text, and a reply passes the raw response body.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.http.NetworkResponse;
import com.dallevex.sdk.live.utils.YCLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.response.HttpResponse;

/**
 * @Description: Chunk upload task class
 */

public abstract class UploadChunkTask {
    private static final String TAG = "UploadChunkTask";

    /**
     * runPost writes the computed chunk md5 back into this object.
     */
    public static class RequestItem {
        /**
         * This is 10 MiB, or 10485760 bytes.
         */
        public static final int DEFAULT_CHUNK_SIZE = 10 * 1024 * 1024; // bytes

        /// 总视频段数
        public long totalfseq = 1;
        /// 上传请求URL
        public String url;
        /// 本次上传片段seq
        public long fseq = 0;
        /// 段内chunk序号
        public long fChunkIndex = 0;
        /// chunk的md5
        public String chunkmd5 = "";
        /// 视频vid
        public String vid = "";
        /// token
        public String token = "";
        /// appid
        public String appid;
        /// version
        public String version;
        /// 分段大小 单位：字节，0 时使用默认大小
        public long chunkSize = 0;

        public String videoPath = "";
        /**
         * This is the whole file's size, which limits how long the last chunk can be.
         */
        public long videoSize = 0;
        public int mRetryCount = 0;
    }

    public void runPost(final RequestItem requestItem) {
        long chunkSize = requestItem.chunkSize;
        // A chunkSize of 0 falls back to the 10 MiB default.
        if (chunkSize == 0) {
            chunkSize = RequestItem.DEFAULT_CHUNK_SIZE;
        }
        long chunkOffset = requestItem.fChunkIndex * chunkSize;
        // With a 25 MiB file, the default size and chunk index 2, the offset is 20971520 and the
        // length is min(5242880, 10485760) = 5242880. chunkSize must fit in an int for the cast.
        int readLenth = (int) (Math.min(requestItem.videoSize - (requestItem.fChunkIndex * chunkSize), chunkSize));
        String md5 = "";
        File file = null;

        try {
            file = new File(requestItem.videoPath);
            // The hash reads the range from the file on its own, and the bytes are read again
            // below for the request body.
            md5 = FileUtils.getFileChunkMd5(file, chunkOffset, readLenth);
            YCLog.info(TAG, "chunk md5:" + md5);
        } catch (Exception e) {
            e.printStackTrace();
            YCLog.error(TAG, "get chunk md5 failed");
            // The failure is reported and the method returns, so no request is sent.
            onUploadFailure(-7, "文件域错误", requestItem);
            return;
        }

        requestItem.chunkmd5 = md5;

        byte[] chunkData = null;
        try (RandomAccessFile raf = new RandomAccessFile(requestItem.videoPath, "r")) {
            raf.seek(chunkOffset);
            chunkData = new byte[readLenth];
            // Only an end-of-file result of -1 is treated as a failure here.
            int ret = raf.read(chunkData);
            if (ret == -1) {
                YCLog.error(TAG, "read chunk failed");
                onUploadFailure(-7, "文件域错误", requestItem);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            YCLog.error(TAG, "read chunk failed");
            onUploadFailure(-7, "文件域错误", requestItem);
            return;
        }

        BoundaryFunction.RequestParams param = new BoundaryFunction.RequestParams();
        param.put("vid", requestItem.vid);
        param.put("fseq", String.valueOf(requestItem.fseq));
        param.put("cmd5", requestItem.chunkmd5);

        ByteArrayInputStream stream = new ByteArrayInputStream(chunkData);
        // The content type is guessed from the file name and is null for an unknown extension.
        param.put("chunk", stream, "chunk", URLConnection.guessContentTypeFromName(file.getName()));

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        headers.put("APPID", requestItem.appid);
        headers.put("TOKEN", requestItem.token);
        headers.put("VERSION", requestItem.version);

        param.setHeaders(headers);
        // Both network callbacks return to onResponse with the same requestItem, so the subclass
        // can match each result to its chunk.
        final BoundaryFunction func = new BoundaryFunction(param) {
            @Override
            public Class getResponseType() {
                return String.class;
            }

            @Override
            public String getUrl() {
                return requestItem.url;
            }

            @Override
            protected Object onReadResponse(HttpResponse response) {
                NetworkResponse rsp = response.value;
                String responseDataStr = null;
                if (rsp != null && rsp.data != null) {
                    // The body is decoded with the platform default charset. A missing body gives
                    // null, which onResponseNotify turns into "".
                    responseDataStr = new String(rsp.data);
                }
                return responseDataStr;
            }

            @Override
            public String getCacheKey() {
                return null;
            }

            @Override
            public void onErrorNotify(DataException exception, boolean fromCache) {
                // On a network error, the subclass receives the exception's toString() text in
                // place of a JSON body.
                UploadChunkTask.this.onResponse(false, requestItem, exception.toString());
            }

            @Override
            public void onResponseNotify(Object responseData, boolean fromCache) {
                String rspStr = "";
                if (responseData != null) {
                    rspStr = (String) responseData;
                }
                UploadChunkTask.this.onResponse(true, requestItem, rspStr);
            }

        };
        func.execute();
    }

    protected abstract void onResponse(boolean isSuccess, RequestItem requestItem, String data);

    private void onUploadFailure(int errorcode, String errorMessage, RequestItem requestItem) {
        // The result is {"code":-7,"msg":"文件域错误"}, which has the same shape as the server's error
        // body and goes to the same onResponse.
        JSONObject responseData = new JSONObject();
        try {
            responseData.put("code", errorcode);
            responseData.put("msg", errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onResponse(false, requestItem, responseData.toString());
    }
}
