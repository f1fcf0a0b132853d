package com.dallevex.ai.adapt.DetectInfo;

/**
 * One detected body: its id, box and key points.
 */
public class HYBodyInfo {
    public int hBodyAction;
    public HYRect hBodyRect;
    public int hkeyPointsCount;
    public HYPoint2f[] hBodyKeyPoints;
}
