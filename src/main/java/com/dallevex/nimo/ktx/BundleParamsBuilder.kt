/*
 * Builds one Bundle through typed putParam overloads. A later put with the same key replaces the
 * earlier value.
 */
package com.dallevex.nimo.ktx

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class BundleParamsBuilder {
    /**
     * The Bundle is created on first access, under synchronization. Reading it without any put
     * still gives an empty Bundle.
     */
    val bundle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Bundle()
    }

    fun putParam(key: String, value: String?) {
        bundle.putString(key, value)
    }

    fun putParam(key: String, value: Int) {
        bundle.putInt(key, value)
    }

    fun putParam(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun putParam(key: String, value: Serializable?) {
        bundle.putSerializable(key, value)
    }

    fun putParam(key: String, value: Parcelable?) {
        bundle.putParcelable(key, value)
    }

    fun putParam(key: String, value: Bundle?) {
        bundle.putBundle(key, value)
    }

    fun putParam(key: String, value: Float) {
        bundle.putFloat(key, value)
    }
}
