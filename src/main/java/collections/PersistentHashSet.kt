/*
 * An insertion-ordered set: size and membership come straight from the backing map, while
 * iteration starts at head and follows each entry's link to the next key.
 */
package collections

import app.collections.trie.HashMapFactory
import app.collections.trie.PersistentHashMap
import collections.base.AbstractPersistentSet
import util.collections.PersistentSet

class PersistentHashSet(val head: Any?, val tail: Any?, val hashMap: PersistentHashMap) : AbstractPersistentSet<Any?>(), PersistentSet<Any?> {
    override val size: Int
        get() = hashMap.size

    override fun contains(element: Any?): Boolean {
        return hashMap.containsKey(element)
    }

    override fun iterator(): Iterator<Any?> {
        return PersistentSetIterator(head, hashMap)
    }

    companion object {
        /**
         * The shared empty set uses the same marker for both head and tail.
         */
        val EMPTY: PersistentHashSet = PersistentHashSet(delta.EmptyMarker, delta.EmptyMarker, HashMapFactory.create())
    }
}
