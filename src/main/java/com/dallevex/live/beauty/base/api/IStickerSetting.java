/*
 * Supplies sticker code with stream settings (encode and video sizes, orientation, channel type,
 * live id, device scores) and with hooks for a smart-assist helper.
 * StickerSdkManager.isGameTypeLandScape reads isGameLandscape from the registered instance.
 */
package com.dallevex.live.beauty.base.api;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public interface IStickerSetting {

    /**
     * @return 获取编码宽高
     */
    int getEncodeWidth();

    /**
     * Pairs with getEncodeWidth; the two give the encoded frame size.
     */
    int getEncodeHeight();

    /**
     * @return 获取是否横屏
     */
    boolean isGameLandscape();

    /**
     * @return 展示贴纸礼物计时器
     */
    boolean enableGiftCount();

    /**
     * @return 频道类型
     */
    int getChannelType();

    /**
     * @return channelLiveId
     */
    long getLiveId();

    /**
     * @return videoWidth
     */
    int getVideoWidth();

    /**
     * @return videoHeight
     */
    int getVideoHeight();

    int getCpuScore();

    int getGpuScore();

    int getModelLevel();

    /**
     * 当游戏取消展示评论框时
     */
    void onGameDisableSticker();

    /**
     * Sets up the assist helper for a root view, passing the Unity UI area and a scale factor.
     */
    void initSmartAssistMgr(Context context, View curRootView, RectF rectOfUnityUI, float scaleAssistCompatibleView);

    boolean isHaveAssist();

    void onDetachedFromWindow();

    boolean onHandleSmartAssistTouch(View v, MotionEvent event);
}
