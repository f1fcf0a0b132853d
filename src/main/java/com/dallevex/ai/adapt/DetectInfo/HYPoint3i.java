package com.dallevex.ai.adapt.DetectInfo;

/**
 * Three vertex indices of one mesh triangle.
 */
public class HYPoint3i {
    public int x;
    public int y;
    public int z;
}
