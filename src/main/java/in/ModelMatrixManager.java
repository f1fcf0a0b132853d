/*
 * Loads and serves per-model placement lists, grouped by display aspect ratio, from a bundled
 * assets config or from per-model JSON files. One shared instance holds the active map, which
 * getMatrixList reads, and a cache of maps by model name. The constructor fills the active map
 * from assets. loadFromFile and setMatrixMap swap it out, and loadFromFile also records the new
 * map in the cache. Methods that touch the maps synchronize on the instance, except
 * loadFromAssets, which locks only inside parseMatrixJson.
 */
package in;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.virtual2dsession.business.matrix.VirtualMatrixItem;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelMatrixManager {

    /**
     * Holds the active lists, keyed by "16x9", "2x1", "4x3", "default", "19x9" and "13x6". The
     * whole map is replaced by setMatrixMap or by the loaders.
     */
    private Map<String, List<VirtualMatrixItem>> matrixMap;
    /**
     * Caches maps by model name. Each value is the map object that was active when loadFromFile
     * finished for that name.
     */
    private Map<String, Map<String, List<VirtualMatrixItem>>> cacheMap = new HashMap<>();
    private static ModelMatrixManager instance;

    private int displayWidth, displayHeight;

    /**
     * Building the single instance reads the assets config, so the first getInstance call does
     * that I/O on its own thread.
     */
    private ModelMatrixManager() {
        loadFromAssets();
    }

    public static ModelMatrixManager getInstance() {
        if (instance == null) {
            instance = new ModelMatrixManager();
        }
        return instance;
    }

    public static List<VirtualMatrixItem> parseItems(String json) {
        return new Gson().fromJson(json, new TypeToken<List<VirtualMatrixItem>>() {
        }.getType());
    }

    private void cacheMatrixMap(String name) {
        if (!TextUtils.isEmpty(name)) {
            cacheMap.put(name, matrixMap);
        }
    }

    public synchronized void clear() {
        if (matrixMap != null) {
            matrixMap.clear();
        }
        if (cacheMap != null) {
            cacheMap.clear();
        }
    }

    /**
     * Returns null when nothing is loaded, and the "default" list when either display side is 0.
     * Otherwise the first ratio check that matches wins, using truncating int division. For
     * example, 1080x2160 gives 2x1, 1080x2280 gives 19x9 (1080/9*19), 1080x1920 gives 16x9,
     * 1536x2048 gives 4x3 and 1080x2340 gives 13x6. If the matched key is absent from the map, the
     * result is null.
     */
    public synchronized List<VirtualMatrixItem> getMatrixList() {
        if (matrixMap == null || matrixMap.isEmpty()) {
            return null;
        }
        List<VirtualMatrixItem> def = matrixMap.get("default");
        if (displayWidth == 0 || displayHeight == 0) {
            return def;
        }

        // Pick the list matching the display aspect ratio, falling back to "default".
        if (displayWidth * 2 == displayHeight) {
            return matrixMap.get("2x1");
        }
        if (displayWidth / 9 * 19 == displayHeight) {
            return matrixMap.get("19x9");
        }

        if (displayWidth / 9 * 16 == displayHeight) {
            return matrixMap.get("16x9");
        }
        if (displayWidth / 3 * 4 == displayHeight) {
            return matrixMap.get("4x3");
        }
        if (displayWidth / 6 * 13 == displayHeight) {
            return matrixMap.get("13x6");
        }
        return def;
    }

    public synchronized Map<String, List<VirtualMatrixItem>> getCachedMatrix(String name) {
        return cacheMap.get(name);
    }

    public void loadFromAssets() {
        long startTimeMillis = System.currentTimeMillis();
        // The map is reset before the context check. With no context it stays empty, and
        // getMatrixList then returns null.
        matrixMap = new HashMap<>();
        Context context = VirtualContextDelegate.getContext();
        if (context == null) {
            return;
        }
        try {
            InputStream assetsStream = context.getAssets().open("matrix_config.json");
            byte[] buffer = new byte[1024];
            StringBuilder stringBuilder = new StringBuilder();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int len;
            // Bytes are collected first and decoded once as UTF-8. This way a multi-byte character
            // split across two 1024-byte reads still decodes correctly.
            while ((len = assetsStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            stringBuilder.append(bytes.toString("UTF-8"));
            assetsStream.close();
            String s = stringBuilder.toString();
            parseMatrixJson(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VirtualLog.info("SellaTiaMatrixManager", "init time = " + (System.currentTimeMillis() - startTimeMillis));
    }

    /**
     * Reads the file outside the lock. Then, under the lock, it swaps in a fresh map, parses into
     * it and caches it under name. If reading fails, s stays null and an empty map becomes both
     * active and cached.
     */
    void loadFromFile(String path, String name) {
        String s = null;
        try {
            InputStream assetsStream = new FileInputStream(path);
            byte[] buffer = new byte[1024];
            StringBuilder stringBuilder = new StringBuilder();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int len;
            while ((len = assetsStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
            stringBuilder.append(bytes.toString("UTF-8"));
            assetsStream.close();
            s = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (this) {
            matrixMap = new HashMap<>();
            try {
                if (s != null) {
                    parseMatrixJson(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setMatrixMap(matrixMap);
            cacheMatrixMap(name);
        }
    }

    /**
     * Fills the current matrixMap, so one must already be set. Keys are read in the order below,
     * and getJSONArray throws on the first missing one. For example, a config without "4x3" keeps
     * 16x9 and 2x1 but lacks default, 19x9 and 13x6. Only JSONException is handled here; Gson
     * parse errors reach the caller.
     */
    public synchronized void parseMatrixJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String key_16x9 = "16x9";
            List<VirtualMatrixItem> list_16x9 = parseItems(jsonObject.getJSONArray(key_16x9).toString());
            matrixMap.put(key_16x9, list_16x9);
            String key_2x1 = "2x1";
            List<VirtualMatrixItem> list_2x1 = parseItems(jsonObject.getJSONArray(key_2x1).toString());
            matrixMap.put(key_2x1, list_2x1);
            String key_4x3 = "4x3";
            List<VirtualMatrixItem> list_4x3 = parseItems(jsonObject.getJSONArray(key_4x3).toString());
            matrixMap.put(key_4x3, list_4x3);
            String key_default = "default";
            List<VirtualMatrixItem> list_default = parseItems(jsonObject.getJSONArray(key_default).toString());
            matrixMap.put(key_default, list_default);
            String key_19x9 = "19x9";
            List<VirtualMatrixItem> list_19x9 = parseItems(jsonObject.getJSONArray(key_19x9).toString());
            matrixMap.put(key_19x9, list_19x9);
            String key_13x6 = "13x6";
            List<VirtualMatrixItem> list_13x6 = parseItems(jsonObject.getJSONArray(key_13x6).toString());
            matrixMap.put(key_13x6, list_13x6);
        } catch (JSONException e) {
            VirtualLog.info("SellaTiaMatrixManager", "parseMatrixItem message=" + e.getMessage());
        }
    }

    /**
     * A width or height of 0 makes getMatrixList return the "default" list.
     */
    public void setDisplaySize(int width, int height) {
        this.displayWidth = width;
        this.displayHeight = height;
        VirtualLog.info("SellaTiaMatrixManager", "setDisplaySize mDisplayWidth=" + displayWidth + "--mDisplayHeight=" + displayHeight);
    }

    public synchronized void setMatrixMap(Map<String, List<VirtualMatrixItem>> map) {
        matrixMap = map;
    }
}
