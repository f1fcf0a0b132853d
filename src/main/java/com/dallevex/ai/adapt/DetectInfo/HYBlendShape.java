package com.dallevex.ai.adapt.DetectInfo;

/**
 * The blend-shape weights of one face and its pose (pitch, yaw, roll).
 */
public class HYBlendShape {
    public float[] blendShapeWeight;
    public float[] blendShapePose;
}
