/*
 * Tap event for the card loan utility button, targeting the available-amount inquiry screen; the
 * tap point is inserted before the screen, so the map iterates in that order.
 */
package app.analytics

/**
 * HOME:利用可能枠:ユーティリティ:カードローンボタンクリック時
 */
class HomeUtilityLanroTroRequest (cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        TapPointParam(ScreenId.HOME_AVAILABLE_AMOUNT_UTILITY_CARD_LOAN).toPair(),
        OpenScreenEntry(OpenScreen2.AVAILABLE_AMOUNT_INQUIRY).toPair(),
    )
}
