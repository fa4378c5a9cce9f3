/*
 * Tap event with name code 30, built from the card ID plus a fixed open screen, tap point and
 * product type.
 */
package app.analytics

/**
 * スマでスプリット払いリボ_スマでスプリット払いリボ選択
 */
internal class AppDeQuareVelSelectUpperEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 30
    /**
     * Differs from AppDeQuareVelSelectBottomEvent only in the UPPER tap point.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SELECT).toPair(),
        TapPointParam(ScreenId.DETAILS_APP_DE_SPLIT_REVO_SELECT_UPPER).toPair(),
        TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).toPair()
    )
}
