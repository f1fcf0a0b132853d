/*
 * Implements EventApi by passing every call unchanged to the static EventBusUtil helpers, so code
 * that holds only the interface reaches the shared event bus.
 */
package app.bridge;

import com.dallevex.nimogameassist.base.api.event.EventApi;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

public class EventBridge implements EventApi {
  @Override
  public <T> T getStickyEvent(Class<T> eventType) {
    return EventBusUtil.getStickyEvent(eventType);
  }

  @Override
  public void post(Object event) {
    EventBusUtil.post(event);
  }

  @Override
  public void postSticky(Object event) {
    EventBusUtil.postSticky(event);
  }

  @Override
  public void register(Object subscriber) {
    // Uses the registerIfAbsent variant, and unregister below uses unregisterIfPresent, instead of
    // plain register and unregister calls.
    EventBusUtil.registerIfAbsent(subscriber);
  }

  @Override
  public <T> T removeStickyEvent(Class<T> eventType) {
    return EventBusUtil.removeStickyEvent(eventType);
  }

  @Override
  public void unregister(Object subscriber) {
    EventBusUtil.unregisterIfPresent(subscriber);
  }
}
