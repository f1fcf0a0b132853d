package com.dallevex.mint.filter.api.beatuty;

/**
 * Events of the beauty kit for the host.
 */
public interface BeautyKitListener {
    void onFaceUAnimationEnd(int resId);

    void onSetAIWidgetSuccess();

    void onStopBeautyKit();

    void onGameFrameCall();
}
