/*
 * Mutable boolean holder, off by default, that can be shared and flipped in place.
 */
package app.videoedit.model;

public class ToggleFlag {
    public boolean enabled = false;

    public ToggleFlag() {

    }

    public ToggleFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
