package com.dallevex.ai.adapt.DetectInfo;

/**
 * The 3D mesh of one face: vertices, texture coordinates, triangles, and the 4x4 matrices
 * (16 floats each) that place it.
 */
public class HYFaceMesh {
    public int hVertexCount;
    public HYPoint3f[] hVertexs;
    public HYPoint2f[] hTextureCoords;
    public HYPoint3i[] hTriangleIndices;
    public float[] hFaceTransM;
    public float[] hProjectM;
    public float[] hViewM;
    public float[] hAlignM;
}
