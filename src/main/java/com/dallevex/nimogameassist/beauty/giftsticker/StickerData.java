/*
 * Plays gift stickers one at a time from a queue. addSticker always enqueues, and starts playback
 * through the callback only if the queue is idle, a callback is set and the object is not
 * destroyed. When the beauty kit reports an animation end, the current item is reported as ended,
 * then the next item plays or the old sticker is restored. setCallback must come before
 * addSticker, or nothing starts.
 */
package com.dallevex.nimogameassist.beauty.giftsticker;

import gift.GiftStickerItem;
import gift.GiftStickerQueue;

import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;

import log.core.LogManager;

/**
 * 绘制贴纸-贴纸播放队列管理
 */
public class StickerData implements BeautyKitListener {

    private GiftStickerQueue queue = new GiftStickerQueue();

    private StickertCallback callback;

    /**
     * Volatile so isPlaying sees changes made on other threads.
     */
    private volatile boolean playing;

    private boolean destroyed = false;

    private GiftStickerItem currentItem;

    public void setCallback(StickertCallback stickerCallback) {
        this.callback = stickerCallback;
    }


    public boolean isPlaying() {
        return playing;
    }

    public synchronized void addSticker(GiftStickerItem item) {
        this.queue.enqueue(item);
        LogManager.errorTagged("BaseOpenLive", "add giftStickerItem path="+item.path);
        // The start decision uses the queue's own isPlaying, not the playing field. An item added
        // while something plays only waits in the queue until the next animation end.
        if (!this.queue.isPlaying() && callback != null && !destroyed) {
            playing = true;
            LogManager.errorTagged("BaseOpenLive", "start setAiFaceUEffect path="+item.path);
            playNext();
        }
    }


    /**
     * If queue.next returns null, currentItem becomes null and no start callback is sent.
     */
    private void playNext() {
        GiftStickerItem item = queue.next();
        currentItem = item;
        if (item != null) {
            NLog.info("StickerData", "onFaceUAnimationEnd,play next:" + item.label);
            callback.onStickerStart(item);
        }
    }

    public void destroy() {
        // After destroy, addSticker still enqueues but never starts playback, and animation ends
        // are ignored.
        queue.clear();
        destroyed = true;
        playing = false;
    }

    public interface StickertCallback {
        void onStickerStart(GiftStickerItem items);
        void onStickerRestore();
        void onStickerEnd(GiftStickerItem items);
    }

    @Override
    public void onFaceUAnimationEnd(int resId) {
        LogManager.errorTagged("BaseOpenLive", "onFaceUAnimationEnd,isDestroy:"+destroyed);
        // 动画播放完毕
        StickertCallback temp = callback;
        if (temp != null && !destroyed) {
            temp.onStickerEnd(currentItem);

            // Example: with two items queued, the first end plays the second item. The next end
            // finds the queue empty, clears playing and restores the old sticker.
            if (queue.hasItems()) {
                playNext();
            } else {
                playing = false;
                NLog.info("StickerData", "onFaceUAnimationEnd,recover old sticker:"+ BeautySettingConfigProvider.createConfig().getStickerName());
                callback.onStickerRestore();
            }
        }
    }

    @Override
    public void onSetAIWidgetSuccess() {
        LogManager.errorTagged("BaseOpenLive", "onSetAIWidgetSuccess");
    }

    @Override
    public void onStopBeautyKit() {
        LogManager.errorTagged("BaseOpenLive", "onStopBeautyKit");
    }

    @Override
    public void onGameFrameCall() {
        LogManager.errorTagged("BaseOpenLive", "onGameFrameCall");
    }
}
