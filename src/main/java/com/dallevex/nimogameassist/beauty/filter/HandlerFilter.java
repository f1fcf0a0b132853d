/*
 * Describes frames and holds the containers a filter pipeline would render through: a frame record
 * type, default output size and scale, and collections of layouts and renderers. The constructor
 * builds all containers empty and creates the two composite objects from the given context's
 * resources.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import render2.BaseRenderer;
import render2.CompositeLayout;
import render2.CompositeRenderer;

public class HandlerFilter {
    private Context context;

    /**
     * A frame data
     */
    public static class FrameData {
        public Bitmap bitmap;
        public int width;
        public int height;
        public int stride;
        public int format;
        public long frameId;
        public long timestamp;
    }

    private boolean initialized = false;
    private int width = 720;
    private int height = 1280;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    /**
     * A LinkedHashMap iterates in insertion order. FrameData does not override equals or hashCode,
     * so two frames with equal field values are still separate keys.
     */
    private Map<FrameData, CompositeLayout> frameMap;
    private List<CompositeLayout> stickers;
    private List<BaseRenderer> filters;
    private CompositeRenderer beautyFilter;
    private CompositeLayout stickerFilter;

    private int  targetWidth   = 720;
    private int  targetHeight  = 1280;
    private float intensity    = 1.0f;


    public HandlerFilter(Context context) {
        //初始化

        this.context = context;
        // The constructor creates every collection, so none of these fields start null.
        frameMap = new LinkedHashMap<>();
        stickers = new ArrayList<>();
        filters = new ArrayList<>();
        // Calls getResources on the context, so a null context throws here before any field below
        // is set.
        beautyFilter = new CompositeRenderer(context.getResources());
        stickerFilter = new CompositeLayout(context.getResources());
    }


}
