package com.dallevex.ai.adapt.DetectInfo;

/**
 * A segmentation mask: its pixels, size, row stride, pixel format (a DataFormatType ordinal) and
 * the part of the frame that it covers.
 */
public class HYSegmentInfo {
    public byte[] hImageData;
    public int hWidth;
    public int hHeight;
    public int hStride;
    public int hPixelFormat;
    public HYRect hROIRect;
    /**
     * The four corners of the mask in the frame, as x,y pairs.
     */
    public float[] hConers;
}
