/*
 * Pairs a float array with a count; both are stored as given and unchecked.
 */
package com.dallevex.beautykit;

public class HBKFloatArray {

    public float[] data;

    /**
     * Count of data
     */
    public int count;

    public HBKFloatArray(float[] pp, int count) {
        this.data = pp;
        this.count = count;
    }
}
