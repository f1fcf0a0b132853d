/*
 * Holds a message type and a typed payload for a notice; subclasses add their own state while
 * getData returns the stored payload.
 */
package com.dallevex.nimogameassist.view.gift;

public abstract class AbsNotice2<T> {
    protected T data;
    public int messageType;
    public AbsNotice2(int messageType,T data) {
        this.data = data;
        this.messageType = messageType;
    }

    public T getData(){
        return data;
    }

    @Override
    public String toString() {
        return "AbsNotice{" +
                ", data=" + data +
                ", messageType=" + messageType +
                '}';
    }
}
