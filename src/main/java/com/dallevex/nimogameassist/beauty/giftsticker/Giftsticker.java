/*
 * Keeps a first-in, first-out queue of at most 100 gift stickers and an isStart flag that tells
 * whether items are being taken. All mutating methods are synchronized on the instance, and
 * isStart is volatile so it can be read without the lock.
 */
package com.dallevex.nimogameassist.beauty.giftsticker;

import com.dallevex.nimogameassist.common.log.LogManager;

import java.util.LinkedList;

public class Giftsticker implements ISticker {
    private final static int MAX_COUNT = 100;
    private volatile LinkedList<GiftStickerItem> mGiftStickerItemList = new LinkedList<>();

    //是否开始
    private volatile boolean isStart = false;

    @Override
    public void add(GiftStickerItem item) {
        offer(item);
    }

    @Override
    public synchronized void remove(GiftStickerItem item) {
        mGiftStickerItemList.remove(item);
    }

    @Override
    public synchronized void remove(int pos) {
        mGiftStickerItemList.remove(pos);
    }

    @Override
    public synchronized void offer(GiftStickerItem item) {
        // When the queue is full, the oldest item is dropped first: with 100 queued, offering one
        // removes the head, leaving 99, then appends, bringing it back to 100.
        if (mGiftStickerItemList.size() >= MAX_COUNT) {
            //移除第一个元素
            mGiftStickerItemList.poll();
        }
        mGiftStickerItemList.offer(item);
    }

    @Override
    public synchronized GiftStickerItem poll() {
        GiftStickerItem stickerItem = mGiftStickerItemList.poll();
        // isStart turns true once poll returns an item, and turns false when poll or hasNext finds
        // the queue empty or clearAll empties it.
        if (stickerItem == null) {
            //如果礼物为空 赋值为false
            isStart = false;
        } else {
            //如果礼物不为空 并且未开始 赋予true
            if (!isStart) {
                isStart = true;
            }
        }
        LogManager.e("BaseOpenLive","mGiftStickerItemList.size="+mGiftStickerItemList.size());
        return stickerItem;
    }

    @Override
    public synchronized boolean hasNext() {
        boolean res = mGiftStickerItemList.size() > 0;
        if (!res) {
            isStart = false;
        }
        return res;
    }

    @Override
    public boolean isStart() {
        return isStart;
    }

    @Override
    public synchronized void clearAll() {
        mGiftStickerItemList.clear();
        isStart = false;
    }
}
