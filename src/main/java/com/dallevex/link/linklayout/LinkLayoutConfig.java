/*
 * Describes a multi-child layout: one rectangle per child index, plus an aspect ratio, an offset
 * pair and a type code, all fixed at construction through the nested Builder. Rectangles come
 * either from an ordered list filled by addRect or from a sparse index map filled by putRect. Once
 * any putRect call has happened, getRect reads only the sparse map. LinkLayoutParamsConst builds
 * its preset layouts this way.
 */
package com.dallevex.link.linklayout;

import android.graphics.RectF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class LinkLayoutConfig {
    private final boolean sparse;
    private final List<RectF> slotRects;
    private final SparseArray<RectF> sparseSlotRects;
    /**
     * 比例
     */
    private final int aspectX, aspectY;
    private final int offsetX, offsetY;
    private final int type;

    private LinkLayoutConfig(List<RectF> slotRects,
                             SparseArray<RectF> sparseSlotRects,
                             int aspectX, int aspectY,
                             int offsetX, int offsetY,
                             @LinkLayoutParamsConst.AspectRatioType int type) {
        this.slotRects = slotRects;
        this.sparseSlotRects = sparseSlotRects;
        // Sparse mode depends only on whether putRect was ever called. A config that has both
        // kinds of rect ignores the list.
        this.sparse = null != sparseSlotRects;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getAspectX() {
        return aspectX;
    }

    /**
     * Returns null when the child has no slot: a missing key in sparse mode, an index at or past
     * the end of the list, or no rects at all. For example, with three list rects, index 2 gives
     * the third rect and index 3 gives null.
     */
    public RectF getRect(int childIndex) {
        if (sparse && null != sparseSlotRects) {
            return sparseSlotRects.get(childIndex);
        }
        return (null != slotRects && childIndex < slotRects.size()) ? slotRects.get(childIndex) : null;
    }

    public boolean isSparse() {
        return sparse;
    }

    public static class Builder {
        private List<RectF> slotRects;
        private SparseArray<RectF> sparseSlotRects;
        /**
         * If the matching setter is never called, the config gets a 16:9 ratio, a zero offset and
         * type -1.
         */
        private int aspectX = 16;

        private int aspectY = 9;
        private int offsetX = 0;
        private int offsetY = 0;

        private int type = -1;


        public Builder() {

        }

        public Builder addRect(RectF rect) {
            if (null == slotRects) {
                slotRects = new ArrayList<>();
            }
            slotRects.add(rect);
            return this;
        }

        public Builder putRect(int childIndex, RectF rect) {
            if (null == sparseSlotRects) {
                sparseSlotRects = new SparseArray<>();
            }
            sparseSlotRects.put(childIndex, rect);
            return this;
        }

        /**
         * The config keeps the builder's list and map by reference, not as copies. Adding rects to
         * the builder after build therefore also changes the config already built.
         */
        public LinkLayoutConfig build() {
            return new LinkLayoutConfig(slotRects, sparseSlotRects, aspectX, aspectY, offsetX, offsetY, type);
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }
    }
}
