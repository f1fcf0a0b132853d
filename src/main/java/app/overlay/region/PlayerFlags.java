/*
 * Mutable pair of active and visible flags; the no-argument constructor leaves both false, and the
 * other constructor sets both at once.
 */
package app.overlay.region;

public class PlayerFlags {
    private boolean active;
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public PlayerFlags(boolean active, boolean visible) {
        this.active = active;
        this.visible = visible;
    }

    public PlayerFlags() {
    }
}
