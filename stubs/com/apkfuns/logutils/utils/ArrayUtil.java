// Stand-in for com.apkfuns.logutils.utils.ArrayUtil (LogUtils library, not served here): array
// dimension and the one- and two-dimensional array formatting that the code's logger uses.
package com.apkfuns.logutils.utils;

import android.util.Pair;

import java.lang.reflect.Array;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static int getArrayDimension(Object object) {
        int dim = 0;
        Class<?> type = object == null ? null : object.getClass();
        while (type != null && type.isArray()) {
            dim++;
            type = type.getComponentType();
        }
        return dim;
    }

    /** The length and the elements, separated by ",\n". */
    public static Pair<Integer, String> arrayToString(Object array) {
        int length = Array.getLength(array);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(SystemUtil.objectToString(Array.get(array, i)));
            if (i < length - 1) {
                builder.append(",\n");
            }
        }
        return new Pair<>(length, builder.toString());
    }

    /** The rows and the longest row's columns, and the rows one a line. */
    public static Pair<Pair<Integer, Integer>, String> arrayToObject(Object array) {
        int rows = Array.getLength(array);
        int cols = 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            Object row = Array.get(array, i);
            if (row != null) {
                Pair<Integer, String> line = arrayToString(row);
                cols = Math.max(cols, line.first);
                builder.append('{').append(line.second.replace(",\n", ", ")).append('}');
            } else {
                builder.append("null");
            }
            if (i < rows - 1) {
                builder.append(",\n");
            }
        }
        return new Pair<>(new Pair<>(rows, cols), builder.toString());
    }
}
