package toolevent;

/**
 * Event-bus event that shows (true) or hides (false) the game live's floating tools and camera
 * window; LiveRoomActivity subscribes to it.
 */
public class ToolVisibilityEvent {
    public boolean visible;

    public ToolVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
