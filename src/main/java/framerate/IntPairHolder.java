/*
 * Extends IntHolder with a second int fixed at construction.
 */
package framerate;

public class IntPairHolder extends IntHolder {
    public final int extraValue;

    public IntPairHolder(int value, int extraValue) {
        super(value);
        this.extraValue = extraValue;
    }
}
