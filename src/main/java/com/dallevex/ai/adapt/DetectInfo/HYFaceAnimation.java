package com.dallevex.ai.adapt.DetectInfo;

/**
 * The parameters that drive a 3D character from the face, as the face animation detector gives
 * them.
 */
public class HYFaceAnimation {
}
