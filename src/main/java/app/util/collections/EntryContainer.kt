/*
 * Gives index access to a map's entries, so an iterator can read, replace and remove entries
 * without knowing how they are stored.
 */
package app.util.collections

/**
 * An array-backed map as EntryIterator walks it: entries by index, 0 until size, each with its
 * key and value; removing an entry shifts the later ones down by one.
 */
internal interface EntryContainer<K, V> {
    val size: Int

    fun keyAt(index: Int): K

    fun valueAt(index: Int): V

    /** Replaces the value at index and returns the one it held. */
    fun setValueAt(index: Int, value: V): V

    fun removeAt(index: Int)
}
