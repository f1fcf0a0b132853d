/*
 * Carries one frame of driving data for the virtual model: a type flag, the expression JSON string
 * with its landscape flag for face frames, and a level value for sound frames.
 */
package com.duowan.live.virtual.capture;

import com.duowan.auk.NoProguard;

public class VirtualDriverBean implements NoProguard {

    public static final int TYPE_BS52 = 0x00000000;
    public static final int TYPE_SOUND = 0x00000001;
    public static final int TYPE_NO_FACE = 0x00000002;
    /**
     * Public and unchecked. A new bean counts as an expression frame until its type is changed,
     * and a value other than the three constants matches none of the type checks.
     */
    public int type = TYPE_BS52;

    private boolean isLand = false;
    private String expressResult = "";

    private float value;

    public String getExpressResult() {
        return expressResult;
    }

    public float getValue() {
        return value;
    }

    public boolean isBS52() {
        return type == TYPE_BS52;
    }

    public boolean isLand() {
        return isLand;
    }

    public boolean isNoFace() {
        return type == TYPE_NO_FACE;
    }

    public boolean isSound() {
        return type == TYPE_SOUND;
    }

    public void setExpressResult(String expressResult) {
        this.expressResult = expressResult;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
