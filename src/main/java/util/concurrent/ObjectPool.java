/*
 * A fixed-capacity pool that keeps released objects in an array used as a stack. acquire takes the
 * most recently released object, or returns null when the pool is empty, and release adds one
 * unless the pool is full. There is no locking.
 */
package util.concurrent;

import com.dallevex.mtp.hyns.util.Pools;

public class ObjectPool<T> implements Pools.Pool<T> {

    private final Object[] items;
    private int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) items[lastPooledIndex];
            items[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // Duplicate checks use reference identity and scan every pooled item, so release costs
        // O(size).
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        // A full pool returns false and does not keep the instance.
        return false;
    }

    private boolean contains(T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
