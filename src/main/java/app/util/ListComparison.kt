package app.util

/**
 * True when both lists hold equal elements in the same order (the comparison that the list diff
 * callbacks use for both items and contents).
 */
fun isSameList(old: List<Any>, new: List<Any>): Boolean = old == new
