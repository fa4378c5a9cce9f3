/*
 * Tap event for opening the available-amount inquiry from the HOME icon; the name and screen match
 * the card-menu event, but the tap point differs.
 */
package app.analytics

/**
 * HOMEアイコン利用可能枠から利用可能額照会画面を開く
 */
class HomeIconAvailableAmountRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.AVAILABLE_AMOUNT_INQUIRY).toPair(),
        TapPointParam(ScreenId.HOME_ICON_AVAILABLE_AMOUNT).toPair(),
    )
}
