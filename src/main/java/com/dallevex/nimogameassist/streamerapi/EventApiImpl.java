/*
 * Exposes the app's event bus behind the EventApi interface: every method forwards its argument
 * unchanged to the matching static method of EventBusUtil, so callers that see only EventApi can
 * register and unregister subscribers, post normal or sticky events, and fetch or remove a sticky
 * event by its class.
 */
package com.dallevex.nimogameassist.streamerapi;

import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

public class EventApiImpl implements EventApi {

    @Override
    public void register(Object object) {
        EventBusUtil.register(object);
    }

    @Override
    public void unregister(Object object) {
        EventBusUtil.unregister(object);
    }

    @Override
    public void post(Object object) {
        EventBusUtil.post(object);
    }

    @Override
    public void postSticky(Object object) {
        EventBusUtil.postSticky(object);
    }

    @Override
    public <T> T getStickyEvent(Class<T> clazz) {
        return EventBusUtil.getStickyEvent(clazz);
    }

    @Override
    public <T> T removeStickyEvent(Class<T> clazz) {
        return EventBusUtil.removeStickyEvent(clazz);
    }
}
