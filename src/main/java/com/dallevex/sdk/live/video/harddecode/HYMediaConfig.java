/*
 * Keeps one player's named settings in three separate maps by value kind, so the same key can hold
 * a string, a boolean and an object independently. One Surface field sits beside the maps.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of one media player by name ("mime", "hardDecode", "textureView", "VRMode",
 * "externalSurface" ...), and the external surface to decode into.
 */
public class HYMediaConfig {

    /**
     * A later set with the same key overwrites the earlier value in that map only.
     */
    private final Map<String, String> mStrings = new HashMap<>();
    private final Map<String, Boolean> mBooleans = new HashMap<>();
    private final Map<String, Object> mObjects = new HashMap<>();
    private Surface mSurface;

    public void setString(String key, String value) {
        mStrings.put(key, value);
    }

    public String getString(String key) {
        return mStrings.get(key);
    }

    public void setBoolean(String key, boolean value) {
        mBooleans.put(key, value);
    }

    /**
     * A key that was never set reads as false.
     */
    public boolean getBoolean(String key) {
        Boolean value = mBooleans.get(key);
        return value != null && value;
    }

    public void setObject(String key, Object value) {
        mObjects.put(key, value);
    }

    public Object getObject(String key) {
        return mObjects.get(key);
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    public Surface getSurface() {
        return mSurface;
    }
}
