package com.dallevex.ai.adapt.DetectInfo;

/**
 * One detected hand: its gesture, box and key points, with the timings that the gesture
 * detector reports.
 */
public class HYHandInfo {
    public int hHandAction;
    public HYRect hHandRect;
    public HYPoint2f[] hKeyPoints;
    public HYPoint2f[] hExtra2DKeyPoints;
    public int gestureDetectCount;
    public double gestureDetectTime;
    public double handDetectTime;
    public int handUploadType;
    public int isNewVersion = -1;
}
