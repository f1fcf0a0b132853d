/*
 * Property delegate that keeps a non-null Fragment property in the arguments Bundle under the
 * property name, creating and attaching the Bundle on first write.
 */
package com.dallevex.nimo.commons.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
    /**
     * The cast to erased T is unchecked, so reading throws only when arguments are missing or the
     * key is absent or null.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_ELVIS")
    override fun getValue(thisRef: Fragment, property: KProperty<*>) =
            thisRef.arguments?.get(property.name) as? T
                    ?: throw IllegalStateException("Property ${property.name} could not be read")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle()
                .also(thisRef::setArguments)
        with(args) { put(property.name, value) }
    }
}
