/*
 * Declares the front end of the beauty kit. It is set up with a Context and a BeautyFilterConfig.
 * Beauty, filter, makeup, sticker and AI effects are then tuned through setters keyed by
 * BeautyKey, strings or ints. Each frame goes through requestRender with a texture ID, and
 * stopBKBeauty ends the session. Events go to a BeautyKitListener, while a Lua render host, an
 * audio render and game control plug in through their own setters and getters.
 */
package com.dallevex.mint.filter.api.beatuty;

import android.content.Context;

import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.imagecollect.BeautyInfoProvider;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mint.filter.api.beatuty.game.IGameControl;

import java.util.List;
import java.util.Map;

public interface IBKRenderWrapper {
    void setListener(BeautyKitListener listener);

    /**
     * 此函数应该尽早获取仅获取一次
     */
    BeautyInfoProvider getBeautyInfoProvider();

    /**
     * Takes only a port, whereas IBKRemoteInvocation also takes an IP; the int result comes
     * straight back to the caller.
     */
    int startRemoteInvocationServer(int port);

    void endRemoteInvocationServer(int port);

    /**
     * Takes the same Context and config as updateBKBeauty, plus a flag for handling stickers on a
     * thread.
     */
    void initBKBeauty(Context context, BeautyFilterConfig config,boolean stickerByThread);

    void updateBKBeauty(Context context, BeautyFilterConfig config);

    void setMirror(boolean isMirror);

    /**
     * release sdk
     */
    void stopBKBeauty();

    /**
     * 渲染接口
     *
     * @param idIn  输入纹理
     * @return 创建纹理或输入纹理
     */
    int requestRender(int idIn);

    void setSingleBeautyValue(BeautyKey key, float skinValue);

    /**
     * Keys are BeautyKey objects; BeautyKeyManager.isSupport checks the value string a key holds.
     */
    void setBeautyValueMap(Map<BeautyKey, Float> valueMap);

    /**
     * 同时更新美颜的磨皮 美白 口红 腮红的值
     *
     *
     * @param keyList key
     * @param valueMap value
     */
    void setBeautyAlgorithm(List<BeautyKey> keyList, Map<BeautyKey, Float> valueMap);

    /**
     * 更新美型算法的参数
     */
    void setFacialAlgorithm(int value);

    /**
     * Overload that takes a single key and no value, unlike the list-and-map form above.
     */
    void setBeautyAlgorithm(BeautyKey beautyKey);

    /**
     * Sets a value for a given filter bean, while setCurrentFilterValue below takes only the
     * value.
     */
    void setSingleFilterValue(BeautyFilterConfigBean filter, float gradientValue);

    void setCurrentFilterValue(float gradientValue);

    /**贴纸接口
     */
    void loadSticker(String path, Map<String, String> param);

    /**
     * 更新贴纸配置
     */
    void updateSticker(Map<String, String> param);

    /**
     * Returns a boolean, unlike setExtraAIWidget, which returns nothing.
     */
    boolean setAIWidget(String id, float x, float y, boolean isShow,int widgetId);

    /**
     * @param id extra id
     * @param value Extra AI 普通 1 or 恶搞 2
     */
    void setExtraAIWidget(String id, int value);

    /**
     * 设置AI捏脸效果的特征值
     * @param key eyesRatio：大眼特征值 noseRatio：瘦鼻特征值 mouthRatio：嘴型特征值
     *            chinSlimRatio：瘦脸特征值
     */
    void setAiFaceUEffect(String key, int value);

    void switchFaceDeform(boolean open);

    void setAiMusicEffect(String path);

    IGameControl getGameControl();

    void doGameTouch(int action,float x,float y,int type);

    /**
     * 肢体识别
     */
    void setAiGesture(int id, String name, boolean flag);

    void setBKLuaRenderLite(IBKLuaRenderLite renderLite);

    void setAudioRender(IAudioRender audioRender);

    void setTextSticker(String text, String bgPath, int color);

    void switchBeauty(boolean open);

    void switchFilter(boolean open, boolean isBeauty);

    //1:新版    0：老版本
    void switchNewOldVersion(boolean isNew);

    void setBeautyLogLevel(int logLevel);

    void setBeautyMakeupEffect(String materialName, String path, float value);

    void setSingleBeautyMakeupValue(int type, float value);

    /**
     * Keyed by int makeup type, which matches the type argument of setSingleBeautyMakeupValue.
     */
    void setBeautyMakeupValueMap(Map<Integer, Float> makeupTypeValueMap);

    void setHandGestureInfo(int handValue);

}
