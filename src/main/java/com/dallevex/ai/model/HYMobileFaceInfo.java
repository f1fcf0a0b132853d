/*
 * Holds the results for one detected face. These are the 106-point face record, a long action
 * value, blend-shape data, several extra point groups (each paired with its own count field),
 * per-eye gaze vectors and scores, occlusion, tongue and smile values, and a segmentation mask.
 * All fields are public. Only some fields have getters, and setFace is the only setter.
 */
package com.dallevex.ai.model;

public class HYMobileFaceInfo {
  public HYMobile106 face106;
  public long faceAction;
  public HYMobileBlendShape bsInfo;

  /**
   * 扩展人脸关键点
   */
  public int srcFacePointsCount;
  public HYPoint[] srcFacePoints;
  /**
   * 约束人脸关键点
   */
  public int extraFacePointsCount;
  public HYPoint[] extraFacePoints;
  /**
   * 前额点
   */
  public int forheadPointsCount;
  public HYPoint[] forheadPoints;
  /**
   * 左眼瞳点
   */
  public int leftPupilPointsCount;
  public HYPoint[] leftPupilPoints;
  /**
   * 右眼瞳点
   */
  public int rightPupilPointsCount;
  public HYPoint[] rightPupilPoints;

  /**
   * 左右眼视线方向,dim 3
   */
  public float[] leftGazeDirection;
  public float[] rightGazeDirection;

  public float leftGazeScore;
  public float rightGazeScore;

  /**
   * 遮挡率
   */
  public float occlusionRatio;

  /**
   * 嘴唇状态
   */
  public float[] tongueState;

  public float smileLevel;

  public HYSegInfo faceSegMask;

  public HYPoint[] getExtraFacePoints() {
    return extraFacePoints;
  }

  public HYPoint[] getSrcFacePoints() {
    return srcFacePoints;
  }

  /**
   * Sets face106, the same field that getFace returns.
   */
  public void setFace(HYMobile106 face106) {
    this.face106 = face106;
  }

  public HYSegInfo getFaceSegMask() {
    return faceSegMask;
  }

  public HYMobile106 getFace() {
    return face106;
  }

  public long getFaceAction() {
    return faceAction;
  }
}
