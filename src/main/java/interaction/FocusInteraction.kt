package interaction

/**
 * Wraps one CardBrandAction as focus; declares no members itself.
 */
class FocusInteraction(val focus: CardBrandAction) : OnCardClickListener {
}
