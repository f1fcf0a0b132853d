package com.dallevex.ai.model;

/**
 * The blend-shape coefficients of one face, as the native detector fills them.
 */
public class HYMobileBlendShape {
    public float[] coefficients;
}
