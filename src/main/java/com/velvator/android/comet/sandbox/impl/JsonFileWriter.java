/*
 * Serializes a list of CacheFile entries as one JSON array of objects with the five keys
 * JsonFileReader reads back, and writes it to the given stream as UTF-8. write owns the stream: it
 * closes it on every path, and JSON or I/O failures are only printed, never thrown, so the caller
 * gets no error signal. close does nothing.
 */
package com.velvator.android.comet.sandbox.impl;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.sandbox.FileWriter;
import com.velvator.android.comet.sandbox.IndexKey;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileWriter implements Closeable, FileWriter, IndexKey {
    private List<CacheFile> mCaches;

    JsonFileWriter(List<CacheFile> caches) {
        mCaches = caches;
    }

    @Override
    public void write(OutputStream out) {
        try {
            try {
                final JSONArray array = new JSONArray();
                // Array order follows list order, so the journal keeps the order entries were read
                // and appended in.
                for (CacheFile cache : mCaches) {
                    final JSONObject obj = new JSONObject();
                    obj.put("sourceId", cache.sourceId);
                    obj.put("url", cache.url);
                    obj.put("md5", cache.md5);
                    obj.put("visit", cache.visit);
                    obj.put("extra", cache.extra);
                    array.put(obj);
                }
                out.write(array.toString().getBytes("UTF-8"));
                out.flush();
                out.close();
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        } finally {
            // The finally block closes the stream even when building or writing the JSON failed,
            // so the file handle is released.
            if (null != out) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void close() throws IOException {

    }
}
