/*
 * Holds an integer event code, a payload of type T and a GiftItem, all mutable. The code lives in
 * mType and defaults to -1. No constructor takes a GiftItem, so only setGiftItem sets it.
 */
package com.dallevex.nimo.gift.event;

import com.calnorel.wup.nimobase.GiftItem;

public class LivingVoiceFragmentEvent<T> {
    private T data;
    private int mType = -1;
    private GiftItem mGiftItem;

    public LivingVoiceFragmentEvent() {
    }

    public T getData() {
        return this.data;
    }

    /**
     * Returns mType; the getter and setter expose it under the event-code name.
     */
    public int getEventCode() {
        return this.mType;
    }

    public GiftItem getGiftItem() {
        return mGiftItem;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventCode(int type) {
        this.mType = type;
    }

    public void setGiftItem(GiftItem giftItem) {
        mGiftItem = giftItem;
    }

    public LivingVoiceFragmentEvent(int type) {
        this(type, null);
    }

    public LivingVoiceFragmentEvent(int type, T data) {
        this.mType = type;
        this.data = data;
    }
}
