/*
 * Adapts an HBKLive2dRenderer to the ITalmeVia2DDriver interface by forwarding parameter values,
 * motion-completion queries and auto eye-blink toggling to a renderer fixed at construction.
 */
package com.duowan.live.livemodule.capture.virtual2d.impl;

import com.duowan.live.livemodule.capture.virtual2d.ivirtual.ITalmeVia2DDriver;
import com.dallevex.beautykit.HBKLive2dRenderer;

public class TalmeVia2DDriverImplWrapper implements ITalmeVia2DDriver {

    private final HBKLive2dRenderer renderer;

    public TalmeVia2DDriverImplWrapper(HBKLive2dRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void setParameterValue(String paramId, float value) {
         renderer.setParameterValue( paramId,value);
    }

    @Override
    public boolean isMotionsFinished() {
        return renderer.isMotionsFinished();
    }

    @Override
    public void setEnableAutoEyeBlink(boolean enable) {
        // Only this setter checks for a null renderer; setParameterValue and isMotionsFinished
        // call it directly and so need one.
        if (renderer != null) {
            renderer.setEnableAutoEyeBlink(enable);
        }
    }
}
