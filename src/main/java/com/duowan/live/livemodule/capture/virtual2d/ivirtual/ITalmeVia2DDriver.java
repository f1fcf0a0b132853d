package com.duowan.live.livemodule.capture.virtual2d.ivirtual;

/**
 * The Live2D renderer as the 2D driver sees it: model parameters, motion state and eye blink.
 */
public interface ITalmeVia2DDriver {
    void setParameterValue(String paramId, float value);

    boolean isMotionsFinished();

    void setEnableAutoEyeBlink(boolean enable);
}
