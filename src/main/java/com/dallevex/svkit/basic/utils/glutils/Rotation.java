/*
 * Maps the four quarter-turn rotations to and from degrees.
 */
package com.dallevex.svkit.basic.utils.glutils;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;

    /**
     * @return 角度 0, 90, 180, 270
     */
    public int asInt() {
        switch (this) {
            case ROTATION_90:
                return 90;
            case ROTATION_180:
                return 180;
            case ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Rotation fromInt(int rotation) {
        // Any int is first normalised into 0–359: -90 becomes 270 and 450 becomes 90; a value that
        // is not a multiple of 90, such as 45, falls to NORMAL.
        switch ((rotation % 360 + 360) % 360) {
            case 90:
                return ROTATION_90;
            case 180:
                return ROTATION_180;
            case 270:
                return ROTATION_270;
            default:
                return NORMAL;
        }
    }
}
