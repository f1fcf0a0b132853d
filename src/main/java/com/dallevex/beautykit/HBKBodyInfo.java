/*
 * Plain holder for one body's ROI rectangle, body ID, key-point array and a separate key-point
 * count. The getters return the stored arrays themselves, and the setters keep the given
 * references without copying them or checking that keyPointsCount matches keyPoints.length.
 */
package com.dallevex.beautykit;

public class HBKBodyInfo {
    public float[] roiRect;
    public int bodyID;

    public float[] keyPoints;
    public int keyPointsCount;

    public float[] getRoiRect() {
        return roiRect;
    }

    public int getBodyID() {
        return bodyID;
    }

    public float[] getKeyPoints() {
        return keyPoints;
    }

    public int getKeyPointsCount() {
        return keyPointsCount;
    }

    public void setRoiRect(float[] roiRect) {
        this.roiRect = roiRect;
    }

    public void setBodyID(int bodyID) {
        this.bodyID = bodyID;
    }

    public void setKeyPoints(float[] keyPoints) {
        this.keyPoints = keyPoints;
    }

    public void setKeyPointsCount(int keyPointsCount) {
        this.keyPointsCount = keyPointsCount;
    }
}
