/*
 * Holds one software frame as a byte array, with its size, per-plane strides and offsets, and an
 * SEI string; LinkSoftDraw.setVideoBuffer passes all but the SEI string to the base buffer method.
 */
package com.dallevex.mint.common.draw.link;

public class LinkSoftData {
    public byte[] data;
    public int width;
    public int height;
    public int arraySize;
    public int[] strides;
    public int[]offsets;
    public String seiData;

    public LinkSoftData(byte[] data, int width, int height, int arraySize, int[] strides, int[] offsets, String seiData) {
        assign(data, width, height, arraySize, strides, offsets, seiData);
    }

    public void assign(byte[] data, int width, int height, int arraySize, int[] strides, int[] offsets, String seiData) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.arraySize = arraySize;
        this.strides = strides;
        this.offsets = offsets;
        this.seiData = seiData;
    }
}
