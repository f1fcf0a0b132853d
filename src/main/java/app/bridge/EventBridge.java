package app.bridge;

import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

/**
 * Adapts EventApi to EventBusUtil; every method only forwards its argument, so behaviour on null
 * or repeated calls is whatever EventBusUtil does.
 */
public class EventBridge implements EventApi {
  @Override
  public <T> T getStickyEvent(Class<T> eventType) {
    return EventBusUtil.obtain(eventType);
  }

  @Override
  public void post(Object event) {
    EventBusUtil.recycle(event);
  }

  @Override
  public void postSticky(Object event) {
    EventBusUtil.dispatch(event);
  }

  @Override
  public void register(Object subscriber) {
    EventBusUtil.registerIfAbsent(subscriber);
  }

  @Override
  public <T> T removeStickyEvent(Class<T> eventType) {
    return EventBusUtil.obtainNew(eventType);
  }

  @Override
  public void unregister(Object subscriber) {
    EventBusUtil.unregisterIfPresent(subscriber);
  }
}
