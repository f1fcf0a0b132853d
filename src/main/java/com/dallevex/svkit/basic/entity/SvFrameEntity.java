/*
 * Describes one sticker frame as an image file name and a duration.
 */
package com.dallevex.svkit.basic.entity;

public class SvFrameEntity {

    public String fileName;
    public float duration;

    public SvFrameEntity() {
    }

    /**
     * Takes an int duration and widens it to the float field, so this constructor cannot set
     * fractional values such as 0.04.
     */
    public SvFrameEntity(String fileName, int duration) {
        this.fileName = fileName;
        this.duration = duration;
    }


    public float getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
