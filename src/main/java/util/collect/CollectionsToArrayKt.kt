/*
 * Copies a collection's elements into arrays by iterating, and copes with iterators that yield
 * more or fewer elements than size reported. toArray returns a new Object array, or the shared
 * EMPTY_ARRAY when nothing is yielded. toTypedArray fills the caller's array when it is large
 * enough and otherwise allocates one of the same component type. Both grow by half when the
 * iterator outruns the array and trim to the count actually read.
 */
package util.collect

import java.util.Arrays

/**
 * Returned for every empty toArray result, so all such results are the same instance.
 */
@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    var result: Array<Any?>
    if (size != 0) {
        val it = collection.iterator()
        if (it.hasNext()) {
            result = kotlin.arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) break
                    // The collection yielded more elements than its size reported: grow by half.
                    var newSize = (i * 3 + 1).ushr(1)
                    // Example: i = 4 gives (13 ushr 1) = 6. newSize is no larger than i only when
                    // i * 3 + 1 overflowed, and then it is capped at Int.MAX_VALUE - 2.
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // Fewer elements than size: trim to the i elements actually read.
                    result = result.copyOf(i)
                    break
                }
            }
        } else {
            // size was nonzero, but the iterator yielded nothing.
            result = EMPTY_ARRAY
        }
    } else {
        result = EMPTY_ARRAY
    }
    return result
}

@Suppress("UNCHECKED_CAST")
fun <T> toTypedArray(collection: Collection<T>, array: Array<T?>): Array<T?> {
    val size = collection.size
    var result: Array<T?>
    val it: Iterator<T> = when {
        size != 0 -> collection.iterator()
        else -> {
            if (array.size > 0) {
                // An empty collection returns array itself, with slot 0 set to null to mark the
                // end.
                array[0] = null
            }
            return array
        }
    }
    if (it.hasNext()) {
        // A too small array is replaced by a new one of the same component type.
        result = when {
            size > array.size -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>
            else -> array
        }
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) break
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // When the caller's array was filled and still has room, the slot after the last
                // element is set to null to mark the end, and the array is returned without
                // trimming.
                if (result === array) {
                    array[i] = null
                    return array
                }
                result = result.copyOf(i)
                break
            }
        }
        return result
    } else {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
}
