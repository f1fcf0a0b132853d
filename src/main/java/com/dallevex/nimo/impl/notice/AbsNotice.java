/*
 * Generic notice wrapper pairing a typed payload with an integer message type, both set by the
 * constructor; addToListTime is never set here and stays 0 until a caller assigns it.
 */
package com.dallevex.nimo.impl.notice;

public abstract class AbsNotice<T> {
	protected T data;

	public long	addToListTime;
	public int	messageType = 0;//消息类型

	public AbsNotice(int mType, T data) {
		this.data = data;
		messageType = mType;
	}
	
	public T getContent() {
		return data;
	}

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
