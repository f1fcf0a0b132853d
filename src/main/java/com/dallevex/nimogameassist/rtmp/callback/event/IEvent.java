package com.dallevex.nimogameassist.rtmp.callback.event;

/**
 * Event 事件接口
 */
public interface IEvent {
}
