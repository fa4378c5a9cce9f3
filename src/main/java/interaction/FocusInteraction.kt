package interaction

/**
 * Wraps one focus as focus; declares no members itself.
 */
class FocusInteraction(val focus: androidx.compose.foundation.interaction.FocusInteraction.Focus) : OnCardClickListener {
}
