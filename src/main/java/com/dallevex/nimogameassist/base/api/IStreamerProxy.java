package com.dallevex.nimogameassist.base.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;

import java.util.Map;

/**
 * Installed through NimoStreamerApi.setStreamProxy in NIMOBaseApi.init and read back with
 * getStreamerProxy.
 */
public interface IStreamerProxy {

    /**
     * 跳转到私信页
     *
     * @param selfUid   自己的id
     * @param peerUid   对端的id
     * @param peerId    内部id
     */
    void jumpToMessageSessionActivity(long selfUid, long peerUid, long peerId, String couldSend);

    /**
     * 跳转到消息中心
     */
    void jumpToMessageCenter(Context context);

    /**
     * 设置礼物动画相关资源缓存
     *
     * @param animationPath     动画缓存
     * @param giftResourcePath 礼物相关资源路径
     */
    void setGiftResourceCache(Map animationPath, Map giftResourcePath);

    /**
     * 获取动画缓存
     */
    GiftAnimationEffectPath getGiftAnimationEffectPath(String key);

    String getResourcePath(String key);

    /**
     * All four arguments are marked non-null; pass an empty string rather than null when there are
     * no initial props.
     */
    void startRNActivity(@NonNull Context context, @NonNull String bundleId, @NonNull String moduleID, @NonNull String initialProps);
}
