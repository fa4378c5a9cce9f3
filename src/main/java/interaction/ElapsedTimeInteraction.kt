/*
 * Holds one Long elapsed time value as an OnCardClickListener.
 */
package interaction

class ElapsedTimeInteraction(val elapsedTime: Long) : OnCardClickListener {
}
