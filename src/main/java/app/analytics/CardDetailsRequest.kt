/*
 * Display event for the upper-selection details screen, carrying the card ID and a fixed
 * display-content entry.
 */
package app.analytics

/**
 * アプリでスプリットRevo選択(上部)の詳細を表示
 */
class CardDetailsRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 37
    override val params = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.DETAILS_APP_DE_SPLIT_REVO_SELECT_UPPER).toPair()
    )
}
