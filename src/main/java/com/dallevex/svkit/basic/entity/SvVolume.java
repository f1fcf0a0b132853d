/*
 * Holds a pair of float gains, one for the left channel and one for the right, readable as public
 * fields or through getters.
 */
package com.dallevex.svkit.basic.entity;

/**
 * 左右声道音量增益
 */
public class SvVolume {
    public float leftVolume;
    public float rightVolume;

    public SvVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }
}
