package com.dallevex.ai.adapt.DetectInfo;

/**
 * An image result: its pixels, size and pixel format (a DataFormatType ordinal).
 */
public class HYImage {
    public byte[] hImageData;
    public int hWidth;
    public int hHeight;
    public int hPixelFormat;
}
