/*
 * Wraps an ElapsedTimeInteraction as press; declares no members itself.
 */
package interaction

class PressCancelInteraction(val press: ElapsedTimeInteraction) : OnCardClickListener {
}
