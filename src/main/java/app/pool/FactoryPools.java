package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for constructing {@link androidx.core.util.Pools.Pool Pools}
 * that create poolable objects using a pre-specified factory and reset them
 * when they are released.
 *
 */
public final class FactoryPools {
    /**
     * Shared by every pool built with a Creator alone. It ignores its argument, so one instance
     * serves any element type.
     */
    private static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    /**
     * A helper method to get a new {@link androidx.core.util.Pools.Pool Pools.Pool}.
     * @param maxSize The maximum number of instances can be stored in the created pool.
     * @param creator The factory to generate the objects of the created pool when needed.
     * @param <T> The type of the pool elements.
     * @return a new pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxSize, @NonNull Creator<T> creator) {
        // SynchronizedPool lets acquire and release run on different threads. maxSize bounds only
        // how many idle instances are kept, not how many can be created.
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(maxSize);
        return wrapWithCreator(pool, creator);
    }

    /**
     * A helper method to get a new {@link List java.util.List} {@link androidx.core.util.Pools.Pool
     * Pools.Pool} which maintains a pool of at most 20 lists.
     *
     * @param <T> The type of the pool elements.
     * @return a new pool.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // At most 20 idle lists are kept; more may be created, and extras are dropped on release.
        return createListPool(20);
    }

    /**
     * A helper method to get a new {@link List java.util.List} {@link androidx.core.util.Pools.Pool
     * Pools.Pool} which maintains a pool of at most maxSize list.
     *
     * @param maxSize The maximum number of instances can be stored in the created pool.
     * @param <T> The type of the pool elements.
     * @return a new pool.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxSize) {
        Creator<List<T>> listCreator =
                new Creator<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                };

        Resetter<List<T>> listResetter =
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Released lists go back empty, so the next acquirer never sees old
                        // elements.
                        object.clear();
                    }
                };

        return createFactoryPool(new Pools.SynchronizedPool<List<T>>(maxSize), listCreator, listResetter);
    }

    @NonNull
    private static <T extends Poolable> Pools.Pool<T> wrapWithCreator(
            @NonNull Pools.Pool<T> pool, @NonNull Creator<T> creator) {
        return createFactoryPool(pool, creator, FactoryPools.<T>defaultResetter());
    }

    @NonNull
    private static <T> Pools.Pool<T> createFactoryPool(
            @NonNull Pools.Pool<T> pool, @NonNull Creator<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> defaultResetter() {
        // This unchecked cast holds only because NO_OP_RESETTER never touches the object it is
        // given.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Implementations can be used to clear state data.
     *
     * @param <T> The type of the pool.
     */
    public interface Resetter<T> {
        /**
         * Used to clear state data.
         *
         * @param object the instance to be reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * Creates new instances when the pool has none to hand out.
     *
     * @param <T> The type of the created object.
     */
    public interface Creator<T> {
        T create();
    }

    /**
     * A convenience interface that lets pooled instances track whether they are
     * acquired from or released to the pool.
     */
    public interface Poolable {
        /**
         * Returns the current {@link PoolState} for this instance.
         */
        @NonNull
        PoolState getPoolState();
    }

    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Creator<T> creator;
        private final Resetter<T> resetter;
        private final Pools.Pool<T> pool;

        FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Creator<T> creator,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.creator = creator;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty pool yields null, and a new instance is made instead, so acquire never
            // waits for a release.
            T result = pool.acquire();
            if (result == null) {
                result = creator.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }

            // Marked as acquired whether it came from the pool or was just created.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setReleased(/*isReleased=*/false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Mark and reset before handing back. Once pool.release returns, another thread may
            // acquire the instance, and any change made after that would hit its new owner.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setReleased(/*isReleased=*/true);
            }
            resetter.reset(instance);
            // Returns false when the pool is already full. The instance has still been marked
            // released and reset, and is then simply dropped. androidx pools throw if an instance
            // still in the pool is released again.
            return pool.release(instance);
        }

    }
}
