/*
 * Static access point for the model-scale hook; it defaults to ICL2DDelegate, and after
 * setImpl(null) modifyModelScale returns null.
 */
package com.dallevex.virtual2dsession;

public class CL2DDelegate {
    private static ICL2DDelegate impl = new ICL2DDelegate();

    public static void setImpl(ICL2DDelegate iclDelegate) {
        impl = iclDelegate;
    }

    public static float[] modifyModelScale(float scaleX, float scaleY, String modelName, boolean isSvip) {
        if (impl != null) {
            return impl.modifyModelScale(scaleX, scaleY, modelName, isSvip);
        }
        return null;
    }
}
