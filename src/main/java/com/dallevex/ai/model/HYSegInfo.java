package com.dallevex.ai.model;

/**
 * A segmentation mask as the native detector fills it.
 */
public class HYSegInfo {
    public byte[] data;
    public int width;
    public int height;
}
