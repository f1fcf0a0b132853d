/*
 * Plain holder for a hand's 2D key points, score and box; no behaviour.
 */
package com.dallevex.ai.adapt.DetectInfo;

public class HYHand3DInfo {
    public HYPoint2f[] hKeyPoints2D;
    public float hScore;
    public HYRect hRect;
}
