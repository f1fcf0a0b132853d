/*
 * Copies a collection into arrays following the java.util.Collection toArray contract. a always
 * returns a new Object array; b fills the caller's array when it fits, else allocates one. Both
 * treat size as a first guess only, growing or trimming to what the iterator yields.
 */
@file:JvmName("n_2")

package kotlin.jvm.internal

/**
 * Shared empty result, so empty collections allocate nothing.
 */
private val a = arrayOfNulls<Any>(0)

public fun a(collection: Collection<*>): Array<Any?> {
    val thisSize = collection.size
    if (thisSize == 0) return a
    val it = collection.iterator()
    if (!it.hasNext()) return a
    var result = arrayOfNulls<Any?>(thisSize)
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            // Grows about 1.5x: index 4 gives 13 ushr 1 = 6; ushr keeps a wrapped product
            // non-negative.
            var newSize = (index * 3 + 1).ushr(1)
            // If growth wrapped, cap at 2147483645, or throw OutOfMemoryError when already there.
            if (newSize <= index) {
                // overflow
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else {
            // Iterator ended early, so trim to the count read.
            if (!it.hasNext()) return result.copyOf(index)
        }
    }
}

public fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val thisSize = collection.size
    if (thisSize == 0) {
        // An empty result is marked by null at index 0.
        if (array.size > 0) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                // overflow
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                if (result === array) {
                    // The null marks where the data ends in an oversized caller array.
                    array[index] = null // null-terminate
                    return array
                }
                return result.copyOf(index)
            }
        }
    }
}
