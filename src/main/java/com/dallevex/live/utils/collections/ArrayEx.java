/*
 * Wraps single array reads and writes so that a bad index or a null array does not throw out to
 * the caller. Every method does one access inside a try block. On any Exception it passes the
 * exception to BaseApi.crashIfDebug under the tag ArrayEx. If that call returns, a getter returns
 * the caller's defaultValue and a setter returns without having changed the array. Errors are not
 * Exceptions and are not caught.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

public class ArrayEx {

    /**
     * Tag sent with every caught exception in this class; the sibling helpers each pass their own
     * class name.
     */
    private static final String TAG = "ArrayEx";

    /**
     * Returns objects[index], or defaultValue when objects is null or index is outside
     * 0..length-1. For example, index 3 on a three-element array throws
     * ArrayIndexOutOfBoundsException and yields defaultValue, while a null element at a valid
     * index comes back as null.
     */
    public static <T> T get(T[] objects, int index, T defaultValue) {
        try {
            return objects[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    /**
     * Java arrays are covariant, so objects may really be an array of a subtype. Storing a value
     * of the wrong runtime type then throws ArrayStoreException, which is caught like a bad index
     * and leaves the slot unchanged.
     */
    public static <T> void set(T[] objects, int index, T value) {
        try {
            objects[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    /**
     * A null outer array, an index1 out of range, a null row, or an index2 beyond that row's own
     * length all give defaultValue. Rows may differ in length, so index2 is checked only against
     * objects[index1].length.
     */
    public static <T> T get(T[][] objects, int index1, int index2, T defaultValue) {
        try {
            return objects[index1][index2];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static <T> void set(T[][] objects, int index1, int index2, T value) {
        try {
            objects[index1][index2] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    /**
     * Returns the row array itself, not a copy, so writes through the result change objects.
     * defaultValue is used only when the lookup throws; a null row is returned as null.
     */
    public static <T> T[] get(T[][] objects, int index, T[] defaultValue) {
        try {
            return objects[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static <T> void set(T[][] objects, int index, T[] value) {
        try {
            objects[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    public static byte get(byte[] bytes, int index, byte defaultValue) {
        try {
            return bytes[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(byte[] bytes, int index, byte value) {
        try {
            bytes[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    public static short get(short[] shorts, int index, short defaultValue) {
        try {
            return shorts[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static int get(int[] ints, int index, int defaultValue) {
        try {
            return ints[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(int[] ints, int index, int value) {
        try {
            ints[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    public static int get(int[][] ints, int index1, int index2, int defaultValue) {
        try {
            return ints[index1][index2];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static long get(long[] longs, int index, long defaultValue) {
        try {
            return longs[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(long[] longs, int index, long value) {
        try {
            longs[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    /**
     * The int default is widened to double on return. A call such as get(doubles, 5, 0) binds here
     * because the literal 0 is an int, and yields 0.0 when index 5 is out of range.
     */
    public static double get(double[] doubles, int index, int defaultValue) {
        try {
            return doubles[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static double get(double[] doubles, int index, double defaultValue) {
        try {
            return doubles[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static float get(float[] floats, int index, float defaultValue) {
        try {
            return floats[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(float[] floats, int index, float value) {
        try {
            floats[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    public static float get(float[][] floats, int index1, int index2, float defaultValue) {
        try {
            return floats[index1][index2];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static boolean get(boolean[] booleans, int index, boolean defaultValue) {
        try {
            return booleans[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(boolean[] booleans, int index, boolean value) {
        try {
            booleans[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    public static char get(char[] chars, int index, char defaultValue) {
        try {
            return chars[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }

    public static void set(char[] chars, int index, char value) {
        try {
            chars[index] = value;
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
        }
    }

    /**
     * A String[] argument with a String default selects this overload over the generic get(T[],
     * int, T) because it is the more specific match.
     */
    public static String get(String[] strings, int index, String defaultValue) {
        try {
            return strings[index];
        } catch (Exception e) {
            BaseApi.crashIfDebug(TAG, e);
            return defaultValue;
        }
    }
}
