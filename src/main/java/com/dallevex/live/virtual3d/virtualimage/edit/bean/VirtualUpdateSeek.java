/*
 * Stores one slider's bounds, labels, type and position. The position is kept in two forms:
 * seekProgress as a 0–100 percentage and seekProgressFix as the matching value between min and
 * max. setSeekProgress derives the value from the percentage, and fixSeekProgressByFix goes the
 * other way.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.bean;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualUpdateSeek implements Cloneable, VirtualNoProguard {

    private static final String TAG = "VirtualUpdateSeek";

    private String minName;

    private float leftValue;

    private String maxName;

    private float rightValue;

    private float seekProgress;
    private float seekProgressFix;

    private int type;

    private boolean hasChange;

    private int itemIndex;

    @Override
    public Object clone() {
        VirtualUpdateSeek virtualUpdateSeek = null;
        try{
            // All fields are primitives or strings, so the shallow copy is independent. The class
            // implements Cloneable, so the catch branch that would return null is not reached.
            virtualUpdateSeek =(VirtualUpdateSeek)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return virtualUpdateSeek;
    }

    public void fixSeekProgressByFix() {
        // This is the inverse of setSeekProgress: with min 0 and max 2, a fix of 1 gives (1 - 0) /
        // (2 / 100) = 50. Min and max must differ, because float division by zero yields infinity
        // or NaN instead of throwing.
        seekProgress = (seekProgressFix - leftValue) / ((rightValue - leftValue) / 100) ;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getMaxName() {
        return maxName;
    }

    public float getMaxValue() {
        return rightValue;
    }

    public String getMinName() {
        return minName;
    }

    public float getMinValue() {
        return leftValue;
    }

    public float getSeekProgress() {
        return seekProgress;
    }

    public float getSeekProgressFix() {
        return seekProgressFix;
    }

    public int getType() {
        return type;
    }

    public boolean isHasChange() {
        return hasChange;
    }

    public VirtualUpdateSeek setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
        return this;
    }

    public VirtualUpdateSeek setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
        return this;
    }

    public VirtualUpdateSeek setMaxName(String maxName) {
        this.maxName = maxName;
        return this;
    }

    public VirtualUpdateSeek setMaxValue(float rightValue) {
        this.rightValue = rightValue;
        return this;
    }

    public VirtualUpdateSeek setMinName(String minName) {
        this.minName = minName;
        return this;
    }

    public VirtualUpdateSeek setMinValue(float leftValue) {
        this.leftValue = leftValue;
        return this;
    }

    public VirtualUpdateSeek setSeekProgress(float seekProgress) {
        this.seekProgress = seekProgress;
        // The value is recomputed on each call, so min and max must be set first: min 0, max 2 and
        // progress 50 give 0 + 0.02 * 50 = 1. A later setSeekProgressFix call overrides the
        // result.
        seekProgressFix = leftValue + (((rightValue - leftValue) / 100) *seekProgress);
        return this;
    }

    public VirtualUpdateSeek setSeekProgressFix(float seekProgressFix) {
        this.seekProgressFix = seekProgressFix;
        return this;
    }

    public VirtualUpdateSeek setType(int type) {
        this.type = type;
        return this;
    }
}
