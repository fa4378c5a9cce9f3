package interaction

/**
 * Wraps one drag start as start; declares no members itself.
 */
class SwipeStartInteraction(val start: androidx.compose.foundation.interaction.DragInteraction.Start) : OnCardClickListener {
}
