package event;

/**
 * Posted on the event bus when the speed guide ends; the setting pages close on it.
 */
public class GuideFinishEvent {
}
