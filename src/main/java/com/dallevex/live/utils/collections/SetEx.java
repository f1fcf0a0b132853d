/*
 * Each method runs one Set call inside try and, on any Exception, passes it to
 * BaseApi.crashIfDebug before returning a fallback: false for add, the caller's value for contains
 * and toArray, an empty iterator for iterator.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Set calls guarded like ListEx: an exception is reported through BaseApi.crashIfDebug and the
 * call answers its fallback.
 */
public class SetEx {

    public static final String TAG = "SetEx";

    public static <E, S extends Set<E>> boolean add(S set, E e) {
        // A null set throws NullPointerException here and takes the same fallback path as a
        // failing set.
        try {
            return set.add(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <S extends Set> boolean contains(S set, Object o, boolean defaultValue) {
        try {
            return set.contains(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    /**
     * An empty iterator when the set cannot give one.
     */
    public static <E> Iterator<E> iterator(Set<E> set) {
        try {
            return set.iterator();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return Collections.<E>emptySet().iterator();
        }
    }

    /**
     * The result is the untyped Object[] of set.toArray(), and defaultValue comes back exactly as
     * given, possibly null.
     */
    public static <S extends Set> Object[] toArray(S set, Object[] defaultValue) {
        try {
            return set.toArray();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }
}
