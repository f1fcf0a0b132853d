/*
 * Provides a read-write property delegate that stores a non-null value and throws
 * IllegalStateException, naming the property, on any read before the first assignment.
 */
package app.util.delegate

import kotlin.reflect.KProperty

internal class LateinitDelegate<T : Any> : kotlin.properties.ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
