package com.dallevex.mint.filter.api.beatuty.bean;

import android.graphics.RectF;

import com.dallevex.mint.filter.api.beatuty.smartassitant.ResourceConfig;

import java.nio.FloatBuffer;
import java.util.List;

/**
 * One item that the smart assistant draws over the video: its effect or picture, where it goes
 * (putRect, 0..1 of the output; preViewPutRect for the preview when it differs) and the texture
 * that its last draw produced.
 */
public class SmartAssistantDrawData {
    /**
     * 1 for a picture item, anything else for an effect item.
     */
    public int drawType;
    public String effectPath;
    public RectF putRect;
    public RectF preViewPutRect;
    /**
     * Gap between the top of a background item and the bottom of its bubble, 0..1 of the output.
     */
    public float marginToBubble;
    public List<ResourceConfig> resourceConfigs;
    public int resultTextureId = -1;
    public FloatBuffer clipTextureBuffer;
}
