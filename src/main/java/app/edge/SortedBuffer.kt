/*
 * Keeps items in an ArrayList sorted by the comparator at construction. binarySearch returns the
 * matching index, or an encoded insertion point that subclasses use to insert without breaking the
 * order.
 */
package app.edge

abstract class SortedBuffer<T> (elements: Array<T>, comp: Comparator<T>): Iterable<T> {
    val comparator = comp
    val items = ArrayList(elements.asList().sortedWith(comp))

    fun binarySearch(element: T): Int {
        var low = 0
        var high = items.size - 1
        while (low <= high) {
            // The unsigned shift halves the sum without going negative on overflow.
            val middle = (low + high).ushr(1)
            val compRes = comparator.compare(items[middle], element)
            if (compRes < 0)
                low = middle + 1
            else if (compRes > 0)
                high = middle - 1
            else
                return middle // key found
        }
        // Insertion point low is encoded as -(low + 1), so low 3 gives -4 and low 0 gives -1,
        // never 0.
        return -(low + 1)  // key not found
    }

    override fun iterator(): Iterator<T> = items.iterator()
}
