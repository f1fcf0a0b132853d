/*
 * Plain mutable point of three floats, each starting at 0.
 */
package com.dallevex.ai.adapt.DetectInfo;

public class HYPoint3f {
    public float x;
    public float y;
    public float z;
}
