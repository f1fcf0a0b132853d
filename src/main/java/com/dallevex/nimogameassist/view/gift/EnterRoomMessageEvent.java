/*
 * Notice that stamps its creation time in epoch milliseconds at construction, alongside the base
 * payload and type.
 */
package com.dallevex.nimogameassist.view.gift;

/**
 * 进场提示
 */
public class EnterRoomMessageEvent<T> extends AbsNotice<T> {
    public EnterRoomMessageEvent(int messageType, T t) {
        super(messageType, t);
        timestamp = System.currentTimeMillis();
    }

    public long timestamp;


}
