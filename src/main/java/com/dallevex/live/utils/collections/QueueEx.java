/*
 * Wraps Queue and BlockingQueue calls so that failures become fallback values. Each method makes
 * one queue call in a try block and, on any Exception, passes it to BaseApi.crashIfDebug under the
 * tag QueueEx. It then returns false, 0, null or an empty array. As a result, the throwing methods
 * element and remove() return null on an empty queue, like peek and poll. Only the timed poll
 * handles interruption separately.
 */
package com.dallevex.live.utils.collections;

import com.dallevex.live.common.api.BaseApi;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class QueueEx {

    private static final String TAG = "QueueEx";


    public static <E, Q extends Queue<E>> boolean add(Q queue, E e) {
        try {
            return queue.add(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> boolean addAll(Q queue, Collection<? extends E> collection) {
        try {
            return queue.addAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> void clear(Q queue) {
        try {
            queue.clear();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
        }
    }

    public static <E, Q extends Queue<E>> boolean contains(Q queue, E o) {
        try {
            return queue.contains(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> boolean containsAll(Q queue, Collection<?> collection) {
        try {
            return queue.containsAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> E element(Q queue) {
        try {
            return queue.element();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * A failed check returns false, so a null queue reports as not empty.
     */
    public static <E, Q extends Queue<E>> boolean isEmpty(Q queue) {
        try {
            return queue.isEmpty();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    /**
     * Returns null on failure, unlike CollectionEx.iterator and ListEx.iterator, which fall back
     * to an empty iterator.
     */
    public static <E, Q extends Queue<E>> Iterator<E> iterator(Q queue) {
        try {
            return queue.iterator();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * offer itself returns false when a capacity-bounded queue is full, so false covers both a
     * full queue and a thrown exception.
     */
    public static <E, Q extends Queue<E>> boolean offer(Q queue, E e) {
        try {
            return queue.offer(e);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> E peek(Q queue) {
        try {
            return queue.peek();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * null stands both for an empty queue, which is Queue.poll's own result, and for a failed
     * call.
     */
    public static <E, Q extends Queue<E>> E poll(Q queue) {
        try {
            return queue.poll();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    public static <E, Q extends Queue<E>> boolean remove(Q queue, Object o) {
        try {
            return queue.remove(o);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> boolean removeAll(Q queue, Collection<?> collection) {
        try {
            return queue.removeAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> boolean retainAll(Q queue, Collection<?> collection) {
        try {
            return queue.retainAll(collection);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return false;
        }
    }

    public static <E, Q extends Queue<E>> int size(Q queue) {
        try {
            return queue.size();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return 0;
        }
    }

    /**
     * The fallback is a new zero-length array, so callers can iterate the result without a null
     * check.
     */
    public static <E, Q extends Queue<E>> Object[] toArray(Q queue) {
        try {
            return queue.toArray();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return new Object[0];
        }
    }

    /**
     * Waits up to timeout in unit for an element and returns null if none arrives.
     * InterruptedException is caught first and the interrupt flag is set again, because throwing
     * it clears that flag and code further up would otherwise not see the interruption. It is not
     * passed to crashIfDebug.
     */
    public static <E, Q extends BlockingQueue<E>> E poll(Q queue, long timeout, TimeUnit unit) {
        try {
            return queue.poll(timeout, unit);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * Queue.remove() throws NoSuchElementException on an empty queue; here that becomes null, the
     * same result as poll gives.
     */
    public static <E, Q extends Queue<E>> E remove(Q queue) {
        try {
            return queue.remove();
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

    /**
     * As with toArray(E[]), es is filled if large enough; otherwise a new array of its runtime
     * type is returned. Failure gives null, unlike toArray(queue), which gives an empty Object
     * array.
     */
    public static <E, Q extends Queue<E>> E[] toArray(Q queue, E[] es) {
        try {
            return queue.toArray(es);
        } catch (Exception exception) {
            BaseApi.crashIfDebug(TAG, exception);
            return null;
        }
    }

}
