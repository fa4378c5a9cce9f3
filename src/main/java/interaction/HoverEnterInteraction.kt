package interaction

/**
 * Wraps one hover enter as enter; declares no members itself.
 */
class HoverEnterInteraction(val enter: androidx.compose.foundation.interaction.HoverInteraction.Enter) : OnCardClickListener {
}
