/*
 * Supplies the model size for the 2D session as a new two-element array holding width first and
 * height second.
 */
package com.duowan.live.virtual.impl;

import com.dallevex.virtual2dsession.ICL2DDelegate;

import app.sellatia.TalmeViaConfig;

public class CL2DDelegateImpl extends ICL2DDelegate {
    @Override
    public float[] modifyModelScale(float width, float height, String gl2DObjPath, boolean isFaceLive) {
        // The face-live branches multiply both values by 1.0F, so a 300 by 400 request comes back
        // as {300.0, 400.0}.
        if (isFaceLive && (TalmeViaConfig.getInstance().isFirstTime() || TalmeViaConfig.getInstance().isEnabled())) {
            return new float[]{width * 1.0F, height * 1.0F};
        } else if (isFaceLive) {
            return new float[]{width * 1.0F, height * 1.0F};
        } else {
            return new float[]{width, height};
        }
    }
}
