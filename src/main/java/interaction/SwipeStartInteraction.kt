package interaction

/**
 * Wraps one ApplyAmountParam as start; declares no members itself.
 */
class SwipeStartInteraction(val start: ApplyAmountParam) : OnCardClickListener {
}
