/*
 * Downloads a URL's body as a UTF-8 string. download stores the URL and a fresh StringBuilder in
 * fields, runs fetch on a new thread, then joins it, so the caller blocks until the request ends
 * and then reads what fetch appended. Any IOException or non-200 response leaves the builder
 * empty, so the result is an empty string. Both threads share these fields, which are cleared
 * afterwards, so one instance serves one download at a time.
 */
package com.dallevex.svkit.m3u8;

import com.dallevex.svkit.basic.utils.ALog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class M3u8ContentDownloader {
    public String url;
    public StringBuilder content;

    public String download(String url) {
        content = new StringBuilder();
        this.url = url;
        Thread thread = new Thread(()-> {
            fetch();
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            ALog.e("M3U8ContentDownloader", e);
            Thread.currentThread().interrupt();
            // The interrupt flag is restored so callers up the stack can still see it.
            return "";
        }

        String contentStr = content.toString();
        content = null;
        this.url = null;
        return contentStr;
    }

    private void fetch() {
        StringBuilder out = content;
        URL mURL = null;
        HttpURLConnection conn = null;
        InputStream input = null;
        try {
            mURL = new URL(url);
            conn = (HttpURLConnection)mURL.openConnection();
            // Both timeouts are 60000 ms, one minute each.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            int code= conn.getResponseCode();
            if (code== 200) {
                input = conn.getInputStream();
                if (input != null) {
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    while ((length = input.read(buffer)) != -1) {
                        bytes.write(buffer, 0, length);
                    }
                    // Decoding the whole byte array at once keeps multi-byte characters that
                    // straddle two 1024-byte reads intact.
                    out.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            ALog.e("M3U8ContentDownloader", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
