/*
 * Tap event for the shopping utility card, sharing the available-amount inquiry target with the
 * card loan button; only the tap point differs.
 */
package app.analytics

/**
 * HOME:利用可能枠:ユーティリティ:ショッピングアプリカードクリック時
 */
class HomeUtilityShoppingRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        TapPointParam(ScreenId.HOME_AVAILABLE_AMOUNT_UTILITY_SHOPPING).toPair(),
        OpenScreenEntry(OpenScreen2.AVAILABLE_AMOUNT_INQUIRY).toPair(),
    )
}
