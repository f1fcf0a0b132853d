/*
 * Names five frame transforms: no change, two axis reversals, two rotations.
 */
package com.dallevex.svkit.basic.entity;

public enum  FrameEffects {
    None,
    ReverseX,
    ReverseY,
    Rotate90,
    Rotate270;

    FrameEffects() {
    }
}
