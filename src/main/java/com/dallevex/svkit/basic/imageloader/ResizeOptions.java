/*
 * Mutable holder for a target width and height plus a crop flag.
 */
package com.dallevex.svkit.basic.imageloader;

public class ResizeOptions {
    public int resizeWidth;
    public int resizeHeight;
    /**
     * Defaults to true, so the two-argument constructor enables cropping; only the three-argument
     * constructor or the setter can turn it off.
     */
    public boolean needInCrop = true;

    /**
     * The sizes are stored as given, with no check for zero or negative values.
     */
    public ResizeOptions(int resizeWidth, int resizeHeight) {
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public boolean isNeedInCrop() {
        return needInCrop;
    }

    public void setNeedInCrop(boolean needInCrop) {
        this.needInCrop = needInCrop;
    }

    public void setResizeHeight(int resizeHeight) {
        this.resizeHeight = resizeHeight;
    }

    public void setResizeWidth(int resizeWidth) {
        this.resizeWidth = resizeWidth;
    }

    public ResizeOptions(int resizeWidth, int resizeHeight, boolean needInCrop) {
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        this.needInCrop = needInCrop;
    }
}
