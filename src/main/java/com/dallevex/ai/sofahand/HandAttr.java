package com.dallevex.ai.sofahand;

/**
 * One hand found by the native extractor: its box (left, top, right, bottom), its score and its
 * key points as x,y pairs.
 */
public class HandAttr {
    public float[] rect;
    public float score;
    public float[] keyPoints;
}
