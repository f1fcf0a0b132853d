package com.dallevex.mint.filter.api.beatuty.bean;

import android.graphics.RectF;

/**
 * A bubble item: a text message drawn in textPutRect (0..1 of the bubble) with a font size that is
 * a fraction of the output width.
 */
public class SmartAssistantBubbleData extends SmartAssistantDrawData {
    public String msg;
    public float textSize;
    public RectF textPutRect;
}
