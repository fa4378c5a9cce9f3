/*
 * Wraps an ElapsedTimeInteraction as press; declares no members itself.
 */
package interaction

class PressInteraction(val press: ElapsedTimeInteraction) : OnCardClickListener {
}
