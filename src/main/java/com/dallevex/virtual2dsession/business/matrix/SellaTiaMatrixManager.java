/*
 * Holds per-aspect-ratio lists of model placement items and picks the list that fits the current
 * display. A lazily created single instance first fills the current map from the bundled
 * matrix_config.json asset. loadSelectModel can then replace that map with one parsed from a
 * model's own JSON file and cache it by model name, and setMatrixMap swaps a cached map back in.
 * setDisplaySize must be called before getMatchMatrixItem can choose any list other than the
 * default one. Parsing and lookups on the current map go through the instance lock.
 */
package com.dallevex.virtual2dsession.business.matrix;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SellaTiaMatrixManager {

    public static final String TAG = "SellaTiaMatrixManager";

    public static final String KEY_DEFAULT = "default";
    public static final String KEY_4_X_3 = "4x3";
    public static final String KEY_16_X_9 = "16x9";
    public static final String KEY_19_X_9 = "19x9";
    public static final String KEY_2_X_1 = "2x1";
    public static final String KEY_13_X_6 = "13x6";


    /**
     * The single shared instance, created on the first getInstance call; its constructor loads the
     * asset configuration right away.
     */
    private static SellaTiaMatrixManager mInstance;

    /**
     * Display size in pixels as last given to setDisplaySize; it is zero until then, which makes
     * getMatchMatrixItem fall back to the default list.
     */
    private int mDisplayWidth;
    private int mDisplayHeight;

    /**
     * Current map from aspect-ratio key to items; getMatchMatrixItem reads it, and it may be the
     * same object as an entry of mMatrixMapModel.
     */
    private Map<String, List<VirtualMatrixItem>> mMatrixMap;

    /**
     * Model name to the map parsed from that model's file, so selecting the same model again can
     * reuse the map without reading the file.
     */
    private Map<String, Map<String, List<VirtualMatrixItem>>> mMatrixMapModel = new HashMap<>();

    private SellaTiaMatrixManager() {
        init();
    }

    public static SellaTiaMatrixManager getInstance() {
        if (mInstance == null) {
            mInstance = new SellaTiaMatrixManager();
        }
        return mInstance;
    }

    public void init() {
        long curryTime = System.currentTimeMillis();
        // A fresh map is set before the context check, so with no context the current map stays
        // empty and getMatchMatrixItem returns null.
        mMatrixMap = new HashMap<>();
        Context context = VirtualContextDelegate.getContext();
        if (context == null) {
            return;
        }
        try {
            InputStream inputStream = context.getAssets().open("matrix_config.json");
            byte[] buffer = new byte[1024];
            int len = -1;
            ByteArrayOutputStream builder = new ByteArrayOutputStream();
            while ((len = inputStream.read(buffer)) != -1) {
                builder.write(buffer, 0, len);
            }
            inputStream.close();

            parseMatrixItem(builder.toString("UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        VirtualLog.info(TAG, "init time = " + (System.currentTimeMillis() - curryTime));
    }

    /**
     * The file is read outside the lock; a read failure leaves data null, and for a non-empty name
     * that name is then cached with an empty map.
     */
    void loadSelectModel(String dataFilePath, String name) {
        String data = null;
        try {
            InputStream inputStream = new FileInputStream(dataFilePath);
            byte[] buffer = new byte[1024];
            int len = -1;
            ByteArrayOutputStream builder = new ByteArrayOutputStream();
            while ((len = inputStream.read(buffer)) != -1) {
                builder.write(buffer, 0, len);
            }
            inputStream.close();
            data = builder.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        synchronized (this) {
            // A new map object is built for each load, so maps already cached under other model
            // names are not changed by this parse.
            mMatrixMap = new HashMap<>();
            try {
                if (data != null) {
                    parseMatrixItem(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setMatrixMap(mMatrixMap);
            setModelMatrixMap(name);
        }

    }

    private void setModelMatrixMap(String name) {
        if (!TextUtils.isEmpty(name)) {
            mMatrixMapModel.put(name, mMatrixMap);
        }

    }

    public synchronized Map<String, List<VirtualMatrixItem>> getMatrixMapByName(String name) {
        return mMatrixMapModel.get(name);
    }

    public synchronized void setMatrixMap(Map<String, List<VirtualMatrixItem>> map) {
        mMatrixMap = map;
    }

    /**
     * Fills the current map in a fixed key order. getJSONArray throws on the first missing key, so
     * keys parsed before it stay in the map and later ones are absent. For example, a file without
     * "4x3" leaves only the 16x9 and 2x1 entries.
     */
    public synchronized void parseMatrixItem(String dataJson) {
        try {
            JSONObject rootObj = new JSONObject(dataJson);
            String dataValue16x9 = rootObj.getJSONArray(KEY_16_X_9).toString();
            List<VirtualMatrixItem> items16x9 = parseItems(dataValue16x9);
            mMatrixMap.put(KEY_16_X_9, items16x9);

            String dataValue2x1 = rootObj.getJSONArray(KEY_2_X_1).toString();
            List<VirtualMatrixItem> items2x1 = parseItems(dataValue2x1);
            mMatrixMap.put(KEY_2_X_1, items2x1);

            String dataValue4x3 = rootObj.getJSONArray(KEY_4_X_3).toString();
            List<VirtualMatrixItem> items4x3 = parseItems(dataValue4x3);
            mMatrixMap.put(KEY_4_X_3, items4x3);

            String dataValueDefault = rootObj.getJSONArray(KEY_DEFAULT).toString();
            List<VirtualMatrixItem> itemsDefault = parseItems(dataValueDefault);
            mMatrixMap.put(KEY_DEFAULT, itemsDefault);

            String dataValue19x9 = rootObj.getJSONArray(KEY_19_X_9).toString();
            List<VirtualMatrixItem> items19x9 = parseItems(dataValue19x9);
            mMatrixMap.put(KEY_19_X_9, items19x9);

            String value13x6 = rootObj.getJSONArray(KEY_13_X_6).toString();
            List<VirtualMatrixItem> items13x6 = parseItems(value13x6);
            mMatrixMap.put(KEY_13_X_6, items13x6);
        } catch (JSONException e) {
            VirtualLog.info(TAG, "parseMatrixItem message=" + e.getMessage());
        }
    }

    public static List<VirtualMatrixItem> parseItems(String value) {
        List<VirtualMatrixItem> items = new Gson().fromJson(value, new TypeToken<List<VirtualMatrixItem>>() {
        }.getType());
        return items;
    }

    public synchronized Map<String, List<VirtualMatrixItem>> getMatrixMap() {
        return mMatrixMap;
    }


    /**
     * Tries, in order, height equal to twice the width, then 19:9, 16:9, 4:3 and 13:6, using
     * integer division of the width, so only exact products match. For 1080×2340: 2160 misses,
     * 120×19 = 2280 and 120×16 = 1920 miss, 360×4 = 1440 misses, and 180×13 = 2340 picks 13x6. If
     * the chosen key is absent from the map, the result is null.
     */
    public synchronized List<VirtualMatrixItem> getMatchMatrixItem() {
        if (mMatrixMap == null || mMatrixMap.isEmpty()) {
            return null;
        }
        List<VirtualMatrixItem> defItems = mMatrixMap.get(KEY_DEFAULT);
        if (mDisplayWidth == 0 || mDisplayHeight == 0) {
            return defItems;
        }
        if (mDisplayWidth * 2 == mDisplayHeight) {
            return mMatrixMap.get(KEY_2_X_1);
        }

        int unit = mDisplayWidth / 9;
        if (unit * 19 == mDisplayHeight) {
            return mMatrixMap.get(KEY_19_X_9);
        }
        if (unit * 16 == mDisplayHeight) {
            return mMatrixMap.get(KEY_16_X_9);
        }

        unit = mDisplayWidth / 3;
        if (unit * 4 == mDisplayHeight) {
            return mMatrixMap.get(KEY_4_X_3);
        }

        unit = mDisplayWidth / 6;
        if (unit * 13 == mDisplayHeight) {
            return mMatrixMap.get(KEY_13_X_6);
        }
        return defItems;
    }

    public void setDisplaySize(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        VirtualLog.info(TAG, "setDisplaySize mDisplayWidth=" + mDisplayWidth + "--mDisplayHeight=" + mDisplayHeight);
    }

    public int getmDisplayWidth() {
        return mDisplayWidth;
    }

    public int getmDisplayHeight() {
        return mDisplayHeight;
    }

    /**
     * Clears in place, so a map cached under a model name and also in use as the current map is
     * emptied as well.
     */
    public synchronized void clear() {
        if (mMatrixMap != null) {
            mMatrixMap.clear();
        }
        if (mMatrixMapModel != null) {
            mMatrixMapModel.clear();
        }
    }
}
