/*
 * Tap event for opening the borrowing selection screen from the HOME icon, alongside the card ID.
 */
package app.analytics

/**
 * HOMEアイコン借入から借入選択画面を開く
 */
class HomeIconBorrowRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.BORROW_SELECT).toPair(),
        TapPointParam(ScreenId.HOME_ICON_BORROW).toPair()
    )
}
