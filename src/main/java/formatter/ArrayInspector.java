package formatter;

import android.util.Pair;

import java.lang.reflect.Array;

/**
 * Dimensions and text of arrays, for the loggers.
 */
public class ArrayInspector {

    /**
     * How many array levels the value's type has: 1 for int[], 2 for int[][], 0 for a non-array.
     */
    public static int getDimension(Object value) {
        int dimension = 0;
        Class<?> type = value == null ? null : value.getClass();
        while (type != null && type.isArray()) {
            dimension++;
            type = type.getComponentType();
        }
        return dimension;
    }

    /**
     * The length and the comma-separated elements of a one-dimensional array.
     */
    public static Pair<Integer, String> format1d(Object array) {
        int length = Array.getLength(array);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(ObjectFormatter.format(Array.get(array, i)));
            if (i < length - 1) {
                sb.append(", ");
            }
        }
        return new Pair<>(length, sb.toString());
    }

    /**
     * The two lengths (outer, and the first row's) and one line of elements per row of a
     * two-dimensional array.
     */
    public static Pair<Pair<Integer, Integer>, String> format2d(Object array) {
        int rows = Array.getLength(array);
        int columns = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            Object row = Array.get(array, i);
            Pair<Integer, String> formatted = row == null ? new Pair<>(0, "null") : format1d(row);
            if (i == 0) {
                columns = formatted.first;
            }
            sb.append("{").append(formatted.second).append("}");
            if (i < rows - 1) {
                sb.append(",\n");
            }
        }
        return new Pair<>(new Pair<>(rows, columns), sb.toString());
    }
}
