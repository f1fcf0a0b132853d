package com.dallevex.live.beauty.base.api;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * getBasicPropIconPath takes livingPlayback as a boolean, while getGiftDrawable takes it as an
 * int.
 */
public interface IStickerGift {

    /**
     * 加载礼物数据源
     * @param channelId 频道ID
     * @param errView 错误View
     * @param callback 回调
     */
    void reqGiftDataSource(int channelId, View errView, IGiftDataSourceCallback callback);

    /**
     * 加载礼物数据源
     * @param channelId 频道ID
     * @param owner Activity LifecycleOwner
     * @param callback 回调
     */
    void reqGiftDataSource(int channelId, LifecycleOwner owner, IGiftDataSourceCallback callback);

    /**
     * 获取礼物道具名
     * @param propId 道具ID
     * @return 道具名
     */
    String getPropName(int propId);

    /**
     * 获取礼物道具icon path
     * @param livingPlayback 是否播放实况
     */
    String getBasicPropIconPath(int propId,boolean livingPlayback);

    /**
     * 获取礼物道具 Drawable
     */
    Drawable getGiftDrawable(int propId, int livingPlayback);

    /**
     * 获取实况礼物道具 Drawable
     */
    Drawable getLivingSmallPropDraw(int propId);

    interface IGiftDataSourceCallback {
        /**
         * The channelId is passed back with the data so a reply can be matched to its request. The
         * list is typed as Object, so elements must be cast.
         */
        void success(List<Object> data,int channelId);
        void error();
    }
}
