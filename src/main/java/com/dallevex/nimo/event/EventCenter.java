/*
 * Generic event holder that pairs an int code with an optional payload. The no-arg constructor
 * leaves the code at -1 and data null, and the code-only constructor delegates with null data.
 */
package com.dallevex.nimo.event;

public class EventCenter<T> {

    private int eventCode = -1;
    private T data;

    public EventCenter() {
    }

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
