package com.dallevex.ai.model;

/**
 * One face as the native detector fills it: its box, score, 106 landmark points and pose angles.
 */
public class HYMobile106 {
    public HYRect rect;
    public float score;
    public HYPoint[] points;
    public float yaw;
    public float pitch;
    public float roll;
    public int id;
}
