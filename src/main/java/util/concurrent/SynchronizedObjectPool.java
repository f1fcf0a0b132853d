/*
 * Makes ObjectPool usable from several threads by running acquire and release under one private
 * lock, so the duplicate scan and the insert in release happen as a single step.
 */
package util.concurrent;

public class SynchronizedObjectPool<T> extends ObjectPool<T> {

    private final Object lock = new Object();

    public SynchronizedObjectPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
