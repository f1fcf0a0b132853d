/*
 * Wraps a raw frame byte array together with its width, height, pts and optional stride and offset
 * arrays. The getters return the stored arrays themselves, not copies.
 */
package com.dallevex.svkit.basic.entity;

public class ByteWrapper {
    public byte[] data;

    public int width;
    public int height;

    public int[] strides;
    public int[] offset;
    public int pts;

    /**
     * With this constructor, width, height and pts stay 0 and both arrays stay null.
     */
    public ByteWrapper(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * strides and offset stay null with this constructor.
     */
    public ByteWrapper(byte[] data, int width, int height, int pts) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.pts = pts;
    }

    public ByteWrapper(byte[] data, int width, int height, int[] strides, int[] offset, int pts) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.pts = pts;
        this.strides = strides;
        this.offset = offset;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int[] getStrides() {
        return strides;
    }

    public int[] getOffset() {
        return offset;
    }

    public int getPts() {
        return pts;
    }
}
