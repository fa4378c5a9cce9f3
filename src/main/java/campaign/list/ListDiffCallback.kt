/*
 * Boolean comparator for two lists. Both companion instances call isSameList with identical
 * arguments, so kind changes nothing.
 */
package campaign.list

import app.util.isSameList

private class ListDiffCallback(private val kind: Int) : (List<Any>, List<Any>) -> Boolean {
    override fun invoke(old: List<Any>, new: List<Any>): Boolean = when (kind) {
        0 -> isSameList(old, new)
        else -> isSameList(old, new)
    }

    companion object {
        val itemsComparator = ListDiffCallback(0)
        val contentsComparator = ListDiffCallback(1)
    }
}
