/*
 * Mutable wrapper around a long, whose public field is updated in place.
 */
package app.model2;

public class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
