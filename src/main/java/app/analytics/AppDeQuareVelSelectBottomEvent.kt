/*
 * Tap event with name code 30, built from the card ID plus a fixed open screen, tap point and
 * product type.
 */
package app.analytics

/**
 * スマでスプリット払いリボ_スマでスプリット払いリボ選択
 */
internal class AppDeQuareVelSelectBottomEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 30
    /**
     * Only the BOTTOM tap point separates this from AppDeQuareVelSelectUpperEvent; the other three
     * parameters match.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SELECT).toPair(),
        TapPointParam(ScreenId.DETAILS_APP_DE_SPLIT_REVO_SELECT_BOTTOM).toPair(),
        TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).toPair()
    )
}
