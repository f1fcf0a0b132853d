/*
 * Generic base for notices that pairs a payload of any type with an integer message type, which
 * subclasses extend with their own fields.
 */
package com.dallevex.nimogameassist.view.gift;

/**
 * 所有消息抽象类
 */
public abstract class AbsNotice<T> {
    protected T data;
    public int messageType;//消息类型
    /**
     * Nothing in this class assigns it, so it stays 0 unless other code sets it.
     */
    public long addToListTime;

    /**
     * The payload is stored as given, with no null check.
     */
    public AbsNotice(int messageType, T t) {
        this.data = t;
        this.messageType = messageType;
    }

    /**
     * 获取消息内容
     */
    public T getContent() {
        return data;
    }

    /**
     * 获取消息类型
     */
    public int getMessageType() {
        return messageType;
    }



    @Override
    public String toString() {
        return "AbsNotice{" +
                ", data=" + data +
                ", messageType=" + messageType +
                '}';
    }
}
