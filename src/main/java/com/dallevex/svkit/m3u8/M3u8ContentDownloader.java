package com.dallevex.svkit.m3u8;

import com.dallevex.svkit.basic.utils.ALog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * url and content are shared instance fields, so each instance runs one download at a time.
 */
public class M3u8ContentDownloader {
    public String url;
    public StringBuilder content;

    public String download(String url) {
        content = new StringBuilder();
        this.url = url;
        // Only the network I/O runs on another thread. The caller still blocks until it ends.
        Thread thread = new Thread(()-> {
            fetch();
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            ALog.e("M3U8ContentDownloader", e);
        }

        String contentStr = content.toString();
        content = null;
        this.url = null;
        return contentStr;
    }

    private void fetch() {
        URL mURL = null;
        try {
            mURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)mURL.openConnection();
            // Both the connect and read timeouts are 60 seconds.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(60000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            int code= conn.getResponseCode();
            // Any status other than 200, or an IOException, yields an empty string.
            if (code== 200) {
                InputStream input = conn.getInputStream();
                if (input != null) {
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    while ((length = input.read(buffer)) != -1) {
                        content.append(new String(buffer, 0, length));
                    }
                }
            }
        } catch (IOException e) {
            ALog.e("M3U8ContentDownloader", e);
        }
    }

}
