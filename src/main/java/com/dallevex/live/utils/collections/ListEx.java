/*
 * Wraps List operations so that failures come back as fallback values instead of exceptions. Each
 * method makes one List call in a try block. On any Exception, such as from a null list, an
 * out-of-range index or an unsupported operation, it passes the exception to BaseApi.crashIfDebug
 * and returns a fallback. The fallback varies by method: a caller-supplied defaultValue, false, -1
 * for the index searches, an empty iterator, or null for listIterator, remove by index and set.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ListEx {

    public static final String TAG = "ListEx";

    /**
     * Treats null the same as an empty collection, so empty(null) is true; it checks directly and
     * never reaches crashIfDebug.
     */
    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <E, C extends List<E>> boolean add(C list, E e) {
        try {
            return list.add(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    /**
     * defaultValue is returned only when addAll throws. An addAll that succeeds but changes
     * nothing, such as adding an empty collection, returns the list's own false.
     */
    public static <C extends List> boolean addAll(C list, Collection collection, boolean defaultValue) {
        try {
            return list.addAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    public static <C extends List> void clear(C list) {
        try {
            list.clear();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <C extends List> boolean contains(C list, Object o) {
        try {
            return list.contains(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <C extends List> boolean containsAll(C list, Collection collection, boolean defaultValue) {
        try {
            return list.containsAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }


    /**
     * defaultValue replaces only a failed lookup, such as index 2 on a list of size 2; a stored
     * null is returned as is.
     */
    public static <E, C extends List<E>> E get(C list, int index, E defaultValue) {
        try {
            return list.get(index);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    /**
     * -1 is also indexOf's result for an absent element, so a failure and a miss look the same to
     * the caller.
     */
    public static <C extends List> int indexOf(C list, Object o) {
        try {
            return list.indexOf(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return -1;
        }
    }

    public static <E, C extends List<E>> Iterator<E> iterator(C list) {
        try {
            return list.iterator();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return Collections.emptyIterator();
        }
    }

    public static <C extends List> int lastIndexOf(C list, Object o) {
        try {
            return list.lastIndexOf(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return -1;
        }
    }

    public static <C extends List> ListIterator listIterator(C list) {
        try {
            return list.listIterator();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * A null result covers both a failure and removing a stored null. An int literal as the second
     * argument binds here rather than to remove(list, E), because the int parameter needs no
     * boxing.
     */
    public static <E, C extends List<E>> E remove(C list, int index) {
        try {
            return list.remove(index);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    public static <C extends List> boolean removeAll(C list, Collection collection, boolean defaultValue) {
        try {
            return list.removeAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    /**
     * Clears the half-open range through a subList view that writes through to list; fromIndex 1
     * and toIndex 3 on [a, b, c, d] leaves [a, d]. Bounds outside 0..size or fromIndex greater
     * than toIndex make subList throw, and the list is left unchanged.
     */
    public static <C extends List> void removeRange(C list, int fromIndex, int toIndex) {
        try {
            list.subList(fromIndex, toIndex).clear();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <C extends List> boolean retainAll(C list, Collection collection) {
        try {
            return list.retainAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    /**
     * The cast to E is unchecked and erased, so it cannot fail inside this try block.
     */
    public static <E, C extends List> E set(C list, int index, E e) {
        try {
            return (E) list.set(index, e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * Copies the range into a new ArrayList, so later changes to list do not show in the result,
     * unlike a plain subList view.
     */
    public static <E, C extends List<E>> ArrayList<E> subListCopy(C list, int fromIndex, int toIndex, ArrayList<E> defaultValue) {
        try {
            return new ArrayList<>(list.subList(fromIndex, toIndex));
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    /**
     * As with List.toArray(T[]), objects is filled and returned if it is large enough; otherwise a
     * new array of its runtime type is made. An element that does not fit that type raises
     * ArrayStoreException and yields defaultValue.
     */
    public static <T, C extends List> T[] toArray(C list, T[] objects, T[] defaultValue) {
        try {
            return (T[]) list.toArray(objects);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    public static <E, C extends List<E>> void add(C list, int index, E e) {
        try {
            list.add(index, e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <C extends List> boolean addAll(C list, int index, Collection collection, boolean defaultValue) {
        try {
            return list.addAll(index, collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return defaultValue;
        }
    }

    /**
     * Like listIterator(list), this returns null on failure, including when index is outside 0..size.
     */
    public static <C extends List> ListIterator listIterator(C list, int index) {
        try {
            return list.listIterator(index);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    public static <E, C extends List<E>> boolean remove(C list, E e) {
        try {
            return list.remove(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

}
