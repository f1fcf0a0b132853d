package com.dallevex.ai.adapt.DetectInfo;

/**
 * The parameters that drive a 3D character from the face, as the face animation detector gives
 * them.
 */
public class HYFaceAnimation {
    /**
     * The blend-shape weights and pose as the driver returns them, in JSON.
     */
    public String hBlendShapesJson;
}
