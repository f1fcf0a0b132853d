package com.dallevex.ai.adapt.DetectInfo;

/**
 * A stylised face image and the four corners (8 floats, x,y pairs) of the place that it covers.
 */
public class HYCartoonImageInfo {
    public HYImage hCartoonImage;
    public float[] hCarRect;
}
