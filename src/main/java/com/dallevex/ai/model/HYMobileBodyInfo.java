/*
 * One detected body: a bounding rectangle, an action code, key points with per-point scores, and
 * an int body type code.
 */
package com.dallevex.ai.model;

public class HYMobileBodyInfo {
  /**
   * Package-private with no modifier, so code outside this package can read it only through
   * getRect.
   */
  HYRect rect;
  public int bodyAction;
  public int keyPointsCount;
  public HYPoint[] keyPoints;

  /**
   * 人体01置信度，或置信度
   */
  public float[] keyPointsScore;
  public int bodyType;

  public int getBodyAction() { return bodyAction; }

  public int getKeyPointsCount() { return keyPointsCount; }

  public HYPoint[] getKeyPoints() { return keyPoints; }

  public float[] getKeyPointsScore() { return keyPointsScore; }

  public HYRect getRect() { return rect; }

  public int getBodyType() { return bodyType; }

  /**
   * Package-private, so outside callers see bodyType only as a plain int; by ordinal, noneBody is
   * 0, upperBody is 1 and wholeBody is 2.
   */
  enum BodyType {
    noneBody,
    // 半身
    upperBody,
    // 全身
    wholeBody,
  }
}
