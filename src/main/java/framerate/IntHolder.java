/*
 * A mutable holder for one int that callers can share and update.
 */
package framerate;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
