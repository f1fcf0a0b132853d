/*
 * Runs HTTP GET requests, each on its own new background thread, and reports the outcome through
 * the three-method CallBack. get and every getImage overload end by starting an HttpsThread, whose
 * run method branches on the tag. GET_IMG reads the body as raw bytes through httpURLConnectionGet
 * and readStream and hands them to onImageResult. Any other tag reads the body as text lines and
 * hands it to onSuccess. Failures on either path go to onFailed, which the image wrappers
 * intercept to retry once with a backup URL; all callbacks run on the worker thread, not the
 * caller's.
 */
package com.dallevex.mtp.social.base;

import com.dallevex.mtp.api.MTPApi;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class NetworkUtil {
    private static String TAG = "SocialSDK";
    /**
     * Tags passed as msg; only GET_IMG changes behaviour in HttpsThread.run, and the other four
     * values all take the same text path.
     */
    public static final int GET_TOKEN = 1;
    public static final int CHECK_TOKEN = 2;
    public static final int REFRESH_TOKEN = 3;
    public static final int GET_INFO = 4;
    public static final int GET_IMG = 5;

    /**
     * Returns at once and the callback fires later on the new thread; passing GET_IMG here selects
     * the byte path and onImageResult instead of onSuccess.
     */
    public static void get(CallBack callBack, String url, int msg) {
        new HttpsThread(callBack, url, msg).start();
    }

    public static void getImage(CallBack callBack, String url) {
        getImage(callBack, url, null);
    }

    /**
     * @param backUpImageUrl 当原始URL下载失败时,将尝试用backUp下载
     */
    public static void getImage(final CallBack callBack, String url, final String backUpImageUrl) {
        // The wrapper forwards results unchanged and only intercepts onFailed: when a backup URL
        // is present it logs the failure and starts a second GET_IMG thread with the caller's own
        // callback, so a failing backup reaches callBack.onFailed directly and no further retry
        // happens.
        new HttpsThread(new CallBack() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(String reason) {
                if (!SocialTool.isNullOrEmpty(backUpImageUrl)) {
                    MTPApi.LOGGER.info(TAG, "download image fail:" + reason);
                    MTPApi.LOGGER.info(TAG, "start download backUp:" + backUpImageUrl);
                    new HttpsThread(callBack, backUpImageUrl, GET_IMG).start();
                } else {
                    callBack.onFailed(reason);
                }
            }

            @Override
            public void onImageResult(byte[] result) {
                callBack.onImageResult(result);
            }
        }, url, NetworkUtil.GET_IMG).start();
    }

    public static void getImage(final WeakReference<CallBack> callBack, String url) {
        getImage(callBack, url, null);
    }

    /**
     * @param backUpImageUrl 当原始URL下载失败时,将尝试用backUp下载
     */
    public static void getImage(final WeakReference<CallBack> callBack, String url, final String backUpImageUrl) {
        // Holds the caller's callback only weakly, so a pending download does not keep it
        // reachable; each event is dropped silently when the reference is null or its referent has
        // been cleared.
        CallBack callBack1 = new CallBack() {
            @Override
            public void onSuccess(String result) {
                if (callBack != null && callBack.get() != null) {
                    callBack.get().onSuccess(result);
                }
            }

            @Override
            public void onFailed(String reason) {
                if (callBack != null && callBack.get() != null) {
                    callBack.get().onFailed(reason);
                }
            }

            @Override
            public void onImageResult(byte[] result) {
                if (callBack != null && callBack.get() != null) {
                    callBack.get().onImageResult(result);
                }
            }
        };
        getImage(callBack1, url, backUpImageUrl);
    }

    /**
     * Text requests end in onSuccess or onFailed; image requests end in onImageResult or onFailed.
     */
    public interface CallBack {
        void onSuccess(String result);

        void onFailed(String reason);

        void onImageResult(byte[] result);
    }

    /**
     * One-shot worker: each instance performs a single request in run, so every call, including
     * the backup retry, creates a new thread.
     */
    static class HttpsThread extends Thread {
        private int msgTag;
        private String httpsUrl;
        private CallBack callback;

        public HttpsThread(CallBack callback, String httpsUrl, int tag) {
            this.callback = callback;
            this.httpsUrl = httpsUrl;
            this.msgTag = tag;
        }

        @Override
        public void run() {
            //获取图片
            if (msgTag == NetworkUtil.GET_IMG) {
                try {
                    // Status checks and redirect handling happen inside httpURLConnectionGet; any
                    // exception it throws, including its status error, becomes onFailed with the
                    // exception message.
                    byte[] readBitmap = httpURLConnectionGet(httpsUrl);
                    callback.onImageResult(readBitmap);
                } catch (Exception e) {
                    callback.onFailed(e.getMessage());
                    MTPApi.LOGGER.error(TAG, e.getMessage());
                }
            } else {//获取令牌
                HttpsURLConnection urlConnection = null;
                InputStream in = null;
                try {
                    URL url = new URL(httpsUrl);
                    // The connection is cast to HttpsURLConnection, so on this path a URL whose
                    // connection is not of that type ends in the catch block and reaches onFailed.
                    urlConnection = (HttpsURLConnection) url.openConnection();

                    urlConnection.setAllowUserInteraction(false);
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.setRequestMethod("GET");

                    urlConnection.connect();

                    int code = urlConnection.getResponseCode();

                    // Only 200 counts as success; every other code, including other 2xx codes, is
                    // reported as "errorCode:" plus the number, e.g. "errorCode:404".
                    if (code == HttpsURLConnection.HTTP_OK) {
                        in = urlConnection.getInputStream();

                        // ISO-8859-1 maps each byte to one char; readLine strips line endings and
                        // each line gets "\n" back, so a body "a\r\nb" becomes "a\nb\n".
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"), 8);
                        StringBuilder sb = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line).append("\n");
                        }
                        in.close();
                        String result = sb.toString();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    } else {
                        callback.onFailed("errorCode:" + code);
                    }
                } catch (Exception e) {
                    MTPApi.LOGGER.error(TAG, e.getMessage());
                    callback.onFailed(e.getMessage());
                } finally {
                    // Runs on every exit path, so the stream and connection are released even
                    // after an exception.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        }

        /**
         * HttpURLConnection的get请求
         */
        private static byte[] httpURLConnectionGet(String urlStr) throws Exception {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            byte[] resultBytes = null;

            if (conn == null) {
                MTPApi.LOGGER.info(TAG, "open connection failed.");
            }

            // Reading the response code performs the request; codes below 300 go on to read the
            // body, and any code of 300 or more ends in the "getImage error" exception unless it
            // is a 302 with a non-empty Location header.
            int code = conn.getResponseCode();
            if (code >= 300) {
                switch (code) {
                    case 302: {
                        String loc = conn.getHeaderField("Location");
                        if (loc != null && loc.length() > 0) {
                            MTPApi.LOGGER.info(TAG, "302:" + loc);
                            // Follows the redirect by recursion on a fresh connection, so each
                            // chained 302 adds one level of recursion.
                            return httpURLConnectionGet(loc);
                        }
                    }

                    break;

                    default:
                        break;
                }

                conn.disconnect();
                MTPApi.LOGGER.warn(TAG, "[httpURLConnectionGet " + code + "]");
                throw new Exception("getImage error");
            }
            // 获取流
            InputStream is = conn.getInputStream();
            // readStream closes the stream, and the disconnect afterwards releases the connection.
            resultBytes = readStream(is);
            conn.disconnect();

            return resultBytes;
        }

        /**
         * 通过读取文件流返回文件字节
         *
         * @return file byte
         */
        private static byte[] readStream(InputStream inStream) throws IOException {
            // Copies in chunks of up to 1024 bytes until read returns -1, e.g. a 2500-byte body
            // could arrive as 1024, 1024 and 452; an empty body yields a zero-length array, not
            // null.
            byte[] buffer = new byte[1024];
            int len = -1;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();

            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }

            byte[] data = outStream.toByteArray();
            outStream.close();
            // The passed-in stream is closed here too, so callers cannot reuse it.
            inStream.close();
            return data;
        }
    }
}
