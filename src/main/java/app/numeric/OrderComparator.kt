/*
 * Comparator of Comparable values whose direction is an int flag; shared ascending and descending
 * instances exist, and reversed swaps between them.
 */
package app.numeric

import java.util.Comparator

internal class OrderComparator(
    @JvmField val order: Int,
) : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        when (order) {
            // Any order other than 0 compares b with a, so that value sorts in descending order.
            ASCENDING -> a.compareTo(b)
            else -> b.compareTo(a)
        }

    override fun reversed(): Comparator<Comparable<Any>> =
        when (order) {
            // Returns the shared opposite instance instead of wrapping this one.
            ASCENDING -> descending
            else -> ascending
        }

    companion object {

        private const val ASCENDING = 0

        private const val DESCENDING = 1

        @JvmField
        val ascending = OrderComparator(ASCENDING)

        @JvmField
        val descending = OrderComparator(DESCENDING)

    }

}
