/*
 * Uploads one 10 MiB slice of a video file as a multipart/form-data POST on a background thread,
 * and reports the outcome to a Listener on the main thread. doInBackground takes the URL from its
 * first parameter and computes the slice offset from mRequestItem.fChunkIndex. It hashes that
 * slice into chunkmd5, writes the text form fields followed by the raw slice bytes, and returns
 * the response body. onProgressUpdate forwards the bytes sent so far against the total file size.
 * onPostExecute sends an empty or null result to onFailure and anything else to onSuccess;
 * mRequestItem must be populated before execute, since doInBackground reads it without a check.
 */
package com.duowan.live.anchor.uploadvideo.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import app.sticker.VeFileUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class RawUploadChunkTask extends AsyncTask<String, Long, String> {
    private static final String TAG = "UploadChunkTask";

    /**
     * Describes the file and the form fields to send; doInBackground reads it and also writes the
     * computed chunkmd5 back into it.
     */
    private RequestItem mRequestItem = null;

    /**
     * Called on the main thread through onPostExecute and onProgressUpdate; onProgress receives
     * absolute byte positions within the whole file, not within the chunk.
     */
    public interface Listener {
        void onSuccess(String data);

        void onFailure();

        void onProgress(long currentSize, long totalSize);
    }

    /**
     * When null, progress and the result are silently dropped.
     */
    private Listener mListener = null;

    @Override
    protected String doInBackground(String... params) {
        String url = "";
        // Only the first parameter is used; a missing or empty URL returns null, which
        // onPostExecute reports as failure.
        if (params.length > 0) {
            url = params[0];
        }
        if (TextUtils.isEmpty(url)) {
            L.error(TAG, "url is empty");
            return null;
        }
        // 10485760 bytes is 10 MiB per chunk. For fChunkIndex 2 the slice starts at 20971520, and
        // for a 25000000-byte file that last chunk is 25000000 - 20971520 = 4028480 bytes long.
        final long chunkSize = 10485760;
        //where video data begin
        long start_pos = chunkSize * mRequestItem.fChunkIndex;
        //the map length
        int len = (int) Math.min(mRequestItem.videoSize - start_pos, chunkSize);

        // The MD5 of exactly the bytes to be sent is computed before connecting, so a hashing
        // error aborts before any network traffic; the value fills the chunkmd5 field below.
        try {
            mRequestItem.chunkmd5 = VeFileUtils.getFileChunkMd5(new File(mRequestItem.videoPath), start_pos, len);
        } catch (Exception e) {
            e.printStackTrace();
            L.error(TAG, "get chunk md5 failed");
            return null;
        }


        // The boundary comes from the current time; each part below starts with --boundary, and a
        // blank line separates its headers from its value.
        String boundary = "===" + System.currentTimeMillis() + "===";
        String crlf = "\r\n";
        String twoHypens = "--";
        String subHeader = twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"r\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += "upload/chunk" + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"APC_UPLOAD_PROGRESS\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.APC_UPLOAD_PROGRESS + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"fuid\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.fuid + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"fseq\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.fseq + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"chunkmd5\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.chunkmd5 + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"yyuid\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.yyuid + crlf;

        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"ticket\"" + crlf;
        subHeader += "Content-Type: text/plain; charset=UTF-8" + crlf + crlf;
        subHeader += mRequestItem.ticket + crlf;

        // The file part is written last with only its headers here; the raw slice is streamed
        // right after sub_header, and sub_tailer closes the body.
        subHeader += twoHypens + boundary + crlf;
        subHeader += "Content-Disposition: form-data; name=\"chunk\"; filename=\"chunk\"" + crlf;
        subHeader += "Content-Type: application/octet-stream" + crlf + crlf;
        byte[] sub_header = subHeader.getBytes();
        byte[] sub_tailer = (crlf + twoHypens + boundary + crlf).getBytes();

        HttpURLConnection connection = null;
        DataOutputStream output = null;
        RandomAccessFile randomAccessFile = null;
        try {
            URL url_t = new URL(url);
            connection = (HttpURLConnection) url_t.openConnection();
            connection.setDoOutput(true);/* 发送POST请求必须设置为true */
            connection.setDoInput(true);/* 读取POST请求的返回值 */
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // This boundary must match the one used in the body parts or the server cannot split
            // the fields.
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            connection.setRequestProperty("Cache-Control", "no-cache");
            output = new DataOutputStream(connection.getOutputStream());
            output.write(sub_header);

            //read part of the video chuck & write to net
            int read_size = 0;
            byte[] buffer_data = new byte[8192];

            // Seeking to start_pos means only bytes start_pos up to start_pos + len are sent.
            randomAccessFile = new RandomAccessFile(mRequestItem.videoPath, "r");
            randomAccessFile.seek(start_pos);
            // Copies in steps of at most 8192 bytes and reports progress after each step as
            // start_pos plus the bytes sent, so progress for a later chunk continues from where
            // earlier chunks ended.
            while (read_size < len) {
                int size = Math.min(len - read_size, buffer_data.length);
                randomAccessFile.read(buffer_data, 0, size);
                read_size += size;
                output.write(buffer_data, 0, size);
                publishProgress(read_size + start_pos, mRequestItem.videoSize);
            }

            output.write(sub_tailer);
            output.flush();
            output.close();
            randomAccessFile.close();


            String data = "";
            // Only HTTP 200 yields a body; any other status returns an empty string, which
            // onPostExecute treats as failure.
            int response = connection.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                int ch;
                StringBuffer sb = new StringBuffer();
                while ((ch = inputStream.read()) != -1) {
                    sb.append((char) ch);
                }
                inputStream.close();
                data = sb.toString();
            }
            connection.disconnect();
            return data;
        } catch (Exception e) {
            // Any exception while connecting, writing or reading closes the open streams and
            // returns an empty string, so the listener gets onFailure.
            e.printStackTrace();
            if (null != output) {
                try {
                    output.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (null != randomAccessFile) {
                try {
                    randomAccessFile.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return "";
        }

    }

    @Override
    protected void onPostExecute(String data) {
        super.onPostExecute(data);
        if (null == mListener) {
            return;
        }
        // Both null results (empty URL, hash failure) and empty results (non-200 status,
        // exception) count as failure.
        if (TextUtils.isEmpty(data)) {
            mListener.onFailure();
        } else {
            mListener.onSuccess(data);
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        if (null != mListener) {
            // values[0] is the absolute byte position reached and values[1] is the whole file
            // size.
            mListener.onProgress(values[0], values[1]);
        }
    }

    /**
     * Plain holder for the upload's form fields and file location; the string fields default to
     * empty, so unset fields are sent as empty values rather than the text null.
     */
    public static class RequestItem {
        public String APC_UPLOAD_PROGRESS = "";
        public String fuid = "";
        public String fseq = "";
        public int fChunkIndex = 0;
        public String chunkmd5 = "";
        public String yyuid = "";
        public String ticket = "";
        public String videoPath = "";
        public long videoSize = 0;
        public String mimeType = "";
    }
}
