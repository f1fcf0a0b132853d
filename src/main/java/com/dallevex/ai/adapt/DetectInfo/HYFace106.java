package com.dallevex.ai.adapt.DetectInfo;

/**
 * One face: its 106 landmark points, box, detection score, pose angles (degrees) and tracking id.
 */
public class HYFace106 {
    public HYPoint2f[] hFacePoints;
    public HYRect hFaceRect;
    public float hScore;
    public float hYaw;
    public float hPitch;
    public float hRoll;
    public int hFaceID;

    public HYPoint2f[] getFacePoints() {
        return hFacePoints;
    }

    public HYRect getFaceRect() {
        return hFaceRect;
    }

    public float gethScore() {
        return hScore;
    }

    public float getYaw() {
        return hYaw;
    }

    public float getPitch() {
        return hPitch;
    }

    public float getRoll() {
        return hRoll;
    }
}
