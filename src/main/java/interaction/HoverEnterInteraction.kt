package interaction

/**
 * Wraps one BaseScreen as enter; declares no members itself.
 */
class HoverEnterInteraction(val enter: BaseScreen) : OnCardClickListener {
}
