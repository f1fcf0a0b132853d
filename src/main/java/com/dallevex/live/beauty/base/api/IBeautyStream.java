/*
 * Contract the host's video pipeline implements so the beauty kit can drive effects on its frames.
 * It covers switches for beauty, filter and face deform, per-key and bulk value setters, and
 * makeup, AI widget, text sticker and gesture effects. It also covers algorithm, exposure and
 * log-level choices.
 */
package com.dallevex.live.beauty.base.api;

import com.dallevex.live.beauty.base.bean.LiveBeautyFilterConfigBean;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;

import java.util.Map;

/**
 * The stream whose frames the beauty, filter, makeup, AI widget and gesture effects are applied
 * to; the host's video pipeline implements it.
 */
public interface IBeautyStream {

    void switchQuateBex();

    void switchBeauty(boolean open);

    void switchFilter(boolean open, boolean vanFilter);

    void switchFaceDeform(boolean open);

    void setCurrentFilterValue(float value);

    void setSingleFilterValue(LiveBeautyFilterConfigBean bean, float value);

    /**
     * Sets one key; setBeautyValueMap sets many at once from a map keyed the same way.
     */
    void setSingleBeautyValue(LiveBeautyKey key, float value);

    void setBeautyValueMap(Map<LiveBeautyKey, Float> map);

    /**
     * Gets both the previous and the new makeup path, along with the strength.
     */
    void setBeautyMakeupEffect(String lastPath, String path, float value);

    void setBeautyMakeupValueMap(Map<Integer, Float> map);

    void setAIWidget(String widgetName, float filterValue, float makeupStrength, boolean combine, int source);

    void setExtraAIWidget(String filterPath, int posture);

    int getRenderLevel(String name, String filterPath, boolean vanFilter);

    void setTextSticker(String sequence, String content, int pos);

    void setAiGesture(int gestureId, String gestureWidgetPath, boolean clearLastWidgetMakeup);

    /**
     * Takes a widget path where setAiGesture takes a gesture id; both carry the flag for clearing
     * the last widget's makeup.
     */
    void setAiGestureNone(String aiWidgetPath, boolean clearLastWidgetMakeup);

    void setFacialAlgorithm(int algorithm);

    void setThinFaceAlgorithm(LiveBeautyKey key);

    /**
     * Overload that also passes a value map keyed by LiveBeautyKey; the other picks the algorithm
     * by key alone.
     */
    void setThinFaceAlgorithm(LiveBeautyKey key, Map<LiveBeautyKey, Float> valueMap);

    void setExposureCompensation(int value);

    void setBeautyLogLevel(int level);
}
