/*
 * Read-only view over a range of another ReadOnlyList; it maps indexes through offset instead of
 * copying elements.
 */
package util.collections

import util.checks.IndexChecks

class SubList<out E>(
    public val source: ReadOnlyList<E>,
    public val offset: Int,
    end: Int
) : AbstractList<E>(), ReadOnlyList<E> {

    override val size: Int

    init {
        IndexChecks.checkRangeIndexes(offset, end, source.size)
        // For example, offset 2 and end 5 give a size of 3, covering source indexes 2 to 4.
        this.size = end - offset
    }

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return source[offset+index]
    }

    // Offsets stay relative to the original source list.
    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
        return SubList(source, offset + fromIndex, offset + toIndex)
    }

}
