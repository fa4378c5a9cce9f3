/*
 * Exposes an enum's entries array as a read-only, serializable list, using each constant's ordinal
 * for constant-time lookup.
 */
package app.enums

import java.io.Serializable

@PublishedApi
internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>,
    Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: E): Boolean = indexOf(element) >= 0

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // Compares by identity at the ordinal slot, so an element missing from this array returns
        // -1 rather than an unrelated index.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: E) = indexOf(element)

}
