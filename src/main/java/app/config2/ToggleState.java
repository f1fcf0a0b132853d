/*
 * Wraps one public boolean flag, set by the constructor and writable afterward.
 */
package app.config2;

public class ToggleState {
    public boolean enabled = false;

    public ToggleState(boolean v) {
        enabled = v;
    }
}
