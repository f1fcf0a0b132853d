package com.dallevex.ai.adapt.DetectInfo;

/**
 * The face shape measures of one face.
 */
public class HYFaceShapeInfo {
}
