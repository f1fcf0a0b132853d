package com.dallevex.mtp.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for collections, maps, text and arrays.
 */
public final class FP {

    private FP() {
    }

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean empty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static <T> boolean empty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean empty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean empty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean empty(long[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return empty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return empty(map);
    }

    public static boolean isEmpty(CharSequence text) {
        return empty(text);
    }

    public static <T> boolean isEmpty(T[] array) {
        return empty(array);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
