/*
 * Tap event with name code 30 that sends the card ID, the card loan app tap point and the
 * CARD_LOAN product type.
 */
package app.analytics

/**
 * ローン_TOPカードローンアプリ
 */
internal class LanroTroAppTapEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 30
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        TapPointParam(ScreenId.LOAN_CARD_LOAN_APP).toPair(),
        TransactionTypeEntry(ProductType.CARD_LOAN).toPair()
    )
}
