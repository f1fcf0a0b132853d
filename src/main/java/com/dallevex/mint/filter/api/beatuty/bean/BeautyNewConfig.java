package com.dallevex.mint.filter.api.beatuty.bean;

/**
 * The face-shape intensities and colour adjustments of the new beauty mode, each passed as it is
 * to the matching face-warp or colour-adjust type.
 */
public class BeautyNewConfig {
    public float balance;
    public float boneRadius;
    public float boneRang;
    public float boneStrength;
    public float chinRadius;
    public float chinRang;
    public float chinStrength;
    public float contrast;
    public float eyeLength;
    public float eyeRadius;
    public float faceRadius;
    public float faceRang;
    public float faceStrength;
    public float hue;
    public float leftBone;
    public float leftChin;
    public float leftFace;
    public float middlechinRadius;
    public float middlechinRang;
    public float middlechinStrength;
    public float nose;
    public float rightBone;
    public float rightChin;
    public float rightFace;
    public float saturation;
    public float temperature;

    /**
     * Whether the colour adjustments (hue, saturation, contrast, balance, temperature) apply.
     */
    public boolean enableColorEffect;
}
