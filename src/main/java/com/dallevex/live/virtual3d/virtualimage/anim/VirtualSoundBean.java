/*
 * Mutable, chainable holder for one raw mouth-openness sample and the time it was queued;
 * VirtualSoundAnimManager reads only its jaw value and add time.
 */
package com.dallevex.live.virtual3d.virtualimage.anim;

public class VirtualSoundBean {
    private int count;
    private int countLimit = 10;
    private long addTime;
    private float jawOpen;
    private float step;

    /**
     * The add time stays 0 until setAddTime is called.
     */
    public VirtualSoundBean(float jawOpen) {
        this.jawOpen = jawOpen;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getCount() {
        return count;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public float getJawOpen() {
        return jawOpen;
    }

    public float getStep() {
        return step;
    }

    /**
     * True while count is at most countLimit, so with the default limit of 10 it stays true for
     * count 0 through 10, eleven values.
     */
    public boolean hasLeftAnim() {
        return count <= countLimit;
    }

    public VirtualSoundBean setAddTime(long addTime) {
        this.addTime = addTime;
        return this;
    }

    public VirtualSoundBean setCount(int count) {
        this.count = count;
        return this;
    }

    public VirtualSoundBean setCountLimit(int countLimit) {
        this.countLimit = countLimit;
        return this;
    }

    public VirtualSoundBean setJawOpen(float jawOpen) {
        this.jawOpen = jawOpen;
        return this;
    }

    public VirtualSoundBean setStep(float step) {
        this.step = step;
        return this;
    }
}
