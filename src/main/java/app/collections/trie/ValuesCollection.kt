/*
 * Shows a PersistentHashMap's values as a read-only collection that holds no copy of its own. Size
 * and membership are asked of the map each time, and iteration walks the map's root node through
 * ValuesIterator.
 */
package app.collections.trie

internal class ValuesCollection<K, V>(val map: PersistentHashMap<K, V>) : AbstractCollection<V>() {
    override val size: Int get() = map.size
    override fun contains(element: V): Boolean = map.containsValue(element)
    override fun iterator(): Iterator<V> = ValuesIterator<K, V>(map.node)
}
