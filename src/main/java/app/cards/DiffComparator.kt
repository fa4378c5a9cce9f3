/*
 * Tab states count as equal when their yearMonthList values alone match.
 */
package app.cards

import app.carddetails.TabViewState

val TAB_COMPARATOR: (TabViewState, TabViewState) -> Boolean = { old, new ->
    old.yearMonthList == new.yearMonthList
}

val PAGER_ITEMS_COMPARATOR: (List<*>, List<*>) -> Boolean = { old, new ->
    old == new
}
