/*
 * A global on/off flag for notice folding, held in a static field so it is shared across the
 * process and starts false.
 */
package app.liveroom.message;

public final class FoldSwitch {
    public static final FoldSwitch INSTANCE = new FoldSwitch();

    private static boolean enabled;

    private FoldSwitch() {
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        FoldSwitch.enabled = enabled;
    }
}
