/*
 * Publish/subscribe contract: objects register to receive events and post sends an event. Sticky
 * events are kept per type for later lookup or removal.
 */
package com.dallevex.nimogameassist.base.api.event;

import androidx.annotation.Keep;

/**
 * 通讯接口
 */
@Keep
public interface EventApi {

    /**
     * 注册订阅者
     */
    void register(Object subscribe);

    void unregister(Object subscribe);

    /**
     * 发送事件
     */
    void post(Object event);

    /**
     * 发送粘性事件
     */
    void postSticky(Object event);

    <T> T getStickyEvent(Class<T> eventType);

    <T> T removeStickyEvent(Class<T> eventType);
}
