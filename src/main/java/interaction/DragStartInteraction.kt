package interaction

/**
 * Wraps one ApplyAmountParam as start; declares no members itself.
 */
class DragStartInteraction(val start: ApplyAmountParam) : OnCardClickListener {
}
