/*
 * A single callback with no arguments; the implementer decides what to reload.
 */
package app.cards

/** Retry of a month's statement list after its error row. */
interface OnClickDetailListErrorListener {
    fun onClickRetry()
}
