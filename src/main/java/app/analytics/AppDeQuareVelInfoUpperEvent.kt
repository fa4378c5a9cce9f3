/*
 * Display event with name code 37 whose parameters are the card ID and the upper info display
 * content.
 */
package app.analytics

/**
 * スマでスプリット払いリボ_上部案内表示
 */
class AppDeQuareVelInfoUpperEvent (
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 37
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.DETAILS_APP_DE_SPLIT_REVO_INFO_UPPER).toPair()
    )
}
