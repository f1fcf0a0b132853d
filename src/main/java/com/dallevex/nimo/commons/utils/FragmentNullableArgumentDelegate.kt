/*
 * Nullable counterpart of FragmentArgumentDelegate: a missing key reads as null, and writing null
 * removes the key instead of storing it.
 */
package com.dallevex.nimo.commons.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentNullableArgumentDelegate<T : Any?> : ReadWriteProperty<Fragment, T?> {
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.arguments?.get(property.name) as? T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle()
                .also(thisRef::setArguments)
        with(args) {
            val key = property.name
            // Removing on null keeps null away from Bundle.put, which throws for it.
            value?.run { put(key, this) } ?: remove(key)
        }
    }
}
