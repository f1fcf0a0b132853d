package keyeddata;

import storage2.CachedValue;

/**
 * Holds the stored value of one key. The subclass binds the source for the key it is built with;
 * until then the source is null.
 */
public abstract class KeyedDataHolder<T> {

    protected CachedValue<T> source;

    public KeyedDataHolder(String key) {
        bindSource(key);
    }

    public abstract void bindSource(String key);
}
