package collections

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

/**
 * Walks the map by following each entry's nextKey, starting from the given key.
 */
class PersistentSetIterator(var nextKey: Any?, val map: Map<Any?, MapEntry>) :
        Iterator<Any?> {
    /**
     * Counts the elements returned so far. The walk ends after map.size steps, not when it meets
     * an end marker.
     */
    var index: Int = 0

    override operator fun hasNext(): Boolean {
        return index < map.size
    }

    override operator fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val currentKey = nextKey
        index++

        // Each entry links to the key that follows it, so the walk keeps insertion order.
        val entry = map.get(currentKey) ?: throw ConcurrentModificationException("Hash code of an element ($currentKey) has changed after it was added to the persistent set.")
        nextKey = entry.nextKey

        return currentKey
    }
}
