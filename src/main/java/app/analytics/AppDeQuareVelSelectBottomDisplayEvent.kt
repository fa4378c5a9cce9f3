/*
 * Display event with name code 37 that sends the card ID and the bottom select display content;
 * params is built once, at construction.
 */
package app.analytics

/**
 * スマでスプリット払いリボ_スマでスプリット払いリボ選択表示
 */
internal class AppDeQuareVelSelectBottomDisplayEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 37
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        DisplayContentEntry(ScreenName.DETAILS_APP_DE_SPLIT_REVO_SELECT_BOTTOM).toPair()
    )
}
