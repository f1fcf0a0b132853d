/*
 * Holds one linear interpolation segment between a start and an end jaw value, split into
 * countLimit equal steps. initStep must run after both ends are set; each getCurAnimJawOpen call
 * then advances one step, and hasLeftAnim reports whether steps remain.
 */
package com.dallevex.live.virtual3d.virtualimage.anim;

public class VirtualSoundInfo {
    private int count;
    private int countLimit = 10;
    private long addTime;
    private float jawOpenStart;
    private float jawOpenEnd;
    private float step;

    public long getAddTime() {
        return addTime;
    }

    public int getCount() {
        return count;
    }

    public int getCountLimit() {
        return countLimit;
    }

    /**
     * Increments before computing, so successive calls return start plus one step up to start plus
     * countLimit steps, which is the end value; reading it advances the segment.
     */
    public float getCurAnimJawOpen() {
        count++;
        return jawOpenStart + step * count;
    }

    public float getJawOpenEnd() {
        return jawOpenEnd;
    }

    public float getJawOpenStart() {
        return jawOpenStart;
    }

    public float getStep() {
        return step;
    }

    public boolean hasLeftAnim() {
        return count < countLimit;
    }

    public void initStep() {
        // Example: start 0.2, end 0.7 and limit 10 give a step of 0.05; a limit of 0 makes this
        // float division yield infinity or NaN rather than throw.
        step = (getJawOpenEnd() - getJawOpenStart()) / countLimit;
        count = 0;
    }

    public VirtualSoundInfo setAddTime(long addTime) {
        this.addTime = addTime;
        return this;
    }

    public VirtualSoundInfo setCount(int count) {
        this.count = count;
        return this;
    }

    public VirtualSoundInfo setCountLimit(int countLimit) {
        this.countLimit = countLimit;
        return this;
    }

    public VirtualSoundInfo setJawOpenEnd(float jawOpenEnd) {
        this.jawOpenEnd = jawOpenEnd;
        return this;
    }

    public VirtualSoundInfo setJawOpenStart(float jawOpenStart) {
        this.jawOpenStart = jawOpenStart;
        return this;
    }

    public VirtualSoundInfo setStep(float step) {
        this.step = step;
        return this;
    }
}
