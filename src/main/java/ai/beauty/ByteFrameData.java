/*
 * Holds one raw frame's bytes, its size, a row stride and per-plane strides and offsets, keeping
 * the arrays by reference.
 */
package ai.beauty;

public class ByteFrameData {
    public byte[] data;
    public int strides[];
    public int offsets[];
    public int width, height;
    public int stride;

    public ByteFrameData(byte[] data, int width, int height, int stride, int[] strides, int[] offsets) {
        set(data, width, height, stride, strides, offsets);
    }

    /**
     * Overwrites every field at once, so one instance can be reused frame after frame.
     */
    public void set(byte[] data, int width, int height, int stride, int[] strides, int[] offsets) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.strides = strides;
        this.offsets = offsets;
    }
}
