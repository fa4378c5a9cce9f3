/*
 * Tap event for opening the available-amount inquiry from the card menu; only its tap point
 * differs from the HOME icon event with the same target.
 */
package app.analytics

/**
 * HOME:カードメニューの利用可能枠から利用可能額照会画面を開く
 */
class CardMenuAvailableAmountRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.AVAILABLE_AMOUNT_INQUIRY).toPair(),
        TapPointParam(ScreenId.HOME_CARD_MENU_AVAILABLE_AMOUNT).toPair(),
    )
}
