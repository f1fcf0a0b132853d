/*
 * Defines a shared default size constant with the value 2.
 */
package binder;

public final class SizeConstants {
    public static final int DEFAULT_SIZE = 2;
    private static final int[] SIZES = {1, DEFAULT_SIZE};
}
