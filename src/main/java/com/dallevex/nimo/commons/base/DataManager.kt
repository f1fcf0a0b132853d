/*
 * Keeps preloaded observables keyed by DataKey, so subclasses can start a load in preload and hand
 * it out later. addToCache stores a DataHolder and stamps the key's time. A key counts as expired
 * once more than CACHE_EXPIRED_TIME ms have passed since that stamp.
 */
package com.dallevex.nimo.commons.base

import android.os.Parcelable
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean

abstract class DataManager {

    data class DataHolder(val dataKey: DataKey, val observable: Observable<*>)

    open class DataKey(val key: String) {
        private var cacheTime = 0L
        private val useOnce = AtomicBoolean(false)

        fun updateCacheTime() {
            cacheTime = System.currentTimeMillis()
        }

        /**
         * 是否已过期
         */
        open fun isExpired(): Boolean {
            // A key that was never stamped has cacheTime 0, so it counts as expired at once.
            return useOnce.get() || System.currentTimeMillis() - cacheTime > CACHE_EXPIRED_TIME
        }

        /**
         * Equality uses only the key string and the exact class, so a new key built from the same
         * string finds an existing entry regardless of its stamp.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as DataKey
            if (key != other.key) return false
            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }
    }

    protected val preloadData = mutableMapOf<DataKey, DataHolder>()

    abstract fun preload(key: String, extra: Parcelable?)

    protected fun addToCache(dataKey: DataKey, source: Observable<*>) {
        preloadData[dataKey] = DataHolder(dataKey, source)
        dataKey.updateCacheTime()
    }

    protected fun clearCache(dataKey: DataKey) {
        preloadData.remove(dataKey)
    }

    open fun clear() {
        preloadData.clear()
    }
}
