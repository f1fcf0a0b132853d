/*
 * Holds a pair of int bounds, minimum and maximum, both starting at zero.
 */
package app.config2;

public class RangePair {
    public int minValue = 0;
    public int maxValue = 0;
}
