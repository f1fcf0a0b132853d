package com.dallevex.mint.filter.manager.datawrapper;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;

/**
 * Hands detect results to the beauty renderer in the form that it takes.
 */
public interface IBeautyKitQuateBexDataAdapter {
    /**
     * Passes the result of one detect mode (face, segmentation, mesh, ...) to the renderer.
     */
    void setDetectResultData(int dataType, IBKRenderWrapper renderWrapper, HYDetectInfo detectInfo);

    /**
     * Passes the hand gesture to the renderer and returns the gesture type.
     */
    int setGestureData(IBKRenderWrapper renderWrapper, HYDetectInfo detectInfo);
}
