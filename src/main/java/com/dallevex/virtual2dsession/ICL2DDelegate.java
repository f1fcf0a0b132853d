/*
 * Default scale hook returning a new {scaleX, scaleY} array; the 1.0f multiplications keep the
 * values as given.
 */
package com.dallevex.virtual2dsession;

public class ICL2DDelegate {
    public float[] modifyModelScale(float scaleX, float scaleY, String modelName, boolean isSvip) {
        if (isSvip) {
            scaleX *= 1.0f;
            scaleY *= 1.0f;
        }
        return new float[]{scaleX, scaleY};
    }
}
