package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * 事件回调
 */
public class Event implements IEvent {
}
