/*
 * Guards basic Collection calls. Each call runs in a try block, and any Exception, such as from a
 * null collection or an unmodifiable one rejecting a change, goes to BaseApi.crashIfDebug. The
 * method then falls back to false, to doing nothing, or to an empty iterator.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class CollectionEx {

    private static final String TAG = "CollectionEx";


    /**
     * false can mean either that the collection declined the element, as a Set does with a
     * duplicate, or that add threw.
     */
    public static <E, C extends Collection<E>> boolean add(C collection, E e) {
        try {
            return collection.add(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <C extends Collection> void clear(C collection) {
        try {
            collection.clear();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <C extends Collection> boolean contains(C collection, Object o) {
        try {
            return collection.contains(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    /**
     * On failure, Collections.emptyIterator() lets callers loop without a null check, since its
     * hasNext() is false at once.
     */
    public static <C extends Collection> Iterator iterator(C collection) {
        try {
            return collection.iterator();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return Collections.emptyIterator();
        }
    }

    public static <E, C extends Collection<E>> boolean remove(C collection, E e) {
        try {
            return collection.remove(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }
}
