package com.dallevex.live.virtualbase.bean.face;

/**
 * One of the 106 landmark points of a CL2DSubFace.
 */
public class CL2DPoint {

    public float x;
    public float y;
}
