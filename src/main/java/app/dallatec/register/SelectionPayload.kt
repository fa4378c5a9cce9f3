package app.dallatec.register

/**
 * The change payload of an amount item whose selection alone changed: only the check mark is
 * redrawn.
 */
data class SelectionPayload(val selected: Boolean)
