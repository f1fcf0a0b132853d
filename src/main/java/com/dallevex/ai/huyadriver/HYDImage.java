package com.dallevex.ai.huyadriver;

/**
 * An image passed to and from the native driver: pixels, size, colour code (0 gray, 1 RGB,
 * 2 RGBA, 3 BGR, 4 BGRA, 5 NV21, 6 YUV420P), rotation, and for outputs the region (x, y, w, h)
 * of the input that it covers.
 */
public class HYDImage {
    public byte[] bData;
    public int nWidth;
    public int nHeight;
    public int nColor;
    public int nRotateType;
    public int x;
    public int y;
    public int w;
    public int h;
}
