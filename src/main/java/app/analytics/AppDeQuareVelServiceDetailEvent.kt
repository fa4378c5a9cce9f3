package app.analytics

/**
 * スマでスプリット払いリボ_サービス詳細
 */
internal class AppDeQuareVelServiceDetailEvent(
    cardId: CardIdEntry
) : TrackingEvent {
    override val name: Int get() = 30
    /**
     * This reuses the bottom select tap point, so only the service detail screen separates it from
     * AppDeQuareVelSelectBottomEvent.
     */
    override val params: Map<String, Any> = mapOf(
        cardId.toPair(),
        OpenScreenEntry(OpenScreen2.APP_DE_SPLIT_REVO_SERVICE_DETAIL).toPair(),
        TapPointParam(ScreenId.DETAILS_APP_DE_SPLIT_REVO_SELECT_BOTTOM).toPair(),
        TransactionTypeEntry(ProductType.APP_DE_SPLIT_REVO).toPair()
    )
}
