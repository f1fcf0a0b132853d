/*
 * Holds two boolean flags, enabled and visible, set once by the constructor.
 */
package flags;

public class FlagPair {
    private boolean enabled;
    private boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
