/*
 * Turns a journal stream holding a JSON array into an unmodifiable list of CacheFile entries. The
 * whole stream is buffered in memory, decoded as UTF-8, and each array element that is a JSON
 * object becomes one entry; any other element is skipped. Read and parse failures give an empty
 * list instead of an exception, so an empty journal and a corrupt one look the same to callers.
 * read never closes the stream passed at construction; close does that.
 */
package com.velvator.android.comet.sandbox.impl;

import com.velvator.android.comet.CacheFile;
import com.velvator.android.comet.sandbox.FileReader;
import com.velvator.android.comet.sandbox.IndexKey;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileReader implements Closeable, FileReader , IndexKey{

    private final InputStream is;

    JsonFileReader(InputStream is) {
        this.is = is;
    }

    @Override
    public List<CacheFile> read() {
        byte[] bytes = read(is);
        // A zero-length journal, such as one just created by rebuildJournal, ends here as an empty
        // list without being parsed.
        if (null == bytes || bytes.length == 0) {
            return Collections.emptyList();
        }
        try {
            String json = new String(bytes, "UTF-8");
            final JSONArray array = new JSONArray(json);
            final int size = array.length();
            List<CacheFile> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                final Object value = array.get(i);
                if (value instanceof JSONObject) {
                    // The opt getters return defaults for missing keys, so an object lacking
                    // fields still yields an entry: strings become "" and visit becomes 0.
                    final String sourceId = ((JSONObject) value).optString("sourceId");
                    final String url = ((JSONObject) value).optString("url");
                    final String md5 = ((JSONObject) value).optString("md5");
                    final long visit = ((JSONObject) value).optLong("visit");
                    final String extra = ((JSONObject) value).optString("extra");
                    list.add(new CacheFile(sourceId, url, md5, visit, extra));
                }
            }
            // The list cannot be modified, so a caller that adds entries must copy it first, as
            // update does; the CacheFile objects inside are not protected.
            return Collections.unmodifiableList(list);
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }

    /**
     * Drains the stream in 1024-byte chunks until read returns -1; an IOException gives null,
     * which read treats like empty input.
     */
    private static byte[] read(InputStream is) {
        try {
            try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = is.read(buffer))) {
                    baos.write(buffer, 0, len);
                }
                return baos.toByteArray();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (is) {
            is.close();
        }
    }
}
