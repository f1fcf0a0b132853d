package app.galnenex.bottom;

/**
 * Callbacks with empty defaults, so subclasses override only the actions they handle.
 */
public class SettingActionListener {
    public void onFirst() {
    }

    public void onSecond() {
    }

    public void onThird() {
    }
}
