/*
 * Holds one software frame as a byte array, with its size and its per-plane strides and offsets,
 * for AIBeautySoftDraw.setVideoBuffer.
 */
package com.dallevex.mint.common.draw.aibeauty;

public class AIBeautySoftData {
    public byte[] data;
    public int width;
    public int height;
    public int arraySize;
    public int[] strides;
    public int[] offsets;

    public AIBeautySoftData(byte[] data, int width, int height, int arraySize, int[] strides, int[] offsets) {
        assign(data, width, height, arraySize, strides, offsets);
    }

    /**
     * Stores the references as given; no array is copied, so later writes to the buffers show
     * through.
     */
    public void assign(byte[] data, int width, int height, int arraySize, int[] strides, int[] offsets) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.arraySize = arraySize;
        this.strides = strides;
        this.offsets = offsets;
    }
}
