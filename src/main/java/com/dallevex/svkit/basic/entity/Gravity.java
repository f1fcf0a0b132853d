/*
 * Nine anchor positions on a three-by-three grid, listed row by row.
 */
package com.dallevex.svkit.basic.entity;

// 重力方向
public enum Gravity {
    LEFT_TOP,
    CENTER_TOP,
    RIGHT_TOP,
    LEFT_CENTER,
    CENTER_CENTER,
    RIGHT_CENTER,
    LEFT_BOTTOM,
    CENTER_BOTTOM,
    RIGHT_BOTTOM;

    Gravity() {
    }

    /**
     * Any index outside 0..8, such as 9 or -1, falls back to CENTER_BOTTOM.
     */
    public static Gravity getGravityByIndex(int index) {
        Gravity[] gravities = values();
        if (index >= 0 && index < gravities.length) {
            return gravities[index];
        }
        return CENTER_BOTTOM;
    }
}
