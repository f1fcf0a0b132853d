/*
 * Pairs an integer event code with an optional payload of type T, both mutable through setters.
 * The code is -1 when the no-argument constructor is used.
 */
package com.dallevex.nimo.gift.event;

public class LivingShowLinkEvent<T> {
    private int eventCode = -1;
    private T data;

    public LivingShowLinkEvent() {
    }

    public T getData() {
        return this.data;
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * Leaves the payload null.
     */
    public LivingShowLinkEvent(int eventCode) {
        this(eventCode, null);
    }

    public LivingShowLinkEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }
}
