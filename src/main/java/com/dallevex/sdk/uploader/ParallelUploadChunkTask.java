/*
 * Uploads one chunk of a video file as a multipart POST. runPost uses the clip's fseq and the
 * chunk size to find the byte range, then reads that range and its MD5 through ChunkUtil. It sends
 * vid, fseq, cmd5 and the chunk bytes, with APPID, TOKEN and VERSION headers, to request.url
 * through an anonymous BoundaryFunction. A local read failure, a server reply and a network error
 * all end in the subclass's onResponse.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.http.NetworkResponse;
import com.dallevex.sdk.uploader.model.ClipModel;
import com.dallevex.sdk.uploader.util.ChunkUtil;
import com.dallevex.sdk.live.utils.YCLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.response.HttpResponse;

/**
 * 上传请求
 */
public abstract class ParallelUploadChunkTask {
    /**
     * Upload settings shared by every chunk of one video; runPost reads url, appid, version,
     * token, vid, videoPath, videoSize and chunkSize from it.
     */
    public static class RequestItem {
        /**
         * Used whenever chunkSize is left at 0; this is 2 MiB, or 2097152 bytes.
         */
        public static final int DEFAULT_CHUNK_SIZE = 2 * 1024 * 1024;

        public String url;
        public String appid;
        public String version;

        public long totalfseq = 1;
        public String vid = "";
        public String token = "";
        public String videoPath = "";
        public long videoSize = 0;
        public long chunkSize = 0;
    }

    private static final String TAG = "ParallelUploadChunkTask";

    /**
     * Reports a local failure through the same onResponse used for network results, with result
     * false and a JSON body holding code and msg.
     */
    private void onUploadFailure(int code, String message, final ClipModel clip, final RequestItem request) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("msg", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        onResponse(false, request, clip, jsonObject.toString());
    }

    public void runPost(final ClipModel clip, final RequestItem request) {
        YCLog.error(TAG, "runPost: " + clip.fseq);

        final String appid = request.appid;
        final String token = request.token;
        final String version = request.version;
        final String vid = request.vid;
        long chunkSize = request.chunkSize;
        chunkSize = chunkSize == 0 ? RequestItem.DEFAULT_CHUNK_SIZE : chunkSize;
        // Chunks are fixed-size and indexed from zero, so chunk fseq starts at fseq times
        // chunkSize.
        long offset = chunkSize * clip.fseq;

        // Only the last chunk is shorter, e.g. with a 2097152-byte chunkSize, fseq 2 and videoSize
        // 5000000, offset is 4194304 and size is min(805696, 2097152) = 805696.
        int size = (int)Math.min(request.videoSize - offset, chunkSize);

        //cmd5
        String cmd5 = ChunkUtil.getChunkMd5(request.videoPath, offset, size);
        // Code -7 is reported both when the MD5 can't be computed and when the bytes can't be
        // read.
        if (cmd5 == null) {
            onUploadFailure(-7, "文件域错误", clip, request);
            return;
        }
        final byte[] chunk = ChunkUtil.getChunk(request.videoPath, offset, size);
        if (chunk == null) {
            onUploadFailure(-7, "文件域错误", clip, request);
            return;
        }
        // Logs the MD5 of the file range next to the MD5 of the bytes in memory, so the two can be
        // compared.
        YCLog.info(TAG, "md5=" + cmd5 + ",  chunk md5=" + ChunkUtil.getChunkMd5(chunk) + " chunk size=" + size);
        File file = new File(request.videoPath);
        InputStream inputStream = new ByteArrayInputStream(chunk);
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        BoundaryFunction.RequestParams params = new BoundaryFunction.RequestParams();
        params.put("vid", vid);
        params.put("fseq", String.valueOf(clip.fseq));
        params.put("cmd5", cmd5);
        params.put("chunk", inputStream, "chunk", contentType);

        Map<String , String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("APPID", appid);
        header.put("TOKEN", token);
        header.put("VERSION", version);
        params.setHeaders(header);

        new BoundaryFunction(params){
            @Override
            protected Object onReadResponse(HttpResponse response) {
                NetworkResponse result = response.value;
                // Decodes the body with the platform default charset, or gives null when there is
                // no response or no data.
                return result == null || result.data == null ? null : new String(result.data);
            }

            @Override
            public Class getResponseType() {
                return String.class;
            }

            @Override
            public void onResponseNotify(Object result, boolean blnCache) {
                YCLog.error(TAG, "onResponse: " + clip.fseq);
                // Any reply that reaches this callback counts as success; a null body is passed on
                // as an empty string.
                ParallelUploadChunkTask.this.onResponse(true, request, clip, result==null?"":(String)result);
            }

            @Override
            public void onErrorNotify(DataException t, boolean blnCache) {
                ParallelUploadChunkTask.this.onResponse(false, request, clip, t.toString());
            }

            @Override
            public String getUrl() {
                return request.url;
            }

            @Override
            public String getCacheKey() {
                return null;
            }
        }.execute();
    }

    /**
     * Called once per runPost. result is false for local read failures and network errors, and
     * response then holds the JSON error or the exception text.
     */
    protected abstract void onResponse(boolean result, RequestItem request, ClipModel clip, final String response);
}
