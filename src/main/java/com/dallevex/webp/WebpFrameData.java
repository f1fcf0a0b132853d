package com.dallevex.webp;

import com.duowan.auk.NoProguard;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * One decoded frame: its RGBA pixels, size and delay. The native decoder fills it; a frame list
 * saved as JSON names each frame's file instead, and its pixels are read from there.
 */
public class WebpFrameData implements NoProguard {

    public ByteBuffer mFramedata;
    public int mFrameWidth;
    public int mFrameHeight;
    public int mImageWidth;
    public int mImageHeight;
    public int mFrameDelay;
    public boolean mIsLastFrame;
    public String fileName;

    public WebpFrameData() {
    }

    /**
     * The frames of a JSON array such as [{"fileName":"/x/0.rgba","mFrameWidth":200,
     * "mFrameHeight":100,"mFrameDelay":40}]; null when the text is empty or not such an array.
     */
    public static List<WebpFrameData> fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<List<WebpFrameData>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }
}
