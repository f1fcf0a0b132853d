/*
 * Immutable layout description assembled through Builder. It holds an output aspect ratio (16:9 by
 * default), an item crop ratio (0:0 by default), an aspect ratio type (-1 by default) and a set of
 * RectF put rectangles. The rectangles are stored either in order in a list or under integer keys
 * in a SparseArray. getPutRect reads from whichever of the two the constructor selected.
 */
package com.dallevex.link.linklayout;

import android.graphics.RectF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class LinkLayoutParams {

    private final int mOutputSizeRatioWidth;
    private final int mOutputSizeRatioHeight;
    private final int mItemCropRectRatioWidth;
    private final int mItemCropRectRatioHeight;
    private final int mAspectRatioType;
    private final List<RectF> mPutRectList;
    private final SparseArray<RectF> mPutRectArray;
    /**
     * True as soon as any keyed rect was added; getPutRect then ignores mPutRectList entirely,
     * even if addPutRect was also called.
     */
    private final boolean mGetPutRectByKey;

    private LinkLayoutParams(List<RectF> putRectList, SparseArray<RectF> putRectArray,
                            int outputSizeRatioWidth, int outputSizeRatioHeight,
                            int itemCropRectRatioWidth, int itemCropRectRatioHeight, int aspectRatioType) {
        mPutRectList = putRectList;
        mPutRectArray = putRectArray;
        mGetPutRectByKey = putRectArray != null;
        mOutputSizeRatioWidth = outputSizeRatioWidth;
        mOutputSizeRatioHeight = outputSizeRatioHeight;
        mItemCropRectRatioWidth = itemCropRectRatioWidth;
        mItemCropRectRatioHeight = itemCropRectRatioHeight;
        mAspectRatioType = aspectRatioType;
    }

    public boolean isGetPutByKey() {
        return mGetPutRectByKey;
    }

    /**
     * In keyed mode the key is a SparseArray key and a missing key gives null. In list mode it is
     * an index, and an index at or beyond the list size gives null. With no rects added at all,
     * both lookups return null.
     */
    public RectF getPutRect(int key) {
        if(mGetPutRectByKey) {
            if(mPutRectArray != null) {
                return mPutRectArray.get(key);
            }
        } else {
            if(mPutRectList != null && key < mPutRectList.size()) {
                return mPutRectList.get(key);
            }
        }
        return null;
    }

    public int getOutputSizeRatioWidth() {
        return mOutputSizeRatioWidth;
    }

    public int getOutputSizeRatioHeight() {
        return mOutputSizeRatioHeight;
    }

    public int getItemCropRectRatioWidth() {
        return mItemCropRectRatioWidth;
    }

    public int getItemCropRectRatioHeight() {
        return mItemCropRectRatioHeight;
    }

    public int getAspectRatioType() {
        return mAspectRatioType;
    }

    public static class Builder {
        /**
         * Both containers are created lazily, so a builder with no added rects leaves them null.
         */
        private List<RectF> mPutRectList;
        private SparseArray<RectF> mPutRectArray;

        private int mOutputSizeRatioWidth = 16;
        private int mOutputSizeRatioHeight = 9;
        private int mItemCropRectRatioWidth = 0;
        private int mItemCropRectRatioHeight = 0;
        private int mAspectRatioType = -1;

        public Builder addPutRect(RectF rectF) {
            if(mPutRectList == null) {
                mPutRectList = new ArrayList<>();
            }
            // Call order sets the index: the first rect added is the one getPutRect(0) returns.
            mPutRectList.add(rectF);
            return this;
        }

        public Builder addPutRectByKey(int key, RectF rectF) {
            if(mPutRectArray == null) {
                mPutRectArray = new SparseArray<>();
            }
            // A repeated key replaces the earlier rect, so the last call for a key wins.
            mPutRectArray.put(key, rectF);
            return this;
        }

        public Builder setOutputSizeRatio(int width, int height) {
            mOutputSizeRatioWidth = width;
            mOutputSizeRatioHeight = height;
            return this;
        }

        public Builder setItemCropRectRatio(int width, int height) {
            mItemCropRectRatioWidth = width;
            mItemCropRectRatioHeight = height;
            return this;
        }

        public Builder setAspectRatioType(int type) {
            mAspectRatioType = type;
            return this;
        }

        public LinkLayoutParams build() {
            // Rects and ratios reach the constructor as set, and keyed mode is derived there from
            // whether any keyed rect was added.
            return new LinkLayoutParams(mPutRectList, mPutRectArray,
                    mOutputSizeRatioWidth, mOutputSizeRatioHeight, mItemCropRectRatioWidth, mItemCropRectRatioHeight, mAspectRatioType);
        }
    }
}
