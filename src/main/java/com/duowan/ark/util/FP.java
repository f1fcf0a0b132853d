/*
 * Small array helpers: isEmpty treats null and zero-length arrays alike, and toList copies an
 * array into a new mutable ArrayList, which is empty in either case.
 */
package com.duowan.ark.util;

import java.util.ArrayList;
import java.util.List;

public class FP {

    public interface BinaryFunc<R, A, B> {
    }

    public interface UnaryFunc<R, A> {
    }

    public static <T> boolean isEmpty(T[] t) {
        return t == null || t.length == 0;
    }

    public static <T> List<T> toList(T[] ts) {
        List<T> list = new ArrayList<>();
        if (isEmpty(ts)) {
            return list;
        }

        for (T t : ts) {
            list.add(t);
        }

        return list;
    }

}
