/*
 * Adapts a BeautyStream to the IBeautyStream interface so the beauty SDK can drive gesture effects
 * on it. Detect-config switching and both gesture calls are forwarded to the wrapped stream. The
 * render level is fixed at the sticker level, and every other call is accepted and does nothing.
 */
package com.dallevex.nimogameassist.beauty.aigesture;

import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.beauty.base.bean.LiveBeautyFilterConfigBean;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;
import com.dallevex.mint.client.base.video.BeautyStream;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;
import app.helpers.QuateBexConfigHelper;

import java.util.Map;

/**
 * 重写IBeautyStream
 * 用到的方法重写并实现
 * 不用的直接空实现
 */
public class BeautyStreamImpl implements IBeautyStream {
    /**
     * Target of every forwarding call, assigned once by the constructor. No method checks it for
     * null, so a null passed to the constructor surfaces as a NullPointerException on the first
     * forwarded call.
     */
    private BeautyStream mBeautyStream;

    public BeautyStreamImpl(BeautyStream beautyStream) {
        this.mBeautyStream = beautyStream;
    }

    @Override
    public void switchQuateBex() {
        // Builds the detect config from the helper with a null context (gestures allowed), and hands it unchanged to
        // the wrapped stream.
        mBeautyStream.switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(null));
    }

    @Override
    public void setAIWidget(String widgetName,
                            float filterValue,
                            float makeupStrength,
                            boolean combine,
                            int posture) {
    }

    @Override
    public void setExtraAIWidget(String filterPath, int posture) {
    }

    @Override
    public int getRenderLevel(String name, String filterPath, boolean vanFilter) {
        // All three arguments are ignored, so every name, path and flag gets the same sticker
        // render level.
        return HBKEffectLevel.Sticker.getLevel();
    }

    @Override
    public void setBeautyMakeupEffect(String key, String name, float makeupStrength) {
    }

    @Override
    public void setTextSticker(String sequence, String content, int pos) {
    }

    @Override
    public void setAiGesture(int gestureId, String gestureWidgetPath, boolean clearLastWidgetMakeup) {
        // Passes the id, path and clear flag through as they are; nothing is validated or
        // remembered here.
        mBeautyStream.setAiGesture(gestureId, gestureWidgetPath, clearLastWidgetMakeup);
    }

    @Override
    public void setAiGestureNone(String aiWidgetPath, boolean clearLastWidgetMakeup) {
        // Clearing is sent as gesture id 0 with the given widget path, through the same
        // setAiGesture call that applies a real gesture.
        mBeautyStream.setAiGesture(0, aiWidgetPath, clearLastWidgetMakeup);
    }

    @Override
    public void setBeautyMakeupValueMap(Map<Integer, Float> map) {
    }

    @Override
    public void setFacialAlgorithm(int algorithm) {

    }

    @Override
    public void setThinFaceAlgorithm(LiveBeautyKey key) {
    }

    @Override
    public void setThinFaceAlgorithm(LiveBeautyKey key, Map<LiveBeautyKey, Float> valueMap) {
    }

    @Override
    public void switchBeauty(boolean open) {
    }

    @Override
    public void switchFilter(boolean open, boolean vanFilter) {
    }

    @Override
    public void setCurrentFilterValue(float value) {
    }

    @Override
    public void setSingleFilterValue(LiveBeautyFilterConfigBean bean, float value) {
    }

    @Override
    public void setSingleBeautyValue(LiveBeautyKey key, float value) {
    }

    @Override
    public void setBeautyValueMap(Map<LiveBeautyKey, Float> map) {
    }

    @Override
    public void switchFaceDeform(boolean open) {
    }

    @Override
    public void setExposureCompensation(int value) {
    }

    @Override
    public void setBeautyLogLevel(int level) {
    }
}
