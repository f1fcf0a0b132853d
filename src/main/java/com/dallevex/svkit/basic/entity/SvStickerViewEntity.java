/*
 * Places a sticker on the timeline: which sticker, when it starts, how long it lasts, and its
 * position as either a gravity or a float array. Each constructor sets at most one of the two
 * position forms. The three-argument constructor keeps the CENTER_CENTER default and a null array.
 */
package com.dallevex.svkit.basic.entity;

public class SvStickerViewEntity {
    /**
     * 贴纸
     */
    public SvStickerEntity stickerEntity;

    /**
     * 坐标偏移
     */
    public float[] matrixArray;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 持续时间
     */
    public long durationTime;

    /**
     * Used when no gravity is passed; the matrix-array constructor also leaves it at this value.
     */
    public Gravity gravity = Gravity.CENTER_CENTER;

    public SvStickerViewEntity() {
    }

    public SvStickerViewEntity(SvStickerEntity stickerEntity, long startTime, long durationTime) {
        this.stickerEntity = stickerEntity;
        this.startTime = startTime;
        this.durationTime = durationTime;
    }

    public SvStickerViewEntity(SvStickerEntity stickerEntity, Gravity gravity, long startTime, long durationTime) {
        this.stickerEntity = stickerEntity;
        this.gravity = gravity;
        this.startTime = startTime;
        this.durationTime = durationTime;
    }

    /**
     * Stores the caller's array reference rather than a copy, so later changes to that array show
     * up here.
     */
    public SvStickerViewEntity(SvStickerEntity stickerEntity, float[] matrixArray, long startTime, long durationTime) {
        this.stickerEntity = stickerEntity;
        this.matrixArray = matrixArray;
        this.startTime = startTime;
        this.durationTime = durationTime;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public float[] getMatrixArray() {
        return matrixArray;
    }

    public long getStartTime() {
        return startTime;
    }

    public SvStickerEntity getStickerEntity() {
        return stickerEntity;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    public void setMatrixArray(float[] matrixArray) {
        this.matrixArray = matrixArray;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStickerEntity(SvStickerEntity stickerEntity) {
        this.stickerEntity = stickerEntity;
    }

}
