/*
 * Holds one face's detection result: a has-face flag, pitch, yaw and roll angles, and an array of
 * 106 point objects. The constructor fills every slot, so callers can write into any point without
 * a null check. getPointList hands out the stored array itself, so edits through it change this
 * face. toString leaves the points out.
 */
package com.dallevex.live.virtualbase.bean.face;

/**
 * 2D人脸数据，预留106个点
 */
public class CL2DSubFace {

    private boolean hasFace;
    private float pitch;
    private float yaw;
    private float roll;
    /**
     * The length starts at 106, but setPointList swaps in whatever array it is given, so callers
     * should not assume that length afterwards.
     */
    private CL2DPoint[] pointList = new CL2DPoint[106];

    public CL2DSubFace() {
        // Allocating each point up front lets readers index any of the 106 slots right after
        // construction.
        for (int i = 0; i < pointList.length; i++) {
            pointList[i] = new CL2DPoint();
        }
    }

    public float getPitch() {
        return pitch;
    }

    public CL2DPoint[] getPointList() {
        return pointList;
    }

    public float getRoll() {
        return roll;
    }

    public float getYaw() {
        return yaw;
    }

    public boolean isHasFace() {
        return hasFace;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * The array is stored as passed; it may have a different length, null entries or be null.
     */
    public void setPointList(CL2DPoint[] pointList) {
        this.pointList = pointList;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        return "CL2DSubFace{" +
                "hasFace=" + hasFace +
                ", pitch=" + pitch +
                ", yaw=" + yaw +
                ", roll=" + roll +
                '}';
    }

}
