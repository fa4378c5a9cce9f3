/*
 * Tap event for opening the information list from HOME; params hold the card ID, target screen and
 * tap point.
 */
package app.analytics

/**
 * HOME:インフォメーションリストから画面を開く
 */
class HomeInformationListRequest(cardId: CardIdEntry) : TrackingEvent {
    override val name = 29
    override val params = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.INFORMATION_LIST).toPair(),
        TapPointParam(ScreenId.HOME_INFORMATION_LIST).toPair()
    )
}
