/*
 * Describes one replaceable layer of a PAG file. It holds the layer's kind (one of the three
 * RES_TYPE constants), its start and duration, its name and index, optional text, a placeholder
 * bitmap and bounds, and an attached HYPAGInputResModel.
 */
package com.dallevex.svkit.pag.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;

@Keep
public class HYPAGFileResModel {

    public static final int RES_TYPE_TEXT = 1;
    public static final int RES_TYPE_IMAGE = 2;
    public static final int RES_TYPE_MOVIE = 3;

    public int resLayerType;
    public long startMs;
    public long duration;
    public String layerName;
    public int layerIndex;
    public int identity;
    public String text;
    public Bitmap placeHolderImage;
    public Rect bounds;

    public HYPAGInputResModel inputResModel;

    /**
     * Sets only the five identifying fields. identity, text, placeHolderImage, bounds and
     * inputResModel stay 0 or null until assigned directly.
     */
    public HYPAGFileResModel(int resLayerType, long startMs, long duration, String layerName, int layerIndex){
        this.resLayerType = resLayerType;
        this.startMs = startMs;
        this.duration = duration;
        this.layerName = layerName;
        this.layerIndex = layerIndex;
    }

}
