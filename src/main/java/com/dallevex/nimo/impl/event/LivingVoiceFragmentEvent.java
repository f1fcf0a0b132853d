/*
 * Generic mutable event carrying an integer code, an optional payload and an optional GiftItem.
 * The no-argument constructor leaves the code at -1 with a null payload. The one-argument
 * constructor passes a null payload to the two-argument form.
 */
package com.dallevex.nimo.impl.event;

import com.calnorel.wup.nimobase.GiftItem;

public class LivingVoiceFragmentEvent<T> {
    /**
     * Stays -1 when the no-argument constructor is used and setEventCode is never called.
     */
    private int mType = -1;
    private GiftItem mGiftItem;
    private T data;

    public LivingVoiceFragmentEvent() {
    }

    public LivingVoiceFragmentEvent(int eventCode) {
        this(eventCode, null);
    }

    public LivingVoiceFragmentEvent(int eventCode, T data) {
        this.mType = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return mType;
    }

    public T getData() {
        return data;
    }

    public void setEventCode(int eventCode) {
        this.mType = eventCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setGiftItem(GiftItem giftItem) {
        this.mGiftItem = giftItem;
    }

    public GiftItem getGiftItem() {
        return this.mGiftItem;
    }

}
