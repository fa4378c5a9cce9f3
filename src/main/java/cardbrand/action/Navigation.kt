package cardbrand.action

/**
 * The moves that CardBrandViewModel asks of its navigator.
 */
sealed class Navigation {
    /** After the gift history renewal: the seamless info for the selected brand. */
    data class History(val seamless: MireRexSeamlessSaver) : Navigation()
}
